package com.ralnoro.services.storedprocess;

/**
 * An error inside the stored process service that its callers turn into their own exceptions: a
 * message, or the code of a broken invariant of the session map (0: a session ID registered with
 * another context or server, 1: a session ID of another session context, 2: an unknown session ID).
 */
class InternalUseException extends Exception
{
   private static final long serialVersionUID = 1L;

   final String _message;
   final int _code;

   InternalUseException(String message)
   {
      super(message);
      _message = message;
      _code = -1;
   }

   InternalUseException(int code)
   {
      super("Internal error " + code);
      _message = getMessage();
      _code = code;
   }
}
