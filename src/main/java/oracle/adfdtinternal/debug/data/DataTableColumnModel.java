package oracle.adfdtinternal.debug.data;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

import oracle.adfdt.debug.data.DataColumn;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataContentProvider;
import oracle.adfdtinternal.debug.common.ElementTreeTableColumn;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * A customized table column model that partitions the table columns into three sets:
 * <ul>
 * <li> ElementTreeTable column. Column to show tree hierarchy of data and is always present.
 * <li> Snippet value column. Is present if any data content provider has data rows that show values.
 * <li> Additional Columns. Additional column mandated by the data content providers.  
 * </ul> 
 */
public class DataTableColumnModel 
  extends DefaultTableColumnModel
{
  /**
   * Column model indexes; the tree column and the value column have fixed positions ahead of any
   * additional columns.
   */
  public static final int ELEMENT_TREE_TABLE_COLUMN_INDEX = 0; 
  public static final int VALUE_COLUMN_INDEX = 1; 

  /**
   * The tree column is added once here and is never removed by refresh.
   */
  public DataTableColumnModel()
  {
    // Always create an Element Tree Table Column regardless of content set from data content providers
    
    addColumn(new ElementTreeTableColumn(ELEMENT_TREE_TABLE_COLUMN_INDEX)); 
  }
  
  /**
   * If any data content provider includes a value column, the value column gets added once,
   * making it possible for all data content elements shown, regardless of which content
   * provider they belong to, to offer support for values, when available.
   * <p>
   * Additional columns if mandated by data content providers get added as different columns. 
   * They too are added once regardless of number of data content providers asking for them.
   */
  public void refresh(Element structureElement, Context context, DebuggerEvaluator evaluator)
  {
    // Value column
    
    removeColumn(mValueTableColumn);
    
    DataContentManager contentManager = DataContentManager.getInstance();
    List<DataContentProvider> contentProviders = contentManager.getContentProviders();
    for (DataContentProvider contentProvider : contentProviders)
    {
      // The value column is added at most once, as soon as any provider asks for it.
      if (contentProvider.includeValueColumn(structureElement, context, evaluator))
      {
        addColumn(mValueTableColumn);
        
        break;
      }
    }

    // Additional columns
    
    for (TableColumn additionalTableColumn : mAdditionalTableColumns)
    {
      removeColumn(additionalTableColumn);
    }
    mAdditionalTableColumns.clear();

    // Additional columns take model indexes after the two fixed ones, even when the value column
    // is absent: two extra columns get indexes 2 and 3.
    int modelIndex = FIXED_COLUMNS;
    Set<DataColumn> additionalDataColumnsAsSet = new HashSet<DataColumn>();
    List<DataColumn> additionalDataColumnsAsList = new LinkedList<DataColumn>();

    for (DataContentProvider contentProvider : contentProviders)
    {
      List<DataColumn> additionalDataColumnsPerContentProvider = contentProvider.getAdditionalColumns(structureElement, context, evaluator);
      
      for (DataColumn additionalDataColumn : additionalDataColumnsPerContentProvider)
      {
        // Duplicates across providers are dropped using DataColumn equality; the list keeps
        // first-seen order so columns appear in provider order.
        if (!additionalDataColumnsAsSet.contains(additionalDataColumn))
        {
          additionalDataColumnsAsSet.add(additionalDataColumn);
          additionalDataColumnsAsList.add(additionalDataColumn);
        }
      }
    }
    
    for (DataColumn additionalDataColumn : additionalDataColumnsAsList)
    {
      // New column objects are created on every refresh, so widths set by the user on the old ones
      // are not carried over.
      TableColumn additionalTableColumn = new AdditionalTableColumn(modelIndex++, additionalDataColumn);
      addColumn(additionalTableColumn);
      mAdditionalTableColumns.add(additionalTableColumn);
    }
  }
  
  // ---- Fields -----------------------------------------------------------------------------------------------------

  private static final int FIXED_COLUMNS = 2;  // ElementTreeTableColumn and ValueTableColumn

  private TableColumn       mValueTableColumn          = new ValueTableColumn(VALUE_COLUMN_INDEX);
  
  private List<TableColumn> mAdditionalTableColumns    = new LinkedList<TableColumn>();

}
