package oracle.adfdt.debug.common;

import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * The basic ElementFactory that we use with our ADFD Explorer's, with a method for
 * creating an ADFD Explorer compatible List<Element> for an underlying DebuggeeData
 * via an Evaluator.
 */
public interface ElementFactory
{
  /**
   * Shared and immutable; callers must copy it before adding elements.
   */
  public static final List<Element> NO_ELEMENTS = Collections.emptyList();

  public List<Element> createElements(Context context, DebuggerEvaluator evaluator,
                                      DebuggeeData debuggeeData);
}
