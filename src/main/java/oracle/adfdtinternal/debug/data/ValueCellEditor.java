/*
 * Turns a value cell of the data tree table into a live hyperlink button while it is being edited:
 * either one that marks a deferred value as available, or one that opens a locatable element's
 * URL. isCellEditable decides from the clicked cell's attributes whether an edit starts, and
 * getTableCellEditorComponent builds the matching button. The button's action ends the edit by
 * notifying registered listeners of a cancel, so the table drops the editor and repaints through
 * the renderer.
 */
package oracle.adfdtinternal.debug.data;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.EventObject;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.adfdtinternal.debug.menu.GoToUrlController;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.javatools.controls.HyperlinkButton;

/**
 * Is responsible for editing following types of cell contents: 
 * <ul>
 * <li> Deferred Values Evaluation.
 * <li> Clickable values for locatable elements.
 * </ul>
 * Both types implies pressing a hyperlink button to start a process. 
 */
class ValueCellEditor 
  implements TableCellEditor
{
  ValueCellEditor()
  {
  }
  
  // ---- Implementation of TableCellEditor --------------------------------------------------------------------------
  
  public boolean isCellEditable(EventObject eventObject)
  {
    // Only mouse clicks start an edit; key or programmatic edits pass a different event or null
    // and get false.
    if (eventObject instanceof MouseEvent)
    {
      MouseEvent mouseEvent = (MouseEvent) eventObject;
      
      // The event source is cast to DataTreeTable, so the editor must only be installed on that
      // table.
      DataTreeTable treeTable = (DataTreeTable) mouseEvent.getComponent();
      Point point = mouseEvent.getPoint();
      int row = treeTable.rowAtPoint(point);
      int column = treeTable.columnAtPoint(point);
      
      Object value = treeTable.getValueAt(row, column);
      
      if (value instanceof Element)
      {
        Element valueAsElement = (Element) value;
        
        Attributes attributes = valueAsElement.getAttributes();
        
        // A deferred value not yet evaluated is editable so its evaluate button can be pressed;
        // this test matches the renderer's, so the edited cell shows the same button.
        if (attributes.isSet(AdfDebuggerElementAttributes.DEFERRED_VALUE) && !attributes.isSet(AdfDebuggerElementAttributes.DEFERRED_VALUE_AVAILABLE))
        {
          return true;
        }
        else if (value instanceof Locatable)
        {
          URL url = ((Locatable) value).getURL();
          
          // A locatable element without a URL stays read-only and falls through to false.
          if (url != null)
          {
            return true;
          }
        }
      }
    }

    return false;
  }

  public Component getTableCellEditorComponent(JTable table, final Object value, boolean selected, int row, int column)
  {
    // The cast relies on isCellEditable having accepted only Element values.
    Element valueAsElement = (Element) value;

    final Attributes attributes = valueAsElement.getAttributes();
    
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

      evaluateDeferredValueButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          // Setting the flag on the element's shared attributes makes the same test fail next
          // time, so the renderer then draws the plain value.
          attributes.set(AdfDebuggerElementAttributes.DEFERRED_VALUE_AVAILABLE);
          
          // Nothing is edited; only the deferred value attribute changed. Cancel the edit
          // so that the cell renderer is called again.
          
          fireEditingCanceled();
        }
      });
      
      return evaluateDeferredValueButton;
    }
    else if (value instanceof Locatable)
    {
      HyperlinkButton hyperlinkButton = new HyperlinkButton();
      hyperlinkButton.setOpaque(true);
      hyperlinkButton.setAlwaysUnderlined(true);
      hyperlinkButton.setText(valueAsElement.getLongLabel());
      hyperlinkButton.setToolTipText(valueAsElement.getToolTipText());

      if (selected)
      {
        hyperlinkButton.setForeground(table.getSelectionForeground());
        hyperlinkButton.setBackground(table.getSelectionBackground());
      }
      else
      {
        hyperlinkButton.setBackground(table.getBackground());
      }

      hyperlinkButton.addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent actionEvent)
        {
          GoToUrlController.goToUrl(((Locatable) value).getURL());
          
          // Nothing is edited; cancel the edit so that the cell is redrawn.

          fireEditingCanceled(); 
        }
      });
      
      return hyperlinkButton;
    }
    else
    {
      // Any other value gets an empty shared label, so a failed test yields a blank editor instead
      // of an exception.
      return DUMMY_COMPONENT;
    }
  }

  /**
   * Returning false keeps a click on the button from changing the row selection.
   */
  public boolean shouldSelectCell(EventObject anEvent)
  {
    return false;
  }

  public Object getCellEditorValue()
  {
    return null;
  }

  /**
   * Stopping always succeeds and notifies no listener; there is no value to commit, as
   * getCellEditorValue shows.
   */
  public boolean stopCellEditing()
  {
    return true;
  }

  public void cancelCellEditing()
  {
  }

  public void addCellEditorListener(CellEditorListener cellEditorListener)
  {
    mCellEditorListeners.add(cellEditorListener);
  }

  public void removeCellEditorListener(CellEditorListener cellEditorListener)
  {
    mCellEditorListeners.remove(cellEditorListener);
  }
  
  private void fireEditingCanceled()
  {
    // Let the table know that edit has been cancelled

    ChangeEvent changeEvent = new ChangeEvent(this);

    for (CellEditorListener cellEditorListener : mCellEditorListeners)
    {
      cellEditorListener.editingCanceled(changeEvent);
    }
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------

  private static final JLabel DUMMY_COMPONENT = new JLabel();
  
  /**
   * A copy-on-write list lets a listener remove itself from inside editingCanceled without
   * breaking the loop in fireEditingCanceled.
   */
  private List<CellEditorListener> mCellEditorListeners = new CopyOnWriteArrayList<CellEditorListener>();
}
