package com.ralnoro.io;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * An object, local or reached through RMI, that hands out readers on its text. A reader cannot be
 * passed through RMI: a caller in another JVM gets an UnmarshalException from getReader and
 * hasReader, and reads through getRemoteReader instead
 * ({@link RemoteReader#getReader(ReaderProviderInterface, Object)} chooses).
 */
public interface ReaderProviderInterface
{
   Reader getReader(Object readerID)
      throws UnmarshalException, IOException, RemoteException, IllegalStateException;

   RemoteReaderInterface getRemoteReader(Object readerID)
      throws IOException, RemoteException, IllegalStateException;

   /**
    * Returns a reader ID when the text can be had, or null; an UnmarshalException tells that this
    * object is reached through RMI.
    */
   Object hasReader() throws UnmarshalException, RemoteException;
}
