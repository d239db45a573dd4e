package oracle.adfdtinternal.debug.common;

import java.util.Enumeration;
import java.util.List;

import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

import oracle.ide.controls.JFastTreeTable;
import oracle.ide.model.Element;

public class ElementTreeTable extends JFastTreeTable {


  public ElementTreeTable(ElementTreeTableModel treeTableModel) {
    super(treeTableModel);
    mTreeTableModel = treeTableModel;

    // Tree setup shared with plain element trees.
    JTree tree = getTree();
    ElementTreeUtils.configureElementTree(tree);
    tree.setCellRenderer(new ElementTreeCellRenderer(true));

    // Select whole rows only.
    setCellSelectionEnabled(false);
    setColumnSelectionAllowed(false);
    setRowSelectionAllowed(true);

    // Only one row can be selected at a time, so getSelection returns at most one element.
    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Allow keyboard search navigation.
    setKeySearchNavigable(true);

    // Configure tool tip for cells.
    ToolTipManager.sharedInstance().registerComponent(this);

    // Give focus to the cell editor when a keystroke starts editing.
    setSurrendersFocusOnKeystroke(true);

    // Selects the row under the pointer when a popup trigger is pressed.
    addMouseListener(new SelectTreeTableOnPopupTriggerListener(this));
  }


  public TreePath[] getSelectionPaths() {
    JTree tree = getTree();
    return tree.getSelectionPaths();
  }


  /**
   * Works from table rows, so it reflects the rows the table has selected, mapped back through the
   * tree.
   */
  public Element[] getSelection() {
    JTree tree = getTree();
    int[] selectedRows = getSelectedRows();
    Element[] selection = new Element[selectedRows.length];
    for (int i = 0; i < selectedRows.length; ++i) {
      TreePath selectionPath = tree.getPathForRow(selectedRows[i]);
      selection[i] = ElementTreeUtils.resolveElementFromPath(selectionPath);
    }
    return selection;
  }


  /**
   * Captures a memento representing the current tree expansion of the tree.
   * @return A memento of the current expansion.
   */
  public ElementTreeMemento saveExpansionState() {
    // Stored as index-and-label pointers rather than nodes, because nodes are replaced whenever
    // children are re-evaluated.
    ElementTreeMemento expansionState = new ElementTreeMemento();
    JTree tree = getTree();
    Object root = tree.getModel().getRoot();
    TreePath rootTreePath = new TreePath(root);
    // Null when the root is not expanded, giving an empty memento.
    Enumeration<TreePath> expandedTreePaths = tree.getExpandedDescendants(rootTreePath);
    if (expandedTreePaths != null) {
      ElementTreeModel treeModel = (ElementTreeModel)tree.getModel();
      while (expandedTreePaths.hasMoreElements()) {
        TreePath expandedTreePath = expandedTreePaths.nextElement();
        ElementTreePointer expandedTreePointer = ElementTreePointer.createTreePointer(treeModel, expandedTreePath);
        expansionState.addTreePointer(expandedTreePointer);
      }
    }
    return expansionState;
  }


  /**
   * Restores expansionState, returned by an earlier call to saveExpansionState(), to this tree.
   * @param expansionState A memento returned by an earlier call to saveExpansionState().
   */
  public void restoreExpansionState(ElementTreeMemento expansionState) {
    JTree tree = getTree();
    ElementTreeModel treeModel = (ElementTreeModel)tree.getModel();
    List<ElementTreePointer> expandedTreePointers = expansionState.getTreePointers();
    for (ElementTreePointer expandedTreePointer: expandedTreePointers) {
      // Pointers whose position or element no longer matches yield null and are skipped; a child
      // only expands if its parents are expanded first, so order matters.
      TreePath candidateExpandedTreePath = ElementTreePointer.applyTreePointer(treeModel, expandedTreePointer);
      if (candidateExpandedTreePath != null) {
        tree.expandPath(candidateExpandedTreePath);
      }
    }
  }


  private ElementTreeTableModel mTreeTableModel;


}
