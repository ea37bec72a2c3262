package com.ralnoro.util;

/**
 * A checked exception that wraps a lower-level (target) exception. The chain of target
 * exceptions and causes can be walked down to its root.
 */
public class ChainedException extends Exception {

   private static final long serialVersionUID = 1L;

   /**
    * The wrapped exception, or null.
    */
   private Throwable targetException;

   /**
    * Constructs an exception with the given message and no target exception.
    *
    * @param message the message
    */
   public ChainedException(String message) {
      super(message);
   }

   /**
    * Constructs an exception that wraps a target exception.
    *
    * @param target the wrapped exception, or null
    * @param message the message
    */
   public ChainedException(Throwable target, String message) {
      super(message, target);
      targetException = target;
   }

   /**
    * Returns the wrapped exception.
    *
    * @return the target exception, or null when none was given
    */
   public Throwable getTargetException() {
      return targetException;
   }

   /**
    * Returns the innermost exception of this exception's chain.
    *
    * @return the root exception, or this exception when it wraps none
    */
   public Throwable getRootException() {
      return getRootException(this);
   }

   /**
    * Returns the innermost exception of a chain, following target exceptions of chained
    * exceptions and the causes of all others.
    *
    * @param t the outermost exception
    * @return the root exception, or t itself when it wraps none
    */
   public static Throwable getRootException(Throwable t) {
      Throwable root = t;
      Throwable next = next(root);
      // The count guards against a chain that loops back on itself.
      for (int i = 0; next != null && next != root && i < 1000; i++) {
         root = next;
         next = next(root);
      }
      return root;
   }

   /**
    * Tells whether an exception of the given class stands anywhere in a chain.
    *
    * @param t the outermost exception
    * @param type the exception class looked for
    * @return true when t or one of the exceptions it wraps is an instance of type
    */
   public static boolean chainContains(Throwable t, Class type) {
      for (int i = 0; t != null && i < 1000; i++) {
         if (type.isInstance(t))
            return true;
         Throwable next = next(t);
         if (next == t)
            break;
         t = next;
      }
      return false;
   }

   private static Throwable next(Throwable t) {
      if (t instanceof ChainedException && ((ChainedException) t).getTargetException() != null)
         return ((ChainedException) t).getTargetException();
      return t.getCause();
   }
}
