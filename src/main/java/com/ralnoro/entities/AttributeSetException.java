package com.ralnoro.entities;

/**
 * Thrown when a value cannot be assigned to an attribute of an entity: the attribute is not
 * modifiable, has no type, or the value does not suit its type.
 */
public class AttributeSetException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * Constructs the exception.
    *
    * @param message what went wrong
    */
   public AttributeSetException(String message) {
      super(message);
   }
}
