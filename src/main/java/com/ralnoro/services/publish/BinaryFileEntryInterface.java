package com.ralnoro.services.publish;

import com.ralnoro.io.InputStreamProviderInterface;
import com.ralnoro.services.TransportException;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;

/**
 * An entry of a result package that holds a file of bytes (an image, a document): its name, its
 * MIME type and a stream on its contents.
 */
public interface BinaryFileEntryInterface extends EntryInterface, InputStreamProviderInterface
{
   String getName() throws RemoteException, TransportException, IllegalStateException;

   String getMIMEType() throws RemoteException, TransportException, IllegalStateException;

   void setMIMEType(String mimeType) throws IllegalStateException, RemoteException;

   /**
    * Returns a stream on the contents of the file.
    */
   InputStream getInputStream() throws IOException, RemoteException, IllegalStateException;
}
