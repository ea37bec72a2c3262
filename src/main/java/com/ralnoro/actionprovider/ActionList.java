package com.ralnoro.actionprovider;

import com.ralnoro.entities.AttributeSetException;

import java.util.HashMap;
import java.util.Map;

/**
 * A list of actions made by an action provider, with the values of the menu it stands for (such
 * as its "Name"), an id and attributes (such as its "StyleMap").
 */
public class ActionList extends com.ralnoro.swing.util.ActionList {

    private final Map values = new HashMap();
    private final Map attributes = new HashMap();
    private String id;

    public Object getValue(String key) {
        return values.get(key);
    }

    public void putValue(String key, Object value) {
        values.put(key, value);
    }

    public Object getAttribute(String name) {
        return attributes.get(name);
    }

    public void setAttribute(String name, Object value) throws AttributeSetException {
        attributes.put(name, value);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEmpty() {
        return getActions().isEmpty();
    }

    /** Empties the list so that it can be used again. */
    void clear() {
        getActions().clear();
        values.clear();
        attributes.clear();
        id = null;
    }
}
