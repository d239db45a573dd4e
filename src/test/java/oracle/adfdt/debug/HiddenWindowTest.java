package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;

import javax.swing.JTree;

import oracle.adfdt.debug.data.DataDebuggerWindow;

import org.junit.Test;

/** A halt seen while a window was hidden is not replayed once its evaluator has expired. */
public class HiddenWindowTest
{
  @Test
  public void expiredHaltIsNotReplayedWhenShown() throws Exception
  {
    TestHost.startWithSampleProviders();
    TestHost.debugger().start();
    TestHost.halt();
    TestHost.debugger().resume();

    TestHost.show(TestHost.structureWindow());
    TestHost.show(TestHost.dataWindow());
    JTree tree = TestHost.structureTree();
    TestHost.awaitIdle();
    assertEquals(0, tree.getRowCount());
    assertEquals(DataDebuggerWindow.NO_SELECTION_CARD, TestHost.dataWindow().getCard());

    // The next halt is shown at once.
    TestHost.halt();
    TestHost.awaitIdle();
    assertEquals(1, tree.getRowCount());
  }
}
