// Stand-in for the host IDE's API (oracle.ide.controller.IdeAction); see README.md.
package oracle.ide.controller;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.AbstractAction;

import oracle.ide.Context;
import oracle.ide.view.View;

/**
 * A Swing action that the host registers by id. Its controller decides its enabled state before a
 * menu shows it and carries it out when chosen, in the context of the view it is bound to, or
 * else of the menu that showed it.
 */
public class IdeAction extends AbstractAction
{
  private static final Map<String, IdeAction> REGISTERED = new ConcurrentHashMap<String, IdeAction>();

  private final String mId;
  private final Controller mController;
  private final View mView;
  private volatile Context mMenuContext;

  private IdeAction(String id, String name, Controller controller, View view)
  {
    mId = id;
    mController = controller;
    mView = view;
    setName(name);
  }

  /**
   * The host's registration of an action named in a manifest.
   */
  public static IdeAction register(String id, String name, Controller controller)
  {
    IdeAction action = new IdeAction(id, name, controller, null);
    REGISTERED.put(id, action);
    return action;
  }

  /**
   * The registered action, or null.
   */
  public static IdeAction find(String id)
  {
    return REGISTERED.get(id);
  }

  /**
   * An '&' marks the next character as the mnemonic and is not shown.
   */
  public void setName(String name)
  {
    int mnemonicIndex = (name != null) ? name.indexOf('&') : -1;
    if (mnemonicIndex >= 0 && mnemonicIndex + 1 < name.length())
    {
      putValue(MNEMONIC_KEY, KeyEvent.getExtendedKeyCodeForChar(name.charAt(mnemonicIndex + 1)));
      name = name.substring(0, mnemonicIndex) + name.substring(mnemonicIndex + 1);
    }
    putValue(NAME, name);
  }

  /**
   * A copy of this action, with its name and controller, bound to the view.
   */
  public IdeAction newLocalAction(View view)
  {
    IdeAction action = new IdeAction(mId, null, mController, view);
    action.putValue(NAME, getValue(NAME));
    action.putValue(MNEMONIC_KEY, getValue(MNEMONIC_KEY));
    return action;
  }

  /**
   * The host asks the controller for the state of the action before a menu shows it.
   */
  public void update(Context menuContext)
  {
    mMenuContext = menuContext;
    if (mController != null)
    {
      mController.update(this, contextFor(menuContext));
    }
  }

  public void actionPerformed(ActionEvent actionEvent)
  {
    if (mController != null)
    {
      mController.handleEvent(this, contextFor(mMenuContext));
    }
  }

  private Context contextFor(Context menuContext)
  {
    if (mView != null)
    {
      return mView.getContext((menuContext != null) ? menuContext.getEvent() : null);
    }
    return menuContext;
  }
}
