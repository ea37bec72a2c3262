package com.ralnoro.services.util;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Helpers for the URLs of repositories and their entities.
 */
public final class URIUtil {

    private URIUtil() {
    }

    /**
     * Joins a path or URL and a segment with exactly one slash between them. An empty side gives
     * the other side.
     */
    public static String addSegment(String base, String segment) {
        if (base == null || base.length() == 0) {
            return segment == null ? "" : segment;
        }
        if (segment == null || segment.length() == 0) {
            return base;
        }
        int end = base.length();
        while (end > 0 && base.charAt(end - 1) == '/') {
            end--;
        }
        int start = 0;
        while (start < segment.length() && segment.charAt(start) == '/') {
            start++;
        }
        return base.substring(0, end) + "/" + segment.substring(start);
    }

    /**
     * Returns the part of url1 below url2 when url1 lies at or below url2 (same scheme, host and
     * port, and url2's path a whole-segment prefix of url1's path): "" when they are the same,
     * else the rest of the path, beginning with a slash. Returns null when url1 is not below url2
     * or either is not a URL.
     */
    public static String url1StartsWithUrl2(String url1, String url2) {
        if (url1 == null || url2 == null) {
            return null;
        }
        try {
            URI u1 = new URI(url1);
            URI u2 = new URI(url2);
            if (!equalsIgnoreCase(u1.getScheme(), u2.getScheme())
                    || !equalsIgnoreCase(u1.getHost(), u2.getHost())
                    || port(u1) != port(u2)) {
                return null;
            }
            String p1 = trimSlashes(u1.getRawPath());
            String p2 = trimSlashes(u2.getRawPath());
            if (p2.length() == 0) {
                return p1.length() == 0 ? "" : "/" + p1;
            }
            if (p1.equals(p2)) {
                return "";
            }
            if (p1.startsWith(p2 + "/")) {
                return p1.substring(p2.length());
            }
            return null;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    private static int port(URI u) {
        if (u.getPort() != -1) {
            return u.getPort();
        }
        String scheme = u.getScheme() == null ? "" : u.getScheme().toLowerCase();
        return scheme.equals("http") ? 80 : scheme.equals("https") ? 443 : -1;
    }

    private static String trimSlashes(String path) {
        if (path == null) {
            return "";
        }
        int start = 0;
        int end = path.length();
        while (start < end && path.charAt(start) == '/') {
            start++;
        }
        while (end > start && path.charAt(end - 1) == '/') {
            end--;
        }
        return path.substring(start, end);
    }
}
