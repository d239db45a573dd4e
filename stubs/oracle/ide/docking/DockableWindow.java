// Stand-in for the host IDE's API (oracle.ide.docking.DockableWindow); see README.md.
package oracle.ide.docking;

import java.awt.Component;

import oracle.ide.view.View;

/**
 * A view that the host docks in its main window. It is visible once shown.
 */
public abstract class DockableWindow extends View
{
  private final String mId;
  private volatile boolean mVisible;

  public DockableWindow(String id)
  {
    mId = id;
  }

  public String getId()
  {
    return mId;
  }

  public String getTitleName()
  {
    return mId;
  }

  public abstract Component getGUI();

  public boolean isVisible()
  {
    return mVisible;
  }

  void setVisible(boolean visible)
  {
    mVisible = visible;
  }

  /**
   * Called each time the window is shown.
   */
  protected void dockableShown(DockableEvent dockableEvent)
  {
  }
}
