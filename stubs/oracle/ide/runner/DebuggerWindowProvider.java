// Stand-in for the host IDE's API (oracle.ide.runner.DebuggerWindowProvider); see README.md.
package oracle.ide.runner;

import java.awt.Rectangle;

import oracle.ide.Context;
import oracle.ide.docking.DockableWindow;

/**
 * Supplies one dockable window of the debugger. The debugger sets the layout prefix, adds the
 * provider as a listener and, at each halt, hands it the context and evaluator before refresh().
 */
public interface DebuggerWindowProvider extends DebuggerListener
{
  enum DebuggerWindowPosition
  {
    WEST,
    SOUTH
  }

  DebuggerWindowPosition getPosition();

  Rectangle getFloatingPosition();

  void setDebuggerDockableLayoutPrefix(String dockableViewType);

  DockableWindow getWindow();

  void setContext(Context context);

  void setEvaluator(DebuggerEvaluator evaluator);

  void refresh();

  void shutDown();

  boolean installByDefault();

  void setDebuggerWindowProviderCallback(DebuggerWindowProviderCallback callback);
}
