package oracle.adfdt.debug.data;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides <em>No</em> decoration (i.e. the identity).
 *
 * @see DataContentDecorator#decorate
 */
public class DefaultDataContentDecorator implements DataContentDecorator {
    /**
     * Returns the given element unchanged.
     *
     * @see DataContentDecorator#decorate
     */
    public Element decorate(Element parentElem, Context context, DebuggerEvaluator evaluator) {
        // Identity: returns the very same instance passed in.
        return parentElem;
    }
}
