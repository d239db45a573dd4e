// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerAdapter); see README.md.
package oracle.ide.runner;

public class DebuggerAdapter implements DebuggerListener
{
  public void debuggerStarted(DebuggerEvent debuggerEvent)
  {
  }

  public void debuggerStopping(DebuggerEvent debuggerEvent)
  {
  }

  public void debuggerResuming(DebuggerEvent debuggerEvent)
  {
  }

  public void debuggerFinished(DebuggerEvent debuggerEvent)
  {
  }
}
