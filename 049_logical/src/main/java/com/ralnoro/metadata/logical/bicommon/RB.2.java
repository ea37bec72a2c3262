package com.ralnoro.metadata.logical.bicommon;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB provides a convenient wrapper of String Resource Bundle access.
 * To retrieve a resource String, a class requests a String key, often composed of a class
 * specific key and a subkey. For example, for a class named Foo, a call to getStringResource
 * might look like: RB.getStringResource( Foo.STRING_RESOURCE_BUNDLE_PREFIX, "Bar.txt");
 *
 */
public final class RB extends RBBase {

    /**
     * Single shared instance that every static accessor delegates to; it is created once, when the
     * class is loaded.
     */
    private static RB rb = new RB();

		public RB() {
			super("Resources");
		}

		/**
		 * The two parts are joined with no separator, so the class key must end with its own dot.
		 * For example, "Common." + "Report.txt" gives "Common.Report.txt".
		 */
		public static String getStringResource(String classKey, String subKey) {
			return rb._getStringResource(classKey + subKey);
		}

		public static String getStringResource(String classKey, String subKey, Locale locale) {
			return rb._getStringResource(classKey + subKey, locale);
		}

		public static String getStringResource(String key) {
			return rb._getStringResource(key);
		}

		public static String getStringResource(String key, Locale locale) {
			return rb._getStringResource(key, locale);
		}

		public static ResourceBundle getResources() {
			return rb._getResources();
		}

}
