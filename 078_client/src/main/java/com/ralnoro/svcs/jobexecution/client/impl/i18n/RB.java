package com.ralnoro.svcs.jobexecution.client.impl.i18n;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle for this module
 */

public final class RB extends RBBase
{
  // Global variables

  /**
   * the instance of this class, as a singleton
   */
  private static RB rb;

  /**
   * Every static accessor below reads rb without a null check, so it must be assigned here before
   * any of them can run.
   */
  static 
  {
    // since we are initializing the instance when this class is loaded, we are gaurenteed to have thread
    // safe initialization of rb
    rb = new RB();
  }

  /**
   * constructs the resource bundle, passing the bundle name "Resources" explicitly.
   */
  public RB() 
  {
    // The constructor is public, but the static accessors only ever use the instance built in the
    // static block.
    super("Resources");
  }

  /**
   * return a string representation found in the resource bundle
   *
   * @param classKey - for the domain message
   * @param subKey - in the domain's message bundle
   *
   * @return      a string from the resource bundle
   */
  public static String getStringResource(String classKey, String subKey) 
  {
    // Keys are joined with no separator: "Job" and "Error" look up "JobError". A null part becomes
    // the text "null" in the key.
    return rb._getStringResource(classKey + subKey);
  }
  
  /**
   * return a string representation found in the resource bundle for the specified
   * target locale
   *
   * @param classKey - for the domain message
   * @param subKey - in the domain's message bundle
   * @param locale - the target locale
   *
   * @return      a string from the resource bundle
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) 
  {
    // Same joined key as above, looked up for the given locale.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * return a string representation found in the resource bundle
   *
   * @param  key - String used by getString() to obtain the message
   *
   * @return      a string from the resource bundle
   */
  public static String getStringResource(String key) 
  {
    return rb._getStringResource(key);
  }

  /**
   * return a string representation found in the resource bundle for the
   * specified locale
   *
   * @param  key - String used by getString() to obtain the message
   *
   * @return      a string from the resource bundle
   */
  public static String getStringResource(String key, Locale locale) 
  {
    return rb._getStringResource(key, locale);
  }

  /**
   * get the resources bundle
   *
   * @return the resource bundle
   */
  public static ResourceBundle getResources() 
  {
    return rb._getResources();
  }
}
