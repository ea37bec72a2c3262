package com.ralnoro.metadata.logical.security.identitygroup;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *	RB: Encapsulates access to user group resource bundle.<br/>
 *	<p>The resource bundle enclose messages for promoting, dependent user Group object like to be exported and imported.</p>
 */

public final class RB extends RBBase
{
  /**
   * Single shared instance, built once in the static initializer below; every static accessor
   * delegates to it.
   */
  private static RB rb = null;
  //initializing rb obj
  static
  {
    rb = new RB();
  }


    //////////////////////////////////////////////////////////////////////////////////
   ////                          Constructors                                    ////
  //////////////////////////////////////////////////////////////////////////////////


	/**
	 * Constructs a RB object.
	 */
   public RB()
   {
	// "Resources" is handed to RBBase as the bundle name for every lookup made through this class.
	super("Resources");
   }    


	/**
	 * Gets a string resource for the concatenated key.
	 *
	 * @param key the resource key
	 * @param value value
	 * @return a resource
	 */
public static String getStringResource(String key, String value)
{
	// The key is plain concatenation, so ("A.", "Bc") and ("A.B", "c") both look up "A.Bc".
	return rb._getStringResource(key + value);
}


	/**
	 * Gets a string resource for the concatenated key.
	 *
	 * @param key the resource key
	 * @param value value
	 * @param loc locale
	 * @return a resource
	 */
public static String getStringResource(String key, String value, Locale loc)
{
	// Same concatenation as the two-argument form, resolved for the given locale.
	return rb._getStringResource(key + value, loc);
}


public static String getStringResource(String key)
{
	return rb._getStringResource(key);
}


public static String getStringResource(String key, Locale loc)
{
	return rb._getStringResource(key, loc);
}


public static ResourceBundle getResources()
{
	return rb._getResources();
}

}
