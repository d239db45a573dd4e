package oracle.adfdtinternal.debug.menu;

import oracle.adfdt.debug.common.AdfDebuggerWindow;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.view.View;

/**
 * Base controller for actions on the single selected debuggee data. It is always enabled, so
 * callers or subclasses must make sure the selection is valid.
 */
public abstract class SingleSelectionController implements Controller
{
	public SingleSelectionController()
	{
		super();
	}

	/** {@inheritDoc} */
	public boolean update(IdeAction ideAction, Context context)
	{
		ideAction.setEnabled(true);
		return(true);
	}

	/** {@inheritDoc} */
	public boolean handleEvent(IdeAction ideAction, Context context)
	{
		View view = context.getView();
		Element[] selection = view.getSelection();
		
		// Assumes exactly one element whose data is DebuggeeData. A wrong type throws
		// ClassCastException and an empty selection throws an index error.
		DebuggeeData singleSelectionDebuggeeData =
			(DebuggeeData)selection[0].getData();
			
		doAction(singleSelectionDebuggeeData);
		
		// The refresh runs after doAction so the selection is marked again in the tree the action
		// has just changed.
		if ((view instanceof AdfDebuggerWindow) && (refreshesSelection()))
		{
			((AdfDebuggerWindow)view).refreshSelection();
		}

		return(true);
	}

	/** @param singleSelectionAsDebuggeeData Single selection DebuggerData object
	  * to apply action to
	  */
	protected abstract void doAction(DebuggeeData singleSelectionAsDebuggeeData);
	
	/** @return True if action modifies the UI tree and the old selection should
	  * be re-marked
	  */
	protected boolean refreshesSelection()
	{
		// Default is no refresh; subclasses that rebuild the tree return true.
		return(false);
	}
}
