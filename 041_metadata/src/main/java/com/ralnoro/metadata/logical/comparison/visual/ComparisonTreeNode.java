package com.ralnoro.metadata.logical.comparison.visual;

import com.ralnoro.metadata.logical.comparison.ComparisonResultNodeInterface;
import com.ralnoro.metadata.promotion.visuals.ImportTreeNode;
import com.ralnoro.metadata.promotion.visuals.TreeNodeInterface;
import com.ralnoro.metadata.tools.tablecomparator.PromotionComparisonNodeInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Enumeration;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Only display state lives here; a checkbox's visibility is derived from the wrapped promotion
 * node and the import tree on each call.
 */
@SuppressWarnings("serial")
/**
 * ComparisonTreeNode is the name item that is displayed for/representing a logical object in the 
 * comparison results tree pane.
 */
class ComparisonTreeNode extends DefaultMutableTreeNode {

    /**
     * Flag indicating the tree node represents an unknown.
     */
    private final static int UNKNOWN_TYPE     = 0;
    
    /**
     * Flag indicating the tree node represents a logical object.
     */
    private final static int LOGICAL_OBJECT_TYPE   = 1;
    
    /**
     * Flag indicating the tree node represents and Association type such as "Columns", etc.
     */
    private final static int ASSOCIATION_TYPE      = 2;
    
    /**
     * Fixed at construction and returned unchanged by getIcon.
     */
    private Icon m_icon;
    
    
    /**
     * The object wrapped with a TreeNode node.
     */
    private ComparisonResultNodeInterface m_CmpRsltNode;
    
    /**
     * The object wrapped with a TreeNode node.
     */
    private AssociationWrapperNode m_AssWrprNode;
    
    /**
     * The type of tree node, possibilities are a known association/class or interface
     * or unknown (all other types).
     */
    private int m_nodeType = UNKNOWN_TYPE;
    
    /**
     * Null for nodes built from a plain string. Such nodes stay UNKNOWN_TYPE, so isCheckBoxVisible
     * returns before isTableNodeChecked would use the manager.
     */
    private ComparisonCheckBoxTreeManager m_manager;
    
    /**
     * Constructor.
     *
     * @param manager The check box tree manager.
     * @param nodeObject The ComparisonResultNodeInterface which this node wraps.
     * @param icon The icon to display.
     */
    public ComparisonTreeNode(ComparisonCheckBoxTreeManager manager, ComparisonResultNodeInterface nodeObject, Icon icon) {
        // The display name becomes the user object, and getName casts it back to String, so the
        // user object must stay a String. nodeObject must not be null.
        super(nodeObject.getObjectName());
        m_manager = manager;
        m_icon = icon;
        m_nodeType = LOGICAL_OBJECT_TYPE;
        m_CmpRsltNode = nodeObject;
    }
    
    /**
     * Constructor.
     *
     * @param manager The check box tree manager.
     * @param nodeObject The AssociationWrapperNode which this node wraps.
     * @param icon The icon to display.
     */
    public ComparisonTreeNode(ComparisonCheckBoxTreeManager manager, AssociationWrapperNode nodeObject, Icon icon) {
        // The association name is the user object, so getName returns it. nodeObject must not be
        // null.
        super(nodeObject.getAssociationName());
        m_manager = manager;
        m_icon = icon;
        m_nodeType = ASSOCIATION_TYPE;
        m_AssWrprNode = nodeObject;
    }
    
    /**
     * Constructor.
     *
     * @param nodeObject The name to display.
     * @param icon The icon to display.
     */
    public ComparisonTreeNode(String nodeObject, Icon icon) {
        // Type stays UNKNOWN_TYPE with no wrapped node, so getId returns null and
        // isCheckBoxVisible returns false.
        super(nodeObject);
        m_icon = icon;
    }
    
    /**
     * Returns the import state of the wrapped node, or null if it is not a promotion comparison node.
     */
    public PromotionComparisonNodeInterface.ImportState getImportState() {
    	// Association and unknown nodes wrap no result node, so they also return null here.
    	if (m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		return ((PromotionComparisonNodeInterface)m_CmpRsltNode).getImportstate();
    	} else {
    		return null;
    	}
    }
    
    /**
     * Sets the import state of the wrapped node if it is a promotion comparison node.
     */
    public void setImportState(PromotionComparisonNodeInterface.ImportState state) {
    	 if (m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		((PromotionComparisonNodeInterface)m_CmpRsltNode).setImportState(state);
    	} 
    }
    
    
    /**
     * Asks a promotion node to recompute its own state; on every other node this does nothing.
     */
    public void update(){
    	 if (m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		((PromotionComparisonNodeInterface)m_CmpRsltNode).updateState();
    	} 
    }
    
    
    /**
     * Returns whether the wrapped node is a promotion comparison node marked as an import item.
     */
    public boolean isImportItem() {
    	if (m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		return ((PromotionComparisonNodeInterface)m_CmpRsltNode).isImportItem();
    	} else {
    		return false;
    	}
    }
    
    public Icon getIcon() {
        return m_icon;
    }
    
    /**
     * Gets the name to display.
     *
     * @return The name to display.
     */
    public String getName() {
        // Throws ClassCastException if the user object has been replaced by a non-String.
        return (String)getUserObject();
    }

    /**
     * Gets the Object's ID.
     *
     * @return The Object's ID.
     */
    public String getId() {
        // Association and unknown nodes always return null.
        if (m_CmpRsltNode != null) {
            // only logical objects have an ID
            if (isNodeTypeLogicalObject()) {
                return m_CmpRsltNode.getId();
            }
        }
        return null;
    }

    /**
     * Returns this node's ComparisonResultNodeInterface.
     * 
     * @return The ComparisonResultNodeInterface.
     */
    public ComparisonResultNodeInterface getComparisonResultNode()
    {
        return m_CmpRsltNode;
    }

    /**
     * Returns this node's AssociationWrapperNode
     * 
     * @return The AssociationWrapperNode.
     */
    public AssociationWrapperNode getAssociationWrapperNode()
    {
        return (AssociationWrapperNode)m_AssWrprNode;
    }

    /**
     * Returns this node's type, 
     * <br>valid possibilities include:<ul>
     *
     * <li>UNKNOWN_TYPE
     * <li>LOGICAL_OBJECT_TYPE
     * <li>ASSOCIATION_TYPE</ul>
     * 
     * @return The node type.
     */
    public int getNodeType()
    {
        return m_nodeType;
    }

    /**
     * Returns whether this node is type of logical object association such as "Columns", etc.
     * 
     * @return A boolean indicating if this node is type of logical object association such as "Columns", etc.
     */
    public boolean isNodeTypeAssociation(){
        return(m_nodeType == ASSOCIATION_TYPE);
    }

    /**
     * Returns whether this node is type of logical object.
     * 
     * @return A boolean indicating whether this node is type of logical object.
     */
    public boolean isNodeTypeLogicalObject(){
        return(m_nodeType == LOGICAL_OBJECT_TYPE);
    }

    /**
     * Returns whether this node is type of unknown.
     * 
     * @return A boolean indicating whether this node is of type unknown.
     */
    public boolean isNodeTypeUnknown(){
        return(m_nodeType == UNKNOWN_TYPE);
    }
    
    /**
     * Returns the table node on this node's path, i.e. the second node of the path,
     * or null if the path is not deeper than the table node.
     *
     * @return the table node, or null
     */
    private ComparisonTreeNode getTableNode() {
        // The path runs from the root at index 0, so index 1 is the table. For the path [root,
        // Table1, Columns, Col1] the length is 4 and Table1 is returned. A path of length 2 or
        // less returns null, so a table node never finds itself here.
        TreeNode[] nodes = getPath();
        if (nodes != null && nodes.length > 2) {
            int tableNodeIndex = 1;  // we're interested in the second index (ex: "Table1")
            if (nodes[tableNodeIndex] instanceof ComparisonTreeNode) {
                return ((ComparisonTreeNode)nodes[tableNodeIndex]);
            }
        }
        return null;
    }
    
    /**
     * True when the table's ID equals the object ID of a checked node in the import tree. A null
     * table ID never matches. A remote or service error on one node is logged, and the loop goes
     * on to the next node.
     */
    private boolean isTableNodeChecked() {
        ComparisonTreeNode ctnTableNode = getTableNode();
        if (ctnTableNode != null) {
	        TreeNodeInterface[] nodes = m_manager.getCheckedNodesFromImportTree();
	        if (nodes != null) {
	            for (Object nodeName : nodes) {
	            	String tableID = ctnTableNode.getId();
	            	try {
	                 if (nodeName instanceof ImportTreeNode && tableID != null && tableID.equals( ((ImportTreeNode)nodeName).getObjectID()) )
		                        return true;
	            	} catch(RemoteException e) {
	            		m_manager.getLogger().error(e);
	            	} catch (ServiceException e) {
	            		m_manager.getLogger().error(e);
					}
	            }
	        }
        }
        return false;
    }
    
    /**
     * Return true when a node can be selected by CheckBox
     * @return true when a columnSelection can be check/uncheck, 
     * 
     */
    public boolean isCheckBoxVisible() {
    	// A logical object needs to be an import item, and its table must be checked in the import
    	// tree.
    	if (isNodeTypeLogicalObject()) {
    		return isImportItem() && isTableNodeChecked();

    	} else if	(isNodeTypeAssociation()) {
    		// An association is judged by its first child alone. With no children it returns
    		// false.
    		Enumeration<ComparisonTreeNode> children = this.children();
    		
    		if (children != null && children.hasMoreElements()) {
    			boolean isVisible = false;

    			ComparisonTreeNode childNode = children.nextElement();
				isVisible = childNode.isImportItem();
    			return isVisible && isTableNodeChecked();
    		} 
    	} 
    	return false;
	}
    
    /**
     * Wrapper class for adding additional information to a ComparisonResultNodeInterface.
     * This includes additional data to be displayed.
     */
    protected static class AssociationWrapperNode {
        private ComparisonResultNodeInterface _parentNode = null;
        
        private String _associationName = null;
        
        private Collection<ComparisonResultNodeInterface> _associatedComparisonResultNodes = null;

        /**
         * Constructor.
         * 
         * @param node The comparison result node which contains the association.
         * @param name The name of the association from which to create the wrapper.
         */
        public AssociationWrapperNode(ComparisonResultNodeInterface node, String name)
        {
            _parentNode = node;
            _associationName = name;
        }

        /**
         * Obtains the associated children ComparisonResultNodeInterface objects.
         * @return The list of ComparisonResultNodeInterface objects.
         */
        public Collection<ComparisonResultNodeInterface> getAssociatedComparisonResultNodes()
        {
            // Children load lazily on first access. If retrieval yields null, every later call
            // retrieves again.
            if (_associatedComparisonResultNodes == null)
            {
                retrieveChildren();
            }
            return _associatedComparisonResultNodes;
        }

        /**
         * Sets the list of ComparisonResultNodeInterface of associated children.
         * @param comparisonResultNodes The list of ComparisonResultNodeInterface to set.
         */
        public void setAssociatedComparisonResultNodes(Collection<ComparisonResultNodeInterface> comparisonResultNodes)
        {
            // Passing null makes the next getAssociatedComparisonResultNodes call retrieve the
            // children again.
            _associatedComparisonResultNodes = comparisonResultNodes;
        }

        /**
         * Obtains the parent Comparison result node of the association.
         * 
         * @return The ComparisonResultNodeInterface parent of the association children.
         */
        public ComparisonResultNodeInterface getParentNode()
        {
            return _parentNode;
        }

        /**
         * Obtains the association name.
         * @return The association name.
         */
        public String getAssociationName()
        {
            return _associationName;
        }

        /**
         * Retrieves the Comparison result node children.
         */
        public void retrieveChildren()
        {
            // _parentNode must not be null, or this throws NullPointerException.
            _associatedComparisonResultNodes = _parentNode.getComparisonResults(_associationName);
        }
    }

	
}
