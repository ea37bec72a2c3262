package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics;

/**
 * A marker symbol drawn by its owner. Registered with Channel.addCustomMarker, it is drawn for
 * every marker vertex while its id is the channel's marker type.
 */
public interface CustomMarkerInterface {
    /** Paints the marker into the w by h box at (x, y) (device pixels). */
    void paint(Graphics g, Color color, Color edgeColor, int x, int y, int w, int h);
}
