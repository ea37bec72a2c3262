/*
 * Gives static access to string resources through one shared RB instance, created at class load
 * with the bundle name "Resources" passed to RBBase.
 */
package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.util.RBBase;

public final class RB extends RBBase
{
   private static RB rb = new RB();

   public RB()
   {
      super("Resources");
   }

   /**
    * The two parts are joined with no separator: ("UsedByPanel.", "Label.txt") looks up
    * "UsedByPanel.Label.txt".
    */
   public static String getStringResource(String classKey, String subKey)
   {
      return rb._getStringResource(classKey + subKey);
   }

   public static String getStringResource(String classKey, String subKey, java.util.Locale locale)
   {
         return rb._getStringResource(classKey + subKey, locale);
      }

   public static String getStringResource(String key)
   {
      return rb._getStringResource(key);
   }

   public static String getStringResource(String key, java.util.Locale locale)
   {
      return rb._getStringResource(key, locale);
   }

   public static java.util.ResourceBundle getResources()
   {
      return rb._getResources();
   }
}
