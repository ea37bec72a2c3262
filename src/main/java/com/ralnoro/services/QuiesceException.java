package com.ralnoro.services;

/**
 * Thrown when a service cannot be quiesced or resumed.
 */
public class QuiesceException extends ServiceException
{
   private static final long serialVersionUID = 1L;

   public QuiesceException(String message)
   {
      super(message);
   }
}
