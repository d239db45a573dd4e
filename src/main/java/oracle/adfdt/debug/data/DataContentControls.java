package oracle.adfdt.debug.data;

import java.awt.Component;
import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * This class represents controls (e.g. buttons) visually displayed at the top of the Data panel for a specific
 * <tt>DataContentProvider</tt>. Instances are created by <tt>DataContentProvider.createControls</tt>.
 */
public interface DataContentControls {

    /**
     * Returns the controls visually installed at the top of the Data panel. Returns an empty list if empty.
     */
    List<Component> getToolbarComponents(Element parent, Context context, DebuggerEvaluator evaluator);

    /**
     * Refreshes the controls visually installed at the top of the Data panel.
     */
    void refreshToolbarComponents(Element parent, Context context, DebuggerEvaluator evaluator);

    /**
     * Shared immutable empty list; callers must not add to it, as adding throws
     * UnsupportedOperationException.
     */
    List<Component> NO_TOOLBAR_COMPONENTS = Collections.emptyList();
}
