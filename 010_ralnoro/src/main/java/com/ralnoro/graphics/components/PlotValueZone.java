package com.ralnoro.graphics.components;

import com.ralnoro.storage.olap.TupleElementInterface;

import java.awt.Shape;

/**
 * Identifies an area on the plot that represents a data point, together with the values
 * along each plot variable at that point.
 */
public class PlotValueZone extends DataZone {

    /**
     * The references are fixed at construction. Any of them may be null when that variable is not
     * defined for the point.
     */
    private final ValueList columnValue, rowValue;
    private final ValueList xValue, yValue;
    private final ValueList y2Value;
    private final ValueList sizeValue;
    private final ValueList groupValue;

    /**
     * Same as the full constructor with no tuple element.
     */
    public PlotValueZone(final Shape shape, final ValueList columnValue, final ValueList rowValue, final ValueList xValue, final ValueList yValue, final ValueList y2Value, final ValueList sizeValue, final ValueList groupValue) {
        this(shape, null, columnValue, rowValue, xValue, yValue, y2Value, sizeValue, groupValue);
    }
    /**
     *
     * Construct a new PlotValueZone Object given a Shape, a TupleElement and the
     * values along each plot variable.
     *
     * @param shape     Shape Object defining the data zone for this Pivot
     * @param tupleElement   TupleElement associated with this shape that represents a measure
     *                       and perhaps a hierarchical level reference for drill through events.
     * @param columnValue    Value along the columnVariable chosen for this plot.
     * @param rowValue  Value along the rowVariable chosen for this plot.
     * @param xValue  Value along the xVariable chosen for this plot.
     * @param yValue  Value along the yVariable chosen for this plot.
     * @param y2Value Value along the y2Variable chosen for this plot.
     * @param sizeValue Value along the sizeVariable chosen for this plot.
     * @param groupValue  Value along the groupVariable chosen for this plot.
     */
    public PlotValueZone(final Shape shape, final TupleElementInterface tupleElement, final ValueList columnValue, final ValueList rowValue, final ValueList xValue, final ValueList yValue, final ValueList y2Value, final ValueList sizeValue, final ValueList groupValue) {
        // Values are stored without checks, and none of them has to be non-null.
        super(shape, tupleElement);
        this.columnValue = columnValue;
        this.rowValue = rowValue;
        this.xValue = xValue;
        this.yValue = yValue;
        this.y2Value = y2Value;
        this.sizeValue = sizeValue;
        this.groupValue = groupValue;
    }

    /**
     * Returns the column Value at this point, if a columnValue was defined for it.
     * @return The Value Object defining it
     */
    public ValueList getColumnValue() { return columnValue; }

    /**
     * Returns the row Value Object at this point, if a rowvalue was defined for it.
     * @return  The Value Object defining it
     */
    public ValueList getRowValue() { return rowValue; }


    /**
     * Returns the X Value at this point, if an xvalue was defined for it.
     * @return The Value Object defining it
     */
    public ValueList getXValue() { return xValue; }

    /**
     * Returns the Y Value at this point, if a Value was defined for it.
     * @return The Value Object defining it
     */
    public ValueList getYValue() { return yValue; }

    /**
     * Returns the y2 Value Object at this point, if a y2value was defined for it.
     * @return The Value Object defining it
     */
    public ValueList getY2Value() { return y2Value; }

    /**
     * Returns the size Value Object at this point, if a sizeValue was defined for it.
     * @return The Value Object defining it
     */
    public ValueList getSizeValue() { return sizeValue; }

    /**
     * Returns the group Value Object at this point, if a groupValue was defined for it.
     */
    public ValueList getGroupValue() { return groupValue; }

}
