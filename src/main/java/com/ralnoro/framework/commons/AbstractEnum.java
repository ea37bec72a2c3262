package com.ralnoro.framework.commons;

import java.io.Serializable;

/**
 * Base class of the fixed sets of named values (type-safe enumerations) of the framework. Each
 * subclass holds its values in constants and lists them in an OPTIONS array.
 */
public abstract class AbstractEnum implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String _name;

    protected AbstractEnum(String name) {
        _name = name;
    }

    public String getName() {
        return _name;
    }

    public String toString() {
        return _name;
    }

    /**
     * Finds the value of the given name, ignoring case.
     *
     * @param name the name of the value
     * @param options the values to look in
     * @return the value, or null when none has that name
     */
    public static AbstractEnum getInstance(String name, AbstractEnum[] options) {
        for (int i = 0; i < options.length; i++) {
            if (options[i].getName().equalsIgnoreCase(name)) {
                return options[i];
            }
        }
        return null;
    }
}
