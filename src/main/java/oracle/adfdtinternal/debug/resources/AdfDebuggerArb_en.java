/*
 * English string table with the same 25 index constants as AdfDebuggerArb and, entry for entry,
 * the same text. It only supplies its contents array; lookup and formatting go through the static
 * helpers of AdfDebuggerArb, which this class does not repeat.
 */
package oracle.adfdtinternal.debug.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * <code>AdfDebuggerArb_en</code> is the Array backed English resource
 * bundle for the <code>oracle.adfdtinternal.debug</code>
 * (ADF Debugger) extension.
 *
 */
public final class AdfDebuggerArb_en
extends ArrayResourceBundle
{
    /*
     * Empty constructor required by super class.
     */
    public AdfDebuggerArb_en()
    {
    }


    protected Object[] getContents()
    {
        // Returns this class's own array, so an English lookup reads these entries even though
        // they match the base ones.
        return contents;
    }


    /*
     * Constants
     */
    public static final int DISABLED_BREAKPOINT_TOOL_TIP_TEXT = 0;
    /**
     * These constants repeat the base class values 0 to 24; both files must stay in step when
     * entries are added or reordered.
     */
    public static final int UNVERIFIED_BREAKPOINT_TOOL_TIP_TEXT = 1;
    public static final int VERIFIED_BREAKPOINT_TOOL_TIP_TEXT = 2;
    public static final int EXECUTION_POINT_TOOL_TIP_TEXT = 3;
    public static final int DEFAULT_DATA_COLUMN_NAME = 4;
    public static final int EVALUATE_DEFERRED_VALUE_BUTTON_TEXT = 5;
    public static final int EVALUATE_DEFERRED_VALUE_BUTTON_TOOL_TIP_TEXT = 6;
    public static final int TYPE_COLUMN_NAME = 7;
    public static final int SCOPE_LONG_LABEL_SINGULAR = 8;
    public static final int SCOPE_LONG_LABEL_PLURAL = 9;
    public static final int SCOPE_ENTRY_KEY_SHORT_LABEL = 10;
    public static final int SCOPE_ENTRY_VALUE_SHORT_LABEL = 11;
    public static final int SCOPES_SHORT_LABEL = 12;
    public static final int SCOPES_LONG_LABEL = 13;
    public static final int SCOPES_TOOL_TIP_TEXT = 14;
    public static final int ELEMENT_TREE_TABLE_COLUMN_NAME = 15;
    public static final int CHANGED_VALUE_TOOL_TIP_TEXT = 16;
    public static final int CURRENT_SELECTION_TOOL_TIP_TEXT = 17;
    public static final int DATA_DEBUGGER_WINDOW_TITLE = 18;
    public static final int VALUE_COLUMN_NAME = 19;
    public static final int NO_SELECTION_TEXT = 20;
    public static final int GO_TO_URL_ACTION_NAME = 21;
    public static final int ADF_RESOURCE_NOT_FOUND_DIALOG_TITLE = 22;
    public static final int ADF_RESOURCE_NOT_FOUND_DIALOG_MESSAGE = 23;
    public static final int STRUCTURE_DEBUGGER_WINDOW_TITLE = 24;


    /**
     * Position N holds the text for constant N, in the same order as AdfDebuggerArb; for example,
     * index 9, SCOPE_LONG_LABEL_PLURAL, is "{0} entries", with {0} left for the caller's argument.
     */
    private static final Object[] contents =
    {
        "Disabled Breakpoint",
        "Unverified Breakpoint",
        "Verified Breakpoint",
        "Execution Point",
        "Default",
        "Evaluate",
        "Evaluate",
        "Type",
        "{0} entry",
        "{0} entries",
        "key",
        "value",
        "Scopes",
        "Scopes",
        "Scopes",
        "Name",
        "Indicates changed value",
        "Indicates current selection",
        "ADF Data",
        "Value",
        "Select an element in ADF Structure",
        "Go to {0}",
        "ADF Resource Not Found",
        "ADF resource {0} is not found.",
        "ADF Structure"
    };
}
