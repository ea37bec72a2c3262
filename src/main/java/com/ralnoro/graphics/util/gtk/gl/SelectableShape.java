package com.ralnoro.graphics.util.gtk.gl;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;

/** The window outline of one selectable drawing of a network, with its select result. */
public class SelectableShape {
    private final SelectResult selectResult;
    private final Area shape;

    public SelectableShape(SelectResult selectResult, Rectangle bounds) {
        this.selectResult = selectResult;
        this.shape = new Area(bounds);
    }

    void add(Rectangle bounds) {
        shape.add(new Area(bounds));
    }

    public SelectResult getSelectResult() {
        return selectResult;
    }

    public Shape getShape() {
        return shape;
    }
}
