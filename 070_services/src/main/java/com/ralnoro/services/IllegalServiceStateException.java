package com.ralnoro.services;

import java.io.Serializable;

/**
 * This exception indicates that a RemoteService was in an illegal state during an operation.
 * <br>
 * RemoteService objects can exist in various states.
 * In addition, the corresponding Service proxies also assume certain intermediate states (such as CREATING and DESTROYING)
 *
 */
public class IllegalServiceStateException extends ServiceException implements Serializable {

   /**
    * Keep this value fixed so serialized instances stay compatible. Package access does not stop
    * serialization from reading it.
    */
   static final long serialVersionUID = -140698611256191808L;


 /**
   * Creates new IllegalServiceStateException.
   *
   * @param message  a <code>String</code> identifying details of
   *                 the exception.
   */
  public IllegalServiceStateException(String message) {
    super(message);
  }

 /**
   * Creates new IllegalServiceStateException.
   *
   * @param throwable  a lower-level exception to wrap.
   * @param message  a <code>String</code> identifying details of
   *                 the exception.
   */
  public IllegalServiceStateException(Throwable throwable, String message) {
    super(throwable, message);
  }
}
