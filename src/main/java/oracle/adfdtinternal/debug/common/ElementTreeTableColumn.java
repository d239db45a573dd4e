/*
 * Defines the element tree table's column, titled with the localized name that
 * ElementTreeTableModel also reports for it.
 */
package oracle.adfdtinternal.debug.common;

import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;

public class ElementTreeTableColumn extends SimpleTableColumn {


  public ElementTreeTableColumn(int columnIndex) {
    super(columnIndex, COLUMN_NAME, null);
  }


  final static String COLUMN_NAME = AdfDebuggerArb.getString(AdfDebuggerArb.ELEMENT_TREE_TABLE_COLUMN_NAME);


}
