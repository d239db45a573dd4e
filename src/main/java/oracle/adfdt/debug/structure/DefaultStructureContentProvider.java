package oracle.adfdt.debug.structure;

import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerAdapter;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A content provider class with default and No-Op implementations
 * to be utilized when there is no content to be provided.
 * 
 * @see StructureContentProvider
 * @see StructureContentManager#registerContentProvider(StructureContentProvider)
 */
public class DefaultStructureContentProvider extends DebuggerAdapter
	implements StructureContentProvider 
{
		
	/**
	 * A no-op implementation which will result in no GUI components
	 * 
	 * @see StructureContentProvider#createControls(StructureDebuggerWindow)
	 */
	@Override 
	public StructureContentControls createControls(
			final StructureDebuggerWindow structureDebuggerWindow) 
	{
		// no special controls
		return null;
	}
	
	/**
	 * A no-op implementation.
	 * 
	 * @see StructureContentProvider#appendChildren(StructureContentControls,
     *   Element, Context, DebuggerEvaluator)
     */
	@Override
	public List<Element> appendChildren (StructureContentControls controls, 
			Element parent, Context context, DebuggerEvaluator evaluator)
	{
		// no top-level content
		return NO_CHILDREN;
	}
	

}
