/*
 * A Swing JTree that shows workspace metadata under one root node that lists the selected
 * repositories; deeper children are loaded by each node the first time it is expanded. Selection
 * changes drive updateActions, which sets the enablement of the copy, paste, rename and delete
 * actions and tracks the single active node whose UI components follow the container's active
 * flag. Those actions are reached through key bindings, the context menu (node items, plugin
 * items, then standard items), in-place rename editing and drag-and-drop of node metadata.
 * Deletion is guarded by lock and deletability checks, confirmed by a dialog, then run as a
 * cancellable operation. Callers construct the tree, call initialize to install the
 * WorkspaceTreeModel that the model-casting methods rely on, and call dispose when finished.
 */
package com.ralnoro.workspace;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.plugins.PluginLoader;
import com.ralnoro.workspace.plugins.TreeNodeInterface;
import com.ralnoro.workspace.plugins.WorkspaceTreeContextMenuPluginInterface;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Nearly every collaborator (listeners, actions, model, root node, delete operation) comes from a
 * protected create method, so a subclass can replace any one of them without touching the
 * constructor sequence.
 */
public class WorkspaceTree extends JTree {

	private static final long serialVersionUID = 1L;
	// resource bundle for text and images
    private static WAdminResource bundle =
      WAdminResource.getBundle (com.ralnoro.workspace.WorkspaceTree.class);

    /**
     * Property name fired by setActiveNode with the old and new active node, so listeners can
     * follow which node currently owns the workspace UI.
     */
    public static final String
    ACTIVE_NODE_PROPERTY = "activeNode";

    /**
     * Static constant because JTree's constructor calls updateUI, which asks getUIClassID for this
     * key before any instance field of this class is initialised.
     */
    private static final String
    s_uiClassID = "WorkspaceTreeUI";

    /**
     * Static accessors that return the same bundle images the cell renderer falls back to, so code
     * without a tree instance can draw matching folder and leaf icons.
     */
    public static Icon getOpenedFolderIcon ()
    { return bundle.getImageIcon ("Common.OpenedTree.image"); }

    public static Icon getClosedFolderIcon ()
    { return bundle.getImageIcon ("Common.ClosedTree.image"); }

    public static Icon getDefaultLeafIcon ()
    { return bundle.getImageIcon ("Common.DefaultLeaf.image"); }

    /**
     * @see		javax.swing.JComponent#getUIClassID()
     */
    public String getUIClassID () {
	// Registers the UI delegate class under this key the first time it is asked, so UIManager can
	// resolve a delegate even though no look-and-feel defines the key; later calls find the entry
	// and skip the put.
	if (UIManager.get (s_uiClassID) == null) {
	    UIManager.put (s_uiClassID, WorkspaceTreeUI.class.getName());
	}
	return s_uiClassID;
    }

    protected JScrollPane m_treeScrollPane;      // tree's scroll pane
    protected Workspace m_workspace;     // workspace parent
    protected DragSource m_dragSource;    // drag source 
    /**
     * Checked first by showPopupMenu; when false, no context menu is built at all, including
     * plugin items.
     */
    protected boolean m_bPopupMenusEnabled = true;
    protected boolean m_bAddingMemberNodes = true;
    /**
     * Read by the cell renderer; when true every node icon is passed through
     * WAdminResource.getCMTypeIcon with the node's metadata.
     */
    protected boolean m_bShowCheckout = false;
    /**
     * Checked by the drag gesture listener; dropping is controlled separately by the drop target's
     * active flag.
     */
    protected boolean m_bDraggingEnabled = false;
    /**
     * Mirrors whether this tree is registered with the shared ToolTipManager, letting
     * setToolTipsEnabled skip duplicate register or unregister calls.
     */
    protected boolean m_bToolTipsEnabled = false;
    /**
     * Lets Enter on a leaf run the node's own default action; it is consulted only when no user
     * default action has been set.
     */
    private boolean m_bDefaultActionEnabled = true;
    /**
     * Repository list cached on first use by getVectorOfRepositories; the root node builds its
     * children from it.
     */
    protected List m_vRepositories;
    /**
     * When non-null, this action replaces the node's default action for leaves in cDefaultAction,
     * and it runs only while it is enabled.
     */
    private Action m_actUserDefault;
    /**
     * True from the start of a drag until dragDropEnd, and while set the cell editor refuses to
     * start a rename.
     */
    protected boolean m_bDragging;
    /**
     * True while a drag hovers over this tree as a drop target; cleared on exit or after a drop.
     */
    private boolean m_bDraggingOver;    
    /**
     * Whether this tree is the active container; setActiveNode only switches node UI components on
     * or off while this is true.
     */
    protected boolean m_bActive; // container is active
    protected WsTreeNode m_nodeActive; // active node if this is the active container
    protected WsTreeNode[] m_aNodes;
    /**
     * Created in createListeners; its active flag is the dropping-enabled setting, with no
     * separate boolean kept for it.
     */
    protected DropTarget m_dropTarget;

    protected WsAbstractAction m_actCopy;
    protected WsAbstractAction m_actPaste;
    protected WsAbstractAction m_actPasteSpecial;
    protected WsAbstractAction m_actExport;
    protected WsAbstractAction m_actImport;
    protected WsAbstractAction m_actDelete;
    protected WsAbstractAction m_actRename;
    protected WsAbstractAction m_actRefresh;
    protected WsAbstractAction m_actPopup;
    protected WsAbstractAction m_actDefault;

    /**
     * Indentation prefix for dumpNode: it grows by three spaces per level and shrinks back after
     * each subtree.
     */
    protected String m_sPad = ""; // whitespace, used for debug only

    /**
     * Order matters: actions must exist before createKeyActionMappings puts them in the action
     * map, or the map would hold nulls. The same renderer instance is given to the cell editor, so
     * the editing field is offset past exactly the icon the row shows.
     */
    public WorkspaceTree() {
        m_workspace = Workspace.getWorkspace();
        createListeners();
        createActions();
        createKeyActionMappings();
        cTreeCellRenderer renderer = new cTreeCellRenderer();
        this.setCellRenderer (renderer);
        // In single-selection mode addSelectionPath behaves like setSelectionPath, so at most one
        // node is selected through the standard model.
        this.getSelectionModel().setSelectionMode (TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.setShowsRootHandles (true);
        m_treeScrollPane = new JScrollPane (this);
        this.setEditable(true);
        DefaultTreeCellEditor editor = new cCellEditor (this, renderer);
        this.setCellEditor(editor);
        editor.addCellEditorListener(new cCellEditorListener());     
        // With this flag, a selection change or other interruption of editing calls
        // stopCellEditing, so the name check in the editor runs instead of the edit being silently
        // cancelled.
        this.setInvokesStopCellEditing(true);
    }

    /**
     * Installs the mouse, selection, expansion and key listeners, then sets up this tree as both
     * drag source and drop target.
     */
    protected void createListeners() {
        this.addMouseListener (createMouseListener());
        this.addTreeSelectionListener (createSelectionListener());
        this.addTreeExpansionListener (createTreeExpansionListener());
        this.addKeyListener (createKeyListener());
        this.m_dragSource = new DragSource();
        // The recognizer offers copy or move, and the gesture listener decides whether a drag
        // actually starts.
        this.m_dragSource.createDefaultDragGestureRecognizer (this,
                                                              DnDConstants.ACTION_COPY_OR_MOVE,
                                                              createDragGestureListener());
        this.m_dropTarget = new DropTarget (this, createDropTargetListener());
        // The drop target starts out active, so dropping is allowed until
        // setDroppingEnabled(false) is called.
        m_dropTarget.setDefaultActions(javax.swing.TransferHandler.COPY_OR_MOVE);
    }

    protected MouseListener createMouseListener() {
        return new cMouseListener();
    }

    protected TreeSelectionListener createSelectionListener() {
        return new cSelectListener();
    }

    protected TreeExpansionListener createTreeExpansionListener() {
        return new cExpansionListener();
    }

    protected KeyListener createKeyListener() {
        return new cKeyListener();
    }

    protected DragGestureListener createDragGestureListener() {
        return new cDragGestureListener();
    }

    protected DragSourceListener createDragSourceListener() {
        return new cDragSourceListener();
    }

    protected DropTargetListener createDropTargetListener() {
        return new cDropTargetListener();
    }

    /**
     * Fills every action field through its overridable factory; the popup and default actions have
     * no menu item and are reached only through key bindings.
     */
    protected void createActions() {
        m_actCopy = createCopyAction();
        m_actPaste = createPasteAction();
        m_actPasteSpecial = createPasteSpecialAction();
        m_actExport = createExportAction();
        m_actImport = createImportAction();
        m_actDelete = createDeleteAction();
        m_actRename = createRenameAction();
        m_actRefresh = createRefreshAction();
        m_actPopup = createPopupAction();
        m_actDefault = createDefaultAction();
    }

    /**
     * Ctrl+C and Ctrl+Insert both map to copy, Shift+Insert and Ctrl+V to paste, plain Insert to
     * rename, Delete to delete, Enter to the default action and Shift+F10 to the keyboard popup.
     * The paste-special, export and import actions are placed in the action map, but no keystroke
     * is bound to them here.
     */
    protected void createKeyActionMappings() {
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_F10, InputEvent.SHIFT_DOWN_MASK, false), "popup");
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, false), "copy");
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK, false), "paste");
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK, false), "copy");
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_INSERT, InputEvent.SHIFT_DOWN_MASK, false), "paste");
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_INSERT, 0, false), "rename");
        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_DELETE, 0, false), "delete");

        this.getInputMap().put (KeyStroke.getKeyStroke (KeyEvent.VK_ENTER, 0, false), "default");

        this.getActionMap().put ("popup", m_actPopup);
        this.getActionMap().put ("copy", m_actCopy);
        this.getActionMap().put ("paste", m_actPaste);
        this.getActionMap().put ("pastespecial", m_actPasteSpecial);
        this.getActionMap().put ("export", m_actExport);
        this.getActionMap().put ("import", m_actImport);
        this.getActionMap().put ("rename", m_actRename);
        this.getActionMap().put ("delete", m_actDelete);
        this.getActionMap().put ("default", m_actDefault);
    }

    protected WsAbstractAction createCopyAction() {
        return new cCopyAction();
    }

    protected WsAbstractAction createPasteAction() {
        return new cPasteAction();
    }

    protected WsAbstractAction createPasteSpecialAction() {
        return new cPasteSpecialAction();
    }

    protected WsAbstractAction createExportAction() {
        return new cExportAction();
    }

    protected WsAbstractAction createImportAction() {
        return new cImportAction();
    }

    protected WsAbstractAction createDeleteAction() {
        return new cDeleteAction();
    }

    protected WsAbstractAction createRenameAction() {
        return new cRenameAction();
    }

    protected WsAbstractAction createRefreshAction() {
        return new cRefreshAction();
    }

    protected WsAbstractAction createPopupAction() {
        return new cPopupAction();
    }

    protected WsAbstractAction createDefaultAction() {
        return new cDefaultAction();
    }

    /**
     * initialize()
     *
     * Sets up the tree.
     */

    public void initialize() {
        // The root is expanded and flagged as expanded before the model is set, so the repository
        // children already exist when the tree first lays out. Selecting the root then fires the
        // selection listener, which runs updateActions for the initial state.
        WorkspaceTreeModel model = createModel (createRootNode());
        WsTreeNode node = (WsTreeNode)model.getRoot();
        node.expand();
        node.setIsExpanded (true);
        this.setModel (model);
        this.setSelectionPath (new TreePath (node));
    }

    /**
     * dispose()
     *
     * Disposes the tree.  This should be called when the tree
     * is no longer needed.
     */
    public void dispose() {
        // Guarded with instanceof because until initialize runs the tree still carries whatever
        // model JTree created by default.
        TreeModel model = getModel();
        if (model instanceof WorkspaceTreeModel) {
            ((WorkspaceTreeModel)model).dispose();
        }
    }

    protected WorkspaceTreeModel createModel (WsTreeNode node) {
        return new WorkspaceTreeModel (node);
    }

    protected WsTreeNode createRootNode() {
        return new cRootNode();
    }

    /**
     * The wait cursor is cleared in the finally block, so it is reset even if re-expansion throws.
     */
    public void refresh() {
        try {
            Workspace.getWorkspace().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
          
            WorkspaceTreeModel model = (WorkspaceTreeModel)this.getModel();
            WsTreeNode root = (WsTreeNode)model.getRoot();
            // The clone is the snapshot that refreshNode reads the previous loaded and expanded
            // flags and children from after the live root has been emptied.
            WsTreeNode newRoot = (WsTreeNode)root.clone();
            model.removeAllChildren (root);
            // Resetting the flag forces refreshNode to reload the root's children through
            // expand().
            root.setHasExpanded (false);
            refreshNode (root, newRoot);
        } finally {
            Workspace.getWorkspace().setCursor (null);
        }
    }

    /**
     * Walks the snapshot and the rebuilt tree side by side: if a snapshot node had loaded its
     * children, the live node reloads them, and each snapshot child is matched to the first live
     * child that equals it before recursing. Children that no longer exist find no match and are
     * dropped. A node that was open in the snapshot gets its path expanded again, so a tree open
     * two levels deep reopens two levels deep.
     */
    protected void refreshNode (WsTreeNode expandedNode, WsTreeNode newRootNode) {
        
        if (newRootNode.hasExpanded()) {
            expandedNode.expand();
            int cnt = newRootNode.getChildCount();
            int cnt2 = expandedNode.getChildCount();
            for (int i = 0; i < cnt; i++) {
                WsTreeNode childNode = (WsTreeNode)newRootNode.getChildAt (i);
                for (int j = 0; j < cnt2; j++) {
                    WsTreeNode expandedChild = (WsTreeNode)expandedNode.getChildAt (j);
                    if (childNode.equals (expandedChild)) {
                        refreshNode (expandedChild, childNode);
                        break;
                    }
                }
            }
        }

        if (newRootNode.isExpanded()) {
            this.expandPath (new TreePath (expandedNode.getPath()));
        }
    }

    public void dump() {
        dumpNode ((WsTreeNode)(this.getModel().getRoot()));
    }

    /**
     * Logs one debug line per node with its name and flags, for example a node two levels below
     * the root is prefixed by six spaces. The padding is trimmed again after the children, so it
     * returns to its entry value.
     */
    protected void dumpNode (WsTreeNode node) {
        String s = node.getName();
        if (node.hasExpanded()) s += ", hasExpanded";
        if (node.isExpanded()) s += ", isExpanded";
        Workspace.getDefaultLogger().debug(m_sPad + s);
        int cnt = node.getChildCount();
        m_sPad += "   ";
        for (int i = 0; i < cnt; i++) {
            dumpNode ((WsTreeNode)node.getChildAt (i));
        }
        m_sPad = m_sPad.substring (3);
    }

    /**
     * Resolves a node class for the metadata's type in three stages: a TreeNodeInterface plugin
     * registered for that type, then a class named prefix + type + suffix built reflectively with
     * a constructor taking the metadata, and on any exception a prefix + "General" + suffix class.
     * If that also fails, a plain WsDataTreeNode is used. Null prefix and suffix are treated as
     * empty.
     */
    public static WsDataTreeNode createDataTreeNode (CMetadata md, String prefix, String suffix) {
        if (prefix == null) prefix = "";
        if (suffix == null) suffix = "";
        WsDataTreeNode node = null;
        Class[] params = {md.getClass()};
        Object[] args = {md};
        try {
            String type = md.getCMetadataType();
            boolean usePlugin = false;
            // tree node is added by plugin
            ArrayList alNodes = Workspace.getWorkspace().getPluginLoader().getPlugins("com.ralnoro.workspace.plugins.TreeNodeInterface");
            // The loop does not stop at the first match, so when several plugins declare the same
            // type the last one in the list supplies the node.
            for (int i = 0; i < alNodes.size(); i++) {
                TreeNodeInterface treeNodePlugin = (TreeNodeInterface) alNodes.get(i);
                if (type.equals(treeNodePlugin.getCMetadataType())) {
                    usePlugin = true;
                    node = treeNodePlugin.getDataTreeNode(md);
                }
            }
            // Reflection is tried only when no plugin claimed the type, so a plugin's result is
            // never replaced by a class lookup.
            if (!usePlugin) {
                Class objectClass = Class.forName (prefix + type + suffix);
                node = (WsDataTreeNode)Workspace.getMdFactory().getUtil().findValidConstructor (objectClass, params).newInstance (args);
            }
        } catch (Exception ex) {
            try {
                Class objectClass = Class.forName (prefix + "General" + suffix);
                node = (WsDataTreeNode)Workspace.getMdFactory().getUtil().findValidConstructor (objectClass, params).newInstance (args);
            } catch (Exception ex2) {
                Workspace.getDefaultLogger().error(
                    "Unable to create general tree node: " + prefix + "General" + suffix);
                node = new WsDataTreeNode (md);
            }
        }
        return node;
    }

    /**
     * Empties and forgets the scroll pane this tree was wrapped in; afterwards getTreeScrollPane
     * returns null.
     */
    public void removeAll() {
        m_treeScrollPane.removeAll();
        m_treeScrollPane = null;
    }

    public void enablePopupMenus (boolean b) {
        setPopupMenusEnabled (b);
    }

    public void setPopupMenusEnabled (boolean b) {
        m_bPopupMenusEnabled = b;
    }

    public boolean isPopupMenusEnabled () {
        return m_bPopupMenusEnabled;
    }

    public void setDefaultActionEnabled (boolean b) {
        m_bDefaultActionEnabled = b;
    }

    public boolean isDefaultActionEnabled () {
        return m_bDefaultActionEnabled;
    }

    public void setUserDefaultAction (Action action) {
        m_actUserDefault = action;
    }

    public Action getUserDefaultAction() {
        return m_actUserDefault;
    }

    public void setAddingMemberNodes (boolean b) {
        m_bAddingMemberNodes = b;
    }

    public boolean isAddingMemberNodes () {
        return m_bAddingMemberNodes;
    }

    public void setShowCheckout (boolean b) {
        m_bShowCheckout = b;
    }

    public boolean isShowingCheckout () {
        return m_bShowCheckout;
    }

    public void enableDragging (boolean b) {
        setDraggingEnabled (b);
    }

    public void setDraggingEnabled (boolean b) {
        m_bDraggingEnabled = b;
    }

    public boolean isDraggingEnabled () {
        return m_bDraggingEnabled;
    }

    public void enableDropping (boolean b) {
        setDroppingEnabled (b);
    }

    public void setDroppingEnabled (boolean b) {
        m_dropTarget.setActive (b);
    }

    public boolean isDroppingEnabled () {
        return m_dropTarget.isActive();
    }

    public void enableToolTips (boolean b) {
        setToolTipsEnabled (b);
    }

    /**
     * Tooltips from the renderer only appear for components registered with ToolTipManager; the
     * equality check keeps repeated calls from registering or unregistering twice.
     */
    public void setToolTipsEnabled (boolean b) {
        if (m_bToolTipsEnabled != b) {
            m_bToolTipsEnabled = b;
            if (b) {
                ToolTipManager.sharedInstance().registerComponent (this);
            } else {
                ToolTipManager.sharedInstance().unregisterComponent (this);
            }
        }
    }

    public boolean isToolTipsEnabled() {
        return m_bToolTipsEnabled;
    }

    /**
     * Both methods cast the model, so they require initialize to have installed a
     * WorkspaceTreeModel first.
     */
    public void setListenForChanges (boolean b) {
        ((WorkspaceTreeModel)this.getModel()).setListenForChanges (b);
    }

    public boolean isListenForChanges() {
        return ((WorkspaceTreeModel)this.getModel()).isListenForChanges();
    }

    /**
     * Records the container's active state and pushes it to the active node and the editing
     * actions; the popup and default actions are not switched.
     */
    public void updateWorkspaceUIComponents (boolean bActive) {
        m_bActive = bActive;

        if (m_nodeActive != null) {
            m_nodeActive.updateWorkspaceUIComponents (bActive);
        }
        m_actCopy.setActive (bActive);
        m_actPaste.setActive (bActive);
        m_actPasteSpecial.setActive (bActive);
        m_actExport.setActive (bActive);
        m_actImport.setActive (bActive);
        m_actDelete.setActive (bActive);
        m_actRename.setActive (bActive);
        m_actRefresh.setActive (bActive);
    }

    /**
     * Delete is enabled only when at least one node is selected and every selected node reports
     * itself deleteable. Rename needs exactly one selected node that is renameable, and both also
     * need the tree to be editable. Copy, paste, paste special, export and import are always
     * turned off here.
     */
    protected void updateActions() {
        boolean bDeleteable = true;
        boolean bRenameable = false;
        WsTreeNode[] nodes = getSelectedNodes();
        int cnt = nodes.length;
        for (int i = 0; i < cnt; i++) {
            if (!nodes[i].isDeleteable()) {
                bDeleteable = false;
            }
        }
        if (cnt == 0) bDeleteable = false;
        if (cnt == 1) {
            // A single selection becomes the active node; no selection or several selected nodes
            // leave no active node.
            setActiveNode (nodes[0]);
            bRenameable = nodes[0].isRenameable();
        } else {
            setActiveNode ((WsTreeNode)null);
        }
        
        m_actCopy.setEnabled (false);
        m_actPaste.setEnabled (false);
        m_actPasteSpecial.setEnabled (false);
        m_actExport.setEnabled (false);
        m_actImport.setEnabled (false);
        m_actRename.setEnabled (bRenameable && this.isEditable());
        m_actDelete.setEnabled (bDeleteable && this.isEditable());
    }

    /**
     * Only when the node actually changes: the old node's UI is switched off and the new one's
     * switched on, both only while the container is active, then ACTIVE_NODE_PROPERTY is fired
     * with old and new values.
     */
    protected void setActiveNode (WsTreeNode node) {
        if (m_nodeActive != node) {
            if ((m_nodeActive != null) && m_bActive) {
                m_nodeActive.updateWorkspaceUIComponents (false);
            }
            WsTreeNode nodeOld = m_nodeActive;
            m_nodeActive = node;
            if ((m_nodeActive != null) && m_bActive) {
                m_nodeActive.updateWorkspaceUIComponents (true);
            }
            firePropertyChange (ACTIVE_NODE_PROPERTY, nodeOld, node);
        }
    }

    protected WsTreeNode getActiveNode () {
        return m_nodeActive;
    }

    /**
     * Returns a new empty list every time; the tree argument is not read here.
     */
    public ArrayList getAncestorTrees(Tree tree) {
        return new ArrayList();
    }

    public JScrollPane getTreeScrollPane() {
        return m_treeScrollPane;
    }

    /**
     * Looks the metadata up through the model's find, selects and scrolls to it, and does nothing
     * when no node matches.
     */
    public void setSelectedData (Root md) throws MdException, RemoteException {
        WsTreeNode node = ((WorkspaceTreeModel)this.getModel()).find (md);
        if (node != null) {
            TreePath path = new TreePath (node.getPath());
            this.setSelectionPath (path);
            this.scrollPathToVisible (path);
        }
    }

    public void addSelectedData (Root md) throws MdException, RemoteException {
        WsTreeNode node = ((WorkspaceTreeModel)this.getModel()).find (md);
        if (node != null) {
            TreePath path = new TreePath (node.getPath());
            // Extends rather than replaces the selection, although in the single-selection mode
            // set by the constructor the new path replaces it.
            this.addSelectionPath (path);
            this.scrollPathToVisible (path);
        }
    }

    /**
     * Yields metadata only for exactly one selected data node; no selection, several nodes or a
     * non-data node all give null.
     */
    public Root getSelectedData()
    throws MdException, RemoteException {
        Root md = null;
        WsTreeNode[] nodes = getSelectedNodes();
        if ((nodes.length == 1) && (nodes[0] instanceof WsDataTreeNode)) {
            md = (Root)(((WsDataTreeNode)nodes[0]).getMetadata());
        }
        return md;
    }

    public WsTreeNode getSelectedNode() {
        return (WsTreeNode)this.getLastSelectedPathComponent();
    }

    /**
     * Never returns null: an empty selection gives an empty array, which callers test with length
     * checks.
     */
    public WsTreeNode[] getSelectedNodes() {
        TreePath[] paths = super.getSelectionPaths();
        int cnt = (paths == null) ? 0 : paths.length;
        WsTreeNode[] nodes = new WsTreeNode[cnt];
        for (int i = 0; i < cnt; i++) {
            nodes[i] = (WsTreeNode)paths[i].getLastPathComponent();
        }
        return nodes;
    }

    /**
     * Fetched from the workspace once and cached; later calls return the same list until
     * setVectorOfRepositories replaces it.
     */
    public List getVectorOfRepositories() {
        if (m_vRepositories == null) {
            m_vRepositories = Workspace.getWorkspace().getSelectedRepositories();
        }
        return m_vRepositories;
    }

    public void setVectorOfRepositories (Vector vRepositories) {
        m_vRepositories = vRepositories;
    }

    /**
     * With exactly one selected node the menu starts from that node's own popup plus its data-node
     * plugin items; otherwise it starts empty. Tree-level plugin items and the standard items are
     * appended to either, and the menu is shown at the event's point only if it ended up with at
     * least one entry.
     */
    public void showPopupMenu (MouseEvent mouseevent) {
        if (! m_bPopupMenusEnabled) return;

        WsTreeNode[] nodes = getSelectedNodes();
        JPopupMenu popup;
        if (nodes.length == 1) {
            popup = nodes[0].getPopupMenu (bundle);
            if (nodes[0] instanceof WsDataTreeNode) {
                ((WsDataTreeNode)nodes[0]).addPluginMenuItems (popup);
            }
        } else {
            popup = new JPopupMenu();
        }
        addPluginMenuItems (popup, nodes);
        addPopupMenuItems (popup, nodes);
        WsUIUtilities.preparePopupMenuForCleanUp (popup);
        if (popup.getComponentCount() != 0) {
            popup.show (mouseevent.getComponent(), mouseevent.getX(), mouseevent.getY());
        }
    }

    /**
     * The editing group appears only for an editable tree with a selection, separated from
     * anything before it; Refresh is appended in every case, after a separator when the menu
     * already has entries.
     */
    protected void addPopupMenuItems (JPopupMenu popup, WsTreeNode[] nodes) {
        if (this.isEditable() && (nodes.length >= 1)) {
            if (popup.getComponentCount() != 0) {
                popup.add (new JSeparator());
            }
            popup.add (new JMenuItem (m_actCopy));
            popup.add (new JMenuItem (m_actPaste));
            popup.add (new JMenuItem (m_actPasteSpecial));
            popup.add (new JMenuItem (m_actRename));
            popup.add (new JMenuItem (m_actDelete));
            popup.add (new JSeparator());
            popup.add (new JMenuItem (m_actExport));
            popup.add (new JMenuItem (m_actImport));
        }
        if (popup.getComponentCount() != 0) popup.add (new JSeparator());
        popup.add (new JMenuItem (m_actRefresh));
    }

    /**
     * A single separator is added before the first plugin item, and only when the menu already had
     * entries. Plugins returning null add nothing, and items without an icon get the empty filler
     * icon, so every plugin item carries one.
     */
    protected void addPluginMenuItems (JPopupMenu popupMenu, WsTreeNode[] nodes) {
        PluginLoader pl = Workspace.getWorkspace().getPluginLoader();
        if (pl == null) return;
        boolean separate = popupMenu.getComponentCount() > 0;
        ArrayList alRight = pl.getPlugins("com.ralnoro.workspace.plugins.WorkspaceTreeContextMenuPluginInterface", true);
        int rCnt = alRight.size();
        for (int i = 0; i < rCnt; i++) {
            WorkspaceTreeContextMenuPluginInterface contextInterface = (WorkspaceTreeContextMenuPluginInterface) alRight.get(i);
            JMenuItem[] items = contextInterface.getMenuItems(nodes);
            if (items != null) {
                int iCnt = items.length;
                for (int j = 0; j < iCnt; j++) {
                    if (separate) {
                        popupMenu.addSeparator();
                        separate = false;
                    }
                    if (items[j].getIcon() == null)
                    {
                        items[j].setIcon (bundle.getImageIcon ("Common.EmptyIcon.image"));
                    }
                    popupMenu.add(items[j]);
                }
            }
        }
    }

    /**
     * Starts in-place editing of the selected row; the cell editor still checks the rename action
     * and the editable flag before it opens.
     */
    public void onRename() {
        startEditingAtPath (this.getSelectionPath());
    }

    /**
     * Empty in this class; the copy, paste, paste-special, export and import actions call these
     * hooks, and updateActions keeps those actions disabled.
     */
    public void onCopy() {
    }

    public void onPaste() {
    }

    public void onPasteSpecial() {
    }

    public void onExport() {
    }

    public void onImport() {
    }

    /**
     * Runs in order: stop if any node is locked, stop if any node refuses real deletion, build a
     * name list, ask for confirmation, then run the deletion with a progress dialog. The delete
     * action is enabled only with a selection, see updateActions.
     */
    public void onDelete() {
        WsTreeNode[] nodes = getSelectedNodes();
        String sArg1;
        
        if (isAnyObjectInUse (nodes, "Common.ObjectInUseNoDelete.Text.fmt") == true) {
        	return;
        }
          
        // Check if there are any objects that really cannot be deleted
        // (protects any classes that inherit from WsTreeNode)
        if (areNodesReallyDeleteable (nodes) == false) {
        	   return;
        }  

    	    
    	// One node shows its name and two use the two-name format. Larger selections concatenate
    	// at most the first nineteen names. With 5 nodes, names 0 to 3 are joined and node 4 is
    	// added through the last-name format. With 25 nodes the cap of 20 applies, so names 0 to
    	// 18 are joined and the and-others format is used.
    	if (nodes.length == 1) {
            sArg1 = nodes[0].getName();
        } else if (nodes.length == 2) {
            sArg1 = bundle.formatString ("Common.TwoNames.fmt", nodes[0].getName(), nodes[1].getName());
        } else {
            String sName = "";
            int i = 0, cnt = Math.min (nodes.length, 20);
            for (; i < (cnt-1); i++) {
                sName = bundle.formatString ("Common.ConcatenateNames.fmt", sName, nodes[i].getName());
            }
            if (cnt < nodes.length) {
                sArg1 = bundle.formatString ("Common.AndOthers.fmt", sName);
            } else {
                sArg1 = bundle.formatString ("Common.LastName.fmt", sName, nodes[i].getName());
            }
        }

        String sLabel = bundle.formatString ("Common.ConfirmDelete.Text.txt", sArg1);
        // Deletion proceeds only when the dialog returns YES_OPTION.
        if (MessageUtil.displayMessage (sLabel, bundle.getString ("Common.ConfirmDelete.Title.txt"),
            MessageUtil.INFORMATION_MESSAGE, MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION) {

            OpRequestUI opUI = new OpRequestUI (Workspace.getWorkspace(),
                bundle.getString ("WorkspaceTree.DeleteProgressIndicator.MessagePrototype.txt"),
                bundle.getString ("WorkspaceTree.DeleteProgressIndicator.Title.txt"));
            // The progress and cancel dialog appears only if the operation is still running after
            // the 200 given to this setter.
            opUI.setDelayBeforeProgressCancelDialog (200);
            opUI.executeWithCancel (createDeleteOperation (nodes, opUI));
            Workspace.getDefaultLogger().debug("Finished waiting on delete");
        }
    }

    protected OpRequestUICancellableRunnable createDeleteOperation (WsTreeNode[] nodes, OpRequestUI opUI) {
        return new DeleteOperation (nodes, opUI);
    }

    /**
     * Holds the nodes to delete and the progress UI whose message it updates.
     */
    private class DeleteOperation extends WsAbstractOperation {

        private OpRequestUI m_opUI;
        private WsTreeNode[] m_aDeleteNodes;

        public DeleteOperation (WsTreeNode[] aDeleteNodes, OpRequestUI opUI) {
            super (opUI);
            m_aDeleteNodes = aDeleteNodes;
            m_opUI = opUI;
        }

        /**
         * Checks for cancellation before each node, so a cancel takes effect between nodes and
         * never interrupts a delete in progress. The progress message receives the one-based
         * position and the total, for example 1 and 3 for the first of three nodes.
         */
        public void run () {
            Integer numNodes = new Integer (m_aDeleteNodes.length);
            for (int i = 0; (i < m_aDeleteNodes.length) && (isOperationCancelled() == false); i++) {
            	m_opUI.setMessage (bundle.formatString ("WorkspaceTree.DeleteProgressIndicator.Message.fmt.txt", 
                    new Integer (i+1), numNodes));
                m_aDeleteNodes[i].delete(); // time consuming
            }
        }
    }

    /** Checks to see if any of the nodes in the list are in use (locked).
        If any of the objects are in use,
        an error message will be displayed and this method will return true
        indicating that the delete operation should be stopped.

        @param nodes List of nodes to check
        @param sNodeMsg Indicates what the error message dialog should say
            if one of the nodes is in use.  Used by descendant classes
            to customize the message dialog.
        @return true if any objects are in use
    */

    protected boolean isAnyObjectInUse (WsTreeNode[] nodes, String sNodeMsg) {
    	// Stops at the first locked node, showing a warning built from the supplied format key and
    	// that node's name; null entries are skipped.
    	for (int i=0; i<nodes.length; i++) {
    		if ((nodes[i] != null) && (WsLockManager.getInstance().isLocked(nodes[i].getFQID()) == true) ) {
               String sMsg = bundle.formatString (sNodeMsg, nodes[i].getName()); 
 			   MessageUtil.displayMessage (sMsg, MessageUtil.WARNING_MESSAGE); 
 			   	 
    			return true;   // Found a node that is in use, so don't allow the delete
    		}	
    	}	
    	
    	return false; // No nodes are in use
    }
    /** Checks to see if any of the nodes in the list are really deleteable
    (based on logic in the object -- allows for "special" objects that 
    cannot be deleted).
    
     @return boolean value - true if the objects are really deleteable
     @param nodes List of nodes to check
  */

public boolean areNodesReallyDeleteable (WsTreeNode[] nodes) {
	// Returns false at the first node that refuses real deletion; an empty array gives true.
	for (WsTreeNode node: nodes) {
	   	if (node.isReallyDeleteable() == false) {   // Found a node that cannot really be deleted
	   	   return false;
      }
	}   
	
	return true;	   // Okay to delete the selected nodes
}  

    public void onRefresh() {
        refresh();
    }

    /**
     * Accepts every metadata object here; the argument is not examined.
     */
    public boolean isObjectEditable (CMetadata md) {
        return true;
    }

    public boolean isDraggingOver() {
        return m_bDraggingOver;
    }

    /**
     * Root of the tree, labelled from the bundle and excluded from dragging; its children are the
     * repositories returned by getVectorOfRepositories.
     */
    protected class cRootNode extends WsTreeNode {
        private static final long serialVersionUID = 1L;

		public cRootNode() {
            super (bundle.getString ("Common.Repositories.txt"));
            setDragSource (false);
        }

        /**
         * Every repository passing isRepositoryIncluded, which accepts all of them here, becomes a
         * child in list order.
         */
        public void addChildren() {
            List vRepositories = getVectorOfRepositories();
            int cnt = vRepositories.size();
            for (int i = 0; i < cnt; i++) {
                CMetadata md = (CMetadata)vRepositories.get(i);
                if (isRepositoryIncluded (md)) {
                    addChild (createChild (md));
                }
            }
        }

        protected boolean isRepositoryIncluded (CMetadata md) {
            return true;
        }

        /**
         * Besides inserting through the model, each repository child loads its own children at
         * once and is flagged as loaded, so expanding it does not trigger another load.
         */
        public void addChild (WsTreeNode child) {
            getTreeModel().addChild (child, this);
            child.addChildren();
            child.setHasExpanded (true);
        }

        public WsTreeNode createChild (CMetadata md) {
            return new cRepositoryNode (md);
        }

        public boolean isValidAncestorFor (CMetadata md) {
            return true;
        }

    }

    protected class cRepositoryNode extends WsDataTreeNode {
        private static final long serialVersionUID = 1L;

		public cRepositoryNode (CMetadata md) {
            super (md);
            setDragSource (false);
        }

        /**
         * Compares this node's FQID, with its first nine characters removed, to the metadata's
         * repository ID. A RemoteException goes to the workspace handler and the answer stays
         * false.
         */
        public boolean isValidAncestorFor (CMetadata md) {
            boolean bIsValidAncestor = false;
            try {
                bIsValidAncestor = getFQID().substring (9).equals (md.getRepositoryID());
            } catch (RemoteException ex) {
                Workspace.handleRemoteException (ex);
            }
            return bIsValidAncestor;
        }
    }

    /**
     * Each menu action is a thin wrapper whose actionPerformed calls the matching onX method, so
     * behaviour changes belong in those methods; the bundle key prefix supplies its text.
     */
    protected class cCopyAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cCopyAction() {
            super (bundle, "Tree.PopupMenu.Copy", true);
            setMenuSupportId ("copy");
        }

        public void actionPerformed(ActionEvent e) {
            onCopy();
        }
    }

    protected class cPasteAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cPasteAction() {
            super (bundle, "Tree.PopupMenu.Paste", true);
            setMenuSupportId ("paste");
        }

        public void actionPerformed(ActionEvent e) {
            onPaste();
        }
    }

    protected class cPasteSpecialAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cPasteSpecialAction() {
            super (bundle, "Tree.PopupMenu.PasteSpecial", false);
            setMenuSupportId ("pastespecial");
        }

        public void actionPerformed (ActionEvent e) {
            onPasteSpecial();
        }
    }

    protected class cExportAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cExportAction() {
            super (bundle, "Tree.PopupMenu.Export", true);
            setMenuSupportId ("export");
        }

        public void actionPerformed(ActionEvent e) {
            onExport();
        }
    }

    protected class cImportAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cImportAction() {
            super (bundle, "Tree.PopupMenu.Import", true);
            setMenuSupportId ("import");
        }

        public void actionPerformed(ActionEvent e) {
            onImport();
        }
    }

    protected class cDeleteAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cDeleteAction() {
            super (bundle, "Tree.PopupMenu.Delete", true);
            setMenuSupportId ("delete");
        }

        public void actionPerformed(ActionEvent e) {
            onDelete();
        }
    }

    protected class cRenameAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cRenameAction() {
            super (bundle, "Tree.PopupMenu.Rename");
            setMenuSupportId ("rename");
        }

        public void actionPerformed(ActionEvent e) {
            onRename();
        }
    }

    protected class cRefreshAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cRefreshAction() {
            super (bundle, "Tree.PopupMenu.Refresh", true);
            setMenuSupportId ("refresh");
        }

        public void actionPerformed(ActionEvent e) {
            onRefresh();
        }
    }

    protected class cPopupAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cPopupAction() {
            // no menu item
        }

        /**
         * Builds a synthetic mouse press at the top-left corner of the lead row, marked as a popup
         * trigger, so Shift+F10 opens the same menu a right click would. With no lead row
         * getPathBounds yields null and nothing opens.
         */
        public void actionPerformed (ActionEvent e) {
            TreePath path = getLeadSelectionPath();
            Rectangle bounds = getPathBounds (path);
            if (bounds == null) return;
            Point p = bounds.getLocation();
            MouseEvent me = new MouseEvent (WorkspaceTree.this,
                                      MouseEvent.MOUSE_PRESSED,
                                      0, // when
                                      0, // modifiers
                                      p.x,
                                      p.y,
                                      1,
                                      true);
            showPopupMenu (me);
        }
    }

    protected class cDefaultAction extends WsAbstractAction {
        private static final long serialVersionUID = 1L;

		public cDefaultAction() {
        }

        /**
         * Acts only on a single selection: it toggles that node's expansion, and for a leaf it
         * then runs the user default action if one is set. A set but disabled user action blocks
         * the node's own default action; the node's action runs only when no user action exists
         * and the default action is enabled.
         */
        public void actionPerformed(ActionEvent e) {
            WsTreeNode[] nodes = getSelectedNodes();
            if (nodes.length == 1) {
                if (nodes[0].isExpanded()) {
                    collapsePath (new TreePath (nodes[0].getPath()));
                } else {
                    expandPath (new TreePath (nodes[0].getPath()));
                }

                if (nodes[0].isLeaf()) {
                    if (m_actUserDefault != null) {
                        if (m_actUserDefault.isEnabled()) {
                            m_actUserDefault.actionPerformed (e);
                        }
                    } else if (isDefaultActionEnabled()) {
                        nodes[0].doDefaultAction();
                    }
                }
            }
        }
    }

    public class cMouseListener extends MouseAdapter {
        public void mousePressed (MouseEvent e) {
        }

        public void mouseReleased (MouseEvent e) {
        }

        /**
         * Without Shift or Ctrl, pressing on an unselected row selects it, and pressing on empty
         * space clears the selection because the path is null; with a modifier the selection is
         * left as is. The popup is then built for the resulting selection.
         */
        protected void handlePopupTriggers (MouseEvent e) {
            // set the selection if the clicked path isn't already selected
            if (! (e.isShiftDown() || e.isControlDown())) {
                TreePath path = getPathForLocation (e.getX(), e.getY());
                if (! isPathSelected (path)) {
                    setSelectionPath (path);
                }
            }
            showPopupMenu (e);
        }
    }

    protected class cCellEditor extends DefaultTreeCellEditor {

        private WATextField m_txtEditor;
        public cCellEditor (JTree tree, DefaultTreeCellRenderer renderer) {
            super (tree, renderer);
        }

        /**
         * Uses the node-specific icon from this tree's renderer, so the text field starts just
         * past that icon: a gap of 4 and a 16-pixel icon give an offset of 20. Other renderers or
         * values use the default computation.
         */
        protected void determineOffset (JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row) {
            if ((renderer instanceof cTreeCellRenderer) && (value instanceof WsTreeNode)) {
                editingIcon = ((cTreeCellRenderer)renderer).getNodeIcon ((WsTreeNode)value);
                offset = renderer.getIconTextGap() + editingIcon.getIconWidth();
            } else {
                super.determineOffset (tree, value, isSelected, expanded, leaf, row);
            }
        }

        /**
         * Refuses editing during a drag started from this tree, when the tree is not editable or
         * when the rename action is disabled, which limits editing to a single renameable node;
         * otherwise the default click rules decide.
         */
        public boolean isCellEditable (EventObject event) {
            if (m_bDragging) return false;
            if (! WorkspaceTree.this.isEditable()) return false;
            if (! m_actRename.isEnabled()) return false;
            return super.isCellEditable (event);
        }

        /**
         * The editor field takes the look-and-feel tree editor border and is given a 60-character
         * limit through setMaxCharacters.
         */
        protected TreeCellEditor createTreeCellEditor() {
            Border border = UIManager.getBorder ("Tree.editorBorder");
            m_txtEditor = new WATextField();
            m_txtEditor.setMaxCharacters (60);
            m_txtEditor.setBorder(border);
            DefaultCellEditor editor = new DefaultCellEditor(m_txtEditor) {
                private static final long serialVersionUID = 1L;

                // Returning false keeps the editor open, so an invalid name, as judged by the
                // node's isValidName, is never committed and the user must fix or cancel it.
                public boolean stopCellEditing() {
                    WsTreeNode node = (WsTreeNode)getEditingPath().getLastPathComponent();
                    if (!node.isValidName (m_txtEditor.getText())) return false;
                    return super.stopCellEditing();
                }
            };
            // Editing starts after one click, as determined by the surrounding isCellEditable
            // rules.
            editor.setClickCountToStart(1);
            return editor;
        }
        
    }

    protected class cCellEditorListener implements CellEditorListener {

        public void editingCanceled(ChangeEvent e) {
        }

        public void editingStopped(ChangeEvent e) {
        }
    }

    protected class cTreeCellRenderer extends DefaultTreeCellRenderer {
        private static final long serialVersionUID = 1L;

		protected Icon m_iconCheckedOut;
        protected Icon m_iconEmptyFiller;
        protected Icon m_iconFetched;
        protected Icon m_iconOpen;
        protected Icon m_iconClosed;
        protected Icon m_iconLeaf;

        /**
         * Two-slot array reused by createCompoundIcon; each call overwrites both entries.
         */
        protected Icon[] m_aIcons = new Icon[2];

        public cTreeCellRenderer() {
            m_iconCheckedOut = bundle.getImageIcon ("Common.CheckedOutCheck.image");
            m_iconEmptyFiller = bundle.getImageIcon ("Common.EmptyIcon.image");
            m_iconFetched = bundle.getImageIcon ("Common.Fetched.image");

            m_iconOpen = bundle.getImageIcon ("Common.OpenedTree.image");
            m_iconClosed = bundle.getImageIcon ("Common.ClosedTree.image");
            m_iconLeaf = bundle.getImageIcon ("Common.DefaultLeaf.image");
        }

        /**
         * Combines two icons with a negative gap of 8 so they overlap, drawn in reverse order.
         */
        protected Icon createCompoundIcon (Icon iconA, Icon iconB) {
            m_aIcons[0] = iconA;
            m_aIcons[1] = iconB;
            WsCompoundIcon icon = new WsCompoundIcon (m_aIcons);
            icon.setIconGap (-8); // overlap icons
            icon.setReverseOrder (true);
            return icon;
        }

        /**
         * Prefers the icon the node provides for its current expanded state; without one, leaves
         * get the default leaf image and folders the open or closed image. When checkout display
         * is on, the chosen icon is passed with the node's metadata to getCMTypeIcon.
         */
        protected Icon getNodeIcon (WsTreeNode n) {
            Icon icon = n.getIcon (n.isExpanded());
            if (icon == null) {
                // the first line of defense for node icons of unregistered objects
                if (n.isLeaf()) {
                    icon = m_iconLeaf;
                } else {
                    if (n.isExpanded()) {
                        icon = m_iconOpen;
                    } else {
                        icon = m_iconClosed;
                    }
                }
            }
            if (m_bShowCheckout) {
                icon = WAdminResource.getCMTypeIcon (n.getMetadata(), icon, true);
            }
            return icon;
        }

        public Component getTreeCellRendererComponent(JTree tree,
                                                      Object value,
                                                      boolean sel,
                                                      boolean expanded,
                                                      boolean leaf,
                                                      int row,
                                                      boolean hasFocus)
        {
            // The default renderer first sets text, colours and its standard icon; for WsTreeNode
            // values the icon is then replaced.
            super.getTreeCellRendererComponent (tree, value, sel, expanded, leaf, row, hasFocus);
            if (! (value instanceof WsTreeNode)) return this;
            WsTreeNode n = (WsTreeNode)value;

            Icon icon = getNodeIcon (n);
            if (icon != null) {
                setIcon (icon);
            }

            // The tooltip text is only replaced when the node supplies one.
            String s = n.getToolTip();
            if (s != null) this.setToolTipText (s);

            return this;
        }
    }

    /**
     * Keeps each node's expanded flag in step with the tree, which refresh relies on later to
     * restore open paths.
     */
    public class cExpansionListener implements TreeExpansionListener {
        public void treeExpanded (TreeExpansionEvent event) {
            WsTreeNode node = (WsTreeNode)event.getPath().getLastPathComponent();
            node.setIsExpanded (true);
            // Children load only on the first expansion, under a wait cursor that is restored in
            // the finally block even if loading throws.
            if (node.hasExpanded() == false) {
                Workspace.getWorkspace().setCursor (Cursor.getPredefinedCursor (Cursor.WAIT_CURSOR));
                try {
                    node.expand();
                } finally {
                    Workspace.getWorkspace().setCursor (Cursor.getDefaultCursor());
                }
            }
        }

        public void treeCollapsed(TreeExpansionEvent event)
        {
            WsTreeNode node = (WsTreeNode)event.getPath().getLastPathComponent();
            node.setIsExpanded (false);
        }
    }

    /**
     * Every selection change recomputes action enablement and the active node through
     * updateActions.
     */
    public class cSelectListener implements TreeSelectionListener {

        public void valueChanged(TreeSelectionEvent treeselectionevent)
        {
            updateActions();
        }
    }

    public class cKeyListener extends KeyAdapter {
        public void keyPressed (KeyEvent event) {
        }
    }

    protected class cDragSourceListener implements DragSourceListener {
        /**
         * Clears the dragging flag whether the drop succeeded or not, which lets the cell editor
         * start renames again.
         */
        public void dragDropEnd (DragSourceDropEvent event) {
            // you can change the cursor here
            m_bDragging = false;
        }

        public void dragEnter (DragSourceDragEvent event) {
            // you can change the cursor here
        }

        public void dragExit (DragSourceEvent event) {
            // you can change the cursor here
        }

        public void dragOver (DragSourceDragEvent event) {
            // you can change the cursor here
        }

        public void dropActionChanged (DragSourceDragEvent event) {
            // you can change the cursor here
        }
    }

    protected class cDragGestureListener implements DragGestureListener {
        /**
         * The drag is refused when dragging is disabled, while a cell is being edited, with an
         * empty selection, or if any selected node is not a drag source. Nodes without metadata
         * add nothing but do not stop the drag. The flag is set after startDrag and cleared by the
         * source listener's dragDropEnd.
         */
        public void dragGestureRecognized (DragGestureEvent dragGestureEvent) {
            if (! m_bDraggingEnabled) return;
        
            if (WorkspaceTree.this.isEditing()) {
                return;
            } 
            WsTreeNode[] nodes = getSelectedNodes();
            int cnt = nodes.length;
            if (cnt == 0) return;
            DNDObject transferable = new DNDObject();
            for (int i = 0; i < cnt; i++) {
                if (nodes[i].isDragSource() == false) return;
                CMetadata md = nodes[i].getMetadata();
                if (md != null) {
                    transferable.add (md);
                }
            }
            m_dragSource.startDrag (dragGestureEvent,
                                    null,  // cursor
                                    transferable,
                                    createDragSourceListener()
                                    );
            m_bDragging = true;
        }
    }

    /**
     * Uses the selection as drop feedback: the row under the pointer is selected during the drag,
     * and the selection from before the drag is put back on exit.
     */
    protected class cDropTargetListener implements DropTargetListener {
        protected boolean m_bFirstDragOver;
        protected TreePath[] m_aOriginalSelectedPaths; // paths selected when the drag entered
        public cDropTargetListener() {}

        /**
         * The hover flag is set before the editable check, so a rejected drag still marks the tree
         * as being dragged over until exit.
         */
        public void dragEnter (DropTargetDragEvent event) {
            m_bDraggingOver = true;
            if (! isEditable()) {
                event.rejectDrag();
                return;
            }
            // Saved so dragExit can restore the selection the user had before the drag passed
            // over.
            m_aOriginalSelectedPaths = getSelectionPaths();
            Point pt = event.getLocation();
            TreePath path = getPathForLocation (pt.x, pt.y);
            if (! isPathSelected (path)) {
                setSelectionPath (path);
            }
            if (path == null) {
                event.rejectDrag();
            } else {
                // A node accepts with all of the source's actions only when its isDropTarget
                // approves this event; a point between rows gives no path and is rejected.
                if (getSelectedNode().isDropTarget (event)) {
                    event.acceptDrag (event.getSourceActions());
                } else {
                    event.rejectDrag();
                }
            }
        }

        /**
         * A drag that leaves without dropping restores the earlier selection.
         */
        public void dragExit (DropTargetEvent dtevent) {
            m_bDraggingOver = false;
            setSelectionPaths (m_aOriginalSelectedPaths);
        }

        /**
         * Repeats the enter checks on every move, after scrolling the tree when the pointer nears
         * an edge, so acceptance follows the row currently under the pointer.
         */
        public void dragOver (DropTargetDragEvent event) {
            if (! isEditable()) {
                event.rejectDrag();
                return;
            }
            WsUIUtilities.autoscrollForDragEvent (event);

            Point pt = event.getLocation();
            TreePath path = getPathForLocation (pt.x, pt.y);
            if (! isPathSelected (path)) {
                setSelectionPath (path);
            }
            if (path == null) {
                event.rejectDrag();
            } else {
                if (getSelectedNode().isDropTarget (event)) {
                    event.acceptDrag (event.getSourceActions());
                } else {
                    event.rejectDrag();
                }
            }
        }

        /**
         * The node under the drop point is selected, and it stays selected afterwards because the
         * original selection is not restored here. When accepted, the node's drop method performs
         * the transfer before completion is reported.
         */
        public void drop (DropTargetDropEvent event) {
            if (! isEditable()) {
                event.rejectDrop();
                m_bDraggingOver = false;
                return;
            }
            Point pt = event.getLocation();
            TreePath path = getPathForLocation (pt.x, pt.y);
            if (! isPathSelected (path)) {
                setSelectionPath (path);
            }
            if (path == null) {
                event.rejectDrop();
            } else {
                WsTreeNode node = getSelectedNode();
                if (node.isDropTarget (event)) {
                    event.acceptDrop (event.getSourceActions());
                    node.drop (event); // this is the method that does the work
                    event.dropComplete (true);
                } else {
                    event.rejectDrop();
                }
            }
            // Cleared on both the accepted and rejected paths after the drop is handled.
            m_bDraggingOver = false;
        }

        public void dropActionChanged (DropTargetDragEvent event) {
            // you can change the cursor here
        }
    }

}
