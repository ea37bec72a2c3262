/*
 * Stand-in for the Xythos storage server's API (served by no registry): a property of an entry
 * (of the version of a file the entry is set to). Its value is read from and written to the
 * entry.
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.storageServer.api.FileSystemEntry;

public class Property {

    private final FileSystemEntry entry;
    private final PropertyDefinition definition;

    public Property(FileSystemEntry entry, PropertyDefinition definition) {
        this.entry = entry;
        this.definition = definition;
    }

    public PropertyDefinition getPropertyDefinition() {
        return definition;
    }

    public String getNamespaceName() {
        return definition.getNamespace();
    }

    public String getNamespace() {
        return definition.getNamespace();
    }

    public String getName() {
        return definition.getName();
    }

    public String getValue() {
        return entry.readProperty(definition);
    }

    public void setPropertyValue(String value, boolean lock) throws XythosException {
        entry.addProperty(definition, value, lock);
    }
}
