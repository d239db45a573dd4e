// Stand-in for the host IDE's API (oracle.javatools.icons.OracleIcons); see README.md.
package oracle.javatools.icons;

import java.awt.Component;
import java.awt.Graphics;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.swing.Icon;

/**
 * The host's icons by name. Here each name gets one blank 16x16 placeholder, the same instance
 * on every call.
 */
public final class OracleIcons
{
  private static final Map<String, Icon> ICONS = new ConcurrentHashMap<String, Icon>();

  private OracleIcons()
  {
  }

  public static Icon getIcon(String name)
  {
    return ICONS.computeIfAbsent(name, key -> new Icon()
    {
      public void paintIcon(Component component, Graphics graphics, int x, int y)
      {
      }

      public int getIconWidth()
      {
        return 16;
      }

      public int getIconHeight()
      {
        return 16;
      }

      public String toString()
      {
        return key;
      }
    });
  }
}
