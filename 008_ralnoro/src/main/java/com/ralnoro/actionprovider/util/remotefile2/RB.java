package com.ralnoro.actionprovider.util.remotefile2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RemoteFile Action Provider resources
 */
public final class RB extends RBBase
{
  /**
   * Loads the bundle named "Resources", in the same way as the remotefile RB.
   */
  public RB() {
    super("Resources");
  }

  /**
   * Built when the class is initialised, before any static getter can run.
   */
  private static RB	rb = new RB();

  /**
    * Returns a string resource.
    *
    * The key may be prefixed with a class name or class alias,
    * which must be separated from key suffix with a ".".
    *
    * Arrays are specified by following the key with an
    * underscore followed by the index.
    * e.g. "Errors.RECID_00"
    *
    * @param classKey     String class alias or class name.
    * @param subKey       String key suffix.
    * @return             String resource.
    * @exception MissingResourceException if named resource is not found.
    */
  public static String getStringResource( String classKey, String subKey )
  {
  	// The two keys are joined with no separator, so classKey must end with ".", as the RB_KEY
  	// constants do.
  	return rb._getStringResource( classKey + subKey );
  }

  /**
    * Returns a string resource.
    *
    * The key may be prefixed with a class name or class alias,
    * which must be separated from key suffix with a ".".
    *
    * Arrays are specified by following the key with an
    * underscore followed by the index.
    * e.g. "Errors.RECID_00"
    *
    * @param classKey     String class alias or class name.
    * @param subKey       String key suffix.
	* @param locale		  locale to be used for resource bundle.
    * @return             String resource.
    * @exception MissingResourceException if named resource is not found.
    */
  public static String getStringResource( String classKey, String subKey, Locale locale  )
  {
  	// Same joining as above. The locale only chooses which bundle is searched.
  	return rb._getStringResource( classKey + subKey, locale );
  }

  /**
    * Returns a string resource.
    *
    * The key may be prefixed with a class name or class alias,
    * which must be separated from key suffix with a ".".
    *
    * Arrays are specified by following the key with an
    * underscore followed by the index.
    * e.g. "Errors.RECID_00"
    *
    * @param key     String class alias or class name.
    * @return             String resource.
    * @exception MissingResourceException if named resource is not found.
    */
  public static String getStringResource(String key)
  {
  	// The key is used exactly as given, with no prefix added.
  	return rb._getStringResource( key );
  }

  /**
    * Returns a string resource.
    *
    * The key may be prefixed with a class name or class alias,
    * which must be separated from key suffix with a ".".
    *
    * Arrays are specified by following the key with an
    * underscore followed by the index.
    * e.g. "Errors.RECID_00"
    *
    * @param key     String class alias or class name.
    * @param locale    the key locale.
    * @return             String resource.
    * @exception MissingResourceException if named resource is not found.
    */
  public static String getStringResource(String key, Locale locale)
  {
  	// Looks up the key as given, but in the bundle for the supplied locale.
  	return rb._getStringResource( key, locale );
  }

  /**
    * Returns the resource class.
    *
    * @return             Resource class.
    */
  public static ResourceBundle getResources()
  {
  	// Returns the bundle held by the single shared instance.
  	return rb._getResources();
  }
}
