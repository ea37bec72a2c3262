package com.ralnoro.metadata.promotion.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Internal class which is used to service requests for resource bundle entries.
 * 
 */
public final class RB extends RBBase {

  /**
   * One shared instance serves all static lookups in this package.
   */
  private static RB rb = new RB();

  public RB() {
    // Entries are looked up in the bundle with base name "Resources".
    super("Resources");
  }

  /**
   * Public, static method to get a string resource from the resource bundle.
   * 
   * @param classKey The class that uses the string resource.
   * @param subKey The string resource's key.
   * @return The string resource.
   */
  public static String getStringResource(String classKey,
                                         String subKey) {
    // The two parts are joined with no separator, so classKey must end with the dot: "Common." and
    // "Error.txt" give "Common.Error.txt".
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey,
                                         String subKey,
                                         Locale locale) {
    return rb._getStringResource(classKey + subKey,
      locale);
  }

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key,
                                         Locale locale) {
    return rb._getStringResource(key,
      locale);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }

}
