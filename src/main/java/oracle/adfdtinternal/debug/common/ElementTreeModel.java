package oracle.adfdtinternal.debug.common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.ide.model.Element;

/**
 * The model for a JTree whose tree nodes are ElementTreeNode objects, each of which represent an
 * Element object from the oracle.ide.model package.
 */
public class ElementTreeModel
    implements TreeModel {


  //
  // Public ElementTreeModel API
  //

  /**
   * Constructs an ElementTreeModel whose root is rootElement.
   * @param rootElement The Element to use for the root node in this ElementTreeModel.
   */
  public ElementTreeModel(Element rootElement) {
    // The root node is built with no parent path, so its tree path holds only itself.
    mRootTreeNode = new ElementTreeNode(null, rootElement);
  }



  /**
   * Causes this ElementTreeModel to discard its tree structure and re-evaluate it from scratch,
   * without any paths being expanded.
   */
  public void prune() {
    // Only the root's child snapshot is dropped; deeper nodes become unreachable and get rebuilt
    // lazily on the next request, so no expansion survives.
    mRootTreeNode.markChildTreeNodesUnknown();
    fireTreeStructureChanged();
  }


  //
  // Public TreeModel implementation
  //

  /**
   * {@inheritDoc}
   */
  public Object getRoot() {
    return mRootTreeNode;
  }


  /**
   * {@inheritDoc}
   */
  public boolean isLeaf(Object node) {
    ElementTreeNode elementTreeNode = (ElementTreeNode)node;
    // Asks the Element rather than the cached children, so a node can report non-leaf while its
    // children are still unevaluated or turn out empty.
    return !elementTreeNode.getElement().mayHaveChildren();
  }


  /**
   * {@inheritDoc}
   */
  public int getChildCount(Object parent) {
    ElementTreeNode parentTreeNode = (ElementTreeNode)parent;
    // Evaluation must happen before the count is read; in asynchronous mode this may return 0 now
    // and the real children arrive later via an event.
    ensureChildrenEvaluated(parentTreeNode);
    return parentTreeNode.getChildTreeNodeCount();
  }


  /**
   * {@inheritDoc}
   */
  public Object getChild(Object parent, int index) {
    ElementTreeNode parentTreeNode = (ElementTreeNode)parent;
    ensureChildrenEvaluated(parentTreeNode);
    return parentTreeNode.getChildTreeNode(index);
  }


  /**
   * {@inheritDoc}
   */
  public int getIndexOfChild(Object parent, Object child) {
    // Identity comparison, so a node from an older snapshot (before prune or invalidation) yields
    // -1 even if it wraps the same Element.
    ElementTreeNode parentTreeNode = (ElementTreeNode)parent;
    ElementTreeNode childTreeNode = (ElementTreeNode)child;
    ensureChildrenEvaluated(parentTreeNode);
    int childCount = parentTreeNode.getChildTreeNodeCount();
    for (int i = 0; i < childCount; ++i) {
      ElementTreeNode ithChildTreeNode = parentTreeNode.getChildTreeNode(i);
      if (ithChildTreeNode == childTreeNode) {
        return i;
      }
    }
    return -1;
  }


  /**
   * {@inheritDoc}
   */
  public void valueForPathChanged(TreePath path, Object newValue) {
    final TreePath parentPath = path.getParentPath();
    ElementTreeNode parent = (ElementTreeNode)parentPath.getLastPathComponent();
    // Invalidate the underlying children for the parent, as they may have a different shape now, even if
    // they still have the same indices.
    parent.markChildTreeNodesUnknown();
    // The event is rooted at the parent path, so listeners reload the parent's whole subtree
    // rather than a single node.
    TreeModelEvent treeModelEvent = new TreeModelEvent(this, parentPath);
    for (TreeModelListener treeModelListener : mTreeModelListeners) {
      treeModelListener.treeStructureChanged(treeModelEvent);
    }
  }




  public boolean isEvaluatesChildrenAsynchronously() {
    return mEvaluatesChildrenAsynchronously;
  }

  public void setEvaluatesChildrenAsynchronously(boolean evaluatesChildrenAsynchronously) {
    mEvaluatesChildrenAsynchronously = evaluatesChildrenAsynchronously;
  }


  /**
   * Only the caller that wins the UNKNOWN to EVALUATING transition starts evaluation, so
   * concurrent or repeated requests do not evaluate the same node twice.
   */
  private void ensureChildrenEvaluated(final ElementTreeNode parentTreeNode) {
    // If this element tree node's child tree nodes needs evaluation, either start asynchronous evaluation of them
    // (complying with the evaluatesChildrenAsynchronously) or do the evaluatation work on this thread.
    if (parentTreeNode.checkChildTreeNodesUnknown()) {
      if (!mEvaluatesChildrenAsynchronously) {
        // Evaluate the children immediately (on this thread), notifying subclasses of the evaluation.
        ensureChildrenEvaluatedWorker(parentTreeNode);
      } else {
        // Evaluate the children asynchronously, notifying subclasses of the evaluation and notifying other
        // TreeModelListener objects of the children's insertion.
        new SwingWorker<List<ElementTreeNode>, Void>() {

          @Override
          protected List<ElementTreeNode> doInBackground() {
            // Runs evaluateChildElements off the event thread, so overriding implementations must
            // tolerate being called from a background thread.
            return ensureChildrenEvaluatedWorker(parentTreeNode);
          }

          @Override
          public void done() {
            try {
              // done() runs on the event thread, so listeners are notified there even though
              // evaluation ran elsewhere.
              List<ElementTreeNode> childTreeNodes = get();
              // Always fire an event to tell listeners that we processed some number of children (possibly zero).
              fireTreeNodesInserted(parentTreeNode, childTreeNodes);
            } catch (ExecutionException e) {
              // Work to evaluate the children threw, so do nothing.
            } catch (InterruptedException e) {
              // Restores the interrupt flag that get() cleared.
              Thread.currentThread().interrupt();
            }
          }

        }.execute();
      }
    }
  }


  /**
   * Returns the new children so the asynchronous path can report them; if evaluation throws, the
   * node stays EVALUATING and is never retried until invalidated.
   */
  private List<ElementTreeNode> ensureChildrenEvaluatedWorker(ElementTreeNode parentTreeNode) {
    TreePath parentTreePath = parentTreeNode.getTreePath();
    Element parentElement = parentTreeNode.getElement();
    // Obtain a list of child tree nodes and pass into a subclass hook for filtering.
    List<Element> childElements = new LinkedList<Element>();
    try {
      // Delegate work of evaluating the child elements to a subclass.  If this work throws, the tree node's
      // children will remain undefined, perhaps permanently.
      evaluateChildElements(parentElement, childElements);
    } catch (RuntimeException e) {
      throw e;
    }
    List<ElementTreeNode> childTreeNodes = new ArrayList<ElementTreeNode>(childElements.size());
    for (Element childElement : childElements) {
      ElementTreeNode childTreeNode = new ElementTreeNode(parentTreePath, childElement);
      childTreeNodes.add(childTreeNode);
    }
    // Ignored if the node was invalidated meanwhile, so a stale result from a background
    // evaluation cannot overwrite a fresh UNKNOWN state.
    parentTreeNode.markChildTreeNodesKnown(childTreeNodes);
    return childTreeNodes;
  }


  /**
   * Either evaluate the child elements of the Element tree node represented by parentElement or,
   * optionally, filter the list of child elements to determine which will be represented by
   * ElementTreeNode objects in this ElementTreeModel.
   * <p>
   * Note that this method will typically be unaware of which ElementTreeModel (or JTree) will render
   * and display the elements.
   * <p>
   * This implementation adds all child elements of parentElement (obtained by calling
   * parentElement.getChildren) to childElements.
   * <p>
   * This may be overridden by subclasses.
   * <p>
   * @param parentElement The parent Element tree node whose child Element tree nodes are evaluated.
   * @param childElements Add those elements to this list that this ElementTreeModel will use to
   * create its ElementTreeNode objects.
   */
  protected void evaluateChildElements(Element parentElement, List<Element> childElements) {
    // A null iterator is treated as no children.
    Iterator<Element> i = parentElement.getChildren();
    if (i != null) {
      while (i.hasNext()) {
        childElements.add(i.next());
      }
    }
  }



  /**
   * Defaults to synchronous evaluation, so getChildCount and getChild return real children
   * immediately unless this is switched on.
   */
  private boolean mEvaluatesChildrenAsynchronously = false;


  @Override
  public void addTreeModelListener(TreeModelListener treeModelListener) {
    mTreeModelListeners.add(treeModelListener);
  }


  @Override
  public void removeTreeModelListener(TreeModelListener treeModelListener) {
    mTreeModelListeners.remove(treeModelListener);
  }


  /**
   * Children are reported at indices 0..n-1, e.g. three children give indices {0, 1, 2}; the event
   * is delivered as a structure change so listeners rebuild the parent's subtree.
   */
  private void fireTreeNodesInserted(ElementTreeNode parentTreeNode, List<ElementTreeNode> childTreeNodes) {
    final TreePath treePath = parentTreeNode.getTreePath();
    final int childTreeNodeCount = childTreeNodes.size();
    final int[] childIndices = new int[childTreeNodeCount];
    final Object[] childTreeNodesAsObjects = new Object[childTreeNodeCount];
    for (int i = 0; i < childTreeNodeCount; ++i) {
      childIndices[i] = i;
      childTreeNodesAsObjects[i] = childTreeNodes.get(i);
    }
    TreeModelEvent treeModelEvent = new TreeModelEvent(this, treePath, childIndices, childTreeNodesAsObjects);
    for (TreeModelListener treeModelListener : mTreeModelListeners) {
      // Listeners are notified with treeStructureChanged, not treeNodesInserted, despite the
      // method name.
      treeModelListener.treeStructureChanged(treeModelEvent);
    }
  }


  /**
   * Announces a structure change at the root, which makes views collapse everything.
   */
  public void fireTreeStructureChanged() {
    TreePath treePath = mRootTreeNode.getTreePath();
    TreeModelEvent treeModelEvent = new TreeModelEvent(this, treePath);
    for (TreeModelListener treeModelListener : mTreeModelListeners) {
      treeModelListener.treeStructureChanged(treeModelEvent);
    }
  }


  /**
   * This iterator's next method returns TreePath objects in the order you would expect from a
   * breadth-first search.  Note that the search starts with the root's tree path itself, followed by
   * the tree paths of its descendants.  Consider the following callsite:
   * <code>
   * ElementTreeModel model;
   * Iterator&lt;TreePath&gt; i = model.breadthFirstTraversal();
   * while (i.hasNext()) {
   *   TreePath treePath = i.next();
   *   Element element = model.getElementForTreePath(treePath);
   *   ...
   * }
   * </code>
   * This loop will iterate over all tree paths (including the root's) under this ElementTreeModel.
   */
  public Iterator<TreePath> breadthFirstTraversal() {
    // Starts from a fresh single-element path to the root node.
    final TreePath rootTreePath = new TreePath(mRootTreeNode);
    return new BreadthFirstTraversal(rootTreePath);
  }


  /**
   * See breadthFirstTraversal().  The traversal starts with treePath itself.
   */
  public Iterator<TreePath> breadthFirstTraversal(TreePath treePath) {
    return new BreadthFirstTraversal(treePath);
  }


  /**
   * Lazily walks the tree: a path is expanded into its children only when the queue of paths to
   * return runs dry, so untouched subtrees are never evaluated.
   */
  private class BreadthFirstTraversal implements Iterator<TreePath> {


    BreadthFirstTraversal(TreePath treePath) {
      mTreePathsToReturn.add(treePath);
      mTreePathsToEvaluate.add(treePath);
    }


    @Override
    public boolean hasNext() {
      // hasNext may evaluate nodes, so it can trigger child evaluation as a side effect.
      if (!mTreePathsToReturn.isEmpty()) {
        return true;
      }
      while (!mTreePathsToEvaluate.isEmpty()) {
        // Evaluate the next TreePath to see if it has children.  Check if it has any now.
        evaluateNextTreePath();
        if (!mTreePathsToReturn.isEmpty()) {
          return true;
        }
      }
      return false;
    }


    @Override
    public TreePath next() {
      if (!mTreePathsToReturn.isEmpty()) {
        return mTreePathsToReturn.remove();
      }
      while (!mTreePathsToEvaluate.isEmpty()) {
        // Evaluate the next TreePath to see if it has children.  Check if it has any now.
        evaluateNextTreePath();
        if (!mTreePathsToReturn.isEmpty()) {
          return mTreePathsToReturn.remove();
        }
      }
      throw new NoSuchElementException();
    }


    @Override
    public void remove() {
      throw new UnsupportedOperationException();
    }


    private void evaluateNextTreePath() {
      TreePath treePathToEvaluate = mTreePathsToEvaluate.remove();
      ElementTreeNode elementTreeNode = (ElementTreeNode)treePathToEvaluate.getLastPathComponent();
      // In asynchronous mode this may see 0 children for an unevaluated node, so the traversal can
      // stop short of the full tree.
      int childCount = getChildCount(elementTreeNode);
      for (int i = 0; i < childCount; ++i) {
        ElementTreeNode childTreeNode = (ElementTreeNode)getChild(elementTreeNode, i);
        TreePath childTreePath = treePathToEvaluate.pathByAddingChild(childTreeNode);
        mTreePathsToReturn.add(childTreePath);
        mTreePathsToEvaluate.add(childTreePath);
      }
    }


    /**
     * Each path is queued twice: once to be returned and once to have its children expanded later.
     */
    private Queue<TreePath> mTreePathsToEvaluate = new LinkedList<TreePath>();
    private Queue<TreePath> mTreePathsToReturn = new LinkedList<TreePath>();


  }



  //
  // Other public API
  //


  /**
   * Obtains the Element associated with treePath.
   * @param treePath The tree path about which to obtain the Element.
   * @return The Element tree node associated with treePath.
   */
  public Element getElementForTreePath(TreePath treePath) {
    ElementTreeNode elementTreeNode = (ElementTreeNode)treePath.getLastPathComponent();
    return elementTreeNode.getElement();
  }


  /**
   * Evaluates the children of the path's node if needed.
   */
  public List<TreePath> getChildTreePaths(TreePath treePath) {
    ElementTreeNode elementTreeNode = (ElementTreeNode)treePath.getLastPathComponent();
    int childCount = getChildCount(elementTreeNode);
    List<TreePath> childTreePaths = new ArrayList<TreePath>(childCount);
    for (int i = 0; i < childCount; ++i) {
      ElementTreeNode childTreeNode = (ElementTreeNode)getChild(elementTreeNode, i);
      TreePath childTreePath = treePath.pathByAddingChild(childTreeNode);
      childTreePaths.add(childTreePath);
    }
    return childTreePaths;
  }


  private ElementTreeNode mRootTreeNode;


  /**
   * Copy-on-write lets listeners add or remove themselves during notification without disturbing
   * the loop.
   */
  private List<TreeModelListener> mTreeModelListeners = new CopyOnWriteArrayList<TreeModelListener>();


}
