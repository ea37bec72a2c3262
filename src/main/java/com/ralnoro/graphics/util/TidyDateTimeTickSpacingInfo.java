package com.ralnoro.graphics.util;

import com.ralnoro.text.SASFormat;

/**
 * The spacing info of a date or time axis: the format of its values (which tells whether they are
 * dates or date-times), the interval of its ticks when that is not automatic, the interval of the
 * data, and how many minor ticks fit (at most maxMinorTicks, at least minorTickGap pixels apart on
 * an axis axisLength pixels long).
 */
public class TidyDateTimeTickSpacingInfo extends TidyTickSpacingInfo {
    private SASFormat format;
    private ZxAxis.Interval interval = new ZxAxis.Interval();
    private ZxAxis.Interval dataInterval;
    private int axisLength;
    private int minorTickGap;
    private int maxMinorTicks;
    private boolean honorMinorTickFormat;

    public TidyDateTimeTickSpacingInfo() {
        setMaxTicks(0);
    }

    public SASFormat getFormat() {
        return format;
    }

    public void setFormat(SASFormat format) {
        this.format = format;
    }

    public ZxAxis.Interval getInterval() {
        return interval;
    }

    public void setInterval(ZxAxis.Interval interval) {
        this.interval = interval;
    }

    public ZxAxis.Interval getDataInterval() {
        return dataInterval;
    }

    public void setDataInterval(ZxAxis.Interval dataInterval) {
        this.dataInterval = dataInterval;
    }

    public int getAxisLength() {
        return axisLength;
    }

    public void setAxisLength(int axisLength) {
        this.axisLength = axisLength;
    }

    public int getMinorTickGap() {
        return minorTickGap;
    }

    public void setMinorTickGap(int minorTickGap) {
        this.minorTickGap = minorTickGap;
    }

    public int getMaxMinorTicks() {
        return maxMinorTicks;
    }

    public void setMaxMinorTicks(int maxMinorTicks) {
        this.maxMinorTicks = maxMinorTicks;
    }

    public boolean isHonorMinorTickFormat() {
        return honorMinorTickFormat;
    }

    public void setHonorMinorTickFormat(boolean honorMinorTickFormat) {
        this.honorMinorTickFormat = honorMinorTickFormat;
    }
}
