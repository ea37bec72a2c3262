package com.ralnoro.services.util;

/**
 * Passes exceptions that happen away from the caller, such as on another thread, to the
 * listeners that registered for them.
 */
public interface ExceptionCallbackInterface
{
   void addExceptionListener(ExceptionListenerInterface listener);

   void removeExceptionListener(ExceptionListenerInterface listener);

   void sendException(Exception exception);
}
