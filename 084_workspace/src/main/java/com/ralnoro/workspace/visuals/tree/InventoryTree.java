package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.InventoryTreeModel;

/**
 * A category tree that represents the inventory of objects.
 */

public class InventoryTree extends AbstractCategoryTree {

  private static final WAdminResource bundle = WAdminResource.getBundle(InventoryTree.class);

  public static final String INVENTORY_TREE_CONTEXT = "InventoryTree";

  public InventoryTree(UserContextInterface uci) {
    this(new InventoryTreeModel(uci));
  }

  /**
   * Creates a new InventoryTree.
   * 
   * @param model
   *          The tree model.
   */

  public InventoryTree(ITreeModel model) {

    // Root visibility and handles keep the base class settings.
    super(model);

    setName(bundle.getString("InventoryTree.Name.txt"));
    setIconDecorationsSupported(true);

    // Expanded first so that row 0 exists when it is made the lead selection.
    expandRoot();

    // Select the first row
    setLeadSelectionPath(getPathForRow(0));
  }

  // Initialize action context
  protected WsActionContextInterface createActionContext() {
    return new WsActionContext(INVENTORY_TREE_CONTEXT, this);
  }
}
