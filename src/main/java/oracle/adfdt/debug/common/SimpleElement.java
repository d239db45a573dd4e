/*
 * Holds labels, a tool tip and an icon or icon key that a constructor sets once, and reports that
 * it may have children whatever it holds. The icon-key overloads take an extra unused Object
 * parameter so that their signatures stay apart from the String-only ones; without it,
 * (shortLabel, iconKey) would clash with (shortLabel, longLabel).
 */
package oracle.adfdt.debug.common;

import javax.swing.Icon;

import oracle.ide.model.DefaultElement;
import oracle.javatools.icons.OracleIcons;

/**
 * A simple element implementation with labels, tool tip text and an icon
 * (or icon key) given at construction.
 */
public class SimpleElement extends DefaultElement
{

  public SimpleElement(String shortLabel)
  {
    mShortLabel = shortLabel;
  }

  public SimpleElement(String shortLabel, Icon icon)
  {
    mShortLabel = shortLabel;
    mIcon = icon;
  }

  /**
   * Pass a third argument that is neither a String nor an Icon, such as new Object(); a String
   * selects the tool-tip constructor instead, and a bare null does not resolve to this one.
   */
  public SimpleElement(String shortLabel, String iconKey, Object notUsed)
  {
    mShortLabel = shortLabel;
    mIconKey = iconKey;
  }

  public SimpleElement(String shortLabel, String longLabel)
  {
    mShortLabel = shortLabel;
    mLongLabel = longLabel;
  }

  public SimpleElement(String shortLabel, String longLabel, Icon icon)
  {
    mShortLabel = shortLabel;
    mLongLabel = longLabel;
    mIcon = icon;
  }

  public SimpleElement(String shortLabel, String longLabel, String iconKey,
                       Object notUsed)
  {
    mShortLabel = shortLabel;
    mLongLabel = longLabel;
    mIconKey = iconKey;
  }

  public SimpleElement(String shortLabel, String longLabel, String toolTipText)
  {
    mShortLabel = shortLabel;
    mLongLabel = longLabel;
    mToolTipText = toolTipText;
  }

  public SimpleElement(String shortLabel, String longLabel, String toolTipText, Icon icon)
  {
    mShortLabel = shortLabel;
    mLongLabel = longLabel;
    mToolTipText = toolTipText;
    mIcon = icon;
  }

  public SimpleElement(String shortLabel, String longLabel, String toolTipText, String iconKey,
                       Object notUsed)
  {
    mShortLabel = shortLabel;
    mLongLabel = longLabel;
    mToolTipText = toolTipText;
    mIconKey = iconKey;
  }

  public String getShortLabel()
  {
    return mShortLabel;
  }

  public String getLongLabel()
  {
    return mLongLabel;
  }

  public String getToolTipText()
  {
    return mToolTipText;
  }

  public Icon getIcon()
  {
    /* 
     * An icon key, if set, is looked up in OracleIcons and takes
     * precedence over the icon.
     */
    if (mIconKey != null)
    {
      return OracleIcons.getIcon(mIconKey);
    }
    else
    {
      return mIcon;
    }
  }

  /**
   * Returns true whatever the element holds, so callers must still ask for the children to learn
   * whether there are any.
   */
  public boolean mayHaveChildren()
  {
    return true;
  }

  /**
   * Any field that the chosen constructor does not set stays null.
   */
  private String mShortLabel = null;
  private String mLongLabel = null;
  private String mToolTipText = null;
  private String mIconKey = null;
  private Icon mIcon = null;
}
