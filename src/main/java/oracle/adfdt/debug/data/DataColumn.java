package oracle.adfdt.debug.data;

import javax.swing.table.TableColumn;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * The Data panel displays a <tt>TreeTable</tt>. A <tt>TreeTable</tt> is driven by a <tt>TreeTableModel</tt>. From the
 * <tt>TreeTableModel</tt>, the <tt>TreeTable</tt> learns its column count and each column's name and value. Each column is
 * presented as a <tt>DataColumn</tt>. In particular, this interface provides named values. Furthermore, the values can be rendered
 * by the data panel's <tt>TreeTable</tt> using a custom methodology via a special <tt>TableColumn</tt>.
 *
 * <p>A column may return <tt>null</tt> from <a href="DataColumn#getTableColumn">DataColumn.getTableColumn()</a>, in which case a
 * default table column is used.
 *
 * @see oracle.ide.view.TreeTableModel
 * @see oracle.ide.view.TreeTableColumnModel
 */
public interface DataColumn {

    /**
     * Returns the name of this column, as it should appear in the column header.
     *
     * @return the column's name
     */
    String getName();

    /**
     * Returns the table column to be added to the Data table's TableColumnModel for this data column. If a <tt>null</tt> value is
     * returned then the Data panel creates a suitable table column for this data column instead.
     *
     * @return a non-default table column, or <tt>null</tt> to reuse the default table column
     */
    TableColumn getTableColumn();

    /**
     * Returns the value to be displayed for this data column for the specified data element.
     *
     * @param elem the data element
     * @param context the context of the data element
     * @param evaluator the evaluator of the data element
     * @return the object to display as the value
     */
    Object getValue(Element elem, Context context, DebuggerEvaluator evaluator);
}
