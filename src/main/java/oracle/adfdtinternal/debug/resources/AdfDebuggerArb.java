/*
 * Holds the 25 display strings of the debugger extension in a fixed-order array and exposes them
 * through static helpers that look up or format an entry by its integer index. One shared bundle
 * is loaded into a static field when the class initializes, and every static getter and format
 * overload goes to that instance rather than to the object it is called on. The int constants name
 * positions in the array, so the constants and the array order must change together.
 */
package oracle.adfdtinternal.debug.resources;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

/**
 * <code>AdfDebuggerArb</code> is the Array backed resource
 * bundle for the <code>oracle.adfdtinternal.debug</code>
 * (ADF Debugger) extension.
 *
 */
public final class AdfDebuggerArb
extends ArrayResourceBundle
{
    /*
     * Empty constructor required by super class.
     */
    public AdfDebuggerArb()
    {
    }


    /**
     * Loaded during class initialization under this class's own fully qualified name and class
     * loader, which is the base name that AdfDebuggerArb_en and AdfDebuggerArb_ja extend with a
     * locale suffix.
     */
    static private final ArrayResourceBundle resources = (ArrayResourceBundle)BundleLoader.getBundle(AdfDebuggerArb.class.getName(),
                                                                                                    AdfDebuggerArb.class.getClassLoader());

    public static final ArrayResourceBundle getInstance()
    {
        // Every call returns the one instance created when the class was initialized.
        return resources;
    }


    protected Object[] getContents()
    {
        // Supplies the array whose positions the int constants below name.
        return contents;
    }


    public static String getString(int id)
    {
        // Delegates to the shared bundle rather than to any particular instance, so the text comes
        // from whichever bundle was loaded for the class.
        return resources.getStringImpl(id);
    }


    public static char getChar(int id)
    {
        return resources.getCharImpl(id);
    }


    public static Integer getInteger(int id)
    {
        return resources.getIntegerImpl(id);
    }


    /*
     * Constants
     */

    public static final int DISABLED_BREAKPOINT_TOOL_TIP_TEXT = 0;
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
     * Entry N answers constant N, so VALUE_COLUMN_NAME (19) selects "Value" and
     * GO_TO_URL_ACTION_NAME (21) selects "Go to {0}". Inserting an entry without renumbering the
     * constants after it shifts every later lookup.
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

    /**
     * The format overloads pass an id plus an array or one, two or three arguments to the shared
     * bundle; entries 8, 9, 21 and 23 hold a {0} slot for the first argument, as in
     * format(ADF_RESOURCE_NOT_FOUND_DIALOG_MESSAGE, name).
     */
    public static String format(final int id, final Object params[])
    {
        return resources.formatImpl(id, params);
    }

    public static String format(final int id, final Object param)
    {
        return resources.formatImpl(id, param);
    }

    public static String format(final int id,
                                final Object param0,
                                final Object param1)
    {
        return resources.formatImpl(id, param0, param1);
    }

    public static String format(final int id,
                                final Object param0,
                                final Object param1,
                                final Object param2)
    {
        return resources.formatImpl(id, param0, param1, param2);
    }
}
