package com.ralnoro.entities;

import java.rmi.RemoteException;

/**
 * An object identified by a string entity key. Two objects with the same key are the same entity.
 */
public interface EntityKeyInterface
{
   /**
    * Returns the key of this entity.
    *
    * @return the entity key
    * @throws RemoteException on a remote call failure
    */
   String getEntityKey() throws RemoteException;

   /**
    * Sets the key of this entity.
    *
    * @param entityKey the new key
    * @throws RemoteException on a remote call failure
    * @throws IllegalStateException if the key may not be changed
    */
   void setEntityKey(String entityKey) throws RemoteException, IllegalStateException;

   /**
    * Tells whether the given object is the same entity as this one.
    *
    * @param entity the object to compare with
    * @return true when both have the same entity key
    * @throws RemoteException on a remote call failure
    */
   boolean sameEntity(EntityKeyInterface entity) throws RemoteException;
}
