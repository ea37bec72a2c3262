package com.ralnoro.ibiomatics.ofs.core.type;

import java.util.List;

/**
 * A property that entities of a type carry, with the values it may take when they are fixed.
 */
public class TypeProperty {

    private String name;
    private List possibleValues;

    public void setName(String name) {
        this.name = name;
    }

    public void setPossibleValues(List possibleValues) {
        this.possibleValues = possibleValues;
    }
}
