/*
 * Binds a string variable to one text measure of an OLAP factory. connectFrom records the factory
 * and the measure's index in the private connection, then hands the connection to the variable as
 * its raw value pipe. After that, each value is fetched from the factory by measure index and
 * value index. Before any connection the value count is 0.
 */
package com.ralnoro.graphics.util.gtk;

/**
 * A string variable whose values are the cells of one measure of text values of an OLAP result, one
 * value for each leaf of the factory's tree of members.
 */
public class OLAPStringMeasureVariable extends StringVariable {
    private final MeasureConnection connection = new MeasureConnection();

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public void connectFrom(OLAPVariableFactory factory, String measureName) {
        connection.connectFrom(factory, measureName);
        setRawValuePipe(connection, connection.getValueCount());
        // Only a variable whose name still begins with the default name takes the measure's name
        // and label, so any other name is kept.
        if (getName().startsWith(defaultName)) {
            setName(measureName);
            setLabel(factory.getLabel(measureName));
        }
        super.connectFrom();
    }

    public boolean isMissing(int index) {
        try {
            // The string is read only to see whether the factory throws for it; its value is
            // discarded.
            connection.getValue(index);
            return false;
        } catch (MissingValueException e) {
            return true;
        }
    }

    private static class MeasureConnection implements StringPipe {
        OLAPVariableFactory factory;
        int measureIndex;

        void connectFrom(OLAPVariableFactory factory, String measureName) {
            this.factory = factory;
            // The index is looked up once here and reused by every getValue call, so the name is
            // not resolved per value.
            measureIndex = factory.getMeasureIndex(measureName);
        }

        int getValueCount() {
            return factory == null ? 0 : factory.getValueCount();
        }

        public String getValue(int valueIndex) throws MissingValueException {
            return factory.getStringValue(measureIndex, valueIndex);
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
