package com.ralnoro.graphics.util;

/**
 * How a TickSpacer places its ticks: where each end of the axis comes from (minCalc and maxCalc:
 * 0 a tick at or beyond the data, 1 the user's value, 2 the data value itself), whether the
 * spacing is found automatically, and whether the end ticks must cover the data (full coverage) or
 * may be dropped when the data reaches less than the coverage coefficient into their interval.
 */
public class TickSpacingPreference {
    private int minCalc;
    private int maxCalc;
    private boolean autoInterval = true;
    private boolean fullCoverage = true;
    private double coverageCoeff = 0.5;

    public int getMinCalc() {
        return minCalc;
    }

    public void setMinCalc(int minCalc) {
        this.minCalc = minCalc;
    }

    public int getMaxCalc() {
        return maxCalc;
    }

    public void setMaxCalc(int maxCalc) {
        this.maxCalc = maxCalc;
    }

    public boolean isAutoInterval() {
        return autoInterval;
    }

    public void setAutoInterval(boolean autoInterval) {
        this.autoInterval = autoInterval;
    }

    public boolean isFullCoverage() {
        return fullCoverage;
    }

    public void setFullCoverage(boolean fullCoverage) {
        this.fullCoverage = fullCoverage;
    }

    public double getCoverageCoeff() {
        return coverageCoeff;
    }

    public void setCoverageCoeff(double coverageCoeff) {
        this.coverageCoeff = coverageCoeff;
    }
}
