// Stand-in for the host IDE's API (oracle.ide.controller.ContextMenu); see README.md.
package oracle.ide.controller;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import oracle.ide.Context;

/**
 * A view's context menu: its listeners fill it each time it is shown, items ordered by section.
 */
public class ContextMenu
{
  private final List<ContextMenuListener> mListeners = new CopyOnWriteArrayList<ContextMenuListener>();
  private final Map<Float, List<JMenuItem>> mSections = new TreeMap<Float, List<JMenuItem>>();
  private final JPopupMenu mPopupMenu = new JPopupMenu();
  private Context mContext;

  public ContextMenu()
  {
    mPopupMenu.addPopupMenuListener(new PopupMenuListener()
    {
      public void popupMenuWillBecomeVisible(PopupMenuEvent popupMenuEvent)
      {
      }

      public void popupMenuWillBecomeInvisible(PopupMenuEvent popupMenuEvent)
      {
        for (ContextMenuListener listener : mListeners)
        {
          listener.menuWillHide(ContextMenu.this);
        }
      }

      public void popupMenuCanceled(PopupMenuEvent popupMenuEvent)
      {
      }
    });
  }

  public void addContextMenuListener(ContextMenuListener listener)
  {
    mListeners.add(listener);
  }

  public Context getContext()
  {
    return mContext;
  }

  public JMenuItem createMenuItem(IdeAction action)
  {
    return new JMenuItem(action);
  }

  /**
   * Sections are the JDeveloperMenuConstants values; lower ones come first, with a separator
   * between sections.
   */
  public void add(JMenuItem menuItem, float section)
  {
    List<JMenuItem> items = mSections.get(section);
    if (items == null)
    {
      items = new ArrayList<JMenuItem>();
      mSections.put(section, items);
    }
    items.add(menuItem);
  }

  /**
   * The items of the last show, in menu order.
   */
  public JPopupMenu getPopupMenu()
  {
    return mPopupMenu;
  }

  public void show(Context context)
  {
    mContext = context;
    mSections.clear();
    mPopupMenu.removeAll();
    for (ContextMenuListener listener : mListeners)
    {
      listener.menuWillShow(this);
    }
    for (List<JMenuItem> items : mSections.values())
    {
      if (mPopupMenu.getComponentCount() > 0)
      {
        mPopupMenu.addSeparator();
      }
      for (JMenuItem item : items)
      {
        Action action = item.getAction();
        if (action instanceof IdeAction)
        {
          ((IdeAction)action).update(context);
        }
        mPopupMenu.add(item);
      }
    }
    Object event = (context != null) ? context.getEvent() : null;
    if (!GraphicsEnvironment.isHeadless() && event instanceof MouseEvent)
    {
      MouseEvent mouseEvent = (MouseEvent)event;
      mPopupMenu.show((Component)mouseEvent.getSource(), mouseEvent.getX(), mouseEvent.getY());
    }
  }
}
