package oracle.adfdt.debug.common;

import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Creates a single element for an exception value, shown with the exception icon
 * when the exception is not null.
 */
public class ExceptionElementFactory implements ElementFactory
{
  private String mShortLabel;

  public ExceptionElementFactory(String shortLabel)
  {
    mShortLabel = shortLabel;
  }

  public List<Element> createElements(Context context, DebuggerEvaluator evaluator, 
                                      DebuggeeData debuggeeData)
  {
    Element element;

    // A non-null exception gets the exception icon; a null one keeps the data's own icon.
    if (!DebuggerEvaluatorUtils.evaluateIsNull(debuggeeData))
    {
      element = new DebuggeeDataDecorator(mShortLabel, "exception.png", debuggeeData);
    }
    else
    {
      element = new DebuggeeDataDecorator(mShortLabel, debuggeeData);
    }
    return Collections.singletonList(element);
  }
}
