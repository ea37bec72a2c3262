package com.ralnoro.analytics.mfg.warranty.coreapi.util.client;

/**
 * Rules of the SAS data sets that the server builds from tables.
 */
public class SASUtil {

    /**
     * @return the name of the column at a one-based position, such as COL1
     */
    public static String createDefaultColumnName(int columnIndex) {
        return "COL" + columnIndex;
    }

    /**
     * A valid column name has 1 to 32 characters: a letter or underscore, then letters, digits and
     * underscores.
     */
    public static boolean isValidColumnName(String name) {
        return name != null && name.matches("[A-Za-z_][A-Za-z0-9_]{0,31}");
    }
}
