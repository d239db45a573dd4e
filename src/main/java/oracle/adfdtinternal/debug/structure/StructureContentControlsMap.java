/*
 * Pairs each content provider with its controls in a hash map, which the tree model reads when
 * asking providers for child elements.
 */
package oracle.adfdtinternal.debug.structure;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureContentProvider;

/** Contains a map of content providers and their associate controls */

public class StructureContentControlsMap
{
  public void put (StructureContentProvider contentProvider, 
                   StructureContentControls controls)
  {
    mContents.put(contentProvider, controls);
  }
  
  /**
   * Returns null for a provider never put; a second put for the same provider replaces the earlier
   * controls.
   */
  public StructureContentControls get (StructureContentProvider contentProvider)
  {
    return mContents.get(contentProvider);
  }

  public Collection<StructureContentControls> allControls()
  {
    return mContents.values();
  }

  private Map<StructureContentProvider, StructureContentControls> mContents =
    new HashMap<StructureContentProvider, StructureContentControls>();


}
