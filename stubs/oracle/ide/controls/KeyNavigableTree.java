// Stand-in for the host IDE's API (oracle.ide.controls.KeyNavigableTree); see README.md.
package oracle.ide.controls;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * A tree whose rows can be reached by typing their first letters (JTree's own prefix search),
 * matched against the label that the tree's cell renderer draws.
 */
public class KeyNavigableTree extends JTree
{
  private boolean mConvertingValue;

  public KeyNavigableTree(TreeModel treeModel)
  {
    super(treeModel);
  }

  /**
   * The drawn label. A renderer that asks the tree for the text while it draws gets JTree's own.
   */
  public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf,
                                   int row, boolean focus)
  {
    TreeCellRenderer renderer = getCellRenderer();
    if (mConvertingValue || renderer == null)
    {
      return super.convertValueToText(value, selected, expanded, leaf, row, focus);
    }
    mConvertingValue = true;
    try
    {
      Component rendered = renderer.getTreeCellRendererComponent(this, value, selected, expanded, leaf, row, focus);
      return (rendered instanceof JLabel) ? ((JLabel)rendered).getText()
                                          : super.convertValueToText(value, selected, expanded, leaf, row, focus);
    }
    finally
    {
      mConvertingValue = false;
    }
  }
}
