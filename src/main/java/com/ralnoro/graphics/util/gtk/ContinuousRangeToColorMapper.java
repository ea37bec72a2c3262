package com.ralnoro.graphics.util.gtk;

import java.awt.Color;

/**
 * Gives each number of its input a colour of a spectrum: the spectrum has a colour at each of its
 * values, in increasing order, and a number between two values gets the colour blended between
 * theirs. Numbers below or above the spectrum get the out of range colours (the end colours of the
 * spectrum when those are not set). Mappers that share a map (shareMap) use the same spectrum.
 */
public class ContinuousRangeToColorMapper extends ColorMapper {
    public final NumericProperty input = new NumericProperty();
    private Map map;

    private static class Map {
        double[] values = {0, 1};
        Color[] colors = {Color.white, Color.black};
        Color lowColor;
        Color highColor;
    }

    public ContinuousRangeToColorMapper() {
        this(new Map[] {new Map()});
    }

    private ContinuousRangeToColorMapper(final Map[] holder) {
        super(new StringPipe() {
            public String getValue(int i) throws MissingValueException {
                Map m = holder[0];
                if (i < 0 || i >= m.values.length) {
                    throw new MissingValueException();
                }
                return Formatter.defaultFormatter.format(m.values[i]);
            }
            public void init(AInitAction ia) {
                ia.setValueCount(holder[0].values.length);
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        }, new ColorPipe() {
            public Color getValue(int i) throws MissingValueException {
                Map m = holder[0];
                if (i < 0 || i >= m.colors.length) {
                    throw new MissingValueException();
                }
                return m.colors[i];
            }
            public void init(AInitAction ia) {
                ia.setValueCount(holder[0].colors.length);
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        });
        this.holder = holder;
        map = holder[0];
    }

    /** The map this mapper reads, held where the scale pipes of the mapper read it too. */
    private final Map[] holder;

    /** Uses the spectrum of other from now on. */
    public void shareMap(ContinuousRangeToColorMapper other) {
        map = other.map;
        holder[0] = map;
    }

    /** The values of the spectrum, in increasing order. */
    public void setColorSpectrumValues(double[] values) {
        map.values = values.clone();
    }

    /** The colours of the spectrum, one for each value. */
    public void setColorSpectrumColors(Color[] colors) {
        map.colors = colors.clone();
    }

    public void setOutOfRangeLowColor(Color color) {
        map.lowColor = color;
    }

    public void setOutOfRangeHighColor(Color color) {
        map.highColor = color;
    }

    /** The colour of the number v. */
    public Color getValue(double v) throws MissingValueException {
        if (Double.isNaN(v)) {
            throw new MissingValueException();
        }
        double[] vs = map.values;
        Color[] cs = map.colors;
        int n = Math.min(vs.length, cs.length);
        if (n == 0) {
            throw new MissingValueException();
        }
        if (v < vs[0]) {
            return map.lowColor != null ? map.lowColor : cs[0];
        }
        if (v > vs[n - 1]) {
            return map.highColor != null ? map.highColor : cs[n - 1];
        }
        for (int i = 1; i < n; i++) {
            if (v <= vs[i]) {
                double span = vs[i] - vs[i - 1];
                double f = span <= 0 ? 1 : (v - vs[i - 1]) / span;
                return blend(cs[i - 1], cs[i], f);
            }
        }
        return cs[n - 1];
    }

    private static Color blend(Color a, Color b, double f) {
        return new Color((int) Math.round(a.getRed() + (b.getRed() - a.getRed()) * f),
            (int) Math.round(a.getGreen() + (b.getGreen() - a.getGreen()) * f),
            (int) Math.round(a.getBlue() + (b.getBlue() - a.getBlue()) * f),
            (int) Math.round(a.getAlpha() + (b.getAlpha() - a.getAlpha()) * f));
    }

    public Color getValue(int valueIndex) throws MissingValueException {
        double v;
        try {
            v = input.getValue(valueIndex);
        } catch (MissingValueException e) {
            return missing(e);
        }
        return getValue(v);
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }
}
