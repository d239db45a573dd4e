/*
 * Keyed string table for action names and extension metadata, read through static helpers that
 * load the bundle once via the standard ResourceBundle lookup and then cache it. Keys are plain
 * strings, and each constant below holds its own name, so get(WATCH_ACTION_NAME) returns "&Watch".
 * format runs the looked-up text through MessageFormat, and the empty AdfDebuggerLrb_en subclass
 * inherits these same entries.
 */
package oracle.adfdtinternal.debug.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * The <code>AdfDebuggerLrb</code> is the List resource
 * bundle for the <code>oracle.adfdtinternal.debug</code> (ADF Debugger)
 * extension.
 */
public class AdfDebuggerLrb extends ListResourceBundle
{
  /**
   * Stays null until the first getBundle call; after that every helper reuses the cached bundle,
   * so the locale is fixed by the default locale at that first call.
   */
  private static ResourceBundle instance;
  
  public static final ResourceBundle getBundle() {
    if( instance == null ) {
      // Picks the variant for the default locale, such as AdfDebuggerLrb_en, and falls back to
      // this base class; getBundle throws MissingResourceException if no bundle is found.
      instance = ResourceBundle.getBundle("oracle.adfdtinternal.debug.resources.AdfDebuggerLrb" );
    }
    return instance;
  }    

  public static String get( String key ) {
    // getString throws MissingResourceException for an unknown key instead of returning null.
    return getBundle().getString( key );    
  }

  public static String res( String key) {
    // Gives the same result as get, since both lead to the same lookup.
    return get( key );
  }

  public static String format( String key, Object... arguments ) {
    // None of the current values has a placeholder, so the text comes back unchanged; for example,
    // format(GO_TO_URL_ACTION_NAME) gives "Go to URL". MessageFormat also treats single quotes as
    // quoting, so a value containing one would lose it.
    return MessageFormat.format( get( key ), arguments );    
  }

  public Object[][] getContents()
  {
    // Public override of ListResourceBundle's protected method, returning the shared static
    // key-value pairs.
    return this.contents;
  }

  /**
   * Each row is a key and its text; the keys must match the constants below exactly, because get
   * looks them up by string.
   */
  final static Object[][] contents = { 
                                       {"EXTENSION_NAME", "ADF Debugger"},
                                       {"EXTENSION_OWNER",  "Oracle" },
                                       {"VIEW_DATA_ACTION_NAME", "ADF Data" },
                                       {"VIEW_STRUCTURE_ACTION_NAME", "ADF Structure" },
                                       {"ADJUST_RANGE_ACTION_NAME", "Adjust Range" },
                                       {"GO_TO_ACTUAL_TYPE_ACTION_NAME", "&Go to Actual Type" },
                                       {"GO_TO_ADF_DATA_ACTION_NAME", "Go to ADF &Data" },
                                       {"GO_TO_ADF_STRUCTURE_ACTION_NAME", "Go to ADF &Structure" },
                                       {"GO_TO_DECLARED_TYPE_ACTION_NAME", "Go to Declared Type" },
                                       {"GO_TO_FIELD_ACTION_NAME", "Go to Field" },
                                       {"GO_TO_URL_ACTION_NAME", "Go to URL" },
                                       {"INSPECT_ACTION_NAME", "&Inspect" },
                                       {"INSPECT_CLASS_LOADER_ACTION_NAME", "Inspect C&lass Loader" },
                                       {"MODIFY_VALUE_ACTION_NAME", "&Modify Value..." },
                                       {"SHOW_OBJECT_PREFERENCES_ACTION_NAME", "&Object Preferences..." },
                                       {"TOGGLE_VALUE_ACTION_NAME", "Toggle Value" },
                                       {"VIEW_ANNOTATIONS_ACTION_NAME", "View Annotations..." },
                                       {"VIEW_ANNOTATIONS_FOR_CLASS_ACTION_NAME", "View Annotations for Class..." },
                                       {"VIEW_WHOLE_VALUE_ACTION_NAME", "View Whole Value..." },
                                       {"WATCH_ACTION_NAME", "&Watch" },
                                       {"WATCH_CLASS_LOADER_ACTION_NAME", "Wat&ch Class Loader" }
  };
  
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
