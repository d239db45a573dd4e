package oracle.adfdt.debug.structure;

import java.awt.Rectangle;

import oracle.adfdt.debug.common.AdfDebuggerWindowProvider;
import oracle.ide.Context;
import oracle.ide.docking.DockableWindow;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerWindowProvider;

/**
 * This class implements a singleton class that provides the ADF structures 
 * debugger window. This singleton via the AdfDebuggerWindowProvider framework,
 * supports the registration of a  DebuggerListener.
 * <p>
 * This enables Debugger framework events to disable selections in the window
 * when a debuggee is started or resuming, enable them when the debuggee is
 * stopping, and to clear its contents when the debug session has finished.
 * </p>
 */
public final class StructureDebuggerWindowProvider
  extends AdfDebuggerWindowProvider
{
  private static final StructureDebuggerWindowProvider INSTANCE =
    new StructureDebuggerWindowProvider();

  public static StructureDebuggerWindowProvider getInstance()
  {
    return INSTANCE;
  }

  private StructureDebuggerWindowProvider()
  {
  }
  
  // Dock this window on the left side of the IDE.
  public DebuggerWindowProvider.DebuggerWindowPosition getPosition()
  {
    // WEST docks the window on the left side of the IDE.
    return DebuggerWindowProvider.DebuggerWindowPosition.WEST;
  }
  
  
  public Rectangle getFloatingPosition()
  {
    return null;
  }
  
  public void setDebuggerDockableLayoutPrefix(String lDockableViewType)
  {
    mDockableViewType = lDockableViewType;
  }
	
  public DockableWindow getWindow()
  {
    // The window is created only after the layout prefix has been set; until then getWindow
    // returns null.
    if (mDockableWindow == null && mDockableViewType != null)
    {
      mDockableWindow = new StructureDebuggerWindow(mDockableViewType);
    }
    return mDockableWindow;
  }
	
  @Override
  public void debuggerStarted(DebuggerEvent debuggerEvent)
  {
    super.debuggerStarted(debuggerEvent);
    // populates the tree without context menu enabled:
    mDockableWindow.setSelectionEnabled(false);
  }
	
	
  public Context getContext()
  {
    return mContext;
  }
	
  public void setContext(Context context)
  {
    mContext = context;
  }
  
  @Override
  public void debuggerStopping(DebuggerEvent debuggerEvent)
  {
    super.debuggerStopping(debuggerEvent);
    // re-enable context menu:
    mDockableWindow.setSelectionEnabled(true);
  }

  public DebuggerEvaluator getEvaluator()
  {
    return mEvaluator;
  }
  
  public void setEvaluator(DebuggerEvaluator evaluator)
  {
    mEvaluator = evaluator;
  }
  
  public void refresh()
  {
    // When the window is hidden, this only caches the context and evaluator until it is shown
    // again.
    mDockableWindow.refresh(mContext, mEvaluator);
  }
	
  @Override
  public void debuggerResuming(DebuggerEvent debuggerEvent)
  {
    super.debuggerResuming(debuggerEvent);
    
    // disable context menu:
    mDockableWindow.setSelectionEnabled(false);
  }
  
  @Override
  public void debuggerFinished(DebuggerEvent debuggerEvent)
  {
    super.debuggerFinished(debuggerEvent);

    // clear tree
    mDockableWindow.refresh(null, null);

    // clear context and evaluator so they can be collected:
    mContext = null;
    // The window may still hold references to these through its cached delayed refresh.
    mEvaluator = null;

    // disable context menu
    mDockableWindow.setSelectionEnabled(false);
  }
  
  public void shutDown()
  {
  }
	
  private String mDockableViewType = null;
  private StructureDebuggerWindow mDockableWindow = null;
  private Context mContext = null;
  private DebuggerEvaluator mEvaluator = null;
	
	
}
