/*
 * Keeps the adjust-range action enabled only for a single selection whose debuggee data allows it,
 * adjusts that range, then asks the debugger window to re-mark its selection.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class AdjustRangeController extends
 	ConditionalSingleSelectionController
{
	public AdjustRangeController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
	protected boolean canDoAction(DebuggeeData singleSelectionAsDebuggeeData)
	{
		return(singleSelectionAsDebuggeeData.canAdjustRange());
	}
	
	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.adjustRange();
 	}
	
	/** {@inheritDoc} */
	@Override
	protected boolean refreshesSelection()
	{
		// Returning true makes handleEvent call refreshSelection when the view is an
		// AdfDebuggerWindow.
		return(true);
	}
}
