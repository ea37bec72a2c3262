package com.ralnoro.metadata.logical.secureddata;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is an internalization utility class. It is used to get access
 * to all localizable resources.
 *
 */
public final class RB extends RBBase
{
    // The RB object is a singleton.
   private static RB rb;

   static
   {
      // Built when the class loads, so the static getters always have an instance to use.
      rb = new RB();
   }

    /**
     * Create the resource accessor for the "Resources" bundle.
     */
   public RB()
   {
      // All lookups go through the bundle named "Resources".
      super( "Resources" );
   }

   /**
    * Get a string using a resource base and an ID specified separately.
    * This method is useful when both pieces are available as variables.
    *@param pBase string part. The base string appears before the id in the resource file.
    *@param pID message ID
    *@return resource message
    */
   public static String getStringResource( String pBase, String pID )
   {
      // The key is plain concatenation with no separator; base "Common." and id "ErrorTitle.txt"
      // give "Common.ErrorTitle.txt".
      return rb._getStringResource( ( pBase + pID ) );
   }

   /**
    * Get a string using a resource base and an ID specified separately.
    * This method is useful when both pieces are available as variables.
    * Use to override system default locale.
    *@param pBase resource base. The base string appears before the id in the resource file.
    *@param pID message ID
    *@param aLocale the desired locale
    *@return resource message
    */
   public static String getStringResource( String pBase, String pID, Locale aLocale )
   {
      return rb._getStringResource( ( pBase + pID ), aLocale );
   }

    /**
     * Get a resource using a specific ID.
     *@param pID resource ID
     *@return resource message
     */
   public static String getStringResource( String pID )
   {
      return rb._getStringResource( pID );
   }

    /**
     * Get a resource using a specific ID.
     * Use to override system default locale.
     *@param pID resource ID
     *@param aLocale the desired locale
     *@return resource message
     */
   public static String getStringResource( String pID, Locale aLocale )
   {
      return rb._getStringResource( pID, aLocale );
   }

    /**
     * Get the underlying resource bundle.
     *@return resource bundle
     */
   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }
}
