/*
 * Exposes one level of an OLAP source as a string variable. The private LevelConnection returns,
 * for each row index, the level label the factory reports for the named level, and never reports a
 * value as missing. Connecting takes the label and row count from the factory, and the map from
 * labels to tuple elements is fetched from the factory on first use and kept until the next
 * connect or disconnect.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.storage.olap.TupleElementInterface;

import java.util.Map;

public class OLAPLevelVariable extends StringVariable {
    private LevelConnection connection = new LevelConnection();

    public OLAPVariableFactory getFactory() {
        return connection.getFactory();
    }

    protected int getRawValueCount() {
        return connection.getValueCount();
    }

    public void connectFrom(OLAPVariableFactory factory, String levelName) {
        connection.connectFrom(factory, levelName);
        this.connectFrom();
    }

    /**
     * The raw pipe and column name are set before super.connectFrom so the superclass sees the new
     * source; the level's name and label replace this variable's own only while its name still has
     * the default prefix.
     */
    protected void connectFrom() {
        setRawValuePipe(connection, connection.getValueCount());
        setColumnName(connection.getName());
        if (this.getName().startsWith(defaultName)) {
            this.setName(connection.getName());
            this.setLabel(connection.getLabel());
        }
        super.connectFrom();
        if (connection.getFormat() != null)
            setFormat(connection.getFormat());
    }

    public void disconnect() {
        connection.disconnect();
        super.disconnect();
    }

    public boolean isMissing(int index) {
        return connection.isMissing(index);
    }

    public void setModified(boolean modified) {
        super.setModified(modified);
        if (modified && connection != null)
            connection.setModified();
    }

    /**
     * These three lookups go to the factory by level name and need an active connection, since
     * disconnect clears the factory.
     */
    public String getHierachyName() {
        return connection.getFactory().getHierachyName(connection.getName());
    }

    public int getDimensionType() {
        return connection.getFactory().getDimensionType(connection.getName());
    }

    public String getHierachyLabel() {
        return connection.getFactory().getHierachyLabel(connection.getName());
    }

    /**
     * For this string variable, get the corresponding TupleElementInterface
     * that contains the unique value for this variable and return it.
     *
     * @param uniqueValue the String representation of the variable for which
     *                    the corresponding TupleElementInterface will be returned.
     */
    public TupleElementInterface getTupleElement(String uniqueValue) {
        // Yields null when no tuple element is mapped to the given label.
        Map m = connection.getLabelToTupleElementMap();
        return (TupleElementInterface) m.get(uniqueValue);
    }

    private static class LevelConnection implements StringPipe {
        private String uniqueLevelName;
        private int valueCount;
        private String label;
        private OLAPVariableFactory factory;
        private Map uniqueValueToTupleElement;

        public LevelConnection() {
            valueCount = 0;
        }

        public void init(AInitAction initAction) {
            initAction.setValueCount(valueCount);
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }

        /**
         * Clears the cached label map so it is fetched for the new level; the row count comes from
         * the factory as a whole, not from the level.
         */
        public void connectFrom(OLAPVariableFactory factory, String uniqueLevelName) {
            this.factory = factory;
            this.uniqueLevelName = uniqueLevelName;
            uniqueValueToTupleElement = null;
            label = factory.getLabel(uniqueLevelName);
            valueCount = factory.getValueCount();
        }

        /**
         * Name and label are kept, but with the factory cleared no value can be read until
         * connectFrom is called again.
         */
        public void disconnect() {
            factory = null;
            uniqueValueToTupleElement = null;
            valueCount = 0;
        }

        public String getName() {
            return uniqueLevelName;
        }

        public String getLabel() {
            return label;
        }

        public GTKFormat getFormat() {
            return null;
        }

        public boolean isMissing(int index) {
            return false;
        }

        public void setModified() {
        }

        /**
         * The row index goes straight to the factory together with the level name.
         */
        public String getValue(int valueIndex) throws com.ralnoro.graphics.util.gtk.MissingValueException {
            return factory.getLevelLabel(uniqueLevelName, valueIndex);
        }

        public int getValueCount() {
            return valueCount;
        }

        public OLAPVariableFactory getFactory() {
            return factory;
        }

        private Map getLabelToTupleElementMap() {
            if (uniqueValueToTupleElement == null)
                uniqueValueToTupleElement = factory.getLabelToTupleElementMap(uniqueLevelName);
            return uniqueValueToTupleElement;
        }
    }

}
