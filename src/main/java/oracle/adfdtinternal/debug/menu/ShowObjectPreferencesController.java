/*
 * Enabled only when exactly one selected element carries debuggee data that reports
 * canShowObjectPreferences; running it shows those preferences, and the selection is left without
 * a refresh.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.runner.DebuggeeData;

public class ShowObjectPreferencesController extends
 	ConditionalSingleSelectionController
{
	public ShowObjectPreferencesController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
	protected boolean canDoAction(DebuggeeData singleSelectionAsDebuggeeData)
	{
		return(singleSelectionAsDebuggeeData.canShowObjectPreferences());
	}

	/** {@inheritDoc} */
	@Override
 	protected void doAction(DebuggeeData singleSelectionAsDebuggeeData)
 	{
 		singleSelectionAsDebuggeeData.showObjectPreferences();
 	}
}
