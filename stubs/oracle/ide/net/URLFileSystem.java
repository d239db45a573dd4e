// Stand-in for the host IDE's API (oracle.ide.net.URLFileSystem); see README.md.
package oracle.ide.net;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;

public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  /**
   * For a file URL whether the file exists; for another URL whether it can be read.
   */
  public static boolean exists(URL url)
  {
    if ("file".equals(url.getProtocol()))
    {
      return toFile(url).exists();
    }
    try (InputStream stream = url.openStream())
    {
      return true;
    }
    catch (IOException e)
    {
      return false;
    }
  }

  /**
   * A file URL as its path, another URL as its text.
   */
  public static String toDisplayString(URL url)
  {
    return "file".equals(url.getProtocol()) ? toFile(url).getPath() : url.toString();
  }

  private static File toFile(URL url)
  {
    try
    {
      return new File(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath());
    }
  }
}
