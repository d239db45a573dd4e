/*
 * Gathers the four debugger actions for toggling, enabling, disabling and editing breakpoints as
 * shared constants.
 */
package oracle.adfdt.debug.breakpoint;

import oracle.ide.controller.IdeAction;
import oracle.jdeveloper.debugger.DebuggerConstants;

/**
 * Holds references to {@link IdeAction}s used to act on breakpoints in
 * views and editors.
 */
public final class BreakpointActions {

  /**
   * Private so the class is never instantiated.
   */
  private BreakpointActions() {
    }

  /**
   * Each action is looked up by command id once, at class initialisation, and the field keeps that
   * result.
   */
  public static final IdeAction TOGGLE_BREAKPOINT =
    IdeAction.find(DebuggerConstants.TOGGLEBREAKPOINT_CMD_ID);

  public static final IdeAction ENABLE_BREAKPOINT =
    IdeAction.find(DebuggerConstants.ENABLEBREAKPOINT_CMD_ID);

  public static final IdeAction DISABLE_BREAKPOINT =
    IdeAction.find(DebuggerConstants.DISABLEBREAKPOINT_CMD_ID);

  public static final IdeAction EDIT_BREAKPOINT =
    IdeAction.find(DebuggerConstants.EDITBREAKPOINT_CMD_ID);
  }
