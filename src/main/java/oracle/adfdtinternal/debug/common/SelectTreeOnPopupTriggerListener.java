package oracle.adfdtinternal.debug.common;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

/**
 * Clears current tree selection and sets a selection matching the location where
 * the popup trigger mouse event happened. Useful in making sure the proper context
 * menu is shown for JTree. 
 */
public class SelectTreeOnPopupTriggerListener 
  extends MouseAdapter
{
  public SelectTreeOnPopupTriggerListener(JTree tree)
  {
    mTree = tree;
  }

  /**
   * The popup trigger fires on press on some platforms and on release on others, so both events
   * are checked.
   */
  public void mousePressed(MouseEvent mouseEvent)
  {
    selectOnPopupTrigger(mouseEvent);
  }

  public void mouseReleased(MouseEvent mouseEvent)
  {
    selectOnPopupTrigger(mouseEvent);
  }
  
  private void selectOnPopupTrigger(MouseEvent mouseEvent)
  {
    if (mouseEvent.isPopupTrigger())
    {
      // A click outside any node yields a null path, which clears the selection.
      TreePath treePath = mTree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());

      mTree.setSelectionPath(treePath); 
    }
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------
  
  private JTree mTree;
}
