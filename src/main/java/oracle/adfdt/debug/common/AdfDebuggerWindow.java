package oracle.adfdt.debug.common;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;

import oracle.adfdtinternal.debug.common.AutoVisibleToolbar;
import oracle.adfdtinternal.debug.menu.AdfDebuggerContextMenuListener;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controls.Toolbar;
import oracle.ide.docking.DockableWindow;
import oracle.ide.layout.Layout;
import oracle.ide.runner.DebuggerWindowProviderCallback;

/**
 * An abstract base class (dockable window) for the various ADFD windows.
 */
public abstract class AdfDebuggerWindow extends DockableWindow
{

  private DebuggerWindowProviderCallback mDebuggerWindowProviderCallback;
  private ContextMenu mContextMenu = new ContextMenu();
  private Toolbar mToolbar;

  private JPanel mGui;

  /**
   * @param viewType the view type of the window
   * @param viewName the view name of the window; the window id is "viewType.viewName"
   */
  public AdfDebuggerWindow(String viewType, String viewName)
  {
    // The dockable window id combines both names, for example "Debugger.Explorer" for the view
    // type "Debugger" and the view name "Explorer".
    super(viewType + "." + viewName);
    mContextMenu.addContextMenuListener(new AdfDebuggerContextMenuListener());

    mToolbar = new AutoVisibleToolbar();
  }

  /**
   * Package-private; only the window provider sets this. It must be set before
   * getDefaultVisibility is called, or that call throws a NullPointerException.
   */
  void setDebuggerWindowProviderCallback(DebuggerWindowProviderCallback debuggerWindowProviderCallback)
  {
    mDebuggerWindowProviderCallback = debuggerWindowProviderCallback;
  }

  // Override to provide your own menu.
  @Override
  public ContextMenu getContextMenu()
  {
    return mContextMenu;
  }

  /**
   * Get the GUI associated with this DockableWindow.  It's basically just
   * a JPanel with a toolbar plus whatever is returned by getCenterGUI().
   */
  public final Component getGUI()
  {
    // Built lazily on the first call and cached, so getCenterGUI is called at most once per
    // window.
    if (mGui == null)
    {
      mGui = new JPanel();
      mGui.setLayout(new BorderLayout());

      mGui.add(mToolbar, BorderLayout.NORTH);
      mGui.add(getCenterGUI(), BorderLayout.CENTER);
    }

    return mGui;
  }

  /**
   * Get the GUI Component for the center area.
   */
  protected abstract Component getCenterGUI();

  /**
   * Delegates to the provider callback, which must already have been set.
   */
  public int getDefaultVisibility(Layout layout)
  {
    return mDebuggerWindowProviderCallback.getDebuggerWindowDefaultVisibility(layout);
  }

  /**
   * Does nothing by default; subclasses may override it.
   */
  public void refreshSelection()
  {
  }

  /**
   * Convenience method for subclasses.  Use this to get the toolbar for this
   * window, and use it to set the actions you want on the toolbar.
   */
  public Toolbar getToolbar()
  {
    return mToolbar;
  }

  /**
   * Controls whether the toolbar is visible or not.
   */
  public void setToolbarVisible(boolean toolbarVisible)
  {
    mToolbar.setVisible(toolbarVisible);
  }

}
