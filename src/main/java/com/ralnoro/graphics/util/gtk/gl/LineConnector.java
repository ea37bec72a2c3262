package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.gtk.FilledLineConnector;

/**
 * Joins the points of its values with straight lines.
 */
public class LineConnector extends FilledLineConnector {
    public LineConnector() {
        super(new Transform());
    }
}
