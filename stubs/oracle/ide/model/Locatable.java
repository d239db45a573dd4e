// Stand-in for the host IDE's API (oracle.ide.model.Locatable); see README.md.
package oracle.ide.model;

import java.net.URL;

public interface Locatable
{
  URL getURL();

  void setURL(URL url);
}
