/*
 * A type filled in through setters and add methods after construction. Only the name, the
 * container flag and the allowable child types can be read back. TypeServiceBase relies on
 * isContainer to build its container list and to pick its defaults.
 */
package com.ralnoro.ibiomatics.ofs.core.type.impl;

import com.ralnoro.ibiomatics.ofs.core.type.Type;
import com.ralnoro.ibiomatics.ofs.core.type.TypeProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A type built by a type service.
 */
public class TypeImpl implements Type {

    private String name;
    private boolean container;
    private boolean signable;
    /**
     * The lists are final but start empty and grow through the add methods.
     */
    private final List properties = new ArrayList();
    private final List allowableChildTypes = new ArrayList();
    private final List allowableParentTypes = new ArrayList();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isContainer() {
        return container;
    }

    /**
     * Decides whether TypeServiceBase counts this type as a container type or as a file type.
     */
    public void setIsContainer(boolean container) {
        this.container = container;
    }

    public void setIsSignable(boolean signable) {
        this.signable = signable;
    }

    public void addProperty(TypeProperty property) {
        properties.add(property);
    }

    /**
     * Returns the live list, so a change made by a caller also changes this type.
     */
    public List getAllowableChildTypes() {
        return allowableChildTypes;
    }

    public void addAllowableChildType(Type type) {
        allowableChildTypes.add(type);
    }

    public void addAllowableParentType(Type type) {
        allowableParentTypes.add(type);
    }

    /**
     * Prints the bare name, which is null until setName has been called.
     */
    public String toString() {
        return name;
    }
}
