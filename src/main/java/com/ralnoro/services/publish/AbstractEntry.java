package com.ralnoro.services.publish;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.util.AttributeMapInterface;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * What the entries of a result package share: an entity key, a description, name-value pairs, a
 * read-only flag and a closed flag. The entry is exported through RMI as it is made, with the port
 * and socket factories set for its class.
 */
public abstract class AbstractEntry extends UnicastRemoteObject implements EntryInterface
{
   private static final long serialVersionUID = 1L;

   private final EntityKeyInterface _entityKey = new DefaultEntityKeyImpl();
   private String _description;
   private AttributeMapInterface _nameValuePairs;
   private boolean _readOnly;
   private boolean _closed;

   /**
    * @param theClass the class of the entry, whose RMI port and socket factories are used
    */
   protected AbstractEntry(Class theClass) throws RemoteException
   {
      super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass),
         SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
         SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
   }

   public String getDescription() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _description;
   }

   public void setDescription(String description) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (_readOnly)
         throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
      _description = description;
   }

   public AttributeMapInterface getNameValuePairs() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _nameValuePairs;
   }

   public void setNameValuePairs(AttributeMapInterface nvpairs) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (_readOnly)
         throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
      _nameValuePairs = nvpairs;
   }

   public boolean isReadOnly() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _readOnly;
   }

   protected void setIsReadOnly(boolean readOnly)
   {
      _readOnly = readOnly;
   }

   /**
    * An entry built by a program has no URL of its own.
    */
   public String getURL() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   public String getEntityKey() throws RemoteException
   {
      return _entityKey.getEntityKey();
   }

   public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException
   {
      _entityKey.setEntityKey(entityKey);
   }

   public boolean sameEntity(EntityKeyInterface entity) throws RemoteException
   {
      return _entityKey.sameEntity(entity);
   }

   protected boolean isClosed()
   {
      return _closed;
   }

   protected void setClosed(boolean closed)
   {
      _closed = closed;
   }

   /**
    * @throws IllegalStateException once the entry is closed
    */
   protected void throwExceptionIfClosed() throws IllegalStateException
   {
      if (_closed)
         throw new IllegalStateException(RB.getStringResource("PublishCommon.entryClosed.ex.txt"));
   }

   /**
    * Releases what the entry holds (temporary files) and marks it closed.
    */
   protected abstract void closeEntry();
}
