package com.ralnoro.ibiomatics.common;

import java.io.UnsupportedEncodingException;

/**
 * URL encoding in UTF-8, of whole values and of the elements of a path.
 */
public class URLEncoder {

    public static String encode(String value) {
        try {
            return java.net.URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Encodes each element of a path and keeps the slashes between them: "/a b/c" gives "/a+b/c".
     */
    public static String encodePathElementsOnly(String path) {
        String[] elements = path.split("/", -1);
        StringBuffer ret = new StringBuffer();
        for (int i = 0; i < elements.length; i++) {
            if (i > 0) {
                ret.append('/');
            }
            ret.append(encode(elements[i]));
        }
        return ret.toString();
    }
}
