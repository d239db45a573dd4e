package oracle.adfdtinternal.debug.structure;

import oracle.ide.controller.IdeAction;

/**
 * Defines the actions of the structure debugger.
 */
public final class StructureActions
{
  /**
   * Action ids are this prefix plus a short name, so "ViewStructure" resolves to the full id
   * passed to IdeAction.find.
   */
  private static final String ACTION_PREFIX = "oracle.adfdtinternal.debug.structure.";

  // prevent instantiation
  private StructureActions()
  {
  }

  /** view structure action */
  public static final IdeAction VIEW_STRUCTURE =
    IdeAction.find(ACTION_PREFIX + "ViewStructure");
}
