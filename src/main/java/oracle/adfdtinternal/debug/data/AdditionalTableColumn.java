/*
 * Wraps a provider-supplied DataColumn as a table column. It takes its header name and, when
 * present, the editor, renderers and widths of the DataColumn's template TableColumn, and it asks
 * the DataColumn for each cell's value.
 */
package oracle.adfdtinternal.debug.data;

import javax.swing.table.TableColumn;

import oracle.adfdt.debug.common.DisplayableCellRenderer;
import oracle.adfdt.debug.data.DataColumn;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Table column for additional columns that are not part of base table column set in Data.
 */
class AdditionalTableColumn
  extends DataTableColumn
{
  AdditionalTableColumn(int columnIndex, DataColumn additionalDataColumn)
  {
    super(columnIndex, additionalDataColumn.getName(), Object.class, new DisplayableCellRenderer());
    
    mAdditionalDataColumn = additionalDataColumn;
    
    // The template's renderer replaces the DisplayableCellRenderer passed to the superclass; with
    // no template the column keeps that renderer and Swing's default widths.
    TableColumn tableColumn = additionalDataColumn.getTableColumn();
    if (tableColumn != null)
    {
      setCellEditor(tableColumn.getCellEditor());
      setCellRenderer(tableColumn.getCellRenderer());
      setHeaderRenderer(tableColumn.getHeaderRenderer());
      setMaxWidth(tableColumn.getMaxWidth());
      setMinWidth(tableColumn.getMinWidth());
      setPreferredWidth(tableColumn.getPreferredWidth());
      setResizable(tableColumn.getResizable());
      setWidth(tableColumn.getWidth());
    }
  }
  
  Object getColumnValue(Element dataElement, Context context, DebuggerEvaluator evaluator)
  {
    // Delegates each cell's value to the data column.
    return mAdditionalDataColumn.getValue(dataElement, context, evaluator);
  }
  
  private DataColumn mAdditionalDataColumn;
}
