package oracle.adfdtinternal.debug.data;

import oracle.adf.share.dt.ADFContextEvaluator;
import oracle.adfdt.debug.data.DataDebuggerWindowProvider;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockUtil;
import oracle.ide.docking.DockableWindow;
import oracle.jdevimpl.runner.debug.JDebugger;

/**
 * <code>ViewDataController</code> is the <code>Controller</code> that
 * shows the ADF Data Debugger window.
 * <p>
 * The action is enabled if and only if the debugger is running and
 * the context is an ADF context.
 * When selected, the ADF Data Debugger window is activated.
 */
public class ViewDataController implements Controller
{
	public ViewDataController()
	{
		super();
	}

	/** {@inheritDoc} */
	public boolean update(final IdeAction ideAction, final Context context)
	{
		// Enablement is recomputed on every update, so the action turns off as soon as debugging
		// stops or the context leaves ADF.
		final JDebugger debugger = JDebugger.getInstance();
		
		if (debugger.isDebugging())
		{
			final ADFContextEvaluator contextEvaluator =
				ADFContextEvaluator.getInstance();
				
			// Both conditions must hold; failing either falls through to the disabled path below.
			if (contextEvaluator.evaluate(context))
			{
				ideAction.setEnabled(true);
				return(true);
			}
		}
		
		ideAction.setEnabled(false);
		// Returns true in both the enabled and disabled cases, because the action state has been
		// set either way.
		return(true);
	}

	/** {@inheritDoc} */
	public boolean handleEvent(final IdeAction ideAction, final Context context)
	{
		final DataDebuggerWindowProvider debuggerWindowProvider =
			DataDebuggerWindowProvider.getInstance();
			
		// Shows the single shared data debugger window from the provider rather than creating a
		// new one.
		final DockableWindow dockableWindow = debuggerWindowProvider.getWindow();
		DockUtil.showDockableWindow(dockableWindow);
		return(true);
	}
}
