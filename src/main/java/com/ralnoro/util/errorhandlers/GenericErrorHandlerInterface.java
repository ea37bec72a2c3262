package com.ralnoro.util.errorhandlers;

import com.ralnoro.text.Message;

/**
 * Reports an error to the user or to a log.
 */
public interface GenericErrorHandlerInterface {
   /**
    * @param source the object where the error happened, such as a component
    * @param message the message of the error
    * @param messageCode a code of the message, or null
    */
   void handleError(Object source, Message message, String messageCode);
}
