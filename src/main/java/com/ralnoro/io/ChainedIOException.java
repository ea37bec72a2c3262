package com.ralnoro.io;

import java.io.IOException;

/**
 * An IOException that keeps the exception that caused it.
 */
public class ChainedIOException extends IOException
{
   private static final long serialVersionUID = 1L;

   public ChainedIOException(String message)
   {
      super(message);
   }

   public ChainedIOException(Throwable cause, String message)
   {
      super(message, cause);
   }
}
