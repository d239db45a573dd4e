/*
 * Checks that both items of the debugger's View menu are enabled only while a debug session runs
 * in a context that has the active project. It also checks that each item shows its window.
 * openViewMenu deselects and then reselects the menu so that the items' enabled state is read
 * after a fresh selection.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.Test;

import oracle.ide.Ide;
import oracle.ide.model.Project;

/** Job 2: the View menu items are enabled only while debugging in an ADF context. */
public class ViewMenuTest
{
  /**
   * JMenu fires its selection events only when the selected state changes, so it is set false
   * first to make the true a change every time.
   */
  private static List<Boolean> openViewMenu()
  {
    JMenu viewMenu = TestHost.debugger().getViewMenu();
    return TestHost.call(() -> {
      viewMenu.setSelected(false);
      viewMenu.setSelected(true);
      List<Boolean> enabled = new ArrayList<Boolean>();
      for (int i = 0; i < viewMenu.getItemCount(); i++)
      {
        enabled.add(viewMenu.getItem(i).isEnabled());
      }
      return enabled;
    });
  }

  @Test
  public void itemsFollowDebuggingAndContextAndShowTheirWindows() throws Exception
  {
    TestHost.startWithSampleProviders();
    // Before the debugger starts, both items are disabled.
    assertEquals(List.of(false, false), openViewMenu());

    TestHost.debugger().start();
    assertEquals(List.of(true, true), openViewMenu());

    // A context without the active project is not an ADF context.
    Project project = Ide.getActiveProject();
    // The project must be put back on the next line, because the later checks expect both items
    // enabled again.
    Ide.setActiveProject(null);
    assertEquals(List.of(false, false), openViewMenu());
    Ide.setActiveProject(project);

    List<Boolean> enabled = openViewMenu();
    assertEquals(List.of(true, true), enabled);
    JMenu viewMenu = TestHost.debugger().getViewMenu();
    // Item 0 opens ADF Structure and item 1 opens ADF Data.
    JMenuItem structureItem = viewMenu.getItem(0);
    JMenuItem dataItem = viewMenu.getItem(1);
    assertFalse(TestHost.structureWindow().isVisible());
    TestHost.onEdt(structureItem::doClick);
    assertTrue(TestHost.structureWindow().isVisible());
    assertFalse(TestHost.dataWindow().isVisible());
    TestHost.onEdt(dataItem::doClick);
    assertTrue(TestHost.dataWindow().isVisible());

    // Once the session finishes, both items are disabled again.
    TestHost.debugger().finish();
    assertEquals(List.of(false, false), openViewMenu());
  }
}
