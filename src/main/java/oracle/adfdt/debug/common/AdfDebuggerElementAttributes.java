package oracle.adfdt.debug.common;

import oracle.ide.model.ElementAttributes;

/**
 * The set of mutable attributes that may be used with the ADFD Explorer elements
 * (apart from the standard element attributes).
 */
public class AdfDebuggerElementAttributes
  extends ElementAttributes
{
  /**
   * Indicates that the context associated with the element
   * is not available (Boolean).
   */
  public static final int CONTEXT_NOT_AVAILABLE = ElementAttributes.nextMutableAttribute();
  /**
   * Indicate that the runtime value has changed (e.g. EL value,
   * component property value, etc.) (Boolean).
   */
  public static final int CHANGED_VALUE = ElementAttributes.nextMutableAttribute();

  /**
   * Indicate that this element represents the current component, project configuration,
   * etc. currently used/selected (Boolean).
   */
  public static final int CURRENT_SELECTION = ElementAttributes.nextMutableAttribute();

  /**
   * Indicate that this element represents a dummy deferred EL value.
   */
  public static final int DEFERRED_VALUE = ElementAttributes.nextMutableAttribute();

  /**
   * Indicate that this element where a deferred EL value would be expected
   * has a deferred value available, which we can't retrieve/evaluate, but
   * for which we have enough information to display something if we wanted to (Boolean).
   */
  public static final int DEFERRED_VALUE_AVAILABLE = ElementAttributes.nextMutableAttribute();
}
