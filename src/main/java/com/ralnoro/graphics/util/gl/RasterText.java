package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.awt.image.PixelGrabber;
import java.util.Vector;

/**
 * Text drawn at a point of the scene, in window-aligned (raster) form. The string may hold several
 * lines separated by newlines. halign is 0 left, 1 centre, 2 right; valign is 0 top, 1 centre,
 * 2 baseline, 3 bottom. The measuring and drawing are done by the Java 2D subclass.
 */
abstract class RasterText extends Shape {
    Font font;
    Vector stringVector = new Vector();
    int textLines;
    /** Width of each line in pixels; null until measured. */
    double[] textWidth;
    double maxTextWidth;
    int halign = 0;
    int valign = 2;
    /** Position in object coordinates and, after computeScreen, in window coordinates. */
    Point4 position = new Point4();
    Point4 screen = new Point4();
    Color backgroundColor;
    Color backgroundEdgeColor;
    Color shadowColor = Color.gray;
    /** Size of the last software-rendered block. */
    int width, height;
    /** The nine offsets and weights of the soft shadow copies. */
    int[] shadowJitterX = {-1, 0, 1, -1, 0, 1, -1, 0, 1};
    int[] shadowJitterY = {-1, -1, -1, 0, 0, 0, 1, 1, 1};
    double[] shadowShade = {1, 2, 1, 2, 4, 2, 1, 2, 1};

    public void setString(String s) {
        stringVector = makeMultiLine(s, stringVector);
        textLines = stringVector.size();
        textWidth = null;
    }

    public void setPosition(double x, double y, double z) {
        position.set(x, y, z, 1);
    }

    public void setFont(Font font) {
        this.font = font;
        textWidth = null;
    }

    public void setAngle(int angleInDegrees) {
    }

    public void setBackgroundColor(Color c) {
        backgroundColor = c;
    }

    public void setBackgroundEdgeColor(Color c) {
        backgroundEdgeColor = c;
    }

    /** Splits s at newlines into v (cleared first, or new when null). */
    static Vector makeMultiLine(String s, Vector v) {
        if (v == null)
            v = new Vector();
        v.removeAllElements();
        if (s == null)
            return v;
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                v.addElement(s.substring(start, i));
                start = i + 1;
            }
        }
        v.addElement(s.substring(start));
        return v;
    }

    double[] getInfoBuffer(State state, int lines) {
        return state.getInfoBuffer(lines);
    }

    int getShadowAdditionalWidth() {
        return shadowEnabled ? Math.abs(shadowOffsetX) + 2 : 0;
    }

    int getShadowAdditionalHeight() {
        return shadowEnabled ? Math.abs(shadowOffsetY) + 2 : 0;
    }

    /** Copies the top left w by h pixels of image into pixels. */
    static void grabPixels(Image image, int w, int h, int[] pixels) {
        PixelGrabber pg = new PixelGrabber(image, 0, 0, w, h, pixels, 0, w);
        try {
            pg.grabPixels();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Plants a block of ARGB pixels at (left, top) through the channel. */
    static void plantPixels(State state, int[] pixels, int left, int top, double z, int w, int h, float alpha) {
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                int argb = pixels[x + y * w];
                state.ch.plant(left + x, top + y, z, alpha, ((argb >> 16) & 0xff) / 255f,
                        ((argb >> 8) & 0xff) / 255f, (argb & 0xff) / 255f);
            }
    }

    void computeScreen(Channel ch) {
        super.computeScreen(ch);
        State state = ch.getState();
        screen.set(position);
        ch.trans.Object2Window(screen);
        color = state.color;
        alpha = state.alpha;
        if (font == null)
            setFont(state.font);
        halign = state.halign;
        valign = state.valign;
        shadowEnabled = state.capabilities[11];
        shadowOffsetX = state.shadowOffsetX;
        shadowOffsetY = state.shadowOffsetY;
        shadowColor = state.shadowColor;
        textWidth = null;
    }

    double getDepth() {
        return screen.z;
    }

    public Point4 getScreenCenter() {
        return screen;
    }

    public void render(State state, Graphics g) {
        if (clip || g == null || textLines == 0)
            return;
        Rectangle orig = state.applyWorldClip(g, clipRect);
        if (state.ch != null && state.ch.isFeedback()) {
            // The window bounds of the text, measured as pick measures them, so that feedback (the
            // image map zones of labels) reports where the text is.
            double[] info = computeAlignmentInfo(state, g, (int) screen.x, (int) screen.y);
            if (info != null && info.length > 29)
                bbox.setBounds((int) (info[28] + 0.5), (int) (info[29] + 0.5), (int) (info[2] + 0.5), (int) (info[3] + 0.5));
        }
        if (!doPick(state, g) && !doFeedback(state, g)) {
            double[] info = computeAlignmentInfo(state, g, screen.x, screen.y);
            if (state.isSoftwareRender())
                softwareRender(state, g, color, info);
            else
                render(state, g, color, info);
        }
        state.clearWorldClip(g, clipRect, orig);
    }

    protected abstract double[] computeAlignmentInfo(State state, Graphics bgc, double x, double y);

    public abstract void render(State state, Graphics g, Color color, double[] info);

    protected abstract void softwareRender(State state, Graphics bgc, Color textColor, double[] alignment);

    protected abstract double computeWidths(State state, Vector string, double[] widths, Font font,
            FontRenderContext frc);

    abstract double getWidth(State state, Graphics bgc, Font font, String str);

    abstract double getHeight(State state, Graphics bgc, Font font);

    abstract double getHeight(State state, Graphics bgc, Font font, String str);

    abstract double getAscent(State state, Graphics bgc, Font font);

    abstract double getDescent(State state, Graphics bgc, Font font);

    abstract void getBBox(String str, double x, double y, double z, int angle, Bbox bb, State state, Graphics bgc);
}
