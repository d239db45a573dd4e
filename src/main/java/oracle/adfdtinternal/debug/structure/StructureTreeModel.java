/*
 * Builds the structure debugger tree by appending, below each parent, the children returned by
 * every registered content provider after the base model's own children. Calling refresh stores
 * the IDE context and debugger evaluator, then prunes the tree; until refresh supplies an
 * evaluator that has not expired, only the base children are produced.
 */
package oracle.adfdtinternal.debug.structure;

import java.util.List;

import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureContentProvider;
import oracle.adfdt.debug.structure.StructureRootElement;
import oracle.adfdtinternal.debug.common.ElementTreeModel;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * ElementTreeModel customized to work with the structure debugger feature.
 */

public class StructureTreeModel extends ElementTreeModel
{
  public StructureTreeModel( StructureContentControlsMap controlsMap )
  {
    super( new StructureRootElement() );
    mControlsMap = controlsMap;
  }

  @Override
  protected void evaluateChildElements( Element parentElement, 
                                        List<Element> childElements )
  {
    super.evaluateChildElements( parentElement, childElements );
    
    // Providers run only while an evaluator is set and not expired, since each one is handed that
    // evaluator.
    if ( mEvaluator != null && !mEvaluator.hasExpired() )
    {
      StructureContentManager contentManager = StructureContentManager.getInstance();
      List<StructureContentProvider> contentProviders = 
        contentManager.getContentProviders();
      for ( StructureContentProvider contentProvider : contentProviders )
      {
        // Null when no controls were put for this provider; the null is passed to the provider
        // unchanged.
        StructureContentControls controls = mControlsMap.get( contentProvider );
        List<Element> childElementsFromContentProvider = 
          contentProvider.appendChildren( controls, 
                                          parentElement, 
                                          mContext, 
                                          mEvaluator );
        // Provider children land after the base children, grouped in the order the manager lists
        // its providers.
        childElements.addAll( childElementsFromContentProvider );
      }
    }
  }

  public void refresh( Context context, DebuggerEvaluator evaluator )
  {
    mContext = context;
    mEvaluator = evaluator;
    prune();
  }

  private Context mContext = null;
  private DebuggerEvaluator mEvaluator = null;
  
  private StructureContentControlsMap mControlsMap;
}
