/*
 * Decodes with UTF-8, which every Java platform must support, so the checked exception is rethrown
 * unchecked rather than declared.
 */
package com.ralnoro.ibiomatics.common;

import java.io.UnsupportedEncodingException;

/**
 * Decodes what URLEncoder encoded.
 */
public class URLDecoder {

    public static String decode(String value) {
        try {
            return java.net.URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
