package oracle.adfdt.debug.data;

import java.awt.Rectangle;

import oracle.adfdt.debug.common.AdfDebuggerWindowProvider;
import oracle.ide.Context;
import oracle.ide.docking.DockableWindow;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerWindowProvider;

/**
 * The main entry point for clients controlling the Data dockable. It creates the Data window and forwards refreshes and
 * debugger events to it.
 */
public final class DataDebuggerWindowProvider extends AdfDebuggerWindowProvider {
    private static final DataDebuggerWindowProvider INSTANCE = new DataDebuggerWindowProvider();

    /**
     * Returns the singleton data provider.
     */
    public static DataDebuggerWindowProvider getInstance() {
        return INSTANCE;
    }

    private DataDebuggerWindowProvider() {
    }

    /**
     * @return the debugger window position; south
     */
    public DebuggerWindowProvider.DebuggerWindowPosition getPosition() {
        return DebuggerWindowProvider.DebuggerWindowPosition.SOUTH;
    }

    /**
     * @return the floating location and size; null
     */
    public Rectangle getFloatingPosition() {
        return null;
    }

    /**
     * Sets the dockable view type used when the Data window is created.
     *
     * @param viewType the dockable view type
     */
    public void setDebuggerDockableLayoutPrefix(String viewType) {
        // Takes effect only if set before the first getWindow call; later calls do not affect an
        // existing window.
        this.mDockableViewType = viewType;
    }

    /**
     * Returns the Data window, creating it on first use.
     *
     * @see DockableWindow
     */
    @Override
    public DockableWindow getWindow() {
        // Created lazily; the refresh and event methods below dereference mDockableWindow and
        // throw NullPointerException if getWindow was never called.
        if (mDockableWindow == null) {
            mDockableWindow = new DataDebuggerWindow(mDockableViewType);
        }
        return mDockableWindow;
    }

    /**
     * Does nothing.
     */
    public void setContext(Context context) {
    }

    /**
     * Does nothing.
     */
    public void setEvaluator(DebuggerEvaluator evaluator) {
    }

    /**
     * Does nothing.
     */
    public void refresh() {
    }

    public void refresh(Context context, DebuggerEvaluator evaluator) {
        mDockableWindow.refresh(context, evaluator);
    }

    public void refresh(Element[] selectedStructureElements, Context context, DebuggerEvaluator evaluator) {
        mDockableWindow.refresh(selectedStructureElements, context, evaluator);
    }
    
    @Override
    public void debuggerResuming(DebuggerEvent ev) {
        super.debuggerResuming(ev);
        // Keeps the current element but saves its expansion state, with no context or evaluator.
        mDockableWindow.resume();
    }

    @Override
    public void debuggerFinished(DebuggerEvent ev) {
        // Refreshing with a null selection switches the window to the no-selection card.
        super.debuggerFinished(ev);
        // Clear the window when the Debugger finishes.
        mDockableWindow.refresh(null, null, null);
    }

    /**
     * Does nothing.
     */
    public void shutDown() {
    }

    private String mDockableViewType = null;
    private DataDebuggerWindow mDockableWindow = null;
}
