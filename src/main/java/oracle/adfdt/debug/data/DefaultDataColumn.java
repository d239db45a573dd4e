package oracle.adfdt.debug.data;

import javax.swing.table.TableColumn;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides a default name column.
 *
 * @see DataColumn#getName
 */
public class DefaultDataColumn implements DataColumn {
    /**
     * Returns the default column name.
     *
     * @return the localized name column title
     * @see DataColumn#getName
     */
    public String getName() {
        return NAME;
    }

    /**
     * Returns a null column.
     *
     * @see DataColumn#getTableColumn
     */
    public TableColumn getTableColumn() {
        // Null makes the Data panel create a default table column.
        return null;
    }

    /**
     * Returns a null value.
     *
     * @see DataColumn#getValue
     */
    public Object getValue(Element elem, Context context, DebuggerEvaluator evaluator) {
        // Every row shows null in this column; subclasses supply real values.
        return null;
    }

    /**
     * Shared localized name, fetched once when the class loads.
     */
    private static final String NAME = AdfDebuggerArb.getString(AdfDebuggerArb.DEFAULT_DATA_COLUMN_NAME);
}
