/*
 * A named value attached to an entity.
 */
package com.ralnoro.ibiomatics.ofs.core.repository;

/**
 * A named property of an entity.
 */
public class Property {

    /**
     * The name cannot change after construction.
     */
    private final String name;
    /**
     * The value can be replaced through setValue and may hold any object, or null.
     */
    private Object value;

    public Property(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
