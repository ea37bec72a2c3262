package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.List;

import javax.swing.tree.TreeModel;

/**
 * This interface is implemented by the JTree model used in the
 * Promotion Wizard. It extends the JTree TreeModel interface
 * and adds methods that support the management of nodes within the tree.
 */
public interface ImportTreeModelInterface extends TreeModel {
      
   /**
    * Gets the ImportFolderModelInterface that is associated with this
    * tree model.
    * 
    * @return the source model
    */
   public ImportFolderModelInterface getImportModel();
   
   /**
    * Returns the list of disabled nodes. Disabled nodes are objects whose
    * import elements are not valid. They are disabled within the tree.
    * 
    * @return the list of disabled nodes
    */
   public List<ImportTreeNodeInterface> getDisabledNodes(); 
   
   /**
    * Creates an ImportTreeNodeInterface from a PublicObjectNodeInterface.
    * 
    * @param node the node to convert into an ImportTreeNodeInterface
    * @return an ImportTreeNodeInterface
    */
   public ImportTreeNodeInterface createNode(PublicObjectNodeInterface node) throws ServiceException,RemoteException;
   
  /**
   * Builds the ImportTree nodes from the import folder model.
   * @exception RemoteException if a Remote error occurs
   * @exception ServiceException if a Metadata Service error occurs
   */
   public void addChildren() throws ServiceException,RemoteException;
   
   /**
    * Checks if the model contains a node with the specified ID.
    * 
    * @param id a String containing the metadata object ID
    * @return true if the model contains the specified node.
    */
   public boolean containsImportNode(String id);

   /**
    * Gets the ImportTreeNodeInterface for the node with the specified ID.
    * 
    * @param id a String containing the metadata object ID
    * @return the specified node.
    */
   public ImportTreeNodeInterface getImportNode(String id);
}
