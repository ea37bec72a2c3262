package com.ralnoro.util;

/**
 * Loads classes by name for a component.
 */
public final class Classes {

   /**
    * No instances.
    */
   private Classes() {}

   /**
    * Loads a class with the given class loader; without one, with the loader of the context
    * object's class, then with the thread's context class loader.
    *
    * @param name the class name
    * @param loader the class loader, or null
    * @param context the object for which the class is loaded, or null
    * @return the class
    * @throws ClassNotFoundException when no loader finds the class
    */
   public static Class loadClass(String name, ClassLoader loader, Object context) throws ClassNotFoundException {
      if (loader != null)
         return Class.forName(name, true, loader);
      if (context != null && context.getClass().getClassLoader() != null) {
         try {
            return Class.forName(name, true, context.getClass().getClassLoader());
         }
         catch (ClassNotFoundException e) {
            // try the thread's loader next
         }
      }
      ClassLoader threadLoader = Thread.currentThread().getContextClassLoader();
      if (threadLoader != null) {
         try {
            return Class.forName(name, true, threadLoader);
         }
         catch (ClassNotFoundException e) {
            // try this class's loader last
         }
      }
      return Class.forName(name);
   }
}
