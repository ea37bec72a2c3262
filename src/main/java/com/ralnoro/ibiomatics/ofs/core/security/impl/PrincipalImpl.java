/*
 * A java.security.Principal identified only by the name given at construction, and serializable.
 */
package com.ralnoro.ibiomatics.ofs.core.security.impl;

import java.io.Serializable;
import java.security.Principal;

/**
 * A principal known by its name.
 */
public class PrincipalImpl implements Principal, Serializable {

    private final String name;

    public PrincipalImpl(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Prints the bare name.
     */
    public String toString() {
        return name;
    }
}
