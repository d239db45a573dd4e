package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

import oracle.adfdt.debug.data.DataDebuggerWindow;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;

/** Job 7: the context menus of both windows and their items' states. */
public class ContextMenuTest
{
  /**
   * A node with no data shows every data item disabled.
   */
  private static final List<String> NO_DATA_ITEMS = List.of(
    "View Whole Value... (off)", "View Annotations for Class... (off)", "Adjust Range (off)",
    "Toggle Value (off)", "Modify Value... (off)", "Watch (off)", "Inspect (off)",
    "Watch Class Loader (off)", "Inspect Class Loader (off)", "|", "Object Preferences... (off)");

  static void rightClickRow(JTable table, int row)
  {
    // Clicks inside the first cell of the row.
    TestHost.rightClick(table, TestHost.call(() -> table.getCellRect(row, 0, false)));
  }

  /** Expands the row, waits for its children, and returns its first child's row. */
  static int expand(JTable table, int row, int children)
  {
    // The row must be collapsed and get exactly this many children. They appear directly below it,
    // so the first child is at row + 1.
    int rows = table.getRowCount();
    TestHost.onEdt(() -> TestHost.dataTree().expandRow(row));
    TestHost.awaitIdle();
    assertEquals(rows + children, table.getRowCount());
    return row + 1;
  }

  @Test
  public void menusOfBothWindowsAndTheirItemStates() throws Exception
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

    // A field of the cart goes to its field; an int field has no declared type to go to.
    int itemCount = expand(table, cartValue, 2);
    rightClickRow(table, itemCount);
    // An int field shows its boxed type and goes to the field itself.
    assertEquals(List.of("Go to java.lang.Integer", "Go to Field Cart.mItemCount"), goToItems(data));

    // The array value of roles: its whole value can be viewed.
    int rolesValue = expand(table, TestHost.call(() -> rowOf(table, "\"roles\"")), 2) + 1;
    rightClickRow(table, rolesValue);
    assertEquals("View Whole Value...", TestHost.menu(data).get(0));

    // An element of String[] has one go-to item, as its actual and declared types are the same.
    int first = expand(table, rolesValue, 2);
    rightClickRow(table, first);
    assertEquals(List.of("Go to java.lang.String"), goToItems(data));

    // A value with a URL: Go to <its long label>.
    rightClickRow(table, TestHost.call(() -> rowOf(table, "page")));
    assertEquals(List.of("Go to java.lang.String", "Go to \"home\""), goToItems(data));

    // Below the rows nothing is selected and no item is offered.
    TestHost.rightClick(table, new Rectangle(5, table.getRowCount() * table.getRowHeight() + 20, 1, 1));
    assertEquals(List.of(), TestHost.menu(data));

    // Once the session finishes, ADF Data shows no selection and offers Go to ADF Structure.
    TestHost.debugger().finish();
    TestHost.awaitIdle();
    assertEquals(DataDebuggerWindow.NO_SELECTION_CARD, data.getCard());
    // Clicks the panel that holds the no-selection label.
    TestHost.rightClick((JComponent)TestHost.find(data.getGUI(), JLabel.class).getParent(), new Rectangle(0, 0, 10, 10));
    assertEquals(List.of("Go to ADF Structure (off)"), TestHost.menu(data));
  }

  static int rowOf(JTable table, String label)
  {
    return rowOf(table, label, 0);
  }

  /**
   * Returns -1 when no row from 'from' onward has this label.
   */
  static int rowOf(JTable table, String label, int from)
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
    // With no separator, lastIndexOf gives -1, so the whole list (from 0) is returned.
    return items.subList(items.lastIndexOf("|") + 1, items.size());
  }

  private static List<String> concat(List<String> items, String... more)
  {
    List<String> all = new java.util.ArrayList<String>(items);
    all.addAll(List.of(more));
    return all;
  }
}
