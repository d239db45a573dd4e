/*
 * Adds the ADF scopes node under the root of the debugger's structure view and nowhere else; every
 * root receives the same one-item list holding a single shared ScopesElement.
 */
package oracle.adfdtinternal.debug.scope;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.debug.scope.ScopesElement;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureRootElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides the ADF scopes element as structural content of a
 * StructureRootElement.
 */
public class ScopesStructureContentProvider extends DefaultStructureContentProvider {
    /**
     * Constructs a new instance.
     */
    public ScopesStructureContentProvider() {
        super();
    }
    
    @Override
    public List<Element> appendChildren(StructureContentControls contentControls, Element parentElement,
        Context context, DebuggerEvaluator evaluator) {
        // Every parent that is not a StructureRootElement gets NO_CHILDREN.
        if (parentElement instanceof StructureRootElement) {
            return SCOPES_ELEMENT_AS_LIST;
        }
        
        return NO_CHILDREN;
    }
    
    private static final Element SCOPES_ELEMENT = new ScopesElement();
    
    /**
     * Collections.singletonList is immutable, so a caller that adds to or removes from the
     * returned list gets UnsupportedOperationException; the one list is reused for every root and
     * call.
     */
    private static final List<Element> SCOPES_ELEMENT_AS_LIST =
        Collections.singletonList(SCOPES_ELEMENT);
}
