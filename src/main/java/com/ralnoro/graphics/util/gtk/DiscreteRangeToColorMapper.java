package com.ralnoro.graphics.util.gtk;

import com.ralnoro.util.NumericRangeSegment;

import java.awt.Color;

/**
 * Gives each number of its input the colour of the range segment it falls in (the value of the
 * segment); a number in no segment gets the out of range colour, or is missing when that is not set.
 * The scale has one entry for each segment, labelled with its range.
 */
public class DiscreteRangeToColorMapper extends ColorMapper {
    public final NumericProperty input = new NumericProperty();
    private final NumericRangeSegment[][] segments;
    private Color outOfRangeColor;

    public DiscreteRangeToColorMapper() {
        this(new NumericRangeSegment[][] {new NumericRangeSegment[0]});
    }

    private DiscreteRangeToColorMapper(final NumericRangeSegment[][] segments) {
        super(new StringPipe() {
            public String getValue(int i) throws MissingValueException {
                NumericRangeSegment s = segment(segments[0], i);
                String min = Formatter.defaultFormatter.format(s.getMin());
                String max = Formatter.defaultFormatter.format(s.getMax());
                return s.getMin() == s.getMax() ? min : min + " - " + max;
            }
            public void init(AInitAction ia) {
                ia.setValueCount(segments[0].length);
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        }, new ColorPipe() {
            public Color getValue(int i) throws MissingValueException {
                return (Color) segment(segments[0], i).getValue(null);
            }
            public void init(AInitAction ia) {
                ia.setValueCount(segments[0].length);
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        });
        this.segments = segments;
    }

    private static NumericRangeSegment segment(NumericRangeSegment[] s, int i) throws MissingValueException {
        if (i < 0 || i >= s.length) {
            throw new MissingValueException();
        }
        return s[i];
    }

    /** Uses the segments of other from now on. */
    public void shareMap(DiscreteRangeToColorMapper other) {
        segments[0] = other.segments[0];
        outOfRangeColor = other.outOfRangeColor;
    }

    /** The segments, whose values are the colours. */
    public void setRangeSegments(NumericRangeSegment[] rangeSegments) {
        segments[0] = rangeSegments == null ? new NumericRangeSegment[0] : rangeSegments.clone();
    }

    public void setOutOfRangeColor(Color color) {
        outOfRangeColor = color;
    }

    public Color getValue(int valueIndex) throws MissingValueException {
        double v;
        try {
            v = input.getValue(valueIndex);
        } catch (MissingValueException e) {
            return missing(e);
        }
        Double d = Double.valueOf(v);
        NumericRangeSegment[] s = segments[0];
        for (int i = 0; i < s.length; i++) {
            if (s[i] != null && s[i].inRange(d) == 0) {
                return (Color) s[i].getValue(d);
            }
        }
        if (outOfRangeColor == null || Double.isNaN(v)) {
            throw new MissingValueException();
        }
        return outOfRangeColor;
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }
}
