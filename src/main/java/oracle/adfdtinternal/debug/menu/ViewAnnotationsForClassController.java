package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

/**
 * The <code>ViewAnnotationsForClassController</code> class is a
 * <code>ConditionalSingleSelectionController</code> that defines how to
 * view annotations for the class of a <code>DebuggeeData</code>.
 */
public class ViewAnnotationsForClassController
  extends ConditionalSingleSelectionController
{
  /**
   * The action is offered only when the datum reports that annotations for its class can be
   * viewed.
   */
  protected boolean canDoAction(final DebuggeeData datum)
  {
    return datum.canViewAnnotationsForClass();
  }

  /**
   * Opens the annotations for the class of the selected datum.
   */
  protected void doAction(final DebuggeeData datum)
  {
    datum.viewAnnotationsForClass();
  }
}
