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
 * Description: ComparisonTreeNode class to model a node in Comparison Tree
 * This will help in identifying node objects in the tree and also provide
 * easier access properties and icon that can be displayed. The Logical Object
 * wrapper provides with the ability to store objects in process of comparison
 */
class ComparisonTreeNode extends DefaultMutableTreeNode {
    /**
     * Node kinds reported by getNodeType. A node built from a plain string keeps UNKNOWN_TYPE.
     */
    private static final int UNKNOWN_TYPE          = 0;
    private static final int LOGICAL_OBJECT_TYPE   = 1;
    private static final int ASSOCIATION_TYPE      = 2;
    
    private Icon m_icon;
    private ComparisonResultNodeInterface m_CmpRsltNode;
    private AssociationWrapperNode m_AssWrprNode;
    private int m_nodeType               = UNKNOWN_TYPE;
    private ComparisonCheckBoxTreeManager m_manager;
    /**
     * Constructor that accepts objects of type ComparisonResultNodeInterface to
     * represent a node in the Table Dependency Tree that is constructed.
     * @param nodeObject is the comparison result object that represents this tree node
     * @param image is the image icon that is to be displayed for this tree node.
     */
    public ComparisonTreeNode(
    		final ComparisonCheckBoxTreeManager manager,
    		final ComparisonResultNodeInterface nodeObject, 
            final Icon image) {
        // The object name becomes the user object, so getName and the default toString both return
        // it.
        super(nodeObject.getObjectName());
        this.m_manager = manager;
        m_icon                  = image;
        m_nodeType              = LOGICAL_OBJECT_TYPE;
        m_CmpRsltNode           = nodeObject;
    }
    public ComparisonTreeNode(
    		final ComparisonCheckBoxTreeManager manager,
    		final AssociationWrapperNode nodeObject,
            final Icon image) {
        // The association display name becomes the user object, so getName and toString return it,
        // not the association name.
        super(nodeObject.getAssociationDisplayName());
        this.m_manager = manager;
        m_icon              = image;
        m_nodeType          = ASSOCIATION_TYPE;
        m_AssWrprNode       = nodeObject;
    }
    /**
     * This is a label-only node with no manager, result node or association wrapper. Its type
     * stays UNKNOWN_TYPE, getId returns null and isCheckBoxVisible returns false.
     */
    public ComparisonTreeNode( 
    		final String nodeObject,
    		final Icon image) {
        super(nodeObject);
        m_icon = image;
    }
    /**
     * Returns null when there is no result node or it is not a PromotionComparisonNodeInterface,
     * so callers must handle null.
     */
    public PromotionComparisonNodeInterface.ImportState getImportState() {
    	if (this.m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		return ((PromotionComparisonNodeInterface)this.m_CmpRsltNode).getImportstate();
    	}
    	return null;
    }
    /**
     * Does nothing unless the result node is a PromotionComparisonNodeInterface, so association
     * and label nodes ignore the call.
     */
    public void setImportState (
    		final PromotionComparisonNodeInterface.ImportState state) {
    	if (this.m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		((PromotionComparisonNodeInterface)this.m_CmpRsltNode).setImportState(state);
    	}
    }
    /**
     * Does nothing for association and label nodes, because only logical-object nodes hold a
     * result node.
     */
    public void update () {
    	if (this.m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		((PromotionComparisonNodeInterface)this.m_CmpRsltNode).updateState();
    	}
    }
    /**
     * Always false for association and label nodes.
     */
    public boolean isImportItem() {
    	if (this.m_CmpRsltNode instanceof PromotionComparisonNodeInterface) {
    		return ((PromotionComparisonNodeInterface)this.m_CmpRsltNode).isImportItem();
    	}
    	return false;
    }
    /**
     * Gets the Icon object associated with this Tree Node
     * @return Icon for the Tree Node
     */
    public Icon getIcon() {
        return m_icon;
    }

    /**
     * Gets the name of this node on the tree
     * @return String that is the name of the Tree Node. The name encompasses
     * the object name of Logical Object associated with the node.
     */
    public String getName() {
        // Every constructor passes a String as the user object. Replacing it with another type
        // through setUserObject makes this cast throw ClassCastException.
        return (String)this.getUserObject();
    }

    /**
     * Gets the id of this node on the tree
     * @return String that is the id of the Tree Node. The id encompasses
     * the objectid of Logical Object associated with the node.
     */
    public String getId() {
        // Only logical-object nodes carry an id. Association and label nodes yield null.
        if (m_CmpRsltNode != null && isNodeTypeLogicalObject()) {
            return m_CmpRsltNode.getId();
        }
        return null;
    }

    /**
     * Get the logical object associated with this node.
     * @return ComparisonResultNodeInterface that this node in the tree represents. null is returned
     * for nodes contain names of associations rather than objects.
     */
    public ComparisonResultNodeInterface getComparisonResultNode() {
        return m_CmpRsltNode;
    }

    /**
     * Get the association wrapper associated with this node.
     * @return AssociationWrapperNode that this node in the tree represents. null is returned
     * for nodes that represent objects rather than associations.
     */
    public AssociationWrapperNode getAssociationWrapperNode() {
        return this.m_AssWrprNode;
    }

    /**
     * get the node type
     * @return int for node type . Can be Logical object type or Association type
     */
    public int getNodeType() {
        return m_nodeType;
    }

    /**
     * is this a node representing a logical object
     * @return boolean true for Logical Object else false.
     */
    public boolean isNodeTypeLogicalObject() {
        return m_nodeType == LOGICAL_OBJECT_TYPE;
    }

    /**
     * is this a node representing an association
     * @return boolean true for the Association Node type.
     */
    public boolean isNodeTypeAssociation() {
        return m_nodeType == ASSOCIATION_TYPE;
    }

    /**
     * is the node type unknown
     * @return boolean true for an unknown node type.
     */
    public boolean isNodeTypeUnknown() {
        return m_nodeType == UNKNOWN_TYPE;
    }
    /**
     * True when the table node above this one has the same id as an ImportTreeNode in the
     * manager's checked list. A remote or service failure on one checked node is logged, and the
     * search moves on to the next node.
     */
    private boolean isTableNodeChecked() {
    	final ComparisonTreeNode ctnTableNode = this.getTableNode();
    	if (ctnTableNode != null) {
    		final TreeNodeInterface[] checkedNodes = this.m_manager.getCheckedNodesFromImportTree();
    		if (checkedNodes != null) {
    			for ( final TreeNodeInterface nodeName : checkedNodes) {
    				// A table node without an id never matches, so the result is then false.
    				final String tableID = ctnTableNode.getId();
    				try {
						if (nodeName instanceof ImportTreeNode && 
								tableID != null && 
								tableID.equals(((ImportTreeNode)nodeName).getObjectID())) {
							return true;
						}
					} catch (RemoteException e) {
						this.m_manager.getLogger().error(e);
					} catch (ServiceException e) {
						this.m_manager.getLogger().error(e);
					}
    			}
    		}
    	}
    	return false;
    }
    /**
     * A logical-object node shows a checkbox only if it is an import item and its table is
     * checked. An association node uses the import flag of its first child only. An association
     * with no children, or a label node, shows no checkbox.
     */
    public boolean isCheckBoxVisible() {
    	if (this.isNodeTypeLogicalObject()) {
    		return isImportItem() && isTableNodeChecked();
    	} else if (this.isNodeTypeAssociation()){
    		// For the associations that are under a table in the tree, there would be 
    		// one First Level child explicitly that has a State.
    		final Enumeration<?> children = this.children();
    		if(children != null && children.hasMoreElements()) {
    			// Children are assumed to be ComparisonTreeNode; any other child type throws
    			// ClassCastException.
    			final ComparisonTreeNode childNode = (ComparisonTreeNode)children.nextElement();
    			boolean isVisible = childNode.isImportItem();
    			return isVisible && isTableNodeChecked();
    		}
    	}
    	return false;
    }
    private ComparisonTreeNode getTableNode() {
    	// Returns the ancestor directly below the root. For root > table > Columns > column the
    	// path has 4 entries, and entry 1 is the table. Nodes at depth 0 or 1 get null, as does a
    	// path whose entry 1 is not a ComparisonTreeNode.
    	final TreeNode[] nodes = this.getPath();
    	// TreeSelectionListener returns the SelectedNode as the leaf item , not as the node directly under the table.
    	// So we have to traverse up the tree to get highest level node
    	if (nodes != null &&
    			nodes.length > 2) {
    		final int tableNodeIndex = 1;
    		if (nodes[tableNodeIndex] instanceof ComparisonTreeNode) {
    			return (ComparisonTreeNode)nodes[tableNodeIndex];
    		}
    	}
    	return null;
    }
    /**
     * Wrapper class . This class is used to build object that would be associated with nodes
     * in the tree visually. These wrapper objects , helps in keeping track of what associations
     * to retrieve.
     */
    protected static class AssociationWrapperNode {
        /**
         * The associated result nodes are fetched lazily from this parent node, using the
         * association name as the key.
         */
        private ComparisonResultNodeInterface _parentNode = null;
        private String _associationName                   = null;
        private String _associationDisplayName            = null;
        private Collection<ComparisonResultNodeInterface> _associatedComparisonResultNodes = null;

        /**
         * Creates Association Node with details necessary to determine the type of associations and their
         * respective Association Child Nodes
         */
        public AssociationWrapperNode(final ComparisonResultNodeInterface node,
                                        final String name,  final String strDisplayName) {
            _parentNode = node;
            _associationName = name;
            _associationDisplayName = strDisplayName;
        }


        /**
         * Return the list of associated ComparisonResultNodeInterface objects . Not all associations
         * are populated, hence we would get this results on demand for a selected node only.
         * @return list of ComparisonResultNodeInterface objects, corresponding to the type
         * of association requested when this object was created.
         */
        public Collection<ComparisonResultNodeInterface> getAssociatedComparisonResultNodes() {
            // Retrieval runs on first use and again on every call while the collection is null, so
            // a null from getComparisonResults is not cached. Setting null forces a fresh fetch on
            // the next call.
            if (_associatedComparisonResultNodes == null) {
                retrieveChildren();
            }
            return _associatedComparisonResultNodes;
        }


        /**
         * Sets the collection of ComparisonResultNodeInterface object for this wrapper.
         */
        public void setAssociatedComparisonResultNodes(final Collection<ComparisonResultNodeInterface> comparisonResultNodes) {
            _associatedComparisonResultNodes = comparisonResultNodes;
        }

        /**
         * Get the parent node detail from where this association list is being obtained
         * @return ComparisonResultNodeInterface that is the parent node to this wrapper.
         */
        public ComparisonResultNodeInterface getParentNode() {
            return _parentNode;
        }

        /**
         * Get the association name  that this wrapper refers to.
         * @return String that is the name of the association type.
         */

        public String getAssociationName() {
            return _associationName;
        }


        /**
         * Get the association display name that is used for tree node.
         * @return String that is the name of the association
         */
        public String getAssociationDisplayName() {
            return _associationDisplayName;
        }

        /**
         * Retrieve the associated children .
         */
        public void retrieveChildren() {
            // Overwrites any collection set earlier, and needs a non-null parent node.
            _associatedComparisonResultNodes = _parentNode.getComparisonResults(_associationName);
        }
    }
}
