/*
 * Enabled only when exactly one selected element carries debuggee data that reports canInspect;
 * running it inspects that data, and the selection is not refreshed.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class InspectController extends
	ConditionalSingleSelectionController
{
	public InspectController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
	protected boolean canDoAction(DebuggeeData singleSelectionAsDebuggeeData)
	{
		return(singleSelectionAsDebuggeeData.canInspect());
	}
	
	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.inspect();
 	}
}
