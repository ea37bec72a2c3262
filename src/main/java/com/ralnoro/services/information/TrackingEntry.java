package com.ralnoro.services.information;

import com.ralnoro.services.information.metadata.MetadataInterface;

import java.lang.ref.WeakReference;

/**
 * What a repository keeps for a tracked metadata object: a weak reference to it and the time it
 * was last tracked.
 */
class TrackingEntry {

    private WeakReference _reference;
    private long _time;

    TrackingEntry(MetadataInterface metadata) {
        setMetadata(metadata);
    }

    void setMetadata(MetadataInterface metadata) {
        _reference = new WeakReference(metadata);
        _time = System.currentTimeMillis();
    }

    MetadataInterface getMetadata() {
        return (MetadataInterface) _reference.get();
    }

    WeakReference getReference() {
        return _reference;
    }

    long getTime() {
        return _time;
    }
}
