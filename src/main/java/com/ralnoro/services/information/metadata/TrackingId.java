package com.ralnoro.services.information.metadata;

/**
 * Hands out the tracking ids of metadata objects, unique in this process.
 */
public final class TrackingId {

    private static int _next = 0;

    private TrackingId() {
    }

    public static synchronized int getTrackingId() {
        return ++_next;
    }
}
