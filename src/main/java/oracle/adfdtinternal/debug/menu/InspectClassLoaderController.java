/*
 * Enabled only when exactly one selected element carries debuggee data that reports
 * canInspectClassLoader; running it inspects that class loader without refreshing the selection.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class InspectClassLoaderController extends
	ConditionalSingleSelectionController
{
	public InspectClassLoaderController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
	protected boolean canDoAction(DebuggeeData singleSelectionAsDebuggeeData)
	{
		return(singleSelectionAsDebuggeeData.canInspectClassLoader());
	}
	
	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.inspectClassLoader();
 	}
}
