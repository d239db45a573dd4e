/*
 * Goes to the declared type of the single selected debuggee data; it never disables itself, so the
 * context menu listener decides whether it appears.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class GoToDeclaredTypeController extends SingleSelectionController
{
	public GoToDeclaredTypeController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.gotoDeclaredType();
 	}
}
