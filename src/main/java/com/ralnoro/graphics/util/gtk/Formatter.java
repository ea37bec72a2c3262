/*
 * Turns a value into display text, checking three cases in order. A MissingValues gets its
 * GTKFormat's label, or the default label when there is no format. Any other value goes to the
 * GTKFormat when there is one. Otherwise a whole double prints as a long and everything else goes
 * through String.valueOf, so null gives "null". Both overloads end in format(Object).
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;

/** Turns values into display text with a GTKFormat (plain text without one). */
public class Formatter {
    /** Formats without a format: numbers with no fraction lose their ".0". */
    public static final Formatter defaultFormatter = new Formatter(null);

    private final GTKFormat format;

    public Formatter(GTKFormat format) {
        this.format = format;
    }

    public GTKFormat getFormat() {
        return format;
    }

    public String format(Object value) {
        if (value instanceof MissingValues)
            return format == null ? ValueMap.getDefaultMissingValueLabel((MissingValues) value)
                    : format.format((MissingValues) value);
        if (format != null)
            return format.format(value);
        if (value instanceof Double) {
            double d = ((Double) value).doubleValue();
            // 3.0 gives "3", while 2.5, NaN and 1e20 fail a test and keep their String.valueOf
            // form.
            if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15)
                return Long.toString((long) d);
        }
        return String.valueOf(value);
    }

    public String format(Double value) {
        return format((Object) value);
    }

    public String format(double value) {
        return format(Double.valueOf(value));
    }
}
