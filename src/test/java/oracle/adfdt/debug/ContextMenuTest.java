package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

import oracle.adfdt.debug.data.DataDebuggerWindow;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.ide.editor.EditorManager;

/** Jobs 7 and 8: the context menus of both windows, their items' states and what they do. */
public class ContextMenuTest
{
  private static final List<String> NO_DATA_ITEMS = List.of(
    "View Whole Value... (off)", "View Annotations for Class... (off)", "Adjust Range (off)",
    "Toggle Value (off)", "Modify Value... (off)", "Watch (off)", "Inspect (off)",
    "Watch Class Loader (off)", "Inspect Class Loader (off)", "|", "Object Preferences... (off)");

  private static void rightClickRow(JTable table, int row)
  {
    TestHost.rightClick(table, TestHost.call(() -> table.getCellRect(row, 0, false)));
  }

  /** Expands the row, waits for its children, and returns its first child's row. */
  private static int expand(JTable table, int row, int children)
  {
    int rows = table.getRowCount();
    TestHost.onEdt(() -> TestHost.dataTree().expandRow(row));
    TestHost.awaitIdle();
    assertEquals(rows + children, table.getRowCount());
    return row + 1;
  }

  private static List<String> recorded()
  {
    return TestHost.debugger().getRecordedActions();
  }

  @Test
  public void menusOfBothWindowsAndTheirActions() throws Exception
  {
    JTable table = ValueCellTest.showRequestScope();
    StructureDebuggerWindow structure = TestHost.structureWindow();
    DataDebuggerWindow data = TestHost.dataWindow();

    // ADF Structure: a scope (a HashMap declared as a Map), and the Scopes node without data.
    JTree tree = TestHost.structureTree();
    TestHost.rightClick(tree, TestHost.call(() -> tree.getPathBounds(TestHost.pathOf(tree, "Scopes"))));
    assertEquals(concat(NO_DATA_ITEMS, "|", "Go to ADF Data"), TestHost.menu(structure));
    TestHost.rightClick(tree, TestHost.call(() -> tree.getPathBounds(TestHost.pathOf(tree, "requestScope"))));
    assertEquals(List.of("View Whole Value... (off)", "View Annotations for Class...", "Adjust Range (off)",
                         "Toggle Value (off)", "Modify Value... (off)", "Watch", "Inspect",
                         "Watch Class Loader (off)", "Inspect Class Loader (off)", "|", "Object Preferences...", "|",
                         "Go to java.util.HashMap", "Go to java.util.Map", "Go to ADF Data"),
                 TestHost.menu(structure));
    // Right-clicking selected the scope again; ADF Data follows.
    TestHost.awaitIdle();
    assertEquals(7, table.getRowCount());

    // ADF Data: the value of the cart entry, an object of the program whose class is annotated.
    int cartValue = expand(table, 0, 2) + 1;
    rightClickRow(table, cartValue);
    assertEquals(List.of("View Whole Value... (off)", "View Annotations of Cart...", "View Annotations for Class...",
                         "Adjust Range (off)", "Toggle Value (off)", "Modify Value... (off)", "Watch", "Inspect",
                         "Watch Class Loader", "Inspect Class Loader", "|", "Object Preferences...", "|",
                         "Go to sample.SampleSession$Cart", "Go to java.lang.Object"),
                 TestHost.menu(data));
    TestHost.onEdt(TestHost.menuItem(data, "View Annotations of Cart...")::doClick);
    TestHost.onEdt(TestHost.menuItem(data, "Watch Class Loader")::doClick);
    assertEquals(List.of("viewAnnotations value", "watchClassLoader value"), recorded());

    // A field of the cart goes to its field; an int field has no declared type to go to.
    int itemCount = expand(table, cartValue, 2);
    rightClickRow(table, itemCount);
    assertEquals(List.of("Go to java.lang.Integer", "Go to Field Cart.mItemCount"), goToItems(data));
    TestHost.onEdt(TestHost.menuItem(data, "Modify Value...")::doClick);
    TestHost.onEdt(TestHost.menuItem(data, "Go to Field Cart.mItemCount")::doClick);
    assertEquals(List.of("modifyValue mItemCount", "gotoField mItemCount"), recorded().subList(2, 4));

    // The array value of roles: Adjust Range acts, then its row is evaluated again.
    int rolesRow = TestHost.call(() -> rowOf(table, "\"roles\""));
    int rolesValue = expand(table, rolesRow, 2) + 1;
    rightClickRow(table, rolesValue);
    assertEquals("View Whole Value...", TestHost.menu(data).get(0));
    Object valueNode = TestHost.call(() -> TestHost.dataTree().getPathForRow(rolesValue).getLastPathComponent());
    TestHost.onEdt(TestHost.menuItem(data, "Adjust Range")::doClick);
    assertEquals("adjustRange value", recorded().get(4));
    TestHost.awaitIdle();
    assertEquals(rolesValue, (int)TestHost.call(() -> rowOf(table, "value", rolesRow)));
    assertNotSame(valueNode, TestHost.call(() -> TestHost.dataTree().getPathForRow(rolesValue).getLastPathComponent()));

    // An element of String[] has one go-to item, as its actual and declared types are the same.
    int first = expand(table, rolesValue, 2);
    rightClickRow(table, first);
    assertEquals(List.of("Go to java.lang.String"), goToItems(data));

    // A boolean can be toggled.
    int loggedIn = TestHost.call(() -> rowOf(table, "\"loggedIn\""));
    int loggedInValue = expand(table, loggedIn, 2) + 1;
    rightClickRow(table, loggedInValue);
    TestHost.onEdt(TestHost.menuItem(data, "Toggle Value")::doClick);
    assertEquals("toggleValue value", recorded().get(5));

    // A value with a URL: Go to <its long label> opens it.
    int page = TestHost.call(() -> rowOf(table, "page"));
    rightClickRow(table, page);
    List<String> pageMenu = TestHost.menu(data);
    assertEquals("Go to \"home\"", pageMenu.get(pageMenu.size() - 1));
    TestHost.onEdt(TestHost.menuItem(data, "Go to \"home\"")::doClick);
    assertEquals(List.of(ValueCellTest.PAGE.toURI().toURL()), EditorManager.getEditorManager().getOpenedURLs());

    // Below the rows nothing is selected and no item is offered.
    TestHost.rightClick(table, new Rectangle(5, table.getRowCount() * table.getRowHeight() + 20, 1, 1));
    assertEquals(List.of(), TestHost.menu(data));

    // Once the session finishes, ADF Data shows no selection and offers Go to ADF Structure.
    TestHost.debugger().finish();
    TestHost.awaitIdle();
    assertEquals(DataDebuggerWindow.NO_SELECTION_CARD, data.getCard());
    TestHost.rightClick((JComponent)TestHost.find(data.getGUI(), JLabel.class).getParent(), new Rectangle(0, 0, 10, 10));
    assertEquals(List.of("Go to ADF Structure (off)"), TestHost.menu(data));
  }

  private static int rowOf(JTable table, String label)
  {
    return rowOf(table, label, 0);
  }

  private static int rowOf(JTable table, String label, int from)
  {
    JTree rows = TestHost.dataTree();
    for (int row = from; row < rows.getRowCount(); row++)
    {
      if (label.equals(TestHost.label(rows, rows.getPathForRow(row))))
      {
        return row;
      }
    }
    return -1;
  }

  /** The items of the last section: the go-to items. */
  private static List<String> goToItems(DataDebuggerWindow data)
  {
    List<String> items = TestHost.menu(data);
    return items.subList(items.lastIndexOf("|") + 1, items.size());
  }

  private static List<String> concat(List<String> items, String... more)
  {
    List<String> all = new java.util.ArrayList<String>(items);
    all.addAll(List.of(more));
    return all;
  }
}
