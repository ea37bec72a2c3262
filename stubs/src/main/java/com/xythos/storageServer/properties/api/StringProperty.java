/*
 * Stand-in for the Xythos storage server's API (served by no registry): a property whose value
 * is a string.
 */
package com.xythos.storageServer.properties.api;

import com.xythos.storageServer.api.FileSystemEntry;

public class StringProperty extends Property {

    public StringProperty(FileSystemEntry entry, PropertyDefinition definition) {
        super(entry, definition);
    }
}
