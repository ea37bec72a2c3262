package com.ralnoro.graphics.util;

/**
 * What a spacer aims at when it finds the spacing itself: at most maxTicks ticks, the data filling
 * at least minCover (and ideally targetCover) of the tick range, a tick at zero (zeroMark), whole
 * numbers only (integer), and whether the axis runs horizontally.
 */
public class TidyTickSpacingInfo {
    private int maxTicks = 10;
    private double minCover = 0.5;
    private double targetCover = 0.75;
    private boolean zeroMark;
    private boolean integer;
    private boolean horizontal;

    public int getMaxTicks() {
        return maxTicks;
    }

    public void setMaxTicks(int maxTicks) {
        this.maxTicks = maxTicks;
    }

    public double getMinCover() {
        return minCover;
    }

    public void setMinCover(double minCover) {
        this.minCover = minCover;
    }

    public double getTargetCover() {
        return targetCover;
    }

    public void setTargetCover(double targetCover) {
        this.targetCover = targetCover;
    }

    public boolean isZeroMark() {
        return zeroMark;
    }

    public void setZeroMark(boolean zeroMark) {
        this.zeroMark = zeroMark;
    }

    public boolean isInteger() {
        return integer;
    }

    public void setInteger(boolean integer) {
        this.integer = integer;
    }

    public boolean isHorizontal() {
        return horizontal;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
    }
}
