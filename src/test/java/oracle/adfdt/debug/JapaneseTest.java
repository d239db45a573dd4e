/*
 * Switches the default locale to Japanese before starting the host, then checks the localized text
 * in the View menu, a window title, an action name, the structure tree's only top-level row, a
 * selected node's long label and the data table's column headers.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;

import javax.swing.Action;
import javax.swing.JTree;

import org.junit.Test;

import oracle.adfdtinternal.debug.menu.MenuActions;

/** Job 13: in a Japanese locale the windows, columns and actions use the _ja bundles. */
public class JapaneseTest
{
  @Test
  public void windowsColumnsAndActionsAreJapanese() throws Exception
  {
    // Set before the host starts, so every lookup made during the start already runs under this
    // locale.
    Locale.setDefault(Locale.JAPANESE);
    TestHost.startWithSampleProviders();

    assertEquals("ADF\u69cb\u9020", TestHost.debugger().getViewMenu().getItem(0).getText());
    assertEquals("ADF\u30c7\u30fc\u30bf", TestHost.debugger().getViewMenu().getItem(1).getText());
    assertEquals("ADF\u69cb\u9020", TestHost.structureWindow().getTitleName());
    // The mnemonic mark (&W) leaves its letter in brackets.
    assertEquals("\u76e3\u8996(W)", MenuActions.WATCH.getValue(Action.NAME));

    TestHost.show(TestHost.structureWindow());
    TestHost.show(TestHost.dataWindow());
    TestHost.debugger().start();
    TestHost.halt();
    TestHost.awaitIdle();
    JTree tree = TestHost.structureTree();
    assertEquals(List.of("\u30b9\u30b3\u30fc\u30d7"), TestHost.rows(tree));
    TestHost.onEdt(() -> {
      // pathOf runs here on the event thread, where TestHost.call runs it in place rather than
      // through invokeAndWait.
      tree.expandPath(tree.getPathForRow(0));
      tree.setSelectionPath(TestHost.pathOf(tree, "requestScope"));
    });
    TestHost.awaitIdle();
    assertEquals("4\u30a8\u30f3\u30c8\u30ea", TestHost.structureWindow().getSelection()[0].getLongLabel());
    assertEquals(List.of("\u540d\u524d", "\u5024", "\u30bf\u30a4\u30d7"), DataWindowTest.columns(TestHost.dataTable()));
  }
}
