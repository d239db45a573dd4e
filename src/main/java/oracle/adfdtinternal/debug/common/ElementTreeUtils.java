package oracle.adfdtinternal.debug.common;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.tree.TreePath;

import oracle.ide.controls.TreeAutoExpander;
import oracle.ide.model.Element;
import oracle.javatools.ui.ExpansionTreeTip;

final class ElementTreeUtils {


  static void configureElementTree(JTree elementTree) {
    // Do not draw the root of the Element hierarchy.
    elementTree.setRootVisible(false);

    // Draw the child/parent expand/collapse boxes.
    elementTree.setShowsRootHandles(true);

    // Scroll when the user expands tree nodes.
    elementTree.setScrollsOnExpand(true);

    // Shows the full text of clipped tree nodes in a tip.
    new ExpansionTreeTip(elementTree);

    TreeAutoExpander.install(elementTree);

    // Configure tool tip for tree node.
    ToolTipManager.sharedInstance().registerComponent(elementTree);
  }


  static Element resolveElementFromPath(TreePath path) {
    // Assumes the path ends in an ElementTreeNode; any other node type throws ClassCastException.
    ElementTreeNode treeNode = (ElementTreeNode)path.getLastPathComponent();
    return treeNode.getElement();
  }
 
 
  private ElementTreeUtils() {}


}
