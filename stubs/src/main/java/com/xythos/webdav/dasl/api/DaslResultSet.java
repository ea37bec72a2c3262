/*
 * Stand-in for the Xythos storage server's API (served by no registry): the entries a search
 * found, read one after the other.
 */
package com.xythos.webdav.dasl.api;

import com.xythos.storageServer.api.FileSystemEntry;

import java.util.List;

public class DaslResultSet {

    private final List<FileSystemEntry> entries;
    private int current = -1;

    DaslResultSet(List<FileSystemEntry> entries) {
        this.entries = entries;
    }

    /** Moves to the next entry; false when there is none. */
    public boolean nextEntry() {
        current++;
        return current < entries.size();
    }

    public FileSystemEntry getCurrentEntry() {
        return entries.get(current);
    }
}
