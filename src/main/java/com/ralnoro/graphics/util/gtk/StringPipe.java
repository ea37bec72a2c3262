package com.ralnoro.graphics.util.gtk;

/** A pipe of String values. */
public interface StringPipe extends Pipe {
    /**
     * The value at valueIndex.
     *
     * @throws MissingValueException if the value is missing
     */
    String getValue(int valueIndex) throws MissingValueException;
}
