package com.ralnoro.graphics.components.tilechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static entry point to the "Resources" bundle. Every static method delegates to the one shared
 * instance held in rb.
 */
public final class RB extends RBBase {

/**
 * An instance of the RB.
 */
private static RB rb = new RB();

/**
 * Constructor initializes the resource bundle base name in the RBBase class.
 */
public RB() {
	super("Resources");
}

/**
 * Returns a localized <code>String</code> resource specified by class name and suffix.
 * @param   className        the class name associated with the resource.
 * @param   suffix           the suffix of the resource e.g. ".lbl".
 * @return                   the resource <code>String</code>.
 */
public static String getStringResource( String className, String suffix ) {
  // The key is a plain concatenation, so "TileChartModel" with ".lbl" looks up
  // "TileChartModel.lbl". The suffix must carry its own leading dot.
  return rb._getStringResource(className+suffix);
}

/**
 * Returns a localized <code>String</code> resource specified by class name, suffix and locale.
 * @param   className        the class name associated with the resource.
 * @param   suffix           the suffix of the resource.
 * @param   alternateLocale  the alternate locale.
 * @return                   the resource <code>String</code>.
 */
public static String getStringResource( String className, String suffix, Locale alternateLocale ) {
  // Same key rule as above, but the lookup uses alternateLocale instead of the default locale.
  return rb._getStringResource(className+suffix, alternateLocale);
}

/**
 * Returns a labeled in the default locale <code>String</code> resource specified by the key.
 * @param   name             key into the resource bundle.
 * @return                   the resource <code>String</code>.
 */
public static String getStringResource( String name ) {
  return rb._getStringResource(name);
}

/**
 * Returns a <code>String</code> resource in the alternate locale specified by the key and locale.
 * @param   name            the resource key to get.
 * @param   alternateLocale the alternate locale.
 * @return                  the resource <code>String</code>.
 */
public static String getStringResource( String name, Locale alternateLocale ) {
  return rb._getStringResource(name, alternateLocale);
}

/**
 * Returns a <code>ResourceBundle</code> object.
 * @return         the resource <code>ResourceBundle</code>.
 */
public static ResourceBundle getResources() {
  return rb._getResources();
}

}
