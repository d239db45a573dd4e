package oracle.adfdtinternal.debug.common;

import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Extends TableColumn in order to provide a constructor of which all
 * arguments are required to be specified. 
 */
public class SimpleTableColumn 
  extends TableColumn
{
  /**
   * Column index is the model index; the header value is the displayed column name.
   */
  public SimpleTableColumn(int columnIndex, String columnName, TableCellRenderer tableCellRenderer)
  {
    super(columnIndex);
    
    // Header and Default Cell Renderer are the minimum customization requirements for a column
    
    setHeaderValue(columnName);
    setCellRenderer(tableCellRenderer);
  }
}
