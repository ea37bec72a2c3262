package com.ralnoro.graphics.util.gtk;

/** The segment of a stacked bar that a pick hit: the index of its response. */
public class MultiResponseStackedBarDetail extends SelectDetail {
    private final int responseIndex;

    public MultiResponseStackedBarDetail(Integer responseIndex) {
        this.responseIndex = responseIndex.intValue();
    }

    public int getResponseIndex() {
        return responseIndex;
    }
}
