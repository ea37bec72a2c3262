/*
 * Serves localized strings for the report package through static methods, each delegating to one
 * shared instance built over the "Resources" base name.
 */
package com.ralnoro.metadata.logical.report;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
   /**
    * Built once when the class initializes, and every static method uses this instance.
    */
   private static RB rb = new RB();

   public RB() {
      super("Resources");
   }

   /**
    * Prefix and key are joined with no separator, so ("ReportType.", "DisplayType.txt") looks up
    * "ReportType.DisplayType.txt".
    */
   public static String getStringResource(String bundleKey, String key) {
      return rb._getStringResource(bundleKey + key);
   }

   public static String getStringResource(String bundleKey, String key, Locale locale) {
      return rb._getStringResource(bundleKey + key, locale);
   }

   public static String getStringResource(String key) {
      return rb._getStringResource(key);
   }

   public static String getStringResource(String key, Locale locale) {
      return rb._getStringResource(key, locale);
   }

   public static ResourceBundle getResources() {
      return rb._getResources();
   }
}
