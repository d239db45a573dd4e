package oracle.adfdt.debug.scope;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.debug.common.DebuggerEvaluatorUtils;
import oracle.adfdt.debug.common.ElementFactory;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * An ElementFactory capable of creating ScopeElement Elements.  Provide a short label for
 * all of the ScopeElement objects created, and indicate whether the objects
 * represented are structures.
 * @see ScopeElement
 */
public class ScopeElementFactory implements ElementFactory
{

  /**
   * Constructs a ScopeElementFactory.  Provide a short label for
   * all of the ScopeElement objects created, and indicate whether the objects
   * represented are structures.
   * @param shortLabel a short label for all of the ScopeElement objects created
   * @param structure whether this class represents structures or primitives
   */
  public ScopeElementFactory(String shortLabel, boolean structure)
  {
    // Both values are fixed for the factory's lifetime and passed to every ScopeElement it
    // creates.
    mShortLabel = shortLabel;
    mStructure = structure;
  }

  /**
   * Creates a single ScopeElement representing the specified scope
   * @param context the current context
   * @param evaluator the evaluator used to determine the scope size
   * @param scopeAsDebuggeeData DebuggeeData representing the ADF scope object
   * @return a single ScopeElement
   * @see ElementFactory#createElements(Context, DebuggerEvaluator, DebuggeeData)
   */
  public List<Element> createElements(Context context, DebuggerEvaluator evaluator,
    DebuggeeData scopeAsDebuggeeData)
  {
    // Determine the size of the set of objects in scopeAsDebuggeeData:
    int scopeSize = DebuggerEvaluatorUtils.evaluateCollectionSize(evaluator,
      scopeAsDebuggeeData);
    // Every element built by this factory shares the same short label and structure flag; only the
    // data and the count differ per call.
    Element scopeElement = new ScopeElement(mShortLabel, scopeAsDebuggeeData, scopeSize,
      mStructure);
    // Exactly one element per scope, in an immutable list that callers must not add to.
    return Collections.singletonList(scopeElement);
  }

  private String mShortLabel;
  private boolean mStructure;

}
