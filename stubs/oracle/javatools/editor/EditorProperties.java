// Stand-in for the host IDE's API (oracle.javatools.editor.EditorProperties); see README.md.
package oracle.javatools.editor;

import oracle.javatools.editor.highlight.HighlightRegistry;

public class EditorProperties
{
  private static final EditorProperties PROPERTIES = new EditorProperties();

  private final HighlightRegistry mHighlightRegistry = new HighlightRegistry();

  public static EditorProperties getProperties()
  {
    return PROPERTIES;
  }

  public HighlightRegistry getHighlightRegistry()
  {
    return mHighlightRegistry;
  }
}
