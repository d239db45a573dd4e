/*
 * Starts the host with no extra providers and checks what the start registers: the two View menu
 * items, the window ids, the first provider of each content manager, an action named from the
 * bundle, and an action found under its id.
 */
package oracle.adfdt.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Action;
import javax.swing.JMenuItem;

import org.junit.Test;

import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdtinternal.debug.menu.MenuActions;
import oracle.adfdtinternal.debug.scope.ScopeDataContentProvider;
import oracle.adfdtinternal.debug.scope.ScopesStructureContentProvider;

/** Job 1: the host loads the manifest, registers its actions and initializes the addin. */
public class StartTest
{
  @Test
  public void startAddsWindowsViewMenuItemsAndScopesProviders() throws Exception
  {
    TestHost.start();

    List<String> viewMenu = new ArrayList<String>();
    for (Component item : TestHost.debugger().getViewMenu().getMenuComponents())
    {
      // The cast assumes every View menu component is a menu item; a separator would throw
      // ClassCastException.
      viewMenu.add(((JMenuItem)item).getText());
    }
    assertEquals(List.of("ADF Structure", "ADF Data"), viewMenu);

    assertEquals("Debugger.AdfStructure", TestHost.structureWindow().getId());
    assertEquals("Debugger.AdfData", TestHost.dataWindow().getId());
    // Index 0 is the addin's own provider, since the test registers none before it.
    assertTrue(StructureContentManager.getInstance().getContentProviders().get(0)
               instanceof ScopesStructureContentProvider);
    assertTrue(DataContentManager.getInstance().getContentProviders().get(0)
               instanceof ScopeDataContentProvider);

    // Actions take their names from the bundle.
    assertEquals("Go to Actual Type", MenuActions.GO_TO_ACTUAL_TYPE.getValue(Action.NAME));
    // assertSame checks that the lookup by id returns the very MenuActions instance.
    assertSame(MenuActions.WATCH, oracle.ide.controller.IdeAction.find("oracle.adfdtinternal.debug.menu.Watch"));
  }
}
