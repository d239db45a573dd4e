/*
 * Opens a view's context menu from the mouse. Both presses and releases are checked, because
 * platforms differ in which of the two is the popup trigger. The menu comes from the view, and so
 * does the context it is shown for, which the view builds from the mouse event.
 */
package oracle.adfdtinternal.debug.menu;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.view.View;

public class ContextMenuMouseListener extends MouseAdapter
{
	public ContextMenuMouseListener(final View view)
	{
		super();
		
		mView = view;
	}
	
	@Override
	public void mousePressed(final MouseEvent mouseEvent)
	{
		if (mouseEvent.isPopupTrigger())
		{
			showContextMenu(mouseEvent);
		}
		else
		{
			// Not a popup trigger.  Nothing to do.
		}
	}
	
	@Override
	public void mouseReleased(final MouseEvent mouseEvent)
	{
		if (mouseEvent.isPopupTrigger())
		{
			showContextMenu(mouseEvent);
		}
		else
		{
			// Not a popup trigger.  Nothing to do.
		}
	}
	
	private void showContextMenu(final MouseEvent mouseEvent)
	{
		final Context context = mView.getContext(mouseEvent);

		final ContextMenu contextMenu = mView.getContextMenu();
		contextMenu.show(context);
	}
	
	/**
	 * Set once by the constructor; every menu this listener shows comes from this one view.
	 */
	private View mView = null;
}
