// Stand-in for the host IDE's API (oracle.javatools.editor.highlight.HighlightStyle); see README.md.
package oracle.javatools.editor.highlight;

import java.awt.Color;

public class HighlightStyle
{
  private final Color mForeground;
  private final Color mBackground;

  HighlightStyle(Color foreground, Color background)
  {
    mForeground = foreground;
    mBackground = background;
  }

  public Color getForegroundColor()
  {
    return mForeground;
  }

  public Color getBackgroundColor()
  {
    return mBackground;
  }
}
