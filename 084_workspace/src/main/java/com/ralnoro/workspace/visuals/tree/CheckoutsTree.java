/*
 * Shows checked-out objects in a tree whose visible root stays expanded and cannot be collapsed,
 * and adds a confirmed, cancellable delete for the selected objects. The constructor sets up the
 * display, installs the collapse veto listener, expands the root and selects row 0. A delete goes
 * from cDeleteAction to onDelete, which checks objects in use, builds a name list for the
 * confirmation, then runs DeleteOperation through an OpRequestUI. DeleteOperation deletes node by
 * node, reports progress, and tells CMListenerManager about each deleted checkout. The expand,
 * collapse and expand-all actions are kept disabled.
 */
package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.OpRequestUICancellableRunnable;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractApplicationActionsManager;
import com.ralnoro.workspace.WsAbstractOperation;
import com.ralnoro.workspace.WsActionContext;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.changemanagement.CMListenerManager;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.CheckoutsTreeModel;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.SimpleBrowseObjectTreeNode;

import java.awt.event.ActionEvent;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;

/**
 * A category tree that shows checked-out objects under a root node that cannot be collapsed.
 */

public class CheckoutsTree extends AbstractCategoryTree {

  // Private fields
  private static final WAdminResource bundle = WAdminResource.getBundle(CheckoutsTree.class);

  /**
   * Identifier of this tree's action context, passed to WsActionContext in createActionContext.
   */
  public static final String CHECKOUTS_TREE_CONTEXT = "CheckoutsTree";

  public CheckoutsTree(UserContextInterface uci) {
    // Builds a CheckoutsTreeModel from the user context and hands it to the model constructor.
    this(new CheckoutsTreeModel(uci));
  }

  /**
   * Creates a new CheckoutsTree.
   * 
   * @param model
   *          The tree model.
   */
  public CheckoutsTree(ITreeModel model) {

    super(model);

    setName(bundle.getString("CheckoutsTree.Name.txt"));
    setRootVisible(true);
    setShowsRootHandles(false); // Allow only one expando handle, at the root
    setIconDecorationsSupported(true);

    // Intercept collapse events
    addTreeWillExpandListener(createWillExpandListener());

    // Expanding is never vetoed, because treeWillExpand is empty, so this succeeds even with the
    // listener already installed.
    expandRoot();

    // Select the first row
    setLeadSelectionPath(getPathForRow(0));

  }

  // Initialize action context
  protected WsActionContextInterface createActionContext() {
    return new WsActionContext(CHECKOUTS_TREE_CONTEXT, this);
  }

  // Prevent root collapsing
  protected TreeWillExpandListener createWillExpandListener() {
    return new cRootCollapseVetoListener();
  }

  // Disable all expand/collapse actions, since they don't apply
  protected void updateActions() {
    // The superclass runs first so the three disables below override whatever state it set.
    super.updateActions();

    // Disable all non-applicable actions
    m_expandAction.setEnabled(false);
    m_collapseAction.setEnabled(false);
    m_expandAllAction.setEnabled(false);
  }

  /**
   * Subclasses can override this to supply a different delete operation, and onDelete will run it.
   */
  protected OpRequestUICancellableRunnable createDeleteOperation(IDataTreeNode[] deleteNodes, OpRequestUI opUI) {
    return new DeleteOperation(deleteNodes, opUI);
  }

  // Prompts the user and deletes the objects selected in this tree
  protected void onDelete() {

    // In case we're editing in this tree
    cancelEditing();

    // The same array is used for the in-use check, the confirmation text and the delete operation.
    IDataTreeNode[] allNodes = getSelectedDataNodes();

    // Can't delete objects in use by Workspace
    if (isAnyObjectInUse(allNodes, "Common.ObjectInUseNoDelete.Text.fmt")) {
      return;
    }

    String objNames;
    if (allNodes.length == 1) {
      objNames = allNodes[0].getName();
    } else if (allNodes.length == 2) {
      objNames = bundle.formatString("Common.TwoNames.fmt", allNodes[0].getName(), allNodes[1].getName());
      // String, String
    } else {

      objNames = "";
      // At most 20 names are listed. With 5 nodes, cap is 5, the loop joins names 0 to 3, and i
      // ends at 4 so LastName appends name 4. With 25 nodes, cap is 20, the loop joins 19 names,
      // and AndOthers closes the list.
      int i, cap = Math.min(allNodes.length, 20);

      for (i = 0; i < cap - 1; i++) {
        objNames = bundle.formatString("Common.ConcatenateNames.fmt", objNames, allNodes[i].getName());
        // String, String
      }

      if (cap < allNodes.length) {
        objNames = bundle.formatString("Common.AndOthers.fmt", objNames);
        // String only
      } else {
        objNames = bundle.formatString("Common.LastName.fmt", objNames, allNodes[i].getName());
        // String, String
      }
    }

    String msg = bundle.formatString("Common.ConfirmDeleteInProject.Text.txt", objNames);
    String title = bundle.getString("Common.ConfirmDelete.Title.txt");

    // The delete runs only when the confirmation dialog returns YES_OPTION.
    if (MessageUtil.displayMessage(msg, title, MessageUtil.INFORMATION_MESSAGE, MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION) {

      OpRequestUI opUI = new OpRequestUI(Workspace.getWorkspace(), bundle
          .getString("AbstractBaseTree.DeleteProgressIndicator.MessagePrototype.txt"), bundle
          .getString("AbstractBaseTree.DeleteProgressIndicator.Title.txt"));

      // Sets how long the operation can run before the progress and cancel dialog is shown.
      opUI.setDelayBeforeProgressCancelDialog(200);

      // The OpRequestUI runs the operation, so the debug line below is logged only after that call
      // returns.
      opUI.executeWithCancel(createDeleteOperation(allNodes, opUI));

      Workspace.getDefaultLogger().debug("Finished waiting on delete");
    }
  }

  protected void onDefault() {
    Object selObject[] = getSelectedObjects();
    if (selObject[0] != null || selObject[0] instanceof SimpleBrowseObject) {
      WsAbstractApplicationActionsManager.getInstance().performDefaultActionFor(this, selObject[0], m_context);
    }
  }

  // Handles long-running, cancellable delete ops
  private class DeleteOperation extends WsAbstractOperation {

    /**
     * Same OpRequestUI as the one passed to super, used here to update the progress message.
     */
    private OpRequestUI m_opUI;
    /**
     * Every entry must be a SimpleBrowseObjectTreeNode, because run casts each one before deleting
     * it.
     */
    private IDataTreeNode m_aDeleteNodes[];

    public DeleteOperation(IDataTreeNode[] selNodes, OpRequestUI opUI) {
      super(opUI);
      m_aDeleteNodes = selNodes;
      m_opUI = opUI;
    }

    public void run() {
      cancelEditing();

      // Total shown in each progress message. For the third of 5 nodes the message receives 3 and
      // 5.
      Integer isoTotal = new Integer(m_aDeleteNodes.length);
      String metadataType = "";
      String checkedoutFolder = "";
      CMListenerManager cmListenerManager = CMListenerManager.getInstance();

      for (int i = 0; i < m_aDeleteNodes.length; i++) {
        // Cancellation is checked only before each node, so nodes already deleted stay deleted and
        // the loop stops before the next one.
        if (isOperationCancelled()) {
          break;
        }

        String processingMsg;

        SimpleBrowseObject sbo = ((SimpleBrowseObjectTreeNode) m_aDeleteNodes[i]).getSimpleBrowseObject();
        // The change state is read before delete(), while the node's object is still available.
        String changeState = sbo.getChangeState();
        metadataType = sbo.getMetadataType();

        processingMsg = bundle.formatString("AbstractBaseTree.DeleteProgressIndicator.Message.fmt.txt",
            new Integer(i + 1), isoTotal);
        m_opUI.setMessage(processingMsg);

        // purge the object
        m_aDeleteNodes[i].delete();

        // Notify change listeners if appropriate
        if (changeState != null && changeState.toUpperCase().startsWith("CHECKOUT")) {

          int index = changeState.indexOf(":");
          // Takes the text after the colon and the character that follows it. For "Checkout: Foo"
          // the colon is at index 8, so the name is "Foo".
          String checkedInName = changeState.substring(index + 2);
          if (cmListenerManager != null) {
            cmListenerManager.checkInDeletedObject(checkedInName, metadataType);
          }
          changeState = "";
          checkedoutFolder = "";
        }

      }
    }
  }

  // Listener used to prevent collapsing of the tree's root node.
  private class cRootCollapseVetoListener implements TreeWillExpandListener {

    /**
     * Whether to veto depends on the current selection, not on the path in the event. A collapse
     * is refused only while the selected node is the model's root.
     */
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
      // Veto collapse attempt on root
      if (getSelectedNode() == getModel().getRoot()) {
        throw new ExpandVetoException(event);
      }
    }

    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
    }
  }

  protected class cDeleteAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction {

    public cDeleteAction() {
      setMenuSupportId("Common:Delete");
    }

    public void actionPerformed(ActionEvent e) {
      onDelete();
    }

    /**
     * Valid only for a non-empty selection in which every object is a SimpleObject. One object of
     * another type disables the action.
     */
    public boolean isValidForContext(WsActionContextInterface context) {
      Object[] selObjects = context.getSelectedObjects();

      if (selObjects.length == 0) {
        return false;
      }

      for (int i = 0; i < selObjects.length; i++) {
        if (!(selObjects[i] instanceof SimpleObject)) {
          return false;
        }
      }
      return true;
    }
  }

}
