package com.ralnoro.services.publish.archive;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.DefaultEntityKeyImpl;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.util.AttributeMapInterface;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * What the entries read from an archive share: the name of their zip entry, the zip table they
 * are read from, the package they belong to, the format version of the entry, an entity key, a
 * description, name-value pairs and the read-only and closed flags. The entry is exported through
 * RMI as it is made, with the port and socket factories set for its class.
 */
abstract class ArchiveEntry extends UnicastRemoteObject implements EntryInterface
{
   private static final long serialVersionUID = 1L;

   private final EntityKeyInterface _entityKey = new DefaultEntityKeyImpl();
   private String _name;
   private String _description;
   private AttributeMapInterface _nameValuePairs;
   private ResultPackageInterface _package;
   private ArchiveZipTable _zipTable;
   private int _version;
   private boolean _readOnly;
   private boolean _closed;

   ArchiveEntry(Class theClass) throws RemoteException
   {
      super(SSLRMISocketFactories.getInstance().getPortForClass(0, theClass),
         SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass),
         SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
   }

   /** The name of the zip entry (for a package, its file). */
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

   public String getDescription() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _description;
   }

   public void setDescription(String description) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (_readOnly)
         throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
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
         throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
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

   /** An entry of an archive has no URL of its own. */
   public String getURL() throws IllegalStateException, com.ralnoro.services.TransportException, RemoteException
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

   ResultPackageInterface getPackage()
   {
      return _package;
   }

   void setPackage(ResultPackageInterface pkg)
   {
      _package = pkg;
   }

   ArchiveZipTable getZipTable()
   {
      return _zipTable;
   }

   void setZipTable(ArchiveZipTable zipTable)
   {
      _zipTable = zipTable;
   }

   /** The format version written with the entry (-1 when it could not be read). */
   int getVersion()
   {
      return _version;
   }

   void setVersion(int version)
   {
      _version = version;
   }

   /**
    * Returns a stream on the contents of the entry's zip entry.
    */
   public InputStream getInputStream() throws IOException, IllegalStateException
   {
      return new InputStreamAdapter(openStream());
   }

   public InputStream getInputStream(Object streamID) throws IOException, IllegalStateException
   {
      return openStream();
   }

   private InputStream openStream() throws IOException
   {
      throwExceptionIfClosed();
      try {
         return _zipTable.getInputStream(_name);
      }
      catch (IOException e) {
         throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.streamIOError.ex.txt"));
      }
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
    * @throws IllegalStateException once the entry (or its archive) is closed
    */
   protected void throwExceptionIfClosed() throws IllegalStateException
   {
      if (_closed)
         throw new IllegalStateException(RB.getStringResource("ArchiveCommon.alreadyClosed.ex.txt"));
   }

   /**
    * Closes the entry; the main package also closes the zip table that its entries share.
    */
   protected void closeEntry(boolean isThisMainPkg)
   {
      ArchiveZipTable zipTable = _zipTable;
      closeEntry();
      if (isThisMainPkg && zipTable != null)
         zipTable.close();
   }

   /** Marks the entry closed and lets go of the zip table. */
   protected void closeEntry()
   {
      _closed = true;
      _zipTable = null;
   }

   /** Reports an error met while the entry was closed; closing goes on. */
   protected void printCloseErrorMsg(Exception e)
   {
      System.out.println(Message.format(RB.getResources(), "ArchiveCommon.closeErr.fmt.txt", _name, e.getMessage()));
   }
}
