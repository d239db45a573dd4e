package oracle.adfdt.debug.structure;

import java.awt.Component;
import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * An interface to allow StructureContentProviders to provide extra
 * toolbar components (<code>javax.swing.AbstractButton</code>, etc.).
 * When the debugger halts, StructureContentProviders are allowed to provide
 * their view GUI components the debugger evaluator by which to interrogate
 * the debuggee, and refresh their view accordingly.
 * 
 * @see StructureContentProvider
 */
public interface StructureContentControls 
{
	/**
	 * A convenience staticly available empty list of Component objects.
	 */
	public static final List<Component> NO_TOOLBAR_COMPONENTS =
			Collections.emptyList();
	
	/**
	 * Allows an implementation class to return its own though never
	 * <code>null</code> list of toolbar components.  An OJIDE toolbar
	 * or further containing component need not be provided.  For implementations
	 * which do not implement their own toolbars, it is required to return a list,
	 * even though empty, via a convenience staticly available empty list.
     * @see StructureContentControls#NO_TOOLBAR_COMPONENTS
     *
     * @return the list of toolbar components
     */
	public List<Component> getToolbarComponents();
	
    /**
	 * Called each time the debugger halts allowing a StructureContentControls
     * implementation to interrogate the debuggee as it's state changes.  For
     * components which utilize <code>javax.swing.AbstractAction</code>,
     * implementation classes must update their own states.
     */
	public void refreshToolbarComponents(Context context,
			DebuggerEvaluator evaluator);
		
}
