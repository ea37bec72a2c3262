/*
 * Copies a Vector of Strings into a String array of the same length and order. It reports Vector
 * as the input class and String[] as the output class.
 */
package com.ralnoro.util.transforms;

import java.util.Enumeration;
import java.util.Vector;

public class VectorToStringArrayTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 2518653838763993551L;
   public static final VectorToStringArrayTransform defaultInstance = new VectorToStringArrayTransform();
   static Class vectorClass;
   static Class stringArrayClass;

   public Object transform(Object value) {
      // A null value throws NullPointerException at size(). A non-String element throws
      // ClassCastException, and null elements are copied as null.
      Vector vector = (Vector)value;
      String[] strings = new String[vector.size()];
      Enumeration elements = vector.elements();

      // The loop body is empty. Each pass stores the next element and advances index in the update
      // clause, so three elements fill slots 0, 1 and 2.
      for(int index = 0; elements.hasMoreElements(); strings[index++] = (String)elements.nextElement()) {
         ;
      }

      return strings;
   }

   public Class getInputClass() {
      return vectorClass == null ? (vectorClass = classForName("java.util.Vector")) : vectorClass;
   }

   public Class getOutputClass() {
      // This is the JVM binary name for String[], which Class.forName accepts.
      return stringArrayClass == null ? (stringArrayClass = classForName("[Ljava.lang.String;")) : stringArrayClass;
   }

   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         NoClassDefFoundError error = new NoClassDefFoundError();
         error.initCause(e);
         throw error;
      }
   }
}
