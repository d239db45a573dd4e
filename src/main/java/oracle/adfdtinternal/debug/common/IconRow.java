/*
 * Paints a list of icons side by side as one Swing icon, two pixels apart, each centred vertically
 * within the tallest. Size is computed once and cached, and getSubicon maps an x offset back to an
 * icon using the same left-to-right layout as paintIcon.
 */
package oracle.adfdtinternal.debug.common;

import java.awt.Component;
import java.awt.Graphics;
import java.util.List;

import javax.swing.Icon;

/**
 * Concatenates several icons horizontally. 
 */
class IconRow
  implements Icon
{
  /**
   * @param subicons each item must not be null
   */
  IconRow(List<Icon> subicons)
  {
    mSubicons = subicons;
  }

  /**
   * x is measured from the row's left edge with both ends inclusive: for two 16-pixel icons the
   * first covers 0..16, the second 18..34, and x = 17 lands in the gap and returns null.
   */
  Icon getSubicon(int x)
  {
    int ix = 0;

    for (Icon subicon : mSubicons)
    {
      int subiconWidth = subicon.getIconWidth();
      
      if (ix <= x && x <= ix + subiconWidth)
      {
        return subicon;
      }

      ix += subicon.getIconWidth() + HGAP;
    }

    return null;
  }

  // ---- Override Implementation of Icon ----------------------------------------------------------------------------

  public int getIconHeight()
  {
    if (mIconHeight < 0)
    {
      mIconHeight = 0;

      for (Icon subicon : mSubicons)
      {
        mIconHeight = Math.max(mIconHeight, subicon.getIconHeight());
      }
    }
    
    return mIconHeight;
  }

  public int getIconWidth()
  {
    if (mIconWidth < 0)
    {
      mIconWidth = 0;

      for (Icon subicon : mSubicons)
      {
        mIconWidth += subicon.getIconWidth();
      }
      
      // Three 16-pixel icons give 48 + 2 * 2 = 52.
      mIconWidth += HGAP * (mSubicons.size() - 1);
    }
    
    return mIconWidth;
  }

  public void paintIcon(Component component, Graphics g, int x, int y)
  {
    int subx = x;
    int iconHeight = getIconHeight();
    
    for (Icon subicon : mSubicons)
    {
      int suby = y + (iconHeight - subicon.getIconHeight()) / 2;

      subicon.paintIcon(component, g, subx, suby);

      subx += subicon.getIconWidth() + HGAP;
    }
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------
  
  /** In pixels */
  private static final int HGAP = 2;
  
  private List<Icon> mSubicons;
  private int mIconHeight = -1;
  private int mIconWidth  = -1;
}
