package com.ralnoro;

import com.ralnoro.util.Classes;

import java.applet.Applet;

/**
 * The GlobalInfoTable is used to hold global Variables/Objects
 */
public class GlobalInfoTable
{
   /**
    * setObject and setApplet share this one slot, so each overwrites what the other saved.
    */
   private static Object object;
   
   /**
    * Saves an Object
    * @param      object1 it just saves this
    */
   static public void setObject(Object object1)
   {
      object = object1;
   }
   
   /**
    * Retrieves an saved Object
    * @return     it just returns what was previously saved
    */
   static public Object getObject()
   {
      return object;
   }

   /**
    * Saves an applet
    * @param      applet1 it just saves this
    */
   static public void setApplet(Applet applet1)
   {
      object = applet1;
   }

   /**
    * Retrieves an saved applet
    * @return     it just returns what was previously saved
    */
   static public Applet getApplet()
   {
      // Throws ClassCastException if the saved object is not an Applet.
      return (Applet)object;
   }

   /**
    * Load a class within a sas security context
    * @param name       name of the Class
    * @return the Class corresponding to the name
    * throws java.lang.ClassNotFoundException if the class was not found
    */
   public static Class loadClass(String name) throws ClassNotFoundException
   {
      // The saved object is passed along as the context for the load.
      return Classes.loadClass(name, null, getObject());
   }

   /**
    * Load a class within a sas security context
    * @param name       name of the Class
    * @return the Class corresponding to the name
    * throws ComponentException if the class was not found
    */
   public static Class _loadClass(String name)
   {
      // A null loader is passed through to Classes.loadClass.
      return _loadClass(name, null);
   }

   /**
    * Load a class within a sas security context
    * @param name       name of the Class
    * @param loader     ClassLoader to load the object
    * @return the Class corresponding to the name
    * throws ComponentException if the class was not found
    */
   public static Class _loadClass(String name, ClassLoader loader)
   {
      try
      {
         return Classes.loadClass(name, loader, getObject());
      }
      catch (ClassNotFoundException e)
      {
         // Wraps the checked exception in an unchecked one, so callers need no throws clause.
         throw new ComponentException(e);
      }
   }
}
