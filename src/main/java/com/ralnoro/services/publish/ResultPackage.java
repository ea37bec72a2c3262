package com.ralnoro.services.publish;

import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.TransportException;

import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * A result package that a program builds: its entries (files, viewers, references, nested
 * packages) with a name, description, abstract and expiration, which a transport then publishes.
 * It is held in memory: it has no stream of its own and nothing to delete.
 */
public class ResultPackage extends AbstractEntry implements ResultPackageInterface
{
   private static final long serialVersionUID = 1L;

   private final List _entries = new ArrayList();
   private final long _creationDateTime = System.currentTimeMillis();
   private long _expirationDateTime;
   private String _abstract;
   private String _name;

   public ResultPackage() throws RemoteException
   {
      super(ResultPackage.class);
   }

   public String getAbstract() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _abstract;
   }

   public void setAbstract(String abstractString) throws IllegalStateException
   {
      throwExceptionIfClosed();
      _abstract = abstractString;
   }

   /** The expiration as Java milliseconds; 0 when the package never expires. */
   public long getExpirationDateTime() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _expirationDateTime;
   }

   public void setExpirationDateTime(long dateTime) throws IllegalStateException
   {
      throwExceptionIfClosed();
      _expirationDateTime = dateTime;
   }

   /** When the package was made, as Java milliseconds. */
   public long getCreationDateTime() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _creationDateTime;
   }

   public String getName() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _name;
   }

   public void setName(String name) throws IllegalStateException
   {
      throwExceptionIfClosed();
      _name = name;
   }

   public EntryInterface getEntry(int index) throws IllegalStateException
   {
      throwExceptionIfClosed();
      return (EntryInterface) _entries.get(index);
   }

   /**
    * Returns the entry with this entity key, in this package or a package nested in it, or null.
    */
   public EntryInterface getEntry(String entityKey) throws IllegalStateException, RemoteException, TransportException
   {
      throwExceptionIfClosed();
      for (int i = 0; i < _entries.size(); i++) {
         EntryInterface entry = (EntryInterface) _entries.get(i);
         if (entityKey.equals(entry.getEntityKey()))
            return entry;
         if (entry instanceof ResultPackageInterface) {
            EntryInterface nested = ((ResultPackageInterface) entry).getEntry(entityKey);
            if (nested != null)
               return nested;
         }
      }
      return null;
   }

   public EntryInterface[] getEntries() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return (EntryInterface[]) _entries.toArray(new EntryInterface[_entries.size()]);
   }

   public void addEntry(EntryInterface entry) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
      if (entry == null)
         throw new IllegalArgumentException(RB.getStringResource("ResultPackage.nullEntry.ex.txt"));
      _entries.add(entry);
   }

   /** A package built in memory is a top-level package. */
   public boolean isNested() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return false;
   }

   /** Closes the entries of the package (and of the packages nested in it), then the package. */
   public void close() throws IllegalStateException, TransportException, RemoteException
   {
      throwExceptionIfClosed();
      closeEntry();
   }

   /** A package held in memory is stored nowhere, so there is nothing to delete. */
   public void delete() throws UnsupportedOperationException
   {
      throw new UnsupportedOperationException(RB.getStringResource("ResultPackage.delete.ex.txt"));
   }

   /** The event that describes the package, with no URL since it is not persisted. */
   public EventDataInterface getEventData() throws TransportException, RemoteException
   {
      return new ResultPackageEventBuilder().buildEvent(this, null, null, null, null);
   }

   /** The package has no stream of its own. */
   public InputStream getInputStream(Object streamID) throws IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   public RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   public InputStream getInputStream() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   public Object hasInputStream() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   protected void closeEntry()
   {
      if (isClosed())
         return;
      for (int i = 0; i < _entries.size(); i++) {
         Object entry = _entries.get(i);
         if (entry instanceof AbstractEntry)
            ((AbstractEntry) entry).closeEntry();
      }
      setClosed(true);
   }
}
