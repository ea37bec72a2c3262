/*
 * Maps a locale to a two-character calendar code, using a static table built once when the class
 * loads. getCalendar tries the language plus country key first, then the language alone, and falls
 * back to the localized Gregorian code when neither matches.
 */
package com.ralnoro.text;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

class CalendarType {
    private static final String Gregorian_Localized = "01";
    private static final String Gregorian_United_States = "02";
    private static final String Japanese_Emperor_era = "03";
    private static final String Taiwanese = "04";
    private static final String Korean = "05";
    private static final String Thai = "07";
    private static final String Gregorian_Arabic = "0A";
    
    private static final Map calendars;
    static {
        calendars = new HashMap();
        calendars.put("en_US", Gregorian_United_States);
        calendars.put("ja", Japanese_Emperor_era);
        calendars.put("zh_TW", Taiwanese);
        calendars.put("ko", Korean);
        calendars.put("th", Thai);
        calendars.put("ar", Gregorian_Arabic);
    }

    static String getCalendar(Locale locale) {
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // An exact language_country match wins: en_US hits its own entry, ja_JP misses its pair
        // key and falls through to the ja entry, and fr_FR ends at the default.
        if (country != null && country.length() > 0) {
            StringBuffer key = new StringBuffer(language);
            key.append("_").append(country);
            String cal = (String) calendars.get(key.toString());
            if (cal != null)
                return cal;
        }
        String cal = (String) calendars.get(language);
        return cal != null ? cal : Gregorian_Localized;
    }
}
