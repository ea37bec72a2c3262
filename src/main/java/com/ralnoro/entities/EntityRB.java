package com.ralnoro.entities;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Reads the strings of the entities package from the resource bundle
 * com.ralnoro.entities.Resources.
 */
public final class EntityRB {

   private static final String BUNDLE = "com.ralnoro.entities.Resources";

   /**
    * No instances.
    */
   private EntityRB() {}

   /**
    * Returns a string resource for the default locale.
    *
    * @param key the resource key
    * @return the string
    * @throws java.util.MissingResourceException when there is no such resource
    */
   public static String getStringResource(String key) {
      return ResourceBundle.getBundle(BUNDLE, Locale.getDefault(), EntityRB.class.getClassLoader()).getString(key);
   }

   /**
    * Returns a string resource whose key is the concatenation of two parts, such as a class's
    * key prefix and the name of the message.
    *
    * @param keyStart the start of the key
    * @param endKey the end of the key
    * @return the string
    */
   public static String getStringResource(String keyStart, String endKey) {
      return getStringResource(keyStart + endKey);
   }
}
