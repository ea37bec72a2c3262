package com.ralnoro.graphics.util.gtk;

/**
 * Maps the range inputMin..inputMax linearly onto outputMin..outputMax. Its scale has labelCount
 * evenly spaced marks from inputMin to inputMax, labelled with the format. Mappers that share a
 * map (shareMap) use the same range, marks and format.
 */
public class ContinuousRangeToNumericMapper extends NumericMapper {
    private Map map;
    /** Holds the current map for the scale pipes of this mapper. */
    private final Map[] ref;
    /** Added to the output values of this mapper (not shared with the map). */
    private double offset;

    /** The settings a mapper may share with others. */
    private static class Map {
        double inputMin, inputMax = 1, outputMin, outputMax = 1;
        int labelCount = 2;
        GTKFormat format;
    }

    public ContinuousRangeToNumericMapper() {
        this(new Map[] { new Map() });
    }

    private ContinuousRangeToNumericMapper(final Map[] ref) {
        super(new StringPipe() {
            public String getValue(int i) throws MissingValueException {
                return formatter(ref[0]).format(Double.valueOf(tick(ref[0], i)));
            }

            public void init(AInitAction ia) {
                ia.setValueCount(ref[0].labelCount);
            }

            public void reset(AResetAction ra) {
            }

            public Formatter getFormatter() {
                return formatter(ref[0]);
            }
        }, new NumericPipe() {
            public double getValue(int i) throws MissingValueException {
                return map(ref[0], tick(ref[0], i));
            }

            public void init(AInitAction ia) {
                ia.setValueCount(ref[0].labelCount);
            }

            public void reset(AResetAction ra) {
            }

            public Formatter getFormatter() {
                return null;
            }
        });
        this.ref = ref;
        this.map = ref[0];
    }

    private static Formatter formatter(Map m) {
        return m.format == null ? Formatter.defaultFormatter : new Formatter(m.format);
    }

    private static double tick(Map m, int i) throws MissingValueException {
        if (i < 0 || i >= m.labelCount)
            throw new MissingValueException();
        return m.labelCount == 1 ? m.inputMin : m.inputMin + (m.inputMax - m.inputMin) * i / (m.labelCount - 1);
    }

    private static double map(Map m, double v) {
        if (m.inputMax == m.inputMin)
            return m.outputMin;
        return m.outputMin + (v - m.inputMin) * (m.outputMax - m.outputMin) / (m.inputMax - m.inputMin);
    }

    /** The output value for v (NaN for NaN). */
    public double getValue(double v) {
        return map(map, v) + offset;
    }

    /** The output value of input value valueIndex; a NaN input is missing. */
    public double getValue(int valueIndex) throws MissingValueException {
        double v = input.getValue(valueIndex);
        if (Double.isNaN(v))
            throw new MissingValueException();
        return getValue(v);
    }

    /** Shifts the output values of this mapper by offset. */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /** Uses the map (range, marks and format) of other from now on. */
    public void shareMap(ContinuousRangeToNumericMapper other) {
        map = other.map;
        ref[0] = map;
    }

    public void setInputMin(double v) {
        map.inputMin = v;
    }

    public double getInputMin() {
        return map.inputMin;
    }

    public void setInputMax(double v) {
        map.inputMax = v;
    }

    public double getInputMax() {
        return map.inputMax;
    }

    public void setOutputMin(double v) {
        map.outputMin = v;
    }

    public double getOutputMin() {
        return map.outputMin;
    }

    public void setOutputMax(double v) {
        map.outputMax = v;
    }

    public double getOutputMax() {
        return map.outputMax;
    }

    public void setLabelCount(int count) {
        map.labelCount = Math.max(count, 0);
    }

    public int getLabelCount() {
        return map.labelCount;
    }

    public void setFormat(GTKFormat format) {
        map.format = format;
    }

    public GTKFormat getFormat() {
        return map.format;
    }
}
