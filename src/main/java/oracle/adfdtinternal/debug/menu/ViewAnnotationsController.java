package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

/**
 * The <code>ViewAnnotationsController</code> class is a
 * <code>SingleSelectionController</code> that defines how to view
 * annotations available for a <code>DebuggeeData.</code>
 * 
 */
public class ViewAnnotationsController
  extends SingleSelectionController
{
  /**
   * No enabling check is defined here, so the datum is asked to show its annotations directly.
   */
  protected void doAction(final DebuggeeData datum)
  {
    datum.viewAnnotations();
  }
}
