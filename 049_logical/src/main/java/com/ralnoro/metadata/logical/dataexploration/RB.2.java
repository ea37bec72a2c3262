/*
 * Gives static access to strings from the bundle named "Resources". One RB instance is built in
 * the static initializer, and every getter hands its work to the RBBase methods of that instance.
 */
package com.ralnoro.metadata.logical.dataexploration;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final  class RB extends RBBase
{
  private static RB rb;
  
  static
  {
    rb = new RB();
  }
  
  public RB()
  {    
    super("Resources");
  }

  /**
   * The two key parts are joined with no separator, so ("Panel", ".title") looks up the key
   * "Panel.title".
   */
  public static String getStringResource(String classKey,String subKey)
  {
    return(rb._getStringResource(classKey + subKey));
  }

  public static String getStringResource(String classKey,String subKey,Locale locale)
  {
    return(rb._getStringResource(classKey + subKey,locale));
  }

  public static String getStringResource(String key)
  {
    return(rb._getStringResource(key));
  }
  
  public static String getStringResource(String key, Locale locale)
  {
    return(rb._getStringResource(key, locale));
  }
  
  public static ResourceBundle getResources()
  {
    return(rb._getResources());
  }
}
