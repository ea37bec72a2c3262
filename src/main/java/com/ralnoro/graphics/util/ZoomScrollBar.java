package com.ralnoro.graphics.util;

import javax.swing.JScrollBar;

/**
 * A scroll bar whose thumb can also be stretched (zoom): dragging either end of the thumb changes
 * the visible amount, which stays at most the maximum visible amount.
 */
public class ZoomScrollBar extends JScrollBar {
    private boolean zoomEnabled;
    private int maximumVisibleAmount = Integer.MAX_VALUE;

    public ZoomScrollBar(int orientation) {
        this(orientation, true);
    }

    public ZoomScrollBar(int orientation, boolean zoomEnabled) {
        super(orientation);
        this.zoomEnabled = zoomEnabled;
    }

    public void updateUI() {
        setUI(new ZoomScrollBarUI());
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    public int getMaximumVisibleAmount() {
        return maximumVisibleAmount;
    }

    public void setMaximumVisibleAmount(int amount) {
        maximumVisibleAmount = amount;
        if (getVisibleAmount() > amount) {
            setVisibleAmount(amount);
        }
    }

    public void setVisibleAmount(int extent) {
        super.setVisibleAmount(Math.min(extent, maximumVisibleAmount));
    }
}
