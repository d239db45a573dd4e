// Stand-in for the host IDE's API (oracle.ide.docking.DockUtil); see README.md.
package oracle.ide.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import oracle.ide.Ide;
import oracle.ide.runner.DebuggerWindowProvider;
import oracle.jdevimpl.runner.debug.JDebugger;

public final class DockUtil
{
  private DockUtil()
  {
  }

  /**
   * Builds the window's GUI on its first show, marks it visible and tells it it was shown. With a
   * display, the GUI is placed in the main window where its provider docks it.
   */
  public static void showDockableWindow(DockableWindow window)
  {
    Component gui = window.getGUI();
    if (!window.isVisible() && !GraphicsEnvironment.isHeadless())
    {
      DebuggerWindowProvider.DebuggerWindowPosition position =
        JDebugger.getInstance().getPosition(window);
      Window mainWindow = (Window)Ide.getMainWindow();
      boolean south = (position == DebuggerWindowProvider.DebuggerWindowPosition.SOUTH);
      if (gui instanceof JComponent)
      {
        ((JComponent)gui).setBorder(BorderFactory.createTitledBorder(window.getTitleName()));
      }
      // A dock area has its own size, whatever the window's content asks for.
      gui.setPreferredSize(south ? new Dimension(0, 260) : new Dimension(320, 0));
      mainWindow.add(gui, south ? BorderLayout.SOUTH : BorderLayout.WEST);
      mainWindow.validate();
    }
    window.setVisible(true);
    window.dockableShown(new DockableEvent(window));
  }
}
