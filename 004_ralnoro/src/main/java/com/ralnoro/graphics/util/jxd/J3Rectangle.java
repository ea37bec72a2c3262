package com.ralnoro.graphics.util.jxd;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.image.PixelGrabber;

/* 
This class represents a Rectangle to be drawn in object space.
 
*/
class J3Rectangle extends Shape {

    /**
     * 5 draws nothing, 2 only the outline, 4 fill plus an outline in edgeColor, and any other
     * value fill only.
     */
    private int fillmode; // rectangle fill mode
    private boolean gradientFill;
    private Image texImage;

    private Point4 world[] = new Point4[2];
    private Point4 screen[] = new Point4[2];

    private ColorGradient colorGradient = null;

    private Color edgeColor;

    private int texEnvMode, texEnvStyle;

    public J3Rectangle() {
        world[0] = new Point4();
        world[1] = new Point4();
        screen[0] = new Point4();
        screen[1] = new Point4();
    }

    /**
     * Return the Number of vertices for this shape
     * 
     * @param state the current graphics state
     * @return the vertex count for the list
     */
    public int getVertexCount(State state) {
        return 4;
    }

    /**
     * Return the screen coordinates of the center of this shape.
     * 
     * @return the screen coordinates of the center of this shape.
     */
    @Override
    public Point4 getScreenCenter() {
        // Returns the first transformed corner given to setCorners.
        return screen[0];
    }

    /**
     * Return the screen coordinates of this shape.
     * 
     * @param state the current graphics state
     * @return the screen coordinates of this rectangle
     */
    public Point4[] getScreenCoords(State state) {
        // Fills the shared state.ptArray, so callers must copy the points before the next call.
        // Right and bottom values lie one past the last pixel.
        Point4 t[] = state.ptArray;
        t[0].x = bbox.x;
        t[0].y = bbox.y;
        t[0].z = 0;
        t[1].x = bbox.x + bbox.width;
        t[1].y = bbox.y;
        t[1].z = 0;
        t[2].x = bbox.x + bbox.width;
        t[2].y = bbox.y + bbox.height;
        t[2].z = 0;
        t[3].x = bbox.x;
        t[3].y = bbox.y + bbox.height;
        t[3].z = 0;
        return t;
    }

    /**
     * Renders the rectangle.
     * 
     * @param state the current graphics state
     * @param bgc   the Graphics object to render to
     */
    public final void render(State state, Graphics bgc) {

        // Depth-clipped shapes return before the world clip is applied, so there is nothing to
        // restore.
        if (clip) {
            return;
        }

        Rectangle originalClip;
        // The clip returned here is restored by clearWorldClip at the end of the normal drawing
        // path.
        originalClip = state.applyWorldClip(bgc, clipRect);

        if (doPick(state, bgc)) {
            return;
        }
        if (doFeedback(state, bgc)) {
            return;
        }

        if (state.isSoftwareRender()) {
            softwareRender(state, bgc);
        } else {
            awtRender(state, bgc);
        }

        state.clearWorldClip(bgc, clipRect, originalClip);

    }

    private void awtRender(State state, Graphics bgc) {

        switch (fillmode) {
        case 5:
            break;
        case 2:
            bgc.setColor(color);
            bgc.drawRect(bbox.x, bbox.y, bbox.width, bbox.height);
            break;
        case 4:
            bgc.setColor(color);
            bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
            bgc.setColor(edgeColor);
            bgc.drawRect(bbox.x, bbox.y, bbox.width, bbox.height);
            break;
        default:
            bgc.setColor(color);
            bgc.fillRect(bbox.x, bbox.y, bbox.width, bbox.height);
        }

    }

    /**
     * Order matters: the texture covers the fill, the shadow lies outside the box, and the outline
     * goes last so it stays on top.
     */
    private void softwareRender(State state, Graphics bgc) {

        switch (fillmode) {
        case 5:
            break;
        case 2:
            drawOutline(state, bgc, color);
            break;
        case 4:
            drawFill(state, bgc);
            drawTexture(state, bgc);
            drawShadow(state, bgc);
            drawOutline(state, bgc, edgeColor);
            break;
        default:
            drawFill(state, bgc);
            drawTexture(state, bgc);
            drawShadow(state, bgc);
        }

    }

    /**
     * Drops a black shadow as two bands, below the rectangle and to its right, fading linearly
     * from alpha 0.8 to 0.01 away from the edge. A zero offset gives an infinite step, but float
     * division does not throw and the loop then runs no times.
     */
    private void drawShadow(State state, Graphics bgc) {
        if (!shadowEnabled) {
            return;
        }
        float aInitial = 0.8f;
        float aEnd = 0.01f;
        int width = bbox.width;
        int height = shadowOffsetY;
        float aInc = (aEnd - aInitial) / height;
        float a = aInitial;
        int y, extra, x;
        for (y = 0; y < height; y++) {
            // Each bottom row starts shadowOffsetX in from the left and grows by up to
            // shadowOffsetX, so rows reaching that depth also cover the corner under the right
            // band. With width 10 and offset 3, row 0 spans 7 pixels and row 3 spans 10.
            extra = (y > shadowOffsetX) ? shadowOffsetX : y;
            for (x = 0; x < (width - shadowOffsetX + extra); x++) {
                state.ch.plant(bbox.x + shadowOffsetX + x, bbox.y + bbox.height + y, 0.0, a, 0.0f, 0.0f, 0.0f);
            }
            a += aInc;
        }
        width = shadowOffsetX;
        height = bbox.height;
        aInc = (aEnd - aInitial) / width;
        a = aInitial;
        for (x = 0; x < width; x++) {
            extra = (x > shadowOffsetY - 1) ? shadowOffsetY - 1 : x;
            for (y = 0; y < (height - shadowOffsetY + 1 + extra); y++) {
                state.ch.plant(bbox.x + bbox.width + x, bbox.y + shadowOffsetY + y, 0.0, a, 0.0f, 0.0f, 0.0f);
            }
            a += aInc;
        }
    }

    private void drawFill(State state, Graphics bgc) {

        // A texture replaces the fill unless its mode is 3, where the fill is drawn first and the
        // texture planted over it.
        if ((texImage != null) && (texEnvMode != 3)) {
            return;
        }

        if (!gradientFill) {
            float r = color.getRed() / 255.0f;
            float g = color.getGreen() / 255.0f;
            float b = color.getBlue() / 255.0f;
            float a = alpha;
            int argb = color.getRGB();
            for (int y = bbox.y; y < bbox.y + bbox.height; y++) {
                for (int x = bbox.x; x < bbox.x + bbox.width; x++) {
                    // Capability 12 selects planting with the shape alpha as separate components.
                    // Otherwise the packed color is written directly.
                    if (state.capabilities[12]) {
                        state.ch.plant(x, y, 0.0, a, r, g, b);
                    } else {
                        state.ch.plant(x, y, 0, argb);
                    }
                }
            }
            return;
        }

        float r1 = colorGradient.color1.getRed() / 255.0f;
        float g1 = colorGradient.color1.getGreen() / 255.0f;
        float b1 = colorGradient.color1.getBlue() / 255.0f;
        float a1 = colorGradient.alpha1;

        float r2 = colorGradient.color2.getRed() / 255.0f;
        float g2 = colorGradient.color2.getGreen() / 255.0f;
        float b2 = colorGradient.color2.getBlue() / 255.0f;
        float a2 = colorGradient.alpha2;

        float fac, r, g, b, a;
        // Direction 0 blends left to right, 2 and 3 draw nothing, and any other value blends top
        // to bottom. The order of case labels does not change this.
        switch (colorGradient.direction) {
        case 0:
            // compute the gradient color along the top of the rectangle,
            // then proceed down the rectangle plotting lines of that color
            for (int x = bbox.x; x < bbox.x + bbox.width; x++) {
                // bbox.width is at least 1 after computeScreen. fac runs from 0 to (w-1)/w, so
                // color2 is only approached: width 4 gives 0, .25, .5, .75.
                fac = ((float) (x - bbox.x)) / bbox.width;
                r = r1 + fac * (r2 - r1);
                g = g1 + fac * (g2 - g1);
                b = b1 + fac * (b2 - b1);
                a = a1 + fac * (a2 - a1);
                for (int y = bbox.y; y < bbox.y + bbox.height; y++) {
                    state.ch.plant(x, y, 0.0, a, r, g, b);
                }
            }
            break;
        default:
            // compute the gradient color along the left edge of the rectangle,
            // then proceed across the rectangle plotting lines of that color
            for (int y = bbox.y; y < bbox.y + bbox.height; y++) {
                fac = ((float) (y - bbox.y)) / bbox.height;
                r = r1 + fac * (r2 - r1);
                g = g1 + fac * (g2 - g1);
                b = b1 + fac * (b2 - b1);
                a = a1 + fac * (a2 - a1);
                for (int x = bbox.x; x < bbox.x + bbox.width; x++) {
                    state.ch.plant(x, y, 0.0, a, r, g, b);
                }
            }
            break;
        case 2:
        case 3:
            break;
        }
    }

    private void drawOutline(State state, Graphics bgc, Color lineColor) {

        // Draw the line segments using the bresenham algorithm rather than the
        // AWT draw rectangle code.

        int x[] = { bbox.x, bbox.x + bbox.width - 1, bbox.x + bbox.width - 1, bbox.x, bbox.x };
        int y[] = { bbox.y, bbox.y, bbox.y + bbox.height - 1, bbox.y + bbox.height - 1, bbox.y };

        // The five points, the last repeating the first, trace edges on the bbox's last column and
        // row, so the outline stays inside the filled area.
        for (int i = 0; i < 5; i++) {
            int nextI = (i + 1) % 5;
            ScanConvert.bresenhamLine(state, state.lineWidth, x[i], y[i], lineColor, 1.0f, x[nextI], y[nextI], lineColor,
                    1.0f);
        }

    }

    /**
     * Draw the texture, if any, on the screen.
     * 
     * @param state the drawing state.
     * @param bgc   the graphics object to draw to.
     */

    private void drawTexture(State state, Graphics bgc) {

        if (texImage == null) {
            return;
        }
        int texImageHeight = texImage.getHeight(state.ch.component);
        int texImageWidth = texImage.getWidth(state.ch.component);

        // Texture planting is switched on only for this method and switched off again at the end.
        state.ch.setTexturePlant(true);

        // Style 5 scales the image to the bbox width, keeping its aspect ratio, then tiles it from
        // the bottom edge upward. The top tile is cut short: bbox 100x250 with a 50x40 image gives
        // 100x80 tiles, ceil(250/80)=4, drawn as 80, 80, 80 and then 10 rows.
        if (texEnvStyle == 5) {
            // Doubles keep the ratio from truncating before the multiply.
            int height = (int) ((double) bbox.width * (double) texImageHeight / (double) texImageWidth);
            Image tex = texImage.getScaledInstance(bbox.width, height, Image.SCALE_DEFAULT);

            texImageWidth = bbox.width;
            texImageHeight = height;
            int texPixels[] = state.getTempPixelBuffer(bbox.width * height);
            PixelGrabber pg = new PixelGrabber(tex, 0, 0, texImageWidth, texImageHeight, texPixels, 0, texImageWidth);
            try {
                pg.grabPixels();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int verticalTileCount = (int) Math.ceil((double) bbox.height / (double) texImageHeight);
            int startRow = bbox.y + bbox.height - 1;
            for (int i = 0; i < verticalTileCount; i++) {
                // When the rows left are fewer than a tile, copy only down to bbox.y inclusive.
                int rowsToCopy = (startRow - bbox.y >= texImageHeight) ? texImageHeight : startRow - bbox.y + 1;
                for (int y = 0; y < rowsToCopy; y++) {
                    for (int x = 0; x < texImageWidth; x++) {
                        // Reads image rows from the last one up, so the image's bottom sits on
                        // startRow and its top is what gets cut.
                        int argb = texPixels[x + ((texImageHeight - 1 - y) * texImageWidth)];
                        // Mode 3 plants the image color with the rectangle's alpha and ignores the
                        // image's own alpha. Other modes write the packed pixel as is.
                        if (texEnvMode == 3) {
                            float a = alpha;
                            float r = ((argb >> 16) & 0xff) / 255f;
                            float g = ((argb >> 8) & 0xff) / 255f;
                            float b = ((argb) & 0xff) / 255f;
                            state.ch.plant(bbox.x + x, startRow - y, 0.0, a, r, g, b);
                        } else {
                            state.ch.plant(bbox.x + x, startRow - y, 0, argb);
                        }
                    }
                }
                startRow -= texImageHeight;
            }

        } else {
            // Other styles stretch the image to the bbox, so the aspect ratio is not kept.
            Image tex = texImage.getScaledInstance(bbox.width, bbox.height, Image.SCALE_DEFAULT);
            int texPixels[] = state.getTempPixelBuffer(bbox.width * bbox.height);
            PixelGrabber pg = new PixelGrabber(tex, 0, 0, bbox.width, bbox.height, texPixels, 0, bbox.width);
            try {
                pg.grabPixels();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            for (int y = 0; y < bbox.height; y++) {
                for (int x = 0; x < bbox.width; x++) {
                    int argb = texPixels[x + (y * bbox.width)];
                    if (texEnvMode == 3) {
                        float a = alpha;
                        float r = ((argb >> 16) & 0xff) / 255f;
                        float g = ((argb >> 8) & 0xff) / 255f;
                        float b = ((argb) & 0xff) / 255f;
                        state.ch.plant(bbox.x + x, bbox.y + y, 0.0, a, r, g, b);
                    } else {
                        state.ch.plant(bbox.x + x, bbox.y + y, 0, argb);
                    }
                }
            }

        }

        state.ch.setTexturePlant(false);
    }

    /**
     * Set the corners for this rectangle.
     * 
     * @param x1 x coordinate of first corner
     * @param y1 y coordinate of first corner
     * @param x2 x coordinate of second corner
     * @param y2 y coordinate of second corner
     */
    public void setCorners(double x1, double y1, double x2, double y2) {
        // Corners may come in any order, since computeScreen takes the min and max. z is always 0.
        world[0].x = x1;
        world[0].y = y1;
        world[0].z = 0;

        world[1].x = x2;
        world[1].y = y2;
        world[1].z = 0;
    }

    /**
     * Sets the color gradient for this rectangle.
     * 
     * @param gradient the color gradient for this rectangle, or null to use the
     *                 standard fill color.
     */
    public void setColorGradient(ColorGradient gradient) {
        // A null gradient only turns gradient fill off. The fields are copied, so later changes to
        // the argument do not reach this shape.
        gradientFill = (gradient != null);
        if (gradient == null) {
            return;
        }
        if (colorGradient == null) {
            colorGradient = new ColorGradient();
        }
        colorGradient.color1 = gradient.color1;
        colorGradient.alpha1 = gradient.alpha1;
        colorGradient.color2 = gradient.color2;
        colorGradient.alpha2 = gradient.alpha2;
        colorGradient.direction = gradient.direction;
    }

    /**
     * Compute normalized screen coordinates and associated bounding boxes for the
     * rectangle. This method is invoked in object->window transformation, using the
     * supplied Channel to invoke utility functions.
     * 
     * @param ch the processing channel
     */
    public void computeScreen(Channel ch) {
        // Snapshots the state's colors, fill mode and texture here. render uses these values, not
        // the state current at draw time.
        super.computeScreen(ch);
        name = ch.state.currentName;
        edgeColor = ch.state.edgecolor;
        fillmode = ch.state.fillmode;
        // Cleared on every call so a texture from an earlier pass does not remain when capability
        // 10 is off.
        texImage = null;
        if (ch.state.capabilities[10]) {
            texImage = ch.state.texImage;
            texEnvMode = ch.state.texEnvMode;
            texEnvStyle = ch.state.texEnvStyle;
        }

        // convert shape points to screen...
        screen[0].set(world[0]);
        ch.trans.Object2Window(screen[0]);
        screen[1].set(world[1]);
        ch.trans.Object2Window(screen[1]);

        zmin = Math.min(screen[0].z, screen[1].z);
        zmax = Math.max(screen[0].z, screen[1].z);

        // Adding 0.5 and truncating rounds non-negative values to the nearest pixel, so 3.6 gives
        // 4.
        int xmin = (int) (Math.min(screen[0].x, screen[1].x) + 0.5);
        int xmax = (int) (Math.max(screen[0].x, screen[1].x) + 0.5);
        int ymin = (int) (Math.min(screen[0].y, screen[1].y) + 0.5);
        int ymax = (int) (Math.max(screen[0].y, screen[1].y) + 0.5);
        // Inclusive bounds: corners at 10 and 20 give width 11.
        bbox.setBounds(xmin, ymin, xmax - xmin + 1, ymax - ymin + 1);

        // if either end lies outside the window in depth, then clip
        clip = (zmin < 0.0 || zmax > 1.0);

    }

    /**
     * Picks the rectangle (i.e. reports if the object intesects the pick rectangle)
     * 
     * @param state    the current graphics state.
     * @param gc       the graphics context to render to
     * @param aperture the pick/selection rectangle
     * @return true if rectangle is selected, false otherwise.
     */
    public boolean pick(State state, Graphics gc, Rectangle aperture) {

        if (clip){
            return false;
        }
        
        // convert bounds to temp rectangle
        Rectangle bounds = state.rt1;
        // Reuses the shared state.rt1 to avoid allocating during picks.
        bounds.setBounds(bbox.x, bbox.y, bbox.width, bbox.height);

        // clip the bounds
        Rectangle clippedBounds = state.ApplyClip(clipRect, bounds);

        // return true if the pick rectangle intersects the clipped bounds
        return aperture.intersects(clippedBounds);

    }

}
