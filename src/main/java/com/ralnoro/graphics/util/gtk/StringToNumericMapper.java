package com.ralnoro.graphics.util.gtk;

/**
 * Places each string of its input on a numeric scale, such as the categories of a category axis:
 * the scale (a StringToNumericMap) holds the distinct strings of its pipes, the input among them,
 * at startValue, startValue + strideValue, and so on. Its label and uniqueValue are the texts and
 * positions of the scale. Mappers that share a map (shareMap) place strings alike.
 */
public class StringToNumericMapper extends NumericMapper {
    /** The strings to place (hides the numeric input of NumericMapper). */
    public final StringProperty input = new StringProperty();
    private final StringToNumericMap[] map;

    public StringToNumericMapper() {
        this(new StringToNumericMap[] {new StringToNumericMap()});
    }

    private StringToNumericMapper(final StringToNumericMap[] map) {
        super(new StringPipe() {
            public String getValue(int i) throws MissingValueException {
                return map[0].label(i);
            }
            public void init(AInitAction ia) {
                ia.setValueCount(map[0].size());
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        }, new NumericPipe() {
            public double getValue(int i) throws MissingValueException {
                if (i < 0 || i >= map[0].size()) {
                    throw new MissingValueException();
                }
                return map[0].position(i);
            }
            public void init(AInitAction ia) {
                ia.setValueCount(map[0].size());
            }
            public void reset(AResetAction ra) {
            }
            public Formatter getFormatter() {
                return null;
            }
        });
        this.map = map;
        map[0].addStringPipe(input);
    }

    /** Uses the scale of other from now on. */
    public void shareMap(StringToNumericMapper other) {
        if (other != null) {
            map[0] = other.map[0];
        }
    }

    /** Uses m as the scale from now on. */
    public void setMap(StringToNumericMap m) {
        if (m != null) {
            map[0] = m;
            map[0].addStringPipe(input);
        }
    }

    /** Adds pipe to the pipes whose strings make the scale. */
    public void addStringPipe(StringPipe pipe) {
        map[0].addStringPipe(pipe);
    }

    public void setStartValue(double v) {
        map[0].startValue = v;
    }

    public double getStartValue() {
        return map[0].startValue;
    }

    public void setStrideValue(double v) {
        map[0].strideValue = v;
    }

    public double getStrideValue() {
        return map[0].strideValue;
    }

    /** Whether missing values take a place of their own on the scale. */
    public void setLabelMissingValues(boolean trueOrFalse) {
        if (map[0].labelMissingValues != trueOrFalse) {
            map[0].labelMissingValues = trueOrFalse;
            map[0].build();
        }
    }

    public void setMissingValueLabel(String label) {
        super.setMissingValueLabel(label);
        map[0].missingValueLabel = label;
    }

    public void setFormat(GTKFormat format) {
        map[0].format = format;
    }

    public GTKFormat getFormat() {
        return map[0].format;
    }

    /** The number of places of the scale, collected afresh. */
    public int getUniqueValueCount() {
        return map[0].getUniqueValueCount();
    }

    /** The position of place v of the scale. */
    public double getValue(double v) throws MissingValueException {
        if (Double.isNaN(v)) {
            throw new MissingValueException();
        }
        return map[0].position(v);
    }

    /** The position of the string at valueIndex of the input. */
    public double getValue(int valueIndex) throws MissingValueException {
        Object key;
        try {
            key = input.getValue(valueIndex);
        } catch (MissingValueException e) {
            if (!map[0].labelMissingValues) {
                throw e;
            }
            key = e.getMissingValue();
        }
        int i = map[0].indexOf(key);
        if (i < 0) {
            throw new MissingValueException();
        }
        return map[0].position(i);
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
        map[0].build();
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return null;
    }
}
