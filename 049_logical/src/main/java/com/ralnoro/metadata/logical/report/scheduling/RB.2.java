package com.ralnoro.metadata.logical.report.scheduling;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

   /**
    * One shared instance, created when the class loads, backs every static lookup.
    */
   private static RB rb = new RB();

   public RB()
   {
      // "Resources" is the bundle base name used for every key.
      super( "Resources" );
   }

   /**
    *
    * This method is a WorkArea-like entry point
    * to getting localizable strings.
    * <BR><B>NOTE:</B> There is no magic to the base class name, and
    * any string can be passed in, and used as a base file name.
    *
    * @param classKey The base class name, used by the resource bundle
    * @param subKey The sub key name
    * @return The string with all markups, <b>should be</b> translated.
    *
    */

   public static String getStringResource( String classKey, String subKey )
   {
      // The two keys are joined with no separator, so ("TopPanel.", "UserName.txt") looks up
      // "TopPanel.UserName.txt". The dot must be in one of the parts.
      return rb._getStringResource( classKey + subKey );
   }

   /**
    *
    * This method is a WorkArea-like entry point
    * to getting localizable strings.
    * <BR><B>NOTE:</B> There is no magic to the base class name, and
    * any string can be passed in, and used as a base file name.
    *
    * @param classKey The base class name, used by the resource bundle
    * @param subKey The sub key name
    * @param locale The <code>Locale</code> object
    * @return The string with all markups, <b>should be</b> translated.
    *
    */

   public static String getStringResource( String classKey, String subKey, Locale locale )
   {
      return rb._getStringResource( classKey + subKey, locale );
   }

   /**
    *
    * This method is a WorkArea-like entry point
    * to getting localizable strings.
    *
    * @param key The key into the "Resources.properties" file
    * @return The string with all markups, <b>should be</b> translated.
    *
    */

   public static String getStringResource( String key )
   {
      // Returns the raw text. Callers that need {0} substitution go through RBUtil.
      return rb._getStringResource( key );
   }

   /**
    *
    * This method retrieves a string resource using a locale.
    *
    * @param key The key into the "Resources.properties" file
    * @param locale The <code>Locale</code> object
    * @return The string with all markups, <b>should be</b> translated.
    *
    */

   public static String getStringResource( String key, Locale locale )
   {
      return rb._getStringResource( key, locale );
   }

   /**
    *
    * This method is a WorkArea-like entry point to getting localizable strings.
    *
    * This method retrieves the <code>ResourceBundle</code> for this
    * package.
    *
    *
    * @return The <code>ResourceBundle</code> for this package
    *
    */

   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }

} // End of RB Class
