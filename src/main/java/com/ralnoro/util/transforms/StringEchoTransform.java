/*
 * Acts as an identity transform from String to String; transform gives back the object it gets,
 * and the two class getters state that pairing for lookups.
 */
package com.ralnoro.util.transforms;

/**
 * Returns its text input unchanged.
 */
public class StringEchoTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 1L;
   public static final StringEchoTransform defaultInstance = new StringEchoTransform();

   public Object transform(Object value) {
      // No cast or check is made, so null or a non-String value comes back as it was passed in.
      return value;
   }

   public Class getInputClass() {
      return String.class;
   }

   public Class getOutputClass() {
      return String.class;
   }
}
