package com.ralnoro.graphics.util.gtk;

/** The surface cell that a pick hit: its index and the value indices of its four corners. */
public class TriangleConnectorDetail extends SelectDetail {
    private final int cellIndex;
    private final int[] corners;

    public TriangleConnectorDetail(int cellIndex, int[] corners) {
        this.cellIndex = cellIndex;
        this.corners = corners.clone();
    }

    public int getCellIndex() {
        return cellIndex;
    }

    public int[] getCorners() {
        return corners.clone();
    }
}
