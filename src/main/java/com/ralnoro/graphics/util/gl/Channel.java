package com.ralnoro.graphics.util.gl;

import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

/**
 * A drawing channel with an OpenGL-like immediate-mode interface, rendered with Java 2D into the
 * Graphics handed to setSingleBufferGraphics. Each primitive (glBegin..glEnd block, glRect,
 * gl2DText, glWedge) is mapped through the current model-view and projection matrices and the
 * viewport, and is drawn at once with the current state; later primitives cover earlier ones (there
 * is no depth buffer), except that the polygons of one glBegin block are drawn from the farthest to
 * the nearest.
 * <p>
 * glBegin modes: 1 a line strip, 2 polygons (glBound closes one polygon and starts the next),
 * 3 polygons extruded along the extrusion vector into solids, 4 markers of the current marker
 * type and size. Polygon modes (glPolygonMode): 1 points,
 * 2 outline, 3 fill, 4 fill and outline in the edge colour, 5 nothing, 6 hatch.
 * </p>
 * <p>
 * In selection mode (beginSelect..endSelect) nothing is drawn; every primitive that meets the pick
 * aperture adds a hit record to the selection buffer: the record length (1 + the number of names)
 * followed by the names on the name stack. In feedback mode (beginFeedback..endFeedback) nothing is
 * drawn and the window bounds of the primitives are collected.
 * </p>
 */
public class Channel {
    /** Marker types from this value up name the custom markers, the first being CUSTOM_MARKER_BASE + 1. */
    public static final int CUSTOM_MARKER_BASE = 150;

    public State state;
    public TransInfo trans = new TransInfo();
    public Component component;
    /** The software render buffers (created when first planted into). */
    public Image[] backbuffer;
    public int currentBuffer;

    private Graphics graphics;
    private Graphics scratchGraphics;
    private final Stack attribStack = new Stack();
    private final Stack nameStack = new Stack();
    private Rectangle worldClip;

    private int beginMode = -1;
    private VertexSet current;
    /** The polygons of the current glBegin block, drawn at glEnd from the farthest to the nearest. */
    private final List blockPrimitives = new ArrayList();

    private boolean selecting;
    private Rectangle aperture;
    private Stack selectBuffer;
    private final List hitStarts = new ArrayList();
    private final List hitDepths = new ArrayList();

    private boolean feedback;
    private final List feedbackBounds = new ArrayList();

    private RasterTextJava2 textMeasurer;
    private int pixelType = 3;
    private boolean texturePlant;
    private double maxDepthSlope;
    private int depthTestAlgorithm;
    private float polygonOffsetFactor, polygonOffsetUnits;

    public Channel(Component component, int bufferCount) {
        this.component = component;
        this.backbuffer = new Image[Math.max(bufferCount, 1)];
        state = new State(this);
    }

    public Channel() {
        this(null, 1);
    }

    public State getState() {
        return state;
    }

    // ---- the drawing surface ---------------------------------------------------------------------

    /**
     * Directs drawing to g (null stops drawing). The surface height stays as updateChannel set it:
     * the cells of a matrix share their graph's channel, each drawing into its own Graphics.
     */
    public void setSingleBufferGraphics(Graphics g) {
        graphics = g;
    }

    public Graphics getGraphics() {
        return graphics;
    }

    /** 0: primitives are drawn with Graphics; -1 would mean software rendering into the backbuffer. */
    public int getBackbufferId() {
        return 0;
    }

    private BufferedImage backbufferImage() {
        int w = trans.getViewportWidth(), h = trans.getViewportHeight();
        Image b = backbuffer[currentBuffer];
        if (!(b instanceof BufferedImage) || b.getWidth(null) < w || b.getHeight(null) < h) {
            b = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            backbuffer[currentBuffer] = b;
        }
        return (BufferedImage) b;
    }

    public Graphics getBackbufferGC() {
        return backbufferImage().getGraphics();
    }

    /** The backbuffer is the memory image itself, so there is nothing to copy back. */
    public void updateMemoryImage(int x, int y, int w, int h) {
    }

    public void plant(int x, int y, double z, int argb) {
        BufferedImage b = backbufferImage();
        if (x >= 0 && y >= 0 && x < b.getWidth() && y < b.getHeight())
            b.setRGB(x, y, argb);
    }

    /** Blends the colour (r, g, b) with opacity a over the backbuffer pixel. */
    public void plant(int x, int y, double z, float a, float r, float g, float b) {
        BufferedImage img = backbufferImage();
        if (x < 0 || y < 0 || x >= img.getWidth() || y >= img.getHeight())
            return;
        int old = img.getRGB(x, y);
        a = Math.max(0, Math.min(1, a));
        int or = (old >> 16) & 0xff, og = (old >> 8) & 0xff, ob = old & 0xff;
        int nr = Math.round(r * 255 * a + or * (1 - a));
        int ng = Math.round(g * 255 * a + og * (1 - a));
        int nb = Math.round(b * 255 * a + ob * (1 - a));
        img.setRGB(x, y, 0xff000000 | (nr << 16) | (ng << 8) | nb);
    }

    public void setPixelType(int type) {
        pixelType = type;
    }

    public void setTexturePlant(boolean trueOrFalse) {
        texturePlant = trueOrFalse;
    }

    public void setMaxDepthSlope(double slope) {
        maxDepthSlope = slope;
    }

    public void setDepthTestAlgorithm(int algorithm) {
        depthTestAlgorithm = algorithm;
    }

    private Graphics scratch() {
        if (scratchGraphics == null)
            scratchGraphics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics();
        return scratchGraphics;
    }

    // ---- attributes --------------------------------------------------------------------------

    public void glEnable(int capability) {
        state.capabilities[capability] = true;
    }

    public void glDisable(int capability) {
        state.capabilities[capability] = false;
    }

    public boolean glIsEnabled(int capability) {
        return state.capabilities[capability];
    }

    public void glColor(Color c) {
        state.color = c;
        state.alpha = c == null ? 1.0f : c.getAlpha() / 255f;
    }

    public void glColor(double r, double g, double b) {
        glColor(new Color((float) r, (float) g, (float) b));
    }

    public void glEdgeColor(Color c) {
        state.edgecolor = c;
    }

    public void glPolygonMode(int mode) {
        state.fillmode = mode;
    }

    public void glLineWidth(float width) {
        state.lineWidth = Math.max(0, Math.round(width));
    }

    /**
     * Sets the line stipple: each bit of the 16-bit pattern, from the lowest, covers factor pixels,
     * drawn where the bit is set. A pattern of all ones (or zero) is a solid line.
     */
    public void glLineStipple(int factor, short pattern) {
        int p = pattern & 0xffff;
        if (p == 0xffff || p == 0) {
            state.stipplePattern = null;
            return;
        }
        List runs = new ArrayList();
        int f = Math.max(factor, 1);
        int run = 0;
        boolean on = (p & 1) != 0;
        for (int i = 0; i < 16; i++) {
            boolean bit = ((p >> i) & 1) != 0;
            if (bit != on) {
                runs.add(Integer.valueOf(on ? run : -run));
                run = 0;
                on = bit;
            }
            run += f;
        }
        runs.add(Integer.valueOf(on ? run : -run));
        int[] r = new int[runs.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = ((Integer) runs.get(i)).intValue();
        state.stipplePattern = r;
    }

    /** 0 butt ends, 1 round ends. */
    public void lineCapStyle(int style) {
        state.lineCapStyle = style;
    }

    public void glEdgeFlag(boolean flag) {
        state.edgeFlag = flag;
    }

    public void glNormal(double x, double y, double z) {
        state.Normal(x, y, z);
    }

    /** 0 counter-clockwise front faces, 1 clockwise. */
    public void glFrontFace(int winding) {
        state.winding = winding;
    }

    public void glShadeModel(int model) {
        state.shadeModel = model;
    }

    public void glTexImage2D(Image image) {
        state.texImage = image;
    }

    /** Parameter 1 sets the texture mode (2 decal, 3 modulate), parameter 2 the placement style. */
    public void glTexEnv(int target, int parameter, int value) {
        if (parameter == 1)
            state.texEnvMode = value;
        else if (parameter == 2)
            state.texEnvStyle = value;
    }

    public void glLight(int light, int parameter, double[] values) {
        state.lightMgr.setLight(parameter, values);
    }

    public void glPolygonOffset(float factor, float units) {
        polygonOffsetFactor = factor;
        polygonOffsetUnits = units;
    }

    public void setExtrusionVector(double x, double y, double z) {
        state.extrusionVector.set(x, y, z, 0);
    }

    public void setShadowColor(Color c) {
        state.shadowColor = c;
    }

    public void setShadowOffset(int x, int y) {
        state.shadowOffsetX = x;
        state.shadowOffsetY = y;
    }

    public void setShadowSoftness(float softness) {
        state.shadowSoftness = softness;
    }

    public void setRasterBackgroundColor(Color c) {
        state.rasterBackgroundColor = c;
    }

    public Color getRasterBackgroundColor() {
        return state.rasterBackgroundColor;
    }

    public void setMarkerType(int type) {
        state.markerType = type;
    }

    public void setMarkerSize(int size) {
        state.markerSize = size;
    }

    /** Registers a custom marker and returns the marker type that draws it. */
    public int addCustomMarker(CustomMarkerInterface marker) {
        state.customMarkers.addElement(marker);
        return CUSTOM_MARKER_BASE + state.customMarkers.size();
    }

    /** Saves the attributes and the world clip; glPopAttrib puts them back. */
    public void glPushAttrib(int mask) {
        attribStack.push(new Object[] {state.copyAttributes(), worldClip});
    }

    public void glPopAttrib() {
        if (attribStack.isEmpty())
            return;
        Object[] saved = (Object[]) attribStack.pop();
        state.restoreAttributes((State) saved[0]);
        worldClip = (Rectangle) saved[1];
    }

    /**
     * Limits drawing to the window area covered by the box (object coordinates, mapped with the
     * current transform). null removes the limit.
     */
    public void setClipBounds(Bbox box) {
        if (box == null) {
            worldClip = null;
            return;
        }
        Rectangle r = null;
        Point4 p = new Point4();
        for (int i = 0; i < 8; i++) {
            p.set((i & 1) == 0 ? box.xmin : box.xmax, (i & 2) == 0 ? box.ymin : box.ymax,
                    (i & 4) == 0 ? box.zmin : box.zmax, 1);
            trans.Object2Window(p);
            Rectangle pr = new Rectangle((int) Math.floor(p.x), (int) Math.floor(p.y), 1, 1);
            r = r == null ? pr : r.union(pr);
        }
        worldClip = r;
    }

    Rectangle getWorldClipRect() {
        return worldClip == null ? null : new Rectangle(worldClip);
    }

    // ---- transformation ------------------------------------------------------------------------

    public void glViewport(int x, int y, int width, int height) {
        trans.viewport(x, y, width, height);
    }

    public void glOrtho(double left, double right, double bottom, double top, double near, double far) {
        trans.ortho(left, right, bottom, top, near, far);
    }

    public void glOblique(double left, double right, double bottom, double top, double near, double far,
            double factor, double angle) {
        trans.oblique(left, right, bottom, top, near, far, factor, angle);
    }

    public void gluPerspective(double fovy, double aspect, double near, double far) {
        trans.perspective(fovy, aspect, near, far);
    }

    /**
     * Loads the viewing transform: the camera looks at (x, y, z) from distance away, turned by
     * azimuth and incline and twisted by twist (degrees).
     */
    public void gluLookAt(double x, double y, double z, double distance, double azimuth, double incline,
            double twist) {
        trans.polarView(x, y, z, distance, azimuth, incline, twist);
    }

    public void glLoadIdentity() {
        trans.loadIdentity();
    }

    public void glPushMatrix() {
        trans.pushMatrix();
    }

    public void glPopMatrix() {
        trans.popMatrix();
    }

    public void glTranslate(double x, double y, double z) {
        trans.translate(x, y, z);
    }

    public void glRotate(double angle, double x, double y, double z) {
        trans.rotate(angle, x, y, z);
    }

    public void glScale(double x, double y, double z) {
        trans.scale(x, y, z);
    }

    /** Copies the current model-view matrix (row major) into matrix. */
    public void glGetMatrix(double[] matrix) {
        trans.getMatrix(matrix);
    }

    /** Parameter 0 returns the viewport {x, y, width, height}; any other the model-view matrix. */
    public double[] glGetDoublev(int parameter) {
        if (parameter == 0)
            return trans.getViewport();
        double[] m = new double[16];
        trans.getMatrix(m);
        return m;
    }

    /** Maps object coordinates to window coordinates (x, y in pixels, z in 0..1). */
    public void gluProject(double[] object, double[] window) {
        Point4 p = new Point4(object[0], object[1], object.length > 2 ? object[2] : 0, 1);
        trans.Object2Window(p);
        window[0] = p.x;
        window[1] = p.y;
        if (window.length > 2)
            window[2] = p.z;
    }

    /** Maps window coordinates back to object coordinates. */
    public void gluUnProject(double[] window, double[] object) {
        Point4 p = new Point4(window[0], window[1], window.length > 2 ? window[2] : 0, 1);
        trans.Window2Object(p);
        object[0] = p.x;
        object[1] = p.y;
        if (object.length > 2)
            object[2] = p.z;
    }

    // ---- primitives ----------------------------------------------------------------------------

    public void glBegin(int mode) {
        beginMode = mode;
        current = newVertexSet(mode);
    }

    private VertexSet newVertexSet(int mode) {
        switch (mode) {
        case 2:
        case 3:
            return new J3PolygonJava2();
        case 4:
            return new MarkerSet();
        default:
            return new J3LineJava2();
        }
    }

    public void glVertex(double x, double y) {
        glVertex(x, y, 0);
    }

    public void glVertex(double x, double y, double z) {
        if (current != null)
            current.vertex(this, x, y, z);
    }

    /** Ends the current polygon and starts the next one of the same glBegin block. */
    public void glBound() {
        if (current != null) {
            finish(current);
            current = newVertexSet(beginMode);
        }
    }

    public void glEnd() {
        if (current != null)
            finish(current);
        current = null;
        beginMode = -1;
        for (int i = 0; i < blockPrimitives.size(); i++)
            ((Primitive) blockPrimitives.get(i)).computeScreen(this);
        Collections.sort(blockPrimitives, new Comparator() {
            public int compare(Object a, Object b) {
                return Double.compare(((Primitive) b).getDepth(), ((Primitive) a).getDepth());
            }
        });
        for (int i = 0; i < blockPrimitives.size(); i++)
            render((Primitive) blockPrimitives.get(i));
        blockPrimitives.clear();
    }

    /** Ends a vertex set: polygons wait for glEnd, other sets are drawn at once. */
    private void finish(VertexSet s) {
        if (s.vertexCount == 0)
            return;
        s.end(this);
        Point4 e = state.extrusionVector;
        if (beginMode == 3 && s instanceof J3Polygon && (e.x != 0 || e.y != 0 || e.z != 0)) {
            Primitive[] parts = ((J3Polygon) s).extrude(state);
            for (int i = 0; i < parts.length; i++)
                blockPrimitives.add(parts[i]);
        } else if (beginMode == 2 || beginMode == 3) {
            blockPrimitives.add(s);
        } else {
            draw(s);
        }
    }

    /** Maps the primitive to the window and draws it (or picks it, or collects its bounds). */
    void draw(Primitive p) {
        p.computeScreen(this);
        render(p);
    }

    private void render(Primitive p) {
        Graphics g = (selecting || feedback) ? scratch() : graphics;
        if (g != null)
            p.render(state, g);
    }

    /** Draws the rectangle with corners (x1, y1) and (x2, y2) in the z = 0 plane. */
    public void glRect(double x1, double y1, double x2, double y2) {
        J3RectangleJava2 r = new J3RectangleJava2();
        r.setCorners(x1, y1, x2, y2);
        r.color = state.color;
        r.alpha = state.alpha;
        draw(r);
    }

    /**
     * Draws the rectangle filled with a gradient from color1 (opacity alpha1) to color2 (alpha2);
     * direction 0 is horizontal, 1 vertical, 2 and 3 diagonal (see ColorGradient).
     */
    public void glRect(double x1, double y1, Color color1, float alpha1, double x2, double y2, Color color2,
            float alpha2, int direction) {
        J3RectangleJava2 r = new J3RectangleJava2();
        r.setCorners(x1, y1, x2, y2);
        r.color = color1;
        r.alpha = alpha1;
        ColorGradient g = new ColorGradient(color1, color2, direction);
        g.alpha1 = alpha1;
        g.alpha2 = alpha2;
        r.setColorGradient(g);
        draw(r);
    }

    /**
     * Draws a ring segment (a pie wedge when innerRadius is 0) around (x, y) from startAngle over
     * extentAngle degrees, and returns its outline in window coordinates.
     */
    public java.awt.Shape glWedge(double x, double y, double innerRadius, double outerRadius, double startAngle,
            double extentAngle) {
        J3PolygonJava2 p = new J3PolygonJava2();
        int steps = Math.max(2, (int) Math.ceil(Math.abs(extentAngle) / 5));
        for (int i = 0; i <= steps; i++) {
            double a = Math.toRadians(startAngle + extentAngle * i / steps);
            p.vertex(this, x + outerRadius * Math.cos(a), y + outerRadius * Math.sin(a), 0);
        }
        if (innerRadius > 0) {
            for (int i = steps; i >= 0; i--) {
                double a = Math.toRadians(startAngle + extentAngle * i / steps);
                p.vertex(this, x + innerRadius * Math.cos(a), y + innerRadius * Math.sin(a), 0);
            }
        } else {
            p.vertex(this, x, y, 0);
        }
        p.end(this);
        draw(p);
        return new Polygon(p.xpoints, p.ypoints, p.vertexCount);
    }

    // ---- text ----------------------------------------------------------------------------------

    public void glSelect2DFont(Font font) {
        if (font != null)
            state.font = font;
    }

    /** Horizontal 0 left, 1 centre, 2 right; vertical 0 top, 1 centre, 2 baseline, 3 bottom. */
    public void glTextAlign(int horizontal, int vertical) {
        state.halign = horizontal;
        state.valign = vertical;
    }

    public void glAlignment(int horizontal, int vertical) {
        glTextAlign(horizontal, vertical);
    }

    public void gl2DText(String s, double x, double y, double z) {
        gl2DText(s, x, y, z, 0);
    }

    /** Draws s at (x, y, z) turned by angle degrees, aligned as set by glTextAlign. */
    public void gl2DText(String s, double x, double y, double z, int angle) {
        if (s == null)
            return;
        RasterTextJava2 t = new RasterTextJava2(state, s, x, y, z, angle, state.rasterBackgroundColor,
                state.rasterBackgroundEdgeColor);
        t.setFont(state.font);
        draw(t);
    }

    private RasterTextJava2 measurer() {
        if (textMeasurer == null)
            textMeasurer = new RasterTextJava2(state);
        textMeasurer.setFont(state.font);
        textMeasurer.shadowEnabled = state.capabilities[11];
        textMeasurer.shadowOffsetX = state.shadowOffsetX;
        textMeasurer.shadowOffsetY = state.shadowOffsetY;
        return textMeasurer;
    }

    /** Width of the widest line of s in the current font, in object units. */
    public double glGetTextWidth(String s) {
        return measurer().getWidth(state, graphics, state.font, s == null ? "" : s);
    }

    /** Height of one line of the current font, in object units. */
    public double glGetTextHeight() {
        return measurer().getHeight(state, graphics, state.font);
    }

    /** Height of all the lines of s, in object units. */
    public double glGetTextHeight(String s) {
        return measurer().getHeight(state, graphics, state.font, s == null ? "" : s);
    }

    public double glGetTextAscent() {
        return measurer().getAscent(state, graphics, state.font);
    }

    /** The object-space box of s drawn at (x, y, z) turned by angle degrees. */
    public void glGetText2DBbox(String s, double x, double y, double z, int angle, Bbox box) {
        measurer().getBBox(s == null ? "" : s, x, y, z, angle, box, state, graphics);
    }

    // ---- names, selection and feedback ----------------------------------------------------------

    public void glPushName(Object name) {
        nameStack.push(name);
        state.currentName = name;
    }

    public void glPopName() {
        if (!nameStack.isEmpty())
            nameStack.pop();
        state.currentName = nameStack.isEmpty() ? null : nameStack.peek();
    }

    /** Replaces the top of the name stack (or pushes when it is empty). */
    public void glLoadName(Object name) {
        if (!nameStack.isEmpty())
            nameStack.pop();
        glPushName(name);
    }

    /** Starts selection: primitives meeting the aperture (window coordinates) are recorded, not drawn. */
    public void beginSelect(Rectangle pickAperture) {
        selecting = true;
        aperture = new Rectangle(pickAperture);
        selectBuffer = new Stack();
        hitStarts.clear();
        hitDepths.clear();
    }

    /** Ends selection and returns the selection buffer. */
    public Stack endSelect() {
        selecting = false;
        return selectBuffer;
    }

    /** The positions in the selection buffer where the hit records start. */
    public int[] getHitStarts() {
        int[] r = new int[hitStarts.size()];
        for (int i = 0; i < r.length; i++)
            r[i] = ((Integer) hitStarts.get(i)).intValue();
        return r;
    }

    /** The depth (window z, larger is farther) of each hit. */
    public double getHitDepth(int hit) {
        return ((Double) hitDepths.get(hit)).doubleValue();
    }

    boolean isSelecting() {
        return selecting;
    }

    Rectangle getPickAperture() {
        return aperture;
    }

    void recordHit(double depth) {
        hitStarts.add(Integer.valueOf(selectBuffer.size()));
        hitDepths.add(Double.valueOf(depth));
        selectBuffer.push(Integer.valueOf(nameStack.size() + 1));
        for (int i = 0; i < nameStack.size(); i++)
            selectBuffer.push(nameStack.elementAt(i));
    }

    /** Starts feedback: the window bounds of the primitives are collected, nothing is drawn. */
    public void beginFeedback() {
        feedback = true;
        feedbackBounds.clear();
    }

    /** Ends feedback and returns, for each primitive, its window bounds and the names then current. */
    public List endFeedback() {
        feedback = false;
        return new ArrayList(feedbackBounds);
    }

    boolean isFeedback() {
        return feedback;
    }

    void addFeedback(Rectangle bounds) {
        feedbackBounds.add(new Object[] {new Rectangle(bounds), nameStack.clone()});
    }

    /** Points drawn as markers of the current type and size. */
    static class MarkerSet extends VertexSet {
        int markerType;
        int size;
        Color edgeColor;

        void computeScreen(Channel ch) {
            super.computeScreen(ch);
            markerType = ch.state.markerType;
            size = ch.state.markerSize;
            edgeColor = ch.state.edgecolor;
            if (size > 1)
                bbox.setBounds(bbox.x - size / 2, bbox.y - size / 2, bbox.width + size, bbox.height + size);
        }

        public void render(State state, Graphics g) {
            if (clip || g == null)
                return;
            Rectangle orig = state.applyWorldClip(g, clipRect);
            if (!doPick(state, g) && !doFeedback(state, g)) {
                for (int i = 0; i < vertexCount; i++) {
                    Color c = colorPerVertex[i];
                    if (markerType <= CUSTOM_MARKER_BASE) {
                        Markers.draw(g, c, edgeColor, markerType, size, xpoints[i], ypoints[i]);
                    } else if (markerType - CUSTOM_MARKER_BASE <= state.customMarkers.size()) {
                        CustomMarkerInterface m = (CustomMarkerInterface) state.customMarkers
                                .elementAt(markerType - CUSTOM_MARKER_BASE - 1);
                        g.setColor(c);
                        m.paint(g, c, edgeColor, xpoints[i] - (size - 1) / 2, ypoints[i] - (size - 1) / 2, size, size);
                    }
                }
            }
            state.clearWorldClip(g, clipRect, orig);
        }

        public boolean pick(State state, Graphics g, Rectangle aperture) {
            return !clip && aperture.intersects(bbox);
        }
    }
}
