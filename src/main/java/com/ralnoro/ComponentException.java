package com.ralnoro;

/**
 * An unchecked exception that a component throws, most often wrapping the checked exception
 * that caused it.
 */
public class ComponentException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public ComponentException(Throwable cause) {
      super(cause);
   }

   public ComponentException(String message, Throwable cause) {
      super(message, cause);
   }
}
