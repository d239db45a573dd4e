package oracle.adfdtinternal.debug.data;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.javatools.controls.HyperlinkButton;

/**
 * A specialized HyperlinkButton to mark the start of process of evaluating deferred
 * values for any snippet from any node in the data hierarchy table. 
 */
class EvaluateDeferredValueButton 
  extends HyperlinkButton
{
  EvaluateDeferredValueButton()
  {
    // Opaque so the background colour set by the renderer or editor is actually painted.
    setOpaque(true);
    setAlwaysUnderlined(true);
    setText(TEXT);
    setToolTipText(TOOL_TIP_TEXT);
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------

  private static final String TEXT          = AdfDebuggerArb.getString(AdfDebuggerArb.EVALUATE_DEFERRED_VALUE_BUTTON_TEXT);
  private static final String TOOL_TIP_TEXT = AdfDebuggerArb.getString(AdfDebuggerArb.EVALUATE_DEFERRED_VALUE_BUTTON_TOOL_TIP_TEXT);
}
