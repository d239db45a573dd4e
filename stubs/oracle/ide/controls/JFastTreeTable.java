// Stand-in for the host IDE's API (oracle.ide.controls.JFastTreeTable); see README.md.
package oracle.ide.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

/**
 * A table over a TreeTableModel: its rows are the visible rows of the tree that getTree()
 * returns. The column whose class is TreeTableModel.class draws that tree, and a click left of a
 * node there expands or collapses it. Row selection and tree selection follow each other.
 */
public class JFastTreeTable extends JTable
{
  private static final int INDENT = 16;

  private final TreeTableModel mTreeTableModel;
  private final JTree mTree;
  private final RowsModel mRowsModel = new RowsModel();
  private boolean mSynchronizingSelection;
  private boolean mKeySearchNavigable;

  public JFastTreeTable(TreeTableModel treeTableModel)
  {
    mTreeTableModel = treeTableModel;
    mTree = new JTree(treeTableModel);
    setModel(mRowsModel);
    setDefaultRenderer(TreeTableModel.class, new TreeCellRendererAdapter());
    setDefaultEditor(TreeTableModel.class, new ExpandOnClickEditor());

    mTree.addTreeExpansionListener(new TreeExpansionListener()
    {
      public void treeExpanded(TreeExpansionEvent treeExpansionEvent)
      {
        rowsChanged();
      }

      public void treeCollapsed(TreeExpansionEvent treeExpansionEvent)
      {
        rowsChanged();
      }
    });
    treeTableModel.addTreeModelListener(new TreeModelListener()
    {
      public void treeNodesChanged(TreeModelEvent treeModelEvent)
      {
        rowsChanged();
      }

      public void treeNodesInserted(TreeModelEvent treeModelEvent)
      {
        rowsChanged();
      }

      public void treeNodesRemoved(TreeModelEvent treeModelEvent)
      {
        rowsChanged();
      }

      public void treeStructureChanged(TreeModelEvent treeModelEvent)
      {
        rowsChanged();
      }
    });
    getSelectionModel().addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent listSelectionEvent)
      {
        if (!mSynchronizingSelection)
        {
          int[] rows = getSelectedRows();
          TreePath[] paths = new TreePath[rows.length];
          for (int i = 0; i < rows.length; i++)
          {
            paths[i] = mTree.getPathForRow(rows[i]);
          }
          mTree.setSelectionPaths(paths);
        }
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyTyped(KeyEvent keyEvent)
      {
        if (mKeySearchNavigable && Character.isLetterOrDigit(keyEvent.getKeyChar()))
        {
          selectNextRowStartingWith(keyEvent.getKeyChar());
        }
      }
    });
  }

  public JTree getTree()
  {
    return mTree;
  }

  /**
   * Typing a letter then selects the next row whose tree label starts with it.
   */
  public void setKeySearchNavigable(boolean keySearchNavigable)
  {
    mKeySearchNavigable = keySearchNavigable;
  }

  private void selectNextRowStartingWith(char typed)
  {
    int rowCount = getRowCount();
    for (int i = 1; i <= rowCount; i++)
    {
      int row = (getSelectedRow() + i) % rowCount;
      String label = labelOf(mTree.getPathForRow(row), row);
      if (label != null && label.length() > 0 &&
          Character.toLowerCase(label.charAt(0)) == Character.toLowerCase(typed))
      {
        setRowSelectionInterval(row, row);
        scrollRectToVisible(getCellRect(row, 0, true));
        return;
      }
    }
  }

  private String labelOf(TreePath path, int row)
  {
    Object node = path.getLastPathComponent();
    Component rendered = mTree.getCellRenderer().getTreeCellRendererComponent(
      mTree, node, false, mTree.isExpanded(path), mTreeTableModel.isLeaf(node), row, false);
    return (rendered instanceof JLabel) ? ((JLabel)rendered).getText() : String.valueOf(node);
  }

  /**
   * The rows follow the tree; the table's selection is put back on the tree's selected rows.
   */
  private void rowsChanged()
  {
    mSynchronizingSelection = true;
    try
    {
      mRowsModel.fireTableDataChanged();
      int[] selectedRows = mTree.getSelectionRows();
      if (selectedRows != null)
      {
        for (int row : selectedRows)
        {
          if (row >= 0 && row < getRowCount())
          {
            addRowSelectionInterval(row, row);
          }
        }
      }
    }
    finally
    {
      mSynchronizingSelection = false;
    }
  }

  private int indentOf(TreePath path)
  {
    int depth = path.getPathCount() - (mTree.isRootVisible() ? 1 : 2);
    return depth * INDENT;
  }

  private Object nodeForRow(int row)
  {
    TreePath path = mTree.getPathForRow(row);
    return (path != null) ? path.getLastPathComponent() : null;
  }

  private class RowsModel extends AbstractTableModel
  {
    public int getRowCount()
    {
      return mTree.getRowCount();
    }

    public int getColumnCount()
    {
      return mTreeTableModel.getColumnCount();
    }

    public String getColumnName(int column)
    {
      return mTreeTableModel.getColumnName(column);
    }

    public Class<?> getColumnClass(int column)
    {
      return mTreeTableModel.getColumnClass(column);
    }

    public Object getValueAt(int row, int column)
    {
      Object node = nodeForRow(row);
      return (node != null) ? mTreeTableModel.getValueAt(node, column) : null;
    }

    public boolean isCellEditable(int row, int column)
    {
      Object node = nodeForRow(row);
      return node != null && mTreeTableModel.isCellEditable(node, column);
    }

    public void setValueAt(Object value, int row, int column)
    {
      Object node = nodeForRow(row);
      if (node != null)
      {
        mTreeTableModel.setValueAt(value, node, column);
      }
    }
  }

  /**
   * Draws the tree's own cell renderer, indented by depth, after the expand or collapse handle.
   */
  private class TreeCellRendererAdapter implements TableCellRenderer
  {
    private final JPanel mPanel = new JPanel(new BorderLayout());
    private final JLabel mHandle = new JLabel();

    TreeCellRendererAdapter()
    {
      mHandle.setPreferredSize(new Dimension(INDENT, INDENT));
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                   boolean focus, int row, int column)
    {
      TreePath path = mTree.getPathForRow(row);
      Object node = path.getLastPathComponent();
      boolean expanded = mTree.isExpanded(path);
      boolean leaf = mTreeTableModel.isLeaf(node);
      Component rendered = mTree.getCellRenderer().getTreeCellRendererComponent(
        mTree, node, selected, expanded, leaf, row, focus);
      mHandle.setIcon(leaf ? null : UIManager.getIcon(expanded ? "Tree.expandedIcon" : "Tree.collapsedIcon"));
      mPanel.removeAll();
      mPanel.setBorder(new EmptyBorder(0, indentOf(path), 0, 0));
      mPanel.setBackground(selected ? table.getSelectionBackground() : table.getBackground());
      mPanel.add(mHandle, BorderLayout.WEST);
      mPanel.add(rendered, BorderLayout.CENTER);
      mPanel.setToolTipText((rendered instanceof JComponent) ? ((JComponent)rendered).getToolTipText() : null);
      return mPanel;
    }
  }

  /**
   * Edits nothing: a click left of a node, on its handle, expands or collapses it.
   */
  private class ExpandOnClickEditor extends AbstractCellEditor implements TableCellEditor
  {
    public boolean isCellEditable(EventObject event)
    {
      if (event instanceof MouseEvent)
      {
        MouseEvent mouseEvent = (MouseEvent)event;
        int row = rowAtPoint(mouseEvent.getPoint());
        int column = columnAtPoint(mouseEvent.getPoint());
        TreePath path = (row >= 0) ? mTree.getPathForRow(row) : null;
        if (path != null && column >= 0)
        {
          Rectangle cell = getCellRect(row, column, false);
          if (mouseEvent.getX() - cell.x < indentOf(path) + INDENT)
          {
            if (mTree.isExpanded(path))
            {
              mTree.collapsePath(path);
            }
            else
            {
              mTree.expandPath(path);
            }
          }
        }
      }
      return false;
    }

    public Object getCellEditorValue()
    {
      return null;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean selected,
                                                 int row, int column)
    {
      return null;
    }
  }
}
