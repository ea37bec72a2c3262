package com.ralnoro.util;

import java.util.Locale;

/**
 * An object whose text form depends on a locale.
 */
public interface LocalizableToStringInterface {
   /**
    * @param locale the locale, or null for the default one
    * @return the text for the locale
    */
   String toString(Locale locale);
}
