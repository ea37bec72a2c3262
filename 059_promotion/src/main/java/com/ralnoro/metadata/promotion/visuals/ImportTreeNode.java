package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.sasfolders.ContainerNodeInterface;
import com.ralnoro.services.information.sasfolders.FolderNodeInterface;
import com.ralnoro.services.information.sasfolders.MemberNodeInterface;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;
import com.ralnoro.services.information.sasfolders.VirtualFolderNodeInterface;

import java.rmi.RemoteException;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Visual tree node wrapping a public object node. Its user object is the name read when the node
 * was built.
 */
public class ImportTreeNode extends DefaultMutableTreeNode  implements ImportTreeNodeInterface {
   
   /**
    * Changed only through setPopulated; nothing in this class reads it for its own logic.
    */
   protected boolean _populated = false;
   protected PublicObjectNodeInterface _node;
   protected ImportTreeModelInterface _model;
   
   public ImportTreeNode(PublicObjectNodeInterface node) throws java.rmi.RemoteException {
      // The name is read once, by a remote call; a later rename of the object does not change the
      // label.
      super(node.getName());
      _node = node;
   }
   
   /**
    * Gets the node name
    */
   public String getName() {
      // Relies on the user object still being the String set by the constructor.
      return (String)getUserObject();
   }
   
   /**
    * Returns true if the corresponding public object is a member node
    */
   @Override
   public boolean isLeaf() {
      // Leaf status comes from the object type, not the child count. A node that is neither a
      // member nor a container is not a leaf and also cannot have children.
      return (_node instanceof MemberNodeInterface);
   }

   /**
    * Returns true if the corresponding public object is a container
    */
   @Override
   public boolean getAllowsChildren() {
      return (_node instanceof ContainerNodeInterface);
   }
   
   /**
    * Returns true if the corresponding public object is a folder
    */
   public boolean isFolder() {
      // Narrower than getAllowsChildren: getCheckState walks only the nodes for which this is
      // true.
      return (_node instanceof FolderNodeInterface);
   }

   /**
    * Returns true if the corresponding public object is a virtual folder
    */
   public boolean isVirtualFolder() {
      return (_node instanceof VirtualFolderNodeInterface);
   }
   
   /**
    * Associates this node with the tree model.
    */
   public void setTreeModel(ImportTreeModelInterface model) {
      _model = model;
   }
   
   public void expand() throws ServiceException,RemoteException {
     
   }  
   
   public String getObjectID() throws ServiceException,RemoteException {
      return _node.getIdentifier();
   }
   
   /**
    * Gets the object name.
    * 
    * @return the object name
    * @throws ServiceException if a Metadata Service error occurs
    * @throws RemoteException if a Remoting error occurs
    */
   public String getObjectName() throws ServiceException,RemoteException {
      return _node.getName();
   }
   
   /**
    * Gets the object type.
    * 
    * @return the object type
    * @throws ServiceException if a Metadata Service error occurs
    * @throws RemoteException if a Remoting error occurs
    */
   public String getObjectType() throws ServiceException,RemoteException {
      TypeDescriptorInterface type = _node.getTypeDescriptor();
      // Gives "Unknown" when the object has no type descriptor.
      return (type == null) ? "Unknown" : type.getTypeName();
   }
   
   /**
    * Returns the public object assocated with the node.
    * @return the public object node.
    */
   public PublicObjectNodeInterface getPublicObjectNode() {
      return _node;
   }
   
   /**
    * Sets the populated status of the node.
    * 
    * @param populated true if the node and its descendants have been populated
    */
   public void setPopulated(boolean populated) {
      _populated = populated;
   }
   
   /**
    * Returns the populated status of the node.
    * 
    * @return the populated status
    */
   public boolean isPopulated() {
      return _populated;
   }
}
