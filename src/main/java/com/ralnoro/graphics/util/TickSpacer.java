package com.ralnoro.graphics.util;

/**
 * Base of the tick spacers: from the data range (and the user's range, by the preference) a spacer
 * computes the tick values of an axis and the range they span.
 */
public abstract class TickSpacer {
    protected TickSpacingPreference preference = new TickSpacingPreference();
    protected double userMin = Double.NaN;
    protected double userMax = Double.NaN;
    protected double dataMin = Double.NaN;
    protected double dataMax = Double.NaN;
    protected double tickMin = Double.NaN;
    protected double tickMax = Double.NaN;
    protected double[] tickValues = new double[0];

    /** Computes the tick values and the tick range. */
    public abstract void doTickSpacing();

    public TickSpacingPreference getPreference() {
        return preference;
    }

    public void setPreference(TickSpacingPreference preference) {
        this.preference = preference;
    }

    public void setUserMin(double v) {
        userMin = v;
    }

    public void setUserMax(double v) {
        userMax = v;
    }

    public void setDataMin(double v) {
        dataMin = v;
    }

    public double getDataMin() {
        return dataMin;
    }

    public void setDataMax(double v) {
        dataMax = v;
    }

    public double getDataMax() {
        return dataMax;
    }

    public double getTickMin() {
        return tickMin;
    }

    public double getTickMax() {
        return tickMax;
    }

    public double[] getTickValues() {
        return tickValues;
    }

    public int getNumTicks() {
        return tickValues == null ? 0 : tickValues.length;
    }
}
