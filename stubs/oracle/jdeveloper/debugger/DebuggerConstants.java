// Stand-in for the host IDE's API (oracle.jdeveloper.debugger.DebuggerConstants); see README.md.
package oracle.jdeveloper.debugger;

/**
 * Ids of the debugger's own breakpoint actions.
 */
public final class DebuggerConstants
{
  private DebuggerConstants()
  {
  }

  public static final String TOGGLEBREAKPOINT_CMD_ID = "Debugger.ToggleBreakpoint";
  public static final String ENABLEBREAKPOINT_CMD_ID = "Debugger.EnableBreakpoint";
  public static final String DISABLEBREAKPOINT_CMD_ID = "Debugger.DisableBreakpoint";
  public static final String EDITBREAKPOINT_CMD_ID = "Debugger.EditBreakpoint";
}
