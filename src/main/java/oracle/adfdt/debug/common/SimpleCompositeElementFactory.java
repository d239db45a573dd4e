package oracle.adfdt.debug.common;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A simple composite element factory is a composite of multiple element factories, which we
 * index by a DebuggeeData's shortLabel() and delegate to a single element factory
 * for generating the ADFD Explorer compatible Element's for a single DebuggeeData.
 */
public class SimpleCompositeElementFactory extends CompositeElementFactory
{

  public List<Element> createElements(Context context, DebuggerEvaluator evaluator,
                                      DebuggeeData debuggeeData)
  {
    // Exactly one factory is picked by short label; unregistered labels produce no elements.
    String debuggeeDataShortLabel = debuggeeData.getShortLabel();
    ElementFactory elementFactory = getElementFactory(debuggeeDataShortLabel);
    if (elementFactory != null)
    {
      // The factory's list is returned as is, which may be the shared immutable NO_ELEMENTS.
      return elementFactory.createElements(context, evaluator, debuggeeData);
    }

    return NO_ELEMENTS;
  }

}
