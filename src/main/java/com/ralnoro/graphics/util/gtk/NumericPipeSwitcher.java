/*
 * A switchable NumericPipe. connectFrom replaces the source at any time, null included, and each
 * call is forwarded to the current connection.
 */
package com.ralnoro.graphics.util.gtk;

/** A NumericPipe that passes on the values of whichever pipe it is connected to. */
public class NumericPipeSwitcher implements NumericPipe {
    private NumericPipe connection;

    public void connectFrom(NumericPipe pipe) {
        connection = pipe;
    }

    public NumericPipe getConnection() {
        return connection;
    }

    public double getValue(int valueIndex) throws MissingValueException {
        // When unconnected, every index reads as the plain missing value instead of failing on
        // null.
        if (connection == null)
            throw new MissingValueException();
        return connection.getValue(valueIndex);
    }

    public void init(AInitAction initAction) {
        // Unconnected init and reset do nothing, so the action's value count is left as it was.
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
