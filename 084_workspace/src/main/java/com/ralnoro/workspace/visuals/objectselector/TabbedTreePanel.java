/*
 * Builds a Swing selector that puts a folders tree, an inventory tree and, when change management
 * is on, a checkouts tree on separate tabs, and serves them through the SelectorPanel interface.
 * The constructor builds every tree once in initialize and stores them in m_aTrees. After that,
 * configuration calls such as filters, comparators, default actions and listeners go to every tree
 * in that array. Reading calls such as selection, counts and item lookups go only to the tree on
 * the currently selected tab. Selected parent nodes whose type is registered through
 * setSelectableParentTypes are reported as their children instead of themselves.
 */
package com.ralnoro.workspace.visuals.objectselector;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.workspace.WAPropertyTab;
import com.ralnoro.workspace.WATabbedPanel;
import com.ralnoro.workspace.WAdminResource;
import com.ralnoro.workspace.Workspace;
import com.ralnoro.workspace.WsAbstractIconFactory;
import com.ralnoro.workspace.WsSelectionChangedListener;
import com.ralnoro.workspace.WsUIUtilities;
import com.ralnoro.workspace.models.IPublicTypeFilter;
import com.ralnoro.workspace.models.ISimpleObjectFilter;
import com.ralnoro.workspace.models.ISimpleObjectHierarchyModel;
import com.ralnoro.workspace.models.SimpleObject;
import com.ralnoro.workspace.models.tree.CheckoutsTreeModel;
import com.ralnoro.workspace.models.tree.FoldersTreeModel;
import com.ralnoro.workspace.models.tree.IDataTreeNode;
import com.ralnoro.workspace.models.tree.ITreeModel;
import com.ralnoro.workspace.models.tree.InventoryTreeModel;
import com.ralnoro.workspace.models.tree.TreeNodeComparator;
import com.ralnoro.workspace.visuals.dualselector.SelectorPanel;
import com.ralnoro.workspace.visuals.tree.CheckoutsTree;
import com.ralnoro.workspace.visuals.tree.FoldersTree;
import com.ralnoro.workspace.visuals.tree.IBaseTree;
import com.ralnoro.workspace.visuals.tree.InventoryTree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class TabbedTreePanel extends JPanel implements SelectorPanel {
    private static final WAdminResource bundle = WAdminResource.getBundle(TabbedTreePanel.class);
    private UserContextInterface m_userContext;
    private cMultiTreeTabbedPanel m_tabbedPanel;
    /**
     * Holds the folders and inventory trees, then the checkouts tree when it exists; tabs are
     * created in this same order.
     */
    private IBaseTree[] m_aTrees;
    private boolean m_bShowColumnSortOption;
    private boolean m_bAllowMultiSelection;
    /**
     * Stays null until setSelectableParentTypes is called; null or empty makes getSelectedObjects
     * return the tree's own selection.
     */
    private List m_lSelectableParentTypes;
    /**
     * Created only when the sort option is shown, which is also the only case where
     * cSortColumnsListener is attached to use it.
     */
    private cSpecialColumnComparator m_columnComparator;
    private FoldersTree m_foldersTree;
    private InventoryTree m_inventoryTree;
    /**
     * Null when there is no workspace or change management is off, so every direct use is guarded.
     */
    private CheckoutsTree m_checkoutsTree;

    public TabbedTreePanel(UserContextInterface userContext, boolean bShowColumnSortOption, boolean bAllowMultiSelection) {
        this.m_userContext = userContext;
        this.m_bShowColumnSortOption = bShowColumnSortOption;
        this.m_bAllowMultiSelection = bAllowMultiSelection;
        // Runs during construction, so the three fields above must be set before this call.
        this.initialize();
    }

    protected void initialize() {
        // Installs a process-wide icon factory only if none exists; if setServer throws,
        // setInstance is never reached and the next panel tries again.
        if (WsAbstractIconFactory.getInstance() == null) {
            try {
                WsAbstractIconFactory factory = new WsAbstractIconFactory() {
                };
                factory.setServer(this.m_userContext.getAuthServer());
                WsAbstractIconFactory.setInstance(factory);
            } catch (ServiceException e) {
            } catch (RemoteException e) {
            }
        }

        // 4 = discontiguous tree selection, 1 = single tree selection
        int selectionMode;
        if (this.m_bAllowMultiSelection) {
            selectionMode = 4;
        } else {
            selectionMode = 1;
        }

        // One shared instance goes in as the folders and checkouts node filter and the inventory
        // category filter until the setters below replace it.
        cDefaultFilter filter = new cDefaultFilter();
        FoldersTreeModel foldersModel = new FoldersTreeModel(this.m_userContext);
        foldersModel.setNodeFilter(filter);
        this.m_foldersTree = new FoldersTree(foldersModel);
        this.m_foldersTree.setContextMenusEnabled(false);
        this.m_foldersTree.setDraggingEnabled(false);
        this.m_foldersTree.getSelectionModel().setSelectionMode(selectionMode);
        InventoryTreeModel inventoryModel = new InventoryTreeModel(this.m_userContext);
        inventoryModel.setCategoryFilter(filter);
        this.m_inventoryTree = new InventoryTree(inventoryModel);
        this.m_inventoryTree.setContextMenusEnabled(false);
        this.m_inventoryTree.setDraggingEnabled(false);
        this.m_inventoryTree.getSelectionModel().setSelectionMode(selectionMode);
        Workspace workspace = Workspace.getWorkspace();
        // A null workspace is treated the same as change management being off, giving a two-tree
        // array.
        if (workspace != null && workspace.isChangeManagementOn()) {
            CheckoutsTreeModel checkoutsModel = new CheckoutsTreeModel(this.m_userContext);
            checkoutsModel.setNodeFilter(filter);
            this.m_checkoutsTree = new CheckoutsTree(checkoutsModel);
            this.m_checkoutsTree.setContextMenusEnabled(false);
            this.m_checkoutsTree.setDraggingEnabled(false);
            this.m_checkoutsTree.getSelectionModel().setSelectionMode(selectionMode);
            this.m_aTrees = new IBaseTree[]{this.m_foldersTree, this.m_inventoryTree, this.m_checkoutsTree};
        } else {
            this.m_aTrees = new IBaseTree[]{this.m_foldersTree, this.m_inventoryTree};
        }

        this.m_tabbedPanel = new cMultiTreeTabbedPanel(this.m_aTrees);
        this.setPreferredSize(new Dimension(450, 300));
        this.setLayout(new BorderLayout());
        this.add(this.m_tabbedPanel, "Center");
        if (this.m_bShowColumnSortOption) {
            JCheckBox sortColumnsCheckBox = WsUIUtilities.createCheckBox(bundle, "TabbedTreePanel.SortColumns", 5);
            sortColumnsCheckBox.addActionListener(new TabbedTreePanel.cSortColumnsListener());
            this.m_columnComparator = new cSpecialColumnComparator();
            // Installed on every model at build time, so the checkbox only has to flip a flag and
            // refresh.
            this.setTreeModelComparator(this.m_columnComparator);
            this.add(sortColumnsCheckBox, "South");
        }

    }

    /**
     * Replaces the default filter on all trees; the cast requires each tree's model to be an
     * ITreeModel.
     */
    public void setNodeFilter(ISimpleObjectFilter filter) {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            ((ITreeModel) this.m_aTrees[i].getModel()).setNodeFilter(filter);
        }

    }

    /**
     * Leaves the folders tree alone and, for checkouts, limits only the top-level types.
     */
    public void setInventoryTypesFilter(IPublicTypeFilter filter) {
        ((InventoryTreeModel) this.m_inventoryTree.getModel()).setCategoryFilter(filter);
        if (this.m_checkoutsTree != null) {
            ((CheckoutsTreeModel) this.m_checkoutsTree.getModel()).setTopLevelTypeFilter(filter);
        }

    }

    /**
     * The folders model gets this as an additional hierarchy, while the inventory and checkouts
     * models take it as their hierarchy model.
     */
    public void setAdditionalHierarchyModel(ISimpleObjectHierarchyModel hierarchyModel) {
        ((FoldersTreeModel) this.m_foldersTree.getModel()).setAdditionalHierarchyModel(hierarchyModel);
        ((InventoryTreeModel) this.m_inventoryTree.getModel()).setHierarchyModel(hierarchyModel);
        if (this.m_checkoutsTree != null) {
            ((CheckoutsTreeModel) this.m_checkoutsTree.getModel()).setHierarchyModel(hierarchyModel);
        }

    }

    public void setSelectableParentTypes(String[] types) {
        // Arrays.asList gives a fixed-size view backed by the caller's array, so later writes to
        // that array show through; a null array throws here.
        this.m_lSelectableParentTypes = Arrays.asList(types);
    }

    /**
     * Only the folders and checkouts trees are asked to select; the inventory tree keeps its
     * selection.
     */
    public void setSelectedObjects(SimpleObject[] objects) {
        this.m_foldersTree.selectObjects(objects);
        if (this.m_checkoutsTree != null) {
            this.m_checkoutsTree.selectObjects(objects);
        }

    }

    /**
     * Example: with types ["Table"] and a selected Table node that has children A and B, the
     * result holds A's and B's data but not the Table's. A selected node of another type adds its
     * own data. A child that is also selected directly appears twice.
     */
    public Object[] getSelectedObjects() {
        Object selectedObjects;
        if (this.m_lSelectableParentTypes != null && !this.m_lSelectableParentTypes.isEmpty()) {
            List selectedObjectsList = new ArrayList();
            IDataTreeNode[] nodes = this.m_tabbedPanel.getSelectedTree().getSelectedDataNodes();

            for (int i = 0; i < nodes.length; ++i) {
                IDataTreeNode node = nodes[i];
                if (node.getAllowsChildren() && this.m_lSelectableParentTypes.contains(node.getType())) {
                    // selectable parents contribute their children instead of themselves
                    node.expand();
                    Enumeration children = node.children();

                    while (children.hasMoreElements()) {
                        IDataTreeNode child = (IDataTreeNode) children.nextElement();
                        selectedObjectsList.add(child.getData());
                    }
                } else {
                    selectedObjectsList.add(node.getData());
                }
            }

            selectedObjects = selectedObjectsList.toArray();
        } else {
            selectedObjects = this.m_tabbedPanel.getSelectedTree().getSelectedObjects();
        }

        return ((Object[]) selectedObjects);
    }

    public void setTreeModelComparator(Comparator comparator) {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            ((ITreeModel) this.m_aTrees[i].getModel()).setNodeComparator(comparator);
        }

    }

    public void setEditable(boolean value) {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            ((JTree) this.m_aTrees[i]).setEnabled(value);
        }

    }

    public void setDefaultAction(Action a) {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            this.m_aTrees[i].setUserDefaultAction(a);
        }

    }

    /**
     * Delegates to the tabbed panel, so the result changes whenever the user switches tabs.
     */
    public IBaseTree getSelectedTree() {
        return this.m_tabbedPanel.getSelectedTree();
    }

    public void refreshTrees() {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            this.m_aTrees[i].refresh();
        }

    }

    public void clearSelection() {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            this.m_aTrees[i].clearSelection();
        }

    }

    public int getItemCount() {
        // Counts only the rows currently visible, so the number depends on which nodes are
        // expanded.
        return ((JTree) this.getSelectedTree()).getRowCount();
    }

    public int getSelectedItemsCount() {
        return this.getSelectedTree().getSelectedObjects().length;
    }

    public int getLastSelectedIndex() {
        int[] rows = ((JTree) this.getSelectedTree()).getSelectionRows();
        // Returns -1 when nothing is selected; otherwise it returns the last entry of the row
        // array.
        return rows == null || rows.length == 0 ? -1 : rows[rows.length - 1];
    }

    /**
     * The index is a visible row of the current tab's tree, as in getItemCount.
     */
    public void setSelectedIndex(int index) {
        ((JTree) this.getSelectedTree()).setSelectionRow(index);
    }

    public List getSelectedItems() {
        // Copies into an ArrayList so callers get a list they can grow or shrink.
        return new ArrayList(Arrays.asList(this.getSelectedObjects()));
    }

    public List getAllItems() {
        // Lists the root first and then each level in turn, and covers only nodes already present
        // in the model; the cast requires a DefaultMutableTreeNode root.
        return Collections.list(((DefaultMutableTreeNode) this.getSelectedTree().getModel().getRoot()).breadthFirstEnumeration());
    }

    public List getAllMoveableItems() {
        return this.getAllItems();
    }

    /**
     * The tree models fill the trees, so this selector has no list to add to or remove from.
     */
    public void addItems(List objects) {
        throw new UnsupportedOperationException("Adding items is not supported.");
    }

    public void removeItems(List objects) {
        throw new UnsupportedOperationException("Removing items is not supported.");
    }

    /**
     * Non-SimpleObject items and objects with a null ID always give false; the lookup searches
     * only the current tab's model.
     */
    public boolean containsItem(Object item) {
        boolean containsItem = false;
        if (item instanceof SimpleObject) {
            String objectFqn = ((SimpleObject) item).getID();
            if (objectFqn != null) {
                containsItem = ((ITreeModel) this.getSelectedTree().getModel()).findNodes(objectFqn).size() > 0;
            }
        }

        return containsItem;
    }

    /**
     * Registered on every tree so that a selection made on any tab reaches the listener.
     */
    public void addSelectionChangedListener(WsSelectionChangedListener listener) {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            this.m_aTrees[i].addSelectionChangedListener(listener);
        }

    }

    public void removeSelectionChangedListener(WsSelectionChangedListener listener) {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            this.m_aTrees[i].removeSelectionChangedListener(listener);
        }

    }

    /**
     * Forwards to each tree.
     */
    public void dispose() {
        for (int i = 0; i < this.m_aTrees.length; ++i) {
            this.m_aTrees[i].dispose();
        }

    }

    /**
     * Wraps TreeNodeComparator with a switch that can exempt Column nodes from ordering.
     */
    private class cSpecialColumnComparator extends TreeNodeComparator {
        private boolean m_bSortColumns = false;

        public cSpecialColumnComparator() {
        }

        public void setSortColumns(boolean bSortColumns) {
            this.m_bSortColumns = bSortColumns;
        }

        // columns keep their original order unless column sorting is switched on
        public int compare(Object o1, Object o2) {
            // Both nodes must be Column nodes; a Column compared with any other type still goes
            // through the normal comparison.
            if (!this.m_bSortColumns && o1 instanceof IDataTreeNode && "Column".equals(((IDataTreeNode) o1).getType()) && o2 instanceof IDataTreeNode && "Column".equals(((IDataTreeNode) o2).getType())) {
                return 0;
            } else {
                return super.compare(o1, o2);
            }
        }
    }

    private class cSortColumnsListener implements ActionListener {
        public void actionPerformed(ActionEvent e) {
            // The refresh makes the models re-sort with the new flag; setting the flag alone would
            // leave the current order in place.
            TabbedTreePanel.this.m_columnComparator.setSortColumns(((JCheckBox) e.getSource()).isSelected());
            TabbedTreePanel.this.refreshTrees();
        }
    }

    /**
     * Both accept methods return false for every input, whatever the type or object.
     */
    private class cDefaultFilter implements IPublicTypeFilter, ISimpleObjectFilter {
        public boolean accept(String type) {
            return false;
        }

        public boolean accept(SimpleObject so) {
            return false;
        }
    }

    /**
     * Tabbed container that wraps each tree in its own tab and maps the selected tab back to its
     * tree.
     */
    private class cMultiTreeTabbedPanel extends WATabbedPanel {
        private IBaseTree[] m_aTheTrees;

        public cMultiTreeTabbedPanel(IBaseTree[] trees) {
            this.m_aTheTrees = trees;
            this.initialize();
        }

        protected void initialize() {
            for (int i = 0; i < this.m_aTheTrees.length; ++i) {
                // One tab per tree, in m_aTrees order.
                this.addTab(new TabbedTreePanel.cMultiTreeTabbedPanel.cTreeTab(this.m_aTheTrees[i]));
            }

        }

        public IBaseTree getSelectedTree() {
            // Works because initialize adds only cTreeTab instances.
            return ((TabbedTreePanel.cMultiTreeTabbedPanel.cTreeTab) this.getSelectedTab()).m_tree;
        }

        private class cTreeTab extends WAPropertyTab {
            IBaseTree m_tree;

            public cTreeTab(IBaseTree tree) {
                this.m_tree = tree;
                // The tab's name comes from the tree's name.
                this.setName(this.m_tree.getName());
                this.setLayout(new BorderLayout());
                // The cast requires each IBaseTree to be a Component; the scroll pane lets large
                // trees scroll inside the tab.
                this.add(new JScrollPane((Component) this.m_tree), "Center");
            }
        }
    }
}
