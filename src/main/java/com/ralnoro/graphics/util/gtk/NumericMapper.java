package com.ralnoro.graphics.util.gtk;

/**
 * Maps the numbers of its input to output numbers (positions on an axis, for example). Beside the
 * mapped values it offers the marks of its scale: label, their texts, and uniqueValue, where they
 * fall in output units.
 */
public abstract class NumericMapper extends Mapper implements NumericPipe {
    public final NumericProperty input = new NumericProperty();
    /** The mapped values: the mapper itself. */
    public final NumericPipe value = this;
    public final StringPipe label;
    public final NumericPipe uniqueValue;

    protected NumericMapper(StringPipe label, NumericPipe uniqueValue) {
        super(label);
        this.label = label;
        this.uniqueValue = uniqueValue;
    }

    /** The format of the labels of the scale. */
    public abstract void setFormat(GTKFormat format);

    public abstract GTKFormat getFormat();

    /** The output value for the input value v. */
    public abstract double getValue(double v) throws MissingValueException;

    public double getValue(int valueIndex) throws MissingValueException {
        return getValue(input.getValue(valueIndex));
    }

    public void init(AInitAction initAction) {
        input.init(initAction);
    }

    public void reset(AResetAction resetAction) {
        input.reset(resetAction);
    }

    public Formatter getFormatter() {
        return input.getFormatter();
    }
}
