package com.ralnoro.graphics.components;

/**
 * Adds no state. Each constructor forwards unchanged to the RangeVariable constructor with the
 * same parameters.
 */
public class PlotVariable extends RangeVariable {
    public PlotVariable(String columnName) {
        super(columnName);
    }

    public PlotVariable(String columnName, String format) {
        super(columnName, format);
    }

    public PlotVariable(String columnName, String format, String informat, String label) {
        super(columnName, format, informat, label);
    }

    public PlotVariable(int columnIndex) {
        super(columnIndex);
    }

    public PlotVariable(int columnIndex, String format, String informat, String label) {
        super(columnIndex, format, informat, label);
    }

    public PlotVariable(String columnName, String format, String informat, String label, String highColumnName, String highLabel, String lowColumnName, String lowLabel) {
        super(columnName, format, informat, label, highColumnName, highLabel, lowColumnName, lowLabel);
    }

    public PlotVariable(int columnIndex, String format, String informat, String label, int highColumnIndex, String highLabel, int lowColumnIndex, String lowLabel) {
        super(columnIndex, format, informat, label, highColumnIndex, highLabel, lowColumnIndex, lowLabel);
    }

    /**
     * Copy constructor, used by PlotVariableList to snapshot elements.
     */
    public PlotVariable(PlotVariable pv) {
        super(pv);
    }

   /**
    * Returns a flag indicating whether two Objects are equivalent.
    *
    * @param obj The object to compare.
    *
    * @return True if object is equivalent.
    */
    public boolean equals(Object obj) {
        // Tests to see if the obj compared is the same reference
        if (this == obj) {
            return true;
        }

        // Exact class match, so a PlotVariable never equals a PlotVariableList, even when their
        // fields agree.
        if (obj == null || !getClass().equals(obj.getClass())) {
            return false;
        }

        // Logic for comparison of values
        PlotVariable arg = (PlotVariable)obj;
        // This is the only comparison of the variable's properties.
        return super.equals(arg);
    }

    /**
     * Returns the hash code.
     *
     * @return This object as a hash code.
     */
    public int hashCode() {
        // Override hashCode to be consistent with equals.
        return getClass().getName().hashCode();
    }
}
