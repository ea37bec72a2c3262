package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A byte stream read through RMI, a block at a time.
 */
public interface RemoteInputStreamInterface extends Remote
{
   /**
    * Reads up to maxBytes bytes (at least one, blocking until one is there).
    *
    * @return the bytes read, or null at the end of the stream
    */
   byte[] read(int maxBytes) throws IOException, RemoteException;

   long skip(long n) throws IOException, RemoteException;

   int available() throws IOException, RemoteException;

   void close() throws IOException, RemoteException;
}
