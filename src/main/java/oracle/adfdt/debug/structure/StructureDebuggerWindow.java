package oracle.adfdt.debug.structure;

import java.awt.Component;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import oracle.adfdt.debug.common.AdfDebuggerWindow;
import oracle.adfdtinternal.debug.common.ElementTreeMemento;
import oracle.adfdtinternal.debug.menu.ContextMenuMouseListener;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
import oracle.adfdtinternal.debug.structure.StructureContentControlsMap;
import oracle.adfdtinternal.debug.structure.StructureTree;
import oracle.adfdtinternal.debug.structure.StructureTreeModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controls.Toolbar;
import oracle.ide.controls.WaitCursor;
import oracle.ide.docking.DockableEvent;
import oracle.ide.help.HelpInfo;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.javatools.icons.OracleIcons;

/**
 * Logical view into an ADF structure tree, represented in a dockable window.
 * The window does not actually build any tree contents as all model 
 * data is generated and pluggable after implementing the 
 * {@code oracle.adfdt.debug.structure.StructureContentProvider}
 * interface.
 */
public class StructureDebuggerWindow extends AdfDebuggerWindow
{
  private static final String TITLE =
    AdfDebuggerArb.getString(AdfDebuggerArb.STRUCTURE_DEBUGGER_WINDOW_TITLE);

  private static final String VIEW_NAME = "AdfStructure";

  private static final HelpInfo HELP_INFO =
    new HelpInfo("f1_adf_debug_structure_html");

  private StructureContentControlsMap mControlsMap =
    new StructureContentControlsMap();

  private StructureTreeModel mTreeModel;

  private StructureTree mTree;

  private JComponent mCenterGui;

  /**
   * Creates an instance and initializes the superclass.Call this method only
   * once per ide session.
   * @param viewType The short type name of the dockable window.
   */
  StructureDebuggerWindow(String viewType)
  {
    super(viewType, VIEW_NAME);
  }

  public String getTitleName()
  {
    return TITLE;
  }

  public String getTabName()
  {
    return TITLE;
  }

  public Icon getTabIcon()
  {
    return OracleIcons.getIcon("adf_structure.png");
  }

  public HelpInfo getHelpInfo()
  {
    return HELP_INFO;
  }

  protected Component getCenterGUI()
  {
    // Built lazily and only once. Providers registered after this point get no controls and no
    // toolbar components.
    if (mCenterGui == null)
    {
      StructureContentManager contentManager =
        StructureContentManager.getInstance();
      List<StructureContentProvider> contentProviders =
        contentManager.getContentProviders();

      for (StructureContentProvider contentProvider : contentProviders)
      {
        StructureContentControls controls =
          contentProvider.createControls(this);
        // A null from createControls marks a provider without controls, and that provider is left
        // out of the map.
        if (controls != null)
        {
          mControlsMap.put(contentProvider, controls);
        }
      }

      mTreeModel = new StructureTreeModel(mControlsMap);
      mTree = new StructureTree(mTreeModel);
      mCenterGui = new JScrollPane(mTree);
      mCenterGui.setBorder(BorderFactory.createEmptyBorder());
      // add context menu to tree
      mTree.addMouseListener(new ContextMenuMouseListener(this));

      Toolbar toolbar = getToolbar();
      toolbar.removeAll();
      
      Collection<StructureContentControls> allControls =
        mControlsMap.allControls();
      // Separators go only between groups that are not empty, so there is never a leading
      // separator and never two in a row.
      boolean firstControls = true;
      
      for (StructureContentControls controls : allControls)
      {
        List<Component> toolbarComponents = controls.getToolbarComponents();
        if (toolbarComponents.size() > 0)
        {
          if (firstControls)
          {
            firstControls = false;
          }
          else
          {
            toolbar.addSeparator();
          }
          
          for (Component toolbarComponent : toolbarComponents)
          {
            toolbar.add(toolbarComponent);
          }
        }
      }

      mTree.getSelectionModel().
        addTreeSelectionListener(new TreeSelectionListener()
          {
            public void valueChanged(TreeSelectionEvent treeSelectionEvent)
            {
              // Deselection events are ignored; only paths being added cause the tabbed window to
              // update.
              if (treeSelectionEvent.isAddedPath())
              {
                // let tabbed debugger window know we need a refresh
                StructureDebuggerWindow.this.updateSelection();
              }
            }
          });
    }
    
    return mCenterGui;
  }

  // The StructureDebuggerWindow caches the Context and Evaluator
  // from the most-recent call to refresh(Context, DebuggerEvaluator)
  // made while the window was not visible
  private Context mDelayedRefreshContext = null;
  private DebuggerEvaluator mDelayedRefreshEvaluator = null;
  
  // Refresh the Debugger Window Provider's data - if the
  // StructureDebuggerWindow is visible now with the passed-in
  // Context and Evaluator.  Otherwise, cache them for use when
  // the StructureDebuggerWindow appears again.
  void refresh(Context context, DebuggerEvaluator evaluator)
  {
    // While hidden, only the latest context and evaluator are kept; each new call overwrites the
    // last, so only the most recent halt is replayed.
    if (isVisible())
    {
      // Refresh now
      refreshImpl(context, evaluator);
      
      mDelayedRefreshContext = null;
      mDelayedRefreshEvaluator = null;
    }
    else
    {
      // Save this data for later, to be used when the StructureDebuggerWindow
      // next appears:
      mDelayedRefreshContext = context;
      mDelayedRefreshEvaluator = evaluator;
      
      // mTree is null until getCenterGUI has run; the stale selection is cleared so that actions
      // do not act on the old data.
      if (mTree != null)
      {
        mTree.clearSelection();
        updateSelection();
      }
    }
  }

  protected void dockableShown(DockableEvent dockableEvent)
  {
    super.dockableShown(dockableEvent);
    
    // A cached evaluator that has expired is not used and stays cached, so nothing is replayed for
    // a halt that is no longer current.
    if (mDelayedRefreshEvaluator != null &&
        !mDelayedRefreshEvaluator.hasExpired())
    {
      refreshImpl(mDelayedRefreshContext, mDelayedRefreshEvaluator);
      
      mDelayedRefreshContext = null;
      mDelayedRefreshEvaluator = null;
    }
  }
  
  // Refresh the StructureDebuggerWindow's data now, with the
  // specified Context and Evaluator.
  private void refreshImpl(final Context context,
                           final DebuggerEvaluator evaluator)
  {
    // step 1: save TreeMementos representing current states of the tree
    final ElementTreeMemento expansionState = mTree.saveExpansionState();
    // The mementos are taken before the model is rebuilt, because the refresh replaces the nodes
    // they would otherwise describe.
    final ElementTreeMemento selectionState = mTree.saveSelectionState();

    // step 2: evaluate children synchronously while the tree is rebuilt
    mTreeModel.setEvaluatesChildrenAsynchronously(false);
    
    // Steps 3 to 6 change the tree, its model and the toolbars, so the SwingWorker runs on this,
    // the event thread, and step 7 follows once they have completed:
    new SwingWorker<StructureTreeModel, Void>()
      {
        protected StructureTreeModel doInBackground()
        {
          WaitCursor waitCursor = Ide.getWaitCursor();
          waitCursor.show();

          // step 3: rebuild the tree model
          mTreeModel.refresh(context, evaluator);
          // step 4: restore expansion and selection states using the mementos
          mTree.restoreExpansionState(expansionState);
          mTree.expandOneLevelBeyondFirstActiveElement();
          mTree.restoreSelectionState(selectionState);

          // step 5: if selection is empty, which it will be the first time
          // the debugger starts, select the root
          if (mTree.getSelectionCount() == 0)
          {
            // Row 0 is the first visible row; this makes sure the window always has something
            // selected.
            mTree.setSelectionRow(0);
          }

          // step 6: refresh toolbars
          Collection<StructureContentControls> allControls =
            mControlsMap.allControls();

          for (StructureContentControls controls : allControls)
          {
            controls.refreshToolbarComponents(context, evaluator);
          }

          return mTreeModel;
        }

        public void done()
        {
          // step 7: restore the default asynchronous evaluation mode
          mTreeModel.setEvaluatesChildrenAsynchronously(true);

          // restore busy state: turn off wait cursor
          WaitCursor waitCursor = Ide.getWaitCursor();
          waitCursor.hide();

          // rethrow what steps 3 to 6 threw, so a failed refresh is not silent
          try
          {
            get();
          }
          catch (InterruptedException | ExecutionException e)
          {
            throw new IllegalStateException(e);
          }
        }
      }.run();
  }

  /**
   * Called to retrieve the logical view's selection from the tree and pass that
   * selection to the tabbed window action dispatchers.
   * @return the currently selected elements
   */
  protected Element[] getSelectionFromUI()
  {
    return mTree.getSelection();
  }

  /**
   * Causes the model to refresh the value of every selected node.
   */
  @Override
  public void refreshSelection()
  {
    TreePath[] selectionPaths = mTree.getSelectionPaths();
    if (selectionPaths != null)
    {
      for (TreePath selectionPath : selectionPaths)
      {
        // Passing null as the new value asks the model to re-evaluate the node instead of setting
        // a value.
        mTreeModel.valueForPathChanged(selectionPath, null);
      }
    }
  }

  /**
   * Sets whether or not this window should allow selections or not.
   * This method is called to disable making contextual menu selections.
   * @param selectionEnabled whether selections are allowed
   */
  public void setSelectionEnabled(boolean selectionEnabled)
  {
    if (mTree != null)
    {
      mTree.setSelectionEnabled(selectionEnabled);
    }
  }
}
