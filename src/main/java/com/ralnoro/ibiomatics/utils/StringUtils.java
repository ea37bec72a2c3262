package com.ralnoro.ibiomatics.utils;

import java.util.regex.Pattern;

/**
 * String helpers of the server.
 */
public class StringUtils {

    /**
     * Whether the whole text matches the regular expression; a missing expression matches all.
     */
    public static boolean matches(String text, String regExp) {
        if (regExp == null || regExp.equals(""))
            return true;
        return Pattern.matches(regExp, text);
    }

    /**
     * Whether every character of the text is ASCII.
     */
    public static boolean isAscii(String text) {
        for (int i = 0; i < text.length(); i++)
            if (text.charAt(i) > 127)
                return false;
        return true;
    }
}
