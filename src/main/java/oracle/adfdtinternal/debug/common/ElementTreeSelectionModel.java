package oracle.adfdtinternal.debug.common;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import oracle.adfdt.debug.common.AdfDebuggerElementAttributes;
import oracle.adfdt.debug.common.AdfDebuggerSwitches;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;

/**
 * This DefaultTreeSelectionModel subclass prevents selection of tree paths whose elements have no
 * context available while dimming is in effect, and prevents any selection while selection is disabled.
 */
class ElementTreeSelectionModel extends DefaultTreeSelectionModel {


  @Override
  public void addSelectionPath(TreePath selectionPath) {
    // Bail if selection is currently disabled.
    if (allowSelection(selectionPath)) {
      super.addSelectionPath(selectionPath);
    }
  }


  @Override
  public void addSelectionPaths(TreePath[] selectionPaths) {
    // Disallowed paths are dropped silently rather than rejecting the whole array.
    TreePath[] selectionPathsWithContext = filterSelectionPathsWithContext(selectionPaths);
    super.addSelectionPaths(selectionPathsWithContext);
  }


  void setSelectionEnabled(boolean selectionEnabled) {
    mSelectionEnabled = selectionEnabled;
  }


  @Override
  public void setSelectionPath(TreePath selectionPath) {
      // Bail if selection is currently disabled.
      if (allowSelection(selectionPath)) {
          super.setSelectionPath(selectionPath);
      }
  }


  @Override
  public void setSelectionPaths(TreePath[] selectionPaths) {
      TreePath[] selectionPathsWithContext = filterSelectionPathsWithContext(selectionPaths);
      super.setSelectionPaths(selectionPathsWithContext);
  }


  /**
   * Null entries are dropped along with disallowed paths.
   */
  private TreePath[] filterSelectionPathsWithContext(TreePath[] selectionPaths) {
      // A null array is passed on unchanged, as the super class accepts it.
      if (selectionPaths == null) {
          return null;
      }
      List<TreePath> selectionPathsWithContext = new ArrayList<TreePath>(selectionPaths.length);
      for (TreePath selectionPath : selectionPaths) {
          if ((selectionPath != null) && allowSelection(selectionPath)) {
              selectionPathsWithContext.add(selectionPath);
          }
      }
      TreePath[] selectionPathsWithContextAsArray = new TreePath[selectionPathsWithContext.size()];
      selectionPathsWithContext.toArray(selectionPathsWithContextAsArray);
      return selectionPathsWithContextAsArray;
  }


  private boolean selectionPathHasContext(TreePath selectionPath) {
      if (selectionPath != null) {
          // Assumes every path ends in an ElementTreeNode.
          Element element = ElementTreeUtils.resolveElementFromPath(selectionPath);
          Attributes attributes = element.getAttributes();
          return !(attributes.isSet(AdfDebuggerElementAttributes.CONTEXT_NOT_AVAILABLE));
      }
      return false;
  }


  private boolean allowSelection(TreePath selectionPath) {
      // A selection path without context is only rejected while dimming is in effect.
      return mSelectionEnabled && (selectionPathHasContext(selectionPath) ||
                                   !(AdfDebuggerSwitches.getInstance().isDimming()));
  }


  private boolean mSelectionEnabled = true;


}
