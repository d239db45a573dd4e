package oracle.adfdtinternal.debug.data;

import oracle.ide.controller.IdeAction;

/**
 * Provides access to all actions for the data feature.
 */
public final class DataActions
{
  /**
   * Action ids are this prefix followed by the action name.
   */
  private static final String ACTION_PREFIX = "oracle.adfdtinternal.debug.data."; // NOT I18N

  private DataActions()
  {
  }
  
  // ---- Actions ----------------------------------------------------------------------------------------------------

  public static final IdeAction VIEW_DATA = IdeAction.find(ACTION_PREFIX + "ViewData"); // NOT I18N
}
