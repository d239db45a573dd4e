// Stand-in for the host IDE's API (oracle.jdevimpl.runner.debug.JDebugger); see README.md.
package oracle.jdevimpl.runner.debug;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockableWindow;
import oracle.ide.runner.Debugger;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerListener;
import oracle.ide.runner.DebuggerWindowProvider;
import oracle.ide.runner.DebuggerWindowProviderCallback;

/**
 * The one debugger of the host. Besides what extensions call, it has the host's own session
 * control: start, halt (in a context, with an evaluator over the debuggee), resume and finish.
 * Listeners are told on the event dispatch thread.
 */
public final class JDebugger extends Debugger
{
  private static final JDebugger INSTANCE = new JDebugger();

  /** The dockable layout prefix handed to every window provider. */
  private static final String DOCKABLE_LAYOUT_PREFIX = "Debugger";

  private final List<DebuggerWindowProvider> mWindowProviders =
    new CopyOnWriteArrayList<DebuggerWindowProvider>();
  private final JMenu mViewMenu = new JMenu("View");
  private volatile boolean mDebugging;
  private volatile DebuggerEvaluator mEvaluator;

  private JDebugger()
  {
    mViewMenu.setMnemonic('V');
    // Before the menu opens, each item's action is updated through its controller.
    mViewMenu.addMenuListener(new MenuListener()
    {
      public void menuSelected(MenuEvent menuEvent)
      {
        Context context = new Context(null, Ide.getActiveWorkspace(), Ide.getActiveProject(), null);
        for (Component item : mViewMenu.getMenuComponents())
        {
          Action action = (item instanceof JMenuItem) ? ((JMenuItem)item).getAction() : null;
          if (action instanceof IdeAction)
          {
            ((IdeAction)action).update(context);
          }
        }
      }

      public void menuDeselected(MenuEvent menuEvent)
      {
      }

      public void menuCanceled(MenuEvent menuEvent)
      {
      }
    });
  }

  public static JDebugger getInstance()
  {
    return INSTANCE;
  }

  public DebuggerWindowProviderCallback addDebuggerWindowProvider(DebuggerWindowProvider provider)
  {
    provider.setDebuggerDockableLayoutPrefix(DOCKABLE_LAYOUT_PREFIX);
    addDebuggerListener(provider);
    mWindowProviders.add(provider);
    return new DebuggerWindowProviderCallback(provider);
  }

  /**
   * Where the provider of the window docks it; null for a window no provider supplies.
   */
  public DebuggerWindowProvider.DebuggerWindowPosition getPosition(DockableWindow window)
  {
    for (DebuggerWindowProvider provider : mWindowProviders)
    {
      if (provider.getWindow() == window)
      {
        return provider.getPosition();
      }
    }
    return null;
  }

  public JMenu getViewMenu()
  {
    return mViewMenu;
  }

  public boolean isDebugging()
  {
    return mDebugging;
  }

  // ---- The host's session control ---------------------------------------------------------------

  public void start()
  {
    mDebugging = true;
    fire(Kind.STARTED);
  }

  /**
   * The debuggee stops: listeners hear debuggerStopping, then each window provider gets the
   * context and evaluator and refreshes.
   */
  public void halt(final Context context, final DebuggerEvaluator evaluator)
  {
    mEvaluator = evaluator;
    fire(Kind.STOPPING);
    onEventThread(new Runnable()
    {
      public void run()
      {
        for (DebuggerWindowProvider provider : mWindowProviders)
        {
          provider.setContext(context);
          provider.setEvaluator(evaluator);
          provider.refresh();
        }
      }
    });
  }

  public void resume()
  {
    expireEvaluator();
    fire(Kind.RESUMING);
  }

  public void finish()
  {
    expireEvaluator();
    mDebugging = false;
    fire(Kind.FINISHED);
  }

  private void expireEvaluator()
  {
    if (mEvaluator != null)
    {
      expire(mEvaluator);
      mEvaluator = null;
    }
  }

  private enum Kind
  {
    STARTED,
    STOPPING,
    RESUMING,
    FINISHED
  }

  private void fire(final Kind kind)
  {
    final DebuggerEvent event = new DebuggerEvent(this);
    onEventThread(new Runnable()
    {
      public void run()
      {
        for (DebuggerListener listener : getDebuggerListeners())
        {
          switch (kind)
          {
            case STARTED:
              listener.debuggerStarted(event);
              break;
            case STOPPING:
              listener.debuggerStopping(event);
              break;
            case RESUMING:
              listener.debuggerResuming(event);
              break;
            default:
              listener.debuggerFinished(event);
              break;
          }
        }
      }
    });
  }

  private static void onEventThread(Runnable runnable)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      runnable.run();
      return;
    }
    try
    {
      SwingUtilities.invokeAndWait(runnable);
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
    }
    catch (InvocationTargetException e)
    {
      throw new IllegalStateException(e.getCause());
    }
  }
}
