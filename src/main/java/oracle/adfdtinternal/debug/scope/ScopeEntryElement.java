/*
 * Wraps one scope map entry for the debugger tree. The key's long label becomes this node's short
 * label, and the value's long label becomes its long label. Both labels are read once in the
 * constructor, while getChildren builds fresh key and value child nodes from the stored
 * DebuggeeData on each call.
 */
package oracle.adfdtinternal.debug.scope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;
import oracle.javatools.icons.OracleIcons;

/**
 * Represents a simple entry in an ADF scope: a key / value pair.
 */
class ScopeEntryElement extends DebuggeeDataDecorator {
    ScopeEntryElement(DebuggeeData scopeEntryAsDebuggeeData,
        DebuggeeData keyAsDebuggeeData, DebuggeeData valueAsDebuggeeData) {
        super(scopeEntryAsDebuggeeData);
        mKeyAsDebuggeeData = keyAsDebuggeeData;
        mValueAsDebuggeeData = valueAsDebuggeeData;
        
        // A null key or value leaves the matching label null instead of failing. Labels are read
        // only here, so the stored strings never change afterwards.
        if (keyAsDebuggeeData != null) {
            mShortLabel = keyAsDebuggeeData.getLongLabel();
        } else {
            mShortLabel = null;
        }
        
        if (valueAsDebuggeeData != null) {
            mLongLabel = valueAsDebuggeeData.getLongLabel();
        } else {
            mLongLabel = null;
        }
    }
    
    @Override
    public String getShortLabel() {
        return mShortLabel;
    }
    
    @Override
    public String getLongLabel() {
        return mLongLabel;
    }
    
    @Override
    public Icon getIcon() {
        return OracleIcons.getIcon("class.png");
    }
    
    /**
     * Returns a new two-item list on every call, with the key first and then the value; only the
     * key node gets an explicit icon name.
     */
    @Override
    public Iterator<Element> getChildren() {
        List<Element> childrenAsList = new ArrayList<Element>(2);
        
        Element keyElement = new DebuggeeDataDecorator(KEY_SHORT_LABEL, "key.png", mKeyAsDebuggeeData);
        childrenAsList.add(keyElement);
        
        Element valueElement = new DebuggeeDataDecorator(VALUE_SHORT_LABEL, mValueAsDebuggeeData);
        childrenAsList.add(valueElement);
        
        return childrenAsList.iterator();
    }

    /**
     * Looked up once at class initialization and shared by the child nodes of every entry.
     */
    private static final String KEY_SHORT_LABEL =
        AdfDebuggerArb.getString(AdfDebuggerArb.SCOPE_ENTRY_KEY_SHORT_LABEL);
    private static final String VALUE_SHORT_LABEL =
        AdfDebuggerArb.getString(AdfDebuggerArb.SCOPE_ENTRY_VALUE_SHORT_LABEL);

    private DebuggeeData mKeyAsDebuggeeData;
    private DebuggeeData mValueAsDebuggeeData;
    private String mShortLabel;
    private String mLongLabel;
}
