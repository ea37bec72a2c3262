package com.ralnoro.graphics.util.gtk;

/** A pipe of java.awt.Color values. */
public interface ColorPipe extends Pipe {
    /**
     * The value at valueIndex.
     *
     * @throws MissingValueException if the value is missing
     */
    java.awt.Color getValue(int valueIndex) throws MissingValueException;
}
