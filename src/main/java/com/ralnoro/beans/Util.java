package com.ralnoro.beans;

import java.beans.Beans;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

/**
 * Helpers for beans.
 */
public final class Util {

   /**
    * No instances.
    */
   private Util() {}

   /**
    * Tells whether the beans run in a design tool rather than in an application.
    */
   public static boolean isDesignTime() {
      return Beans.isDesignTime();
   }

   /**
    * Adds a property change listener to a bean that has a public
    * addPropertyChangeListener(PropertyChangeListener) method.
    *
    * @return true when the bean took the listener, false when it has no such method
    */
   public static boolean addPropertyChangeListener(Object bean, PropertyChangeListener listener) {
      try {
         Method add = bean.getClass().getMethod("addPropertyChangeListener", new Class[] { PropertyChangeListener.class });
         add.invoke(bean, new Object[] { listener });
         return true;
      }
      catch (NoSuchMethodException e) {
         return false;
      }
      catch (Exception e) {
         throw new IllegalStateException(e.getMessage(), e);
      }
   }
}
