package com.ralnoro.graphics.util.gtk;

/** A pipe of int values. */
public interface IntegerPipe extends Pipe {
    /**
     * The value at valueIndex.
     *
     * @throws MissingValueException if the value is missing
     */
    int getValue(int valueIndex) throws MissingValueException;
}
