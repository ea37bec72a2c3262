package com.ralnoro.io;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;
import java.rmi.server.UnicastRemoteObject;

/**
 * Serves a local stream through RMI ({@link RemoteInputStreamInterface}); and on the other side,
 * {@link #getInputStream(InputStreamProviderInterface, Object)} turns a provider's contents back
 * into a stream, whether the provider is local or remote.
 */
public class RemoteInputStream extends UnicastRemoteObject implements RemoteInputStreamInterface
{
   private static final long serialVersionUID = 1L;

   private final transient InputStream in;

   public RemoteInputStream(InputStream in) throws RemoteException
   {
      this.in = in;
   }

   public byte[] read(int maxBytes) throws IOException
   {
      byte[] buffer = new byte[Math.max(1, maxBytes)];
      int n = in.read(buffer);
      if (n < 0)
         return null;
      if (n == buffer.length)
         return buffer;
      byte[] result = new byte[n];
      System.arraycopy(buffer, 0, result, 0, n);
      return result;
   }

   public long skip(long n) throws IOException
   {
      return in.skip(n);
   }

   public int available() throws IOException
   {
      return in.available();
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
    * Returns a stream on the contents of the provider: its own stream when the provider is in this
    * JVM, else a stream that reads its remote stream.
    */
   public static InputStream getInputStream(InputStreamProviderInterface provider, Object streamID)
      throws IOException
   {
      try {
         provider.hasInputStream();
         return provider.getInputStream(streamID);
      }
      catch (UnmarshalException remote) {
         RemoteInputStreamInterface ris = provider.getRemoteInputStream(streamID);
         return ris == null ? null : new Client(ris);
      }
   }

   /** Reads a remote stream a block at a time. */
   static final class Client extends InputStream
   {
      private final RemoteInputStreamInterface remote;
      private byte[] block;
      private int pos;

      Client(RemoteInputStreamInterface remote)
      {
         this.remote = remote;
      }

      private boolean fill() throws IOException
      {
         while (block == null || pos >= block.length) {
            block = remote.read(8192);
            pos = 0;
            if (block == null)
               return false;
         }
         return true;
      }

      public int read() throws IOException
      {
         return fill() ? block[pos++] & 0xff : -1;
      }

      public int read(byte[] b, int off, int len) throws IOException
      {
         if (len == 0)
            return 0;
         if (!fill())
            return -1;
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
