package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.text.SASFormat;

import java.text.Format;

/** The display format of a variable: one or more java.text formats, the first of which is used. */
public class GTKFormat {
    private final Format[] formats;

    public GTKFormat(Format format) {
        this(new Format[] {format});
    }

    public GTKFormat(Format[] formats) {
        this.formats = formats;
    }

    public Format[] getFormats() {
        return formats;
    }

    /** Formats value with the first format (String.valueOf when there is none). */
    public String format(Object value) {
        if (formats == null || formats.length == 0 || formats[0] == null)
            return String.valueOf(value);
        return formats[0].format(value);
    }

    /** A SAS format formats the missing value itself; otherwise its default label is used. */
    public String format(MissingValues mv) {
        if (formats != null && formats.length > 0 && formats[0] instanceof SASFormat)
            return formats[0].format(mv);
        return ValueMap.getDefaultMissingValueLabel(mv);
    }
}
