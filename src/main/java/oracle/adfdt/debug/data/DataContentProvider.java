package oracle.adfdt.debug.data;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerListener;

/**
 * Contributes structure data elements and columns to the Data panel.
 */
public interface DataContentProvider extends DebuggerListener {
    /**
     * Returns controls to be installed immediately above the Data table. Returns <tt>null</tt> when there are none.
     *
     * <p>This method is invoked by the DataDebuggerWindow when it builds its user interface.
     *
     * @param structureWindow the structure window instance associated to this data window (for convenience)
     * @param dataWindow the data window instance
     */
    DataContentControls createControls(StructureDebuggerWindow structureWindow, DataDebuggerWindow dataWindow);

    /**
     * Returns the data elements to be appended to the current data <tt>parentElement</tt>. Returns an empty list when there
     * are none.
     *
     * <p>This method is invoked when the Data panel tree table model is populated.
     *
     * @param controls the controls instance (created from above)
     * @param selectedElement the currently selected structure element (root parent)
     * @param parentElement the parent data element being traversed
     * @param context the context of the data element
     * @param evaluator the evaluator of the data element
     */
    List<Element> appendChildren(DataContentControls controls, Element selectedElement, Element parentElement, Context context,
                                 DebuggerEvaluator evaluator);

    /**
     * Returns whether the value column should be included in the Data panel for the selected structure element.
     *
     * @param selectedElement the currently selected structure element (root parent)
     * @param context the context of the root parent
     * @param evaluator the evaluator of the root parent
     * @return true if the value column should be included, or false otherwise
     */
    boolean includeValueColumn(Element selectedElement, Context context, DebuggerEvaluator evaluator);
    
    
    /**
     * Returns the columns to be contributed to the Data panel. Returns an empty list if there are none.
     *
     * @param selectedElement the currently selected structure element (root parent)
     * @param context the context of the root parent
     * @param evaluator the evaluator of the root parent
     */
    List<DataColumn> getAdditionalColumns(Element selectedElement, Context context, DebuggerEvaluator evaluator);

    /**
     * Shared immutable empty lists for providers with nothing to contribute; adding to them
     * throws.
     */
    List<Element> NO_CHILDREN = Collections.emptyList();
    List<DataColumn> NO_ADDITIONAL_COLUMNS = Collections.emptyList();
}
