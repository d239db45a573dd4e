package oracle.adfdtinternal.debug.menu;

import java.net.URL;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JMenuItem;

import oracle.adfdt.debug.data.DataDebuggerWindow;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Element;
import oracle.ide.model.Locatable;
import oracle.ide.runner.DebuggeeData;
import oracle.ide.view.View;
import oracle.jdeveloper.JDeveloperMenuConstants;

/**
 * <code>AdfDebuggerContextMenuListener</code> listens for context menu
 * notifications.
 * <p>
 * The context menu listener displays extension items on the context
 * menu of various windows.
 */
public class AdfDebuggerContextMenuListener implements ContextMenuListener
{
	public AdfDebuggerContextMenuListener()
	{
		super();
	}

	/** {@inheritDoc}
	  */
	public void menuWillShow(final ContextMenu contextMenu)
	{
		final Context context = contextMenu.getContext();
		
		final View view = context.getView();
		final Element[] selection = view.getSelection();
				
		// The item menu is built only for exactly one selected element; an empty or multiple
		// selection adds none of these items.
		if (selection.length == 1)
		{
			final Element singleSelection = selection[0];
			
			// Get the corresponding debuggee data object, if there is one.
			
			DebuggeeData debuggeeData = null;
			
			final Object data = singleSelection.getData();
			
			// Selections without debuggee data still get the general items below; only the items
			// that query the debuggee data are skipped.
			if (data instanceof DebuggeeData)
			{
				debuggeeData = (DebuggeeData)data;
			}
			else
			{
				// The element does not have debuggee data.
			}
			
			// Add the "View Whole Value" menu item.
			
			final IdeAction viewWholeValueAction =
				MenuActions.VIEW_WHOLE_VALUE.newLocalAction(view);
				
			final JMenuItem viewWholeValueMenuItem =
				contextMenu.createMenuItem(viewWholeValueAction);
				
			contextMenu.add(viewWholeValueMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
			
			// Add the "View Annotations" menu item.
			
			// Use the selected debuggee data to determine if the view
			// annotations item is shown.

			if (debuggeeData != null)
			{
				// A null name means annotations are not available; a non-null name becomes the
				// menu label.
				final String viewAnnotationsActionName =
					debuggeeData.canViewAnnotations();
					
				if (viewAnnotationsActionName != null)
				{
					final IdeAction viewAnnotationsAction =
					MenuActions.VIEW_ANNOTATIONS.newLocalAction(view);
					
					viewAnnotationsAction.setName(viewAnnotationsActionName);
				
					final JMenuItem viewAnnotationsMenuItem =
						contextMenu.createMenuItem(viewAnnotationsAction);
						
					contextMenu.add(viewAnnotationsMenuItem,
						JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
				}
			}
			else
			{
				// Without debuggee data, annotations are not viewable.
			}
			
			// Add the "View Annotations For Class" menu item.
				
			final IdeAction viewForClassAnnotationsAction =
				MenuActions.VIEW_ANNOTATIONS_FOR_CLASS.newLocalAction(view);
				
			final JMenuItem viewForClassAnnotationsMenuItem =
				contextMenu.createMenuItem(viewForClassAnnotationsAction);
			
			contextMenu.add(viewForClassAnnotationsMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
			
			// Add the "Adjust Range" menu item.
			
			final IdeAction adjustRangeAction =
				MenuActions.ADJUST_RANGE.newLocalAction(view);
				
			final JMenuItem adjustRangeMenuItem =
				contextMenu.createMenuItem(adjustRangeAction);
			
			contextMenu.add(adjustRangeMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
			
			// Add the "Toggle Value" menu item.
			
			final IdeAction toggleValueAction =
				MenuActions.TOGGLE_VALUE.newLocalAction(view);
				
			final JMenuItem toggleValueMenuItem =
				contextMenu.createMenuItem(toggleValueAction);
			
			contextMenu.add(toggleValueMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
			
			// Add the "Modify Value" menu item.
			
			final IdeAction modifyValueAction =
				MenuActions.MODIFY_VALUE.newLocalAction(view);
				
			final JMenuItem modifyValueMenuItem =
				contextMenu.createMenuItem(modifyValueAction);
			
			contextMenu.add(modifyValueMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
			
			// Add the "Watch" menu item.
			
			final IdeAction watchAction =
				MenuActions.WATCH.newLocalAction(view);
				
			final JMenuItem watchMenuItem =
				contextMenu.createMenuItem(watchAction);
			
			contextMenu.add(watchMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
				
			// Add the "Inspect" menu item.
			
			final IdeAction inspectAction =
				MenuActions.INSPECT.newLocalAction(view);
								
			final JMenuItem inspectMenuItem =
				contextMenu.createMenuItem(inspectAction);
						
			contextMenu.add(inspectMenuItem,
			JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
			
			// Add the "Watch Class Loader" menu item.
				
			final IdeAction watchClassLoaderAction =
				MenuActions.WATCH_CLASS_LOADER.newLocalAction(view);
				
			final JMenuItem watchClassLoaderMenuItem =
				contextMenu.createMenuItem(watchClassLoaderAction);
				
			contextMenu.add(watchClassLoaderMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
				
			// Add the "Inspect Class Loader" menu item.
				
			final IdeAction inspectClassLoaderAction =
				MenuActions.INSPECT_CLASS_LOADER.newLocalAction(view);
				
			final JMenuItem inspectClassLoaderMenuItem =
				contextMenu.createMenuItem(inspectClassLoaderAction);
				
			contextMenu.add(inspectClassLoaderMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_ITEM_CTXT_MENU);
				
			// Add the "Show Object Preferences" menu item to the
			// "view-specific" section of the popup menu.
				
			final IdeAction showObjectPreferencesAction =
				MenuActions.SHOW_OBJECT_PREFERENCES.newLocalAction(view);
				
			final JMenuItem showObjectPreferencesMenuItem =
				contextMenu.createMenuItem(showObjectPreferencesAction);
				
			contextMenu.add(showObjectPreferencesMenuItem,
				JDeveloperMenuConstants.SECTION_DEBUGBER_VIEW_SPECIFIC_CTXT_MENU);
				
			// Add the go to type menu items.
			// Avoid creating duplicate actions.
			
			final Set<String> goToTypeActionNames = new HashSet<String>();
			
			// Add the "Go To Actual Type" menu item.
			
			// Use the selected debuggee data to determine if the go
			// to actual type item is shown.
			
			if (debuggeeData != null)
			{
				final String goToActualTypeActionName =
					debuggeeData.canGotoActualType();
					
				if (goToActualTypeActionName != null)
				{
					// Example: if the actual and declared types both report the same name, only
					// "Go To Actual Type" appears.
					if (!goToTypeActionNames.contains(goToActualTypeActionName))
					{
						goToTypeActionNames.add(goToActualTypeActionName);
						
						final IdeAction goToActualTypeAction =
							MenuActions.GO_TO_ACTUAL_TYPE.newLocalAction(view);
							
						goToActualTypeAction.setName(goToActualTypeActionName);
					
						final JMenuItem goToActualTypeMenuItem =
							contextMenu.createMenuItem(goToActualTypeAction);
							
						contextMenu.add(goToActualTypeMenuItem,
							JDeveloperMenuConstants.SECTION_NAVIGATE_CTXT_MENU);
					}
				}
			}
			else
			{
				// Without debuggee data, the actual type is not reachable.
			}
			
			// Add the "Go To Declared Type" menu item.
			
			// Use the selected debuggee data to determine if the go
			// to declared type item is shown.
			
			if (debuggeeData != null)
			{
				final String goToDeclaredTypeActionName =
					debuggeeData.canGotoDeclaredType();
					
				if (goToDeclaredTypeActionName != null)
				{
					if (!goToTypeActionNames.contains(goToDeclaredTypeActionName))
					{
						goToTypeActionNames.add(goToDeclaredTypeActionName);
						
						final IdeAction goToDeclaredTypeAction =
							MenuActions.GO_TO_DECLARED_TYPE.newLocalAction(view);
							
						goToDeclaredTypeAction.setName(goToDeclaredTypeActionName);
					
						final JMenuItem goToDeclaredTypeMenuItem =
							contextMenu.createMenuItem(goToDeclaredTypeAction);
							
						contextMenu.add(goToDeclaredTypeMenuItem,
							JDeveloperMenuConstants.SECTION_NAVIGATE_CTXT_MENU);
					}
				}
			}
			else
			{
				// Without debuggee data, the declared type is not reachable.
			}
			
			// Add the "Go To Field" menu item.
			
			// Use the selected debuggee data to determine if the go
			// to field item is shown.
			
			if (debuggeeData != null)
			{
				final String goToFieldActionName =
					debuggeeData.canGotoField();
					
				if (goToFieldActionName != null)
				{
					if (!goToTypeActionNames.contains(goToFieldActionName))
					{
						goToTypeActionNames.add(goToFieldActionName);
						
						final IdeAction goToFieldAction =
							MenuActions.GO_TO_FIELD.newLocalAction(view);
							
						goToFieldAction.setName(goToFieldActionName);
					
						final JMenuItem goToFieldMenuItem =
							contextMenu.createMenuItem(goToFieldAction);
							
						contextMenu.add(goToFieldMenuItem,
							JDeveloperMenuConstants.SECTION_NAVIGATE_CTXT_MENU);
					}
				}
			}
			else
			{
				// Without debuggee data, no field is reachable.
			}

			// Add the "Go To URL" menu item if the data is
			// locatable and if the URL is non-null.
			
			if (singleSelection instanceof Locatable)
			{
				// The Go To URL item is skipped when the URL is null, so the controller only runs
				// for a locatable element with a URL.
				final URL url = ((Locatable)singleSelection).getURL();
				
				if (url != null)
				{
					final IdeAction goToUrlAction =
						MenuActions.GO_TO_URL.newLocalAction(view);
						
					// The element's long label fills the first placeholder of the localized
					// pattern.
					final String goToUrlActionName = MessageFormat.format
						(GO_TO_URL_ACTION_NAME, singleSelection.getLongLabel());

					goToUrlAction.setName(goToUrlActionName);
					
					goToUrlAction.putValue(Action.SMALL_ICON,
						singleSelection.getIcon());

					final JMenuItem goToUrlMenuItem =
						contextMenu.createMenuItem(goToUrlAction);
						
					contextMenu.add(goToUrlMenuItem,
						JDeveloperMenuConstants.SECTION_NAVIGATE_CTXT_MENU);
				}
			}
		}
		
		
		// Add the "Go to ADF Data" to the structure window
		if (view instanceof StructureDebuggerWindow)
		{
			final JMenuItem goToAdfDataMenuItem =
			contextMenu.createMenuItem(MenuActions.GO_TO_ADF_DATA);
			
			contextMenu.add(goToAdfDataMenuItem,
				JDeveloperMenuConstants.SECTION_NAVIGATE_CTXT_MENU);
		}
		
		// Add the "Go to ADF Structure" to the data window when data window card is
		// "No Selection"
		if (view instanceof DataDebuggerWindow)
		{
			DataDebuggerWindow dataDebuggerWindow = (DataDebuggerWindow)view; 
			String card = dataDebuggerWindow.getCard();
			// This compares references, not contents, so it is true only when getCard returns this
			// same constant.
			if (card == DataDebuggerWindow.NO_SELECTION_CARD) {
				final JMenuItem goToAdfStructureMenuItem =
				contextMenu.createMenuItem(MenuActions.GO_TO_ADF_STRUCTURE);
				
				contextMenu.add(goToAdfStructureMenuItem,
					JDeveloperMenuConstants.SECTION_NAVIGATE_CTXT_MENU);
			}
		}
		
	}

	/** {@inheritDoc}
	  */
	public void menuWillHide(final ContextMenu contextMenu)
	{
			// There is nothing to do here.
	}	

	/** {@inheritDoc}
	  */
	public boolean handleDefaultAction(final Context context)
	{
		// There is no default action.
		
		return(false);
	}

	//////////
	private static final String GO_TO_URL_ACTION_NAME =
		AdfDebuggerArb.getString(AdfDebuggerArb.GO_TO_URL_ACTION_NAME);
}
