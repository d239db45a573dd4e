package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Test;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataDebuggerWindow;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.scope.ScopesElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/** Jobs 4 and 5: ADF Data follows the ADF Structure selection; a scope lists its entries. */
public class DataWindowTest
{
  /** Gives the Scopes node one data row, without asking for the Value column. */
  static class ScopesNodeDataProvider extends DefaultDataContentProvider
  {
    /**
     * Answers only at the root of ADF Data for the Scopes node, so its one row has no children.
     */
    public List<Element> appendChildren(DataContentControls controls, Element selectedElement,
                                        Element parentElement, Context context, DebuggerEvaluator evaluator)
    {
      if (selectedElement instanceof ScopesElement && parentElement instanceof DataRootElement)
      {
        return Collections.<Element>singletonList(new DebuggeeDataDecorator(new DebuggeeData("appName", "shop")));
      }
      return NO_CHILDREN;
    }
  }

  /** Each row as "name | value | type" in the table's column order, indented by depth. */
  static List<String> tableRows(JTable table)
  {
    return TestHost.call(() -> {
      List<String> rows = new ArrayList<String>();
      JTree tree = TestHost.dataTree();
      for (int row = 0; row < table.getRowCount(); row++)
      {
        // A top-level row's path holds the root and the row itself (count 2), so it gets no
        // indent. A grandchild (count 4) gets four spaces.
        StringBuilder text = new StringBuilder("  ".repeat(tree.getPathForRow(row).getPathCount() - 2));
        text.append(TestHost.label(tree, tree.getPathForRow(row)));
        // Column 0 is skipped; the name comes from the tree's label.
        for (int column = 1; column < table.getColumnCount(); column++)
        {
          Component cell = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
          // Every renderer that is not a label is taken to be a button. Any other component would
          // fail the cast.
          text.append(" | ").append(cell instanceof JLabel ? ((JLabel)cell).getText() : ((AbstractButton)cell).getText());
        }
        rows.add(text.toString());
      }
      return rows;
    });
  }

  static List<String> columns(JTable table)
  {
    return TestHost.call(() -> {
      List<String> names = new ArrayList<String>();
      for (int column = 0; column < table.getColumnCount(); column++)
      {
        names.add(table.getColumnName(column));
      }
      return names;
    });
  }

  @Test
  public void dataFollowsStructureSelection() throws Exception
  {
    TestHost.startWithSampleProviders();
    DataContentManager.getInstance().registerContentProvider(new ScopesNodeDataProvider());
    TestHost.show(TestHost.structureWindow());
    TestHost.show(TestHost.dataWindow());
    DataDebuggerWindow data = TestHost.dataWindow();
    assertEquals(DataDebuggerWindow.NO_SELECTION_CARD, data.getCard());
    assertEquals("Select an element in ADF Structure", TestHost.find(data.getGUI(), JLabel.class).getText());

    JTable table = TestHost.dataTable();
    // The refreshes change the table on the event thread only.
    AtomicBoolean changedOffEdt = new AtomicBoolean();
    // Records a model change made off the event thread; checked at the end of the test.
    table.getModel().addTableModelListener(event -> {
      if (!SwingUtilities.isEventDispatchThread())
      {
        changedOffEdt.set(true);
      }
    });
    TestHost.debugger().start();
    TestHost.halt();
    // The Scopes node, selected first, asks for no Value column; the Type column still shows.
    TestHost.awaitIdle();
    assertEquals(List.of("appName | String"), tableRows(table));
    assertEquals(List.of("Name", "Type"), columns(table));
    JTree rowsTree = TestHost.dataTree();

    TestHost.selectRequestScope();
    JTree tree = TestHost.structureTree();
    // The cart's value includes an identity hash, so only its prefix is compared.
    List<String> entries = List.of("\"cart\" | sample.SampleSession$Cart@", "\"loggedIn\" | true | Node",
                                   "\"roles\" | String[2] | Node", "\"userName\" | \"alice\" | Node");
    assertEquals(List.of("Name", "Value", "Type"), columns(table));
    List<String> rows = tableRows(table);
    assertEquals(entries.subList(1, 4), rows.subList(1, 4));
    assertTrue(rows.get(0).startsWith(entries.get(0)));

    // An entry has its key and value; an array value has its elements.
    TestHost.onEdt(() -> rowsTree.expandRow(2));
    TestHost.awaitIdle();
    TestHost.onEdt(() -> rowsTree.expandRow(4));
    TestHost.awaitIdle();
    assertEquals(List.of("\"roles\" | String[2] | Node", "  key | \"roles\" | String",
                         "  value | String[2] | String[]", "    [0] | \"admin\" | String", "    [1] | \"user\" | String"),
                 tableRows(table).subList(2, 7));

    // Expansion is kept for the same structure element across a resume and a halt.
    TestHost.debugger().resume();
    TestHost.awaitIdle();
    // While the debuggee runs, the table is empty.
    assertEquals(0, table.getRowCount());
    TestHost.halt();
    TestHost.awaitIdle();
    assertEquals("    [1] | \"user\" | String", tableRows(table).get(6));
    // Another kind of element has its own expansion; back on requestScope, its own comes back.
    TestHost.onEdt(() -> tree.setSelectionPath(TestHost.pathOf(tree, "Scopes")));
    TestHost.awaitIdle();
    assertEquals(List.of("appName | String"), tableRows(table));
    TestHost.onEdt(() -> tree.setSelectionPath(TestHost.pathOf(tree, "requestScope")));
    TestHost.awaitIdle();
    assertEquals("    [1] | \"user\" | String", tableRows(table).get(6));
    // Two selections in quick succession: the table shows the second, with its expansion.
    TestHost.onEdt(() -> {
      tree.setSelectionPath(TestHost.pathOf(tree, "Scopes"));
      tree.setSelectionPath(TestHost.pathOf(tree, "requestScope"));
    });
    TestHost.awaitIdle();
    assertEquals("    [1] | \"user\" | String", tableRows(table).get(6));

    TestHost.debugger().finish();
    TestHost.awaitIdle();
    assertEquals(DataDebuggerWindow.NO_SELECTION_CARD, data.getCard());
    assertFalse(changedOffEdt.get());
  }
}
