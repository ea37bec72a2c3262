package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * Whether the SAS log and the SAS listing of a task are to be read from the server.
 */
public class ReadSASLogListing implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean readLog;
    private boolean readListing;

    public boolean isReadLog() {
        return readLog;
    }

    public void setReadLog(boolean readLog) {
        this.readLog = readLog;
    }

    public boolean isReadListing() {
        return readListing;
    }

    public void setReadListing(boolean readListing) {
        this.readListing = readListing;
    }
}
