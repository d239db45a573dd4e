// Stand-in for the host IDE's API (oracle.ide.editor.EditorManager); see README.md.
package oracle.ide.editor;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Ide;

/**
 * Opens documents: it remembers what it opened and, with a display, shows the document's text in
 * the main window.
 */
public class EditorManager
{
  private static final EditorManager INSTANCE = new EditorManager();

  private final List<URL> mOpened = new CopyOnWriteArrayList<URL>();

  public static EditorManager getEditorManager()
  {
    return INSTANCE;
  }

  public void openDefaultEditorInFrame(URL url)
  {
    mOpened.add(url);
    try (InputStream stream = url.openStream())
    {
      Ide.showDocument(url.toString(), new String(stream.readAllBytes(), StandardCharsets.UTF_8));
    }
    catch (IOException e)
    {
      Ide.showDocument(url.toString(), e.toString());
    }
  }

  /**
   * What was opened so far, oldest first.
   */
  public List<URL> getOpenedURLs()
  {
    return Collections.unmodifiableList(mOpened);
  }
}
