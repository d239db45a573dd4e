// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerEvent); see README.md.
package oracle.ide.runner;

import java.util.EventObject;

public class DebuggerEvent extends EventObject
{
  public DebuggerEvent(Debugger debugger)
  {
    super(debugger);
  }
}
