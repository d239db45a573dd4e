package oracle.adfdtinternal.debug.data;

import java.util.List;

import javax.swing.table.TableColumnModel;

import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataContentDecorator;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataContentProvider;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdtinternal.debug.common.ElementTreeTableModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.WaitCursor;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A model for table showing hierarchical view of data. The tree maybe empty when for example
 * the type of structure being debugged is not appropriate to show in data or if some 
 * provider does not have any child elements to offer for given structure.
 */
public class DataTreeTableModel 
  extends ElementTreeTableModel
{
  public DataTreeTableModel(DataContentControlsMap controlsMap, int treeTableColumnIndex, DataTableColumnModel tableColumnModel)
  {
    super(new DataRootElement(), treeTableColumnIndex); 
    
    mControlsMap = controlsMap;
    mTableColumnModel = tableColumnModel;
  }
  
  // ---- Override Implementation of ElementTreeTableModel -----------------------------------------------------------

  public boolean isLeaf(Object node)
  {
    // Every node is reported as a non-leaf so children are only fetched when a node is expanded.
    return false;
  }

  protected void evaluateChildElements(Element parentElement, List<Element> childElements)
  {
    super.evaluateChildElements(parentElement, childElements);

    // No children are added before the first refresh or once the evaluator has expired.
    if ((mEvaluator != null) && !mEvaluator.hasExpired())
    {
      WaitCursor waitCursor = Ide.getWaitCursor();
      
      // The wait cursor appears only if evaluation takes longer than 250 ms; finally makes sure it
      // is hidden even on failure.
      waitCursor.show(250);
      try
      {
        DataContentManager contentManager = DataContentManager.getInstance();
        List<DataContentProvider> contentProviders = contentManager.getContentProviders(); 
        for (DataContentProvider contentProvider : contentProviders)
        {
          // Controls may be null for a provider with no registered controls.
          DataContentControls controls = mControlsMap.get(contentProvider);
          
          List<Element> childElementsFromContentProvider = 
            contentProvider.appendChildren(controls, mStructureElement, parentElement, mContext, mEvaluator);

          childElements.addAll(childElementsFromContentProvider);
        }
        
        // Apply the decorations to the child elements returned from contentProvider.appendChildren().
        // See documentation of DataContentDecorator for more details about decorations and usage
        // of this mechanism.
        
        List<DataContentDecorator> contentDecorators = contentManager.getContentDecorators();
        
        // Decorators run over every child in the list, including those added by the superclass,
        // and each decorator receives the previous one's result.
        int childElementsSize = childElements.size();
        
        for (int i=0; i<childElementsSize; i++)
        {
          Element decoratedChildElement = childElements.get(i);
          
          for (DataContentDecorator contentDecorator : contentDecorators)
          {
            decoratedChildElement = contentDecorator.decorate(decoratedChildElement, mContext, mEvaluator);
          }
          
          childElements.set(i, decoratedChildElement);
        }
      }
      finally
      {
        waitCursor.hide();
      }
    }
    
  }
  
  public int getColumnCount()
  {
    // Column count follows the column model, so it changes whenever DataTableColumnModel.refresh
    // adds or removes columns.
    return mTableColumnModel.getColumnCount();
  }
  
  public String getColumnName(int column)
  {
    if (column == DataTableColumnModel.ELEMENT_TREE_TABLE_COLUMN_INDEX)
    {
      return super.getColumnName(column);
    }
    
    // The column is looked up by its model index in the column model and cast, so every non-tree
    // column must be a DataTableColumn.
    DataTableColumn tableColumn = getTableColumn(column);
    
    return tableColumn.getColumnName();
  }
  
  public Class getColumnClass(int column)
  {
    if (column == DataTableColumnModel.ELEMENT_TREE_TABLE_COLUMN_INDEX)
    {
      return super.getColumnClass(column);
    }
    
    DataTableColumn tableColumn = getTableColumn(column);
    
    return tableColumn.getColumnClass();
  }
  
  public Object getValueAt(Object node, int column)
  {
    if (column == DataTableColumnModel.ELEMENT_TREE_TABLE_COLUMN_INDEX)
    {
      return super.getValueAt(node, column);
    }

    DataTableColumn tableColumn = getTableColumn(column);

    // Guards against a column index that is no longer present after the column model has shrunk.
    if (tableColumn != null)
    {
      Element element = getElementAt(node);

      return tableColumn.getColumnValue(element, mContext, mEvaluator);
    }
    return null;
  }
  
  public boolean isCellEditable(Object node, int column)
  {
    if (column == DataTableColumnModel.ELEMENT_TREE_TABLE_COLUMN_INDEX)
    {
      return super.isCellEditable(node, column);
    }

    DataTableColumn tableColumn = getTableColumn(column);

    // Non-tree cells are editable only when their column has an editor.
    return (tableColumn.getCellEditor() != null);
  }
  
  /**
   * Called from Data View to cause the model to rebuild its hierarchy. After the call,
   * all items other than root element in the tree is cleared forcing the tree model to
   * refresh as new data is being requested.
   * 
   * @param structureElement
   */
  public void refresh(Element structureElement, Context context, DebuggerEvaluator evaluator)
  {
    // The new structure, context and evaluator must be stored before prune, because re-expanding
    // nodes reads them in evaluateChildElements.
    mStructureElement = structureElement;
    mContext = context;
    mEvaluator = evaluator;
    
    prune(); // Remove all children
  }
  
  /**
   * The table asks by model index. Additional columns keep their model indexes after the value
   * column even when it is absent, so a model index is not a position in the column model.
   */
  private DataTableColumn getTableColumn(int modelIndex)
  {
    for (int i = 0; i < mTableColumnModel.getColumnCount(); i++)
    {
      if (mTableColumnModel.getColumn(i).getModelIndex() == modelIndex)
      {
        return (DataTableColumn) mTableColumnModel.getColumn(i);
      }
    }
    return null;
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------

  private Element           mStructureElement = null;
  private Context           mContext = null;
  private DebuggerEvaluator mEvaluator = null;
  
  private DataContentControlsMap mControlsMap;
  
  private TableColumnModel mTableColumnModel;
}
