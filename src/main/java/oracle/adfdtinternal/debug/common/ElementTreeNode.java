package oracle.adfdtinternal.debug.common;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.tree.TreePath;

import oracle.ide.model.Element;

/**
 * Tree node class that is tailored for use as tree nodes in a JTree whose underlying model is an
 * ElementTreeModel.  Instead of being updated imperatively, each instance stores a snapshot of its child
 * ElementTreeNode objects.  The snapshot is updated atomically via markChildTreeNodesKnown and
 * markChildTreeNodesUnknown invocations by the ElementTreeModel for this tree node.
 */
class ElementTreeNode {


  /**
   * A child's tree path is fixed at construction from the parent's path, so a node belongs to
   * exactly one position in the tree.
   */
  ElementTreeNode(TreePath parentTreePath, Element element) {
    if (parentTreePath != null) {
      mTreePath = parentTreePath.pathByAddingChild(this);
    } else {
      mTreePath = new TreePath(this);
    }
    mElement = element;
  }


  TreePath getTreePath() {
    return mTreePath;
  }


  Element getElement() {
    return mElement;
  }


  /**
   * Returns true only for the single caller that moves UNKNOWN to EVALUATING; that caller owns the
   * evaluation.
   */
  boolean checkChildTreeNodesUnknown() {
    return mChildTreeNodesState.compareAndSet(ChildTreeNodesState.UNKNOWN,
                                              ChildTreeNodesState.EVALUATING);
  }


  /**
   * Takes effect only while EVALUATING, so a result arriving after invalidation is dropped.
   */
  void markChildTreeNodesKnown(List<ElementTreeNode> childTreeNodes) {
    if (mChildTreeNodesState.compareAndSet(ChildTreeNodesState.EVALUATING,
                                           ChildTreeNodesState.KNOWN)) {
      mChildTreeNodes.set(childTreeNodes);
    }
  }


  /**
   * Resets from EVALUATING or KNOWN; an already UNKNOWN node is left as is.
   */
  void markChildTreeNodesUnknown()
    throws IllegalStateException {
    if (mChildTreeNodesState.compareAndSet(ChildTreeNodesState.EVALUATING,
                                           ChildTreeNodesState.UNKNOWN)) {
      mChildTreeNodes.set(NO_CHILD_TREE_NODES);
    } else if (mChildTreeNodesState.compareAndSet(ChildTreeNodesState.KNOWN,
                                                  ChildTreeNodesState.UNKNOWN)) {
      mChildTreeNodes.set(NO_CHILD_TREE_NODES);
    }
  }


  ElementTreeNode getChildTreeNode(int index) {
    // Reads one snapshot; the count and a later get may see different snapshots if the node is
    // invalidated in between.
    return mChildTreeNodes.get().get(index);
  }


  int getChildTreeNodeCount() {
    return mChildTreeNodes.get().size();
  }


  @Override
  public String toString() {
    return super.toString() + "<" + mElement.getShortLabel() + ": " + mElement.getClass() + ">";
  }


  private enum ChildTreeNodesState {
    UNKNOWN,
    EVALUATING,
    KNOWN
  }


  private static final List<ElementTreeNode> NO_CHILD_TREE_NODES = Collections.emptyList();


  private TreePath mTreePath;
  private Element mElement;
  private AtomicReference<ChildTreeNodesState> mChildTreeNodesState = new AtomicReference<ChildTreeNodesState>(ChildTreeNodesState.UNKNOWN);
  private AtomicReference<List<ElementTreeNode>> mChildTreeNodes = new AtomicReference<List<ElementTreeNode>>(NO_CHILD_TREE_NODES);


}
