// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerBreakpointLogEntry); see README.md.
package oracle.ide.runner;

/**
 * What a breakpoint writes to the log when it is hit.
 */
public class DebuggerBreakpointLogEntry
{
  private final String mExpression;

  public DebuggerBreakpointLogEntry(String expression)
  {
    mExpression = expression;
  }

  public String toString()
  {
    return mExpression;
  }
}
