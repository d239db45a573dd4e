package oracle.adfdt.debug.common;

import java.util.LinkedList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A custom ElementFactory for showing the DeclaredField's of the underlying object.
 * Only those declared fields get elements for which an ElementFactory has been
 * registered under the field's short label.
 */
public class DeclaredFieldsElementFactory extends CompositeElementFactory
{

  public List<Element> createElements(Context context, DebuggerEvaluator evaluator,
                                      DebuggeeData debuggeeData)
  {
    List<Element> elements = new LinkedList<Element>();

    // Assumes getDeclaredFields never returns null.
    List<? extends DebuggeeData> declaredFieldsAsDebuggeeData = 
      debuggeeData.getDeclaredFields();

    // Output follows the order of the declared fields, and each field contributes every element
    // that its factory returns.
    for (DebuggeeData declaredFieldAsDebuggeeData : declaredFieldsAsDebuggeeData)
    {
      // the element factories are indexed by the declared field's short label
      String declaredFieldAsDebuggeeDataShortLabel = declaredFieldAsDebuggeeData.getShortLabel();

      ElementFactory elementFactory = getElementFactory(declaredFieldAsDebuggeeDataShortLabel);
      if (elementFactory != null)
      {
        List<Element> elementsPerDeclaredField = 
          elementFactory.createElements(context, evaluator, declaredFieldAsDebuggeeData);
        elements.addAll(elementsPerDeclaredField);
      }
    }

    return elements;
  }

}
