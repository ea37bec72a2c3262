/*
 * Converts a String to a Short, with null or blank text becoming zero. The String and Short
 * classes are resolved by name on first request and cached in static fields.
 */
package com.ralnoro.util.transforms;

public class StringToShortTransform implements TransformInputOutputInterface {
   static final long serialVersionUID = 4539523488635769533L;
   public static final StringToShortTransform defaultInstance = new StringToShortTransform();
   static Class stringClass;
   static Class shortClass;

   public Object transform(Object value) {
      if (value == null) {
         return new Short((short)0);
      } else {
         // Trimming first means " 42 " gives 42 and whitespace-only text gives zero. Text that
         // Short.valueOf rejects, such as "abc" or "40000", throws NumberFormatException.
         // Non-String input throws ClassCastException.
         String text = ((String)value).trim();
         return text.length() == 0 ? new Short((short)0) : Short.valueOf(text);
      }
   }

   public Class getInputClass() {
      return stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass;
   }

   public Class getOutputClass() {
      return shortClass == null ? (shortClass = classForName("java.lang.Short")) : shortClass;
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
