package com.ralnoro.swing.visuals.dataselectors.format;

/**
 * A format adapter for one data item, which has a type and a current format.
 */
public interface FormatTypeAdapterInterface extends FormatAdapterInterface {

    /** The data type of the item (a java.sql.Types value). */
    int getType();

    String getFormat();

    void setFormat(String format);
}
