package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.comparison.AttributeComparisonResult;
import com.ralnoro.metadata.logical.comparison.ComparisonControllerInterface;
import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.logical.images.IconFactory;
import com.ralnoro.metadata.promotion.ImportItemInterface;
import com.ralnoro.metadata.promotion.Log;
import com.ralnoro.metadata.promotion.visuals.ImportTreeManager;
import com.ralnoro.metadata.promotion.visuals.ImportTreeNode;
import com.ralnoro.metadata.promotion.visuals.TreeNodeInterface;
import com.ralnoro.metadata.tools.tablecomparator.ComparisonControllerFactory;
import com.ralnoro.metadata.tools.tablecomparator.PromotionComparisonNodeInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WsColumnMetadataUtil;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The ComparisonCheckBoxTreeManager class is a display and data management class that allows the import items
 * to be selected/deselected. It builds the tree of comparison results provided by the comparison controller
 * and keeps the check box selection of the nodes in its own selection model.
 */
public class ComparisonCheckBoxTreeManager extends MouseAdapter implements TreeSelectionListener,KeyListener {

	/** The user object entity for the dummy node holder */
	static final String DUMMY_USEROBJECT = "#DummyNode#";
	/** The user object entity for the root node */
	private static final String ROOT_USEROBJECT = "#RootNode#";

	/** Width in pixels of the check box area that toggles the selection when clicked*/
	int _hotspot;
	/** The JTree that is managed for the view*/
	private JTree _tree;
	/** A cache of the checked nodes of the import tree*/
	private TreeNodeInterface[] _checkedNodes;
	/** The listener to register so that when Mouse interactions are performed they will be sent back for current view updating*/
	private ComparisonTreeNodeSelectionListener _nodeSelectionListener;
	/** The controller for the dialog which will indicate the containers that are used*/
	private ComparisonControllerInterface _comparisonController;
	/** The selection model holding the checked nodes of the tree*/
	private ComparisonCheckBoxTreeSelectionModel _selectionModel;
	/** A log handler used during the class processing*/
	private Log _log = null;
	/** The DefaultTreeModel used by this manager*/
	private DefaultTreeModel _treeModel;
	/** The factory of icons used during loading of the tree*/
	private IconFactory _iconFactory;
	
	/**
	 * Creates an instance of the class.
	 * This is the main entry point into this class for management of the data
	 * @param nodeSelectionListener Object intended to take the view to update icons of tree nodes. This allows the tree to be updated
	 * @param comparisonController The controller for the dialog which will indicate the containers used
	 * @param iconFactory The cache of icons local to the controller environment
	 */
	public ComparisonCheckBoxTreeManager(ComparisonTreeNodeSelectionListener nodeSelectionListener, 
			ComparisonControllerInterface comparisonController, IconFactory iconFactory) {
		_tree = new JTree();
		JCheckBox checkBox = new JCheckBox();
		// The toggle area matches the width of a plain check box, the same widget the renderer
		// draws at the left of each row.
		_hotspot = checkBox.getPreferredSize().width;
		_iconFactory = iconFactory;
		_nodeSelectionListener = nodeSelectionListener;
		_comparisonController = comparisonController;
		_log = comparisonController.getLogger();
	}

	/**
	 * Takes the constructed items it was provided and instantiates the tree model object and all render capabilities
	 * into the display environment.
	 */
	public void loadUIData() {
		// Must run before setModel, because it creates _treeModel and the selection model.
		initTreeModels();
		_tree.setModel(_treeModel);
		// The root only holds a placeholder user object, so the compared objects appear as the
		// top-level rows, each with its own handle.
		_tree.setRootVisible(false);
		_tree.setShowsRootHandles(true);
		// Wraps the tree's current renderer, and passes this manager so each cell can read its
		// check state from the selection model.
		_tree.setCellRenderer(new ComparisonCheckBoxTreeCellRenderer(_tree.getCellRenderer(),this));
		_tree.addMouseListener(this);
		_tree.addKeyListener(this);
		TreeSelectionModel selectionModel = _tree.getSelectionModel();
		if (selectionModel!=null) {
			// Single selection, because keyReleased acts on the one path returned by
			// getSelectionPath.
			selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		//make sure full tree is expanded.
		expandAllNodes();
		
		//update the ui to reflect the new model
		_tree.updateUI();
		
	}
	
	/**
	 * Get the icon factory used by this class
	 * @return IconFactory - The icons used in this tree display
	 */
	public IconFactory getIconFactory() {
		return _iconFactory;
	}
	
	/**
	 * Get the existing tree created by this class
	 * @return JTree the tree used by this view object
	 */
	public JTree getTree() {
		return this._tree;
	}
	
	/**
	 * A way to get the log handler used by this class during processing.
	 * @return Log The log handler
	 */
	public Log getLogger () {
		return _log;
	}
	
	/**
	 *  Expand all nodes in the tree.
	 */
	public void expandAllNodes(){
		if(_tree != null && _treeModel != null){
			Object objRoot = _treeModel.getRoot();
			if(objRoot instanceof ComparisonTreeNode){
				ComparisonTreeNode ctn = (ComparisonTreeNode)objRoot;
				expandNode(ctn);
			}
		}
	}

	/**
	 * Expands a designated comparison tree node
	 * @param ctn The comparison node to expand
	 */
	private void expandNode(ComparisonTreeNode ctn){
		// Recursion stops at leaves, so only nodes with children are expanded.
		if(_tree == null || ctn == null || ctn.isLeaf()){
			return;
		}
		_tree.expandPath(new TreePath(ctn.getPath()));
		Enumeration children = ctn.children();
		if(children != null){
			while(children.hasMoreElements()){
				Object objchild = children.nextElement();
				if(objchild instanceof ComparisonTreeNode){
					expandNode((ComparisonTreeNode)objchild);
				}
			}
		}

	}

	/**
	 * @param me - MouseEvent for the mouse pressed
	 * @see MouseListener#mousePressed(MouseEvent)
	 * Toggles the check box selection when the click is inside the check box area
	 * and notifies the node selection listener of the clicked path.
	 */
	public void mousePressed(MouseEvent me) {
		// A click outside every row only repaints, and the node selection listener is not told.
		TreePath path = _tree.getPathForLocation(me.getX(), me.getY());
		if (path==null) {
			_tree.treeDidChange();
			return;
		}     
		path.getLastPathComponent();
		// Only clicks within the first _hotspot pixels of the row bounds toggle the check box. For
		// example, with row bounds at x=40 and a 21-pixel hotspot, clicks at x=40..60 toggle.
		if (me.getX()<_tree.getPathBounds(path).x+_hotspot) {
			boolean selected = _selectionModel.isPathSelected(path,true);
			// This manager is detached while the path is changed, so the change does not also fire
			// valueChanged. The finally block reattaches it and repaints even if the change
			// throws.
			_selectionModel.removeTreeSelectionListener(this);
			try {
				if (selected) {
					_selectionModel.removeSelectionPath(path);
				} else {
					_selectionModel.addSelectionPath(path);
				}
			} finally {
				_selectionModel.addTreeSelectionListener(this);
				_tree.treeDidChange();
			}
		}
		
		//let the view update for the clicked path
		_nodeSelectionListener.treePathSelected(path);
	}
	
	/**
	 * @param e - TreeSelectionEvent for the selection of a tree node
	 * @see TreeSelectionListener#valueChanged(TreeSelectionEvent)
	 * Used to allow the tree to update the visual view of the nodes
	 */	
	public void valueChanged(TreeSelectionEvent e) {
		// Repaint so the check boxes reflect the new selection.
		_tree.treeDidChange();
	}
	
	/**
	 * Initializes the tree model structures
	 * Creates the internal root node and the models that are required for the JTree
	 */
	private void initTreeModels() {
		//Create the hidden root node of the tree
		ComparisonTreeNode rootNode = new ComparisonTreeNode(ROOT_USEROBJECT, null);
		_treeModel = new DefaultTreeModel(rootNode);
		
		// The compared objects become the child nodes of the root
		ComparisonTreeNode nodeRoot = (ComparisonTreeNode)_treeModel.getRoot();

		try {
			if (_comparisonController != null){
				//Walk through the objects of the comparison
				List<String> selectedObjects = _comparisonController.getObjects(); 
				// Compared objects become top-level nodes in the order the controller returns
				// them.
				for (String objectName : selectedObjects) {
					ComparisonResultNodeInterface crn = _comparisonController.getComparisonResult(objectName);
					ComparisonTreeNode childNode = new ComparisonTreeNode(this, crn, findIconFor(crn));
					addChildNode(nodeRoot, childNode);
					loadChildNodes(childNode);
					// Each call builds a fresh selection model from the whole tree, so the model
					// left after the loop covers every object loaded.
					initSelectionModel();
				}
			}
		} catch (Exception e) {
			// A failure stops loading the remaining objects. Nodes added so far stay in the model,
			// and the error is only logged.
			_log.error(e.getMessage());
		}
	}

	/**
	 * Attempts to find an icon to associate
	 * The icon is based on the object type of the node, or on its metadata type
	 * when no object type is set. For promotion nodes the location adds an overlay.
	 * @param crn The node that the icon will be associated
	 * @return Icon The chosen icon for the designated node
	 */
	private Icon findIconFor(ComparisonResultNodeInterface crn) {
		ComparisonResultNodeInterface.Location location = null;
		Icon icon = null;
		
		if(crn instanceof PromotionComparisonNodeInterface){
			//Extract the location from the node
			PromotionComparisonNodeInterface pcn = (PromotionComparisonNodeInterface)crn;
			location = pcn.getLocation();
		}
		//Get the metadata type and object type of the node
		String MetadataType = crn.getMetadataType();
		String type = crn.getObjectType();
		// && binds tighter than ||, so this branch is taken for any non-empty object type, or for
		// a Column metadata type whatever the object type is.
		if ( type != null  && !"".equals(type) || "Column".equalsIgnoreCase(MetadataType) ) {
			Icon iconObj = null;
			//if it is a Table get the correct icon
			if ("Table".equalsIgnoreCase(type) ) {
				// Table objects are looked up under the "Table_metadata" key of the icon factory.
				type = "Table_metadata";
			}
			//Associate the icon
			if ( "Column".equalsIgnoreCase(type) || "Column".equalsIgnoreCase(MetadataType) ){
				AttributeComparisonResult att = crn.getAttributeComparison("SASColumnType");
				String src1 = att.getSource1Val();
				String src2 = att.getSource2Val();
				
				// The column type comes from source 1 unless that value is null, empty or ".";
				// then source 2 is used.
				if (src1 != null && !"".equals(src1) && !".".equals(src1)) {
					type = src1;
				} else {
					type = src2;
				}
				iconObj = WsColumnMetadataUtil.getColumnTypeIcon(type);
			} else {
				iconObj = _iconFactory.getIcon(type);
			}
			// In this branch the icon is only set when a location is known, so nodes that are not
			// promotion nodes get null here.
			if (location != null) {
				// The overlay marks where the object exists: only in source 1 gets the new
				// overlay, both sources get the attention overlay, and only in source 2 gets the
				// deleted overlay.
				switch (location) {
					case SOURCE1:
						icon = _iconFactory.getNewOverlayObjectIcon(iconObj);
						break;
					case BOTH:
						icon = _iconFactory.getAttentionOverlayObjectIcon(iconObj);
						break;
					case SOURCE2:
						icon = _iconFactory.getDeletedOverlayObjectIcon(iconObj);
						break;
					default:
						icon = iconObj;
						break;
				}
			}
		} else {
			//Associate the icon
			Icon iconObj = null;
			// The lookup by metadata type may throw. The failure is logged at info level and null
			// is returned.
			try {
				iconObj = _iconFactory.getIcon(MetadataType);
			} catch (Exception e) {
				//Protect from icon not found hard exception
				_log.info(Message.format(RB.getStringResource("ComparisonCheckBoxTreeManager.icon.not.found.fmt"), MetadataType ));
			}
			icon = iconObj;
		}
		return icon;
	}

	/**
	 * Instantiates the class selection model after the tree is loaded with the objects from the containers being compared
	 */
	private void initSelectionModel(){
		// Replaces any earlier model. The listener is added only after the initial paths, so
		// filling the model does not trigger repaints.
		_selectionModel = new ComparisonCheckBoxTreeSelectionModel(_treeModel);
		// Add root nodes to selection model
		ComparisonTreeNode nodeRoot = (ComparisonTreeNode)(_treeModel.getRoot());
		addNodeToSelectionModelIfNeeded(nodeRoot);
		//now add the listener back for the selection model so that updates can be made when selection is edited
		_selectionModel.addTreeSelectionListener(this);
	}


	/**
	 * Helper function that adds the leaf import item nodes below the given node to the selection model
	 * according to their import state, to set up the initial node selections.
	 * @param ctn The node in the tree object being evaluated
	 */
	private void addNodeToSelectionModelIfNeeded(ComparisonTreeNode ctn){
		// add all children's paths to selection model

		Enumeration children = ctn.children();
		// Only nodes without children are checked against their import state; the state of inner
		// nodes follows from their descendants.
		if (children!=null && children.hasMoreElements()) {
			while (children.hasMoreElements()) {
				Object objChild = children.nextElement();
				if (objChild instanceof ComparisonTreeNode) {
					ComparisonTreeNode ctnChild = (ComparisonTreeNode)objChild;
					addNodeToSelectionModelIfNeeded(ctnChild);
				}
			} //end of while child node has more elements
		} else {
			try {
				//Leaf nodes will be used to determine if the node is selected or not
				if (ctn.isImportItem()) {
					//We are dealing with items that are marked as import. ie - checkbox enabled
					ComparisonResultNodeInterface.Location location = ctn.getComparisonResultNode().getLocation();
					PromotionComparisonNodeInterface.ImportState state = ctn.getImportState();
					if (location == ComparisonResultNodeInterface.Location.SOURCE2) {
						//Items only on the target have inverted selection semantics,
						//so they are added to the selection model when their import state is OFF
						if(ctn.getImportState().equals(PromotionComparisonNodeInterface.ImportState.OFF)){
							TreePath path = new TreePath(ctn.getPath());
							//add the items paths back to the selection model
							_selectionModel.addSelectionPath(path);
						}
					} else if (state != null && state.equals(PromotionComparisonNodeInterface.ImportState.ON)) {
						TreePath path = new TreePath(ctn.getPath());
						_selectionModel.addSelectionPath(path);
					}
				}
			} catch (Exception e) {
				//Log the problem and continue with the other nodes
				_log.error(e.getMessage());
			}
		}
	} //end of addNodeToSelectionModelIfNeeded(ComparisonTreeNode)	

	/**
	 * Add a node as a child of the given node.
	 * The child node is inserted as the last child.
	 * @param rootNode the node to add the child to
	 * @param childNode the child node to add
	 */
	public void addChildNode(ComparisonTreeNode rootNode, ComparisonTreeNode childNode){
		// Appending at the current child count keeps children in load order. insertNodeInto
		// notifies the tree of the insert.
		_treeModel.insertNodeInto(childNode, rootNode, rootNode.getChildCount());
	}

	/**
	 * Loads the list of child nodes
	 * For each association found load it and it's children recursively
	 * @param node The node whose children are loaded
	 */
	private void loadChildNodes(ComparisonTreeNode node){
		// Levels alternate: a logical object holds one association node per association name, and
		// each association node holds the compared objects it wraps. Recursion ends at an object
		// with no associations or an association with no nodes.
		if ( node.isNodeTypeLogicalObject() ){
			ComparisonResultNodeInterface crn = node.getComparisonResultNode();
			if ( crn != null ){
				Icon icon = null;
				List<String> associations = crn.getAssociations();
				if ( associations != null && associations.size() > 0 ){
					String use = "";
					for (String assoc : associations ){
						use = assoc;
						// Association nodes are created without an icon of their own.
						ComparisonTreeNode childNode = new ComparisonTreeNode(this, new ComparisonTreeNode.AssociationWrapperNode(crn,use,crn.getAssocDisplayName(use)), icon);
						addChildNode(node,childNode);
						loadChildNodes(childNode);
					}
				} //end of if association has nodes
			} //end of if a compare result node
		} else if ( node.isNodeTypeAssociation() ){
			Collection<ComparisonResultNodeInterface> comparisonNodes = node.getAssociationWrapperNode().getAssociatedComparisonResultNodes();
			for ( ComparisonResultNodeInterface crn : comparisonNodes ){
				ComparisonTreeNode childNode = new ComparisonTreeNode(this, crn, findIconFor(crn));
				addChildNode(node,childNode);
				loadChildNodes(childNode);
			}
		}

	} //end of loadChildNodes(ComparisonTreeNode)

	/**
	 * retrieves the root node of the tree
	 * @return Object The root node
	 */
	public Object getRootObject(){
		return _tree.getModel().getRoot();
	}

	/**
	 * Selects the first row of the tree.
	 * @return TreePath The Path object to the default selected row
	 */
	public TreePath setDefaultTreePathSelected(){
		// Default to the first item being selected
		_tree.setSelectionRow(0);
		// With the root hidden, row 0 is the first compared object. The result is null when the
		// tree has no rows.
		return _tree.getPathForRow(0);
	}

	/**
	 * collect checked nodes from the import tree
	 * @return The checked nodes, or null if there are none
	 */
	public TreeNodeInterface[] getCheckedNodesFromImportTree(){
		// The lookup runs only while nothing is cached. When none are found, an empty array is
		// cached, so later calls return null without asking the import tree again.
		if (_checkedNodes == null){
                        ComparisonControllerFactory factory = ComparisonControllerFactory.getInstance(_comparisonController.getType());
                        if (factory != null) {
				ImportTreeManager manager = ImportTreeManager.getInstance(factory.getImportOperation());
				if ( manager != null ){
					_checkedNodes = manager.getCheckedNodes();
				}
			}
		} //end of _checkedNodes is null so we need to go get them
		if (_checkedNodes == null) {
			_checkedNodes = new TreeNodeInterface[0];
		}
		// Callers get null, never an empty array, when there are no checked nodes.
		return (_checkedNodes.length == 0 ) ? null : _checkedNodes;
	} //end of getCheckedNodesFromImportTree()
	
	/**
	 * Returns true if the object of the import item is checked in the import tree.
	 * @param importItem The import item of a table being compared
	 */
	public boolean isTableNodeChecked(ImportItemInterface importItem) {
		TreeNodeInterface[] nodes = getCheckedNodesFromImportTree();
		if (nodes != null && importItem.getID() != null) {
			for (TreeNodeInterface node : nodes) {
				try {
					if (node instanceof ImportTreeNode && importItem.getID().equals(((ImportTreeNode)node).getObjectID())) {
						return true;
					}
				} catch (Exception e) {
					_log.error(e);
				}
			}
		}
		return false;
	}

	/**
	 * Helper that gets the designated selected path from current selection model
	 * @param path Tree path that is checked for selection
	 * @param dig boolean passed to the selection model to determine how deep the check goes
	 * @return True if the designated path is found in the selection model
	 */
	public boolean isPathSelected(TreePath path, boolean dig) {
		return _selectionModel.isPathSelected(path, dig);
	}
	
	/**
	 * Helper to determine if the designated node is partially selected
	 * @param path The path to check for selection
	 * @return boolean True if the node is partially selected
	 */
	public boolean isPartiallySelected(TreePath path) {
		return _selectionModel.isPartiallySelected(path);
	}
	
	/**
	 * Returns true if the specified node is selected in the tree either as one that the user 
	 * selected or would inherit from its parent import node in compound selection.
	 * @param node The node to determine if it is selected or not
	 * @return A flag set to True if it is selected is so through direct or indirect selection
	 */
	public boolean isNodeSelected(ComparisonTreeNode node) {
		//Get the path for the tree item
		TreePath nodePath = new TreePath(node.getPath());
		//look in model to see if it is presently selected.
		boolean result = isNodePresentInSelectionPaths(nodePath)?true:isPathSelected(nodePath, true);
		//nodes found only on the target have the inverted selection value
		ComparisonResultNodeInterface.Location loc = null;
		if ( node.isNodeTypeLogicalObject() ){
			loc =	node.getComparisonResultNode().getLocation();
		}
		// Nodes found only in source 2 report the inverse of their model state. Association nodes
		// have no location and report it unchanged.
		return loc != null?(loc == ComparisonResultNodeInterface.Location.SOURCE2?!result:result):result;
	} //end of isNodeSelected(ComparisonTreeNode)

	/**
	 * Checks to see if the provided node exists in the currently selected paths
	 * in the model.
	 * @param path The node to check for existence
	 * @return True if the provided node is found in the internal selection
	 */	
	public boolean isNodePresentInSelectionPaths(TreePath path){
		boolean isSelected = false;
		//Check if we have explicitly selected this TreePath
		if ( _selectionModel.isPathSelected(path)) {
			return true;
		}
		//see if the designated path is in the selected items
		TreePath[] selectedPaths = _selectionModel.getSelectionPaths();
		if ( selectedPaths != null && selectedPaths.length != 0 ){
			for (TreePath selectedPath : selectedPaths ){
				if ( path.equals(selectedPath) ) {
					isSelected = true; 	//found it
					break;				//break out of the for
				}
			}//for TreePaths
		}//if selected paths is not null
		return isSelected;
	}
	
	/**
	 * Utility method to calculate the tri-State Checkbox value for the given TreePath.
	 * @param path The path that needs to be normalized to the internal checkbox states
	 * @return Returns the internal Tri-State Checkbox object that is provided expressed
	 * through the ComparisonTristateCheckBox.CheckedState
	 */
	public ComparisonTristateCheckBox.CheckedState getSelectectionState(TreePath path) {
		// Full selection is tested before partial selection, so a fully selected path never
		// reports MIXED.
		if (isPathSelected(path, true)) {
			return ComparisonTristateCheckBox.CheckedState.ON;
		}
		if (isPartiallySelected(path)) {
			return ComparisonTristateCheckBox.CheckedState.MIXED;
		} 
		return ComparisonTristateCheckBox.CheckedState.OFF;
	}
	
	/**
	 * @param e - KeyEvent for the key being pressed
	 * @see KeyListener#keyPressed(KeyEvent)
	 * Not used; keyboard toggling of the selection is done in keyReleased.
	 */
	public void keyPressed(KeyEvent e) {}
	
	/**
	 * @param e - The keyboard lifting of the key during processing
	 */
	public void keyReleased(KeyEvent e) {
		//selection was not made with the mouse so make it now with the key
		TreePath path = _tree.getSelectionPath();
		// With no selected row, only repaint.
		if (path==null) {
			_tree.treeDidChange();
			return;
		}     
		
		//let the view update for the selected path
		_nodeSelectionListener.treePathSelected(path);
		
		//see if the key released is the one to indicate this activity is to occur.
		//Only support the selection through the SPACE BAR. all others use mouse.
		if (e.getKeyCode() == KeyEvent.VK_SPACE) {
			// Same toggle as in mousePressed, with this manager detached during the change.
			boolean selected = _selectionModel.isPathSelected(path,true);
			_selectionModel.removeTreeSelectionListener(this);
			try {
				if (selected) {
					_selectionModel.removeSelectionPath(path);
				} else {
					_selectionModel.addSelectionPath(path);
				}
			} finally {
				_selectionModel.addTreeSelectionListener(this);
				_tree.treeDidChange();
			}
		}
	} //end of keyReleased(KeyEvent)
	
	/**
	 * @param e - The keyboard typing of the key during processing
	 */
	public void keyTyped(KeyEvent e) {}

}
