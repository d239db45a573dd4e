// Stand-in for the host IDE's API (oracle.ide.model.Displayable); see README.md.
package oracle.ide.model;

import javax.swing.Icon;

public interface Displayable
{
  String getShortLabel();

  String getLongLabel();

  String getToolTipText();

  Icon getIcon();
}
