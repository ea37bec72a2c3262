package com.ralnoro.services.information;

import java.util.EventObject;

/**
 * Sent to each {@link MetadataConnectionListener} when the connection of a metadata server changes.
 * The source is the server whose connection changed.
 */
public class MetadataConnectionEvent extends EventObject {
    private static final long serialVersionUID = 1L;

    public MetadataConnectionEvent(Object server) {
        super(server);
    }
}
