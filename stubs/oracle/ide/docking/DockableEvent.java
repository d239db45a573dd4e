// Stand-in for the host IDE's API (oracle.ide.docking.DockableEvent); see README.md.
package oracle.ide.docking;

import java.util.EventObject;

public class DockableEvent extends EventObject
{
  DockableEvent(DockableWindow window)
  {
    super(window);
  }
}
