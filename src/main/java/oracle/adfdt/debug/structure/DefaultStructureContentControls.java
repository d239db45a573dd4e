package oracle.adfdt.debug.structure;

import java.awt.Component;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A GUI components class with default and No-Op implementations
 * to be utilized when there are no GUI components to implement.
 * 
 * @see StructureContentControls
 * @see StructureContentProvider#createControls(StructureDebuggerWindow)
 */
public class DefaultStructureContentControls implements StructureContentControls 
{
	/**
	 * A no-op implementation which will result in an empty toolbar.  
	 * 
	 * @see StructureContentControls#getToolbarComponents()
	 */
	public List<Component> getToolbarComponents() 
	{
		// The shared immutable empty list satisfies the never-null contract; callers must not add
		// to it.
		return NO_TOOLBAR_COMPONENTS;
	}
	
	/**  
	 * A no-op implementation.
	 * 
	 * @see StructureContentControls#refreshToolbarComponents(Context,
     *   DebuggerEvaluator)
     */
	public void refreshToolbarComponents(Context context,
			DebuggerEvaluator evaluator) 
	{
		// no default components to refresh
	}

}
