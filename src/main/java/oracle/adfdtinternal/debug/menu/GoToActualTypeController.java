/*
 * Goes to the actual type of the single selected debuggee data; it never disables itself, so the
 * context menu listener decides whether it appears.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class GoToActualTypeController extends SingleSelectionController
{
	public GoToActualTypeController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.gotoActualType();
 	}
}
