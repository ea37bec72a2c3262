/*
 * Feeds a NumericVariable from a caller-supplied double array or Vector of Double. The private
 * connection serves as the raw numeric pipe and reports NaN entries as missing, and each
 * connectFrom swaps the source and then registers the connection again as the raw pipe with its
 * new count.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

public class NumericVectorVariable extends NumericVariable {
    private NumericVectorConnection connection = new NumericVectorConnection();

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    /**
     * A null array throws before the variable is rewired, so the earlier pipe registration stays.
     */
    public void connectFrom(double[] data) {
        connection.connectFrom(data);
        this.connectFrom();
    }

    public void connectFrom(Vector data) {
        connection.connectFrom(data);
        this.connectFrom();
    }

    /**
     * Must run after the connection has its new source, so the registered count matches it.
     */
    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        super.connectFrom();
    }

    public double[] getConnectionData() {
        return connection.getConnectionData();
    }

    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }

    public boolean isMissing(int index) {
        return connection.isMissing(index);
    }

    private static class NumericVectorConnection implements NumericPipe {
        private double[] array;
        private Vector vector;

        public NumericVectorConnection() {
        }

        /**
         * An array source is returned as the same array; a Vector source is copied into a new
         * array, and with no source the result is empty.
         */
        public double[] getConnectionData() {
            double[] result;
            if (array != null) {
                result = array;
            } else if (vector != null) {
                int n = vector.size();
                result = new double[n];
                for (int i = 0; i < n; i++) {
                    result[i] = ((Double) vector.elementAt(i)).doubleValue();
                }
            } else {
                result = new double[0];
            }
            return result;
        }

        public void init(AInitAction initAction) {
            initAction.setValueCount(getValueCount());
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }

        /**
         * The array wins when set; otherwise the Vector's size is used.
         */
        public int getValueCount() {
            if (array == null)
                return vector.size();
            else
                return array.length;
        }

        public void connectFrom(double[] anArray) {
            vector = null;
            if (anArray != null) {
                array = anArray;
            } else {
                throw new RuntimeException("Attempt to connect a null data source.");
            }
        }

        /**
         * Drops the array first, so at most one source is active; a null Vector is rejected with
         * RuntimeException.
         */
        public void connectFrom(Vector aVector) {
            array = null;
            if (aVector != null) {
                vector = aVector;
            } else {
                throw new RuntimeException("Attempt to connect a null data source.");
            }
        }

        public void disconnect() {
            array = null;
            vector = null;
        }

        private double getDoubleValue(int i) {
            double d;
            if (array != null) {
                d = array[i];
            } else {
                // Vector elements must be Double, or the cast fails.
                d = ((Double) vector.elementAt(i)).doubleValue();
            }
            return d;
        }

        public double getValue(int i) throws com.ralnoro.graphics.util.gtk.MissingValueException {
            double d = getDoubleValue(i);
            // NaN is the only double not equal to itself, so NaN entries raise the default
            // missing-value exception instead of being returned.
            if (d != d)
                throw com.ralnoro.graphics.util.gtk.MissingValueException.getDefaultMissingValueExeption();
            else
                return d;
        }

        public boolean isMissing(int i) {
            double d = getDoubleValue(i);
            return d != d;
        }
    }

}
