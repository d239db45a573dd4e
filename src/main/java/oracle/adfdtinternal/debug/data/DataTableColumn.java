package oracle.adfdtinternal.debug.data;

import javax.swing.table.TableCellRenderer;

import oracle.adfdtinternal.debug.common.SimpleTableColumn;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Specialization of SimpleTableColumn in which the column name and the column class
 * are exposed. 
 */
abstract class DataTableColumn 
  extends SimpleTableColumn
{
  /**
   * The name and class are kept here so the tree table model can answer column name and class
   * queries from the column itself.
   */
  DataTableColumn(int columnIndex, String columnName, Class columnClass, TableCellRenderer tableCellRenderer)
  {
    super(columnIndex, columnName, tableCellRenderer);
    
    mColumnName  = columnName;
    mColumnClass = columnClass;
  }
  
  String getColumnName()
  {
    return mColumnName;
  }

  Class getColumnClass()
  {
    return mColumnClass;
  }
  
  /**
   * Returns the value of cell
   * @param dataElement
   * @return column's representative value for the given element/tree node
   */
  abstract Object getColumnValue(Element dataElement, Context context, DebuggerEvaluator evaluator);

  // ---- Fields -----------------------------------------------------------------------------------------------------
  
  private String   mColumnName; 
  private Class    mColumnClass; 
}
