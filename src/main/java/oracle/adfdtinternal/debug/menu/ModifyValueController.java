/*
 * Enabled only when exactly one selected element carries debuggee data that reports
 * canModifyValue; running it modifies that value and does not refresh the selection afterward.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class ModifyValueController extends
 	ConditionalSingleSelectionController
{
	public ModifyValueController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
	protected boolean canDoAction(DebuggeeData singleSelectionAsDebuggeeData)
	{
		return(singleSelectionAsDebuggeeData.canModifyValue());
	}
	
	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.modifyValue();
 	}
}
