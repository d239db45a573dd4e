package oracle.adfdtinternal.debug.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ide.controls.JFastTreeTable;

/**
 * Clears current tree selection and sets a selection matching the location where
 * the popup trigger mouse event happened. Useful in making sure the proper context
 * menu is shown for JTreeTable. 
 */
public class SelectTreeTableOnPopupTriggerListener 
  extends MouseAdapter
{
  public SelectTreeTableOnPopupTriggerListener(JFastTreeTable treeTable)
  {
    mTreeTable = treeTable;
  }

  public void mousePressed(MouseEvent mouseEvent)
  {
    selectOnPopupTrigger(mouseEvent);
  }

  public void mouseReleased(MouseEvent mouseEvent)
  {
    selectOnPopupTrigger(mouseEvent);
  }
  
  /**
   * Selection must change before the popup is shown so the context menu reflects the row under the
   * pointer.
   */
  private void selectOnPopupTrigger(MouseEvent mouseEvent)
  {
    if (mouseEvent.isPopupTrigger())
    {
      // Returns -1 when the point is below the last row or outside the table.
      int row = mTreeTable.rowAtPoint(mouseEvent.getPoint()); 

      // No row under the pointer: just clear the selection
      if (row >= 0)
      {
        mTreeTable.setRowSelectionInterval(row, row); 
      }
      else
      {
        mTreeTable.clearSelection();
      }
    }
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------
  
  private JFastTreeTable mTreeTable;
}
