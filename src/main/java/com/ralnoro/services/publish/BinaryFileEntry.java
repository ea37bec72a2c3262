package com.ralnoro.services.publish;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;

/**
 * A file of bytes to put in a result package, read from a file or from a stream. A stream is read
 * once, into a temporary file, on the first request for the contents; every stream handed out
 * then reads that file, which closeEntry deletes.
 */
public class BinaryFileEntry extends AbstractEntry implements BinaryFileEntryInterface
{
   private static final long serialVersionUID = 1L;

   /** The token that hasInputStream returns; its contents are never read. */
   private static final ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(new byte[1]);

   private File _file;
   private transient InputStream _inputStream;
   private String _name;
   private String _mimeType;
   private File _tempFile;

   public BinaryFileEntry() throws RemoteException
   {
      super(BinaryFileEntry.class);
   }

   public BinaryFileEntry(File file) throws IllegalArgumentException, RemoteException
   {
      this();
      if (file == null)
         throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullFile.ex.txt"));
      _file = file;
   }

   /**
    * @param name the name that getName returns
    */
   public BinaryFileEntry(InputStream inputStream, String name) throws IllegalArgumentException, RemoteException
   {
      this();
      if (inputStream == null)
         throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullStream.ex.txt"));
      if (name == null)
         throw new IllegalArgumentException(RB.getStringResource("PublishCommon.nullName.ex.txt"));
      _inputStream = inputStream;
      _name = name;
   }

   /** The file's own name for a file, else the name given with the stream. */
   public String getName() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return _file != null ? _file.getName() : _name;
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
         throw new IllegalStateException(RB.getStringResource("PublishCommon.entryReadOnly.ex.txt"));
      _mimeType = mimeType;
   }

   public InputStream getInputStream() throws IOException, IllegalStateException
   {
      return new InputStreamAdapter(open());
   }

   public InputStream getInputStream(Object streamID) throws IOException, IllegalStateException
   {
      return open();
   }

   public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
      throws IOException, RemoteException, IllegalStateException
   {
      return new RemoteInputStream(open());
   }

   public Object hasInputStream() throws IllegalStateException
   {
      throwExceptionIfClosed();
      return dummyInputStream;
   }

   private InputStream open() throws IOException
   {
      throwExceptionIfClosed();
      try {
         if (_file != null)
            return new FileInputStream(_file);
         synchronized (this) {
            if (_tempFile == null) {
               File temp = File.createTempFile("PubBinary", ".bin");
               temp.deleteOnExit();
               OutputStream out = new FileOutputStream(temp);
               try {
                  byte[] buffer = new byte[4096];
                  int read;
                  while ((read = _inputStream.read(buffer)) != -1)
                     out.write(buffer, 0, read);
               }
               finally {
                  out.close();
                  _inputStream.close();
               }
               _tempFile = temp;
            }
         }
         return new FileInputStream(_tempFile);
      }
      catch (IOException e) {
         throw new ChainedIOException(e, RB.getStringResource("PublishCommon.streamIOError.ex.txt"));
      }
   }

   /** Deletes the temporary copy of a stream; closing again does nothing. */
   protected void closeEntry()
   {
      if (isClosed())
         return;
      if (_tempFile != null) {
         _tempFile.delete();
         _tempFile = null;
      }
      setClosed(true);
   }
}
