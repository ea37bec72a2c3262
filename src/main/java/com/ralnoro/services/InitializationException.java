package com.ralnoro.services;

/**
 * Thrown when a service, its configuration or one of its parts cannot be initialized.
 */
public class InitializationException extends ServiceException
{
   private static final long serialVersionUID = 1L;

   public InitializationException()
   {
      super();
   }

   public InitializationException(String message)
   {
      super(message);
   }

   public InitializationException(Throwable cause, String message)
   {
      super(cause, message);
   }
}
