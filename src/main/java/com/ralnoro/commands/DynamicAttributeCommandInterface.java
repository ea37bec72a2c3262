package com.ralnoro.commands;

import com.ralnoro.entities.AttributeSetException;

/**
 * A command whose settings are attributes set by name (a command's bean property of that name,
 * such as "model" for setModel) before it is executed.
 */
public interface DynamicAttributeCommandInterface {

    /** Runs the command; the argument is what triggered it (such as the action event). */
    void execute(Object argument);

    void setAttribute(String name, Object value) throws AttributeSetException;

    Object getAttribute(String name);
}
