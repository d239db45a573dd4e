package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

/**
 * The <code>WatchController</code> class is a
 * <code>ConditionalSingleSelectionController</code> that defines how to
 * watch a <code>DebuggeeData</code>.
 */
public class WatchController
  extends ConditionalSingleSelectionController
{
  /**
   * The action is offered only when the datum reports that it can be watched.
   */
  protected boolean canDoAction(final DebuggeeData datum)
  {
    return datum.canWatch();
  }

  /**
   * Adds a watch on the selected datum itself.
   */
  protected void doAction(final DebuggeeData datum)
  {
    datum.watch();
  }
}
