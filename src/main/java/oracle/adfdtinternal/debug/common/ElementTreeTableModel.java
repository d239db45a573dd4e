package oracle.adfdtinternal.debug.common;

import oracle.ide.controls.TreeTableModel;
import oracle.ide.model.Element;

/**
 * The model for a ElementTreeTable, which is a TreeTable whose single column shows the Element tree.
 */
public class ElementTreeTableModel extends ElementTreeModel
  implements TreeTableModel {


  /**
   * treeTableColumnIndex selects which column shows the tree; all other columns are empty.
   */
  public ElementTreeTableModel(Element rootElement, int treeTableColumnIndex) {
    super(rootElement);
    mTreeTableColumnIndex = treeTableColumnIndex;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public int getColumnCount() {
    /**
     * We only have one column, namely the Element model hierarchy itself.
     */
    return 1;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public String getColumnName(int column) {
    // The tree column represents the Element model hierarchy.
    if ( column == mTreeTableColumnIndex ) {
      return ElementTreeTableColumn.COLUMN_NAME;
    }
    return null;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public Class getColumnClass(int column) {
    // Note the special treatment of the tree node column, by using TreeTableModel.class.
    if ( column == mTreeTableColumnIndex ) {
      return TreeTableModel.class;
    }
    return Object.class;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public Object getValueAt(Object node, int column) {
    if ( column == mTreeTableColumnIndex ) {
      // The tree column's value is the node itself, which the tree renderer draws.
      return node;
    }
    return null;
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public void setValueAt(Object value, Object node, int column) {}


  /**
   * Obtains the Element represented by node.
   */
  public Element getElementAt(Object node) {
    ElementTreeNode treeNode = (ElementTreeNode)node;
    return treeNode.getElement();
  }


  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isCellEditable(Object node, int column) {
    // Only editable cells are those in the tree column.
    if ( column == mTreeTableColumnIndex ) {
      return true;
    }
    return false;
  }


  private int mTreeTableColumnIndex;


}
