package oracle.adfdtinternal.debug.structure;

import oracle.adf.share.dt.ADFContextEvaluator;
import oracle.adfdt.debug.structure.StructureDebuggerWindowProvider;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.docking.DockUtil;
import oracle.ide.docking.DockableWindow;
import oracle.jdevimpl.runner.debug.JDebugger;

/**
 * This controller handles the debugger action for showing the
 * structure debugger window
 */

public class ViewStructureController implements Controller
{
  /**
   * Controls the enabled state of the "View Structure" action.
   */
  public boolean update(IdeAction ideAction, Context context)
  {
    // The action is enabled only while a debug session runs and the ADF context evaluator accepts
    // the context.
    JDebugger debugger = JDebugger.getInstance();
    if (debugger.isDebugging())
    {
      ADFContextEvaluator contextEvaluator = ADFContextEvaluator.getInstance();
      if (contextEvaluator.evaluate(context))
      {
        ideAction.setEnabled(true);
        return true;
      }
    }
    ideAction.setEnabled(false);
    // Returning true in either case marks the update as handled.
    return true;
  }

  /**
   * Will be called when the show structure debugger action is selected.
   * Simply shows the structure debugger window.
   */
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    StructureDebuggerWindowProvider debuggerWindowProvider =
      StructureDebuggerWindowProvider.getInstance();
    DockableWindow dockableWindow = debuggerWindowProvider.getWindow();
    // The window comes from the shared provider instance, so repeated selections show the same
    // window.
    DockUtil.showDockableWindow( dockableWindow );

    return true;
  }
}
