package com.ralnoro.services.publish.archive;

import com.ralnoro.services.publish.LibraryMemberEntryInterface;

import java.rmi.RemoteException;

/**
 * A member of a library (a catalog, MDDB, FDB or view) read from an archive; the archive names
 * the member but not its library.
 */
class ArchiveLibraryMemberEntry extends ArchiveEntry implements LibraryMemberEntryInterface
{
   private static final long serialVersionUID = 1L;

   private final int _memberType;

   /**
    * @param memberType 2 catalog, 3 MDDB, 4 FDB, 5 view
    */
   ArchiveLibraryMemberEntry(int memberType) throws RemoteException
   {
      super(ArchiveLibraryMemberEntry.class);
      _memberType = memberType;
   }

   public int getLibraryMemberType() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _memberType;
   }

   public String getLibraryName() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return null;
   }

   /** The name of the zip entry without its extension. */
   public String getMemberName() throws IllegalStateException
   {
      String name = getName();
      int dot = name == null ? -1 : name.lastIndexOf('.');
      return dot > 0 ? name.substring(0, dot) : name;
   }
}
