/*
 * Tests the breakpoint API that other extensions build on. It covers the defaults of a bare
 * AbstractBreakpoint subclass, how DebuggerBreakpointDecorator forwards calls and compares equal,
 * and which settings BreakpointUtils.copyBreakpointProperties carries over. It also covers how
 * breakpoint scopes resolve from the active or a given workspace and project, and the icon, tool
 * tip and highlight style chosen for each breakpoint state. The scope test changes the IDE's
 * active workspace and project, which are global, and does not restore them.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

import oracle.adfdt.debug.breakpoint.AbstractBreakpoint;
import oracle.adfdt.debug.breakpoint.BreakpointActions;
import oracle.adfdt.debug.breakpoint.BreakpointUtils;
import oracle.adfdt.debug.breakpoint.DebuggerBreakpointDecorator;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointKind;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointScope;
import oracle.ide.runner.DebuggerBreakpoint.BreakpointState;
import oracle.ide.runner.DebuggerBreakpointLogEntry;
import oracle.javatools.editor.EditorProperties;
import oracle.javatools.editor.highlight.HighlightStyle;
import oracle.javatools.icons.OracleIcons;

/** Job 12: breakpoints for other extensions and the helpers that present them. */
public class BreakpointApiTest
{
  /**
   * Adds nothing, so every value a test reads from a fresh instance is an AbstractBreakpoint
   * default.
   */
  static class TaskFlowBreakpoint extends AbstractBreakpoint
  {
  }

  @Test
  public void abstractBreakpointDefaultsAndDescription()
  {
    TaskFlowBreakpoint breakpoint = new TaskFlowBreakpoint();
    // Every editability flag starts true, and a fresh breakpoint is enabled and halts on a hit.
    assertTrue(breakpoint.isEnabled() && breakpoint.isHaltOnBreakpointHit() && breakpoint.canEditCondition()
               && breakpoint.canEditPassCount() && breakpoint.canEditGroupName() && breakpoint.canEditBreakForThreads()
               && breakpoint.canEditBreakpointHitActions());
    assertFalse(breakpoint.isBeepOnBreakpointHit());
    assertEquals(0, breakpoint.getPassCount());
    assertTrue(breakpoint.getProperties().isEmpty());
    assertNull(breakpoint.getKind());
    // Without a custom description, toString falls back to the class name followed by "@".
    assertTrue(breakpoint.toString().startsWith(TaskFlowBreakpoint.class.getName() + "@"));
    // An empty custom description still replaces that fallback, so toString returns exactly "".
    breakpoint.setCustomDescription("");
    assertEquals("", breakpoint.toString());
  }

  @Test
  public void decoratorForwardsAndEqualsTheWrappedBreakpoint()
  {
    TaskFlowBreakpoint wrapped = new TaskFlowBreakpoint();
    DebuggerBreakpointDecorator decorator = new DebuggerBreakpointDecorator(wrapped);
    // These are set on the wrapped breakpoint after the decorator exists, so the reads below prove
    // the decorator forwards each call rather than taking a snapshot.
    wrapped.setCondition("x > 1");
    wrapped.setKind(BreakpointKind.METHOD);
    assertEquals("x > 1", decorator.getCondition());
    assertSame(BreakpointKind.METHOD, decorator.getKind());
    // The decorator equals the breakpoint it wraps, and the matching hash code below keeps
    // hash-based collections consistent with that.
    assertEquals(decorator, wrapped);
    assertEquals(decorator, new DebuggerBreakpointDecorator(wrapped));
    assertEquals(wrapped.hashCode(), decorator.hashCode());
    // Both wrapped breakpoints have the same default settings, yet the decorators differ, so
    // equality does not rest on the settings alone.
    assertNotEquals(decorator, new DebuggerBreakpointDecorator(new TaskFlowBreakpoint()));
  }

  @Test
  public void copyingTakesTheHitAndThreadSettingsButNotTheCondition() throws Exception
  {
    TaskFlowBreakpoint from = new TaskFlowBreakpoint();
    // Every copied property away from its default.
    from.setScope(new URL("file:/app.jws"));
    from.setEnabled(false);
    from.setPassCount(4);
    from.setCanEditPassCount(false);
    from.setGroupName("flows");
    from.setCanEditGroupName(false);
    from.setBreakForThreadNamed("main");
    from.setBreakForThreadNotNamed("worker");
    from.setCanEditBreakForThreads(false);
    from.setHaltOnBreakpointHit(false);
    from.setBeepOnBreakpointHit(true);
    from.setLogEntryOnBreakpointHit(new DebuggerBreakpointLogEntry("count"));
    from.setEnableBreakpointGroupOnBreakpointHit("on");
    from.setDisableBreakpointGroupOnBreakpointHit("off");
    from.setCanEditBreakpointHitActions(false);
    from.setCondition("x > 1");
    from.setCustomDescription("from");
    from.setKind(BreakpointKind.SOURCE);
    // The target starts with its own condition so the test can show that the copy leaves it alone.
    TaskFlowBreakpoint to = new TaskFlowBreakpoint();
    to.setCondition("y < 2");

    BreakpointUtils.copyBreakpointProperties(from, to);
    assertEquals(new URL("file:/app.jws"), to.getScope());
    assertEquals(4, to.getPassCount());
    // Compared as one list so that a failure shows all five copied strings together.
    assertEquals(List.of("flows", "main", "worker", "on", "off"),
                 Arrays.asList(to.getGroupName(), to.getBreakForThreadNamed(), to.getBreakForThreadNotNamed(),
                         to.getEnableBreakpointGroupOnBreakpointHit(), to.getDisableBreakpointGroupOnBreakpointHit()));
    // Each of these was true by default, so all being false shows every one was copied.
    assertFalse(to.isEnabled() || to.canEditPassCount() || to.canEditGroupName() || to.canEditBreakForThreads()
                || to.isHaltOnBreakpointHit() || to.canEditBreakpointHitActions());
    assertTrue(to.isBeepOnBreakpointHit());
    // The log entry is carried over as the same instance.
    assertSame(from.getLogEntryOnBreakpointHit(), to.getLogEntryOnBreakpointHit());
    // Condition, custom description and kind are not copied: the target keeps its condition, and
    // the other two stay at their null defaults.
    assertEquals("y < 2", to.getCondition());
    assertNull(to.getCustomDescription());
    assertNull(to.getKind());
  }

  @Test
  public void scopeUrlFromTheActiveOrTheGivenWorkspaceAndProject() throws Exception
  {
    Workspace workspace = new Workspace(new File("a.jws").toURI().toURL());
    Project project = new Project(new File("a.jpr").toURI().toURL());
    // These active settings are global and remain set after this test ends.
    Ide.setActiveWorkspace(workspace);
    Ide.setActiveProject(null);
    assertEquals(workspace.getURL(), BreakpointUtils.resolveBreakpointScope(BreakpointScope.WORKSPACE));
    // No active project: no scope.
    assertNull(BreakpointUtils.resolveBreakpointScope(BreakpointScope.PROJECT));
    Ide.setActiveProject(project);
    assertEquals(project.getURL(), BreakpointUtils.resolveBreakpointScope(BreakpointScope.PROJECT));
    // A global breakpoint has no scope URL.
    assertNull(BreakpointUtils.resolveBreakpointScope(BreakpointScope.GLOBAL));

    Project other = new Project(new File("b.jpr").toURI().toURL());
    // The context carries a project but no workspace.
    Context context = new Context(null, null, other, null);
    // The context's project wins over the active project.
    assertEquals(other.getURL(), BreakpointUtils.resolveBreakpointScope(context, BreakpointScope.PROJECT));
    // No workspace in the context gives no scope, even though an active workspace is set, so the
    // context form does not fall back to the active one.
    assertNull(BreakpointUtils.resolveBreakpointScope(context, BreakpointScope.WORKSPACE));
  }

  @Test
  public void iconToolTipAndHighlightPerState()
  {
    // assertSame expects the lookup to hand back one shared icon instance per name.
    assertSame(OracleIcons.getIcon("verifiedbreakpoint.png"), BreakpointUtils.resolveBreakpointIcon(BreakpointState.VERIFIED));
    assertSame(OracleIcons.getIcon("disabledbreakpoint.png"), BreakpointUtils.resolveBreakpointIcon(BreakpointState.DISABLED));
    assertSame(OracleIcons.getIcon("unverifiedbreakpoint.png"), BreakpointUtils.resolveBreakpointIcon(BreakpointState.UNVERIFIED));
    assertEquals("Verified Breakpoint", BreakpointUtils.resolveBreakpointToolTipText(BreakpointState.VERIFIED));
    assertEquals("Disabled Breakpoint", BreakpointUtils.resolveBreakpointToolTipText(BreakpointState.DISABLED));
    assertEquals("Unverified Breakpoint", BreakpointUtils.resolveBreakpointToolTipText(BreakpointState.UNVERIFIED));
    assertEquals("Execution Point", BreakpointUtils.resolveExecutionPointToolTipText());

    // An unverified breakpoint is highlighted as an enabled one; only a disabled one differs.
    HighlightStyle enabled = EditorProperties.getProperties().getHighlightRegistry().lookupStyle("enabled-breakpoint");
    assertSame(enabled, BreakpointUtils.resolveBreakpointHighlightStyle(BreakpointState.UNVERIFIED));
    HighlightStyle disabled = BreakpointUtils.resolveBreakpointHighlightStyle(BreakpointState.DISABLED);
    // Only the disabled state gets a style of its own.
    assertNotEquals(enabled, disabled);
    assertSame(EditorProperties.getProperties().getHighlightRegistry().lookupStyle("execution-point"),
               BreakpointUtils.resolveExecutionPointHighlightStyle());

    JLabel component = new JLabel();
    // Sets both the background and the foreground from the state's style.
    BreakpointUtils.highlightForBreakpoint(component, BreakpointState.DISABLED);
    assertEquals(disabled.getBackgroundColor(), component.getBackground());
    assertEquals(disabled.getForegroundColor(), component.getForeground());
    // Highlighting for the execution point overwrites the breakpoint colours on the same
    // component.
    BreakpointUtils.highlightForExecutionPoint(component);
    assertEquals(BreakpointUtils.resolveExecutionPointHighlightStyle().getBackgroundColor(), component.getBackground());
    // No state clears the highlight: the colours come from the parent again.
    BreakpointUtils.highlightForBreakpoint(component, null);
    assertFalse(component.isBackgroundSet());
  }

  @Test
  public void breakpointActionsAreTheDebuggersOwn() throws Exception
  {
    // Starts the host first, because these actions belong to the running debugger.
    TestHost.start();
    assertEquals("ToggleBreakpoint", BreakpointActions.TOGGLE_BREAKPOINT.getValue(javax.swing.Action.NAME));
    assertEquals("EditBreakpoint", BreakpointActions.EDIT_BREAKPOINT.getValue(javax.swing.Action.NAME));
  }
}
