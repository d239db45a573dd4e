/*
 * Checks that with adf.debug set to false, the extension adds nothing at start: no View menu items
 * in the debugger, no structure or data content providers, and no ADF Structure window.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.structure.StructureContentManager;

/** Job 1 with -Dadf.debug=false, read once: nothing is added. This class has its own JVM. */
public class DisabledStartTest
{
  @Test
  public void switchedOffStartAddsNothing() throws Exception
  {
    // Set before start, since start is when it is read.
    System.setProperty("adf.debug", "false");
    TestHost.start();

    assertEquals(0, TestHost.debugger().getViewMenu().getMenuComponentCount());
    assertTrue(StructureContentManager.getInstance().getContentProviders().isEmpty());
    assertTrue(DataContentManager.getInstance().getContentProviders().isEmpty());
    assertNull(TestHost.structureWindow());
  }
}
