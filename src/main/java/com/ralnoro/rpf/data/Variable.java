package com.ralnoro.rpf.data;

/**
 * A variable that a rule refers to by name.
 */
public class Variable {
    private final String name;

    public Variable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
