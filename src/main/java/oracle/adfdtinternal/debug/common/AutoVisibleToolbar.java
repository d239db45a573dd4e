/*
 * Keeps a toolbar hidden until at least one child that is not a separator or box filler is
 * visible. A container listener attaches a visibility listener to each child as it is added and
 * detaches it on removal. Adding, removing, showing or hiding a child all recompute visibility.
 */
package oracle.adfdtinternal.debug.common;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;

import javax.swing.Box;
import javax.swing.JToolBar;

import oracle.ide.controls.Toolbar;

/**
 * A toolbar showing/hiding itself depending on children components' visibility.
 * It registers to the component-added events so it can listen to
 * changes in children components' visibility.
 */
public class AutoVisibleToolbar extends Toolbar
{
  public AutoVisibleToolbar()
  {
    super();
    // The toolbar starts hidden and is only shown by a later recompute.
    setVisible(false);
    // Field initializers run before this body, so mContainerListener is already set; only children
    // added after this call get tracked.
    addContainerListener(mContainerListener);
  }
  
  private void refreshToolbarVisibility()
  {
    boolean visible = false;
    Component[] childComponents = getComponents();
    for (Component childComponent : childComponents)
    {
      // Example: a toolbar holding only a separator and a visible filler stays hidden.
      if (!(childComponent instanceof JToolBar.Separator) &&
          !(childComponent instanceof Box.Filler) &&
          childComponent.isVisible())
      {
        visible = true;
        // One visible child is enough, so the scan stops at the first.
        break;
      }
    }    
    setVisible(visible);
  }
  
  /**
   * Listens to component-added events and registers to visibility changes.
   */
  private ContainerListener mContainerListener = new ContainerListener()
  {
    public void componentAdded(ContainerEvent containerEvent)
    {
      Component childComponent = containerEvent.getChild();
      childComponent.addComponentListener(mComponentListener);
      refreshToolbarVisibility(); 
    }

    public void componentRemoved(ContainerEvent containerEvent)
    {
      Component childComponent = containerEvent.getChild();
      // Detaching keeps a removed child's later show or hide from toggling this toolbar.
      childComponent.removeComponentListener(mComponentListener);
      refreshToolbarVisibility(); 
    }  
  };
  
  
  /**
   * Listens to component visibility changes.
   */
  private ComponentListener mComponentListener = new ComponentAdapter()
  {
    public void componentShown(ComponentEvent componentEvent)
    {
      refreshToolbarVisibility(); 
    }
    
    public void componentHidden(ComponentEvent componentEvent)
    {
      refreshToolbarVisibility(); 
    }
  };
}
