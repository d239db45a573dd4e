package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

/**
 * The <code>WatchClassLoaderController</code> class is a
 * <code>ConditionalSingleSelectionController</code> that defines how to
 * watch the class loader of a <code>DebuggeeData</code>.
 */
public class WatchClassLoaderController
  extends ConditionalSingleSelectionController
{
  /**
   * The action is offered only when the datum reports that its class loader can be watched.
   */
  protected boolean canDoAction(final DebuggeeData datum)
  {
    return datum.canWatchClassLoader();
  }

  /**
   * Adds a watch on the class loader of the selected datum.
   */
  protected void doAction(final DebuggeeData datum)
  {
    datum.watchClassLoader();
  }
}
