package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * An object, local or reached through RMI, that hands out streams on its contents. A stream cannot
 * be passed through RMI: a caller in another JVM gets an UnmarshalException from getInputStream
 * and hasInputStream, and reads through getRemoteInputStream instead
 * ({@link RemoteInputStream#getInputStream(InputStreamProviderInterface, Object)} chooses).
 */
public interface InputStreamProviderInterface
{
   /**
    * Returns a stream on the contents.
    *
    * @param streamID identifies the stream (see hasInputStream)
    */
   InputStream getInputStream(Object streamID)
      throws UnmarshalException, IOException, RemoteException, IllegalStateException;

   /**
    * Returns a stream on the contents that is read through RMI.
    */
   RemoteInputStreamInterface getRemoteInputStream(Object streamID)
      throws IOException, RemoteException, IllegalStateException;

   /**
    * Returns a stream ID when the contents can be had, or null; an UnmarshalException tells that
    * this object is reached through RMI.
    */
   Object hasInputStream() throws UnmarshalException, RemoteException;
}
