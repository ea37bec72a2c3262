/*
 * Looks up localized strings through one shared instance created with the name "Resources". Every
 * static accessor forwards to that instance's RBBase methods, and the two-part forms join the
 * class key and sub key by plain concatenation.
 */
package com.ralnoro.metadata.logical.cube;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  private static RB rb = new RB();
  
  public RB() {
    super("Resources");
  }

  /**
   * For example, class key "Cube" and sub key "Name" look up "CubeName", with no separator added.
   */
  public static String getStringResource(String classKey, String subKey) {
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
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
