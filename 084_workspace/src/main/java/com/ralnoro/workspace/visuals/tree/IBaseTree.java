package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.WsSelectionProvider;
import com.ralnoro.workspace.WsWorkspaceComponent;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeNode;

import javax.swing.Action;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeModel;

/**
 * Base interface for all workspace tree components.
 * <p>
 * Implementations of this interface provide support for viewing workspace objects in a hierarchical representation.
 * </p>
 */

public interface IBaseTree extends WsWorkspaceComponent, WsSelectionProvider {

  // ---------------------------------------
  //          Basic Tree Properties
  // ---------------------------------------

  /**
   * Returns this tree's name.
   * 
   * @return The tree's name.
   */

  abstract String getName();

  /**
   * Sets this tree's name.
   * 
   * @param name
   *          The tree's name.
   */

  abstract void setName(String name);

  /**
   * Returns this tree's model.
   * 
   * @return The tree's model.
   */

  abstract TreeModel getModel();

  /**
   * Sets this tree's model.
   * 
   * @param newModel
   *          The tree's model.
   */

  abstract void setModel(TreeModel newModel);

  /**
   * Contains an Action that executes when the user double clicks on the object.
   * 
   * @param defaultAction
   */
  public void setUserDefaultAction(Action defaultAction);

  /**
   * Gets the user defined Action that is executed when the object is double clicked.
   * 
   * @return user defined default action
   */
  public Action getUserDefaultAction();

  // ----------------------------------------
  //          Capability Properties
  // ----------------------------------------

  /**
   * Returns true if context menus are enabled in this tree.
   * 
   * @return True if context menus are enabled in this tree.
   */

  abstract boolean isContextMenusEnabled();

  /**
   * Sets whether context menus are enabled in this tree.
   * 
   * @param bEnabled
   *          Context menus enabled state.
   */

  abstract void setContextMenusEnabled(boolean bEnabled);

  /**
   * Returns true if dragging is enabled in this tree.
   * 
   * @return True if dragging is enabled in this tree.
   */

  abstract boolean isDraggingEnabled();

  /**
   * Sets whether dragging is enabled in this tree.
   * 
   * @param bEnabled
   *          Dragging enabled state.
   */

  abstract void setDraggingEnabled(boolean bEnabled);

  /**
   * Returns true if dropping is enabled in this tree.
   * 
   * @return True if dropping is enabled in this tree.
   */

  abstract boolean isDroppingEnabled();

  /**
   * Sets whether dropping is enabled in this tree.
   * 
   * @param bEnabled
   *          Dropping enabled state.
   */

  abstract void setDroppingEnabled(boolean bEnabled);

  /**
   * Returns true if icon decorations are enabled in this tree.
   * 
   * @return True if icon decorations are enabled in this tree.
   */

  abstract boolean isIconDecorationsEnabled();

  /**
   * Sets whether icon decorations are enabled in this tree.
   * 
   * @param bEnabled
   *          Icon decorations enabled state.
   */

  abstract void setIconDecorationsEnabled(boolean bEnabled);

  // ---------------------------------------------
  //          Advanced Browsing & Selection
  // ---------------------------------------------

  /**
   * Finds and selects the specified objects in this tree.
   * 
   * @param selObjects
   *          The objects to select in this tree.
   */
  public void selectObjects(SimpleObject[] selObjects);

  /**
   * Returns information about the tree node that is the main selection in this tree.
   * 
   * @return Tree node that is the main selection.
   */

  abstract ITreeNode getSelectedNode();

  /**
   * Returns information about all tree nodes selected in this tree.
   * 
   * @return All selected tree nodes.
   */

  abstract ITreeNode[] getSelectedNodes();

  /**
   * Returns an IDataTreeNode that is a main selection in this tree.
   * 
   * @return A tree node that is the main selection.
   */

  abstract IDataTreeNode getSelectedDataNode();

  /**
   * Returns information about all tree nodes selected in this tree.
   * 
   * @return All selected tree nodes.
   */

  abstract IDataTreeNode[] getSelectedDataNodes();

  /**
   * Clears the selection in this tree.
   */

  abstract void clearSelection();

  // ----------------------------
  //          Listeners
  // ----------------------------

  /**
   * Adds a listener for tree selection events in this tree.
   * 
   * @param listener
   *          The listener.
   */

  abstract void addTreeSelectionListener(TreeSelectionListener listener);

  // ----------------------------
  //           General
  // ----------------------------

  /**
   * Cleans up any dynamic data structures used by this tree.
   */

  abstract void dispose();

  // ---------------------------------------
  //         User Interface Methods
  // ---------------------------------------

  /**
   * Performs a complete refresh of this tree.
   */

  public abstract void refresh();

  /**
   * Expands the root of this tree.
   */

  public abstract void expandRoot();

  /**
   * Expands all levels under the specified tree node.
   * 
   * @param parent
   *          The parent whose subtree will be fully expanded.
   */

  public abstract void expandAllUnderNode(ITreeNode parent);
}
