package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.metadata.promotion.model.ImportElementInterface;
import com.ralnoro.metadata.promotion.model.ImportFolderModelInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.tree.DefaultTreeModel;

/**
 * An ImportTreeModel is a tree model that contains nodes based on 
 * the ImportTreeNode class. A model contains a reference to the
 * ImportFolderModelInterface from which its nodes are built.
 * @see ImportTreeNode
 */
public class ImportTreeModel extends DefaultTreeModel implements ImportTreeModelInterface {

   /**
    * Index from object ID to visual node, filled by createNode. The pseudo-root is not in it
    * because it is built directly.
    */
   protected Map<String,ImportTreeNodeInterface> _nodeCache;
   protected ImportFolderModelInterface _model;
   /**
    * Stays null until an invalid element is found, so a fully valid package returns null.
    */
   protected List<ImportTreeNodeInterface> _disabledNodesList;
   
   /**
    * Constructs an ImportTreeModel.
    * 
    * @param model an ImportFolderModelInterface that describes the objects
    * that form part of the ImportTree.
    * @throws ServiceException if a Metadata Service error occurs
    * @throws RemoteException if a Remoting error occurs
    */
   public ImportTreeModel(ImportFolderModelInterface model) throws ServiceException,RemoteException {
      // With asksAllowsChildren set to true, a node is shown as a leaf when it does not allow
      // children. An empty container therefore still shows as a folder.
      super(null,true);
      _model = model;
      _nodeCache = new HashMap<String,ImportTreeNodeInterface>();
   }

   /**
    * Gets the ImportFolderModelInterface that is associated with this
    * tree model.
    * 
    * @return the source model
    */
   public ImportFolderModelInterface getImportModel() {
      return _model;
   }
   
   /**
    * Returns the list of disabled nodes. Disabled nodes are objects whose
    * import elements are not valid. They are disabled within the tree.
    * 
    * @return the list of disabled nodes
    */
   public List<ImportTreeNodeInterface> getDisabledNodes() {
      return _disabledNodesList;
   }
   
   /**
    * Creates an ImportTreeNodeInterface from a PublicObjectNodeInterface.
    * 
    * @param node the node to convert into an ImportTreeNodeInterface
    * @return an ImportTreeNodeInterface
    * @throws ServiceException if a Metadata Service error occurs
    * @throws RemoteException if a Remoting error occurs    */
   public ImportTreeNodeInterface createNode(PublicObjectNodeInterface node) throws ServiceException,RemoteException {
      // The cache is keyed by identifier, so a second node with the same ID replaces the first in
      // lookups.
      ImportTreeNodeInterface visualNode = new ImportTreeNode(node);
      visualNode.setTreeModel(this);
      /*
       * Cache the node with its ID.
       */
      _nodeCache.put(node.getIdentifier(), visualNode);
      return visualNode;
   }
   
   /**
    * Add the specified child node to the specified parent node.
    * 
    * @param parent an ImportTreeNodeInterface that represents the parent node.
    * @param child the ImportTreeNodeInterface that should be added as a child node.
    */
   public void addChild(ImportTreeNodeInterface parent, ImportTreeNodeInterface child) {
      /*
       * Add the node to the end of the child list.
       */
      int index = parent.getChildCount();
      // insertNodeInto notifies model listeners of the insertion.
      insertNodeInto(child,parent,index);
   }
   
   /**
    * Builds the ImportTree nodes. This method walks the folder tree of the
    * import folder model and creates a set of ImportTreeNodes that represent
    * the objects in it, below a pseudo-root folder node.
    * @exception RemoteException if a Remote error occurs
    * @exception ServiceException if a Metadata Service error occurs
    */
   public void addChildren() throws ServiceException,RemoteException {
      /*
       * Create a pseudo-root folder node for the tree.
       */
      FolderNodeInterface rootFolder = _model.getRootFolder();
      // The pseudo-root has no public object node and is never in the ID cache.
      FolderNode rootNode = new FolderNode(RB.getStringResource("ImportTreeModel.RootFolder.txt"),true);
      /*
       * Add each of the top-level folders below the pseudo-root
       */
      List<PublicObjectNodeInterface> children = rootFolder.getChildren();
      // Top-level nodes are added directly with no events. The single setRoot call below announces
      // the finished tree.
      for (PublicObjectNodeInterface child : children) {
         ImportTreeNodeInterface targetNode = createNode(child);
         /*
          * Add child nodes to metadata folder nodes. 
          */
         if (child instanceof ContainerNodeInterface) {
            addChildren(targetNode);
         }
         /*
          * Add the top-level folder to the pseudo-root
          */
         rootNode.add(targetNode); 
      }
      setRoot(rootNode);
   }
   
   /*
    * Given an ImportTreeNodeInterface, this method adds the child nodes 
    * that are contained within the corresponding folder.
    */
   private void addChildren(ImportTreeNodeInterface parent) throws ServiceException,RemoteException {
      PublicObjectNodeInterface parentNode = parent.getPublicObjectNode();
      // Nodes without a public object get no children.
      if (parentNode == null) {
         return;
      }
      // The parent's public object is assumed to be a container. Nested calls only pass container
      // children.
      List<PublicObjectNodeInterface> children = ((ContainerNodeInterface)parentNode).getChildren();
      for (PublicObjectNodeInterface childNode : children) {
         ImportTreeNodeInterface visualChildNode = createNode(childNode);
         addChild(parent,visualChildNode);
         /*
          * Get the corresponding ImportElementInterface. If the element
          * is not valid, then disable the node in the tree by adding it to a list.
          * ImportTreeManager accesses this list in order to disable the nodes.
          */
         ImportElementInterface importElement = _model.getImportElement(childNode);
         // A child with no import element stays enabled.
         if (importElement != null) {
            if (!importElement.isValid()) {
               if (_disabledNodesList == null) {
                  _disabledNodesList = new ArrayList<ImportTreeNodeInterface>();
               }
               _disabledNodesList.add(visualChildNode);
            }
         }
         // Depth-first: each container's subtree is completed before its next sibling is handled.
         if (childNode instanceof ContainerNodeInterface) {
            addChildren(visualChildNode);
         }
      }
   }
   
   /**
    * Checks if the model contains a node with the specified ID.
    * 
    * @param id a String containing the metadata object ID
    * @return true if the model contains the specified node.
    */
   public boolean containsImportNode(String id) {
      return _nodeCache.containsKey(id);
   }

   /**
    * Gets the ImportTreeNodeInterface for the metadata object with the 
    * specified object ID.
    * 
    * @param id a String containing the metadata object ID
    * @return the specified node.
    */
   public ImportTreeNodeInterface getImportNode(String id) {
      // Null for an ID that is not in the model.
      return _nodeCache.get(id);
   }
}
