package oracle.adfdt.debug;

import static org.junit.Assert.assertTrue;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.Test;

/** Job 9 with -Dadf.debug.dimming=false, read once: an element without context is drawn and selected as any other. */
public class NoDimmingTest
{
  @Test
  public void elementWithoutContextIsNotDimmed() throws Exception
  {
    System.setProperty("adf.debug.dimming", "false");
    JTree tree = TreeRenderingTest.haltWithMarkedElements();
    TreePath absent = TestHost.pathOf(tree, "absent");

    assertTrue(TreeRenderingTest.rendered(tree, absent).isEnabled());
    TestHost.onEdt(() -> tree.setSelectionPath(absent));
    assertTrue(TestHost.call(() -> tree.isPathSelected(absent)));
  }
}
