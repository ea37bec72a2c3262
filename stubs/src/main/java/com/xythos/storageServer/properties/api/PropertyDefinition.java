/*
 * Stand-in for the Xythos storage server's API (served by no registry): the definition of a
 * property, its namespace and name.
 */
package com.xythos.storageServer.properties.api;

public class PropertyDefinition {

    private final String namespace;
    private final String name;

    public PropertyDefinition(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return namespace + name;
    }
}
