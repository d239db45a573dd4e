/*
 * Halts a debug session whose ADF Structure content comes from a provider that adds two elements
 * under the root, then checks how the structure tree draws them. It checks the marker icons and
 * the tool tip over each marker, the bold font of the active element, and the dimmed row that
 * cannot be selected. It also checks that the provider's toolbar hides and shows with its only
 * button. The two helpers ask the tree's own renderer and tool tip lookup directly, through
 * TestHost.call, rather than reading painted pixels.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.Test;

import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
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

/** Job 9: markers, bold and dimmed rows of the element trees, and the toolbar that hides itself. */
public class TreeRenderingTest
{
  /**
   * Static so the test can reach the toolbar afterwards as this button's parent, once the window
   * has built the provider's controls.
   */
  static final JButton BUTTON = new JButton("Filter");

  /** A marked element and one without context, and a toolbar button. */
  static class MarkedElementsProvider extends DefaultStructureContentProvider
  {
    /**
     * Supplies controls whose toolbar holds just BUTTON, so the toolbar's visibility depends on
     * that one component.
     */
    public StructureContentControls createControls(StructureDebuggerWindow window)
    {
      return new DefaultStructureContentControls()
      {
        public List<Component> getToolbarComponents()
        {
          return List.<Component>of(BUTTON);
        }
      };
    }

    public List<Element> appendChildren(StructureContentControls controls, Element parent,
                                        Context context, DebuggerEvaluator evaluator)
    {
      // Only the root gets children, so the two elements appear once, directly under it, and have
      // none of their own.
      if (!(parent instanceof StructureRootElement))
      {
        return NO_CHILDREN;
      }
      // The fourth argument, "the marked one", is the text the test expects as the tool tip over
      // the element's own icon.
      SimpleElement marked = new SimpleElement("marked", "marked", "the marked one", "node.png", null);
      // CHANGED_VALUE and CURRENT_SELECTION each add a marker before the icon, and ACTIVE makes
      // the row bold; the test checks all three.
      marked.getAttributes().set(AdfDebuggerElementAttributes.CHANGED_VALUE);
      marked.getAttributes().set(AdfDebuggerElementAttributes.CURRENT_SELECTION);
      marked.getAttributes().set(ElementAttributes.ACTIVE);
      // Only a name and CONTEXT_NOT_AVAILABLE, which the test expects to give a dimmed row that
      // cannot be selected.
      SimpleElement absent = new SimpleElement("absent");
      absent.getAttributes().set(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE);
      return List.<Element>of(marked, absent);
    }
  }

  /**
   * The provider is registered before the window is shown and the session halted, and awaitIdle
   * lets the tree fill before it is returned.
   */
  static JTree haltWithMarkedElements() throws Exception
  {
    TestHost.start();
    StructureContentManager.getInstance().registerContentProvider(new MarkedElementsProvider());
    TestHost.show(TestHost.structureWindow());
    TestHost.debugger().start();
    TestHost.halt();
    TestHost.awaitIdle();
    return TestHost.structureTree();
  }

  /**
   * Asks the tree's cell renderer for the row's component with selected, expanded, leaf and focus
   * all false, so font and enabled state come only from the element.
   */
  static Component rendered(JTree tree, TreePath path)
  {
    return TestHost.call(() -> tree.getCellRenderer().getTreeCellRendererComponent(
      tree, path.getLastPathComponent(), false, false, false, tree.getRowForPath(path), false));
  }

  /**
   * Builds a mouse-moved event x pixels right of the row's left edge and 2 pixels below its top,
   * and asks the tree for the tip at that point.
   */
  static String toolTipAt(JTree tree, TreePath path, int x)
  {
    return TestHost.call(() -> {
      Rectangle bounds = tree.getPathBounds(path);
      return tree.getToolTipText(new MouseEvent(tree, MouseEvent.MOUSE_MOVED, 0, 0, bounds.x + x, bounds.y + 2, 0, false));
    });
  }

  @Test
  public void markersBoldDimmingAndToolbar() throws Exception
  {
    JTree tree = haltWithMarkedElements();
    TreePath marked = TestHost.pathOf(tree, "marked");
    TreePath absent = TestHost.pathOf(tree, "absent");

    // Changed-value and current-selection markers come before the element's icon, each with its tip.
    assertEquals(16 + 2 + 16 + 2 + 16, ((JLabel)rendered(tree, marked)).getIcon().getIconWidth());
    // Offsets follow the icon layout 16+2+16+2+16: x=4 falls in the first marker (0–15), 22 is
    // 16+2+4 inside the second, and 40 is 36+4 inside the element's icon.
    assertEquals("Indicates changed value", toolTipAt(tree, marked, 4));
    assertEquals("Indicates current selection", toolTipAt(tree, marked, 22));
    assertEquals("the marked one", toolTipAt(tree, marked, 40));

    // The active element is bold; the others are not.
    assertTrue(rendered(tree, marked).getFont().isBold());
    // A row this provider does not create, so nothing here sets it ACTIVE.
    assertFalse(rendered(tree, TestHost.pathOf(tree, "Scopes")).getFont().isBold());

    // An element without context is dimmed and cannot be selected.
    assertFalse(rendered(tree, absent).isEnabled());
    // The tree is asked to select the dimmed row, and the next line requires that it refused.
    TestHost.onEdt(() -> tree.setSelectionPath(absent));
    assertFalse(TestHost.call(() -> tree.isPathSelected(absent)));

    // The toolbar shows while it has a visible component.
    Component toolbar = BUTTON.getParent();
    // Starts visible because BUTTON, its only component, is visible.
    assertTrue(toolbar.isVisible());
    // The component events come through the event queue, before the next call there.
    TestHost.onEdt(() -> BUTTON.setVisible(false));
    // Hiding the only component must hide the whole toolbar.
    assertFalse(TestHost.call(toolbar::isVisible));
    TestHost.onEdt(() -> BUTTON.setVisible(true));
    // Showing the button again must bring the toolbar back.
    assertTrue(TestHost.call(toolbar::isVisible));
  }
}
