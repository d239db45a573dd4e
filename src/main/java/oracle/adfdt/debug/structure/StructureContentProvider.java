package oracle.adfdt.debug.structure;

import java.util.Collections;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerListener;

/**
 * An interface which providers who which to provide content for
 * the ADF Structure Debugger Window should implement.
 * 
 * @see StructureContentManager
 */
public interface StructureContentProvider extends DebuggerListener 
{
	/**
	 * A convenience staticly available empty list of Element objects.
	 */
	public static final List<Element> NO_CHILDREN = Collections.emptyList();
	
	/**
	 * After instantiating a Content Provider, the StructureDebuggerWindow
	 * will call this method to create content provider specific GUI which
	 * should be embedded in the toolbar.  Do ensure your GUI implements
	 * the StructureContentControls interface as that is required for its
	 * UIActions to be associated to the tree and toolbar.
     *
     * @param structureDebuggerWindow on which to make changes
     */
	public StructureContentControls createControls(
			final StructureDebuggerWindow structureDebuggerWindow);
	
	/**
	 * Called each time the debugger halts allowing a StructureContentProvider
     * implementation to interrogate the debuggee as it's state changes. This
     * method allows the implementing Content Provider to render the content it
     * is responsible for as a list of one or more Elements.
     *
	 * @param controls which is used as a marker to indicate if multiple
	 * StructureContentProviders have provided content
	 * @param parent the parent element of the content
	 * @param context current context
	 * @param evaluator to be used as a DebuggeeData Basis
     * @return A List of Elements created by the ContentProvider
     */
	public List<Element> appendChildren(StructureContentControls controls,
			Element parent, Context context, DebuggerEvaluator evaluator);
}
