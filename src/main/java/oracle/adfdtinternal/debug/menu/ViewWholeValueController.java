package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

/**
 * The <code>ViewWholeValueController</code> class is a
 * <code>ConditionalSingleSelectionController</code> that defines how to
 * view the whole value of a <code>DebuggeeData</code>.
 */
public class ViewWholeValueController
  extends ConditionalSingleSelectionController
{
  /**
   * The action is offered only when the datum reports that its whole value can be viewed.
   */
  protected boolean canDoAction(final DebuggeeData datum)
  {
    return datum.canViewWholeValue();
  }
  
  /**
   * Shows the whole value of the selected datum, passing the call straight through to it.
   */
  protected void doAction(final DebuggeeData datum)
  {
    datum.viewWholeValue();
  }
}
