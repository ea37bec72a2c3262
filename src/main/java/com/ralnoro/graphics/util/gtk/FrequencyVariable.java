package com.ralnoro.graphics.util.gtk;

/**
 * A numeric variable whose every observation is the default frequency (1 unless set). Summarized
 * by a variable processor, it counts the observations of each group. It holds no values of its own:
 * its value count is that of the variables it is processed with.
 */
public class FrequencyVariable extends NumericVariable {
    private double defaultFrequency = 1;
    private final NumericPipe frequencies = new NumericPipe() {
        public double getValue(int valueIndex) {
            return defaultFrequency;
        }

        public void init(AInitAction initAction) {
        }

        public void reset(AResetAction resetAction) {
        }

        public Formatter getFormatter() {
            return null;
        }
    };

    public FrequencyVariable() {
        setName("frequency");
        setRawValuePipe(frequencies, -1);
        connectFrom();
    }

    public void setDefaultFrequency(int frequency) {
        defaultFrequency = frequency;
        setModified(true);
    }

    protected int getRawValueCount() {
        return -1;
    }

    public boolean isMissing(int index) {
        return false;
    }
}
