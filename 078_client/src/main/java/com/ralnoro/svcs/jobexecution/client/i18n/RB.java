/*
 * Static lookups that forward to one shared RB instance, built with the name "Resources". Each
 * method calls the matching underscore-prefixed method inherited from RBBase, optionally with a
 * Locale.
 */
package com.ralnoro.svcs.jobexecution.client.i18n;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase {
   private static RB rb = new RB();

   public RB() {
      super("Resources");
   }

   public static String getStringResource(String resourcePrefix, String s) {
      // The prefix and key are joined with no separator, so prefix "SASJob." and key "name" look
      // up "SASJob.name".
      return rb._getStringResource(resourcePrefix + s);
   }

   public static String getStringResource(String resourcePrefix, String s,
         Locale locale) {
      return rb._getStringResource(resourcePrefix + s, locale);
   }

   public static String getStringResource(String Key) {
      return rb._getStringResource(Key);
   }

   public static String getStringResource(String Key, Locale locale) {
      return rb._getStringResource(Key, locale);
   }

   public static ResourceBundle getResources() {
      return rb._getResources();
   }
}
