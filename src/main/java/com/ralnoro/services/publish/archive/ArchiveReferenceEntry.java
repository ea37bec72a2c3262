package com.ralnoro.services.publish.archive;

import com.ralnoro.services.TransportException;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.ReferenceEntryInterface;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.rmi.RemoteException;

/**
 * A reference (a URL or a piece of HTML) read from an archive, where it is kept as one line of
 * UTF-8 text.
 */
class ArchiveReferenceEntry extends ArchiveEntry implements ReferenceEntryInterface
{
   private static final long serialVersionUID = 1L;

   private final LoggerInterface _logger;
   private String _referenceType = "URL";
   private String _reference;

   ArchiveReferenceEntry(LoggerInterface logger) throws RemoteException
   {
      super(ArchiveReferenceEntry.class);
      _logger = logger;
   }

   /** The reference, read from the archive the first time it is asked for. */
   public String getReference() throws IllegalStateException, TransportException
   {
      throwExceptionIfClosed();
      if (_reference == null) {
         try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(getInputStream(null), "UTF-8"));
            try {
               String line = reader.readLine();
               _reference = line == null ? "" : line;
            }
            finally {
               reader.close();
            }
         }
         catch (IOException e) {
            if (_logger != null)
               _logger.warn(RB.getStringResource("ArchiveReferenceEntry.readErr.txt"), ArchiveReferenceEntry.class.getName(), e);
            throw new TransportException(e, RB.getStringResource("ArchiveReferenceEntry.readErr.txt"));
         }
      }
      return _reference;
   }

   /** "HTML" or "URL". */
   public String getReferenceType() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _referenceType;
   }

   /** Takes the type as written in the archive ("html" or "url"). */
   void setReferenceType(String referenceType)
   {
      _referenceType = "html".equalsIgnoreCase(referenceType) ? "HTML" : "URL";
   }
}
