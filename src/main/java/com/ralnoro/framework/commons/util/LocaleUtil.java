package com.ralnoro.framework.commons.util;

import java.util.Locale;

/**
 * Turns the locale names stored in preferences and settings into locales.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    /**
     * @param localeString a locale name such as {@code en}, {@code en_US}, {@code en-US} or
     *            {@code ja_JP_variant}
     * @return the locale it names, or null for a null or blank name
     */
    public static Locale getLocaleFromString(String localeString) {
        if (localeString == null || localeString.trim().length() == 0) {
            return null;
        }
        String[] parts = localeString.trim().split("[_-]", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        if (parts.length == 2) {
            return new Locale(parts[0], parts[1]);
        }
        return new Locale(parts[0], parts[1], parts[2]);
    }
}
