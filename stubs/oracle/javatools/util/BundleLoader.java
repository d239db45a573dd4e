// Stand-in for the host IDE's API (oracle.javatools.util.BundleLoader); see README.md.
package oracle.javatools.util;

import java.util.Locale;
import java.util.ResourceBundle;

public final class BundleLoader
{
  private BundleLoader()
  {
  }

  /**
   * The bundle for the default locale, so the _ja bundles are used in a Japanese locale.
   */
  public static ResourceBundle getBundle(String name, ClassLoader loader)
  {
    return ResourceBundle.getBundle(name, Locale.getDefault(), loader);
  }
}
