package com.ralnoro.iom.orb.brg;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
  * Resource Bundle for the Bridge package.
  */
public final class RB extends RBBase {
  /**
    * @param fileName The first part of the key.
    * @param locale The string appended to the key.
    * @return The associated string resource.
    */
  public static String getStringResource(String fileName, String locale) {
    // The key is a plain concatenation with no separator. Example: ("ORBImpl", ".002.ex.fmt")
    // looks up "ORBImpl.002.ex.fmt". The locale argument here is only a key suffix, not a Locale.
    return rb._getStringResource(new StringBuffer().append(fileName).append(locale).toString());
  }
  /**
    * @param fileName The first part of the key.
    * @param locale The string appended to the key.
    * @param loc The locale.
    * @return The associated string resource.
    */
  public static String getStringResource(String fileName, String locale, Locale loc) {
    return rb._getStringResource(new StringBuffer().append(fileName).append(locale).toString(), loc);
  }
  /**
    * @param key The resource key.
    * @return The associated string resource.
    */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }
  /**
    * @param key The resource key.
    * @param loc The locale.
    * @return The associated string resource.
    */
  public static String getStringResource(String key, Locale loc) {
    return rb._getStringResource(key, loc);
  }
  /**
    * @return The associated ResourceBundle.
    */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }

  /**
   * This single instance backs every static lookup. It reads the bundle base name "Resources"
   * through RBBase.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

}
