package com.ralnoro.io;

import java.io.IOException;
import java.io.Reader;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Serves a local reader through RMI ({@link RemoteReaderInterface}); and on the other side,
 * {@link #getReader(ReaderProviderInterface, Object)} turns a provider's text back into a reader,
 * whether the provider is local or remote.
 */
public class RemoteReader extends UnicastRemoteObject implements RemoteReaderInterface
{
   private static final long serialVersionUID = 1L;

   private final transient Reader in;

   public RemoteReader(Reader in) throws RemoteException
   {
      this.in = in;
   }

   public char[] read(int maxChars) throws IOException
   {
      char[] buffer = new char[Math.max(1, maxChars)];
      int n = in.read(buffer);
      if (n < 0)
         return null;
      if (n == buffer.length)
         return buffer;
      char[] result = new char[n];
      System.arraycopy(buffer, 0, result, 0, n);
      return result;
   }

   public long skip(long n) throws IOException
   {
      return in.skip(n);
   }

   public boolean ready() throws IOException
   {
      return in.ready();
   }

   public void close() throws IOException
   {
      try {
         in.close();
      }
      finally {
         unexportObject(this, true);
      }
   }

   /**
    * Returns a reader on the text of the provider: its own reader when the provider is in this
    * JVM, else a reader that reads its remote reader.
    */
   public static Reader getReader(ReaderProviderInterface provider, Object readerID) throws IOException
   {
      try {
         provider.hasReader();
         return provider.getReader(readerID);
      }
      catch (UnmarshalException remote) {
         RemoteReaderInterface rr = provider.getRemoteReader(readerID);
         return rr == null ? null : new Client(rr);
      }
   }

   /** Reads a remote reader a block at a time. */
   static final class Client extends Reader
   {
      private final RemoteReaderInterface remote;
      private char[] block;
      private int pos;

      Client(RemoteReaderInterface remote)
      {
         this.remote = remote;
      }

      public int read(char[] b, int off, int len) throws IOException
      {
         if (len == 0)
            return 0;
         while (block == null || pos >= block.length) {
            block = remote.read(8192);
            pos = 0;
            if (block == null)
               return -1;
         }
         int n = Math.min(len, block.length - pos);
         System.arraycopy(block, pos, b, off, n);
         pos += n;
         return n;
      }

      public void close() throws IOException
      {
         remote.close();
      }
   }
}
