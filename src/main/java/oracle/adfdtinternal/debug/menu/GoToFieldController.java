/*
 * Goes to the field of the single selected debuggee data; it never disables itself, so the context
 * menu listener decides whether it appears.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class GoToFieldController extends SingleSelectionController
{
	public GoToFieldController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.gotoField();
 	}
}
