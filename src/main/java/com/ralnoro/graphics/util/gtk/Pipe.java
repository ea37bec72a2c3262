package com.ralnoro.graphics.util.gtk;

/**
 * A source of values, read by value index. init tells the init action how many values the pipe
 * holds (AInitAction.setValueCount; a pipe that holds one constant value sets nothing) and
 * prepares the values; reset drops what init prepared.
 */
public interface Pipe {
    void init(AInitAction initAction);

    void reset(AResetAction resetAction);

    /** The formatter of the values, or null. */
    Formatter getFormatter();
}
