/*
 * Records a tree path as the child index at each level below the root, plus the class and short
 * label of the element it ends on, so the path can be found again after the model rebuilds its
 * nodes. createTreePointer builds a pointer by asking the model for each child's index, and
 * applyTreePointer walks those indices down from a model's root. applyTreePointer returns null if
 * any step is out of range or the final element no longer matches.
 */
package oracle.adfdtinternal.debug.common;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.model.Element;

class ElementTreePointer {


  static ElementTreePointer createTreePointer(ElementTreeModel treeModel, TreePath treePath) {
    Object[] treePathComponents = treePath.getPath();
    // The root needs no index, so a path of root, A, B yields two indices.
    int[] indices = new int[treePathComponents.length - 1];
    for (int i = 0; i < indices.length; ++i) {
      indices[i] = treeModel.getIndexOfChild(treePathComponents[i], treePathComponents[i + 1]);
    }
    Element element = treeModel.getElementForTreePath(treePath);
    return new ElementTreePointer(indices, element);
  }


  static TreePath applyTreePointer(TreeModel treeModel, ElementTreePointer treePointer) {
    int[] indices = treePointer.getIndices();
    Object[] treePathComponents = new Object[indices.length + 1];
    treePathComponents[0] = treeModel.getRoot();
    for (int i = 0; i < indices.length; ++i) {
      int childCount = treeModel.getChildCount(treePathComponents[i]);
      // A -1 index, from getIndexOfChild not finding the child, is rejected here too.
      if (indices[i] < 0 || indices[i] >= childCount) {
        // Missing intermediate path component, so bail.
        return null;
      }
      treePathComponents[i + 1] = treeModel.getChild(treePathComponents[i], indices[i]);
    }
    ElementTreeNode treeNode = (ElementTreeNode)treePathComponents[treePathComponents.length - 1];
    if (treePointer.matches(treeNode)) {
      return new TreePath(treePathComponents);
    }
    // Last path component's element's class or short name is different, bail.
    return null;
  }


  private ElementTreePointer(int[] indices, Element element) {
    mIndices = indices;
    mElementClass = element.getClass();
    mElementShortLabel = element.getShortLabel();
  }


  int[] getIndices() {
    return mIndices;
  }


  Class getElementClass() {
    return mElementClass;
  }


  String getElementShortLabel() {
    return mElementShortLabel;
  }


  /**
   * Nodes are rebuilt when children are reevaluated, so matching compares element class and short
   * label rather than node identity.
   */
  boolean matches(ElementTreeNode treeNode) {
    Element otherElement = treeNode.getElement();
    return mElementClass.equals(otherElement.getClass()) && mElementShortLabel.equals(otherElement.getShortLabel());
  }


  private int[] mIndices;
  private Class mElementClass;
  private String mElementShortLabel;


}
