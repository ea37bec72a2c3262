/*
 * Static facade over one shared RBBase instance bound to the "Resources" bundle. Each static
 * method forwards to the matching underscore-prefixed instance method, so callers look up strings
 * without creating an RB.
 */
package com.ralnoro.graphics.components.sparkline;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String clazz, String resourceKey) {
    // The class name and key are joined with no separator, so ("Axis", "title") looks up
    // "Axistitle".
    return rb._getStringResource(clazz + resourceKey);
  }

  public static String getStringResource(String clazz, String resourceKey, Locale locale) {
    return rb._getStringResource(clazz + resourceKey, locale);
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
