package oracle.adfdtinternal.debug.data;

import oracle.adfdtinternal.debug.common.ElementTreeTable;

/**
 * JTreeTable specifically showing tree table structure of data elements.
 */
public class DataTreeTable 
  extends ElementTreeTable
{
  public DataTreeTable(DataTableColumnModel tableColumnModel, DataTreeTableModel treeTableModel)
  {
    super(treeTableModel);
    
    // Installs the shared column model after the tree table model, so columns come from
    // DataTableColumnModel rather than from the model.
    setColumnModel(tableColumnModel);
  }
}
