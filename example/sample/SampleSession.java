package sample;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.adfdt.debug.data.DataColumn;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.data.TypeColumn;
import oracle.adfdt.debug.scope.ScopeElementFactory;
import oracle.adfdt.debug.scope.ScopesElement;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureDebuggerWindowProvider;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.docking.DockUtil;
import oracle.ide.docking.DockableWindow;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.jdevimpl.runner.debug.JDebugger;

/**
 * Does the host's part with the host stand-in: starts it (which loads this extension), opens a
 * project, registers a provider as another extension would, starts a debug session, halts in a
 * small sample debuggee and shows the ADF Structure window.
 */
public final class SampleSession
{
  /**
   * Not instantiable; the class only holds the sample types and main.
   */
  private SampleSession()
  {
  }

  /** The halted frame of the sample debuggee: two scope maps, the session one empty. */
  public static class SampleFrame
  {
    /**
     * A HashMap returned as a Map, so the request scope's actual and declared types differ.
     */
    private final Map<String, Object> mRequestScope = new HashMap<String, Object>();
    /**
     * Left empty, so the session scope shows a scope with no entries.
     */
    private final Map<String, Object> mSessionScope = new LinkedHashMap<String, Object>();

    public SampleFrame()
    {
      // One entry each of a string, a boolean, an array and a bean, so every kind of value appears
      // in the windows.
      mRequestScope.put("userName", "alice");
      mRequestScope.put("loggedIn", Boolean.TRUE);
      mRequestScope.put("roles", new String[] { "admin", "user" });
      mRequestScope.put("cart", new Cart());
    }

    public Map<String, Object> getRequestScope()
    {
      return mRequestScope;
    }

    public Map<String, Object> getSessionScope()
    {
      return mSessionScope;
    }
  }

  /** A bean of the sample program; its class is annotated. */
  @Deprecated
  public static class Cart
  {
    private int mItemCount = 2;
    private double mTotal = 19.5;
  }

  /** Puts the two scopes under the Scopes node; the request scope is the active one. */
  public static class ScopesProvider extends DefaultStructureContentProvider
  {
    public List<Element> appendChildren(StructureContentControls controls, Element parent,
                                        Context context, DebuggerEvaluator evaluator)
    {
      // Only the Scopes node gets children; every other parent gets none.
      if (!(parent instanceof ScopesElement))
      {
        return NO_CHILDREN;
      }
      List<Element> scopes = new ArrayList<Element>();
      scopes.addAll(new ScopeElementFactory("requestScope", false)
        .createElements(context, evaluator, evaluator.evaluate("getRequestScope()", null)));
      // Index 0 is the request scope's element, as it is added first. The factory must return at
      // least one element, or get(0) throws IndexOutOfBoundsException.
      scopes.get(0).getAttributes().set(ElementAttributes.ACTIVE);
      scopes.addAll(new ScopeElementFactory("sessionScope", false)
        .createElements(context, evaluator, evaluator.evaluate("getSessionScope()", null)));
      return scopes;
    }
  }

  /** Offers the Type column in ADF Data. */
  public static class TypeColumnProvider extends DefaultDataContentProvider
  {
    public List<DataColumn> getAdditionalColumns(Element selectedElement, Context context,
                                                 DebuggerEvaluator evaluator)
    {
      // The same single column for every selected element.
      return Collections.<DataColumn>singletonList(TypeColumn.getCommonInstance());
    }
  }

  public static void main(String[] arguments) throws Exception
  {
    // Startup comes first because it loads the extension; the registrations below go to that
    // extension's managers.
    Ide.startup();
    Ide.setActiveWorkspace(new Workspace(new File("sample.jws").toURI().toURL()));
    Project project = new Project(new File("sample.jpr").toURI().toURL());
    Ide.setActiveProject(project);

    // Registered before the halt, so the refresh that follows the halt already uses them.
    StructureContentManager.getInstance().registerContentProvider(new ScopesProvider());
    DataContentManager.getInstance().registerContentProvider(new TypeColumnProvider());

    JDebugger debugger = JDebugger.getInstance();
    debugger.start();
    // The evaluator's expressions, such as "getRequestScope()", call methods on this frame.
    debugger.halt(new Context(null, Ide.getActiveWorkspace(), project, null),
                  new DebuggerEvaluator(new SampleFrame()));

    DockableWindow structureWindow = StructureDebuggerWindowProvider.getInstance().getWindow();
    // The window can be null when the extension added no windows, for example when started with
    // -Dadf.debug=false.
    if (structureWindow != null)
    {
      DockUtil.showDockableWindow(structureWindow);
    }
  }
}
