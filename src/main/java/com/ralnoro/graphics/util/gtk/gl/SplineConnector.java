package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.FilledLineConnector;

import java.util.List;

/**
 * Joins the points of its values with a smooth curve through them, one that runs level at each
 * point and eases from one point to the next.
 */
public class SplineConnector extends FilledLineConnector {
    private static final int STEPS = 8;

    public SplineConnector() {
        super(new Transform());
    }

    protected void joinPoints(double[] a, double[] b, List path) {
        double dx = b[0] - a[0];
        double dy = b[1] - a[1];
        for (int s = 1; s < STEPS; s++) {
            double t = (double) s / STEPS;
            double h = t * t * (3 - 2 * t);
            path.add(new double[] {a[0] + dx * t, a[1] + dy * h, a[2] + (b[2] - a[2]) * t, a[3]});
        }
    }
}
