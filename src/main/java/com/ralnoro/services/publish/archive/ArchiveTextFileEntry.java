/*
 * Serves a text file from an archive as characters: the bytes of its zip entry, opened through the
 * shared ArchiveEntry stream code, are decoded with the encoding the entry holds. The package's
 * encoding is given at construction, and setEncoding can replace it unless the entry is read-only
 * or closed. Each reader call opens a fresh stream on the zip entry.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.TextFileEntryInterface;

import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * A text file read from an archive; its text is decoded in the encoding of the package unless
 * another is set.
 */
class ArchiveTextFileEntry extends ArchiveEntry implements TextFileEntryInterface
{
   private static final long serialVersionUID = 1L;

   /** The token that hasReader returns; it is never read. */
   private static final CharArrayReader dummyReader = new CharArrayReader(new char[1]);

   private String _mimeType;
   private String _encoding;
   private Integer _maximumLineLength;

   ArchiveTextFileEntry(String textEncoding) throws RemoteException
   {
      super(ArchiveTextFileEntry.class);
      // Starts as the package's encoding, so a text file with no encoding of its own still
      // decodes.
      _encoding = textEncoding;
   }

   public String getMIMEType() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _mimeType;
   }

   public void setMIMEType(String mimeType) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
      _mimeType = mimeType;
   }

   public void setEncoding(String encoding) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
      _encoding = encoding;
   }

   /** The length of the longest line, line end included, as written in the archive. */
   Integer getMaximumLineLength()
   {
      return _maximumLineLength;
   }

   /**
    * Package-level and unchecked, so the archive reader can fill it even on a read-only or closed
    * entry.
    */
   void setMaximumLineLength(Integer maximumLineLength)
   {
      _maximumLineLength = maximumLineLength;
   }

   public Reader getReader() throws IOException, IllegalStateException
   {
      // The wrapped reader is the same decoding reader that getReader(null) builds, with the same
      // closed check and encoding.
      return new ReaderAdapter(getReader(null));
   }

   public Reader getReader(Object readerID) throws IOException, IllegalStateException
   {
      throwExceptionIfClosed();
      // An unsupported encoding name raises UnsupportedEncodingException, an IOException, so it is
      // rewrapped here with the reader message just as a failure to open the zip entry is.
      try {
         return new InputStreamReader(getInputStream(null), _encoding);
      }
      catch (IOException e) {
         throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
      }
   }

   public RemoteReaderInterface getRemoteReader(Object readerID) throws IOException, RemoteException, IllegalStateException
   {
      return new RemoteReader(getReader(readerID));
   }

   public Object hasReader() throws IllegalStateException
   {
      throwExceptionIfClosed();
      // Every entry returns the same shared token, so only whether the call throws tells a closed
      // entry apart.
      return dummyReader;
   }
}
