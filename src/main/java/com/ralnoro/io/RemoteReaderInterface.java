package com.ralnoro.io;

import java.io.IOException;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * A character stream read through RMI, a block at a time.
 */
public interface RemoteReaderInterface extends Remote
{
   /**
    * Reads up to maxChars characters (at least one, blocking until one is there).
    *
    * @return the characters read, or null at the end of the stream
    */
   char[] read(int maxChars) throws IOException, RemoteException;

   long skip(long n) throws IOException, RemoteException;

   boolean ready() throws IOException, RemoteException;

   void close() throws IOException, RemoteException;
}
