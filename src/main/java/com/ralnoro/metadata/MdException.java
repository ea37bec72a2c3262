package com.ralnoro.metadata;

/**
 * Thrown when a metadata object of the local metadata model cannot be read or updated.
 */
public class MdException extends Exception
{
   private static final long serialVersionUID = 1L;

   public MdException(String message)
   {
      super(message);
   }

   public MdException(String message, Throwable cause)
   {
      super(message, cause);
   }

   public MdException(Throwable cause)
   {
      super(cause);
   }
}
