package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.FilledLineConnector;

import java.util.List;

/**
 * Joins the points of its values with steps: a horizontal line and a vertical one. The vertical
 * line is at the first point (justification 0), at the second (1) or half way (2).
 */
public class StepConnector extends FilledLineConnector {
    private int justification;
    private boolean join = true;

    public StepConnector() {
        super(new Transform());
    }

    public void setJustification(int justification) {
        this.justification = justification;
    }

    public int getJustification() {
        return justification;
    }

    /** Whether the steps are joined by their vertical lines (otherwise only the flat parts show). */
    public void setJoin(boolean trueOrFalse) {
        join = trueOrFalse;
    }

    protected void joinPoints(double[] a, double[] b, List path) {
        double x = justification == 0 ? a[0] : justification == 1 ? b[0] : (a[0] + b[0]) / 2;
        path.add(new double[] {x, a[1], a[2], a[3]});
        if (join) {
            path.add(new double[] {x, b[1], b[2], b[3]});
        }
    }
}
