// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerBreakpointLogEntry); see README.md.
package oracle.ide.runner;

/**
 * What a breakpoint writes to the log when it is hit.
 */
public class DebuggerBreakpointLogEntry
{
  public DebuggerBreakpointLogEntry(String expression)
  {
  }
}
