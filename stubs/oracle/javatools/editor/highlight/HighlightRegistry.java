// Stand-in for the host IDE's API (oracle.javatools.editor.highlight.HighlightRegistry); see README.md.
package oracle.javatools.editor.highlight;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

/**
 * The editor's highlight styles by name: the breakpoint and execution point styles.
 */
public class HighlightRegistry
{
  private final Map<String, HighlightStyle> mStyles = new HashMap<String, HighlightStyle>();

  public HighlightRegistry()
  {
    mStyles.put("enabled-breakpoint", new HighlightStyle(Color.WHITE, new Color(0xC0, 0x30, 0x30)));
    mStyles.put("disabled-breakpoint", new HighlightStyle(Color.DARK_GRAY, new Color(0xE0, 0xE0, 0xE0)));
    mStyles.put("execution-point", new HighlightStyle(Color.BLACK, new Color(0x9C, 0xC8, 0xF0)));
  }

  /**
   * Null for an unknown name.
   */
  public HighlightStyle lookupStyle(String name)
  {
    return mStyles.get(name);
  }
}
