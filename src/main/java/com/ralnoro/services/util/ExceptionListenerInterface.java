package com.ralnoro.services.util;

/**
 * Is told of the exceptions an ExceptionCallback sends.
 */
public interface ExceptionListenerInterface
{
   void exceptionOccurred(Exception exception, ExceptionCallback source);
}
