// Stand-in for the host IDE's API (oracle.ide.Ide); see README.md.
package oracle.ide;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.debugger.DebuggerConstants;
import oracle.jdevimpl.runner.debug.JDebugger;

/**
 * The host: its start-up loads every extension manifest (META-INF/extension.xml) on the class
 * path, registers the manifests' actions and then initializes their addins. It holds the active
 * workspace and project and, with a display, the main window.
 */
public final class Ide
{
  private static final String MANIFEST = "META-INF/extension.xml";

  private static volatile Workspace sActiveWorkspace;
  private static volatile Project sActiveProject;
  private static final WaitCursor WAIT_CURSOR = new WaitCursor();
  private static JFrame sMainWindow;
  private static JTextArea sEditorArea;
  private static boolean sStarted;

  private Ide()
  {
  }

  public static Workspace getActiveWorkspace()
  {
    return sActiveWorkspace;
  }

  public static void setActiveWorkspace(Workspace workspace)
  {
    sActiveWorkspace = workspace;
  }

  public static Project getActiveProject()
  {
    return sActiveProject;
  }

  public static void setActiveProject(Project project)
  {
    sActiveProject = project;
  }

  /**
   * The main window, or null without a display.
   */
  public static Component getMainWindow()
  {
    return sMainWindow;
  }

  public static WaitCursor getWaitCursor()
  {
    return WAIT_CURSOR;
  }

  /**
   * Starts the host once: its own breakpoint actions, then each extension's actions and addins.
   * With a display, the main window shows the debugger's View menu.
   */
  public static synchronized void startup() throws Exception
  {
    if (sStarted)
    {
      return;
    }
    sStarted = true;
    for (String id : new String[] { DebuggerConstants.TOGGLEBREAKPOINT_CMD_ID,
                                    DebuggerConstants.ENABLEBREAKPOINT_CMD_ID,
                                    DebuggerConstants.DISABLEBREAKPOINT_CMD_ID,
                                    DebuggerConstants.EDITBREAKPOINT_CMD_ID })
    {
      IdeAction.register(id, id.substring(id.lastIndexOf('.') + 1), null);
    }
    if (!GraphicsEnvironment.isHeadless())
    {
      sMainWindow = new JFrame("Host IDE (stand-in)");
      JMenuBar menuBar = new JMenuBar();
      menuBar.add(JDebugger.getInstance().getViewMenu());
      sMainWindow.setJMenuBar(menuBar);
      sEditorArea = new JTextArea();
      sEditorArea.setEditable(false);
      sMainWindow.add(new JScrollPane(sEditorArea), BorderLayout.CENTER);
      sMainWindow.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      sMainWindow.setSize(new Dimension(1000, 700));
      sMainWindow.setVisible(true);
    }
    List<String> addins = new ArrayList<String>();
    ClassLoader loader = Ide.class.getClassLoader();
    for (URL manifest : Collections.list(loader.getResources(MANIFEST)))
    {
      addins.addAll(loadManifest(manifest, loader));
    }
    for (String addin : addins)
    {
      ((Addin)Class.forName(addin, true, loader).getDeclaredConstructor().newInstance()).initialize();
    }
  }

  /**
   * Registers the manifest's actions and returns its addin classes.
   */
  private static List<String> loadManifest(URL manifest, ClassLoader loader) throws Exception
  {
    Document document;
    try (InputStream stream = manifest.openStream())
    {
      document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream);
    }
    ResourceBundle bundle = ResourceBundle.getBundle(text(document.getDocumentElement(), "resource-bundle"),
                                                     java.util.Locale.getDefault(), loader);
    NodeList actions = document.getElementsByTagName("action");
    for (int i = 0; i < actions.getLength(); i++)
    {
      Element action = (Element)actions.item(i);
      Controller controller = (Controller)Class.forName(text(action, "controller-class"), true, loader)
                                               .getDeclaredConstructor().newInstance();
      IdeAction.register(action.getAttribute("id"), resolve(text(action, "name"), bundle), controller);
    }
    List<String> addins = new ArrayList<String>();
    NodeList addinElements = document.getElementsByTagName("addin");
    for (int i = 0; i < addinElements.getLength(); i++)
    {
      addins.add(addinElements.item(i).getTextContent().trim());
    }
    return addins;
  }

  private static String text(Element parent, String tag)
  {
    return parent.getElementsByTagName(tag).item(0).getTextContent().trim();
  }

  /**
   * "${KEY}" stands for the bundle's text of KEY.
   */
  private static String resolve(String value, ResourceBundle bundle)
  {
    if (value.startsWith("${") && value.endsWith("}"))
    {
      return bundle.getString(value.substring(2, value.length() - 1));
    }
    return value;
  }

  /**
   * With a display, shows a document's text in the main window's editor area.
   */
  public static void showDocument(String title, String text)
  {
    if (sEditorArea != null)
    {
      sEditorArea.setText(text);
      sEditorArea.setCaretPosition(0);
      sMainWindow.setTitle("Host IDE (stand-in) - " + title);
    }
  }
}
