package com.ralnoro.graphics.util.gtk;

/**
 * Base of the mappers that give each value of their input a colour (a Mapper: the matrices keep
 * their colour, symbol and line mappers in one Mapper array). label and uniqueValue are the
 * scale of the mapper, as a legend shows it: the texts and the colours, at the same index.
 */
public abstract class ColorMapper extends Mapper implements ColorPipe {
    public final ColorPipe value = this;
    public final ColorPipe uniqueValue;
    protected boolean labelMissingValues;
    protected boolean replaceMissingValues;
    protected java.awt.Color missingReplacement;
    protected String missingValueLabel;

    protected ColorMapper(StringPipe label, ColorPipe uniqueValue) {
        super(label);
        this.uniqueValue = uniqueValue;
    }

    public void setLabelMissingValues(boolean trueOrFalse) {
        labelMissingValues = trueOrFalse;
    }

    public void setReplaceMissingValues(boolean trueOrFalse) {
        replaceMissingValues = trueOrFalse;
    }

    /** The colour of a missing value while replacement is on. */
    public void setMissingReplacement(java.awt.Color color) {
        missingReplacement = color;
    }

    /** The text of the missing value on the scale. */
    public void setMissingValueLabel(String missingValueLabel) {
        super.setMissingValueLabel(missingValueLabel);
        this.missingValueLabel = missingValueLabel;
    }

    /** The colour of a missing value: the replacement, when replacement is on and one is set. */
    protected java.awt.Color missing(MissingValueException e) throws MissingValueException {
        if (replaceMissingValues && missingReplacement != null) {
            return missingReplacement;
        }
        throw e;
    }

    public Formatter getFormatter() {
        return null;
    }
}
