package com.ralnoro.svcs.prefs.client;

import java.util.Map;
import java.util.Set;

/**
 * Lookups take a package name plus caller defaults; getPreference takes prefName before pkgName,
 * unlike getPreferences.
 */
public interface SASPreferencesAdmin {

    /**
     * Get a map of preference values associated with the passed in preference keys.
     */
    Map<String, String> getPreferences(String pkgName,
                                       Set<String> preferenceNames,
                                       Map<String, String> defaults);

    /**
     * return a single preference.
     */
    String getPreference(String prefName,String pkgName,String defaultVal);

}
