// Stand-in for the host IDE's API (oracle.ide.controls.TreeTableModel); see README.md.
package oracle.ide.controls;

import javax.swing.tree.TreeModel;

/**
 * A tree model with columns. The column whose class is TreeTableModel.class shows the tree.
 */
public interface TreeTableModel extends TreeModel
{
  int getColumnCount();

  String getColumnName(int column);

  Class getColumnClass(int column);

  Object getValueAt(Object node, int column);

  void setValueAt(Object value, Object node, int column);

  boolean isCellEditable(Object node, int column);
}
