package oracle.adfdtinternal.debug.common;

import java.util.LinkedList;
import java.util.List;

/**
 * This class encapsulates to be persisted parts of an element tree selection
 * or expansion state.
 *
 * @see ElementTree#saveSelectionState
 * @see ElementTree#restoreSelectionState
 * @see ElementTree#saveExpansionState
 * @see ElementTree#restoreExpansionState
 */
public class ElementTreeMemento
{
  /**
   * An empty memento means nothing was selected or expanded when it was saved.
   */
  public boolean isEmpty()
  {
    return mTreePointers.size() == 0;
  }

  ElementTreeMemento()
  {
  }

  void addTreePointer(ElementTreePointer treePointer)
  {
    mTreePointers.add(treePointer);
  }

  List<ElementTreePointer> getTreePointers()
  {
    // The live list is returned, not a copy, so restore methods see every pointer in the order it
    // was added.
    return mTreePointers;
  }

  /**
   * List of ElementTreePointer
   */
  private List<ElementTreePointer> mTreePointers =
      new LinkedList<ElementTreePointer>();
}
