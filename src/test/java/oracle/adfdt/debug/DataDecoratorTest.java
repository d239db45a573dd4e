package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.swing.JTable;

import org.junit.Test;

import oracle.adfdt.debug.common.ElementDecorator;
import oracle.adfdt.debug.data.DataContentDecorator;
import oracle.adfdt.debug.data.DataContentManager;

/** Jobs 4 and 10: every data decorator, in order, decorates every ADF Data row until it is unregistered. */
public class DataDecoratorTest
{
  /** Marks each data row's label. */
  static DataContentDecorator marking(String mark)
  {
    // Wraps each data element and prefixes its short label with the mark.
    return (element, context, evaluator) -> new ElementDecorator(element)
    {
      public String getShortLabel()
      {
        return mark + super.getShortLabel();
      }
    };
  }

  @Test
  public void decoratorsDecorateEveryDataRowInOrderUntilUnregistered() throws Exception
  {
    TestHost.startWithSampleProviders();
    DataContentDecorator star = marking("*");
    // Decorators apply in the order they are registered, so "+" wraps the "*" one and labels read
    // "+*".
    DataContentManager.getInstance().registerContentDecorator(star);
    DataContentManager.getInstance().registerContentDecorator(marking("+"));
    TestHost.show(TestHost.structureWindow());
    TestHost.show(TestHost.dataWindow());
    ProviderApiTest.session();
    TestHost.selectRequestScope();
    JTable table = TestHost.dataTable();
    // Each decorator decorates what the one before it made.
    assertEquals("+*\"cart\"", TestHost.rows(TestHost.dataTree()).get(0));
    // Children come through the decorated element, and are decorated too.
    TestHost.onEdt(() -> TestHost.dataTree().expandRow(0));
    TestHost.awaitIdle();
    assertEquals(List.of("+*\"cart\"", "  +*key", "  +*value"), TestHost.rows(TestHost.dataTree()).subList(0, 3));
    // The Type column reads the data through the decorator.
    assertEquals("Cart", DataWindowTest.tableRows(table).get(2).split(" \\| ")[2]);

    // The change shows only when the rows are rebuilt, so the session resumes and halts again
    // before checking.
    DataContentManager.getInstance().unregisterContentProvider(star);
    TestHost.debugger().resume();
    TestHost.awaitIdle();
    TestHost.halt();
    TestHost.awaitIdle();
    assertEquals("+\"cart\"", TestHost.rows(TestHost.dataTree()).get(0));
  }
}
