package oracle.adfdtinternal.debug.common;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.javatools.icons.OracleIcons;

/**
 * A cell renderer for the watch/data/structure element trees.
 */
class ElementTreeCellRenderer extends DefaultTreeCellRenderer
{
  /**
   * Constructs a tree cell renderer that only shows a selection when the
   * tree has the focus.
   */
  ElementTreeCellRenderer()
  {
    // With false, the selection uses the inactive colours whenever the tree lacks focus.
    this(false);
  }

  /**
   * Constructs a tree cell renderer optionally setting the alwaysHasFocus flag.
   *
   * @param alwaysHasFocus the flag determining if the component will always
   *  operate as if it has the focus regardless of what hasFocus() states.
   */
  ElementTreeCellRenderer(boolean alwaysHasFocus)
  {
    mAlwaysHasFocus = alwaysHasFocus;

    mInactiveBackgroundSelectionColor =
        UIManager.getColor("oracle.ide.explorer.TreeExplorer.inactiveSelectionBackground");
    // If the look and feel does not define this key, the normal selection colour is used, so focus
    // then makes no visible difference.
    if (mInactiveBackgroundSelectionColor == null) {
      mInactiveBackgroundSelectionColor = backgroundSelectionColor;
    }
    
    mInactiveTextSelectionColor =
        UIManager.getColor("oracle.ide.explorer.TreeExplorer.inactiveSelectionForeground");
    if (mInactiveTextSelectionColor == null) {
      mInactiveTextSelectionColor = textSelectionColor;
    }
  }

  public Component getTreeCellRendererComponent(JTree tree, Object value,
      boolean selected, boolean expanded, boolean leaf, int row, boolean focus)
  {
    super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
        row, focus);

    // Every value passed to this renderer must be an ElementTreeNode; any other node type fails
    // this cast.
    ElementTreeNode treeNode = (ElementTreeNode) value;
    Element element = treeNode.getElement();
    setText(element.getShortLabel());

    // obtain the icons based on the attributes
    List<Icon> icons = new ArrayList<Icon>(3);
    Attributes attributes = element.getAttributes();

    // changed value icon
    if (attributes.isSet(AdfDebuggerElementAttributes.CHANGED_VALUE))
    {
      icons.add(OracleIcons.getIcon("changed.png"));
    }

    if (attributes.isSet(AdfDebuggerElementAttributes.CURRENT_SELECTION))
    {
      icons.add(OracleIcons.getIcon("selection.png"));
    }

    // regular icon
    Icon elementIcon = element.getIcon();
    if (elementIcon != null)
    {
      icons.add(elementIcon);
    }

    // The icon row is ordered changed marker, then selection marker, then the element's own icon;
    // with none of these set, the icon left by the superclass stays.
    if (icons.size() > 0)
    {
      setIcon(new IconRow(icons));
    }

    String toolTipText = element.getToolTipText();
    if (toolTipText == null)
    {
      toolTipText = element.getShortLabel();
    }
    setToolTipText(toolTipText);

    // The fonts are derived once, from the first font this renderer receives, so a later font
    // change on the tree is not picked up.
    if (mNonActiveFont == null)
    {
      // set the font for nodes which are the active context
      Font defaultFont = getFont();
      mNonActiveFont = defaultFont;
      mActiveFont = defaultFont.deriveFont(Font.BOLD);
    }

    if (attributes.isSet(ElementAttributes.ACTIVE))
    {
      setFont(mActiveFont);
    }
    else
    {
      setFont(mNonActiveFont);
    }

    // dim the cell if it's not in context
    // and the dimming switch is on
    if (attributes.isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE)
        && AdfDebuggerSwitches.getInstance().isDimming())
    {
      this.setEnabled(false);
    }
    else
    {
      this.setEnabled(true);
    }

    return this;
  }

  public Color getBackgroundSelectionColor()
  {
    // hasFocus is the flag the superclass recorded for the cell being rendered.
    if (hasFocus || mAlwaysHasFocus)
    {
      return super.getBackgroundSelectionColor();
    }
    else
    {
      return mInactiveBackgroundSelectionColor;
    }
  }

  public Color getTextSelectionColor()
  {
    if (hasFocus || mAlwaysHasFocus)
    {
      return super.getTextSelectionColor();
    }
    else
    {
      return mInactiveTextSelectionColor;
    }
  }

  public String getToolTipText(MouseEvent mouseEvent) 
  {
    // show different tooltips for the components of the IconRow
    Point point = mouseEvent.getPoint();
    Icon icon = this.getIcon();
    // The position is only compared against the icon width, and only icons built as an IconRow
    // carry per-subicon tooltips. If there is no icon, getIconWidth is called on null and throws.
    if (point.x < icon.getIconWidth() &&  icon instanceof IconRow)
    {
      Icon subicon = ((IconRow)icon).getSubicon(point.x);
      // The comparison is by identity, so it only matches if OracleIcons returns the same instance
      // that was added to the icon row.
      if (subicon == OracleIcons.getIcon("changed.png"))
      {
        return CHANGED_VALUE_TOOL_TIP_TEXT;
      }
      else if (subicon == OracleIcons.getIcon("selection.png"))
      {
        return CURRENT_SELECTION_TOOL_TIP_TEXT;
      }
    }
    return super.getToolTipText(mouseEvent);
  }
  
  /**
   * Specifies if the selection cell is displayed with the same color
   * whether the tree has the focus or not.
   */
  private boolean mAlwaysHasFocus;

  private Color mInactiveBackgroundSelectionColor;
  private Color mInactiveTextSelectionColor;

  private static final String CHANGED_VALUE_TOOL_TIP_TEXT =
    AdfDebuggerArb.getString(AdfDebuggerArb.CHANGED_VALUE_TOOL_TIP_TEXT);

  private static final String CURRENT_SELECTION_TOOL_TIP_TEXT =
      AdfDebuggerArb.getString(AdfDebuggerArb.CURRENT_SELECTION_TOOL_TIP_TEXT);
  
  private Font mNonActiveFont;
  private Font mActiveFont;
}
