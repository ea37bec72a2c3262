package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.ReaderAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.io.RemoteReader;
import com.ralnoro.io.RemoteReaderInterface;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
[The ViewerEntry class represents document data suitable for display in a document viewer.

ViewerEntry has special capabilities for local access to data. The data can be
obtained through a java.io.Reader or a java.io.InputStream.

ViewerEntry also has an encoding and a MIME type. Operations on a closed
ViewerEntry, or stream access that does not match the viewer type, throw
IllegalStateException].
*/

public class ViewerEntry extends AbstractEntry implements ViewerEntryInterface
{
   /**
    * An entry's data comes either from _file or from _inputStream with _name. The data
    * constructors set exactly one of these sources and leave the other null.
    */
   private File                _file;
   private String              _mimeType;
   private String              _encoding;
   private int                 _viewerType;
   /**
    * The supplied stream is read at most once, on the first stream or reader request. It is then
    * closed, and every later request reads _tempFile instead.
    */
   private InputStream         _inputStream = null;
   private String              _name        = null;
   /**
    * Holds the copy of _inputStream. It is created on first access, reused by every later access,
    * and deleted by closeEntry.
    */
   private File                _tempFile;

   /**
    * These are shared tokens returned by hasReader and hasInputStream. Their contents are never
    * read, and the streamID and readerID arguments are never examined.
    */
   private static CharArrayReader dummyReader = new CharArrayReader(new char[1]);
   private static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);


   /** Constructor for a ViewerEntry.
   [@exception RemoteException if a network or remoting error occurs]
   */
   public ViewerEntry() throws RemoteException
   {
      // The Class is resolved on first use and cached. Concurrent first calls may each resolve it,
      // but all store the same Class.
      this(cachedViewerEntryClass == null ?
            (cachedViewerEntryClass = classForName("com.ralnoro.services.publish.ViewerEntry")) : cachedViewerEntryClass);
   }

   // A constructor called by derived classes; passes the class to be used by the superclass.
   protected ViewerEntry(Class theClass) throws RemoteException
   {
      super(theClass);
   }

   /** Constructor for a ViewerEntry.
   [@param file                  File containing data for the viewer.]
   [@param viewerType            Specifies the viewer type of this ViewerEntry. Permissible
   viewer types are HTML_VIEWER and TEXT_VIEWER.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalArgumentException if <I>file</I> is
   <I>null</I>,
   if <I>viewerType</I> is not a known viewer type]
   */
   public ViewerEntry(File file, int viewerType) throws IllegalArgumentException, RemoteException
   {
      // The viewer type is checked before the file. A call with a bad type and a null file
      // therefore reports the type error.
      this(cachedViewerEntryClass == null ?
            (cachedViewerEntryClass = classForName("com.ralnoro.services.publish.ViewerEntry")) : cachedViewerEntryClass);

      // Verify viewer type.
      if (viewerType != HTML_VIEWER && viewerType != TEXT_VIEWER)
         throw new IllegalArgumentException(
               RB.getStringResource("ViewerEntry.invalidTypeIllegalArgumentException.ex.txt"));

      if (file == null)
         throw new IllegalArgumentException(
               RB.getStringResource("PublishCommon.nullFile.ex.txt"));

      _file = file;
      _viewerType = viewerType;
   }

   /** Constructor for a ViewerEntry.
   [@param input                 An InputStream constaining data for the viewer.]
   [@param name                  Name of the file for the viewer.]
   [@param viewerType            Specifies the viewer type of this ViewerEntry. Permissible
   viewer types are HTML_VIEWER and TEXT_VIEWER.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalArgumentException if <I>input</I> or <I>name</I> is
   <I>null</I>,
   or if <I>viewerType</I> is not a known viewer type]
   */
   public ViewerEntry(InputStream input, String name, int viewerType)
         throws IllegalArgumentException, RemoteException
   {
      this(cachedViewerEntryClass == null ?
            (cachedViewerEntryClass = classForName("com.ralnoro.services.publish.ViewerEntry")) : cachedViewerEntryClass);

      // Verify viewer type.
      if (viewerType != HTML_VIEWER && viewerType != TEXT_VIEWER)
         throw new IllegalArgumentException(
               RB.getStringResource("ViewerEntry.invalidTypeIllegalArgumentException.ex.txt"));

      if (input == null)
         throw new IllegalArgumentException(
               RB.getStringResource("PublishCommon.nullStream.ex.txt"));

      if (name == null)
         throw new IllegalArgumentException(
               RB.getStringResource("PublishCommon.nullName.ex.txt"));

      // Nothing is read here. The caller must leave the stream open and unread until the first
      // stream or reader request, because that request copies it from its current position.
      _name = name;
      _inputStream = input;

      _viewerType = viewerType;
   }

   /**
   Returns the name of this ViewerEntry.
   */
   public String getName() throws RemoteException, TransportException, IllegalStateException {
      throwExceptionIfClosed();

      // A file's own name takes precedence over _name. With the no-argument constructor both are
      // null, so null is returned.
      if (_file != null) {
         return _file.getName();
      }
      return _name;
   }

   /**
   Returns the type of data represented by this ViewerEntry.
   [@return String  The type of data represented by this ViewerEntry.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public String getMIMEType() throws RemoteException, TransportException, IllegalStateException {
      throwExceptionIfClosed();
      return _mimeType;
   }

   /**
   Identifies the type of data represented by this ViewerEntry.
   [@param mimeType  Type of data to be displayed in the viewer.]
   [@exception IllegalStateException if this ViewerEntry was retrieved from the
   repository using PublishingService.getEntry(String, boolean)]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public void setMIMEType(String mimeType) throws IllegalStateException, RemoteException
   {
      throwExceptionIfClosed();

      // The closed check comes first, so a closed read-only entry reports that it is closed.
      if (isReadOnly())
         throw new IllegalStateException(
               RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
      _mimeType = mimeType;
   }

   // Methods specific to ViewerEntry.
   /**
   Returns the viewer type of this ViewerEntry.
   [@return int   The viewer type of this ViewerEntry (HTML or TEXT).]
   [@exception TransportException  if a general network or middle-tier transport
   transport failure occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public int getViewerType() throws RemoteException, TransportException, IllegalStateException {
      throwExceptionIfClosed();
      return _viewerType;
   }

   /**
   Returns the encoding associated with the text data represented by this ViewerEntry.
   [@return String   The encoding associated with the text data represented by this ViewerEntry.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public String getEncoding() throws RemoteException, IllegalStateException {
      throwExceptionIfClosed();
      return _encoding;
   }

   /**
   Identifies the encoding used for the text data represented by this ViewerEntry.
   In its usual form, various overloaded versions of String.getBytes exist,
   for example,  String.getBytes(String encoding), for converting String objects
   from their native encoding to other formats. This parameter is simply the
   String that you might use in this manner. If this is not
   specified, the platform default encoding is used when reading.
   In that case, data might be converted incorrectly.
   [@param encoding  Encoding of the text data produced by this viewer.]
   [@exception IllegalStateException if this ViewerEntry was retrieved from the
   repository using PublishingService.getEntry(String, boolean)]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public void setEncoding(String encoding) throws IllegalStateException, RemoteException
   {
      throwExceptionIfClosed();
      //encoding may be null

      if (isReadOnly())
         throw new IllegalStateException(
               RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));

      // Null is allowed. The readers then decode with the platform default charset.
      _encoding = encoding;
   }

   /**
   Returns an InputStream for local consumption of the data represented by this
   ViewerEntry.
   [@return An InputStream over the data.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IOException   if data is not available to return a stream]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public InputStream getInputStream() throws RemoteException, IOException, IllegalStateException {
      FileInputStream is = null;
      FileOutputStream os = null;

      throwExceptionIfClosed();
      // HTML_VIEWER is 1. Byte streams are served only for HTML entries, and readers only for
      // TEXT_VIEWER (2) entries.
      if (_viewerType != 1) {
         throw new IllegalStateException(
               RB.getStringResource("ViewerEntry.textStreamIllegalStateException.ex.txt"));
      }

      if (_file != null) {
         try {
            is = new FileInputStream(_file);
         } catch (FileNotFoundException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
         }
      } else {
         try {
            // Copy the supplied stream once into a temporary file so it can be reopened.
            if (_tempFile == null) {
               // Each entry makes this copy only once. Every call then opens a fresh
               // FileInputStream on it, so each caller reads from the start. The suffix follows
               // the viewer type, and since the type never changes, an entry has only one kind of
               // copy.
               File tmp = File.createTempFile("PubViewer", ".bin");
               tmp.deleteOnExit();
               try {
                  os = new FileOutputStream(tmp);
                  byte[] bb = new byte[2048];
                  int read;
                  // The data is copied in 2048-byte chunks until read returns -1. An empty stream
                  // yields an empty file.
                  while ((read = _inputStream.read(bb)) != -1) {
                     os.write(bb, 0, read);
                  }
                  os.close();
               } catch (IOException e) {
                  try {
                     if (os != null) os.close();
                  } catch (IOException ignore) {
                  }
                  tmp.delete();
                  try {
                     _inputStream.close();
                  } catch (IOException ignore) {
                  }
                  throw e;
               }
               _tempFile = tmp;
               // Closing the source marks it as used up. From here on, the non-null _tempFile
               // keeps it from being read again.
               _inputStream.close();
            }
            is = new FileInputStream(_tempFile);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
         } finally {
            // This covers a failure part-way through the copy. On the normal path os is already
            // closed, and closing a FileOutputStream again has no effect.
            if (os != null) {
               try {
                  os.close();
               } catch (Exception ignore) {
               }
               os = null;
            }
         }
      }
      // The stream is wrapped in InputStreamAdapter. getInputStream(Object) instead returns the
      // bare FileInputStream.
      return new InputStreamAdapter(is);
   }

   /**
   Copies _inputStream into a new temporary file with the given suffix and closes the source.
   On a read or write failure the source is closed and the exception rethrown.
   [@return The temporary file holding the copy.]
   */
   private File copyInputToTempFile(String suffix) throws IOException {
      File tmp = File.createTempFile("PubViewer", suffix);
      tmp.deleteOnExit();
      FileOutputStream os = new FileOutputStream(tmp);
      try {
         byte[] bb = new byte[2048];
         int read;
         try {
            while ((read = _inputStream.read(bb)) != -1) {
               os.write(bb, 0, read);
            }
         } catch (IOException e) {
            _inputStream.close();
            throw e;
         }
         os.close();
         _inputStream.close();
      } finally {
         try {
            os.close();
         } catch (Exception ignore) {
         }
      }
      return tmp;
   }

   /**
   Returns the data represented by this ViewerEntry as a Reader.
   This should not be used for binary (non-text) data.
   [@return A Reader containing character data.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IOException   if data is not available to return a stream]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public Reader getReader() throws IllegalStateException, RemoteException, IOException {
      FileInputStream is = null;

      throwExceptionIfClosed();
      // TEXT_VIEWER is 2, so only text entries can be read as characters.
      if (_viewerType != 2) {
         throw new IllegalStateException(
               RB.getStringResource("ViewerEntry.htmlReaderIllegalStateException.ex.txt"));
      }
      if (_file == null) {
         try {
            if (_tempFile == null) {
               // This branch shares _tempFile with the stream methods. Because the viewer type is
               // fixed, the ".txt" and ".bin" branches never both run for one entry.
               _tempFile = copyInputToTempFile(".txt");
            }
            is = new FileInputStream(_tempFile);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      } else {
         try {
            is = new FileInputStream(_file);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      }

      InputStreamReader rdr = null;
      // With no encoding set, the bytes are decoded with the platform default charset. The same
      // file can therefore give different characters on different machines.
      if (_encoding == null) {
         rdr = new InputStreamReader(is);
      } else {
         try {
            rdr = new InputStreamReader(is, _encoding);

         } catch (UnsupportedEncodingException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      }

      // The reader is wrapped in ReaderAdapter. getReader(Object) instead returns the bare
      // InputStreamReader.
      return new ReaderAdapter(rdr);
   }

   /**
   Returns an InputStream for local consumption of the data represented by this
   ViewerEntry.
   [@param streamID  An Object that identifies the InputStream to be returned.]
   [@return An InputStream over the data.]
   [@exception UnmarshalException   if the specified <I>streamID</I> is not
   recognized]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IOException   if data is not available to return a stream]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public InputStream getInputStream( Object streamID)
         throws RemoteException, IOException, IllegalStateException, UnmarshalException {
      FileInputStream is = null;

      throwExceptionIfClosed();
      // streamID is never examined. Any object is accepted, including the token from
      // hasInputStream.
      if (_viewerType != 1) {
         throw new IllegalStateException(
               RB.getStringResource("ViewerEntry.textStreamIllegalStateException.ex.txt"));
      }

      if (_file != null) {
         try {
            is = new FileInputStream(_file);
         } catch (FileNotFoundException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
         }
      } else {
         try {
            if (_tempFile == null) {
               _tempFile = copyInputToTempFile(".bin");
            }
            is = new FileInputStream(_tempFile);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
         }
      }

      // The caller owns this FileInputStream and must close it. Otherwise the copy stays open,
      // which can prevent closeEntry from deleting it.
      return is;
   }

   /**
   Returns a RemoteInputStreamInterface that is suitable for the remote access and local
   consumption of the data represented by this ViewerEntry.
   [@param streamID  An Object that identifies the InputStream to be returned.]
   [@return A RemoteInputStreamInterface.]
   [@exception ChainedIOException   if I/O error occurs that is consistent with
   the semantics of ChainedIOException]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
         throws IllegalStateException, ChainedIOException, RemoteException {
      InputStream is = null;
      RemoteInputStreamInterface ris = null;

      throwExceptionIfClosed();
      if (_viewerType != 1) {
         throw new IllegalStateException(
               RB.getStringResource("ViewerEntry.textStreamIllegalStateException.ex.txt"));
      }

      if (_file != null) {
         try {
            is = new FileInputStream(_file);
         } catch (FileNotFoundException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.remoteStreamIOError.ex.txt"));
         }
      } else {
         try {
            if (_tempFile == null) {
               _tempFile = copyInputToTempFile(".bin");
            }
            is = new FileInputStream(_tempFile);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
         }
      }

      // The local file stream is wrapped for remote access. The wrapper reads from the same
      // temporary copy or source file.
      ris = new RemoteInputStream(is);

      return ris;
   }

   /**
   Returns the data represented by this ViewerEntry as a
   Reader.
   This should not be used for binary (non-text) data.
   [@param readerID  An Object that identifies the Reader to be returned.]
   [@return A Reader containing character data.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IOException   if data is not available to return a stream]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public Reader getReader(Object readerID)
         throws IllegalStateException, RemoteException, IOException {
      FileInputStream is = null;

      throwExceptionIfClosed();
      // readerID is never examined. Any object is accepted, including the token from hasReader.
      if (_viewerType != 2) {
         throw new IllegalStateException(
               RB.getStringResource("ViewerEntry.htmlReaderIllegalStateException.ex.txt"));
      }
      if (_file == null) {
         try {
            if (_tempFile == null) {
               _tempFile = copyInputToTempFile(".txt");
            }
            is = new FileInputStream(_tempFile);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      } else {
         try {
            is = new FileInputStream(_file);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      }

      InputStreamReader rdr = null;
      if (_encoding == null) {
         rdr = new InputStreamReader(is);
      } else {
         try {
            rdr = new InputStreamReader(is, _encoding);

         } catch (UnsupportedEncodingException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      }

      // The caller owns this reader and must close it to release the file underneath.
      return rdr;
   }

   /**
   Returns a RemoteReader that is suitable for remote access and local consumption of
   the data represented by this ViewerEntry.
   [@param readerID  An Object that identifies the RemoteReader to be returned.]
   [@return A RemoteReader.]
   [@exception ChainedIOException   if an I/O error occurs, consistent with
   the semantics of ChainedIOException]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public RemoteReaderInterface getRemoteReader(Object readerID)
         throws IllegalStateException, ChainedIOException, RemoteException {
      InputStream is = null;

      throwExceptionIfClosed();
      if (_viewerType != 2) {
         throw new IllegalStateException(
               RB.getStringResource("ViewerEntry.htmlReaderIllegalStateException.ex.txt"));
      }
      if (_file == null) {
         try {
            if (_tempFile == null) {
               _tempFile = copyInputToTempFile(".txt");
            }
            is = new FileInputStream(_tempFile);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.readerIOError.ex.txt"));
         }
      } else {
         try {
            is = new FileInputStream(_file);
         } catch (IOException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
         }
      }

      InputStreamReader rdr = null;
      if (_encoding == null) {
         rdr = new InputStreamReader(is);
      } else {
         try {
            rdr = new InputStreamReader(is, _encoding);

         } catch (UnsupportedEncodingException e) {
            throw new ChainedIOException(e, RB.getStringResource("PublishCommon.remoteReaderIOError.ex.txt"));
         }
      }

      // Character decoding happens on this side, using _encoding or the platform default, before
      // the data reaches the remote caller.
      return new RemoteReader(rdr);
   }

   /**
   Tests for the presence of an InputStream in the ViewerEntry.
   [@return The Object to be supplied as a parameter to the getInputStream(Object) method.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public Object hasInputStream()
         throws UnmarshalException, RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();
      // Every entry returns the same shared instance. It serves only as a token for
      // getInputStream(Object).
      return dummyInputStream;
   }

   /**
   Tests for the presence of a Reader in the ViewerEntry.
   [@return The Object to be supplied as a parameter to the getReader(Object) method.]
   [@exception RemoteException   if a network or remoting error occurs]
   [@exception IllegalStateException   if a Remote Entry has been Closed]
   */
   public Object hasReader()
         throws UnmarshalException, RemoteException, IllegalStateException
   {
      throwExceptionIfClosed();
      // Every entry returns the same shared instance. It serves only as a token for
      // getReader(Object).
      return dummyReader;
   }


   protected void closeEntry() {
      // Closing again does nothing, so both an explicit close and finalize may call this method.
      if (isClosed()) return;

      if (_tempFile != null) {
         // If the delete fails, the path is printed and closing still completes. The deleteOnExit
         // registration remains as a fallback.
         boolean b = _tempFile.delete();
         if (!b) {
            String tname = _tempFile.getPath();
            System.out.println(Message.format(RB.getResources(), "ViewerEntry.delErr.fmt.txt", tname, _name ));
         }
         _tempFile = null;
      }
      // After this, every accessor that calls throwExceptionIfClosed throws IllegalStateException.
      setClosed(true);
   }

   protected void finalize() throws Throwable {
      // This deletes the temporary copy of an entry that was never closed explicitly.
      if (!isClosed()) {
         closeEntry();
      }
      super.finalize();
   }

   /*
    Resolves a class name to a Class; used to initialize the cached class reference.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         // The checked exception is turned into an Error because this method runs inside this(...)
         // arguments, where no try block is allowed.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * This is null until a public constructor first runs, and afterwards holds the ViewerEntry
    * class passed to the superclass.
    */
   static Class cachedViewerEntryClass;
}
