/*
 * Draws value cells of the data tree table: a deferred value not yet evaluated appears as an
 * evaluate button, an element with a URL as an underlined hyperlink showing its long label, and
 * any other element as a plain label with its long label. The buttons only look like links here;
 * clicks reach them through ValueCellEditor, which tests the same attributes.
 */
package oracle.adfdtinternal.debug.data;

import java.awt.Component;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.controls.HyperlinkButton;

/**
 * Is responsible for rendering following types of cell contents: 
 * <ul>
 * <li> Deferred Values Evaluation.
 * <li> Clickable values for locatable elements.
 * </ul>
 * Both types implies pressing a hyperlink button to start a process. 
 */
class ValueCellRenderer 
  extends DefaultTableCellRenderer
{
  ValueCellRenderer()
  {
  }
  
  // ---- Override Implementation of TableCellRenderer ---------------------------------------------------------------
  
  public Component getTableCellRendererComponent(JTable table, Object value, boolean selected, boolean focus, int row, int column)
  {
    // The superclass fills in colors, font and focus border; the label is the fallback result and
    // the source of the focus border copied onto buttons.
    JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, selected, focus, row, column);

    if (value instanceof Element)
    {
      Element valueAsElement = (Element) value;
      
      Attributes attributes = valueAsElement.getAttributes();
      
      if (attributes.isSet(AdfDebuggerElementAttributes.DEFERRED_VALUE) && !attributes.isSet(AdfDebuggerElementAttributes.DEFERRED_VALUE_AVAILABLE))
      {
        EvaluateDeferredValueButton evaluateDeferredValueButton = new EvaluateDeferredValueButton();
        
        if (selected)
        {
          evaluateDeferredValueButton.setForeground(table.getSelectionForeground());
          evaluateDeferredValueButton.setBackground(table.getSelectionBackground());
        }
        else
        {
          evaluateDeferredValueButton.setBackground(table.getBackground());
        }

        // When focused, the button takes the label's focus border so it is outlined like other
        // cells; otherwise its border is removed.
        if (focus)
        {
          evaluateDeferredValueButton.setBorder(label.getBorder());
        }
        else
        {
          evaluateDeferredValueButton.setBorder(null);
        }
        
        return evaluateDeferredValueButton;
      }
      else if (value instanceof Locatable)
      {
        URL url = ((Locatable) value).getURL();
        
        // A null URL skips the hyperlink and falls through to the plain label below.
        if (url != null)
        {
          HyperlinkButton hyperlinkButton = new HyperlinkButton();
          hyperlinkButton.setOpaque(true);
          hyperlinkButton.setAlwaysUnderlined(true);
          hyperlinkButton.setText(valueAsElement.getLongLabel());
          
          // With no element tooltip, the URL's display string is shown instead.
          String toolTipText = valueAsElement.getToolTipText();
          if (toolTipText == null)
          {
            toolTipText = URLFileSystem.toDisplayString(url);
          }
          hyperlinkButton.setToolTipText(toolTipText);
          
          if (selected)
          {
            hyperlinkButton.setForeground(table.getSelectionForeground());
            hyperlinkButton.setBackground(table.getSelectionBackground());
          }
          else
          {
            hyperlinkButton.setBackground(table.getBackground());
          }
          
          // Both branches use the label's border, so the focus border is the same whether or not
          // the row is selected.
          if (focus)
          {
            if (selected)
            {
              hyperlinkButton.setBorder(label.getBorder());
            }
            else
            {
              hyperlinkButton.setBorder(label.getBorder());
            }
          }
          else
          {
            hyperlinkButton.setBorder(null);
          }
          
          return hyperlinkButton;
        }
      }
      
      // OK, just show plain value -- DefaultTableCellRenderer did most of the work
      
      label.setText(valueAsElement.getLongLabel());
      // Without an element tooltip, the long label is shown as the tooltip.
      String toolTipText = valueAsElement.getToolTipText();
      if (toolTipText == null)
      {
        toolTipText = valueAsElement.getLongLabel();
      }
      label.setToolTipText(toolTipText);
    }

    // Values that are not Elements come back as the superclass formatted them.
    return label;
  }
}
