package com.ralnoro.ibiomatics.nls;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Base of the RB classes of the ibiomatics packages: reads the resource bundle "Resources" of
 * the package of the concrete subclass.
 */
public class RBBase {

    private final String bundleName;

    protected RBBase() {
        String className = getClass().getName();
        bundleName = className.substring(0, className.lastIndexOf('.') + 1) + "Resources";
    }

    /**
     * The string of the key for the default locale; a missing key throws
     * MissingResourceException.
     */
    protected final String _getStringResource(String key) {
        return _getResources().getString(key);
    }

    protected final String _getStringResource(String key, Locale locale) {
        return ResourceBundle.getBundle(bundleName, locale, getClass().getClassLoader()).getString(key);
    }

    protected final ResourceBundle _getResources() {
        return ResourceBundle.getBundle(bundleName, Locale.getDefault(), getClass().getClassLoader());
    }
}
