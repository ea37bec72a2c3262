package com.ralnoro.ibiomatics.utils;

/**
 * SAS naming rules.
 */
public class SASutils {

    /**
     * Whether the name is a valid SAS name: 1 to 32 characters, letters, digits and underscores,
     * not starting with a digit.
     */
    public static boolean isValidSASName(String name) {
        return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]{0,31}");
    }
}
