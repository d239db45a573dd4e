/*
 * TaskFlowsProvider adds a Task Flows > flow > page chain after Scopes and records the context of
 * its toolbar's last refresh. The test halts with the window hidden, shows it, and checks the
 * rows, the refresh context and the default selection. It then expands Scopes, selects
 * sessionScope, resumes and tries to change the selection. A second halt checks that the expansion
 * and selection were kept, and finish checks that the tree empties. A selection listener flags any
 * selection change made off the event thread.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

import oracle.adfdt.debug.common.SimpleElement;
import oracle.adfdt.debug.structure.DefaultStructureContentControls;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdt.debug.structure.StructureRootElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.runner.DebuggerEvaluator;

/** Job 3: the ADF Structure window at halts, resumes and the end of a session. */
public class StructureWindowTest
{
  /** Task Flows (active) > flow > page, after the Scopes node; its controls keep the context of their last refresh. */
  static class TaskFlowsProvider extends DefaultStructureContentProvider
  {
    /**
     * Static and shared, holding the context last passed to refreshToolbarComponents; the test
     * compares it by identity with the context halt returns.
     */
    static final AtomicReference<Context> REFRESHED_IN = new AtomicReference<Context>();

    public StructureContentControls createControls(StructureDebuggerWindow window)
    {
      return new DefaultStructureContentControls()
      {
        public void refreshToolbarComponents(Context context, DebuggerEvaluator evaluator)
        {
          REFRESHED_IN.set(context);
        }
      };
    }

    public List<Element> appendChildren(StructureContentControls controls, Element parent,
                                        Context context, DebuggerEvaluator evaluator)
    {
      if (parent instanceof StructureRootElement)
      {
        SimpleElement taskFlows = new SimpleElement("Task Flows");
        taskFlows.getAttributes().set(ElementAttributes.ACTIVE);
        return Collections.<Element>singletonList(taskFlows);
      }
      // Trace: the root gives Task Flows, marked active; Task Flows gives flow; flow gives page;
      // any other label gives no children.
      String label = parent.getShortLabel();
      if (label.equals("Task Flows") || label.equals("flow"))
      {
        return Collections.<Element>singletonList(new SimpleElement(label.equals("flow") ? "page" : "flow"));
      }
      return NO_CHILDREN;
    }
  }

  @Test
  public void treeFollowsHaltsResumesAndFinish() throws Exception
  {
    TestHost.startWithSampleProviders();
    StructureContentManager.getInstance().registerContentProvider(new TaskFlowsProvider());
    TestHost.debugger().start();

    // A halt while the window is hidden is shown when it is next shown, toolbar controls included.
    Context halted = TestHost.halt();
    JTree tree = TestHost.structureTree();
    assertEquals(0, tree.getRowCount());
    // The refreshes change the tree on the event thread only.
    AtomicBoolean selectedOffEdt = new AtomicBoolean();
    // Added before the window is shown so every later refresh is watched; the flag is read after
    // finish.
    tree.addTreeSelectionListener(event -> {
      if (!SwingUtilities.isEventDispatchThread())
      {
        selectedOffEdt.set(true);
      }
    });
    TestHost.show(TestHost.structureWindow());
    TestHost.awaitIdle();
    // Scopes stays collapsed while the Task Flows chain shows open.
    assertEquals(List.of("Scopes", "Task Flows", "  flow", "    page"), TestHost.rows(tree));
    assertSame(halted, TaskFlowsProvider.REFRESHED_IN.get());
    // With nothing selected before, the first row is selected.
    assertEquals("Scopes", TestHost.structureWindow().getSelection()[0].getShortLabel());

    // Expansion and selection are kept across halts.
    TestHost.onEdt(() -> tree.expandPath(TestHost.pathOf(tree, "Scopes")));
    TestHost.awaitIdle();
    // Separated from the expansion by awaitIdle so that the scope rows exist, since pathOf throws
    // an AssertionError when no row has the label.
    TestHost.onEdt(() -> tree.setSelectionPath(TestHost.pathOf(tree, "sessionScope")));
    TestHost.debugger().resume();
    // No selection while the debuggee runs.
    TestHost.onEdt(() -> tree.setSelectionPath(TestHost.pathOf(tree, "requestScope")));
    // The attempted change to requestScope was refused; label reads the text through the tree's
    // renderer.
    assertEquals("sessionScope", TestHost.label(tree, tree.getSelectionPath()));
    halted = TestHost.halt();
    TestHost.awaitIdle();
    // The new halt's context has replaced the earlier one.
    assertSame(halted, TaskFlowsProvider.REFRESHED_IN.get());
    assertEquals(List.of("Scopes", "  requestScope", "  sessionScope", "Task Flows", "  flow", "    page"),
                 TestHost.rows(tree));
    assertEquals("sessionScope", TestHost.structureWindow().getSelection()[0].getShortLabel());

    TestHost.debugger().finish();
    TestHost.awaitIdle();
    assertEquals(0, tree.getRowCount());
    assertFalse(selectedOffEdt.get());
  }
}
