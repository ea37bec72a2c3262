package com.ralnoro.actionprovider.util.remotefile;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RemoteFile Action Provider resources
 */
public final class RB extends RBBase
{

  /**
   * The one shared instance behind every static getter, created once when the class is
   * initialised.
   */
  private static RB	rb;

  static
  {
	rb = new RB();	  
  }

  public RB()
  {
    super("Resources");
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
    * @return             String resource.
    * @exception MissingResourceException if named resource is not found.
    */
  public static String getStringResource( String classKey, String subKey )
  {
  	// The two keys are joined with no separator, so classKey must already end with "." (for
  	// example "RemoteFileActionUtil." + "title"). A null part is joined as the text "null".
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
  	// Same joining as above. The locale only chooses which bundle the joined key is looked up in.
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
  	// The key is used exactly as given. Any class prefix and "." must already be part of it.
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
  	return rb._getStringResource( key, locale );
  }

  /**
    * Returns the resource class.
    *
    * @return             Resource class.
    */
  public static ResourceBundle getResources()
  {
  	// Returns the bundle held by the shared instance, not a fresh copy for each call.
  	return rb._getResources();
  }
}
