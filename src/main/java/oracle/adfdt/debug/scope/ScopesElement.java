/*
 * Builds a fixed folder node for the ADF scopes collection, with three display strings looked up
 * once from the debugger resource bundle.
 */
package oracle.adfdt.debug.scope;

import oracle.adfdt.debug.common.SimpleElement;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;

/**
 * An Element representing the ADF Scopes collection
 */
public class ScopesElement extends SimpleElement
{
  public ScopesElement()
  {
    // These labels may be passed to super because static fields are set when the class loads,
    // before any constructor runs.
    super(SHORT_LABEL, LONG_LABEL, TOOL_TIP_TEXT, "folder.png", null);
  }

  private static final String SHORT_LABEL =
    AdfDebuggerArb.getString(AdfDebuggerArb.SCOPES_SHORT_LABEL);

  private static final String LONG_LABEL =
    AdfDebuggerArb.getString(AdfDebuggerArb.SCOPES_LONG_LABEL);

  private static final String TOOL_TIP_TEXT =
    AdfDebuggerArb.getString(AdfDebuggerArb.SCOPES_TOOL_TIP_TEXT);

}
