package com.ralnoro.ibiomatics.p21.server.auditing.dao.entity;

/**
 * A property of an entity whose value is too long for the WebDAV store, kept in the server's
 * database instead: the entity's id, the property's namespace and name, and its value.
 */
public class Property {

    private final String entityId;
    private final String namespace;
    private final String name;
    private final String value;

    public Property(String entityId, String namespace, String name, String value) {
        this.entityId = entityId;
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
