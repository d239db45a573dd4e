// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerListener); see README.md.
package oracle.ide.runner;

public interface DebuggerListener
{
  void debuggerStarted(DebuggerEvent debuggerEvent);

  void debuggerStopping(DebuggerEvent debuggerEvent);

  void debuggerResuming(DebuggerEvent debuggerEvent);

  void debuggerFinished(DebuggerEvent debuggerEvent);
}
