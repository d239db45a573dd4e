/*
 * Registers named structure providers by appending and by inserting before an anchor, plus a
 * listening data provider. It then runs a session and checks the rows under the root and the order
 * in which providers heard the start, as recorded in the shared STARTS list. Finally it
 * unregisters one provider of each kind and runs a second session to check that both are dropped.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTree;

import org.junit.Test;

import oracle.adfdt.debug.common.SimpleElement;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureContentProvider;
import oracle.adfdt.debug.structure.StructureRootElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;

/** Job 10: registering and unregistering structure and data providers and data decorators. */
public class ProviderApiTest
{
  /**
   * Filled by every provider's debuggerStarted, so its order is the order in which the managers
   * notify them.
   */
  static final List<String> STARTS = new ArrayList<String>();

  /** One element under the root; hears the debugger start. */
  static class NamedProvider extends DefaultStructureContentProvider
  {
    private final String mName;

    NamedProvider(String name)
    {
      mName = name;
    }

    public void debuggerStarted(DebuggerEvent debuggerEvent)
    {
      STARTS.add(mName);
    }

    public List<Element> appendChildren(StructureContentControls controls, Element parent,
                                        Context context, DebuggerEvaluator evaluator)
    {
      // Only the root gets a child, so each provider adds exactly one leaf row named after it.
      return (parent instanceof StructureRootElement) ?
        Collections.<Element>singletonList(new SimpleElement(mName)) : NO_CHILDREN;
    }
  }

  static class ListeningDataProvider extends DefaultDataContentProvider
  {
    public void debuggerStarted(DebuggerEvent debuggerEvent)
    {
      STARTS.add("data");
    }
  }

  static void session()
  {
    TestHost.debugger().start();
    TestHost.halt();
    TestHost.awaitIdle();
  }

  @Test
  public void structureProvidersInOrderAndAsListeners() throws Exception
  {
    // No sample providers are registered here; the Scopes row comes from the addin's own provider.
    TestHost.start();
    TestHost.show(TestHost.structureWindow());
    StructureContentManager manager = StructureContentManager.getInstance();
    StructureContentProvider alpha = new NamedProvider("alpha");
    manager.registerContentProvider(alpha);
    // Trace: appending alpha gives Scopes, alpha; inserting beta before alpha gives Scopes, beta,
    // alpha; gamma, whose anchor is unregistered, goes last. Listeners keep registration order
    // instead: alpha, beta, gamma.
    manager.registerContentProviderBefore(alpha, new NamedProvider("beta"));
    // An anchor that is not registered appends.
    manager.registerContentProviderBefore(new NamedProvider("unknown"), new NamedProvider("gamma"));
    DataContentManager.getInstance().registerContentProvider(new ListeningDataProvider());

    session();
    JTree tree = TestHost.structureTree();
    assertEquals(List.of("Scopes", "beta", "alpha", "gamma"), TestHost.rows(tree));
    // Listeners hear the debugger in the order they registered.
    assertEquals(List.of("alpha", "beta", "gamma", "data"), STARTS);
    TestHost.debugger().finish();
    TestHost.awaitIdle();

    manager.unregisterContentProvider(alpha);
    // Index 0 holds the provider the host registers at start, so index 1 is the
    // ListeningDataProvider, and "data" drops out of STARTS.
    DataContentManager.getInstance().unregisterContentProvider(DataContentManager.getInstance().getContentProviders().get(1));
    STARTS.clear();
    session();
    assertEquals(List.of("Scopes", "beta", "gamma"), TestHost.rows(tree));
    assertEquals(List.of("beta", "gamma"), STARTS);
  }
}
