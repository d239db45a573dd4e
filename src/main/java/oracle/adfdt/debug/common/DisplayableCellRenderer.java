package oracle.adfdt.debug.common;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.ide.model.Displayable;

/**
 * A table cell renderer for the additional Data columns: a Displayable value is drawn with its
 * short label, icon and tool tip, any other value as text.
 */
public class DisplayableCellRenderer extends DefaultTableCellRenderer
{
  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                 boolean focus, int row, int column)
  {
    // The superclass returns this same label for every cell, with its text and selection colours
    // already set. Both branches reset the icon and tool tip so nothing carries over from the last
    // cell.
    JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, selected, focus, row, column);

    if (value instanceof Displayable)
    {
      Displayable displayable = (Displayable) value;
      label.setText(displayable.getShortLabel());
      label.setIcon(displayable.getIcon());
      label.setToolTipText(displayable.getToolTipText());
    }
    else
    {
      // DefaultTableCellRenderer has set the text; it keeps no icon or tool tip from another row.
      label.setIcon(null);
      label.setToolTipText(null);
    }

    return label;
  }
}
