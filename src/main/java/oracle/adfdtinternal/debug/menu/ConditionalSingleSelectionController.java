package oracle.adfdtinternal.debug.menu;

import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.view.View;

/**
 * Adds an enablement rule to SingleSelectionController: exactly one selected element whose data is
 * DebuggeeData and which passes canDoAction.
 */
public abstract class ConditionalSingleSelectionController extends
 	SingleSelectionController
{
	public ConditionalSingleSelectionController()
 	{
 		super();
 	}

	/** {@inheritDoc} */
	@Override
 	public boolean update(IdeAction ideAction, Context context)
 	{
		// Default the action to disabled.
 				
		boolean actionIsEnabled = false;
				
		View view = context.getView();
		Element[] selection = view.getSelection();
				
		// An empty or multiple selection leaves the action disabled, which keeps the selection[0]
		// access in handleEvent in range.
		if (selection.length == 1)
		{
			Object singleSelectionData = selection[0].getData();
					
			if (singleSelectionData instanceof DebuggeeData)
			{
				DebuggeeData singleSelectionDebuggeeData =
					(DebuggeeData)singleSelectionData;
						
				if (canDoAction(singleSelectionDebuggeeData))
				{
					actionIsEnabled = true;
				}
				else
				{
					// The action is disabled--no action.
				}
			}
			else
			{
				// No DebuggeeData in the selection  (e.g., a folder node).
			}
		}
		else
		{
			// Zero or more than one item in the selection.
		}
				
		// Always sets the state explicitly, so an action enabled earlier is turned off when the
		// selection no longer qualifies.
		ideAction.setEnabled(actionIsEnabled);
		
		return(true);
 	}
	
	/** @param singleSelectionAsDebuggeeData Single selection DebuggerData object
	  * @return True if action can be performed
	  */
	protected abstract boolean canDoAction(DebuggeeData
		singleSelectionAsDebuggeeData);
}
