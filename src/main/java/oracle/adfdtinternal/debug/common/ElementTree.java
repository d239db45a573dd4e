package oracle.adfdtinternal.debug.common;

import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.controls.KeyNavigableTree;
import oracle.ide.model.Element;

/**
 * The tree used to display the tree of elements within the
 * Watchlist, Data and Structure windows.
 */
public class ElementTree extends KeyNavigableTree
{
  public ElementTree(ElementTreeModel treeModel)
  {
    super(treeModel);

    // The shared configuration runs before the renderer and selection model are replaced below.
    ElementTreeUtils.configureElementTree(this);
    
    // support for displaying colored cells with focus-based selection
    setCellRenderer(new ElementTreeCellRenderer());

    ElementTreeSelectionModel elementTreeSelectionModel =
      new ElementTreeSelectionModel();
    // Only one path can be selected at a time, so getSelection and the saved selection state hold
    // at most one element.
    elementTreeSelectionModel.setSelectionMode
      (TreeSelectionModel.SINGLE_TREE_SELECTION);
    setSelectionModel(elementTreeSelectionModel);
    
    addMouseListener(new SelectTreeOnPopupTriggerListener(this));

  }

  /**
   * Resets the selection model to be either enabled or disabled for selection.
   *
   * @param selectionEnabled
   */
  public void setSelectionEnabled(boolean selectionEnabled)
  {
    // This cast relies on the constructor having installed an ElementTreeSelectionModel; replacing
    // the selection model with another type would make this throw.
    ElementTreeSelectionModel elementTreeSelectionModel =
      (ElementTreeSelectionModel) getSelectionModel();
    elementTreeSelectionModel.setSelectionEnabled(selectionEnabled);
  }

  /**
   * Gets the currently selected elements in the element tree, one for
   * each selection path, or an empty array if nothing is selected.
   * 
   * @return selected elements
   */
  public Element[] getSelection()
  {
    // getSelectionPaths returns null, not an empty array, when nothing is selected.
    TreePath[] selectionTreePaths = getSelectionPaths();
    Element[] selection = null;
    if (selectionTreePaths != null)
    {
      selection = new Element[selectionTreePaths.length];
      for (int i = 0; i < selectionTreePaths.length; i++)
      {
        selection[i] = 
            ElementTreeUtils.resolveElementFromPath(selectionTreePaths[i]);
      }
    }
    else
    {
      // A shared empty array is returned instead of null, so callers can iterate without a null
      // check.
      selection = EMPTY_SELECTION; 
    }
    return selection;
  }

  /**
   * Obtains the parts of the current selection that can be persisted. The
   * returned memento would be used when restoring the state.
   *
   * @return selection state
   * @see #restoreSelectionState
   */
  public ElementTreeMemento saveSelectionState()
  {
    ElementTreeMemento selectionState = new ElementTreeMemento();

    TreePath[] selectionTreePaths = getSelectionPaths();
    // With no selection, the memento stays empty.
    if (selectionTreePaths != null)
    {
      ElementTreeModel treeModel = (ElementTreeModel) getModel();
      for (TreePath selectionTreePath : selectionTreePaths)
      {
        ElementTreePointer selectionTreePointer =
          ElementTreePointer.createTreePointer(treeModel, selectionTreePath);
        selectionState.addTreePointer(selectionTreePointer);
      }
    }

    return selectionState;
  }

  /**
   * Restores a selection state previously saved using saveSelectionState().
   * If it is not possible to restore any partial or whole part of a given
   * selection path, the selection will not be set for such path but no
   * exception would be thrown.
   *
   * @param selectionState state to be restored
   * @see #saveSelectionState
   */
  public void restoreSelectionState(ElementTreeMemento selectionState)
  {
    ElementTreeModel treeModel = (ElementTreeModel) getModel();
    List<ElementTreePointer> selectionTreePointers =
      selectionState.getTreePointers();
    // The array keeps one slot per saved pointer, so a pointer that no longer resolves leaves a
    // null entry instead of shifting the others.
    TreePath[] selectionTreePaths =
      new TreePath[selectionTreePointers.size()];
    
    int j=0;
    for (ElementTreePointer selectionTreePointer : selectionTreePointers)
    {
      TreePath candidateSelectionTreePath =
        ElementTreePointer.applyTreePointer(treeModel, selectionTreePointer);
      if (candidateSelectionTreePath != null)
      {
        selectionTreePaths[j] = candidateSelectionTreePath;
      }
      else
      {
        selectionTreePaths[j] = null;
      }
      ++j;
    }
    setSelectionPaths(selectionTreePaths);
  }

  /**
   * Obtains the parts of the current tree expansion that can be persisted. The
   * returned memento would be used when restoring the state.
   *
   * @return expansion state
   * @see #restoreExpansionState
   */
  public ElementTreeMemento saveExpansionState()
  {
    ElementTreeMemento expansionState = new ElementTreeMemento();

    // Expanded descendants are collected from the root downward; the root itself is included only
    // if getExpandedDescendants reports it.
    Object root = getModel().getRoot();
    TreePath rootTreePath = new TreePath(root);
    Enumeration<TreePath> expandedTreePaths =
      getExpandedDescendants(rootTreePath);

    // getExpandedDescendants returns null when the root is not expanded, and then the memento
    // stays empty.
    if (expandedTreePaths != null)
    {
      ElementTreeModel treeModel = (ElementTreeModel) getModel();
      while (expandedTreePaths.hasMoreElements())
      {
        TreePath expandedTreePath = expandedTreePaths.nextElement();
        ElementTreePointer expandedTreePointer =
          ElementTreePointer.createTreePointer(treeModel, expandedTreePath);
        expansionState.addTreePointer(expandedTreePointer);
      }
    }

    return expansionState;
  }

  /**
   * Restores a tree expansion previously saved using
   * saveExpansionState(). If it is not possible to restore any partial
   * or whole part of a given expansion path, such path will be just ignored.
   *
   * @param expansionState expansion state to be restored
   * @see #saveExpansionState
   */
  public void restoreExpansionState(ElementTreeMemento expansionState)
  {
    ElementTreeModel treeModel = (ElementTreeModel)getModel();
    List<ElementTreePointer> expandedTreePointers =
      expansionState.getTreePointers();
    
    for (ElementTreePointer expandedTreePointer : expandedTreePointers)
    {
      TreePath candidateExpandedTreePath =
        ElementTreePointer.applyTreePointer(treeModel, expandedTreePointer);
      
      // Paths that no longer exist in the model are skipped without an exception.
      if (candidateExpandedTreePath != null)
      {
        expandPath(candidateExpandedTreePath);
      }
    }
  }

  // an empty selection
  private static final Element[] EMPTY_SELECTION = new Element[0];
}
