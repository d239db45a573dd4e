// Stand-in for the host IDE's API (oracle.ide.model.Project); see README.md.
package oracle.ide.model;

import java.net.URL;

public class Project
{
  private final URL mUrl;

  public Project(URL url)
  {
    mUrl = url;
  }

  public URL getURL()
  {
    return mUrl;
  }
}
