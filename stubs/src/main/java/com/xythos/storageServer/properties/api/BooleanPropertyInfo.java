/*
 * Stand-in for the Xythos storage server's API (served by no registry): the definition of a property whose value is true or false, by namespace and name.
 */
package com.xythos.storageServer.properties.api;

public class BooleanPropertyInfo {

    private final String namespace;
    private final String name;

    public BooleanPropertyInfo(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getPropertyNamespaceName() {
        return namespace;
    }

    public String getPropertyName() {
        return name;
    }
}
