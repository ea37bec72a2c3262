package com.ralnoro.ibiomatics.utils;

/**
 * Text escaping helpers of the server.
 */
public class HtmlUtils {

    /**
     * Returns the string with every occurrence of pattern replaced by replacement; null gives null.
     */
    public static String encode(String str, String pattern, String replacement) {
        return (str == null) ? null : str.replace(pattern, replacement);
    }

    /**
     * Returns the string with every character outside printable ASCII written as a Java unicode
     * escape, such as "\u00e9"; null gives null.
     */
    public static String toUnicodeEscapeString(String str) {
        if (str == null)
            return null;
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c >= 0x20 && c < 0x7f)
                ret.append(c);
            else
                ret.append("\\u").append(String.format("%04x", Integer.valueOf(c)));
        }
        return ret.toString();
    }
}
