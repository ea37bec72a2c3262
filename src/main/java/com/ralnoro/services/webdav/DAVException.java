package com.ralnoro.services.webdav;

import com.ralnoro.services.ServiceException;

/**
 * A WebDAV request failed: the server answered with an error status, or could not be reached.
 */
public class DAVException extends ServiceException
{
   private static final long serialVersionUID = 1L;

   private final int _statusCode;

   public DAVException(String message, int statusCode)
   {
      super(message);
      _statusCode = statusCode;
   }

   public DAVException(Throwable cause, String message)
   {
      super(cause, message);
      _statusCode = 0;
   }

   /** The HTTP status the server answered with; 0 when it gave none. */
   public int getStatusCode()
   {
      return _statusCode;
   }
}
