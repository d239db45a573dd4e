/*
 * Japanese string table for the debugger extension, laid out exactly like AdfDebuggerArb: 25 int
 * constants, 0 to 24, name positions in a contents array of 25 entries. It has no lookup helpers
 * of its own; only getContents is overridden, handing its array to the ArrayResourceBundle
 * superclass.
 */
package oracle.adfdtinternal.debug.resources;

import oracle.ide.util.ArrayResourceBundle;

/**
 * <code>AdfDebuggerArb_ja</code> is the Array backed Japanese resource
 * bundle for the <code>oracle.adfdtinternal.debug</code>
 * (ADF Debugger) extension.
 *
 */
public final class AdfDebuggerArb_ja
extends ArrayResourceBundle
{
    /*
     * Empty constructor required by super class.
     */
    public AdfDebuggerArb_ja()
    {
    }


    protected Object[] getContents()
    {
        // Hands back this class's array in place of the base one for the Japanese variant.
        return contents;
    }


    /*
     * Constants
     */
    public static final int DISABLED_BREAKPOINT_TOOL_TIP_TEXT = 0;
    /**
     * Values match the base class one for one; an index that differed here would point at a
     * different entry than the same constant does in the base table.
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


    private static final Object[] contents =
    {
        "\u7121\u52B9\u306A\u30D6\u30EC\u30FC\u30AF\u30DD\u30A4\u30F3\u30C8",
        "\u672A\u78BA\u8A8D\u30D6\u30EC\u30FC\u30AF\u30DD\u30A4\u30F3\u30C8",
        "\u78BA\u8A8D\u6E08\u30D6\u30EC\u30FC\u30AF\u30DD\u30A4\u30F3\u30C8",
        "\u5B9F\u884C\u30DD\u30A4\u30F3\u30C8",
        "\u30C7\u30D5\u30A9\u30EB\u30C8",
        "\u8A55\u4FA1",
        "\u8A55\u4FA1",
        "\u30BF\u30A4\u30D7",
        "{0}\u30A8\u30F3\u30C8\u30EA",
        "{0}\u30A8\u30F3\u30C8\u30EA",
        "\u30AD\u30FC",
        "\u5024",
        "\u30B9\u30B3\u30FC\u30D7",
        "\u30B9\u30B3\u30FC\u30D7",
        "\u30B9\u30B3\u30FC\u30D7",
        "\u540D\u524D",
        "\u5909\u66F4\u3055\u308C\u305F\u5024\u3092\u793A\u3057\u307E\u3059",
        "\u73FE\u5728\u306E\u9078\u629E\u3092\u793A\u3057\u307E\u3059",
        "ADF\u30C7\u30FC\u30BF",
        "\u5024",
        "ADF\u69CB\u9020\u5185\u306E\u8981\u7D20\u3092\u9078\u629E\u3057\u307E\u3059",
        "\u79FB\u52D5 - {0}",
        "ADF\u30EA\u30BD\u30FC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093",
        "ADF\u30EA\u30BD\u30FC\u30B9{0}\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3002",
        "ADF\u69CB\u9020"
    };
}
