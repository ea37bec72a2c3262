package com.ralnoro.metadata.logical.visuals.search;

import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.logical.UtilMisc;
import com.ralnoro.nls.collator.SASCollatorFactory;
import com.ralnoro.nls.collator.SASStringComparator;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.SASFoldersUtil;
import com.ralnoro.services.information.search.PublicTypeFilter;
import com.ralnoro.services.information.search.Search;
import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.swing.visuals.CheckBoxTree;
import com.ralnoro.swing.visuals.CheckBoxTreeCellRendererWrapper;
import com.ralnoro.swing.visuals.util.Util;
import com.ralnoro.visuals.Resources;
import com.ralnoro.workspace.MessageUtil;
import com.ralnoro.workspace.WsAbstractAction;
import com.ralnoro.workspace.WsUIUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A filter component representing objects type restrictions.
 */
public class PublicTypeFilterComponent extends AbstractFilterComponent implements PropertyChangeListener {

	private static final long serialVersionUID = 1L;

	private static final Insets BUTTON_MARGIN = new Insets(2, 2, 2, 2);

	protected JScrollPane _treeScrollPane;
	protected CheckBoxTree _tree;
	protected JButton _selectAllButton;
	protected JButton _clearAllButton;
	protected List<String> _supportedTypes;
	protected boolean _scopeToFolders = false;
	protected boolean allTypesSelected = true;

	/**
	 * Initializes the PublicTypeFilterComponent.
	 */
	protected void initialize() {
		super.initialize();
		// create a check box tree and cell renderer to render the type nodes
		this._tree = new CheckBoxTree();
		// Starting with a null root lets createFilter and selectTreeNodes run safely before any
		// types are loaded.
		this._tree.setModel(new DefaultTreeModel(null));
		this._tree.setRootVisible(false);
		// The wrapper adds the check boxes, and TreeNodeRenderer supplies the per-type icon inside
		// them.
		this._tree.setCellRenderer(new CheckBoxTreeCellRendererWrapper(new TreeNodeRenderer()));
		this._tree.setShowSelectionIcon(false);
		// create the scroll pane for the tree
		this._treeScrollPane = new JScrollPane(this._tree);
		this._treeScrollPane.setPreferredSize(new Dimension(350, 100));
		this._selectAllButton = this.createSelectAllButton(new SelectAllAction());
		this._clearAllButton = this.createClearAllButton(new ClearAllAction());
	}

	/**
	 * Overrides layoutWidgets in AbstractFilterComponent.
	 * 
	 * @see com.ralnoro.metadata.logical.visuals.search.AbstractFilterComponent#layoutWidgets
	 */
	protected void layoutWidgets() {
		super.layoutWidgets();

		JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
		toolBar.setFloatable(false);
		toolBar.setRollover(true);
		toolBar.add(this._selectAllButton);
		toolBar.addSeparator(new Dimension(0, 3));
		toolBar.add(this._clearAllButton);

		this.setLayout(new GridBagLayout());
		this.add(toolBar, new GridBagConstraints(0, 0, GridBagConstraints.REMAINDER, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// Weights of 1.0 and BOTH fill give all extra space to the tree, which is why
		// isVerticallyResizable returns true.
		this.add(this._treeScrollPane, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 5, 5, 3), 10, 10));
	}

	public JButton createSelectAllButton(WsAbstractAction selectAllAction) {
		String selMnem = RB.getStringResource("PublicTypeFilterComponent.SelectAll.Mnemonic.txt");
		Icon selectIcon = Resources.getImageIcon(PublicTypeFilterComponent.class, RB.getStringResource("PublicTypeFilterComponent.Select.Icon.image"));
		JButton selectAllButton = WsUIUtilities.createFlatTextIconButton(selectAllAction);
		configureButton(selectAllButton, selectIcon, RB.getStringResource("PublicTypeFilterComponent.SelectAll.txt"), selMnem);
		return selectAllButton;
	}

	public JButton createClearAllButton(WsAbstractAction clearAllAction) {
		String clrMnem = RB.getStringResource("PublicTypeFilterComponent.ClearAll.Mnemonic.txt");
		Icon clearIcon = Resources.getImageIcon(PublicTypeFilterComponent.class, RB.getStringResource("PublicTypeFilterComponent.Clear.Icon.image"));
		JButton clearAllButton = WsUIUtilities.createFlatTextIconButton(clearAllAction);
		configureButton(clearAllButton, clearIcon, RB.getStringResource("PublicTypeFilterComponent.ClearAll.txt"), clrMnem);
		return clearAllButton;
	}

	public static void configureButton(AbstractButton button, Icon icon, String tooltip, String name) {
		button.setIcon(icon);
		button.setFocusable(true);
		button.setMargin(BUTTON_MARGIN);

		// An empty tooltip is skipped rather than set; a null name means no mnemonic is
		// configured.
		if (tooltip != null && tooltip.length() > 0) {
			button.setToolTipText(tooltip);
		}

		if (name != null) {
			Util.configureMnemonicForButton(button, name);
		}
	}

	/**
	 * Overrides getLabel in AbstractFilterComponent.
	 * 
	 * @return the label for this component
	 * @see com.ralnoro.metadata.logical.visuals.search.AbstractFilterComponent#getLabel
	 */
	public String getLabel() {
		return RB.getStringResource("PublicTypeFilterComponent.Label.txt");
	}

	/**
	 * Overrides loadInitialData in AbstractFilterComponent.
	 * 
	 * @see com.ralnoro.metadata.logical.visuals.search.AbstractFilterComponent#loadInitialData
	 */
	public void loadInitialData() throws ServiceException, RemoteException {
		// The scope flag chosen by setTypeScopeToFolders decides which loader builds the tree, and
		// both loaders start with every type checked.
		if (this._scopeToFolders) {
			this.loadFolderTypes();
		}
		else {
			this.loadAllTypes();
		}
	}

	/**
	 * Checks the nodes in the tree based on the search filter's matching item types.
	 * 
	 * @throws com.ralnoro.services.ServiceException
	 *             if an error occurs in the Java Interface Library methods
	 * @throws java.rmi.RemoteException
	 *             if an underlying RMI-related exception occurs
	 * @param filter
	 *            a search filter to get the list of matching types from
	 */
	public void setPreviousValues(SearchFilter filter) throws ServiceException, RemoteException {
		if (filter instanceof PublicTypeFilter) {
			// A null type list leaves the current checks untouched (see checkNodes).
			List<String> types = ((PublicTypeFilter) filter).getTypes();
			this.checkNodes(types);
		}
		else {
			// Any other kind of filter means no type restriction, so every type is checked.
			this.resetValues();
		}
	}

	/**
	 * Selects all nodes in the tree of types.
	 */
	public void resetValues() {
		selectTreeNodes(this._tree);
	}

	/**
	 * Gathers the checked tree nodes and fills in the items property of the PublicTypeFilter.
	 * 
	 * @return newly created PublicTypeFilter, <code>null</code> if all types are selected, since no filter is required
	 * @throws ServiceException
	 *             if none of the type nodes are checked
	 */
	public SearchFilter createFilter() throws ServiceException, RemoteException {
		// if no node
		TreeNode rootNode = (TreeNode) this._tree.getModel().getRoot();
		// The model root is null until a loader has run (see initialize), so no filter is built
		// before types are loaded.
		if (rootNode == null) {
			return null;
		}

		int numberOfPossibleNodes = rootNode.getChildCount();
		List<String> types = null;
		// get the checked objects from the tree
		Object checked[] = this._tree.getCheckedObjects();
		// number of checked nodes
		int checkedNodeCount = checked.length;
		// if not all the nodes are selected or if a list of supported types is defined, then create a
		if (numberOfPossibleNodes != checkedNodeCount || this._supportedTypes != null) {
			// return a filter with explict items
			types = new ArrayList<String>();
			TypeNode node;
			for (int i = 0; i < checkedNodeCount; ++i) {
				if (checked[i] instanceof TypeNode) {
					node = (TypeNode) checked[i];
					// The filter carries getTypeName(), while the node shows getType(); restored
					// names are matched against getTypeName() in checkNodes.
					types.add(node.getTypeDescriptor().getTypeName());
				}
			}

			/*
			 * if there are no types selected then throw a service exception, since an empty filter will be returned if
			 * no types are selected and this behavior is unexpected to the user
			 */
			if (types.size() == 0) {
				/*
				 * NOTE: allTypesSelected is set to false so that a change of the types view clears the selection
				 * instead of restoring all types as selected
				 */
				this.allTypesSelected = false;
				throw new ServiceException(RB.getStringResource("PublicTypeFilterComponent.NoTypes.txt"));
			}
		}

		if (types != null) {
			// get the connection
			Factory f = Factory.getInstance();
			ServerInterface inter = f.getMetadataServerInterface();
			PublicTypeFilter finalFilter = new PublicTypeFilter(types);
			// set the connection
			finalFilter.setServer(inter);
			return finalFilter;
		}
		else {
			// if all the nodes are selected
			if (numberOfPossibleNodes == checkedNodeCount) {
				this.allTypesSelected = true;
			}
			else {
				this.allTypesSelected = false;
			}
			// return null and a filter will not be needed
			return null;
		}
	}

	/**
	 * Configures the public types that are to be displayed in the check box tree.
	 * 
	 * @param types
	 *            the types to be displayed
	 */
	public void configurePublicTypes(List<String> types) {
		this._supportedTypes = types;
	}

	/**
	 * Checks the given type nodes in the tree.
	 * 
	 * @param types
	 *            a list of the types of the nodes to check
	 * @throws ServiceException
	 *             if an error occurs in the Java Interface Library methods
	 * @throws RemoteException
	 *             if an underlying RMI-related exception occurs
	 */
	private void checkNodes(List<String> types) throws ServiceException, RemoteException {
		if (types == null) {
			return;
		}

		TypeNode node;
		TreePath path;
		TreeNode rootNode = (TreeNode) this._tree.getModel().getRoot();
		// Every root child is cast to TypeNode, which holds because both loaders add only
		// TypeNodes.
		Enumeration enumer = rootNode.children();

		while (enumer.hasMoreElements()) {
			node = (TypeNode) enumer.nextElement();
			path = new TreePath(node.getPath());

			// check to see if its type is in the list
			if (this.isTypeSelected(types, node.getTypeDescriptor().getTypeName())) {
				// Nodes are checked or unchecked explicitly, so types absent from the list end up
				// unchecked rather than keeping their old state.
				this._tree.checkPath(path, true, true);
			}
			else {
				this._tree.checkPath(path, false, true);
			}

		}
	}

	/**
	 * Returns true if the public types is selected, otherwise false.
	 * 
	 * @param types
	 *            list to search through for type
	 * @param publicType
	 *            type to search for
	 * @return true if type was in the types, otherwise false
	 */
	private boolean isTypeSelected(List<String> types, String publicType) {
		if (publicType == null) {
			return false;
		}
		else {
			Iterator<String> iter = types.iterator();
			while (iter.hasNext()) {
				// The comparison ignores case, and a null type never counts as selected.
				if (publicType.equalsIgnoreCase(iter.next())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Loads the types into the type tree.
	 */
	private void loadAllTypes() {
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
		TypeNode typeNode;
		try {
			// all types that are valid
			List<TypeDescriptorInterface> validTypes = new ArrayList<TypeDescriptorInterface>();
			// The factory object
			Factory f = Factory.getInstance();
			TypeInterface types[] = f.getTypesSupported();
			String publicType = null;
			TypeDescriptorInterface tdi = null;
			String isSearchAllowed = null;

			// find all the valid types
			for (int j = 0, length = types.length; j < length; j++) {
				publicType = types[j].getPublicType();
				tdi = f.getTypeDescriptorFromTypeDictionary(publicType);
				isSearchAllowed = tdi.getPropertyValue("IsSearchAllowed");

				// A type is kept when IsSearchAllowed is absent or anything other than "false" in
				// any case, it is in the configured list if one is set (exact match), and it is
				// not RootFolder.
				if ((isSearchAllowed == null || !isSearchAllowed.equalsIgnoreCase("false")) && (this._supportedTypes == null || this._supportedTypes.contains(publicType)) && !"RootFolder".equalsIgnoreCase(publicType)) {
					validTypes.add(tdi);
				}
			}

			// sort them
			Collections.sort(validTypes, new TypesSorter());

			// add them to the tree
			for (TypeDescriptorInterface type : validTypes) {
				typeNode = new TypeNode(type);
				rootNode.add(typeNode);
			}
		}
		catch (Exception e) {
			// On failure the error is shown and the tree is still replaced. Nodes are added only
			// after sorting, so a failure in the first loop leaves an empty root; createFilter
			// then finds 0 of 0 checked and, with no configured list, returns null.
			MessageUtil.displayMessage(UtilMisc.getMessage(RB.getStringResource("PublicTypeFilterComponent.ErrorLoadingTypes.fmt"), e.getLocalizedMessage()), JOptionPane.ERROR_MESSAGE);
		}
		this._tree.setModel(new DefaultTreeModel(rootNode));
		selectTreeNodes(this._tree);
	}

	/**
	 * Loads the folder types into the type tree.
	 */
	private void loadFolderTypes() {
		DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
		TypeNode typeNode;

		try {
			// all types that are valid
			List<TypeDescriptorInterface> validTypes = new ArrayList<TypeDescriptorInterface>();
			// The factory object
			Factory f = Factory.getInstance();
			ServerInterface inter = f.getMetadataServerInterface();
			TypeInterface types[] = f.getTypesSupported();
			String publicType = null;
			TypeDescriptorInterface tdi = null;
			String isSearchAllowed = null;

			// find all the valid types
			for (int j = 0, length = types.length; j < length; j++) {
				publicType = types[j].getPublicType();
				tdi = f.getTypeDescriptorFromTypeDictionary(publicType);
				isSearchAllowed = tdi.getPropertyValue("IsSearchAllowed");

				// Same rules as loadAllTypes, plus the type must be containable by a folder or a
				// virtual folder on the metadata server.
				if ((isSearchAllowed == null || !isSearchAllowed.equalsIgnoreCase("false")) && (this._supportedTypes == null || this._supportedTypes.contains(publicType)) && !"RootFolder".equalsIgnoreCase(publicType) && (SASFoldersUtil.isContainedByFolder(publicType, inter) || SASFoldersUtil.isContainedByVirtualFolder(publicType, inter))) {
					validTypes.add(tdi);
				}
			}

			// sort them
			Collections.sort(validTypes, new TypesSorter());

			// add them to the tree
			for (TypeDescriptorInterface type : validTypes) {
				typeNode = new TypeNode(type);
				rootNode.add(typeNode);
			}
		}
		catch (Exception e) {
			MessageUtil.displayMessage(UtilMisc.getMessage(RB.getStringResource("PublicTypeFilterComponent.ErrorLoadingTypes.fmt"), e.getLocalizedMessage()), JOptionPane.ERROR_MESSAGE);
		}

		this._tree.setModel(new DefaultTreeModel(rootNode));
		selectTreeNodes(this._tree);
	}

	public static void selectTreeNodes(CheckBoxTree tree) {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		// This does nothing while the root is null, as it is right after initialize. The model
		// must be a DefaultTreeModel or the cast fails.
		if (model != null && model.getRoot() != null) {
			TreePath rootPath = new TreePath(model.getRoot());
			tree.checkChildren(rootPath, true, true);
		}
	}

	public static void clearTreeNodes(CheckBoxTree tree) {
		DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
		if (model != null && model.getRoot() != null) {
			TreePath rootPath = new TreePath(model.getRoot());
			tree.checkChildren(rootPath, false, true);
		}
	}

	/**
	 * Implements a TreeCellRenderer for the types displayed in the tree.
	 */
	class TreeNodeRenderer extends DefaultTreeCellRenderer {
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor for TreeNodeRenderer.
		 */
		TreeNodeRenderer() {
			super();
		}

		/**
		 * Overrides getTreeCellRendererComponent in DefaultTreeCellRenderer. Overriden to set the icon shown for
		 * the cell.
		 * 
		 * @param tree
		 *            the JTree that wants to render value
		 * @param value
		 *            the value to render
		 * @param sel
		 *            true if the cell is currently selected
		 * @param expanded
		 *            true if the node is expaned
		 * @param leaf
		 *            true if the node is the leaf
		 * @param row
		 *            the display row number of this cell
		 * @param hasFocus
		 *            true if the cell has focus
		 * @return a component to display for the descriptor
		 * @see javax.swing.tree.DefaultTreeCellRenderer#getTreeCellRendererComponent
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {
			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

			if (value instanceof TypeNode) {
				TypeNode node = (TypeNode) value;
				TypeDescriptorInterface tdi = node.getTypeDescriptor();
				if (tdi != null) {
					// fall back to the generic icon if the type has no icon or it cannot be read
					Icon typeIcon = null;
					try {
						typeIcon = tdi.getIcon();
						if (typeIcon != null) {
							this.setIcon(typeIcon);
						}
						else {
							// Falls back to the 16-pixel generic icon when the type supplies none
							// or reading it throws.
							this.setIcon(Resources.getImageIcon(RB.getStringResource("IMGS.GenericIcon.image"), 16));
						}
					}
					catch (Exception e) {
						this.setIcon(Resources.getImageIcon(RB.getStringResource("IMGS.GenericIcon.image"), 16));
					}

				} // end tdi non-null
			}
			return this;
		}
	}

	/**
	 * Creates a type node.
	 */
	class TypeNode extends DefaultMutableTreeNode {

		private static final long serialVersionUID = 1L;
		private TypeDescriptorInterface _tdi;

		/**
		 * Constructs a TypeNode from a type descriptor.
		 * 
		 * @param tdi
		 *            the type descriptor to create the node for
		 */
		public TypeNode(TypeDescriptorInterface tdi) throws ServiceException, RemoteException {
			// The user object is the type's getType() value, which the renderer shows as the label
			// and TypesSorter orders by. Passing false means the node allows no children, so every
			// type is a leaf.
			super(tdi.getType(), false);
			this._tdi = tdi;
		}

		/**
		 * Returns the type descriptor.
		 * 
		 * @return the type descriptor backing this node
		 */
		public TypeDescriptorInterface getTypeDescriptor() {
			return this._tdi;
		}
	}

	/**
	 * An action for selecting all nodes in the tree.
	 */
	class SelectAllAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			PublicTypeFilterComponent.selectTreeNodes(PublicTypeFilterComponent.this._tree);
		}
	}

	/**
	 * An action for clearing all selected nodes in the tree.
	 */
	class ClearAllAction extends WsAbstractAction {
		private static final long serialVersionUID = 1L;

		public void actionPerformed(ActionEvent e) {
			PublicTypeFilterComponent.clearTreeNodes(PublicTypeFilterComponent.this._tree);
		}
	}

	class TypesSorter implements Comparator<TypeDescriptorInterface> {
		private SASStringComparator _comparator;

		TypesSorter() {
			// The collator uses the default component locale, so the order follows the user's
			// language rather than raw character codes.
			this._comparator = SASCollatorFactory.createCollator(JComponent.getDefaultLocale());
		}

		public int compare(TypeDescriptorInterface tdi1, TypeDescriptorInterface tdi2) {
			if (tdi1 == tdi2) {
				return 0;
			}

			// Null descriptors sort before non-null ones.
			if (tdi1 == null) {
				return -1;
			}

			if (tdi2 == null) {
				return 1;
			}

			try {
				return this._comparator.compare(tdi1.getType(), tdi2.getType());
			}
			catch (com.ralnoro.services.ServiceException se) {
				se.printStackTrace();
			}
			catch (java.rmi.RemoteException re) {
				re.printStackTrace();
			}
			return 1;
		}
	}

	/**
	 * Sets the preferred size of the scroll pane holding the type tree.
	 */
	public void setTypeDimension(Dimension d) {
		this._treeScrollPane.setPreferredSize(d);
	}

	/**
	 * Sets whether the type tree is restricted to types that can be contained by folders or shows all searchable
	 * types.
	 * 
	 * @param b
	 *            true if only types that can be contained by a folder or virtual folder should be loaded, false if
	 *            all types should be loaded.
	 */
	public void setTypeScopeToFolders(boolean b) {
		this._scopeToFolders = b;
	}

	/**
	 * Recieves notifications of property changes to the containing FilterPanel
	 * 
	 * @param evt
	 *            the property change event
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if (evt.getPropertyName().equalsIgnoreCase("scopeToFolder")) {
			// The new value must be an Integer; 1 means scope to folders and any other value means
			// the whole repository. The tree is reloaded only when the scope actually changes.
			Integer typeView = (Integer) evt.getNewValue();
			// if we are scoping types to the folder
			if (typeView.intValue() == 1) {
				if (!this._scopeToFolders) {
					// Capture the current selection before reloading, because loading replaces the
					// model and checks every node. A null result means either all types were
					// checked or none were; allTypesSelected tells the two apart.
					SearchFilter ptf = this.createTemporaryTypesFilter();
					this.loadFolderTypes();
					// if a types filter exists
					if (ptf != null) {
						try {
							// Names missing from the new tree are simply not restored, and new
							// nodes missing from the filter are unchecked.
							this.setPreviousValues(ptf);
						}
						catch (com.ralnoro.services.ServiceException se) {
							se.printStackTrace();
						}
						catch (java.rmi.RemoteException re) {
							re.printStackTrace();
						}
					}
					else if (!this.allTypesSelected) {
						// No filter was produced because nothing was checked, so the cleared state
						// is carried over instead of the all-checked state left by the load.
						clearTreeNodes(this._tree);
					}
				}
				this.setTypeScopeToFolders(true);
			}
			// we are scoping types to the repository
			else {
				if (this._scopeToFolders) {
					SearchFilter ptf = this.createTemporaryTypesFilter();
					this.loadAllTypes();
					// if a types filter exists
					if (ptf != null) {
						try {
							this.setPreviousValues(ptf);
						}
						catch (com.ralnoro.services.ServiceException se) {
							se.printStackTrace();
						}
						catch (java.rmi.RemoteException re) {
							re.printStackTrace();
						}
					}
					else if (!this.allTypesSelected) {
						clearTreeNodes(this._tree);
					}
				}
				this.setTypeScopeToFolders(false);
			}
		}
	}

	private SearchFilter createTemporaryTypesFilter() {
		SearchFilter typesFilter = null;
		try {
			// Any exception, including the one for an empty selection, yields null here.
			typesFilter = createFilter();
		}
		catch (Exception e) {
		}
		return typesFilter;
	}

	/**
	 * Checks the filter for a PublicTypeFilter and sets the values based on the type values contained in the Filter.
	 * 
	 * @throws ServiceException
	 *             if an error occurs in the Java Interface Library methods
	 * @throws RemoteException
	 *             if an underlying RMI-related exception occurs
	 * @param search
	 *            a search from which to obtain a previous PublicTypeFilter
	 */
	public void setPreviousValues(Search search) throws ServiceException, RemoteException {
		List<SearchFilter> filters = search.getFilters();
		if (filters == null) {
			return;
		}
		SearchFilter filter;
		for (Iterator<SearchFilter> iter = filters.iterator(); iter.hasNext();) {
			filter = iter.next();
			// restore from the first public type filter
			if (filter instanceof PublicTypeFilter) {
				this.setPreviousValues(filter);
				break;
			}
		}
	}

	/**
	 * Returns <code>true</code> because the check all tree can be vertically expanded.
	 * 
	 * @return <code>true</code>, because the check all tree can be vertically stretched.
	 */
	public boolean isVerticallyResizable() {
		return true;
	}

	/**
	 * Sets this component to be editable. If it is not editable disable the Check All Tree.
	 * 
	 * @param bEditable
	 *            <code>true</code> to make it editable; <code>false</code> to disable it on the screen.
	 */
	public void setEditable(boolean bEditable) {
		// Null checks allow this to be called before initialize has created the widgets.
		if (this._tree != null) {
			this._tree.setEnabled(bEditable);
		}
		if (this._clearAllButton != null) {
			this._clearAllButton.setEnabled(bEditable);
		}
		if (this._selectAllButton != null) {
			this._selectAllButton.setEnabled(bEditable);
		}
	}

}
