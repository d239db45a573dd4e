package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

/**
 * The <code>ToggleValueController</code> class is a
 * <code>ConditionalSingleSelectionController</code> that defines how to
 * toggle the value of a <code>DebuggeeData</code>.
 */
public class ToggleValueController
  extends ConditionalSingleSelectionController
{
  /**
   * The action is offered only when the datum reports that its value can be toggled.
   */
  protected boolean canDoAction(final DebuggeeData datum)
  {
    return datum.canToggleValue();
  }

  /**
   * Runs the toggle on the selected datum, passing the call straight through to it.
   */
  protected void doAction(final DebuggeeData datum)
  {
    datum.toggleValue();
  }
}
