// Stand-in for the host IDE's API (oracle.ide.model.DefaultDisplayable); see README.md.
package oracle.ide.model;

import javax.swing.Icon;

/**
 * A displayable whose long label and tool tip follow its short label.
 */
public class DefaultDisplayable implements Displayable
{
  public String getShortLabel()
  {
    return getClass().getName();
  }

  public String getLongLabel()
  {
    return getShortLabel();
  }

  public String getToolTipText()
  {
    return getLongLabel();
  }

  public Icon getIcon()
  {
    return null;
  }

  public String toString()
  {
    return getShortLabel();
  }
}
