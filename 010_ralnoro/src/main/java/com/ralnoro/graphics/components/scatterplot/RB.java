/*
 * Static front for one shared RBBase instance, built with the base name "Resources", through which
 * the plotting code looks up localized strings; each overload hands its key, and a locale when
 * given, to the matching underscore method of that instance.
 */
package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey) {
    // The two key parts are joined with no separator, so ("a", "b") and ("ab", "") look up the
    // same key "ab".
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale loc) {
    return rb._getStringResource(classKey + subKey, loc);
  }

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale loc) {
    return rb._getStringResource(key, loc);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
