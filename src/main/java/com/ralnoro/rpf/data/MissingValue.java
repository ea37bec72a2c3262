package com.ralnoro.rpf.data;

/**
 * A missing value of a rule's data.
 */
public class MissingValue implements ValueInterface {
    public boolean isMissing() {
        return true;
    }
}
