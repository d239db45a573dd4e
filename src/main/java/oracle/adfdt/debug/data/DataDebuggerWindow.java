package oracle.adfdt.debug.data;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreePath;

import oracle.adfdt.debug.common.AdfDebuggerWindow;
import oracle.adfdt.debug.structure.StructureDebuggerWindow;
import oracle.adfdt.debug.structure.StructureDebuggerWindowProvider;
import oracle.adfdtinternal.debug.common.ElementTreeMemento;
import oracle.adfdtinternal.debug.data.DataContentControlsMap;
import oracle.adfdtinternal.debug.data.DataTableColumnModel;
import oracle.adfdtinternal.debug.data.DataTreeTable;
import oracle.adfdtinternal.debug.data.DataTreeTableModel;
import oracle.adfdtinternal.debug.menu.ContextMenuMouseListener;
import oracle.adfdtinternal.debug.resources.AdfDebuggerArb;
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
 * Visualizes the data of the structure element selected in the Structure window.
 *
 * <p>Refreshes that are aware of both the current structure element under selection as well as the current context of the
 * selection are passed in via the DataDebuggerWindowProvider.
 */
public class DataDebuggerWindow extends AdfDebuggerWindow {
    /**
     * Created by DataDebuggerWindowProvider only.
     */
    DataDebuggerWindow(String debuggerDockableViewType) {
        super(debuggerDockableViewType, VIEW_NAME);
    }

    /**
     * @see AdfDebuggerWindow#getTitleName
     */
    public String getTitleName() {
        return TITLE;
    }

    /**
     * @see AdfDebuggerWindow#getTabName
     */
    public String getTabName() {
        return TITLE;
    }

    /**
     * @see AdfDebuggerWindow#getTabIcon
     */
    public Icon getTabIcon() {
        return OracleIcons.getIcon("adf_data.png");
    }

    /**
     * @see AdfDebuggerWindow#getHelpInfo
     */
    public HelpInfo getHelpInfo() {
        return HELP_INFO;
    }

    /**
     * Lazily builds a card layout panel holding a <a href="#NO_SELECTION_CARD">NO_SELECTION_CARD</a> and a
     * <a href="#TREE_TABLE_CARD">TREE_TABLE_CARD</a>, initially showing the former.
     */
    @Override
    protected Component getCenterGUI() {
        // Controls are collected once, from the providers registered at this moment; providers
        // registered later get no controls in this window.
        if (mCenterGui == null) {
            StructureDebuggerWindow structureWindow =
                (StructureDebuggerWindow)StructureDebuggerWindowProvider.getInstance().getWindow();
            DataContentManager dataContentManager = DataContentManager.getInstance();
            List<DataContentProvider> contentProviders = dataContentManager.getContentProviders();
            for (DataContentProvider contentProvider : contentProviders) {
                DataContentControls controls = contentProvider.createControls(structureWindow, this);
                if (controls != null) {
                    mControlsMap.put(contentProvider, controls);
                }
            }

            mTableColumnModel = new DataTableColumnModel();
            // The model receives the controls map, so providers without controls (null from
            // createControls) are absent from it.
            mTreeTableModel = new DataTreeTableModel(mControlsMap, DataTableColumnModel.ELEMENT_TREE_TABLE_COLUMN_INDEX, mTableColumnModel);
            mTreeTable = new DataTreeTable(mTableColumnModel, mTreeTableModel);

            JScrollPane treeTableScrollPane = new JScrollPane(mTreeTable);
            treeTableScrollPane.setBorder(BorderFactory.createEmptyBorder());
            // Match the scroll pane background to the table so empty space blends in.
            Color backgroundColor = mTreeTable.getBackground();
            treeTableScrollPane.setBackground(backgroundColor);
            treeTableScrollPane.getViewport().setBackground(backgroundColor);

            // Any change of table row selection is forwarded to updateSelection.
            mTreeTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent listSelectionEvent) {
                    updateSelection();
                }
            });

            JLabel noSelection = new JLabel(NO_SELECTION_TEXT, JLabel.CENTER);
            noSelection.setEnabled(false);
            JPanel noSelectionGui = new JPanel(new GridLayout(1, 1));
            noSelectionGui.add(noSelection);

            mTreeTable.addMouseListener(new ContextMenuMouseListener(this));
            noSelectionGui.addMouseListener(new ContextMenuMouseListener(this));

            mCardLayout = new CardLayout();
            mCenterGui = new JPanel(mCardLayout);
            mCenterGui.add(noSelectionGui, NO_SELECTION_CARD);
            mCenterGui.add(treeTableScrollPane, TREE_TABLE_CARD);

            // Starts on the no-selection card until a refresh brings a structure element.
            mCard = NO_SELECTION_CARD;
            mCardLayout.show(mCenterGui, mCard);
        }
        return mCenterGui;
    }

    /**
     * Refreshes this instance to reflect the most recently remembered structure element and context. Does nothing if there is
     * no remembered context or evaluator, or if the evaluator has expired.
     *
     * @see refresh(Element[] structureElements, Context context, DebuggerEvaluator evaluator)
     */
    public void refresh() {
        // A refresh needs a live evaluator; after an expired one nothing is refreshed until a new
        // context and evaluator arrive.
        if (mPreviousContext == null ||
            mPreviousEvaluator == null || mPreviousEvaluator.hasExpired()) {
            return;
        }
        refresh(new Element[] { mPreviousStructureElement }, mPreviousContext, mPreviousEvaluator);
    }

    /**
     * Refreshes this instance to reflect the most recently remembered structure element in the specified context.
     *
     * <p><em>Note</em> If the window is not visible, the update is delayed until it is shown again.
     *
     * @param context the context of the structure element
     * @param evaluator the evaluator of the structure element
     * @see refresh(Element[] structureElements, Context context, DebuggerEvaluator evaluator)
     */
    void refresh(Context context, DebuggerEvaluator evaluator) {
        refresh(new Element[] { mPreviousStructureElement }, context, evaluator);
    }

    /**
     * A specialized refresh used when the debuggee resumes.
     */
    void resume() {
        // Passing resuming true forces the expansion state to be saved even though the structure
        // element is unchanged; context and evaluator are null.
        internalRefresh(new Element[] { mPreviousStructureElement }, null, null, true);
    }

    /**
     * Refreshes this instance to reflect the specified structure elements and context, most notably updating the tree
     * table accordingly.
     *
     * @param structureElements the selected structure elements; only the first one is used
     * @param context the context of the structure element
     * @param evaluator the evaluator of the structure element
     */
    void refresh(Element[] structureElements, Context context, DebuggerEvaluator evaluator) {
        internalRefresh(structureElements, context, evaluator, false);
    }

    // Refreshes now when visible, otherwise remembers the arguments for dockableShown.
    private void internalRefresh(Element[] structureElements, Context context, DebuggerEvaluator evaluator, boolean resuming) {
        // Only the latest hidden request is kept: a second refresh while hidden overwrites the
        // first.
        if (isVisible()) {
            refreshImpl(structureElements, context, evaluator, resuming);
            mDelayedRefreshStructureElements = null;
            mDelayedRefreshContext = null;
            mDelayedRefreshEvaluator = null;
        }
        else {
            mDelayedRefreshStructureElements = structureElements;
            mDelayedRefreshContext = context;
            mDelayedRefreshEvaluator = evaluator;
        }
    }

    @Override
    protected void dockableShown(DockableEvent ev) {
        super.dockableShown(ev);
        // A delayed refresh is dropped when its evaluator is null or expired, which includes a
        // delayed resume, since that passes a null evaluator.
        if (mDelayedRefreshEvaluator != null && !mDelayedRefreshEvaluator.hasExpired()) {
            // Replayed with resuming false, so a resume requested while hidden does not force
            // saving expansion state.
            refreshImpl(mDelayedRefreshStructureElements, mDelayedRefreshContext, mDelayedRefreshEvaluator, false);
            mDelayedRefreshStructureElements = null;
            mDelayedRefreshContext = null;
            mDelayedRefreshEvaluator = null;
        }
    }

    private void refreshImpl(Element[] structureElements, Context context, DebuggerEvaluator evaluator, boolean resuming) {
        Element selectedElement = null;
        // Only the first structure element is used; null or an empty array means no selection.
        if (structureElements != null && structureElements.length > 0) {
            selectedElement = structureElements[0];
        }
        final Element structureElement = selectedElement;

        // When resuming or switching to a different structure element, remember the expansion state of the previous one,
        // keyed by its class.
        if (mPreviousStructureElement != null &&
            structureElement != null && (resuming || !getKey(structureElement).equals(getKey(mPreviousStructureElement)))) {
            ElementTreeMemento elementState = mTreeTable.saveExpansionState();
            mExpansionStates.put(mPreviousStructureElement.getClass(), elementState);
        }

        // Children are evaluated synchronously during the refresh and switched back to
        // asynchronous in done.
        mTreeTableModel.setEvaluatesChildrenAsynchronously(false);
        
        // The refresh changes the card, the models, the tree table and the toolbar, so the worker
        // runs on this, the event thread, and each refresh ends before the next one starts.
        new SwingWorker<DataTreeTableModel, Void>() {
            @Override
            protected DataTreeTableModel doInBackground() {
                WaitCursor waiter = Ide.getWaitCursor();
                // The wait cursor appears only if the work lasts longer than 250 ms.
                waiter.show(250);
                if (structureElement != null) {
                    mCard = TREE_TABLE_CARD;
                    mCardLayout.show(mCenterGui, mCard);

                    mTableColumnModel.refresh(structureElement, context, evaluator);
                    mTreeTableModel.refresh(structureElement, context, evaluator);

                    // If there was a prior tree table expansion state, then restore it, for this element.
                    if (structureElement != null) {
                        ElementTreeMemento elementState = mExpansionStates.get(structureElement.getClass());
                        if (elementState != null) {
                            mTreeTable.restoreExpansionState(elementState);
                        }
                    }

                    // Rebuild the toolbar from all providers' controls, separating each group.
                    Toolbar toolbar = getToolbar();
                    // Toolbar is cleared and rebuilt on every refresh; a separator goes only
                    // between non-empty groups, e.g. groups of 2, 0 and 1 components give A A | B.
                    toolbar.removeAll();
                    boolean isFirstControls = true;
                    Collection<DataContentControls> controlsCollection = mControlsMap.allControls();
                    for (DataContentControls controls : controlsCollection) {
                        List<Component> controlsToolbarComponents =
                            controls.getToolbarComponents(structureElement, context, evaluator);
                        // Controls must return a list, not null, or size() throws.
                        if (controlsToolbarComponents.size() > 0) {
                            if (isFirstControls) {
                                isFirstControls = false;
                            }
                            else {
                                toolbar.addSeparator();
                            }
                            for (Component controlToolbarComponent : controlsToolbarComponents) {
                                toolbar.add(controlToolbarComponent);
                            }
                        }
                        controls.refreshToolbarComponents(structureElement, context, evaluator);
                    }
                }
                else {
                    mCard = NO_SELECTION_CARD;
                    mCardLayout.show(mCenterGui, mCard);
                }
                
                // Remembered even when no element is selected, so a later refresh() reuses a null
                // selection.
                mPreviousStructureElement = structureElement;
                mPreviousContext = context;
                mPreviousEvaluator = evaluator;
                
                return mTreeTableModel;
            }

            @Override
            public void done() {
                mTreeTableModel.setEvaluatesChildrenAsynchronously(true);
                WaitCursor waiter = Ide.getWaitCursor();
                waiter.hide();
                try {
                    // Rethrows what the refresh threw, so a window left half updated is not silent.
                    get();
                }
                catch (InterruptedException | ExecutionException e) {
                    throw new IllegalStateException(e);
                }
            }   
        }.run();
    }

    /**
     * Returns the elements currently selected in the tree table.
     */
    protected Element[] getSelectionFromUI() {
        return mTreeTable.getSelection();
    }

    @Override
    public void refreshSelection() {
        TreePath[] selectionPaths = mTreeTable.getSelectionPaths();
        // Marking each selected path as changed makes the model redraw those rows.
        for (TreePath selectionPath : selectionPaths) {
            mTreeTableModel.valueForPathChanged(selectionPath, null);
        }
    }

    public String getCard() {
        return mCard;
    }

    // Identifies a structure element by its long label, falling back to its class name.
    private String getKey(Element elem) {
        // A null long label falls back to the class name, so the key is never null.
        String key = elem.getLongLabel();
        if (key == null) {
            key = elem.getClass().getName();
        }
        return key;
    }

    private static final String TITLE = AdfDebuggerArb.getString(AdfDebuggerArb.DATA_DEBUGGER_WINDOW_TITLE);
    private static final String NO_SELECTION_TEXT = AdfDebuggerArb.getString(AdfDebuggerArb.NO_SELECTION_TEXT);
    private static final String VIEW_NAME = "AdfData";
    private static final HelpInfo HELP_INFO = new HelpInfo("f1_adf_debug_data_html");

    /**
     * Card names passed to CardLayout; getCard returns one of these two.
     */
    public static final String NO_SELECTION_CARD = "No Selection";
    public static final String TREE_TABLE_CARD = "Tree Table";

    // The controls of each content provider
    private DataContentControlsMap mControlsMap = new DataContentControlsMap();
    // The column and tree table models.
    private DataTableColumnModel mTableColumnModel;
    private DataTreeTableModel mTreeTableModel;

    // The tree table instance and the card layout.
    private DataTreeTable mTreeTable;
    private String mCard;
    private CardLayout mCardLayout;
    private JPanel mCenterGui;

    // The arguments of the last refresh
    private Element mPreviousStructureElement = null;
    private Context mPreviousContext = null;
    private DebuggerEvaluator mPreviousEvaluator = null;

    // Saved tree table expansion states, keyed by structure element class
    private Map<Class, ElementTreeMemento> mExpansionStates = new HashMap<Class, ElementTreeMemento>();

    // Arguments of a refresh requested while the window was not visible
    private Element[] mDelayedRefreshStructureElements = null;
    private Context mDelayedRefreshContext = null;
    private DebuggerEvaluator mDelayedRefreshEvaluator = null;
}
