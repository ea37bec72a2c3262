package com.ralnoro.metadata.tools.hostporttool;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A Resource Bundle object that follows the standard
 * Resource Bundle access pattern used with the RBBase
 * class.
 */
public final class RB extends RBBase
{

   /** An instance of the resource bundle. */
   private static RB rb = new RB();

   /**
    * Construct.
    */
   public RB()
   {
      // "Resources" is the bundle base name handed to RBBase.
      super("Resources");
   }

   /**
    * Return a string based on the specified key and sub-key values.
    * @param key the name of the string to retrieve
    * @param subkey the sub-key appended to key
    * @return the string located based on the specified key and sub-key
    */
   public static String getStringResource(String key, String subkey)
   {
      // The key and sub-key are joined with no separator, so "Error" and "Text" look up
      // "ErrorText".
      return(rb._getStringResource(key + subkey));
   }

   /**
    * Return a string based on the specified key and sub-key values.
    * @param key the name of the string to retrieve
    * @param subkey the sub-key appended to key
    * @return the string located based on the specified key and sub-key
    */
   public static String getStringResource(String key, String subkey, Locale locale)
   {
      // Same lookup as the two-argument form, but for the given locale.
      return(rb._getStringResource(key + subkey, locale));
   }

   /**
    * Return the string associated with the specified key.
    * @param key the key to used to find the resource string
    * @return the resource string
    */
   public static String getStringResource(String key)
   {
      return(rb._getStringResource(key));
   }

   /**
    * Return the string associated with the specified key.
    * @param key the key to used to find the resource string
    * @return the resource string
    */
   public static String getStringResource(String key, Locale locale)
   {
      return(rb._getStringResource(key, locale));
   }

   /**
    * Return the resource bundle.
    * @return the resource bundle
    */
   public static ResourceBundle getResources()
   {
      // Exposes the shared instance's underlying bundle.
      return(rb._getResources());
   }

}
