/*
 * Turns an ADF scope map in the debuggee into sorted rows of the debugger's data view.
 * appendChildren takes the scope from either the parent or the structure element and evaluates
 * entrySet().toArray() on it. It then fetches getKey() and getValue() for each entry in one
 * evaluator call and wraps the results in ScopeEntryElement objects. includeValueColumn shows the
 * value column whenever the structure element is a scope.
 */
package oracle.adfdtinternal.debug.scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.debug.common.ElementComparator;
import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.scope.ScopeElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * Provides data content for ScopeElements.
 */
public class ScopeDataContentProvider extends DefaultDataContentProvider {
    /**
     * Constructs a new instance.
     */
    public ScopeDataContentProvider() {
        super();
    }
    
    /**
     * A ScopeElement parent is checked first, so it wins even when the structure element is a
     * different scope. The structure element is used only when the parent is a DataRootElement,
     * and any other pairing returns NO_CHILDREN.
     */
    @Override
    public List<Element> appendChildren(DataContentControls contentControls, Element structureElement,
        Element parentElement, Context context, DebuggerEvaluator evaluator) {
        /*
         * The data elements for a scope are supplied when the parent is:
         *   1. a ScopeElement
         *   2. a DataRootElement, when the structure element is a ScopeElement
         */
        ScopeElement scopeElement = null;
        if (parentElement instanceof ScopeElement) {
            scopeElement = (ScopeElement)parentElement;
        } else if (structureElement instanceof ScopeElement && parentElement instanceof DataRootElement) {
            scopeElement = (ScopeElement)structureElement;
        }
        
        if (scopeElement != null) {
            DebuggeeData scopeAsDebuggeeData = scopeElement.asDebuggeeData();
            
            // The children of the evaluated array are taken as the entries. An empty scope
            // therefore yields an empty list rather than NO_CHILDREN.
            DebuggeeData scopeEntriesArrayAsDebuggeeData = evaluator.evaluate(MAP_ENTRY_SET, scopeAsDebuggeeData);
            List<? extends DebuggeeData> scopeEntriesAsDebuggeeData = scopeEntriesArrayAsDebuggeeData.getChildren();
            
            List<Element> children = new ArrayList<Element>(scopeEntriesAsDebuggeeData.size());
            for (DebuggeeData scopeEntryAsDebuggeeData : scopeEntriesAsDebuggeeData) {
                // Results come back in the order of MAP_ENTRY_GET_KEY_AND_VALUE, so index 0 is the
                // key and index 1 the value; reordering that list would swap them in every row.
                List<DebuggeeData> keyAndValueAsDebuggeeData = evaluator.evaluate(MAP_ENTRY_GET_KEY_AND_VALUE, scopeEntryAsDebuggeeData);
                DebuggeeData keyAsDebuggeeData = keyAndValueAsDebuggeeData.get(0);
                DebuggeeData valueAsDebuggeeData = keyAndValueAsDebuggeeData.get(1);
                
                ScopeEntryElement scopeEntryElement = new ScopeEntryElement(
                    scopeEntryAsDebuggeeData, keyAsDebuggeeData, valueAsDebuggeeData);
                children.add(scopeEntryElement);
            }
            
            // Sorting runs after every entry is built, so the displayed order follows
            // ELEMENT_COMPARATOR rather than the map's iteration order.
            Collections.sort(children, ELEMENT_COMPARATOR);
            
            return children;
        }
        
        return NO_CHILDREN;
    }
    
    /**
     * Decided from the structure element alone; the context and evaluator are not consulted.
     */
    @Override
    public boolean includeValueColumn(Element structureElement, Context context,
        DebuggerEvaluator evaluator) {
        // The value column is shown for scopes
        return structureElement instanceof ScopeElement;
    }
    
    private static final String MAP_ENTRY_SET = "entrySet().toArray()";
    private static final String MAP_ENTRY_GET_KEY = "getKey()";
    private static final String MAP_ENTRY_GET_VALUE = "getValue()";
    
    private static final List<String> MAP_ENTRY_GET_KEY_AND_VALUE = 
        Arrays.asList(MAP_ENTRY_GET_KEY, MAP_ENTRY_GET_VALUE);

    private static final ElementComparator ELEMENT_COMPARATOR =
        new ElementComparator();
}
