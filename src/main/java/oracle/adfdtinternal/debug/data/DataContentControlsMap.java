/*
 * Keeps the UI controls created for each data content provider in a HashMap keyed by the provider,
 * so the tree model can look up the controls to pass back to that provider.
 */
package oracle.adfdtinternal.debug.data;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataContentProvider;

/**
 * Maintains a map of each data content provider and the corresponding set of ui controls.
 */
public class DataContentControlsMap
{
  public DataContentControlsMap()
  {
  }
  
  // ---- Constructors and Methods -----------------------------------------------------------------------------------
  
  public void put(DataContentProvider contentProvider, DataContentControls controls)
  {
    // A second put for the same provider replaces the earlier controls.
    mContents.put(contentProvider, controls);
  }
  
  public DataContentControls get(DataContentProvider contentProvider)
  {
    // Returns null for a provider with no controls registered.
    return mContents.get(contentProvider);
  }
  
  public Collection<DataContentControls> allControls()
  {
    return mContents.values();
  }

  // ---- Fields -----------------------------------------------------------------------------------------------------
  
  private Map<DataContentProvider, DataContentControls> mContents = new HashMap<DataContentProvider, DataContentControls>();
}
