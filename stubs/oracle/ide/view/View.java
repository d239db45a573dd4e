// Stand-in for the host IDE's API (oracle.ide.view.View); see README.md.
package oracle.ide.view;

import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.model.Element;

/**
 * A view keeps the selection it last took from its UI and tells its listeners when it changes.
 */
public class View
{
  private static final Element[] NO_SELECTION = new Element[0];

  private final List<ViewSelectionListener> mListeners =
    new CopyOnWriteArrayList<ViewSelectionListener>();
  private volatile Element[] mSelection = NO_SELECTION;

  public void addViewSelectionListener(ViewSelectionListener listener)
  {
    mListeners.add(listener);
  }

  /**
   * Never null.
   */
  public Element[] getSelection()
  {
    return mSelection;
  }

  public void updateSelection()
  {
    Element[] selection = getSelectionFromUI();
    mSelection = (selection != null) ? selection : NO_SELECTION;
    ViewSelectionEvent event = new ViewSelectionEvent(this, mSelection);
    for (ViewSelectionListener listener : mListeners)
    {
      listener.viewSelectionChanged(event);
    }
  }

  protected Element[] getSelectionFromUI()
  {
    return NO_SELECTION;
  }

  /**
   * A context of this view, the given event and the host's active workspace and project.
   */
  public Context getContext(EventObject event)
  {
    return new Context(this, Ide.getActiveWorkspace(), Ide.getActiveProject(), event);
  }

  public ContextMenu getContextMenu()
  {
    return null;
  }
}
