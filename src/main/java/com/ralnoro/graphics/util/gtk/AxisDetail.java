package com.ralnoro.graphics.util.gtk;

/** The part of an axis that a pick hit: its detail type and, for labels and ticks, the label index. */
public class AxisDetail extends SelectDetail {
    private int type;
    private int labelIndex = -1;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLabelIndex() {
        return labelIndex;
    }

    public void setLabelIndex(int labelIndex) {
        this.labelIndex = labelIndex;
    }
}
