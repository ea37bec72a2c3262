package com.ralnoro.visuals.image;

/**
 * Trace output of the image classes, on standard error. The classes print their traces when
 * debug is on; it is on when the system property com.ralnoro.visuals.image.debug is "true".
 */
public final class Debug {

    public static boolean debug = Boolean.getBoolean("com.ralnoro.visuals.image.debug");

    private Debug() {
    }

    public static void print(Object text) {
        System.err.print(text);
    }

    public static void println(Object text) {
        System.err.println(text);
    }
}
