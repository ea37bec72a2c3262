/*
 * Builds one 8 by 8 tile per colour on first request, caches its texture paint, and returns that
 * cached paint on later requests for an equal colour.
 */
package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import java.util.Map;

/** Hatch paints for fill mode 6: 45 degree lines in the given colour on a clear ground. */
public class FillPattern {
    private final Map hatches = new HashMap();

    public Paint getHatch45(Color color) {
        Paint p = (Paint) hatches.get(color);
        if (p == null) {
            BufferedImage tile = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = tile.createGraphics();
            g.setColor(color);
            // The line runs corner to corner, so tiled copies join into unbroken diagonals on a
            // transparent ground.
            g.drawLine(0, 7, 7, 0);
            g.dispose();
            p = new TexturePaint(tile, new Rectangle(0, 0, 8, 8));
            hatches.put(color, p);
        }
        return p;
    }
}
