package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.GUID;

import java.io.Serializable;
import java.rmi.RemoteException;

/**
 * The entity key that services and other objects delegate to: a new instance holds a new GUID.
 */
public class DefaultEntityKeyImpl implements EntityKeyInterface, Serializable
{
   private static final long serialVersionUID = 1L;

   private String _entityKey = GUID.newGUID();

   public String getEntityKey()
   {
      return _entityKey;
   }

   public void setEntityKey(String entityKey) throws IllegalStateException
   {
      _entityKey = entityKey;
   }

   public boolean sameEntity(EntityKeyInterface entity) throws RemoteException
   {
      return entity != null && _entityKey != null && _entityKey.equals(entity.getEntityKey());
   }
}
