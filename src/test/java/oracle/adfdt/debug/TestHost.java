package oracle.adfdt.debug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataDebuggerWindow;
import oracle.adfdt.debug.data.DataDebuggerWindowProvider;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdt.debug.structure.StructureDebuggerWindowProvider;
import oracle.ide.Context;
import oracle.ide.controls.JFastTreeTable;
import oracle.ide.Ide;
import oracle.ide.docking.DockUtil;
import oracle.ide.docking.DockableWindow;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.view.View;
import oracle.jdevimpl.runner.debug.JDebugger;
import sample.SampleSession;

/**
 * Drives the host stand-in as the sample session does: the host loads the extension from its
 * manifest, a project is active, and another extension's providers put the sample debuggee's
 * scopes under the Scopes node. Each test class runs in its own JVM.
 */
public final class TestHost
{
  private TestHost()
  {
  }

  public static void start() throws Exception
  {
    Ide.startup();
    Ide.setActiveWorkspace(new Workspace(new File("test.jws").toURI().toURL()));
    Ide.setActiveProject(new Project(new File("test.jpr").toURI().toURL()));
  }

  /** Starts the host with the sample's scope and Type column providers. */
  public static void startWithSampleProviders() throws Exception
  {
    start();
    StructureContentManager.getInstance().registerContentProvider(new SampleSession.ScopesProvider());
    DataContentManager.getInstance().registerContentProvider(new SampleSession.TypeColumnProvider());
  }

  /** Expands Scopes and selects requestScope in the shown ADF Structure; waits for ADF Data to follow. */
  public static void selectRequestScope()
  {
    JTree tree = structureTree();
    onEdt(() -> {
      tree.expandPath(pathOf(tree, "Scopes"));
      tree.setSelectionPath(pathOf(tree, "requestScope"));
    });
    awaitIdle();
  }

  public static JDebugger debugger()
  {
    return JDebugger.getInstance();
  }

  /** Halts in the active project over a fresh sample debuggee; returns the halt's context. */
  public static Context halt()
  {
    Context context = new Context(null, Ide.getActiveWorkspace(), Ide.getActiveProject(), null);
    debugger().halt(context, new DebuggerEvaluator(new SampleSession.SampleFrame()));
    return context;
  }

  public static StructureDebuggerWindow structureWindow()
  {
    return (StructureDebuggerWindow)StructureDebuggerWindowProvider.getInstance().getWindow();
  }

  public static DataDebuggerWindow dataWindow()
  {
    return (DataDebuggerWindow)DataDebuggerWindowProvider.getInstance().getWindow();
  }

  public static void show(DockableWindow window)
  {
    onEdt(() -> DockUtil.showDockableWindow(window));
  }

  public static JTree structureTree()
  {
    return find(structureWindow().getGUI(), JTree.class);
  }

  public static JTable dataTable()
  {
    return find(dataWindow().getGUI(), JTable.class);
  }

  public static JTree dataTree()
  {
    return ((JFastTreeTable)dataTable()).getTree();
  }

  @SuppressWarnings("unchecked")
  public static <T> T find(Component component, Class<T> type)
  {
    if (type.isInstance(component))
    {
      return (T)component;
    }
    if (component instanceof Container)
    {
      for (Component child : ((Container)component).getComponents())
      {
        T found = find(child, type);
        if (found != null)
        {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Waits, flushing the event thread, until the windows' background work reaches a state. A
   * state read while children are still evaluated in the background may fail; it is read again.
   */
  public static void await(String what, BooleanSupplier condition)
  {
    long end = System.currentTimeMillis() + 10000;
    while (true)
    {
      try
      {
        if (call(condition::getAsBoolean))
        {
          return;
        }
      }
      catch (AssertionError | RuntimeException e)
      {
        if (System.currentTimeMillis() > end)
        {
          throw e;
        }
      }
      if (System.currentTimeMillis() > end)
      {
        throw new AssertionError("timed out waiting for " + what);
      }
      try
      {
        Thread.sleep(20);
      }
      catch (InterruptedException e)
      {
        throw new AssertionError(e);
      }
    }
  }

  /**
   * Waits until the windows' background work is done: every SwingWorker thread stays idle in its
   * pool for six checks 20 ms apart, each flushing the event thread, longer than SwingWorker takes
   * (about 33 ms) to deliver a done() to the event thread.
   */
  public static void awaitIdle()
  {
    int[] idleChecks = { 0 };
    await("the background work", () -> {
      idleChecks[0] = workersIdle() ? idleChecks[0] + 1 : 0;
      return idleChecks[0] == 6;
    });
  }

  private static boolean workersIdle()
  {
    for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
    {
      if (thread.getKey().getName().startsWith("SwingWorker") &&
          !Arrays.stream(thread.getValue()).anyMatch(frame -> frame.getMethodName().equals("getTask")))
      {
        return false;
      }
    }
    return true;
  }

  public static void onEdt(Runnable runnable)
  {
    call(() -> { runnable.run(); return null; });
  }

  public static <T> T call(Callable<T> callable)
  {
    if (SwingUtilities.isEventDispatchThread())
    {
      try
      {
        return callable.call();
      }
      catch (Exception e)
      {
        throw new AssertionError(e);
      }
    }
    AtomicReference<T> result = new AtomicReference<T>();
    AtomicReference<Exception> failure = new AtomicReference<Exception>();
    try
    {
      SwingUtilities.invokeAndWait(() -> {
        try
        {
          result.set(callable.call());
        }
        catch (Exception e)
        {
          failure.set(e);
        }
      });
    }
    catch (Exception e)
    {
      throw new AssertionError(e);
    }
    if (failure.get() != null)
    {
      throw new AssertionError(failure.get());
    }
    return result.get();
  }

  /** The labels of the tree's visible rows, indented two spaces a level. */
  public static List<String> rows(JTree tree)
  {
    return call(() -> {
      List<String> rows = new ArrayList<String>();
      for (int row = 0; row < tree.getRowCount(); row++)
      {
        TreePath path = tree.getPathForRow(row);
        rows.add("  ".repeat(path.getPathCount() - 2) + label(tree, path));
      }
      return rows;
    });
  }

  public static String label(JTree tree, TreePath path)
  {
    Component rendered = tree.getCellRenderer().getTreeCellRendererComponent(
      tree, path.getLastPathComponent(), false, false, false, 0, false);
    return ((javax.swing.JLabel)rendered).getText();
  }

  public static TreePath pathOf(JTree tree, String label)
  {
    return call(() -> {
      for (int row = 0; row < tree.getRowCount(); row++)
      {
        if (label.equals(label(tree, tree.getPathForRow(row))))
        {
          return tree.getPathForRow(row);
        }
      }
      throw new AssertionError("no row " + label + " in " + rows(tree));
    });
  }

  /** A right-click (popup trigger) at the rectangle's middle, dispatched to the component. */
  public static void rightClick(JComponent component, Rectangle at)
  {
    onEdt(() -> {
      for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED })
      {
        component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(),
                                               InputEvent.BUTTON3_DOWN_MASK, at.x + at.width / 2,
                                               at.y + at.height / 2, 1, id == MouseEvent.MOUSE_PRESSED,
                                               MouseEvent.BUTTON3));
      }
    });
  }

  /** The window's context menu as shown last: item names, "(off)" after a disabled one, "|" between sections. */
  public static List<String> menu(View window)
  {
    return call(() -> {
      List<String> items = new ArrayList<String>();
      for (Component item : window.getContextMenu().getPopupMenu().getComponents())
      {
        if (item instanceof JSeparator)
        {
          items.add("|");
        }
        else
        {
          JMenuItem menuItem = (JMenuItem)item;
          items.add(menuItem.getText() + (menuItem.isEnabled() ? "" : " (off)"));
        }
      }
      return items;
    });
  }

  public static JMenuItem menuItem(View window, String text)
  {
    return call(() -> {
      for (Component item : window.getContextMenu().getPopupMenu().getComponents())
      {
        if (item instanceof JMenuItem && text.equals(((JMenuItem)item).getText()))
        {
          return (JMenuItem)item;
        }
      }
      throw new AssertionError("no item " + text + " in " + menu(window));
    });
  }
}
