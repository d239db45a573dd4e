package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;
import javax.swing.JTree;

import org.junit.Test;

import oracle.adfdt.debug.common.ElementDecorator;
import oracle.adfdt.debug.data.DataContentDecorator;
import oracle.adfdt.debug.data.DataContentManager;

/** Job 10: data decorators decorate every ADF Data row until they are unregistered. */
public class DataDecoratorTest
{
  /** Marks each data row's label. */
  static final DataContentDecorator STAR = (element, context, evaluator) -> new ElementDecorator(element)
  {
    public String getShortLabel()
    {
      return "*" + super.getShortLabel();
    }
  };

  @Test
  public void decoratorsDecorateEveryDataRowUntilUnregistered() throws Exception
  {
    TestHost.startWithSampleProviders();
    DataContentManager.getInstance().registerContentDecorator(STAR);
    TestHost.show(TestHost.structureWindow());
    TestHost.show(TestHost.dataWindow());
    ProviderApiTest.session();
    JTree tree = TestHost.structureTree();
    TestHost.onEdt(() -> {
      tree.expandPath(TestHost.pathOf(tree, "Scopes"));
      tree.setSelectionPath(TestHost.pathOf(tree, "requestScope"));
    });
    TestHost.awaitIdle();
    JTable table = TestHost.dataTable();
    assertEquals("*\"cart\"", TestHost.rows(TestHost.dataTree()).get(0));
    // Children come through the decorated element, and are decorated too.
    TestHost.onEdt(() -> TestHost.dataTree().expandRow(0));
    TestHost.awaitIdle();
    assertEquals(List.of("*\"cart\"", "  *key", "  *value"), TestHost.rows(TestHost.dataTree()).subList(0, 3));
    // The Type column reads the data through the decorator.
    assertEquals("Cart", DataWindowTest.tableRows(table).get(2).split(" \\| ")[2]);

    DataContentManager.getInstance().unregisterContentProvider(STAR);
    TestHost.debugger().resume();
    TestHost.awaitIdle();
    TestHost.halt();
    TestHost.awaitIdle();
    assertEquals("\"cart\"", TestHost.rows(TestHost.dataTree()).get(0));
  }
}
