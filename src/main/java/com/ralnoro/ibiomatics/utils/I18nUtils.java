package com.ralnoro.ibiomatics.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks up localized messages in resource bundles.
 */
public class I18nUtils {

    /**
     * Returns the message of a bundle for the default locale, its {n} placeholders filled in.
     *
     * @param bundleName the base name of the resource bundle
     * @param key the key of the message in the bundle
     * @param params the values of the placeholders, in order
     * @return the formatted message
     */
    public static String getI18nMessage(String bundleName, String key, Object[] params) {
        String pattern = ResourceBundle.getBundle(bundleName).getString(key);
        return MessageFormat.format(pattern, params);
    }

    /**
     * Returns the message of a bundle for the given locale, its {n} placeholders filled in with
     * the patterns of that locale.
     */
    public static String getI18nMessage(String bundleName, Locale locale, String key, Object[] params) {
        String pattern = ResourceBundle.getBundle(bundleName, locale).getString(key);
        return new MessageFormat(pattern, locale).format(params);
    }
}
