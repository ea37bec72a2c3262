package com.ralnoro.graphics.util.gtk;

/** A pipe of boolean values. */
public interface BooleanPipe extends Pipe {
    /**
     * The value at valueIndex.
     *
     * @throws MissingValueException if the value is missing
     */
    boolean getValue(int valueIndex) throws MissingValueException;
}
