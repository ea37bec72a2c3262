package com.ralnoro.services.storedprocess;

/**
 * Hints for results kept as a package file (an archive) in a folder: a new archive is made for
 * each execution, or a named one is overwritten.
 */
public class PermanentPackageResultHints extends ResultHints
{
   private static final long serialVersionUID = 1L;

   private String _archivePath;
   private String _archiveName;

   PermanentPackageResultHints()
   {
   }

   /** The folder of the archives. */
   public String getArchivePath()
   {
      return _archivePath;
   }

   public void setArchivePath(String archivePath)
   {
      _archivePath = archivePath;
   }

   /** The archive that is overwritten when no new instance is created. */
   public String getArchiveName()
   {
      return _archiveName;
   }

   public void setArchiveName(String archiveName)
   {
      _archiveName = archiveName;
   }

   /** A folder is always needed; an archive name too when the archive is overwritten. */
   void validate() throws InternalUseException
   {
      if (_archivePath == null || _archivePath.length() == 0)
         throw new InternalUseException(RB.getStringResource("PPRH.noPath.ex.txt"));
      if (!isNewInstanceCreated() && (_archiveName == null || _archiveName.length() == 0))
         throw new InternalUseException(RB.getStringResource("PPRH.noName.ex.txt"));
   }
}
