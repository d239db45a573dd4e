/*
 * Wraps a DebuggeeData as an explorer Element by copying its labels, tool tip and icon at
 * construction or in setDebuggeeData, so later changes to the wrapped data do not reach those
 * getters. Constructors that take a short label also write it into the data as its display name.
 * Type, kind and child queries go straight to the wrapped data and give null, false or no children
 * when it is null. The URL and the attribute set belong to the decorator alone.
 */
package oracle.adfdt.debug.common;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Locatable;
import oracle.ide.runner.DebuggeeData;
import oracle.javatools.icons.OracleIcons;

/**
 * When adding DebuggeeData to the ADFD Explorer for display, we need to present it
 * as an Element, e.g., with our own short label or Icon. So we create
 * DebuggeeDataDecorator's to wrap the contained DebuggeeData and override just
 * those things the decorator allows us to override; the rest is taken from the
 * wrapped DebuggeeData.
 */
public class DebuggeeDataDecorator implements Element, Locatable
{

  /**
   * Leaves everything unset except the attributes; until setDebuggeeData is called the getters
   * return null, false or no children.
   */
  public DebuggeeDataDecorator()
  {
  }

  public DebuggeeDataDecorator(DebuggeeData debuggeeData)
  {
    mDebuggeeData = debuggeeData;

    if (mDebuggeeData != null)
    {
      mShortLabel = mDebuggeeData.getShortLabel();
      mLongLabel = mDebuggeeData.getLongLabel();
      mToolTipText = mDebuggeeData.getToolTipText();
      mIcon = mDebuggeeData.getIcon();
    }

  }

  /**
   * The given short label wins over the data's own and is also pushed into the data with
   * setDisplayName; the icon is still copied from the data.
   */
  public DebuggeeDataDecorator(String shortLabel, DebuggeeData debuggeeData)
  {
    mShortLabel = shortLabel;
    mDebuggeeData = debuggeeData;

    if (mDebuggeeData != null)
    {
      mDebuggeeData.setDisplayName(shortLabel);

      mLongLabel = mDebuggeeData.getLongLabel();
      mToolTipText = mDebuggeeData.getToolTipText();
      mIcon = mDebuggeeData.getIcon();
    }

  }

  /**
   * No icon is copied here, so getIcon resolves the icon key instead.
   */
  public DebuggeeDataDecorator(String shortLabel, String iconKey, DebuggeeData debuggeeData)
  {
    mShortLabel = shortLabel;
    mIconKey = iconKey;
    mDebuggeeData = debuggeeData;

    if (mDebuggeeData != null)
    {
      mDebuggeeData.setDisplayName(shortLabel);

      mLongLabel = mDebuggeeData.getLongLabel();
      mToolTipText = mDebuggeeData.getToolTipText();
    }
  }

  /**
   * The given icon is used in place of the data's icon, which is never read here.
   */
  public DebuggeeDataDecorator(String shortLabel, Icon icon, DebuggeeData debuggeeData)
  {
    mShortLabel = shortLabel;
    mIcon = icon;
    mDebuggeeData = debuggeeData;

    if (mDebuggeeData != null)
    {
      mDebuggeeData.setDisplayName(shortLabel);

      mLongLabel = mDebuggeeData.getLongLabel();
      mToolTipText = mDebuggeeData.getToolTipText();
    }
  }

  /**
   * Recopies the labels, tool tip and icon from the new data, but an icon key set by a constructor
   * stays and still wins in getIcon; a null argument clears the data and keeps the old labels.
   */
  public void setDebuggeeData(DebuggeeData debuggeeData)
  {
    mDebuggeeData = debuggeeData;

    if (mDebuggeeData != null)
    {
      mShortLabel = mDebuggeeData.getShortLabel();
      mLongLabel = mDebuggeeData.getLongLabel();
      mToolTipText = mDebuggeeData.getToolTipText();
      mIcon = mDebuggeeData.getIcon();
    }
  }

  public DebuggeeData asDebuggeeData()
  {
    return mDebuggeeData;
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
    else if (mIcon != null)
    {
      return mIcon;
    }

    return null;
  }

  public URL getURL()
  {
    return mUrl;
  }

  public void setURL(URL url)
  {
    mUrl = url;
  }

  public Attributes getAttributes()
  {
    return mAttributes;
  }

  /**
   * Builds a new list on each call with one decorator per child, each taking the child's own
   * labels and icon; deeper levels are wrapped only when those decorators are asked in turn.
   */
  public Iterator<Element> getChildren()
  {
    if (mDebuggeeData != null)
    {
      List<? extends DebuggeeData> debuggeeDataChildren = 
        mDebuggeeData.getChildren();
      if (debuggeeDataChildren != null)
      {
        List<Element> children = new ArrayList<Element>(debuggeeDataChildren.size());
        for (DebuggeeData debuggeeDataChild : debuggeeDataChildren)
        {
          children.add(new DebuggeeDataDecorator(debuggeeDataChild));
        }
        return children.iterator();
      }
    }
    return NO_CHILDREN.iterator();
  }

  /**
   * Returns the same object as asDebuggeeData, so Element callers get the raw debuggee data.
   */
  public Object getData()
  {
    return mDebuggeeData;
  }

  public boolean mayHaveChildren()
  {
    if (mDebuggeeData != null)
    {
      return mDebuggeeData.mayHaveChildren();
    }
    return false;
  }

  public String getFullyQualifiedActualType()
  {
    if (mDebuggeeData != null)
    {
      return mDebuggeeData.getFullyQualifiedActualType();
    }
    return null;
  }

  public String getFullyQualifiedDeclaredType()
  {
    if (mDebuggeeData != null)
    {
      return mDebuggeeData.getFullyQualifiedDeclaredType();
    }
    return null;
  }

  public DebuggeeData.DataKind getKind()
  {
    if (mDebuggeeData != null)
    {
      return mDebuggeeData.getKind();
    }
    return null;
  }

  /**
   * Shared immutable empty list; adding to it throws UnsupportedOperationException.
   */
  public static final List<Element> NO_CHILDREN = Collections.emptyList();

  private DebuggeeData mDebuggeeData;

  private String mShortLabel = null;
  private String mLongLabel = null;
  private String mToolTipText = null;
  private String mIconKey = null;
  private Icon mIcon = null;
  private URL mUrl = null;
  private Attributes mAttributes = new ElementAttributes();

}
