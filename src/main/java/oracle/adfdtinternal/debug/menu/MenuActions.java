/*
 * Looks up the global IdeAction objects for the debugger context menus once, when the class is
 * loaded, each by an id made from ACTION_PREFIX plus a fixed suffix. The context menu listener
 * adds most of them through newLocalAction(view), which gives a per-view action whose name it may
 * then replace. It passes GO_TO_ADF_DATA and GO_TO_ADF_STRUCTURE to createMenuItem directly.
 */
package oracle.adfdtinternal.debug.menu;

import oracle.ide.controller.IdeAction;

/**
 * MenuActions holds the global actions used by the debug data
 * context menus.
 */
public final class MenuActions
{
	/**
	 * Each id below is this prefix plus a suffix; for example, ACTION_PREFIX + "Watch" gives
	 * "oracle.adfdtinternal.debug.menu.Watch".
	 */
	private static final String ACTION_PREFIX = "oracle.adfdtinternal.debug.menu.";

	//////////
	private MenuActions()
	{
		super();
	}

	public static final IdeAction ADJUST_RANGE =
		IdeAction.find(ACTION_PREFIX + "AdjustRange");

	public static final IdeAction GO_TO_ACTUAL_TYPE =
		IdeAction.find(ACTION_PREFIX + "GoToActualType");

	/**
	 * The listener adds this one only when the view is a StructureDebuggerWindow, and
	 * GO_TO_ADF_STRUCTURE only when a DataDebuggerWindow shows its no-selection card.
	 */
	public static final IdeAction GO_TO_ADF_DATA =
		IdeAction.find(ACTION_PREFIX + "GoToAdfData");

	public static final IdeAction GO_TO_ADF_STRUCTURE =
		IdeAction.find(ACTION_PREFIX + "GoToAdfStructure");

	public static final IdeAction GO_TO_DECLARED_TYPE =
		IdeAction.find(ACTION_PREFIX + "GoToDeclaredType");

	public static final IdeAction GO_TO_FIELD =
		IdeAction.find(ACTION_PREFIX + "GoToField");

	public static final IdeAction GO_TO_URL =
		IdeAction.find(ACTION_PREFIX + "GoToUrl");

	public static final IdeAction INSPECT =
		IdeAction.find(ACTION_PREFIX + "Inspect");

	public static final IdeAction INSPECT_CLASS_LOADER =
		IdeAction.find(ACTION_PREFIX + "InspectClassLoader");

	public static final IdeAction MODIFY_VALUE =
		IdeAction.find(ACTION_PREFIX + "ModifyValue");

	public static final IdeAction SHOW_OBJECT_PREFERENCES =
		IdeAction.find(ACTION_PREFIX + "ShowObjectPreferences");

	public static final IdeAction TOGGLE_VALUE =
		IdeAction.find(ACTION_PREFIX + "ToggleValue");

	public static final IdeAction VIEW_ANNOTATIONS =
		IdeAction.find(ACTION_PREFIX + "ViewAnnotations");

	public static final IdeAction VIEW_ANNOTATIONS_FOR_CLASS =
		IdeAction.find(ACTION_PREFIX + "ViewAnnotationsForClass");

	public static final IdeAction VIEW_WHOLE_VALUE =
		IdeAction.find(ACTION_PREFIX + "ViewWholeValue");

	public static final IdeAction WATCH =
		IdeAction.find(ACTION_PREFIX + "Watch");

	public static final IdeAction WATCH_CLASS_LOADER =
		IdeAction.find(ACTION_PREFIX + "WatchClassLoader");
}
