package com.ralnoro.util.errorhandlers;

/**
 * An object that reports its errors through a generic error handler that can be set.
 */
public interface SupportsGenericErrorHandlerInterface {

   GenericErrorHandlerInterface getGenericErrorHandler();

   void setGenericErrorHandler(GenericErrorHandlerInterface handler);
}
