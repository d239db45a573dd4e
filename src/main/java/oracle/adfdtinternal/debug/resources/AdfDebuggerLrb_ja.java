/*
 * Supplies the "ja" locale variant of a list resource bundle that holds the debugger's action
 * names and extension details. ResourceBundle lookups for a Japanese locale find this class by its
 * _ja suffix and read the key/value rows in contents through getContents. Any key not listed here
 * falls back to the parent bundle. The String constants name the same keys, so callers can look up
 * a label without repeating the literal.
 */
package oracle.adfdtinternal.debug.resources;

import java.util.ListResourceBundle;

public class AdfDebuggerLrb_ja extends ListResourceBundle {
    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle reads it when the
     * bundle first needs its entries, so each row must be a two-element {key, value} pair with a
     * non-null String key.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each key here must exactly match one of the constants below. A key that differs by even one
     * character is not found, and getString then falls back to the parent bundles and throws
     * MissingResourceException if none of them holds it. Values are written as Unicode escapes so
     * the source compiles the same under any file encoding. The parenthesized ampersand-letter
     * suffixes are stored as part of the text.
     */
    static final Object[][] contents =
        {{"EXTENSION_NAME", "ADF\u30c7\u30d0\u30c3\u30ac"},
         {"EXTENSION_OWNER", "Oracle"},
         {"VIEW_DATA_ACTION_NAME", "ADF\u30c7\u30fc\u30bf"},
         {"VIEW_STRUCTURE_ACTION_NAME", "ADF\u69cb\u9020"},
         {"ADJUST_RANGE_ACTION_NAME", "\u7bc4\u56f2\u306e\u8abf\u6574"},
         {"GO_TO_ACTUAL_TYPE_ACTION_NAME", "\u5b9f\u969b\u306e\u30bf\u30a4\u30d7\u306b\u79fb\u52d5(&G)"},
         {"GO_TO_ADF_DATA_ACTION_NAME", "ADF\u30c7\u30fc\u30bf\u306b\u79fb\u52d5(&D)"},
         {"GO_TO_ADF_STRUCTURE_ACTION_NAME", "ADF\u69cb\u9020\u306b\u79fb\u52d5(&S)"},
         {"GO_TO_DECLARED_TYPE_ACTION_NAME", "\u5ba3\u8a00\u6e08\u306e\u30bf\u30a4\u30d7\u306b\u79fb\u52d5"},
         {"GO_TO_FIELD_ACTION_NAME", "\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u79fb\u52d5"},
         {"GO_TO_URL_ACTION_NAME", "URL\u306b\u79fb\u52d5"},
         {"INSPECT_ACTION_NAME", "\u30a4\u30f3\u30b9\u30da\u30af\u30c8(&I)"},
         {"INSPECT_CLASS_LOADER_ACTION_NAME", "\u30a4\u30f3\u30b9\u30da\u30af\u30c8\u30fb\u30af\u30e9\u30b9\u30fb\u30ed\u30fc\u30c0\u30fc(&L)"},
         {"MODIFY_VALUE_ACTION_NAME", "\u5024\u306e\u5909\u66f4(&M)..."},
         {"SHOW_OBJECT_PREFERENCES_ACTION_NAME", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30d7\u30ea\u30d5\u30a1\u30ec\u30f3\u30b9(&O)..."},
         {"TOGGLE_VALUE_ACTION_NAME", "\u5024\u306e\u5207\u66ff\u3048"},
         {"VIEW_ANNOTATIONS_ACTION_NAME", "\u6ce8\u91c8\u306e\u8868\u793a..."},
         {"VIEW_ANNOTATIONS_FOR_CLASS_ACTION_NAME", "\u30af\u30e9\u30b9\u306e\u6ce8\u91c8\u306e\u8868\u793a..."},
         {"VIEW_WHOLE_VALUE_ACTION_NAME", "\u5168\u5024\u306e\u8868\u793a..."},
         {"WATCH_ACTION_NAME", "\u76e3\u8996(&W)"},
         {"WATCH_CLASS_LOADER_ACTION_NAME", "\u76e3\u8996\u30af\u30e9\u30b9\u30fb\u30ed\u30fc\u30c0\u30fc(&C)"}
    };

    /**
     * Each constant's value equals its own name and exactly one key in contents, with 21 constants
     * for 21 rows; passing a constant instead of a literal keeps callers and this table in step.
     */
    public static final String EXTENSION_NAME = "EXTENSION_NAME";
    public static final String EXTENSION_OWNER = "EXTENSION_OWNER";
    public static final String VIEW_DATA_ACTION_NAME = "VIEW_DATA_ACTION_NAME";
    public static final String VIEW_STRUCTURE_ACTION_NAME = "VIEW_STRUCTURE_ACTION_NAME";
    public static final String ADJUST_RANGE_ACTION_NAME = "ADJUST_RANGE_ACTION_NAME";
    public static final String GO_TO_ACTUAL_TYPE_ACTION_NAME = "GO_TO_ACTUAL_TYPE_ACTION_NAME";
    public static final String GO_TO_ADF_DATA_ACTION_NAME = "GO_TO_ADF_DATA_ACTION_NAME";
    public static final String GO_TO_ADF_STRUCTURE_ACTION_NAME = "GO_TO_ADF_STRUCTURE_ACTION_NAME";
    public static final String GO_TO_DECLARED_TYPE_ACTION_NAME = "GO_TO_DECLARED_TYPE_ACTION_NAME";
    public static final String GO_TO_FIELD_ACTION_NAME = "GO_TO_FIELD_ACTION_NAME";
    public static final String GO_TO_URL_ACTION_NAME = "GO_TO_URL_ACTION_NAME";
    public static final String INSPECT_ACTION_NAME = "INSPECT_ACTION_NAME";
    public static final String INSPECT_CLASS_LOADER_ACTION_NAME = "INSPECT_CLASS_LOADER_ACTION_NAME";
    public static final String MODIFY_VALUE_ACTION_NAME = "MODIFY_VALUE_ACTION_NAME";
    public static final String SHOW_OBJECT_PREFERENCES_ACTION_NAME = "SHOW_OBJECT_PREFERENCES_ACTION_NAME";
    public static final String TOGGLE_VALUE_ACTION_NAME = "TOGGLE_VALUE_ACTION_NAME";
    public static final String VIEW_ANNOTATIONS_ACTION_NAME = "VIEW_ANNOTATIONS_ACTION_NAME";
    public static final String VIEW_ANNOTATIONS_FOR_CLASS_ACTION_NAME = "VIEW_ANNOTATIONS_FOR_CLASS_ACTION_NAME";
    public static final String VIEW_WHOLE_VALUE_ACTION_NAME = "VIEW_WHOLE_VALUE_ACTION_NAME";
    public static final String WATCH_ACTION_NAME = "WATCH_ACTION_NAME";
    public static final String WATCH_CLASS_LOADER_ACTION_NAME = "WATCH_CLASS_LOADER_ACTION_NAME";
}
