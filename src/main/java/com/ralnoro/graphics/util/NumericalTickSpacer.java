package com.ralnoro.graphics.util;

/**
 * Base of the spacers of numeric axes: the spacing comes from the spacing info (automatic), from an
 * interval, or from a tick count that is honoured.
 */
public abstract class NumericalTickSpacer extends TickSpacer {
    protected TidyTickSpacingInfo tickSpacingInfo = new TidyTickSpacingInfo();
    protected double interval = Double.NaN;
    protected int tickCount;
    protected boolean honorCount;

    public TidyTickSpacingInfo getTickSpacingInfo() {
        return tickSpacingInfo;
    }

    public void setTickSpacingInfo(TidyTickSpacingInfo info) {
        tickSpacingInfo = info;
    }

    /** The distance between ticks, used when the interval is not automatic. */
    public void setInterval(double interval) {
        this.interval = interval;
        honorCount = false;
    }

    /** The number of ticks, used (and honoured) when the interval is not automatic. */
    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
        honorCount = true;
    }
}
