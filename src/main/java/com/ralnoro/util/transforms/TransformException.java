package com.ralnoro.util.transforms;

/**
 * Thrown when a transform cannot convert its input.
 */
public class TransformException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * @param message what went wrong
    */
   public TransformException(String message) {
      super(message);
   }
}
