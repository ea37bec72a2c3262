package com.ralnoro.metadata.logical.storedprocessreport;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle wrapper utility class.
 */

public final class RB extends RBBase
{
   // Global static instance of the RB
   private static RB rb;
   
   /**
    * The single instance is built when the class loads, so every static getter can use rb
    * directly.
    */
   static
   {
      rb = new RB();
   }
   
   /**
    * Construct a resource bundle wrapper
    */
   public RB()
   {
      // All lookups go to the bundle named Resources through RBBase.
      super( "Resources" );
   }

   /**
    * Return a string resource from the resource bundle. The string is
    *  retrieved with the key equal to the concatenation of the class key
    *  and the sub-key.
    *
    * @param classKey   A class key.
    * @param subKey   A sub key.
    *
    * @return The internationalized string.
    */

   public static String getStringResource( String classKey, String subKey )
   {
      // Keys are joined with no separator, for example "NSPRA." + "ToolTip.txt" gives
      // "NSPRA.ToolTip.txt".
      return ( rb._getStringResource( classKey + subKey ) );
   }

   /**
    * Return a string resource from the resource bundle. The string is
    *  retrieved with the key equal to the concatenation of the class key
    *  and the sub-key.
    *
    * @param classKey   A class key.
    * @param subKey   A sub key.
    * @param locale   The locale to use
    *
    * @return The internationalized string.
    */

   public static String getStringResource( String classKey, String subKey, Locale locale )
   {
      return ( rb._getStringResource( classKey + subKey , locale ) );
   }

   /**
    * Return a string resource from the resource bundle.
    *
    * @param key     The key for the resource bundle string.
    *
    * @return The internationalized string.
    */

   public static String getStringResource( String key )
   {
      return ( rb._getStringResource( key ) );
   }

   /**
    * Return a string resource from the resource bundle.
    * Specifies the locale to use.
    *
    * @param key     The key for the resource bundle string.
    * @param locale  The locale to use.
    *
    * @return The internationalized string.
    */

   public static String getStringResource( String key , Locale locale )
   {
      return ( rb._getStringResource( key , locale ) );
   }

   /**
    * Returns the ResourceBundle.
    *
    * @return The ResourceBundle.
    */

   public static ResourceBundle getResources()
   {
      return ( rb._getResources() );
   }

}
