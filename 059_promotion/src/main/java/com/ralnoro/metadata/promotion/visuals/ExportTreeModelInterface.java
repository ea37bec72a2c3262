package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.model.ExportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

import javax.swing.tree.TreeModel;

/**
 * An interface for the ExportTreeModel.
 * 
 */
public interface ExportTreeModelInterface extends TreeModel {

	/**
	 * Find the export model for the export tree.
	 */
	public ExportFolderModelInterface getExportModel();

	/**
	 * Return nodes that were external dependencies of the seed objects.
	 */
	public List<ExportTreeNodeInterface> getExternalDependencies();

	/**
	 * Adds a child node to the parent.
	 * 
	 * The child node will be added to the parent based on the SortOrder specified
	 * by the export model.
	 * 
	 * @param parent the parent node.
	 * @param child the child of the parent.
	 */
	public void addChild(ExportTreeNodeInterface parent, ExportTreeNodeInterface child)
			throws ServiceException, RemoteException;

	/**
	 * Add immediate children (non-recursively) for a tree node.
	 */
	public void addChildren(ExportTreeNodeInterface parent) throws ServiceException, RemoteException;

	/**
	 * Add all children for a tree node. 
	 * 
	 * @param parent the parent node.
	 * @param isRecursive true if the children should be added recursively.
	 */
	public void addChildren(ExportTreeNodeInterface parent, boolean isRecursive)
	throws ServiceException, RemoteException;

	/**
	 * Create a visual tree node for a public object node.
	 * 
	 * @param node public object node.
	 * @return a new export tree node.
	 */
	public ExportTreeNodeInterface createNode(PublicObjectNodeInterface node) 
	throws ServiceException, RemoteException;

	/**
	 * Create a visual tree node for a public object id.
	 * 
	 * @param id the identifier of the SAS object.
	 * @param publicType the public object type.
	 * @return a new export tree node.
	 */
	public ExportTreeNodeInterface createNode(String id, String publicType)
	throws ServiceException, RemoteException;

	/**
	 * Create a dependency node for this export item and add it to the tree. 
	 * 
	 * @param node the public object node. This node should reside
	 * in the export model.  
	 */
	public ExportTreeNodeInterface createDependencyNode(PublicObjectNodeInterface node) 
	throws ServiceException, RemoteException;

	/**
	 * Create the dependency node by it's id, then add it to the tree.
	 * This method will create the node with all of its dependencies.
	 * 
	 * @param id the identifier of the SAS object.
	 * @param publicType the public object type.
	 * @return a new export tree node.
	 */
	public ExportTreeNodeInterface createDependencyNode(String id, String publicType)
	throws ServiceException, RemoteException;

	/**
	 * Create a collection of dependency nodes.
	 */
	public void createDependencyNodes(Collection<PublicObjectNodeInterface> nodes) 
	throws ServiceException, RemoteException;

	/**
	 * Returns true if the identifier exists in the export model.
	 */
	public boolean containsExportNode(String id);

	/**
	 * Retrieves the ExportTreeNode for the Identifier.
	 * 
	 * @param id the identifier.
	 * @return the export tree node or null.
	 */
	public ExportTreeNodeInterface getExportNode(String id);

}
