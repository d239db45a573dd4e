package oracle.adfdt.debug.data;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Returns a decorator to a Data panel element.
 */
public interface DataContentDecorator {
    /**
     * Returns a potentially decorated substitute for the given element, for example one that wraps it.
     *
     * @param elem input candidate element to be decorated
     * @param context the context of the element
     * @param evaluator the evaluator of the element
     * @return the decorated element, or the input element itself
     */
    Element decorate(Element elem, Context context, DebuggerEvaluator evaluator);
}
