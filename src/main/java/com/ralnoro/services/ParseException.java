package com.ralnoro.services;

/**
 * Thrown when a service value, such as a list of name and value pairs, cannot be parsed.
 */
public class ParseException extends ServiceException
{
   private static final long serialVersionUID = 1L;

   public ParseException(String message)
   {
      super(message);
   }

   public ParseException(Throwable cause, String message)
   {
      super(cause, message);
   }
}
