package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.sasfolders.PublicObjectNodeInterface;

import java.rmi.RemoteException;

/**
 * The PromotionTreeNodeInterface interface should be implemented by new
 * objects that are displayed in the AvailableObjectsPanel
 */
public interface PromotionTreeNodeInterface extends TreeNodeInterface
{
   /**
    * Returns the object ID of the underlying PublicObjectNode.
    *
    * @returns An object ID of an object in the SAS Folders tree
    *
    * @throws ServiceException is thrown when a Java exception occurs.
    * @throws RemoteException is thrown when a RMI exception occurs.
    *
    */
   public String getObjectID() throws ServiceException, RemoteException;

   /**
    * Returns the name of the underlying PublicObjectNode.
    *
    * @returns a unique name used to identify the underlying PublicObjectNode in the SAS Folders tree
    *
    * @throws ServiceException is thrown when a Java exception occurs.
    * @throws RemoteException is thrown when a RMI exception occurs.
    *
    */
   public String getObjectName() throws ServiceException, RemoteException;

   /**
    * Returns the type of the underlying PublicObjectNode.
    *
    * @returns an object type used to identify the underlying PublicObjectNode in the SAS Folders tree
    *
    * @throws ServiceException is thrown when a Java exception occurs.
    * @throws RemoteException is thrown when a RMI exception occurs.
    *
    */
   public String getObjectType() throws ServiceException, RemoteException;

   /**
    * Sets the flag indicating whether the contents of this node have been populated.
    */
   public void setPopulated(boolean bPopulated);

   /**
    * Indicates whether the contents of this node have been populated.
    */
   public boolean isPopulated();

   /**
    * Occurs every time the user expands a tree node
    */
   public void expand()
      throws ServiceException, RemoteException;

   /**
    * The underlying node described by getObjectID, getObjectName and getObjectType. Unlike those
    * getters it declares no checked exceptions.
    */
   public PublicObjectNodeInterface getPublicObjectNode();
}
