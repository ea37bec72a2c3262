package com.ralnoro.workspace.visuals.tree;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.workspace.DNDObject;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.OpRequestUI;
import com.ralnoro.workspace.OpRequestUICancellableRunnable;
import com.ralnoro.workspace.WATextField;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WorkspaceFile;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsAbstractApplicationActionsManager;
import com.ralnoro.workspace.WsAbstractApplicationFrameworkManager;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsAbstractOperation;
import com.ralnoro.workspace.WsActionContextInterface;
import com.ralnoro.workspace.WsLockManager;
import com.ralnoro.workspace.WsSelectionChangedEvent;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.changemanagement.CMMetadataUtil;
import com.ralnoro.workspace.metadata.WsMetadataNameUtil;
import com.ralnoro.workspace.models.DecoratableIcon;
import com.ralnoro.workspace.models.SimpleBrowseObject;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.CategoryTreeNode;
import com.ralnoro.workspace.models.tree.DropTargetResult;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.ITreeNode;
import com.ralnoro.workspace.models.tree.SimpleBrowseObjectTreeNode;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;

import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The base functionality for trees containing <code>SimpleObject</code>s.
 */
public abstract class AbstractBaseTree extends JTree implements IBaseTree, ITreeModel.IconDecoratorListener
{
    private static WAdminResource bundle = WAdminResource.getBundle(AbstractBaseTree.class);

    private static final String UICLASSID = "BaseTreeUI";
    private static final String ICON_DECORATION_OPTION_KEY = "Workspace.ShowIconDecorations";

    private Object[] m_aSelectedObjects = new Object[0];
    private boolean m_bContextMenusEnabled;
    private boolean m_bDraggingEnabled;
    private boolean m_bIconDecorationsSupported;
    private boolean m_bIconDecorationsEnabled;
    private Action m_userDefaultAction;

    private cIconDecoratorThreadGroup m_decoratorGroup;
    private cAppDefaultsListener m_appDefaultsListener;

    private DragSource m_dragSource;
    private DropTarget m_dropTarget;

    private Color m_clrSelectionBackground;
    private Color m_clrSelectionForeground;
    private Color m_clrNonFocusSelectionBackground;
    private Color m_clrNonFocusSelectionForeground;

    protected WsActionContextInterface m_context;

    protected WsAbstractAction m_expandAction;
    protected WsAbstractAction m_collapseAction;
    protected WsAbstractAction m_expandAllAction;
    protected WsAbstractAction m_newFolderAction;
    protected WsAbstractAction m_renameAction;
    protected WsAbstractAction m_deleteAction;
    protected WsAbstractAction m_refreshAction;
    protected WsAbstractAction m_popupAction;
    protected WsAbstractAction m_defaultAction;
    protected WsAbstractAction m_propertiesAction;
    protected WsAbstractAction m_runAction;


    /**
     * Constructs an <code>AbstractBaseTree</code>.
     */
    public AbstractBaseTree()
    {
        this(null);
    }


    /**
     * Constructs an <code>AbstractBaseTree</code> using the given tree model.
     */
    public AbstractBaseTree(ITreeModel model) {
        super(model);

        // Turn on editing of nodes.
        setEditable(true);
        setInvokesStopCellEditing(true);
        // The actions must exist before createKeyActionMappings() puts them into the action map.
        createActions();
        createKeyActionMappings();
        setContextMenusEnabled(true);
        setDraggingEnabled(true);

        // Keep a reference to the listener so it can be removed again in dispose().
        m_appDefaultsListener = new cAppDefaultsListener();
        WorkspaceFile appDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
        appDefaultsFile.addPropertyChangeListener(m_appDefaultsListener);
        setIconDecorationsEnabled(appDefaultsFile.getPropertyBoolean(ICON_DECORATION_OPTION_KEY, true));

        // Set the colors to null so that they'll get the look and feel defaults
        setSelectionBackground(null);
        setSelectionForeground(null);
        setNonFocusSelectionBackground(null);
        setNonFocusSelectionForeground(null);

        // Called after the actions exist and before the listeners and renderer are installed.
        m_context = createActionContext();
        addTreeExpansionListener(createExpansionListener());
        addTreeSelectionListener(createSelectionListener());

        TreeCellRenderer renderer = createTreeCellRenderer();
        setCellRenderer(renderer);
        setCellEditor(createTreeCellEditor(renderer));

        m_dragSource = new DragSource();

        // Associate the DragGestureListener with the drag source
        m_dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, createDragGestureListener());
        // Dropping accepts copy and move. isDroppingEnabled() and setDroppingEnabled() act on this
        // target.
        m_dropTarget = new DropTarget(this, createDropTargetListener());
        m_dropTarget.setDefaultActions(DnDConstants.ACTION_COPY_OR_MOVE);
    }


    /**
     * The BaseTreeUI class name is registered under this key the first time it is needed, so
     * UIManager can create the tree's UI from it. The class object is cached in a static field.
     */
    public String getUIClassID()
    {
        // Register the real UI with UIManager if it hasn't been done yet.
        if (UIManager.get(UICLASSID) == null)
        {
            UIManager.put(UICLASSID, (baseTreeUIClass == null ? (baseTreeUIClass = classForName("com.ralnoro.workspace.visuals.tree.BaseTreeUI")) : baseTreeUIClass).getName());
            
        }

        return UICLASSID;
    }


    /**
     * Only ITreeModel instances are accepted. The old model stops forwarding icon-decoration
     * events to this tree and is disposed before the new model is installed, so a replaced model
     * cannot be reused afterwards.
     */
    public void setModel(TreeModel newModel) {
        if (!(newModel instanceof ITreeModel)) {
            throw new IllegalArgumentException("The tree model must be an ITreeModel.");
        }
        
        // Get the old model and dispose of it
        ITreeModel oldModel = (ITreeModel)getModel();
        if (oldModel != null) {
            oldModel.removeIconDecoratorListener(this);
            oldModel.dispose();
        }
        super.setModel(newModel);
        
        ((ITreeModel)newModel).addIconDecoratorListener(this);
    }


    protected void createActions()
    {
        m_expandAction = new cExpandAction();
        m_collapseAction = new cCollapseAction();
        m_expandAllAction = new cExpandAllAction();
        m_newFolderAction = new cNewFolderAction();
        m_renameAction = new cRenameAction();
        m_deleteAction = new cDeleteAction();
        m_refreshAction = new cRefreshAction();
        m_popupAction = new cPopupAction();
        m_defaultAction = new cDefaultAction();

        WsAbstractApplicationActionsManager amanager = WsAbstractApplicationActionsManager.getInstance();
        if (amanager != null)
        {
            m_propertiesAction = amanager.getAction("Application:Properties");
            m_runAction = amanager.getAction("Application:Run");
        }
    }


    /**
     * Called from the constructor, before any subclass fields are initialized.
     */
    protected abstract WsActionContextInterface createActionContext();


    protected void createKeyActionMappings() {
        // Associate keyboard actions with the tree
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F10, InputEvent.SHIFT_DOWN_MASK, false), "popup");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_CONTEXT_MENU, 0, false), "popup");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, false), "refresh");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, false), "copy");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK, false), "paste");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_DOWN_MASK, false), "copy");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_DOWN_MASK, false), "paste");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, 0, false), "rename");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false), "delete");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false), "default");
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_MULTIPLY, 0, false), "expandall");

        // Associate the actions with the tree. When shortcut keys are pressed,
        // the tree will perform the following actions.
        getActionMap().put("popup", m_popupAction);
        getActionMap().put("refresh", m_refreshAction);
        getActionMap().put("rename", m_renameAction);
        getActionMap().put("delete", m_deleteAction);
        getActionMap().put("default", m_defaultAction);
        getActionMap().put("expandall", m_expandAllAction);

        // Copy and paste use the application's shared actions.
        WsAbstractApplicationActionsManager amanager = WsAbstractApplicationActionsManager.getInstance();
        // Copy and paste key bindings resolve to an action only when an application actions
        // manager exists.
        if (amanager != null)
        {
            WsAbstractAction copyAction = amanager.getAction("Common:Copy");
            WsAbstractAction pasteAction = amanager.getAction("Common:Paste");
            WsAbstractAction pasteSpecialAction = amanager.getAction("Common:PasteSpecial");

            getActionMap().put("copy", copyAction);
            getActionMap().put("paste", pasteAction);
            getActionMap().put("pastespecial", pasteSpecialAction);

        }
    }


    // Factory methods for listeners, renderer, editor and operations

    protected TreeExpansionListener createExpansionListener()
    {
        return new cExpansionListener();
    }


    protected TreeSelectionListener createSelectionListener()
    {
        return new cSelectionListener();
    }


    protected DragGestureListener createDragGestureListener()
    {
        return new cDragGestureListener();
    }


    protected DragSourceListener createDragSourceListener()
    {
        // By default, don't have a drag source listener
        return null;
    }


    protected DropTargetListener createDropTargetListener()
    {
        return new cDropTargetListener();
    }


    protected TreeCellRenderer createTreeCellRenderer()
    {
        return new cTreeCellRenderer();
    }


    protected TreeCellEditor createTreeCellEditor(TreeCellRenderer renderer)
    {
        return new cTreeCellEditor(this, renderer);
    }


    protected TreeModelListener createTreeModelListener() {
        return new cTreeModelHandler();
    }


    protected OpRequestUICancellableRunnable createDeleteOperation(IDataTreeNode[] deleteNodes, OpRequestUI opUI) {
        return new DeleteOperation(deleteNodes, opUI);
    }


    /**
     * The app-defaults listener is an inner class that refers to this tree, so it is removed here
     * so the file no longer refers to the tree. The model is disposed as well, so the tree must
     * not be used after this call.
     */
    public void dispose()
    {
        WorkspaceFile appDefaultsFile = Workspace.getWorkspace().getAppDefaultsFile();
        appDefaultsFile.removePropertyChangeListener(m_appDefaultsListener);

        // May be null if no threads were ever created.
        if (m_decoratorGroup != null)
            m_decoratorGroup.dispose();

        ((ITreeModel)getModel()).removeIconDecoratorListener(this);
        ((ITreeModel)getModel()).dispose();
    }


    /**
     * Activates or deactivates the tree's actions. If this tree is being
     * selected, sets the selection provider to be this tree.
     */
    public void updateWorkspaceUIComponents(boolean selecting)
    {
        // When the tree is deselected, both managers' selection providers are cleared to null
        // rather than left pointing at this tree.
        WsAbstractApplicationActionsManager amanager = WsAbstractApplicationActionsManager.getInstance();
        if (amanager != null)
            amanager.setSelectionProvider(selecting ? this : null);

        WsAbstractApplicationFrameworkManager fmanager = WsAbstractApplicationFrameworkManager.getInstance();
        if (fmanager != null)
            fmanager.setSelectionProvider(selecting ? this : null);

        m_expandAction.setActive(selecting);
        m_collapseAction.setActive(selecting);
        m_expandAllAction.setActive(selecting);
        m_newFolderAction.setActive(selecting);
        m_renameAction.setActive(selecting);
        m_deleteAction.setActive(selecting);
        m_refreshAction.setActive(selecting);
        m_popupAction.setActive(selecting);
        m_defaultAction.setActive(selecting);
        // These two actions come from the application manager and are null when no manager existed
        // in createActions().
        if (m_propertiesAction != null)
            m_propertiesAction.setActive(selecting);
        if (m_runAction != null)
            m_runAction.setActive(selecting);
    }


    protected void updateActions()
    {
        ITreeNode[] selNodes = getSelectedNodes();
        boolean bAnythingSelected = selNodes.length > 0;
        boolean bSingleSelected = (selNodes.length == 1);
        // Both flags start false when nothing is selected. With an empty selection, expand,
        // collapse and delete are therefore disabled and only new folder is enabled.
        boolean bAllIDataTreeNodes = bAnythingSelected;
        boolean bAllFolders = bAnythingSelected;
        boolean bAllExpanded = true;
        boolean bNoneExpanded = true;
        boolean bAllRenameAllowed = true;
        boolean bAllDeleteAllowed = true;

        for (int i = 0; i < selNodes.length; i++)
        {
            ITreeNode node = selNodes[i];
            
            if (node instanceof IDataTreeNode) {
                // The rename and delete permissions come only from data nodes. A non-data node in
                // the selection clears bAllIDataTreeNodes instead, and that disables rename and
                // delete below.
                bAllRenameAllowed &= ((IDataTreeNode)node).isRenameAllowed();
                bAllDeleteAllowed &= ((IDataTreeNode)node).isDeleteAllowed();
            }
            else {
                bAllIDataTreeNodes = false;
            }
            
            // Does the node represent a folder?
            if (node.isFolder())
            {
                boolean bExpanded = isExpanded(getPathFor(node));
                bAllExpanded = bAllExpanded & bExpanded;
                bNoneExpanded = bNoneExpanded & (!bExpanded);
            }
            else
            {
                bAllFolders = false;
            }
        }

        // Expand needs every selected node to be a collapsed folder, and collapse needs every one
        // to be expanded. A mixed selection disables both.
        m_expandAction.setEnabled(bAllFolders & bNoneExpanded);
        m_collapseAction.setEnabled(bAllFolders & bAllExpanded);
        // A new folder goes under the root when nothing is selected, or under exactly one selected
        // folder.
        m_newFolderAction.setEnabled(!bAnythingSelected || (bSingleSelected && bAllFolders));
        m_renameAction.setEnabled(bSingleSelected && bAllIDataTreeNodes && bAllRenameAllowed);
        m_deleteAction.setEnabled(bAllIDataTreeNodes && bAllDeleteAllowed);
        m_defaultAction.setEnabled(bSingleSelected && (bAllFolders || bAllIDataTreeNodes));
    }


    /**
     * Returns the user-defined default action, or <code>null</code> if none has been set.
     */
    public Action getUserDefaultAction()
    {
        return m_userDefaultAction;
    }


    /**
     * Sets the default action that the caller wishes to have performed instead of <code>onDefault()</code>.
     */
    public void setUserDefaultAction(Action userDefaultAction)
    {
        m_userDefaultAction = userDefaultAction;
    }


    /**
     * Returns <code>true</code> if context menus are enabled for this tree; <code>false</code> otherwise.
     */
    public boolean isContextMenusEnabled()
    {
        return m_bContextMenusEnabled;
    }


    /**
     * Sets whether or not the context menus are enabled for the tree.
     */
    public void setContextMenusEnabled(boolean enabled)
    {
        m_bContextMenusEnabled = enabled;
    }


    /**
     * Returns <code>true</code> if dragging is enabled for this tree; <code>false</code> otherwise.
     */
    public boolean isDraggingEnabled()
    {
        return m_bDraggingEnabled;
    }


    /**
     * Sets whether or not dragging is enabled for this tree.
     */
    public void setDraggingEnabled(boolean enabled)
    {
        m_bDraggingEnabled = enabled;
    }


    /**
     * Returns <code>true</code> if dropping is enabled for this tree; <code>false</code> otherwise.
     */
    public boolean isDroppingEnabled()
    {
        return m_dropTarget.isActive();
    }


    /**
     * Sets whether or not dropping is enabled for this tree.
     */
    public void setDroppingEnabled(boolean enabled)
    {
        m_dropTarget.setActive(enabled);
    }


    public boolean isIconDecorationsSupported()
    {
        return m_bIconDecorationsSupported;
    }


    public void setIconDecorationsSupported(boolean supported)
    {
        m_bIconDecorationsSupported = supported;
    }


    public boolean isIconDecorationsEnabled()
    {
        return m_bIconDecorationsEnabled;
    }


    public void setIconDecorationsEnabled(boolean enabled)
    {
        m_bIconDecorationsEnabled = enabled;
    }


    /**
     * Sets the <code>Color</code> used for the background of selected cells.
     *
     * @param color The color to use for the selection background. To use the look and feel's default value, use <code>null</code>.
     */
    public void setSelectionBackground(Color color)
    {
        if (color == null)
            m_clrSelectionBackground = UIManager.getColor("Tree.selectionBackground");
        else
            m_clrSelectionBackground = color;

        repaint();
    }


    public Color getSelectionBackground()
    {
        return m_clrSelectionBackground;
    }


    /**
     * Sets the <code>Color</code> used for the foreground of selected cells.
     *
     * @param color The color to use for the selection foreground. To use the look and feel's default value, use <code>null</code>.
     */
    public void setSelectionForeground(Color color)
    {
        if (color == null)
            m_clrSelectionForeground = UIManager.getColor("Tree.selectionForeground");
        else
            m_clrSelectionForeground = color;

        repaint();
    }


    public Color getSelectionForeground()
    {
        return m_clrSelectionForeground;
    }


    /**
     * Sets the <code>Color</code> used for the background of selected cells when the tree doesn't have focus.
     *
     * @param color The color to use for the non-focused selection background. To use the default value, use <code>null</code>.
     */
    public void setNonFocusSelectionBackground(Color color)
    {
        if (color == null)
        {
            /** bkgrdColor is a mix of two colors: The default shadow color and the background color. */
            Color bkgrdColor = UIManager.getColor("Tree.background");
            // Each channel is the integer average of the shadow colour and the tree background.
            // For example, a shadow of (128,128,128) and a background of (255,255,255) give
            // (191,191,191).
            int bkgrdRed = ( SystemColor.controlShadow.getRed() + bkgrdColor.getRed() ) / 2;
            int bkgrdGreen = ( SystemColor.controlShadow.getGreen() + bkgrdColor.getGreen() ) / 2;
            int bkgrdBlue = ( SystemColor.controlShadow.getBlue() + bkgrdColor.getBlue() ) / 2;
            m_clrNonFocusSelectionBackground = new Color(bkgrdRed, bkgrdGreen, bkgrdBlue);
        }
        else
        {
            m_clrNonFocusSelectionBackground = color;
        }

        repaint();
    }


    public Color getNonFocusSelectionBackground()
    {
        return m_clrNonFocusSelectionBackground;
    }


    /**
     * Sets the <code>Color</code> used for the foreground of selected cells when the tree doesn't have focus.
     *
     * @param color The color to use for the non-focused selection foreground. To use the tree's foreground, use <code>null</code>.
     */
    public void setNonFocusSelectionForeground(Color color)
    {
        if (color == null)
            m_clrNonFocusSelectionForeground = getForeground();
        else
            m_clrNonFocusSelectionForeground = color;

        repaint();
    }


    public Color getNonFocusSelectionForeground()
    {
        return m_clrNonFocusSelectionForeground;
    }


    public void addSelectionChangedListener(WsSelectionChangedListener l)
    {
        listenerList.add((selectionChangedListenerClass == null ? (selectionChangedListenerClass = classForName("com.ralnoro.workspace.WsSelectionChangedListener")) : selectionChangedListenerClass), l);
    }


    public void removeSelectionChangedListener(WsSelectionChangedListener l)
    {
        listenerList.remove((selectionChangedListenerClass == null ? (selectionChangedListenerClass = classForName("com.ralnoro.workspace.WsSelectionChangedListener")) : selectionChangedListenerClass), l);
    }


    /**
     * A single selected node that is not a browse object, or one whose metadata cannot be read,
     * leaves the status text empty. Any other count, including zero, shows the number selected.
     */
    protected void updateStatusBar()
    {
        String message = "";

        // Everytime a tree node is selected/unselected, update the status bar.
        //
        ITreeNode[] selNodes = getSelectedNodes();
        int numSelected = selNodes.length;
        if (numSelected == 1)
        {
            if (selNodes[0] instanceof SimpleBrowseObjectTreeNode)
            {
                try
                {
                    SimpleBrowseObject obj = ((SimpleBrowseObjectTreeNode) selNodes[0]).getSimpleBrowseObject();

                    String name = obj.getName();
                    String type = obj.getPublicType();
                    String lockedBy = CMMetadataUtil.getLockedByName(obj);
                    if (lockedBy != null)
                        message = bundle.formatString("AbstractBaseTree.ObjectCheckedOutBy.fmt", name, type, lockedBy);
                    else
                        message = bundle.formatString("AbstractBaseTree.ObjectNameAndPublicType.fmt", name, type);
                }
                catch (MdException mde)
                {
                    // Do nothing.
                }
                catch (RemoteException e)
                {
                    Workspace.handleRemoteException(e);
                }
            }
        }
        else
            message = bundle.formatString("AbstractBaseTree.NumberSelected.fmt", Integer.toString(numSelected));

        Workspace.getWorkspace().setStatusText(message);
    }


    /**
     * One object may appear at several places in the tree, and every matching node is selected.
     * The lead selection is then scrolled into view.
     */
    public void selectObjects(SimpleObject[] objs)
    {
        clearSelection();

        for (int i = 0; i < objs.length; i++)
        {
            String fqid = objs[i].getID();
            List nodes = ((ITreeModel)getModel()).findNodes(fqid);
            for (int j = 0; j < nodes.size(); j++)
            {
                addSelectionPath(getPathFor((ITreeNode)nodes.get(j)));
            }
        }

        scrollPathToVisible(getLeadSelectionPath());
    }


    public Object[] getSelectedObjects()
    {
        return m_aSelectedObjects;
    }


    protected void setSelectedObjects(Object[] objects)
    {
        m_aSelectedObjects = objects;
    }


    public ITreeNode getSelectedNode()
    {
        return (ITreeNode)getLastSelectedPathComponent();
    }


    /**
     * Returns the currently selected nodes.
     */
    public ITreeNode[] getSelectedNodes()
    {
        TreePath[] selectedPaths = getSelectionPaths();
        int numSelected = (selectedPaths == null) ? 0 : selectedPaths.length;

        ITreeNode[] selectedNodes = new ITreeNode[numSelected];
        for (int i = 0; i < numSelected; i++)
            selectedNodes[i] = (ITreeNode)selectedPaths[i].getLastPathComponent();

        return selectedNodes;
    }


    public IDataTreeNode getSelectedDataNode()
    {
        IDataTreeNode selectedDataNode = null;
        ITreeNode node = getSelectedNode();
        if (node instanceof IDataTreeNode)
            selectedDataNode = (IDataTreeNode)node;

        return selectedDataNode;
    }


    /**
     * Returns the currently selected nodes that are of type IDataTreeNode.
     */
    public IDataTreeNode[] getSelectedDataNodes()
    {
        ITreeNode[] selectedNodes = getSelectedNodes();
        List selectedDataNodesList = new ArrayList();

        for (int i = 0; i < selectedNodes.length; i++)
        {
            if (selectedNodes[i] instanceof IDataTreeNode)
                selectedDataNodesList.add(selectedNodes[i]);
        }
        IDataTreeNode[] selectedDataNodes = (IDataTreeNode[])selectedDataNodesList.toArray(new IDataTreeNode[selectedDataNodesList.size()]);

        return selectedDataNodes;
    }


    protected void fireSelectionChangedEvent()
    {
        WsSelectionChangedListener[] listeners = (WsSelectionChangedListener[])listenerList.getListeners((selectionChangedListenerClass == null ? (selectionChangedListenerClass = classForName("com.ralnoro.workspace.WsSelectionChangedListener")) : selectionChangedListenerClass));
        if (listeners.length == 0)
            return;

        WsSelectionChangedEvent event = new WsSelectionChangedEvent(this);
        for (int i = 0; i < listeners.length; i++)
            listeners[i].selectionChanged(event);
    }


    public void decorateIcons(ITreeNode[] nodes)
    {
        // This does nothing unless decorations are both supported and enabled. Each call starts a
        // new thread in a shared low-priority group that is created on the first call.
        if (!m_bIconDecorationsSupported || !m_bIconDecorationsEnabled)
            return;

        if (m_decoratorGroup == null)
            m_decoratorGroup = new cIconDecoratorThreadGroup();

        Thread thread = new cIconDecoratorThread(m_decoratorGroup, nodes);
        thread.start();
    }


    /**
     * Refresh the tree.
     */
    public void refresh()
    {
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null)
            window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try
        {
            ITreeModel model = (ITreeModel)getModel();
            ITreeNode root = (ITreeNode)model.getRoot();
            // Make a copy of the tree node so we know what is supposed to be expanded
            // after anything that might have been there is removed.
            ITreeNode oldRoot = (ITreeNode)root.clone();

            model.removeAllChildren(root);
            // Mark the root as unpopulated so that its children are loaded again.
            root.setPopulated(false);

            refreshNode(root, oldRoot);

            // Fire the tree expanded for the root and it will handle the expansion
            // of the tree.
            fireTreeExpanded(getPathFor(root));
        }
        finally
        {
            if (window != null)
                window.setCursor(Cursor.getDefaultCursor());
        }
    }


    /**
     * Rebuilds the expansion state of currentNode to match oldNode. Only branches that were
     * expanded before are visited. Children are matched with equals(), and each old child is
     * paired with its first equal new child. Old children that no longer exist are skipped. The
     * cost is old-children times new-children comparisons for each expanded level.
     */
    protected void refreshNode(ITreeNode currentNode, ITreeNode oldNode)
    {
        if (oldNode.isExpanded())
        {
            expandNode(currentNode);

            int oldChildCount = oldNode.getChildCount();
            int newChildCount = currentNode.getChildCount();
            for (int k = 0; k < oldChildCount; k++)
            {
                ITreeNode oldChildNode = (ITreeNode)oldNode.getChildAt(k);
                for (int l = 0; l < newChildCount; l++)
                {
                    ITreeNode newChildNode = (ITreeNode)currentNode.getChildAt(l);
                    if (oldChildNode.equals(newChildNode))
                    {
                        refreshNode(newChildNode, oldChildNode);
                        break;
                    }
                }
            }
            expandPath(getPathFor(currentNode));
        }
    }


    public void expandRoot()
    {
        if (treeModel != null && treeModel.getRoot() != null)
        {
            fireTreeExpanded(new TreePath(treeModel.getRoot()));
        }
    }


    /**
     * Expands the node.
     */
    protected void expandNode(ITreeNode node)
    {
        // Read before expand(). Icons are then decorated only when this call actually loaded the
        // children, and not again each time an already loaded node is re-expanded.
        boolean wasPopulated = node.isPopulated();
        node.expand();
        // Needed because some nodes may be empty, and the isExpanded()
        // may not tell the true story as to whether something is expanded.
        node.setExpanded(true);

        // If the node's children were just loaded, decorate their icons.
        if (m_bIconDecorationsSupported && m_bIconDecorationsEnabled && !wasPopulated)
        {
            List list = Collections.list(node.children());
            decorateIcons( (ITreeNode[])list.toArray(new ITreeNode[list.size()]) );
        }
    }


    /**
     * Recursively expand all the nodes under the given node.
     */
    public void expandAllUnderNode(ITreeNode node)
    {
        // expandPath() comes first so that the expansion listener loads this node's children
        // before getChildCount() is read below.
        expandPath(getPathFor(node));

        int size = node.getChildCount();
        for (int i = 0; i < size; i++)
        {
            ITreeNode child = (ITreeNode)node.getChildAt(i);

            if (child.getAllowsChildren())
                expandAllUnderNode(child);
        }
    }


    protected void onExpand()
    {
        ITreeNode[] selectedNodes = getSelectedNodes();
        for (int i = 0; i < selectedNodes.length; i++)
            expandPath(getPathFor(selectedNodes[i]));
    }


    protected void onCollapse()
    {
        ITreeNode[] selectedNodes = getSelectedNodes();
        for (int i = 0; i < selectedNodes.length; i++)
            collapsePath(getPathFor(selectedNodes[i]));
    }


    protected void onExpandAll()
    {
        ITreeNode[] selectedNodes = getSelectedNodes();

        // If nothing was selected then the request was to do a full expand.
        if (selectedNodes.length == 0)
        {
            ITreeNode root = (ITreeNode)getModel().getRoot();
            expandAllUnderNode(root);
        }
        else
        {
            // Expand every selected folder.
            for (int i = 0; i < selectedNodes.length; i++)
            {
                if (selectedNodes[i].isFolder())
                    expandAllUnderNode(selectedNodes[i]);
            }
        }
    }


    protected void onNewFolder()
    {
        try
        {
            MdObjectStore currentSessionStore = Workspace.getMdFactory().createObjectStore(null, "AbstractBaseTree:onNewFolder");
            try
            {
                // If no node is selected or a data node is selected, the folder is placed either under the root
                //  or the data node, respectively.
                ITreeNode selectedNode = getSelectedNode();
                // A selected node that is not a data node gives no folder and no message. The
                // store is still disposed in the finally block.
                if (selectedNode != null && !(selectedNode instanceof IDataTreeNode))
                {
                    return;
                }

                // Expand the selected node so the new folder will be visible.
                expandPath(getSelectionPath());

                Root parentObject = null;
                if (selectedNode == null)
                {
                    // Without a selection, the folder is created under the root folder of the authorization server.
                    ITreeNode rootNode = (ITreeNode)getModel().getRoot();
                    parentObject = (Root)Workspace.getWorkspace().getUserContext().getAuthServer().getRootFolder().getRepositoryEntity();
                }
                else
                {
                    SimpleObject sobj = (SimpleObject)((IDataTreeNode)selectedNode).getData();
                    if (sobj == null)
                    {
                        return;
                    }

                    parentObject = (Root)Workspace.getMdFactory().createComplexMetadataObject(currentSessionStore, sobj.getName(), sobj.getMetadataType(), sobj.getID());
                }

                // The folder is written to the metadata server with a temporary unique name. It is
                // then located in the model by its FQID and put into edit mode so the user can
                // give it a real name.
                Tree newFolder = createNewFolder(parentObject, currentSessionStore);

                String newFolderFqid = newFolder.getFQID();
                List folderNodes = ((ITreeModel)getModel()).findNodes(newFolderFqid);
                for (int i = 0; i < folderNodes.size(); i++)
                {
                    // When several nodes show the new folder, the last one found stays selected
                    // and becomes the lead path that editing starts on.
                    setSelectionPath(getPathFor((ITreeNode)folderNodes.get(i)));
                }

                startEditingAtPath(getLeadSelectionPath());
            }
            catch(MdException exc)
            {
                MessageUtil.displayMetadataExceptionMessage(exc, "Creating");
            }
            catch (ServiceException e)
            {
                MessageUtil.displayMessage(e.getLocalizedMessage(), MessageUtil.ERROR_MESSAGE);
            }
            finally
            {
                currentSessionStore.dispose();
            }
        }
        catch (RemoteException e)
        {
            Workspace.handleRemoteException(e);
        }
    }


    protected void onRename()
    {
        startEditingAtPath(getSelectionPath());
    }


    protected void onDelete()
    {
        cancelEditing();

        IDataTreeNode[] selectedNodes = getSelectedDataNodes();
        StringBuffer deletingNames = new StringBuffer();

        // Locked objects cannot be deleted.
        //
        if (isAnyObjectInUse(selectedNodes, "Common.ObjectInUseNoDelete.Text.fmt"))
        {
            return;
        }

        // make list of deleted names
        if (selectedNodes.length == 1)
        {
            deletingNames.append(selectedNodes[0].getName());
        }
        else if (selectedNodes.length == 2)
        {
            deletingNames.append(bundle.formatString("Common.TwoNames.fmt", selectedNodes[ 0 ].getName(), selectedNodes[ 1 ].getName()));
        }
        else
        {
            // Three or more names. At most 20 are considered. For 25 selected nodes, count is 20,
            // the first 19 names are joined and the "and others" form is used. For 5 selected
            // nodes, the first 4 are joined and the loop leaves i at 4, so the fifth name is added
            // with the last-name form.
            String nameList = "";
            int count = Math.min(selectedNodes.length, 20);
            int i = 0;

            for (; i < count - 1; i++)
                nameList = bundle.formatString("Common.ConcatenateNames.fmt", nameList, selectedNodes[i].getName());

            if (count < selectedNodes.length)
                nameList = bundle.formatString("Common.AndOthers.fmt", nameList);
            else
                nameList = bundle.formatString("Common.LastName.fmt", nameList, selectedNodes[i].getName());

            deletingNames.append(nameList);
        }

        // make confirmation message
        String confirmationMessage = bundle.formatString("Common.ConfirmDelete.Text.txt", deletingNames.toString());
        // The recursive-delete warning is appended only once, even when several folders are
        // selected.
        for (int i = 0; i < selectedNodes.length; i++)
        {
            // check if deleting recursively
            if (selectedNodes[i].isFolder())
            {
                confirmationMessage = confirmationMessage + "  " + bundle.getString("Common.RecursiveDelete.txt");
                break;
            }
        }

        // The delete runs only when the dialog returns YES_OPTION.
        if (MessageUtil.displayMessage(confirmationMessage,
                bundle.getString("Common.ConfirmDelete.Title.txt"),
                MessageUtil.INFORMATION_MESSAGE,
                MessageUtil.YES_NO_OPTION) == MessageUtil.YES_OPTION)
        {
            OpRequestUI opui = new OpRequestUI(Workspace.getWorkspace(),
                    bundle.getString("AbstractBaseTree.DeleteProgressIndicator.MessagePrototype.txt"),
                    bundle.getString("AbstractBaseTree.DeleteProgressIndicator.Title.txt"));
            opui.setDelayBeforeProgressCancelDialog(200);
            
            opui.executeWithCancel( createDeleteOperation(selectedNodes, opui) );
            Workspace.getDefaultLogger().debug("Finished waiting on delete");
        }
    }


    protected void onRefresh()
    {
        refresh();
    }


    protected void onPopup()
    {
        // The menu opens at the lead selection's row, or at the tree's location when nothing is
        // selected or that row is not shown.
        Rectangle r = (isSelectionEmpty() ? null : getPathBounds(getLeadSelectionPath()));
        Point p = (r == null ? getLocation() : r.getLocation());
        onPopup(this, p.x, p.y);
    }


    /**
     * This does nothing when context menus are disabled. When they are enabled, an actions manager
     * is required, and an empty menu is not shown.
     */
    protected void onPopup(Component forwhom, int x, int y)
    {
        if (m_bContextMenusEnabled)
        {
            WsAbstractApplicationActionsManager amanager = WsAbstractApplicationActionsManager.getInstance();
            if (amanager == null)
                throw new IllegalStateException("An instance of WsAbstractApplicationActionsManager is required for context menu support.");

            JPopupMenu popupMenu = amanager.createPopupMenuFor(m_context);
            if (popupMenu != null && popupMenu.getComponentCount() > 0)
                popupMenu.show(forwhom, x, y);
        }
    }


    protected void onDefault()
    {
        // Element 0 is the data of the first selected node as collected by the selection listener,
        // and it may be null for a data node without data.
        Object firstSelObject = (m_aSelectedObjects.length > 0) ? m_aSelectedObjects[0] : null;
        if (firstSelObject == null && m_aSelectedObjects.length > 0)
        {
            // Do nothing
            return;
        }
        else if (firstSelObject instanceof SimpleBrowseObject)
        {
            // let the application actions manager perform the default action for this type of object
            WsAbstractApplicationActionsManager amanager = WsAbstractApplicationActionsManager.getInstance();
            if (amanager != null)
                amanager.performDefaultActionFor(this, firstSelObject, m_context);
        }
        else if (getSelectedNode().isFolder())
        {
            // toggle the folder's expansion
            TreePath path = getSelectionPath();
            if (isExpanded(path))
            {
                collapsePath(path);
            }
            else
            {
                expandPath(path);
            }
        }
    }


    protected void onDrop(Object[] droppedObjects, ITreeNode targetNode) {
        targetNode.drop(droppedObjects);
    }


    /**
     * Finds the objects being dragged from within the DND object.
     *
     * @param dtde The drag event fired by the DropTargetListener.
     * @return The dragged objects, or an empty array if there are none.
     */
    private Object[] getDraggedObjects(DropTargetDragEvent dtde)
    {
        // The first DNDObject flavor found supplies the objects. Other flavors are ignored.
        DataFlavor[] flavors = dtde.getCurrentDataFlavors();

        for (int i = 0; i < flavors.length; i++)
        {
            if (flavors[i] instanceof DNDObject.DNDObjectFlavor)
            {
                // Found our data type. Get the objects and return them
                DNDObject.DNDObjectFlavor oflavor = (DNDObject.DNDObjectFlavor)flavors[i];
                return oflavor.getData().getObjects().toArray();
            }
        }

        return new Object[0];
    }


    /**
     * Finds the objects being dropped from within the DND object.
     *
     * @param dte The drop event fired by the DropTargetListener.
     * @return The dropped objects, or an empty array if there are none.
     */
    private Object[] getDroppedObjects(DropTargetDropEvent dte)
    {
        DataFlavor[] flavors = dte.getCurrentDataFlavors();

        for (int i = 0; i < flavors.length; i++)
        {
            if (flavors[i] instanceof DNDObject.DNDObjectFlavor)
            {
                // Found our data type. Get the objects and return them
                DNDObject.DNDObjectFlavor oflavor = (DNDObject.DNDObjectFlavor)flavors[i];
                return oflavor.getData().getObjects().toArray();
            }
        }

        return new Object[0];
    }


    /**
     * Checks if any object is in use. If a locked object is found, a message will be shown.
     *
     * @param nodes      The nodes to check.
     * @param messageKey The key of the message format shown with the locked object's name.
     * @return true if any of the objects are locked, false otherwise.
     */
    protected boolean isAnyObjectInUse(IDataTreeNode[] nodes, String messageKey)
    {
        // Check for locks.
        for (int index = 0, count = nodes.length; index < count; ++index)
        {
            if (nodes[index] == null)
                continue;

            String fqid = nodes[index].getID();
            
            if (WsLockManager.getInstance().isLocked(fqid))
            {
                String message = bundle.formatString(messageKey, nodes[index].getName());
                MessageUtil.displayMessage(message, MessageUtil.WARNING_MESSAGE);
                return true;
            }
        }

        return false;
    }


    // Return the TreePath for the given ITreeNode.

    protected TreePath getPathFor(ITreeNode node)
    {
        // Assumes every tree node is a DefaultMutableTreeNode.
        return new TreePath(((DefaultMutableTreeNode)node).getPath());
    }


    /**
     * Creates a new Tree, which is rendered as a folder, as a child
     * of the given Object. If the parent object passed in is a type of Tree, the
     * new tree object will be a child of that type. If the parent object passed in is a
     * type of SoftwareComponent, the new tree object will be added to the software component.
     *
     * @param parentObj A type of MetadataObject. The parent object that the new folder will be a child of.
     *
     * @exception MdException
     * @return The new folder created as a child of the parent.
     */
    private Tree createNewFolder(Root parentObj, MdObjectStore mdObjStore) throws MdException, RemoteException
    {
        String projectRepositoryId = null;
        // Only a SoftwareComponent or a Tree can hold a folder. With change management on, the
        // folder is created in the project repository instead of the parent's repository.
        if ( (parentObj instanceof SoftwareComponent) || (parentObj instanceof Tree) )
        {
            // With change management on, the folder is created in the project repository.
            if (Workspace.getWorkspace().isChangeManagementOn())
                projectRepositoryId = Workspace.getWorkspace().getProjectRepositoryId();
            else
                projectRepositoryId = parentObj.getRepositoryID();
        }
        else
        {
            throw new IllegalArgumentException("Argument must be of type SoftwareComponent or Tree");
        }

        // Creates a unique temporary name for the object name.
        String tempName = WsMetadataNameUtil.getUniqueNameForTypeInFolder(bundle.getString("AbstractBaseTree.Untitled.txt"), "Folder", parentObj);
        Tree newFolder = (Tree)Workspace.getMdFactory().createComplexMetadataObject(mdObjStore, tempName, "Tree", projectRepositoryId);
        newFolder.setTreeType("BIP Folder");
        newFolder.setPublicType("Folder");
        newFolder.setUsageVersion(Folder.CURRENT_VERSION.encode());

        if (parentObj instanceof SoftwareComponent)
        {
            // If it's a SoftwareComponent, place the newly created folder
            // under it within the SoftwareComponent's Trees collection.
            newFolder.getSoftwareComponents().add(parentObj);
        }
        else if (parentObj instanceof Tree)
        {
            // If it's a Tree, place newly created folder as a child of that Tree
            newFolder.setParentTree((Tree)parentObj);
        }

        // This writes the new folder and its parent link in one update. Before this call nothing
        // exists on the server.
        newFolder.updateMetadataAll();
        return newFolder;
    }


    /**
     * This listener reacts only when icon decorations are supported and the option value really
     * changes. A change triggers a full refresh so that all icons are rebuilt with or without
     * decorations.
     */
    private class cAppDefaultsListener implements PropertyChangeListener
    {
        public void propertyChange(PropertyChangeEvent evt)
        {
            if (!isIconDecorationsSupported())
                return;

            if (ICON_DECORATION_OPTION_KEY.equals(evt.getPropertyName()))
            {
                // The new value is expected to be a Boolean.
                boolean newValue = ((Boolean)evt.getNewValue()).booleanValue();
                if (AbstractBaseTree.this.isIconDecorationsEnabled() != newValue)
                {
                    AbstractBaseTree.this.setIconDecorationsEnabled(newValue);
                    AbstractBaseTree.this.refresh();
                }
            }
        }
    }

    private class cIconDecoratorThreadGroup extends ThreadGroup
    {
        public cIconDecoratorThreadGroup()
        {
            super(m_context.getType() + "IconDecoratorGroup");
            // Threads created in this group later are capped at this priority, so icon decoration
            // runs at minimum priority and does not compete with the UI.
            setMaxPriority(Thread.MIN_PRIORITY);
        }

        /**
         * ThreadGroup.destroy() throws if any thread in the group is still active, so this loop
         * kills and joins every live decorator thread until activeCount() reaches zero. A thread
         * can finish between activeCount() and enumerate(), which leaves trailing null slots in
         * the array, so each slot is checked. The cast assumes that only cIconDecoratorThread
         * instances are ever started in this group, which decorateIcons() ensures.
         */
        public void dispose()
        {
            // Destroy only works on a ThreadGroup that has no active threads. To derive the list we need to know the count of active threads.
            while (activeCount() > 0)
            {
                Thread[] threadList = new Thread[activeCount()];
                enumerate(threadList);
                for (int i = 0; i < threadList.length; i++)
                {
                    cIconDecoratorThread thd = (cIconDecoratorThread)threadList[i];

                    // Threads that ended since activeCount() leave empty slots.
                    if (thd != null && thd.isAlive())
                    {
                        try
                        {
                            thd.kill();
                            thd.interrupt();
                            thd.join();
                        }
                        catch (InterruptedException e)
                        {
                            // Ignore errors
                        }
                    }
                }
            }

            destroy();
        }

    }

    private class cIconDecoratorThread extends Thread
    {
        private ITreeNode[] m_aNodes;
        private boolean m_bKilled;

        public cIconDecoratorThread(ThreadGroup group, ITreeNode[] nodes)
        {
            super(group, m_context.getType() + "IconDecorator");
            m_bKilled = false;
            m_aNodes = nodes;
        }

        public void run()
        {
            for (int n = 0; n < m_aNodes.length; n++)
            {
                // The kill flag is read once per node, so a killed thread finishes the node it is
                // working on and then stops. dispose() relies on join() returning soon after
                // kill().
                if (m_bKilled)
                    break;

                if (!(m_aNodes[n] instanceof IDataTreeNode))
                    continue;

                final IDataTreeNode node = (IDataTreeNode)m_aNodes[n];
                
                Object nodeData = node.getData();
                Icon nodeIcon = node.getIcon();

                // Decorate the node's icon and refresh the node if the icon changed.
                if (nodeData instanceof SimpleObject && (nodeIcon instanceof DecoratableIcon))
                {
                    if (WsAbstractIconFactory.getInstance().getIconDecorator().decorateIcon( (DecoratableIcon)nodeIcon, (SimpleObject)nodeData))
                    {
                        try
                        {
                            // The model is changed on the event dispatch thread, and this
                            // decorator thread waits for that change before it decorates the next
                            // node. If the wait is interrupted or the update throws, the node is
                            // skipped silently and the loop goes on.
                            SwingUtilities.invokeAndWait(new Runnable() {
                                public void run() { ((ITreeModel)getModel()).nodeChanged(node); }
                            });
                        }
                        catch (InvocationTargetException ex) {}
                        catch (InterruptedException e) {}
                    }
                }
            }
        }


        public void kill()
        {
            m_bKilled = true;
        }

    }

    protected class cExpandAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction
    {
        public cExpandAction()
        {
            super();
            setMenuSupportId("Common:Expand");
        }

        public void actionPerformed(ActionEvent e)
        {
            onExpand();
        }

        /**
         * Context menus show this action exactly when updateActions() has enabled it.
         */
        public boolean isValidForContext(WsActionContextInterface actionContext)
        {
            return isEnabled();
        }

    }

    protected class cCollapseAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction
    {
        public cCollapseAction()
        {
            super();
            setMenuSupportId("Common:Collapse");
        }

        public void actionPerformed(ActionEvent e)
        {
            onCollapse();
        }

        public boolean isValidForContext(WsActionContextInterface actionContext)
        {
            return isEnabled();
        }

    }

    protected class cExpandAllAction extends WsAbstractAction
    {
        public cExpandAllAction()
        {
            super();
        }

        public void actionPerformed(ActionEvent e)
        {
            onExpandAll();
        }
    }
    
    protected class cNewFolderAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction
    {
        public cNewFolderAction()
        {
            super();
            setMenuSupportId("Common:NewFolder");
        }

        public void actionPerformed(ActionEvent e)
        {
            onNewFolder();
        }

        public boolean isValidForContext(WsActionContextInterface actionContext)
        {
            return isEnabled();
        }
    }

    protected class cRenameAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction
    {
        public cRenameAction()
        {
            super();
            setMenuSupportId("Common:Rename");
        }

        public void actionPerformed(ActionEvent e)
        {
            onRename();
        }

        /**
         * Valid only for a non-empty selection in which every selected object is a SimpleObject.
         * This is separate from the enabled state set in updateActions().
         */
        public boolean isValidForContext(WsActionContextInterface actionContext)
        {
            for (int i = 0, length = actionContext.getSelectedObjects().length; i < length; i++)
            {
                Object obj = actionContext.getSelectedObjects()[i];

                if (!(obj instanceof SimpleObject))
                    return false;
            }

            return actionContext.getSelectedObjects().length != 0;
        }
    }

    protected class cDeleteAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction
    {
        public cDeleteAction()
        {
            super();
            setMenuSupportId("Common:Delete");
        }

        public void actionPerformed(ActionEvent e)
        {
            onDelete();
        }

        public boolean isValidForContext(WsActionContextInterface actionContext)
        {
            for (int i = 0, length = actionContext.getSelectedObjects().length; i < length; i++)
            {
                Object obj = actionContext.getSelectedObjects()[i];

                if (!(obj instanceof SimpleObject))
                    return false;
            }

            return actionContext.getSelectedObjects().length != 0;
        }

    }

    protected class cRefreshAction extends WsAbstractAction implements WsAbstractApplicationActionsManager.ContextualAction
    {
        public cRefreshAction()
        {
            super();
            setMenuSupportId("Common:Refresh");
        }

        public void actionPerformed(ActionEvent e)
        {
            onRefresh();
        }

        public boolean isValidForContext(WsActionContextInterface actionContext)
        {
            return isEnabled();
        }
    }

    protected class cPopupAction extends WsAbstractAction
    {
        public cPopupAction()
        {
        }

        public void actionPerformed(ActionEvent e)
        {
            onPopup();
        }
    }

    protected class cDefaultAction extends WsAbstractAction
    {
        public cDefaultAction()
        {
        }

        public void actionPerformed(ActionEvent e)
        {
            // check if user/caller has set a default action. If so, perform this action. Otherwise, the
            //  tree's own default behaviour is performed.
            if (m_userDefaultAction != null && m_userDefaultAction.isEnabled())
                m_userDefaultAction.actionPerformed(e);
            else
                onDefault();
        }
    }

    protected class cDropTargetListener implements DropTargetListener
    {
        protected TreePath[] m_aOriginalSelectedPaths;
        protected TreePath m_currentDragOverPath;

        public void dragEnter(DropTargetDragEvent evt)
        {
            if (!AbstractBaseTree.this.isEditable())
            {
                evt.rejectDrag();
                return;
            }

            // save current selection paths so dragExit() can restore them
            m_aOriginalSelectedPaths = AbstractBaseTree.this.getSelectionPaths();

            // select the element below the cursor
            Point p = evt.getLocation();
            TreePath path = AbstractBaseTree.this.getPathForLocation(p.x, p.y);

            // Add this path to the user's selected paths.  It wasn't originally
            // selected, but as the cursor is hovering over it, it should be highlighted
            if (!AbstractBaseTree.this.isPathSelected(path))
                AbstractBaseTree.this.setSelectionPath(path);

            // The user is unable to drop elsewhere other than on an actual element in the workspace
            if (path == null)
                evt.rejectDrag();
            // The element being dropped on must be a valid drop target
            else
            {
                ITreeNode node = AbstractBaseTree.this.getSelectedNode();
                DropTargetResult result = node.getIsValidDropTargetResult(AbstractBaseTree.this.getDraggedObjects(evt));

                if (result.isValid())
                    evt.acceptDrag(evt.getSourceActions());
                else
                {
                    String reason = result.getReason();
                    if (reason != null && reason.length() > 0)
                        Workspace.getWorkspace().setStatusText(reason);

                    evt.rejectDrag();
                }
            }
        }


        public void dragExit(DropTargetEvent dte)
        {
            // Restore the user's original selection
            AbstractBaseTree.this.setSelectionPaths(m_aOriginalSelectedPaths);
        }


        public void dragOver(DropTargetDragEvent evt)
        {
            if (!AbstractBaseTree.this.isEditable())
            {
                evt.rejectDrag();
                return;
            }

            // scroll the tree if the drag point is close to its edge
            WsUIUtilities.autoscrollForDragEvent(evt);

            // select the element below the cursor
            Point p = evt.getLocation();
            TreePath path = AbstractBaseTree.this.getPathForLocation(p.x, p.y);

            // Add this path to the user's selected paths.  It wasn't originally
            // selected, but as the cursor is hovering over it, it should be highlighted
            if (!AbstractBaseTree.this.isPathSelected(path))
                AbstractBaseTree.this.setSelectionPath(path);

            // The user is unable to drop elsewhere other than on an actual element in the workspace
            if (path == null)
            {
                evt.rejectDrag();
                return;
            }

            // Only re-check the drop target when the hovered path changes
            if (path.equals(m_currentDragOverPath))
                return;

            m_currentDragOverPath = path;

            ITreeNode node = AbstractBaseTree.this.getSelectedNode();
            DropTargetResult result = node.getIsValidDropTargetResult(AbstractBaseTree.this.getDraggedObjects(evt));

            if (result.isValid())
                evt.acceptDrag(evt.getSourceActions());
            else
            {
                String reason = result.getReason();
                if (reason != null && reason.length() > 0)
                    Workspace.getWorkspace().setStatusText(reason);

                evt.rejectDrag();
            }
        }


        public void dropActionChanged(
                DropTargetDragEvent dtde)
        {
        }


        public void drop(DropTargetDropEvent evt)
        {
            if (!AbstractBaseTree.this.isEditable())
            {
                evt.rejectDrop();
                return;
            }

            // select the element below the cursor
            Point p = evt.getLocation();
            TreePath path = AbstractBaseTree.this.getPathForLocation(p.x, p.y);

            if (!AbstractBaseTree.this.isPathSelected(path))
            {
                AbstractBaseTree.this.setSelectionPath(path);
            }

            if (path == null)
            {
                evt.rejectDrop();
                return;
            }

            // Get the DND target - the node that was dropped on
            ITreeNode targetNode = AbstractBaseTree.this.getSelectedNode();

            // Again, check if it is a valid drop target
            if (targetNode.isValidDropTarget())
            {
                // Accept and complete the drop, call any appropriate action
                evt.acceptDrop(evt.getSourceActions());
                Object[] droppedObjects = AbstractBaseTree.this.getDroppedObjects(evt);
                AbstractBaseTree.this.onDrop(droppedObjects, targetNode);
                evt.dropComplete(true);
            }
            else // not a valid target
            {
                evt.rejectDrop();
            }
        }
    }

    protected class cDragGestureListener implements DragGestureListener
    {
        public void dragGestureRecognized(
                DragGestureEvent evt)
        {
            // for performance, check if dragging is enabled
            if (!m_bDraggingEnabled)
                return;

            // if we are editing, don't start a drag
            if (AbstractBaseTree.this.isEditing())
                return;

            // get the selected tree nodes
            ITreeNode[] selectedNodes = AbstractBaseTree.this.getSelectedNodes();
            if (selectedNodes.length == 0)
                return;

            // get the user objects from the selected nodes and checks if they're valid drag sources
            DNDObject dndObject = new DNDObject();
            // Any selected node that is not a data node, or is not a valid drag source, cancels
            // the whole drag. Data nodes whose data is null are left out, but the drag still
            // starts.
            for (int i = 0; i < selectedNodes.length; i++)
            {
                if (selectedNodes[i] instanceof IDataTreeNode &&
                        selectedNodes[i].isValidDragSource())
                {
                    Object nodeUserObj = ((IDataTreeNode)selectedNodes[i]).getData();
                    if (nodeUserObj != null)
                        dndObject.add(nodeUserObj);
                }
                else
                {
                    // not a valid source
                    return;
                }
            }

            // This is the call that actually starts the drag
            AbstractBaseTree.this.m_dragSource.startDrag(evt, null, dndObject, AbstractBaseTree.this.createDragSourceListener());
        }

    }

    private class cTreeCellRenderer extends DefaultTreeCellRenderer {

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            setText(((ITreeNode)value).getName());
            setIcon(((ITreeNode)value).getIcon());
            // The disabled icon is set to the same icon, so a disabled tree still shows each
            // node's own icon.
            setDisabledIcon(((ITreeNode)value).getIcon());

            return this;
        }
    }

    private class cTreeCellEditor extends DefaultTreeCellEditor {

        private WATextField m_txtEditor;

        public cTreeCellEditor(JTree tree, TreeCellRenderer renderer) {
            super(tree, (DefaultTreeCellRenderer)renderer);
        }

        /*
        * Offsets the editing component by the node's own icon rather than the renderer's
        * default icon, so the editor lines up with the rendered text.
        */
        protected void determineOffset(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row)
        {
            // The editor is offset by the node's own icon instead of the renderer's default icon.
            // Example: a 16-pixel-wide icon and an icon-text gap of 4 give an offset of 20. With
            // no icon the offset is just the gap.
            if (value instanceof ITreeNode)
            {
                editingIcon = ((ITreeNode)value).getIcon();
                offset = renderer.getIconTextGap();
                if (editingIcon != null)
                    offset += editingIcon.getIconWidth();
            }
            else
            {
                super.determineOffset(tree, value, isSelected, expanded, leaf, row);
            }
        }

        public boolean isCellEditable(EventObject object) {

            if (!AbstractBaseTree.this.isEditable())
                return false;

            // Do a basic check first
            ITreeNode node = (ITreeNode)getLastSelectedPathComponent();
            if (node == null || !node.isEditable())
                return false;

            if ((node instanceof IDataTreeNode) && (! ((IDataTreeNode)node).isRenameAllowed()) )
                return false;

            return super.isCellEditable(object);
        }


        protected TreeCellEditor createTreeCellEditor()
        {
            m_txtEditor = new WATextField();
            // Names are limited to 60 characters, and editing starts on a single click.
            m_txtEditor.setMaxCharacters(60);
            m_txtEditor.setBorder (UIManager.getBorder("Tree.editorBorder"));
            DefaultCellEditor cellEditor = new DefaultCellEditor(m_txtEditor)
            {
                // An invalid name returns false without calling super, so the editor stays open
                // with the typed text. After a successful commit the edited node is reselected and
                // scrolled into view.
                public boolean stopCellEditing()
                {
                    TreePath editingPath = getEditingPath();
                    ITreeNode node = (ITreeNode)editingPath.getLastPathComponent();

                    boolean isValid = true;
                    if ( (node instanceof IDataTreeNode) &&
                         (!((IDataTreeNode)node).isValidName(m_txtEditor.getText())) )
                    {
                            isValid = false;
                    }

                    if (isValid)
                    {
                        boolean result = super.stopCellEditing();
                        if (result)
                        {
                            setSelectionPath(editingPath);
                            scrollPathToVisible(editingPath);
                        }

                        return result;
                    }
                    else
                    {
                        return false;
                    }
                }
            };
            cellEditor.setClickCountToStart(1);

            return cellEditor;
        }
    }

    private class cSelectionListener implements TreeSelectionListener
    {
        public void valueChanged(TreeSelectionEvent e)
        {
            // Ignore selection changes while the model is being updated.
            if (((ITreeModel)getModel()).isUpdateInProgress() == true)
                return;

            ITreeNode[] selectedNodes = getSelectedNodes();
            List list = new ArrayList(selectedNodes.length);

            for (int i = 0; i < selectedNodes.length; i++)
            {
                if (selectedNodes[i] instanceof IDataTreeNode)
                {
                    // A data node's data is added even when it is null. Category nodes contribute
                    // only a non-null category object.
                    list.add(((IDataTreeNode)selectedNodes[i]).getData());
                }
                else if (selectedNodes[i] instanceof CategoryTreeNode)
                {
                    Object categoryObj = ((CategoryTreeNode)selectedNodes[i]).getCategoryObject();
                    if (categoryObj != null)
                    {
                        list.add(categoryObj);
                    }
                }
            }

            // The selected objects are stored before the actions, status bar and listeners are
            // updated, because those read getSelectedObjects().
            setSelectedObjects(list.toArray(new Object[list.size()]));

            // everytime selection changes, 2 things must be updated:
            //     1. toolbar and menu items
            //     2. status bar
            updateActions();
            updateStatusBar();

            fireSelectionChangedEvent();
        }

    }


    private class cExpansionListener implements TreeExpansionListener
    {
        public void treeExpanded(TreeExpansionEvent event)
        {
            Window window = SwingUtilities.getWindowAncestor(AbstractBaseTree.this);
            if (window != null)
                window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            try
            {
                // Expand the current path
                TreePath path = event.getPath();
                ITreeNode node = (ITreeNode)path.getLastPathComponent();
                expandNode(node);
                updateActions();
            }
            finally
            {
                if (window != null)
                    window.setCursor(Cursor.getDefaultCursor());
            }
        }

        public void treeCollapsed(TreeExpansionEvent event)
        {
            // Mark the current path as collapsed.
            TreePath path = event.getPath();
            ITreeNode node = (ITreeNode)path.getLastPathComponent();
            // The node's own expanded flag is kept in step with the tree, because refresh() reads
            // it from the cloned root.
            node.setExpanded(false);
            updateActions();
        }

    }

    protected class cTreeModelHandler extends JTree.TreeModelHandler
    {
        protected cTreeModelHandler()
        {
            super();
        }

        public void treeNodesRemoved(TreeModelEvent e)
        {
            // A removal event with no child indices and no children still fires a selection
            // value-changed event, so the selection listener recomputes the selected objects and
            // actions before the default handling.
            if ( e.getChildIndices().length == 0
              && e.getChildren().length == 0)
            {
                AbstractBaseTree.this.fireValueChanged(null);
            }
            super.treeNodesRemoved(e);
        }

    }

    private class DeleteOperation extends WsAbstractOperation
    {

        private OpRequestUI m_opUI;
        private IDataTreeNode[] m_aDeleteNodes;

        public DeleteOperation(IDataTreeNode[] deleteNodes, OpRequestUI opUI)
        {
            super(opUI);

            m_aDeleteNodes = deleteNodes;
            m_opUI = opUI;
        }

        public void run()
        {
            AbstractBaseTree.this.cancelEditing();

            Integer max = new Integer(m_aDeleteNodes.length);

            // Cancellation is checked before each node, so nodes already deleted stay deleted when
            // the user cancels partway through.
            for (int index = 0; index < m_aDeleteNodes.length && isOperationCancelled() == false; ++index)
            {
                // The progress message gets a 1-based position and the total. For the third of
                // five nodes the arguments are 3 and 5.
                m_opUI.setMessage(bundle.formatString("AbstractBaseTree.DeleteProgressIndicator.Message.fmt.txt",
                                new Integer(index + 1), max));
                m_aDeleteNodes[index].delete();
            }
        }

    }

    private static Class baseTreeUIClass;
    private static Class selectionChangedListenerClass;

    /**
     * A missing class is reported as NoClassDefFoundError, with the ClassNotFoundException as its
     * cause.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)(new NoClassDefFoundError()).initCause(e);
        }
    }

}
