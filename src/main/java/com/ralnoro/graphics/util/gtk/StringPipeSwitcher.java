/*
 * Forwards every call to whichever StringPipe connectFrom last set, so consumers keep one pipe
 * while the source is swapped. With no connection, reads throw MissingValueException, init and
 * reset do nothing, and the formatter is null.
 */
package com.ralnoro.graphics.util.gtk;

/** A StringPipe that passes on the values of whichever pipe it is connected to. */
public class StringPipeSwitcher implements StringPipe {
    private StringPipe connection;

    public void connectFrom(StringPipe pipe) {
        // Passing null disconnects, and the pipe falls back to the missing-value behaviour.
        connection = pipe;
    }

    public StringPipe getConnection() {
        return connection;
    }

    public String getValue(int valueIndex) throws MissingValueException {
        if (connection == null)
            throw new MissingValueException();
        return connection.getValue(valueIndex);
    }

    public void init(AInitAction initAction) {
        if (connection != null)
            connection.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        if (connection != null)
            connection.reset(resetAction);
    }

    public Formatter getFormatter() {
        return connection == null ? null : connection.getFormatter();
    }
}
