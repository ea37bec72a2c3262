package com.ralnoro.metadata.logical.informationmap;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is the resource bundle accessor.
 */
public final class RB extends RBBase
{
  // bundle is defined here because baseNames must be in the same package as bundles named with it.

  private static RB rb = new RB();

  public RB()
  {
    // The base name "Resources" is resolved against this class's package.
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey)
  {
    // The key parts are joined with no separator: "InformationMapUtil." plus
    // "resourcesNotFound.fmt.txt" gives the full key, so classKey must end with its own dot.
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    return rb._getStringResource(classKey + subKey, locale);
  }

  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
