package com.ralnoro.services.publish.archive;

import com.ralnoro.services.logging.LoggerInterface;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The table of the zip entries of an archive file, which the entries of a package read from. The
 * table is read once; each stream on an entry opens the file for itself and lets it go when the
 * stream is closed, so that the entries can still be read after the table is closed.
 */
class ArchiveZipTable
{
   private final String _fileName;
   private final List _entries = new ArrayList();
   private final Map _byName = new HashMap();

   /**
    * @param logger the transport's logger (the table reports nothing)
    */
   ArchiveZipTable(String fileName, LoggerInterface logger) throws IOException
   {
      _fileName = fileName;
      ZipFile zip = new ZipFile(fileName);
      try {
         for (Enumeration e = zip.entries(); e.hasMoreElements();) {
            ZipEntry entry = (ZipEntry) e.nextElement();
            _entries.add(entry);
            _byName.put(entry.getName(), entry);
         }
      }
      finally {
         zip.close();
      }
   }

   /** The entry of that name, or null. */
   ZipEntry getEntry(String name)
   {
      return (ZipEntry) _byName.get(name);
   }

   /** The entries in the order of the archive. */
   Enumeration entries()
   {
      return Collections.enumeration(_entries);
   }

   /**
    * Returns a stream on the contents of the entry of that name.
    *
    * @throws FileNotFoundException when the archive has no such entry
    */
   InputStream getInputStream(String name) throws IOException
   {
      final ZipFile zip = new ZipFile(_fileName);
      ZipEntry entry = zip.getEntry(name);
      if (entry == null) {
         zip.close();
         throw new FileNotFoundException(name);
      }
      return new FilterInputStream(zip.getInputStream(entry)) {
         public void close() throws IOException
         {
            try {
               super.close();
            }
            finally {
               zip.close();
            }
         }
      };
   }

   /** Returns a stream on the whole archive file. */
   InputStream getPackageInputStream() throws IOException
   {
      return new FileInputStream(_fileName);
   }

   /** The archive file is opened only while a stream reads it, so there is nothing to release. */
   void close()
   {
   }
}
