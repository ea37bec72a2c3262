/*
 * Reads each string from input and passes it through the GTKFormat if one is set, otherwise
 * unchanged; init and reset go straight to input.
 */
package com.ralnoro.graphics.util.gtk;

/** The formatted text of the strings of its input (the strings themselves without a format). */
public class StringPipedFormat implements StringPipe {
    public final StringProperty input = new StringProperty();
    private GTKFormat format;

    public void setFormat(GTKFormat format) {
        this.format = format;
    }

    public String getValue(int valueIndex) throws MissingValueException {
        String s = input.getValue(valueIndex);
        return format == null ? s : format.format(s);
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        // Without a format the shared default formatter is returned; with one, a new Formatter
        // wrapping it is made on each call.
        return format == null ? Formatter.defaultFormatter : new Formatter(format);
    }
}
