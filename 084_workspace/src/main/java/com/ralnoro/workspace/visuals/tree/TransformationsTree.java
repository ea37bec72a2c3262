/*
 * Displays transformations in a category tree backed by an ITransformationsTreeModel. The
 * constructor sets the name, enables icon decorations, expands the root and selects row 0.
 * selectObjects replaces the selection with whatever nodes the model finds for the given objects
 * and scrolls to the lead path, and refresh asks the model to reload its transformations. Both
 * methods cast getModel() to ITransformationsTreeModel, so the model must stay of that type.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.ITransformationsTreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.util.List;

import javax.swing.tree.TreePath;

public class TransformationsTree extends AbstractCategoryTree {

  // Private field(s)
  private static final WAdminResource bundle = WAdminResource.getBundle(TransformationsTree.class);

  public static final String TRANSFORMATIONS_TREE_CONTEXT = "TransformationsTree";

  public TransformationsTree(final ITransformationsTreeModel model) {

    super(model);

    setName(bundle.getString("TransformationsTree.Name.txt"));
    setIconDecorationsSupported(true);

    expandRoot();

    // Get first category selected
    setLeadSelectionPath(getPathForRow(0));
  }

  // Initialize action context
  protected WsActionContextInterface createActionContext() {
    return new WsActionContext(TRANSFORMATIONS_TREE_CONTEXT, this);
  }

  public void selectObjects(SimpleObject[] objects) {
    // Add the paths to the selection
    clearSelection();
    final ITransformationsTreeModel treeModel = (ITransformationsTreeModel) getModel();
    // The model matches all objects in one call, unlike a per-object lookup, and returns the tree
    // nodes to select.
    List nodes = treeModel.findTransformationNodes(objects);

    for (int j = 0; j < nodes.size(); j++) {
      TreePath path = getPathFor((ITreeNode) nodes.get(j));
      addSelectionPath(path);
    }
    // If no nodes matched, the selection stays empty after the clear above.
    scrollPathToVisible(getLeadSelectionPath());
  }

  // Refreshes the transformations held by the tree model.
  public void refresh() {
    final ITransformationsTreeModel treeModel = (ITransformationsTreeModel) getModel();
    treeModel.refreshTransformations();
  }

}
