/*
 * Bundles what a plot image map needs for each plot role (column, row, x, y, primary y, secondary
 * y, size and group): the variable list for that role, the value zones for that role and the label
 * zones for that role. It also holds value zones for individual data elements. Both constructors
 * store the references they are given without copying them, so arrays and lists are shared with
 * the caller or with the instance copied from. The getters hand those same references back.
 */
package com.ralnoro.graphics.components;

import java.awt.Component;

public class PlotImageMapInfo {
    /**
     * Neither constructor assigns this field, so it stays null until a caller sets it directly;
     * the copy constructor does not carry it over either.
     */
    public Component source;

    /** Variable used to segregate the x axis */
    protected VariableList columnVariableList;
    /** Variable used to segregate the y axis */
    protected VariableList rowVariableList;
    /** Variables to be charted on the X axis */
    protected VariableList xVariableList;
    /** Variables to be charted on the primary Y axis */
    protected VariableList yVariableList;
    /** Variables to be charted on the secondary y axis */
    protected VariableList y2VariableList;
    /** Variable used to group the data points */
    protected VariableList groupVariableList;
    /** Size variables */
    protected VariableList sizeVariableList;
    /**
     * Each array holds the zones for one plot role, and the arrays are stored by reference.
     * Writing to an element through a getter's result therefore changes what every instance
     * sharing that array sees.
     */
    protected PlotValueZone[] columnValueZones;
    protected PlotValueZone[] rowValueZones;
    protected PlotValueZone[] xValueZones;
    protected PlotValueZone[] yValueZones;
    protected PlotValueZone[] y2ValueZones;
    protected PlotValueZone[] groupValueZones;
    protected PlotValueZone[] sizeValueZones;
    /**
     * This array is not tied to any one variable role, unlike the others, and it has no matching
     * variable list or label zone list.
     */
    protected PlotValueZone[] dataElementValueZones;
    /**
     * These label zone lists pair with the variable lists and value zone arrays above, one for
     * each role.
     */
    protected LabelZoneList columnLabelZoneList;
    protected LabelZoneList rowLabelZoneList;
    protected LabelZoneList xLabelZoneList;
    protected LabelZoneList yLabelZoneList;
    protected LabelZoneList y2LabelZoneList;
    protected LabelZoneList groupLabelZoneList;
    protected LabelZoneList sizeLabelZoneList;

    /**
     * Makes a shallow copy of all variable lists, value zone arrays and label zone lists, but not
     * of the source component. Passing null is allowed and leaves every field null, the same as an
     * empty instance.
     */
    public PlotImageMapInfo(PlotImageMapInfo copy) {
        // When the argument is null, nothing is assigned and every field keeps Java's default of
        // null.
        if (copy != null) {
            columnVariableList = copy.columnVariableList;
            rowVariableList = copy.rowVariableList;
            xVariableList = copy.xVariableList;
            yVariableList = copy.yVariableList;
            y2VariableList = copy.y2VariableList;
            sizeVariableList = copy.sizeVariableList;
            groupVariableList = copy.groupVariableList;
            columnValueZones = copy.columnValueZones;
            rowValueZones = copy.rowValueZones;
            xValueZones = copy.xValueZones;
            yValueZones = copy.yValueZones;
            y2ValueZones = copy.y2ValueZones;
            sizeValueZones = copy.sizeValueZones;
            groupValueZones = copy.groupValueZones;
            dataElementValueZones = copy.dataElementValueZones;
            columnLabelZoneList = copy.columnLabelZoneList;
            rowLabelZoneList = copy.rowLabelZoneList;
            xLabelZoneList = copy.xLabelZoneList;
            yLabelZoneList = copy.yLabelZoneList;
            y2LabelZoneList = copy.y2LabelZoneList;
            sizeLabelZoneList = copy.sizeLabelZoneList;
            groupLabelZoneList = copy.groupLabelZoneList;
        }
    }

    /**
     * The parameters within each group come in column, row, x, y, y2, size and group order. The
     * field declarations put the group variable list before the size one, so match callers to the
     * parameter order, not the declaration order.
     */
    public PlotImageMapInfo(final VariableList columnVariableList,
                            final VariableList rowVariableList,
                            final VariableList xVariableList,
                            final VariableList yVariableList,
                            final VariableList y2VariableList,
                            final VariableList sizeVariableList,
                            final VariableList groupVariableList,
                            final PlotValueZone[] columnValueZones,
                            final PlotValueZone[] rowValueZones,
                            final PlotValueZone[] xValueZones,
                            final PlotValueZone[] yValueZones,
                            final PlotValueZone[] y2ValueZones,
                            final PlotValueZone[] sizeValueZones,
                            final PlotValueZone[] groupValueZones,
                            final PlotValueZone[] dataElementValueZones,
                            final LabelZoneList   columnLabelZoneList,
                            final LabelZoneList   rowLabelZoneList,
                            final LabelZoneList   xLabelZoneList,
                            final LabelZoneList   yLabelZoneList,
                            final LabelZoneList   y2LabelZoneList,
                            final LabelZoneList   sizeLabelZoneList,
                            final LabelZoneList   groupLabelZoneList) {
        super();
        // Each argument is stored as given, and null is accepted for any of them. For example, a
        // plot with no secondary axis can pass null for its y2 list, zones and labels, and the
        // matching getters then return null.
        this.columnVariableList = columnVariableList;
        this.rowVariableList = rowVariableList;
        this.xVariableList = xVariableList;
        this.yVariableList = yVariableList;
        this.y2VariableList = y2VariableList;
        this.sizeVariableList = sizeVariableList;
        this.groupVariableList = groupVariableList;
        this.columnValueZones = columnValueZones;
        this.rowValueZones = rowValueZones;
        this.xValueZones = xValueZones;
        this.yValueZones = yValueZones;
        this.y2ValueZones = y2ValueZones;
        this.sizeValueZones = sizeValueZones;
        this.groupValueZones = groupValueZones;
        this.dataElementValueZones = dataElementValueZones;
        this.columnLabelZoneList = columnLabelZoneList;
        this.rowLabelZoneList = rowLabelZoneList;
        this.xLabelZoneList = xLabelZoneList;
        this.yLabelZoneList = yLabelZoneList;
        this.y2LabelZoneList = y2LabelZoneList;
        this.sizeLabelZoneList = sizeLabelZoneList;
        this.groupLabelZoneList = groupLabelZoneList;
    }

    /**
     * All getters return the stored reference itself, so any list or array they return is the same
     * object this instance uses.
     */
    public VariableList getColumnVariableList() {
        return columnVariableList;
    }

    public VariableList getRowVariableList() {
        return rowVariableList;
    }

    public VariableList getXVariableList() {
        return xVariableList;
    }

    public VariableList getYVariableList() {
        return yVariableList;
    }

    public VariableList getY2VariableList() {
        return y2VariableList;
    }

    public VariableList getSizeVariableList() {
        return sizeVariableList;
    }

    public VariableList getGroupVariableList() {
        return groupVariableList;
    }

    public LabelZoneList getXLabelZoneList() {
        return xLabelZoneList;
    }

    public PlotValueZone[] getXValueZones() {
        return xValueZones;
    }

    public LabelZoneList getYLabelZoneList() {
        return yLabelZoneList;
    }

    public PlotValueZone[] getYValueZones() {
        return yValueZones;
    }

    public LabelZoneList getY2LabelZoneList() {
        return y2LabelZoneList;
    }

    public PlotValueZone[] getY2ValueZones() {
        return y2ValueZones;
    }

    public LabelZoneList getColumnLabelZoneList() {
        return columnLabelZoneList;
    }

    public PlotValueZone[] getColumnValueZones() {
        return columnValueZones;
    }

    /**
     * Returns the zones given for individual data elements, or null when the constructor received
     * none.
     */
    public PlotValueZone[] getDataElementValueZones() {
        return dataElementValueZones;
    }

    public LabelZoneList getRowLabelZoneList() {
        return rowLabelZoneList;
    }

    public PlotValueZone[] getRowValueZones() {
        return rowValueZones;
    }

    public LabelZoneList getGroupLabelZoneList() {
        return groupLabelZoneList;
    }

    public PlotValueZone[] getGroupValueZones() {
        return groupValueZones;
    }
}
