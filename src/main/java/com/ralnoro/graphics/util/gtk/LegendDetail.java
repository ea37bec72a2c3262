package com.ralnoro.graphics.util.gtk;

/** The part of a legend that a pick hit: type 0 an entry (with its label index), 1 the title, 2 the title marker. */
public class LegendDetail extends SelectDetail {
    public static final int ENTRY = 0, TITLE = 1, TITLE_MARKER = 2;
    private final int type;
    private final int labelIndex;

    public LegendDetail(int type, int labelIndex) {
        this.type = type;
        this.labelIndex = labelIndex;
    }

    public int getType() {
        return type;
    }

    public int getLabelIndex() {
        return labelIndex;
    }
}
