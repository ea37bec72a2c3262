package com.ralnoro.metadata.logical.webservices;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Accessor for the Resource Bundle of this package
 *
 */
public final class RB extends RBBase {

  /**
   * One shared instance serves every static lookup below.
   */
  private static RB rb = new RB();

	/**
	 *  Standard superclass initalizer
	 */
  public RB(){
    // "Resources" is the bundle name handed to RBBase for this package's strings.
    super("Resources");
  }

  /**
   *  Method will return a String resource based on the key provided using the 
   *  default localized Resource Bundle for the class which calls the method
   *  @param  classKey The first part of the key.
   *  @param  subKey The second part of the key.
   *  @return  The resource value.
   */
  public static String getStringResource(String classKey, String subKey) {
    // The two parts are joined with no separator, so the caller supplies any dot. For example,
    // "GSSLO." and "Delete" read the key "GSSLO.Delete".
    return rb._getStringResource(classKey+subKey);
  }
  /**
   *  Method will return a String resource based on the key provided using the 
   *  Resource Bundle for the class which calls the method along with a language from the user 
   *  @param  classKey The first part of the key.
   *  @param  subKey The second part of the key.
   *  @param  locale Which varient of the Resource Bundle should be loaded.
   *  @return  The resource value.
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
    // Same key joining as above, resolved against the given locale's bundle.
    return rb._getStringResource(classKey+subKey, locale);
  }

  /**
   *  Method will return a String resource based on the key provided using the 
   *  default localized Resource Bundle for the class which calls the method
   *  @param  key The value to search for.
   *  @return  The resource value.
   */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   *  Method will return a String resource based on the key provided using the 
   *  Resource Bundle for the class which calls the method along with a language from the user 
   *  @param  key The value to search for.
   *  @param  locale Which varient of the Resource Bundle should be loaded.
   *  @return  The resource value.
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   *  Method will return a Resource Bundle
   *  @return  The Resource Bundle.
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }

}
