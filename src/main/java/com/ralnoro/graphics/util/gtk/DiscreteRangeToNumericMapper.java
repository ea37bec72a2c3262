package com.ralnoro.graphics.util.gtk;

import com.ralnoro.util.NumericRangeSegment;

/**
 * Gives each number of its input the number (the value of the segment, a Number) of the range
 * segment it falls in; a number in no segment is missing.
 */
public class DiscreteRangeToNumericMapper implements NumericPipe {
    public final NumericProperty input = new NumericProperty();
    public final NumericPipe value = this;
    private NumericRangeSegment[] segments = new NumericRangeSegment[0];

    public void setRangeSegments(NumericRangeSegment[] rangeSegments) {
        segments = rangeSegments == null ? new NumericRangeSegment[0] : rangeSegments.clone();
    }

    public double getValue(int valueIndex) throws MissingValueException {
        Double d = Double.valueOf(input.getValue(valueIndex));
        for (int i = 0; i < segments.length; i++) {
            if (segments[i] != null && segments[i].inRange(d) == 0) {
                return ((Number) segments[i].getValue(d)).doubleValue();
            }
        }
        throw new MissingValueException();
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return null;
    }
}
