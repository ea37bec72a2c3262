package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource access for this barlinechart package
 */
public final class RB extends RBBase
{  
  /** Singleton resource bundle instance */
  private static RB rb = new RB();

  /**
   * the constructor.
   * Used to create the singleton instance held by this class.
   */
  public RB()
  {
 	// The constructor is public, so other instances can be built, but the static methods always
 	// read through the single rb instance.
 	super("Resources");
  }
      
  // ------------------------------------------------
  // getStringResource()
  //	a number of ways of getting strings from the
  // singleton resource bundle
  // ------------------------------------------------
  /**
   * Get a localized string value from the barlinechart package.
   * It concatenates the names and retrieves the value associated
   *  with them.
   *
   * @param	classKey	The first part of the key
   * @param	subKey	The second part of the key
   *
   * @return	The string value
   */
  public static String getStringResource(String classKey, String subKey)
  {
    // The two parts are joined with no separator. "Chart." and "title" give "Chart.title", while
    // "Chart" and "title" give "Charttitle".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Get a localized string value from the barlinechart package.
   * It concatenates the names and retrieves the value associated
   *  with them.
   *
   * @param	classKey	The first part of the key
   * @param	subKey	The second part of the key
   * @param	locale	A locale to use
   *
   * @return	The string value
   */
  public static String getStringResource(String classKey, String subKey,
	Locale locale)
  {
    // Same join as above, looked up for the given locale instead of the default.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Get a localized string value from the barlinechart package
   * It retrieves the value associated with the key given.
   *
   * @param	key	The entire key
   *
   * @return	The string value
   */
  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  /**
   * Get a localized string value from the barlinechart package
   * It retrieves the value associated with the key given
   *  in the given locale.
   *
   * @param	key	The entire key
   * @param	locale	A locale to use
   *
   * @return	the string value
   */
  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  /**
   * Get the underlying ResourceBundle.
   * <P>
   * In general, please use the methods on this class to get
   * strings out of the bundle.  Use this method only if
   * you have other perverse things that you want to do with
   * the bundle.
   *
   * @return	The raw bundle itself.
   */
  public static ResourceBundle getResources()
  {
    // Returns the same bundle that the string lookups read from.
    return rb._getResources();
  }
} // RB class
