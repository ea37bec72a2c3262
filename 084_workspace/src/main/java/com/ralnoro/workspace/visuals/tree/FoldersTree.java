package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.FoldersTreeModel;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;

import java.util.List;

import javax.swing.tree.TreePath;

/**
 * A tree that represents objects organized by folders.
 */
public class FoldersTree extends AbstractBaseTree {

  private static final WAdminResource bundle = WAdminResource.getBundle(FoldersTree.class);

  public static final String FOLDERS_TREE_CONTEXT = "FoldersTree";

  public FoldersTree(UserContextInterface uci) {
    this(new FoldersTreeModel(uci));
  }

  public FoldersTree(ITreeModel model) {
    super(model);

    setName(bundle.getString("FoldersTree.Name.txt"));

    // Hide the root, but show handles at the first level
    setRootVisible(false);
    // The root is hidden, so top-level folders need their own handles. Row 0 is therefore the
    // first top-level folder.
    setShowsRootHandles(true);

    setIconDecorationsSupported(true);

    expandRoot();

    // Get top folder selected
    setLeadSelectionPath(getPathForRow(0));
  }

  // Initialize action context
  protected WsActionContextInterface createActionContext() {
    return new WsActionContext(FOLDERS_TREE_CONTEXT, this);
  }

  // -------------------------------------------
  //        WsSelectionProvider Additions
  // (Others are at the AbstractBaseTree level)
  // -------------------------------------------

  public void selectObjects(SimpleObject[] objects) {

    // Add the paths to the selection
    clearSelection();

    // Basic support for selecting folders
    for (int i = 0; i < objects.length; i++) {
      String id = objects[i].getID();
      ITreeModel treeModel = (ITreeModel) getModel();
      List nodes = treeModel.findNodes(id);
      // An object not yet loaded in the tree gets its parent folders added, and then it is
      // searched for again. If it is still not found, nothing is selected for it.
      if (nodes.isEmpty() && treeModel instanceof FoldersTreeModel) {
        FoldersTreeModel model = (FoldersTreeModel) treeModel;
        model.addParentNodes(objects[i]);
        nodes = treeModel.findNodes(id);
      }

      // One object may match several nodes. All of them are selected.
      for (int j = 0; j < nodes.size(); j++) {
        TreePath path = getPathFor((ITreeNode) nodes.get(j));
        addSelectionPath(path);
      }
    }

    // addSelectionPath moves the lead to the last path added, so this scrolls to that path.
    scrollPathToVisible(getLeadSelectionPath());
  }

}
