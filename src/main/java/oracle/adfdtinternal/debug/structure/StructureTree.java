package oracle.adfdtinternal.debug.structure;

import java.util.Iterator;
import java.util.List;

import javax.swing.tree.TreePath;

import oracle.adfdtinternal.debug.common.ElementTree;
import oracle.adfdtinternal.debug.common.ElementTreeModel;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;

/** Customized JTree for use with StructureTreeModel. */

public class StructureTree extends ElementTree
{
  public StructureTree( StructureTreeModel treeModel )
  {
    super( treeModel );
  }

  /**
   * After the jtree is rebuilt, call this method to expand the tree to
   * a level beyond the first ACTIVE tree path
   */
  public void expandOneLevelBeyondFirstActiveElement()
  {
    // The cast assumes the tree was built on an ElementTreeModel, as the constructor requires.
    ElementTreeModel elementTreeModel = (ElementTreeModel)getModel();
    Iterator<TreePath> iter = elementTreeModel.breadthFirstTraversal();
    // Only the first ACTIVE element in breadth-first order is expanded; with none found, the tree
    // is left as it is.
    while ( iter.hasNext() )
    {
      TreePath treePath = iter.next();
      Element element = elementTreeModel.getElementForTreePath( treePath );
      
      // Every element reached by the traversal must have non-null attributes.
      Attributes elementAttributes = element.getAttributes();
      if ( elementAttributes.isSet( ElementAttributes.ACTIVE ) )
      {
        expandPath( treePath );
        // Expanding each child shows the grandchildren, one level past the active element.
        List<TreePath> childTreePaths = 
          elementTreeModel.getChildTreePaths( treePath );
        for ( TreePath childTreePath : childTreePaths )
          expandPath( childTreePath );
        
        return;
      }
    }
  }
}
