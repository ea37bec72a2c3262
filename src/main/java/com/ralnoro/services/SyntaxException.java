package com.ralnoro.services;

/**
 * Thrown when a value, such as a profile path, does not have the syntax it must have.
 */
public class SyntaxException extends ServiceException
{
   private static final long serialVersionUID = 1L;

   public SyntaxException(String message)
   {
      super(message);
   }

   public SyntaxException(Throwable cause, String message)
   {
      super(cause, message);
   }
}
