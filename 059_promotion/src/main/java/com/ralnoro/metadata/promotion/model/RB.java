/*
 * Gives static access to localized strings from the "Resources" bundle through one shared instance
 * built at class load; each lookup delegates to the inherited base methods, optionally with a
 * locale.
 */
package com.ralnoro.metadata.promotion.model;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Marks the Resource Bundle File for external localization.
 */
public final class RB extends RBBase {

   // Static Singleton Instance
   private static RB rb = new RB();

   public RB() {
      super("Resources");
   }

   // Static Methods

   public static String getStringResource(String classKey, String subKey) {
      // The key is plain concatenation with no separator added, so classKey "Foo." and subKey
      // "title" look up "Foo.title".
      String key = classKey + subKey;
      return rb._getStringResource(key);
   }

   public static String getStringResource(String classKey, String subKey, Locale locale) {
      String key = classKey + subKey;
      return rb._getStringResource(key, locale);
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
