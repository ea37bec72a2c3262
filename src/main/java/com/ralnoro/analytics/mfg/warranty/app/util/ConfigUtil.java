package com.ralnoro.analytics.mfg.warranty.app.util;

import java.util.Locale;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import org.apache.log4j.Logger;

/**
 * The configuration of the warranty analysis client, kept in the user's preferences.
 */
public class ConfigUtil {

    private static final Logger LOG = Logger.getLogger(ConfigUtil.class);

    private static final String LOCALE = "locale";

    /**
     * @return the configured locale, or null when none is configured
     */
    public static Locale getLocale() {
        String tag = preferences().get(LOCALE, null);
        return tag != null ? Locale.forLanguageTag(tag) : null;
    }

    public static void setLocale(Locale locale) {
        Preferences preferences = preferences();
        preferences.put(LOCALE, locale.toLanguageTag());
        try {
            preferences.flush();
        } catch (BackingStoreException e) {
            LOG.error("Failed to save the configured locale", e);
        }
    }

    private static Preferences preferences() {
        return Preferences.userNodeForPackage(ConfigUtil.class);
    }
}
