package com.ralnoro.actionprovider;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An area of a viewer (such as "COLUMN_HEADER_AREA") that actions are registered for. Values
 * narrow the area down (for example to some columns); the support decides whether they apply to a
 * filter.
 */
public class Area {

    private final String type;
    private final Collection values;

    public Area(String type) {
        this(type, null);
    }

    public Area(String type, Collection values) {
        this.type = type;
        this.values = (values == null) ? new ArrayList(0) : values;
    }

    public String getType() {
        return type;
    }

    public Collection getValues() {
        return values;
    }
}
