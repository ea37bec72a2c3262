/*
 * Serves a viewer from an archive either as raw bytes or as decoded characters. The byte path goes
 * straight to the zip entry through ArchiveEntry. The character path first picks an encoding from
 * the viewer type, the document's own encoding and the package's text encoding. The type,
 * encoding, MIME type and maximum line length are set as the archive is read; the public setters
 * refuse changes on a read-only or closed entry, while the package-level ones do not check.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.publish.ViewerEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.rmi.RemoteException;

/**
 * A viewer read from an archive. An HTML viewer holds its document as it was written, in the
 * encoding of the document; a text viewer holds its text in the encoding of the package.
 */
class ArchiveViewerEntry extends ArchiveEntry implements ViewerEntryInterface
{
   private static final long serialVersionUID = 1L;

   /** The tokens that hasInputStream and hasReader return; they are never read. */
   private static final ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);
   private static final CharArrayReader dummyReader = new CharArrayReader(new char[1]);

   /**
    * Kept apart from _encoding so that a text viewer, or an HTML viewer whose document names no
    * encoding, can fall back to it.
    */
   private final String _textEncoding;
   private String _encoding;
   private String _mimeType;
   /**
    * Stays HTML until the archive reader sets the type it found.
    */
   private int _viewerType = HTML_VIEWER;
   private Integer _maximumLineLength;

   ArchiveViewerEntry(String textEncoding) throws RemoteException
   {
      super(ArchiveViewerEntry.class);
      _textEncoding = textEncoding;
   }

   public String getEncoding() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _encoding;
   }

   public void setEncoding(String encoding) throws IllegalStateException
   {
      throwExceptionIfClosed();
      if (isReadOnly())
         throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
      _encoding = encoding;
   }

   public int getViewerType() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _viewerType;
   }

   void setViewerType(int viewerType)
   {
      _viewerType = viewerType;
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

   Integer getMaximumLineLength()
   {
      return _maximumLineLength;
   }

   void setMaximumLineLength(Integer maximumLineLength)
   {
      _maximumLineLength = maximumLineLength;
   }

   public Reader getReader() throws IOException, IllegalStateException
   {
      return new ReaderAdapter(getReader(null));
   }

   /** A text viewer is decoded in the package's encoding, an HTML viewer in its document's. */
   public Reader getReader(Object readerID) throws IOException, IllegalStateException
   {
      throwExceptionIfClosed();
      // For example, with a package encoding of UTF-8, a text viewer reads as UTF-8 whatever
      // _encoding holds. An HTML viewer with _encoding ISO-8859-1 reads as ISO-8859-1, and an HTML
      // viewer with no encoding set reads as UTF-8.
      String encoding = _viewerType == TEXT_VIEWER || _encoding == null ? _textEncoding : _encoding;
      try {
         return new InputStreamReader(getInputStream(null), encoding);
      }
      catch (IOException e) {
         // Wraps both a failure to open the zip entry and an unsupported encoding name, which
         // InputStreamReader reports as an IOException.
         throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.readerIOError.ex.txt"));
      }
   }

   public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
      throws IOException, RemoteException, IllegalStateException
   {
      // Passes the raw bytes, so no encoding is applied on this path; the closed check happens
      // when the stream is opened.
      return new RemoteInputStream(getInputStream(streamID));
   }

   public RemoteReaderInterface getRemoteReader(Object readerID) throws IOException, RemoteException, IllegalStateException
   {
      return new RemoteReader(getReader(readerID));
   }

   public Object hasInputStream() throws IllegalStateException
   {
      throwExceptionIfClosed();
      // Returned whatever the viewer type, since the bytes of any viewer's zip entry can be read.
      return dummyInputStream;
   }

   public Object hasReader() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return dummyReader;
   }
}
