package oracle.adfdt.debug.breakpoint;

import java.awt.Component;
import java.net.URL;

import javax.swing.Icon;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.highlight.HighlightRegistry;
import oracle.javatools.editor.highlight.HighlightStyle;
import oracle.javatools.icons.OracleIcons;

/**
 * Breakpoint utilities.
 */
public final class BreakpointUtils {

  private BreakpointUtils() {
    }

  /**
   * Applies debugger breakpoint properties to an {@link
   * AbstractBreakpoint}.
   *
   * @param fromBreakpoint breakpoint to get properties from
   * @param toBreakpoint {@link AbstractBreakpoint} to set
   * properties on
   *
   * @see #resolveBreakpointScope
   */
  public static void copyBreakpointProperties(DebuggerBreakpoint fromBreakpoint,
                                              AbstractBreakpoint toBreakpoint) {
    // Condition, hidden condition, canEditCondition, custom description, custom type string,
    // properties and kind are not copied, so the target keeps its own values for those. The scope
    // is copied as is. Use resolveBreakpointScope to turn a BreakpointScope into a URL when one is
    // needed.
    toBreakpoint.setScope(fromBreakpoint.getScope());
    toBreakpoint.setEnabled(fromBreakpoint.isEnabled());
    toBreakpoint.setPassCount(fromBreakpoint.getPassCount());
    toBreakpoint.setCanEditPassCount(fromBreakpoint.canEditPassCount());
    toBreakpoint.setGroupName(fromBreakpoint.getGroupName());
    toBreakpoint.setCanEditGroupName(fromBreakpoint.canEditGroupName());
    toBreakpoint.setBreakForThreadNamed(fromBreakpoint.getBreakForThreadNamed());
    toBreakpoint.setBreakForThreadNotNamed(fromBreakpoint.getBreakForThreadNotNamed());
    toBreakpoint.setCanEditBreakForThreads(fromBreakpoint.canEditBreakForThreads());

    // The hit-action settings are copied one by one. The log entry object is shared between both
    // breakpoints, not duplicated.
    toBreakpoint.setHaltOnBreakpointHit(fromBreakpoint.isHaltOnBreakpointHit());
    toBreakpoint.setBeepOnBreakpointHit(fromBreakpoint.isBeepOnBreakpointHit());
    toBreakpoint.setLogEntryOnBreakpointHit(fromBreakpoint.getLogEntryOnBreakpointHit());
    toBreakpoint.setEnableBreakpointGroupOnBreakpointHit(fromBreakpoint.getEnableBreakpointGroupOnBreakpointHit());
    toBreakpoint.setDisableBreakpointGroupOnBreakpointHit(fromBreakpoint.getDisableBreakpointGroupOnBreakpointHit());

    toBreakpoint.setCanEditBreakpointHitActions(fromBreakpoint.canEditBreakpointHitActions());
    }

  /**
   * Returns the {@link URL} for a breakpoint scope.
   * <p>
   * Scope information is mapped from {@link BreakpointScope} to {@link
   * URL} using the active {@link Workspace} or {@link Project}, if
   * applicable.
   *
   * @return <code>null</code> if no scope is applicable (
   * <code>breakpointScope</code> is neither workspace nor project,
   * or the required workspace or project is not active)
   *
   * @see #copyBreakpointProperties
   */
  public static URL resolveBreakpointScope(DebuggerBreakpoint.BreakpointScope breakpointScope) {
    // A null breakpointScope makes the switch throw a NullPointerException, because switching on
    // an enum calls ordinal().
    switch (breakpointScope) {
      case WORKSPACE: {
        // This depends on global IDE state, so the result can change as the user switches
        // workspace or project. Use the Context overload when the scope has to follow a particular
        // view.
        Workspace workspace = Ide.getActiveWorkspace();

        if (workspace != null) {
          return workspace.getURL();
          }

        break;
        }

      case PROJECT: {
        Project project = Ide.getActiveProject();

        if (project != null) {
          return project.getURL();
          }

        break;
        }

      // Every other scope falls through to null. That includes a workspace or project scope when
      // nothing is active.
      default: {
        // Do nothing
        break;
        }
      }

    return null;
    }

  /**
   * Returns the {@link URL} for a breakpoint scope.
   * <p>
   * Scope information is mapped from {@link BreakpointScope} to {@link
   * URL} using the specified {@link Context}.
   *
   * @return <code>null</code> if no scope is applicable (
   * <code>breakpointScope</code> is neither workspace nor project,
   * or the sought workspace or project is missing from the
   * specified {@link Context}).
   *
   * @see #copyBreakpointProperties
   */
  public static URL resolveBreakpointScope(Context context,
                                           DebuggerBreakpoint.BreakpointScope breakpointScope) {
    // As in the overload above, a null scope throws here. The context must be non-null whenever
    // the scope is WORKSPACE or PROJECT.
    switch (breakpointScope) {
      case WORKSPACE: {
        Workspace workspace = context.getWorkspace();

        if (workspace != null) {
          return workspace.getURL();
          }

        break;
        }

      case PROJECT: {
        Project project = context.getProject();

        if (project != null) {
          return project.getURL();
          }

        break;
        }

      default: {
        // Do nothing
        break;
        }
      }

    return null;
    }

  /**
   * Returns the {@link Icon} matching a breakpoint state.
   *
   * @see BreakpointState
   */
  public static Icon resolveBreakpointIcon(DebuggerBreakpoint.BreakpointState breakpointState) {
    String name = null;

    switch (breakpointState) {
      case VERIFIED: {
        name = "verifiedbreakpoint.png";
        break;
        }

      case DISABLED: {
        name = "disabledbreakpoint.png";
        break;
        }

      // Every state other than VERIFIED and DISABLED, which includes unverified, uses the
      // unverified icon.
      default: {
        name = "unverifiedbreakpoint.png";
        break;
        }
      }

    return OracleIcons.getIcon(name);
    }

  /**
   * Returns the tool tip matching a breakpoint state.
   *
   * @see BreakpointState
   */
  public static String resolveBreakpointToolTipText(DebuggerBreakpoint.BreakpointState breakpointState) {
    String toolTipText = null;

    switch (breakpointState) {
      case VERIFIED: {
        toolTipText = VERIFIED_BREAKPOINT_TOOL_TIP_TEXT;
        break;
        }

      case DISABLED: {
        toolTipText = DISABLED_BREAKPOINT_TOOL_TIP_TEXT;
        break;
        }

      // Every state other than VERIFIED and DISABLED gets the unverified tool tip, which matches
      // the icon choice above.
      default: {
        toolTipText = UNVERIFIED_BREAKPOINT_TOOL_TIP_TEXT;
        break;
        }
      }

    return toolTipText;
    }

  /**
   * Returns the tool tip for an execution point.
   */
  public static String resolveExecutionPointToolTipText() {
    return EXECUTION_POINT_TOOL_TIP_TEXT;
    }

  /**
   * Returns the highlight style matching a breakpoint state.
   *
   * @see BreakpointState
   */
  public static HighlightStyle resolveBreakpointHighlightStyle(DebuggerBreakpoint.BreakpointState breakpointState) {
    String styleName = null;

    switch (breakpointState) {
      case VERIFIED: {
        styleName = ENABLED_BREAKPOINT_STYLE_NAME;
        break;
        }

      case DISABLED: {
        styleName = DISABLED_BREAKPOINT_STYLE_NAME;
        break;
        }

      // Unlike the icon and the tool tip, unverified breakpoints share the enabled style. Only
      // DISABLED has a style of its own.
      default: {
        styleName = ENABLED_BREAKPOINT_STYLE_NAME;
        break;
        }
      }

    HighlightStyle breakpointHighlightStyle = null;

    // styleName is always set by the switch above, so this check never fails. lookupStyle may
    // still return null for a style name the registry does not know.
    if (styleName != null) {
      HighlightRegistry editorHighlightRegistry =
        EditorProperties.getProperties().getHighlightRegistry();

      // The style is looked up from the current editor settings on every call, so changes the user
      // makes to colours take effect without caching.
      breakpointHighlightStyle =
        editorHighlightRegistry.lookupStyle(styleName);
      }

    return breakpointHighlightStyle;
    }

  /**
   * Returns the highlight style for an execution point.
   */
  public static HighlightStyle resolveExecutionPointHighlightStyle() {
    HighlightRegistry editorHighlightRegistry =
      EditorProperties.getProperties().getHighlightRegistry();

    return editorHighlightRegistry.lookupStyle(EXECUTION_POINT_STYLE_NAME);
    }

  /**
   * Highlights a component to indicate a breakpoint state.
   *
   * @param component component to highlight
   * @param breakpointState breakpoint state to indicate
   *
   * @see BreakpointState
   */
  public static void highlightForBreakpoint(Component component,
                                            DebuggerBreakpoint.BreakpointState breakpointState) {
    // A null state clears the highlight instead of throwing, because the switch in
    // resolveBreakpointHighlightStyle cannot take null.
    if (breakpointState != null) {
      HighlightStyle breakpointHighlightStyle = resolveBreakpointHighlightStyle(breakpointState);
      highlightForStyle(component, breakpointHighlightStyle);
      }
    else {
      highlightForStyle(component, null);
      }
    }

  /**
   * Highlights a component to indicate an execution point.
   *
   * @param component component to highlight
   */
  public static void highlightForExecutionPoint(Component component) {
    HighlightStyle executionPointHighlightStyle = resolveExecutionPointHighlightStyle();
    highlightForStyle(component, executionPointHighlightStyle);
    }

  /**
   * Highlights a component with a specified <code>highlightStyle</code>.
   */
  private static void highlightForStyle(Component component,
                                        HighlightStyle highlightStyle) {
    if (highlightStyle != null) {
      component.setForeground(highlightStyle.getForegroundColor());
      component.setBackground(highlightStyle.getBackgroundColor());
      }
    else {
      // Setting a null colour makes a Swing component inherit the colour from its parent again,
      // which removes any earlier highlight. A style that was not found is cleared the same way.
      component.setForeground(null);
      component.setBackground(null);
      }
    }

  /**
   * Tool tip texts are resolved once, when the class is initialised, from the resource bundle.
   */
  private static final String UNVERIFIED_BREAKPOINT_TOOL_TIP_TEXT =
    AdfDebuggerArb.getString(AdfDebuggerArb.UNVERIFIED_BREAKPOINT_TOOL_TIP_TEXT);

  private static final String VERIFIED_BREAKPOINT_TOOL_TIP_TEXT =
    AdfDebuggerArb.getString(AdfDebuggerArb.VERIFIED_BREAKPOINT_TOOL_TIP_TEXT);

  private static final String DISABLED_BREAKPOINT_TOOL_TIP_TEXT =
    AdfDebuggerArb.getString(AdfDebuggerArb.DISABLED_BREAKPOINT_TOOL_TIP_TEXT);

  private static final String EXECUTION_POINT_TOOL_TIP_TEXT =
    AdfDebuggerArb.getString(AdfDebuggerArb.EXECUTION_POINT_TOOL_TIP_TEXT);

  /**
   * These names must match styles registered in the editor highlight registry. An unknown name
   * makes lookupStyle fail, and the component is then cleared.
   */
  private static final String ENABLED_BREAKPOINT_STYLE_NAME = "enabled-breakpoint";
  private static final String DISABLED_BREAKPOINT_STYLE_NAME = "disabled-breakpoint";
  private static final String EXECUTION_POINT_STYLE_NAME = "execution-point";
  }
