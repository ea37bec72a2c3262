/*
 * Formats the numbers read from the input property with the current formatter. Init and reset pass
 * straight through to the input, so the value count comes from whatever the input is connected to.
 */
package com.ralnoro.graphics.util.gtk;

/** The formatted text of the numbers of its input; a missing input value stays missing. */
public class NumericPipedFormat implements StringPipe {
    public final NumericProperty input = new NumericProperty();
    private Formatter formatter = Formatter.defaultFormatter;

    public void setFormat(GTKFormat format) {
        // A null format falls back to the shared default formatter, so formatter is never null and
        // getValue needs no check.
        formatter = format == null ? Formatter.defaultFormatter : new Formatter(format);
    }

    public String getValue(int valueIndex) throws MissingValueException {
        return formatter.format(input.getValue(valueIndex));
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return formatter;
    }
}
