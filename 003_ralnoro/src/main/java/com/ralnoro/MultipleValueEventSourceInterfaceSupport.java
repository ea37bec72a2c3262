/*
 * Answers bean-event questions for two listener types only, PropertyChangeListener and
 * VetoableChangeListener: whether a listener interface is one of them, which event method yields
 * the event value, and which property names, in quoted form, can appear as that value. The Class
 * objects come from classForName on first use and are cached in unsynchronized static fields.
 * Listener methods other than propertyChange and vetoableChange get null.
 */
package com.ralnoro;

import com.ralnoro.beans.Introspector;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Vector;

public class MultipleValueEventSourceInterfaceSupport
{
   public static boolean supportsListenerInterface(Object source, java.lang.Class listenerInterface)
   {
      // The source argument is ignored; only the interface's identity against the two cached
      // classes decides the result.
      return (
         (listenerInterface == (PropertyChangeListenerClass==null 
            ? (PropertyChangeListenerClass=classForName("java.beans.PropertyChangeListener")) : PropertyChangeListenerClass))
         ||(listenerInterface == (VetoableChangeListenerClass==null 
            ? (VetoableChangeListenerClass=classForName("java.beans.VetoableChangeListener")) : VetoableChangeListenerClass)));
   }

   /**
    * Returns the method whose return value is the event value.
    */
   public static java.lang.reflect.Method getEventMethod(Object source, java.lang.reflect.Method listenerMethod)
   {
      if ((listenerMethod.getName().equals("propertyChange")) ||
          (listenerMethod.getName().equals("vetoableChange")))
      {
         // A lookup failure here is swallowed, so the caller sees null just as for an unrelated
         // listener method.
         try
         {
            return (propertyChangeEventClass==null
                    ? (propertyChangeEventClass=classForName("java.beans.PropertyChangeEvent"))
                    : propertyChangeEventClass).getMethod("getPropertyName", new Class[0]);
         }
         catch (NoSuchMethodException ignore)
         {
         }
         catch (SecurityException ignore)
         {
         }
         return null;
      }
      else
         return null;
   }

   /**
    * Returns the expected values when the eventMethod is used to extract
    * the value.  The array should contain a string representation of the value.
    */
   public static String[] getEventValues(Object source, java.lang.reflect.Method listenerMethod)
   {
      // The two flags together choose which kinds of property qualify in the filter below.
      boolean checkConstrained = false;
      boolean checkBound = false;
      String listenerMethodName = listenerMethod.getName();

      if (listenerMethodName.equals("vetoableChange"))
      {
         checkConstrained = true;
      }
      else if (listenerMethodName.equals("propertyChange"))
      {
            checkBound = true;
      }
      if (   (listenerMethodName.equals("propertyChange")) 
          || (listenerMethodName.equals("vetoableChange")))
      {
         try
         {
            PropertyDescriptor[] propertyDescriptors =
               Introspector.getBeanInfo(source.getClass()).getPropertyDescriptors();

            Vector result = new Vector(propertyDescriptors.length);

            for (int i=0; i<propertyDescriptors.length; i++)
            {
               // A property qualifies if it is named, not hidden, and either its constrained flag
               // equals checkConstrained or checkBound is set and it is bound. For vetoableChange
               // only constrained properties pass. For propertyChange, unconstrained properties
               // pass, and so do bound ones, which lets a property that is both bound and
               // constrained through while a constrained, unbound one is left out.
               if (   (propertyDescriptors[i].getName().length()!=0) 
                   && (!propertyDescriptors[i].isHidden())
                   && ((checkConstrained==propertyDescriptors[i].isConstrained()) || ((checkBound) && (propertyDescriptors[i].isBound()))))
               {
                  result.addElement(propertyDescriptors[i].getName());
               }
            }
            int resultSize = result.size();
            String[] quotedResult = new String[resultSize];

            for (int i=0; i<resultSize; i++)
            {
               // Each name is wrapped in double quotes, so a property named size becomes "size".
               quotedResult[i]="\""+(String)(result.elementAt(i))+"\"";
            }
            return quotedResult;
         }
         catch (IntrospectionException ignore)
         {
         }
         // An introspection failure gives null, not an empty array.
         return null;
      }
      else
         return null;
   }
   
   // Lazily loaded class references.
   static Class PropertyChangeListenerClass;
   static Class VetoableChangeListenerClass;
   static Class propertyChangeEventClass;

    static Class classForName(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException x) {
                // The missing class surfaces as a NoClassDefFoundError that keeps the
                // ClassNotFoundException as its cause.
                throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(x);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

}
