// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerBreakpoint); see README.md.
package oracle.ide.runner;

import java.net.URL;
import java.util.Map;

public interface DebuggerBreakpoint
{
  enum BreakpointKind
  {
    SOURCE,
    METHOD
  }

  enum BreakpointScope
  {
    GLOBAL,
    WORKSPACE,
    PROJECT
  }

  enum BreakpointState
  {
    UNVERIFIED,
    VERIFIED,
    DISABLED
  }

  URL getScope();

  boolean isEnabled();

  String getCondition();

  String getHiddenCondition();

  boolean canEditCondition();

  int getPassCount();

  boolean canEditPassCount();

  String getGroupName();

  boolean canEditGroupName();

  String getCustomDescription();

  String getCustomTypeString();

  String getBreakForThreadNamed();

  String getBreakForThreadNotNamed();

  boolean canEditBreakForThreads();

  boolean isHaltOnBreakpointHit();

  boolean isBeepOnBreakpointHit();

  DebuggerBreakpointLogEntry getLogEntryOnBreakpointHit();

  String getEnableBreakpointGroupOnBreakpointHit();

  String getDisableBreakpointGroupOnBreakpointHit();

  boolean canEditBreakpointHitActions();

  Map<String, String> getProperties();

  BreakpointKind getKind();
}
