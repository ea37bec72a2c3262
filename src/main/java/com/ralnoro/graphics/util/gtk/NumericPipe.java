package com.ralnoro.graphics.util.gtk;

/** A pipe of double values. */
public interface NumericPipe extends Pipe {
    /**
     * The value at valueIndex.
     *
     * @throws MissingValueException if the value is missing
     */
    double getValue(int valueIndex) throws MissingValueException;
}
