/*
 * Halts with only ADF Data shown and opens ADF Structure from the no-selection label's menu. It
 * then right-clicks rows of the data tree table and clicks menu items. The debugger records one
 * entry per chosen action, naming the action and its target, and the test compares that list in
 * order. It also checks that Adjust Range replaces the row's node and that a Go to item naming a
 * value opens its URL.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;

import org.junit.Test;

import oracle.adfdt.debug.data.DataDebuggerWindow;
import oracle.ide.editor.EditorManager;

/** Job 8: each context menu item, chosen, acts on the selected data as its own controller does. */
public class MenuActionsTest
{
  /** Right-clicks the row, then chooses each item of the menu shown. */
  private static void choose(JTable table, int row, String... items)
  {
    // The menu is built once by the right-click, so every item chosen in one call acts on the same
    // row.
    ContextMenuTest.rightClickRow(table, row);
    for (String item : items)
    {
      // The item is looked up when the method reference is made, on this thread through call, and
      // only doClick runs on the event thread.
      TestHost.onEdt(TestHost.menuItem(TestHost.dataWindow(), item)::doClick);
    }
  }

  private static Object node(int row)
  {
    return TestHost.call(() -> TestHost.dataTree().getPathForRow(row).getLastPathComponent());
  }

  @Test
  public void eachItemDoesItsOwnActionOnTheSelectedData() throws Exception
  {
    // Halted with ADF Structure hidden, ADF Data shows no selection and offers Go to ADF Structure.
    ValueCellTest.startWithExtraRows();
    DataDebuggerWindow data = TestHost.dataWindow();
    TestHost.show(data);
    TestHost.debugger().start();
    TestHost.halt();
    TestHost.awaitIdle();
    // Relies on the first JLabel found by a depth-first search of the data window being the
    // no-selection label; the click lands at (5, 5) in its parent.
    TestHost.rightClick((JComponent)TestHost.find(data.getGUI(), JLabel.class).getParent(), new Rectangle(0, 0, 10, 10));
    TestHost.onEdt(TestHost.menuItem(data, "Go to ADF Structure")::doClick);
    assertTrue(TestHost.structureWindow().isVisible());
    TestHost.awaitIdle();
    JTable table = ValueCellTest.selectRequestScope();

    int cartValue = ContextMenuTest.expand(table, 0, 2) + 1;
    choose(table, cartValue, "View Annotations of Cart...", "View Annotations for Class...", "Watch", "Inspect",
           "Watch Class Loader", "Inspect Class Loader", "Object Preferences...", "Go to sample.SampleSession$Cart",
           "Go to java.lang.Object");
    choose(table, ContextMenuTest.expand(table, cartValue, 2), "Modify Value...", "Go to Field Cart.mItemCount");
    int loggedIn = TestHost.call(() -> ContextMenuTest.rowOf(table, "\"loggedIn\""));
    choose(table, ContextMenuTest.expand(table, loggedIn, 2) + 1, "Toggle Value");

    // Adjust Range then evaluates the selected row again.
    int roles = TestHost.call(() -> ContextMenuTest.rowOf(table, "\"roles\""));
    int rolesValue = ContextMenuTest.expand(table, roles, 2) + 1;
    // Kept so it can be compared by identity once Adjust Range has evaluated the row again.
    Object rolesValueNode = node(rolesValue);
    choose(table, rolesValue, "View Whole Value...", "Adjust Range");
    TestHost.awaitIdle();
    assertEquals(rolesValue, (int)TestHost.call(() -> ContextMenuTest.rowOf(table, "value", roles)));
    assertNotSame(rolesValueNode, node(rolesValue));

    // Entries follow the order of the choose calls; the field row's two items name mItemCount, and
    // the rest name value.
    assertEquals(List.of("viewAnnotations value", "viewAnnotationsForClass value", "watch value", "inspect value",
                         "watchClassLoader value", "inspectClassLoader value", "showObjectPreferences value",
                         "gotoActualType value", "gotoDeclaredType value", "modifyValue mItemCount",
                         "gotoField mItemCount", "toggleValue value", "viewWholeValue value", "adjustRange value"),
                 TestHost.debugger().getRecordedActions());

    // Go to <its long label> opens the value's URL.
    choose(table, TestHost.call(() -> ContextMenuTest.rowOf(table, "page")), "Go to \"home\"");
    assertEquals(List.of(ValueCellTest.PAGE.toURI().toURL()), EditorManager.getEditorManager().getOpenedURLs());
  }
}
