// Stand-in for the host IDE's API (oracle.ide.model.Workspace); see README.md.
package oracle.ide.model;

import java.net.URL;

public class Workspace
{
  private final URL mUrl;

  public Workspace(URL url)
  {
    mUrl = url;
  }

  public URL getURL()
  {
    return mUrl;
  }
}
