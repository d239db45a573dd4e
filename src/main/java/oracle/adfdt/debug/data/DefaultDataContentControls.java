/*
 * Supplies toolbar controls that contribute nothing: the toolbar query returns the shared empty
 * list and the refresh hook does no work.
 */
package oracle.adfdt.debug.data;

import java.awt.Component;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides <em>No</em> visual controls.
 *
 * @see DataContentControls#getToolbarComponents
 */
public class DefaultDataContentControls implements DataContentControls {
    /**
     * Returns <em>No</em> visual controls.
     *
     * @see DataContentControls#getToolbarComponents
     */
    public List<Component> getToolbarComponents(Element structureElement, Context structureContext,
                                                DebuggerEvaluator structureEvaluator) {
        // An empty list makes the Data window's toolbar rebuild skip both the separator and any
        // component for these controls.
        return NO_TOOLBAR_COMPONENTS;
    }

    public void refreshToolbarComponents(Element structureElement, Context structureContext, DebuggerEvaluator structureEvaluator) {
    }
}
