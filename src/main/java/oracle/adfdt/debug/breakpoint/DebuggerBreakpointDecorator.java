/*
 * Wraps one DebuggerBreakpoint and forwards every interface getter to it. A subclass can override
 * only the getters it wants to change, and the rest still report the wrapped breakpoint's values.
 * hashCode and equals also delegate, so a decorator matches its wrapped breakpoint and any
 * decorator around an equal breakpoint. asDebuggerBreakpoint hands back the wrapped instance.
 */
package oracle.adfdt.debug.breakpoint;

import java.net.URL;
import java.util.Map;

import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointLogEntry;

/**
 * {@link DebuggerBreakpoint} implementation that forwards all
 * method calls to another instance of
 * {@link DebuggerBreakpoint}.
 * <p>
 * Its {@link Object#equals} method also accepts the wrapped
 * {@link DebuggerBreakpoint} itself as equal.
 */
public class DebuggerBreakpointDecorator implements DebuggerBreakpoint {

  /**
   * Stores the reference with no null check; a null argument makes every forwarding method,
   * hashCode and equals throw NullPointerException.
   */
  public DebuggerBreakpointDecorator(DebuggerBreakpoint debuggerBreakpoint) {
    mDebuggerBreakpoint = debuggerBreakpoint;
    }

  /** {@link DebuggerBreakpoint} implementation */

  @Override
  public URL getScope() {
    return mDebuggerBreakpoint.getScope();
    }

  @Override
  public boolean isEnabled() {
    return mDebuggerBreakpoint.isEnabled();
    }

  @Override
  public String getCondition() {
    return mDebuggerBreakpoint.getCondition();
    }

  @Override
  public String getHiddenCondition() {
    return mDebuggerBreakpoint.getHiddenCondition();
    }

  @Override
  public boolean canEditCondition() {
    return mDebuggerBreakpoint.canEditCondition();
    }

  @Override
  public int getPassCount() {
    return mDebuggerBreakpoint.getPassCount();
    }

  @Override
  public boolean canEditPassCount() {
    return mDebuggerBreakpoint.canEditPassCount();
    }

  @Override
  public String getGroupName() {
    return mDebuggerBreakpoint.getGroupName();
    }

  @Override
  public boolean canEditGroupName() {
    return mDebuggerBreakpoint.canEditGroupName();
    }

  @Override
  public String getCustomDescription() {
    return mDebuggerBreakpoint.getCustomDescription();
    }

  @Override
  public String getCustomTypeString() {
    return mDebuggerBreakpoint.getCustomTypeString();
    }

  @Override
  public String getBreakForThreadNamed() {
    return mDebuggerBreakpoint.getBreakForThreadNamed();
    }

  @Override
  public String getBreakForThreadNotNamed() {
    return mDebuggerBreakpoint.getBreakForThreadNotNamed();
    }

  @Override
  public boolean canEditBreakForThreads() {
    return mDebuggerBreakpoint.canEditBreakForThreads();
    }

  @Override
  public boolean isHaltOnBreakpointHit() {
    return mDebuggerBreakpoint.isHaltOnBreakpointHit();
    }

  @Override
  public boolean isBeepOnBreakpointHit() {
    return mDebuggerBreakpoint.isBeepOnBreakpointHit();
    }

  @Override
  public DebuggerBreakpointLogEntry getLogEntryOnBreakpointHit() {
    return mDebuggerBreakpoint.getLogEntryOnBreakpointHit();
    }

  @Override
  public String getEnableBreakpointGroupOnBreakpointHit() {
    return mDebuggerBreakpoint.getEnableBreakpointGroupOnBreakpointHit();
    }

  @Override
  public String getDisableBreakpointGroupOnBreakpointHit() {
    return mDebuggerBreakpoint.getDisableBreakpointGroupOnBreakpointHit();
    }

  @Override
  public boolean canEditBreakpointHitActions() {
    return mDebuggerBreakpoint.canEditBreakpointHitActions();
    }

  @Override
  public Map<String, String> getProperties() {
    return mDebuggerBreakpoint.getProperties();
    }

  @Override
  public BreakpointKind getKind() {
    return mDebuggerBreakpoint.getKind();
    }

  /**
   * Returns the same instance passed to the constructor, so callers can reach the undecorated
   * breakpoint or compare it by identity.
   */
  public DebuggerBreakpoint asDebuggerBreakpoint() {
    return mDebuggerBreakpoint;
    }

  /**
   * Implementation of {@link Object#hashCode} that returns the hash
   * code of the wrapped {@link DebuggerBreakpoint}.
   */
  @Override
  public int hashCode() {
    // Matches the wrapped breakpoint's hash, so a decorator and the breakpoint it wraps, which
    // equals treats as equal, hash alike.
    return mDebuggerBreakpoint.hashCode();
    }

  /**
   * Implementation of {@link Object#equals} that compares the
   * wrapped {@link DebuggerBreakpoint}s.
   *
   * @param object object to compare to wrapped {@link DebuggerBreakpoint}
   */
  @Override
  public boolean equals(Object object) {
    // Unwraps the other decorator one level, so decorators around a and b compare as a.equals(b).
    // If that other decorator itself wraps a decorator, the comparison continues through that
    // inner equals.
    if (object instanceof DebuggerBreakpointDecorator) {
      return mDebuggerBreakpoint.equals(((DebuggerBreakpointDecorator)object).mDebuggerBreakpoint);
      }

    // Any other object, including the plain wrapped breakpoint, goes to the wrapped equals, so
    // decorator.equals(b) is true when b is the wrapped instance. Whether b.equals(decorator)
    // holds depends on b's own class.
    return mDebuggerBreakpoint.equals(object);
    }

  /**
   * Assigned only in the constructor.
   */
  private DebuggerBreakpoint mDebuggerBreakpoint;
  }
