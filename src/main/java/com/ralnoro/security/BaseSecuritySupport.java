package com.ralnoro.security;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * Does the reflective and thread operations that need privileges, so that library code can
 * run them on behalf of its callers.
 */
public class BaseSecuritySupport {

   /**
    * The instance that the library uses.
    */
   public static BaseSecuritySupport securitySupport = new BaseSecuritySupport();

   /**
    * Finds a method of a class or of its superclasses, whatever its access, and makes it
    * callable.
    *
    * @param c the class
    * @param name the method name
    * @param parameterTypes the parameter types; null for none
    * @return the method
    * @throws NoSuchMethodException when neither the class nor a superclass has the method
    */
   public Method getMethod(Class c, String name, Class[] parameterTypes) throws NoSuchMethodException {
      Class[] types = parameterTypes == null ? new Class[0] : parameterTypes;
      for (Class k = c; k != null; k = k.getSuperclass()) {
         try {
            final Method m = k.getDeclaredMethod(name, types);
            AccessController.doPrivileged(new PrivilegedAction() {
               public Object run() {
                  m.setAccessible(true);
                  return null;
               }
            });
            return m;
         }
         catch (NoSuchMethodException e) {
            // look in the superclass
         }
      }
      throw new NoSuchMethodException(c.getName() + "." + name);
   }

   /**
    * Calls a method.
    *
    * @param m the method
    * @param target the object, or null for a static method
    * @param args the arguments; null for none
    * @return what the method returned
    */
   public Object invokeMethod(Method m, Object target, Object[] args) throws IllegalAccessException, InvocationTargetException {
      return m.invoke(target, args == null ? new Object[0] : args);
   }

   /**
    * Opens a resource of a class.
    *
    * @return the stream, or null when there is no such resource
    */
   public InputStream getResourceAsStream(final Class c, final String name) {
      return (InputStream) AccessController.doPrivileged(new PrivilegedAction() {
         public Object run() {
            return c.getResourceAsStream(name);
         }
      });
   }

   /**
    * Creates, without starting it, a thread that runs the given work.
    */
   public Thread createThread(final Runnable work) {
      return (Thread) AccessController.doPrivileged(new PrivilegedAction() {
         public Object run() {
            return new Thread(work);
         }
      });
   }

   /**
    * Runs an action on threads, such as naming them or making them daemons, with privileges.
    *
    * @return what the action returned
    */
   public Object doThreadPrivileged(PrivilegedAction action) {
      return AccessController.doPrivileged(action);
   }
}
