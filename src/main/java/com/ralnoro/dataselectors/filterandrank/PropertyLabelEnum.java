package com.ralnoro.dataselectors.filterandrank;

import java.util.List;

/**
 * Base of the enumerations of this package: each value has a name and the resource key of its
 * label.
 */
public abstract class PropertyLabelEnum {

    private final String name;
    private final String propertyKey;

    protected PropertyLabelEnum(String name, String propertyKey) {
        this.name = name;
        this.propertyKey = propertyKey;
    }

    public String getName() {
        return name;
    }

    public String getPropertyKey() {
        return propertyKey;
    }

    public String toString() {
        return name;
    }

    /** Returns the value of the list whose name is the name, or null. */
    protected static PropertyLabelEnum findType(List types, String name) {
        for (int i = 0; i < types.size(); i++) {
            PropertyLabelEnum type = (PropertyLabelEnum) types.get(i);
            if (type.name.equals(name)) {
                return type;
            }
        }
        return null;
    }
}
