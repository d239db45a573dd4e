package oracle.adfdt.debug.data;

import javax.swing.Icon;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.Context;
import oracle.ide.model.DefaultDisplayable;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides a default type column.
 *
 * @see DataColumn#getValue
 */
public class TypeColumn extends DefaultDataColumn {
    /**
     * One shared instance; it holds no state, so it can be reused across tables.
     */
    private static final TypeColumn COMMON_INSTANCE = new TypeColumn();

    public static TypeColumn getCommonInstance() {
        return COMMON_INSTANCE;
    }

    /**
     * Returns the type column name.
     *
     * @return the localized type column title
     * @see DataColumn#getName
     */
    public String getName() {
        return NAME;
    }

    /**
     * The actual type of the element's debuggee data, with the fully qualified type as tool tip; an empty string otherwise.
     *
     * @see DataColumn#getValue
     */
    public Object getValue(Element elem, Context context, DebuggerEvaluator evaluator) {
        // Read once and captured, so the label and tool tip reflect the data object held at this
        // call.
        final Object data = elem.getData();
        if (data instanceof DebuggeeData) {
            return new DefaultDisplayable() {
                public String getShortLabel() {
                    return ((DebuggeeData)data).getActualType();
                }
                public String getToolTipText() {
                    return ((DebuggeeData)data).getFullyQualifiedActualType();
                }
                public Icon getIcon() {
                    return null;
                }
            };
        }
        else {
            // Elements without debuggee data show an empty cell rather than null.
            return EMPTY_STRING;
        }
    }

    private static final String NAME = AdfDebuggerArb.getString(AdfDebuggerArb.TYPE_COLUMN_NAME);
    private static final String EMPTY_STRING = "";
}
