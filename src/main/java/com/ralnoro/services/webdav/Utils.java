package com.ralnoro.services.webdav;

import com.ralnoro.services.util.URIUtil;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Helpers for WebDAV paths, URLs and DASL search literals.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Joins a path or URL and a segment with exactly one slash between them.
     */
    public static String addSegment(String base, String segment) {
        return URIUtil.addSegment(base, segment);
    }

    /**
     * Returns the path of a URL (the URL itself when it has no scheme).
     */
    public static String getRelativePath(String url) {
        try {
            URI uri = new URI(url);
            return uri.getRawPath() == null ? url : uri.getRawPath();
        } catch (URISyntaxException e) {
            return url;
        }
    }

    public static String stripLeadingSlashes(String path) {
        int start = 0;
        while (start < path.length() && path.charAt(start) == '/') {
            start++;
        }
        return path.substring(start);
    }

    /**
     * Tells whether two URLs name the same resource: the same scheme, host and port, and the same
     * path but for a trailing slash.
     */
    public static boolean isSameUrl(String url1, String url2) {
        if (url1 == null || url2 == null) {
            return url1 == url2;
        }
        return "".equals(URIUtil.url1StartsWithUrl2(url1, url2));
    }

    /**
     * Wraps text in a CDATA section, splitting any "]]>" it holds.
     */
    public static String CDATA(String text) {
        return "<![CDATA[" + (text == null ? "" : text.replace("]]>", "]]]]><![CDATA[>")) + "]]>";
    }
}
