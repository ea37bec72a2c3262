package com.ralnoro.graphics.util.gtk;

import java.text.Format;

/**
 * A numeric variable whose values are the cells of one measure of an OLAP result, one value for
 * each leaf of the factory's tree of members.
 */
public class OLAPMeasureVariable extends NumericVariable {
    private final MeasureConnection connection = new MeasureConnection();

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public void connectFrom(OLAPVariableFactory factory, String measureName) {
        connection.connectFrom(factory, measureName);
        setRawValuePipe(connection, connection.getValueCount());
        if (getName().startsWith(defaultName)) {
            setName(measureName);
            setLabel(factory.getLabel(measureName));
        }
        super.connectFrom();
        Format f = factory.getFormatInstance(measureName);
        if (f != null) {
            setFormat(new GTKFormat(f));
        }
    }

    public boolean isMissing(int index) {
        try {
            connection.getValue(index);
            return false;
        } catch (MissingValueException e) {
            return true;
        }
    }

    /** The number of the cell of value valueIndex in the result set (-1 when there is none). */
    public int getCellIndex(int valueIndex) {
        return connection.factory.getCellIndex(connection.measureIndex, valueIndex);
    }

    /** The result set ID of the measure, or null. */
    public String getResultSetId() {
        return connection.factory == null ? null : connection.factory.getResultSetId(connection.measureName);
    }

    private static class MeasureConnection implements NumericPipe {
        OLAPVariableFactory factory;
        String measureName;
        int measureIndex;

        void connectFrom(OLAPVariableFactory factory, String measureName) {
            this.factory = factory;
            this.measureName = measureName;
            measureIndex = factory.getMeasureIndex(measureName);
        }

        int getValueCount() {
            return factory == null ? 0 : factory.getValueCount();
        }

        public double getValue(int valueIndex) throws MissingValueException {
            return factory.getNumericValue(measureIndex, valueIndex);
        }

        public void init(AInitAction initAction) {
            initAction.setValueCount(getValueCount());
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }
    }
}
