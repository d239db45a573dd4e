/*
 * When the debugger switch is on, registers a Structure window provider and a Data window provider
 * with the IDE debugger, and hands each provider the callback that its own registration returns.
 * It then links the two windows: a selection in the structure view makes the data provider
 * refresh, using the structure provider's context and evaluator. Finally it adds both windows to
 * the debugger's view menu and registers scope content providers with the structure and data
 * content managers.
 */
package oracle.adfdtinternal.debug.addin;

import javax.swing.JMenu;

import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.adfdt.debug.data.DataContentManager;
import oracle.adfdt.debug.data.DataDebuggerWindowProvider;
import oracle.adfdt.debug.structure.StructureContentManager;
import oracle.adfdt.debug.structure.StructureDebuggerWindowProvider;
import oracle.adfdtinternal.debug.data.DataActions;
import oracle.adfdtinternal.debug.scope.ScopeDataContentProvider;
import oracle.adfdtinternal.debug.scope.ScopesStructureContentProvider;
import oracle.adfdtinternal.debug.structure.StructureActions;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerWindowProviderCallback;
import oracle.ide.view.View;
import oracle.ide.view.ViewSelectionEvent;
import oracle.ide.view.ViewSelectionListener;
import oracle.jdevimpl.runner.debug.JDebugger;

public class AdfDebuggerAddin implements Addin
{
  public void initialize()
  {
    // When the switch is off, initialize returns without registering anything, so neither window,
    // menu item nor content provider exists.
    if (AdfDebuggerSwitches.getInstance().isEnabled())
    {
      final JDebugger debugger = JDebugger.getInstance();
      
      // register the Structure window provider        
      final StructureDebuggerWindowProvider structureDebuggerWindowProvider = 
        StructureDebuggerWindowProvider.getInstance();
      // The callback only exists once addDebuggerWindowProvider has run, so registration must come
      // before setDebuggerWindowProviderCallback.
      DebuggerWindowProviderCallback structureDebuggerWindowProviderCallback = 
        debugger.addDebuggerWindowProvider(
          structureDebuggerWindowProvider);
      structureDebuggerWindowProvider.setDebuggerWindowProviderCallback(
          structureDebuggerWindowProviderCallback); 
      
      // register the Data window provider    
      final DataDebuggerWindowProvider dataDebuggerWindowProvider = 
        DataDebuggerWindowProvider.getInstance();
      DebuggerWindowProviderCallback dataDebuggerWindowProviderCallback = 
        debugger.addDebuggerWindowProvider(
          dataDebuggerWindowProvider);
      dataDebuggerWindowProvider.setDebuggerWindowProviderCallback(
        dataDebuggerWindowProviderCallback); 
      
      // when a structure element is selected the data window should refresh
      final View structureView = structureDebuggerWindowProvider.getWindow();
      // The anonymous listener holds the two final provider references, which is why they are
      // declared final.
      structureView.addViewSelectionListener(new ViewSelectionListener(){
        public void viewSelectionChanged(ViewSelectionEvent viewSelectionEvent) {
  
          Element[] selectedStructureElements = viewSelectionEvent.getSelection();
          // Context and evaluator are read on every selection event, not captured once here, so
          // each refresh uses whatever the structure provider holds at that moment.
          Context context = structureDebuggerWindowProvider.getContext();
          DebuggerEvaluator evaluator = structureDebuggerWindowProvider.getEvaluator();
          // The whole selection array is forwarded, so a multi-element selection reaches the data
          // provider unchanged.
          dataDebuggerWindowProvider.refresh(selectedStructureElements, context, evaluator);
        }} );  

      // add menu items to the debugger's view menu
      JMenu viewDebuggerMenu = debugger.getViewMenu();
      viewDebuggerMenu.add(StructureActions.VIEW_STRUCTURE);  
      viewDebuggerMenu.add(DataActions.VIEW_DATA);
      
      // register content provider for the contextual scopes
      StructureContentManager structureContentManager = 
        StructureContentManager.getInstance();
      structureContentManager.registerContentProvider(
        new ScopesStructureContentProvider());

      // register content provider for the scopes' attributes
      DataContentManager dataContentManager = DataContentManager.getInstance();
      dataContentManager.registerContentProvider(
        new ScopeDataContentProvider());
    }
  }

}
