// Stand-in for the host IDE's API (oracle.ide.controls.KeyNavigableTree); see README.md.
package oracle.ide.controls;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;

/**
 * A tree whose rows can be reached by typing their first letters (JTree's own prefix search).
 */
public class KeyNavigableTree extends JTree
{
  public KeyNavigableTree(TreeModel treeModel)
  {
    super(treeModel);
  }
}
