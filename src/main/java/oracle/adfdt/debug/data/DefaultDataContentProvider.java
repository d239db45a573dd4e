/*
 * Supplies a content provider that adds nothing to the Data panel: no controls, no child elements,
 * no value column and no extra columns. As it extends DebuggerAdapter, registering it with
 * DataContentManager also adds it as a debugger listener, and unregistering removes it again.
 */
package oracle.adfdt.debug.data;

import java.util.List;

import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerAdapter;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides <em>No</em> data.
 *
 * @see DataContentProvider#appendChildren
 */
public class DefaultDataContentProvider extends DebuggerAdapter implements DataContentProvider {
    public DefaultDataContentProvider() {
        super();
    }

    /**
     * Returns <em>No</em> controls.
     *
     * @see DataContentProvider#createControls
     */
    public DataContentControls createControls(StructureDebuggerWindow structureWindow, DataDebuggerWindow dataWindow) {
        // Returning null keeps this provider out of the Data window's controls map when that
        // window builds its user interface.
        return null;
    }

    /**
     * Returns <em>No</em> children.
     *
     * @see DataContentProvider#appendChildren
     */
    public List<Element> appendChildren(DataContentControls controls,
                                        Element selectedElement, Element parentElement, Context context,
                                        DebuggerEvaluator evaluator) {
        // The shared empty list, so no data elements are appended under any parent.
        return NO_CHILDREN;
    }

    /**
     * Returns that the value column is <em>not</em> included.
     *
     * @see DataContentProvider#includeValueColumn
     */
    public boolean includeValueColumn(Element selectedElement, Context context, DebuggerEvaluator evaluator) {
        return false;
    }
    
    /**
     * Returns <em>No</em> additional columns.
     *
     * @see DataContentProvider#getAdditionalColumns
     */
    public List<DataColumn> getAdditionalColumns(Element selectedElement, Context context, DebuggerEvaluator evaluator) {
        return NO_ADDITIONAL_COLUMNS;
    }
}
