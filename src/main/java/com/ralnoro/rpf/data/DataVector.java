package com.ralnoro.rpf.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of one observation that a rule is run on, by variable name, with the OLAP levels the
 * observation belongs to.
 */
public class DataVector {
    private final Map values = new HashMap();
    private final Map drillLevels = new HashMap();

    public void setValue(String name, ValueInterface value) {
        values.put(name, value);
    }

    /** The value of name, or null when the vector has none. */
    public ValueInterface getValue(String name) {
        return (ValueInterface) values.get(name);
    }

    /** Records that the observation lies at level of hierarchy of dimension dim. */
    public void setDrillLevel(String dim, String hierarchy, String level) {
        drillLevels.put(dim, new String[] {hierarchy, level});
    }

    /** The hierarchy and level of dimension dim, or null. */
    public String[] getDrillLevel(String dim) {
        return (String[]) drillLevels.get(dim);
    }
}
