package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Vector;

/**
 * The rendering state of a channel: current colours, fill and line settings, text settings, the
 * enabled capabilities and scratch objects that the primitives share to avoid allocation.
 * <p>
 * Capability indices: 0 automatic normals, 1 back-face culling, 3 lighting, 8 and 9 fills that
 * include their edges, 10 texturing, 11 text shadow, 12 alpha blending, 13 line anti-aliasing,
 * 14 text anti-aliasing, 16 depth bias, 17 straight wide lines without anti-aliasing, 19 light 0.
 * </p>
 */
public class State implements Cloneable {
    public static final int CAPABILITY_COUNT = 32;

    public Channel ch;
    public boolean[] capabilities = new boolean[CAPABILITY_COUNT];

    // colours and fill
    public Color color = Color.black;
    public float alpha = 1.0f;
    public Color edgecolor = Color.black;
    public Color shadowColor = Color.gray;
    public int fillmode = 3;
    public int lineWidth = 1;
    public int[] stipplePattern;
    public int lineCapStyle = 0;
    public int lineJoinStyle = 1;
    public int winding = 0;
    public int shadeModel = 1;
    public boolean edgeFlag = true;
    public Point4 normal = new Point4(0, 0, 1, 0);
    public Point4 extrusionVector = new Point4(0, 0, 0, 0);

    // texture
    public Image texImage;
    public int texEnvMode;
    public int texEnvStyle;

    // text
    public Font font = new Font("Dialog", Font.PLAIN, 12);
    public int halign = 0;
    public int valign = 2;
    public int shadowOffsetX = 2;
    public int shadowOffsetY = 2;
    public float shadowSoftness = 1.0f;
    public Color rasterBackgroundColor;
    public Color rasterBackgroundEdgeColor;
    public Object affineTransform;
    public Image textBuffer;
    public double[] tempTextWidth;
    double[] infoBuffer;

    // markers
    public int markerType = 0;
    public int markerSize = 8;
    public Vector customMarkers = new Vector();

    // lighting, fill patterns and the software rasteriser
    public Appearance appearance = new Appearance();
    public LightManager lightMgr = new LightManager();
    public FillPattern fillPattern = new FillPattern();
    public ScanConvert scanConvert = new ScanConvert();

    // selection
    public Object currentName;

    // scratch objects
    public Point4 pt1 = new Point4(), pt2 = new Point4(), pt3 = new Point4(), pt4 = new Point4(),
            pt5 = new Point4(), pt6 = new Point4();
    public Point4[] ptArray = {new Point4(), new Point4(), new Point4(), new Point4(), new Point4(),
            new Point4(), new Point4(), new Point4()};
    public Rectangle rt1 = new Rectangle();
    public int[] scratchInt = new int[0];
    public int[] scratchInt2 = new int[0];
    private int[] tempPixelBuffer = new int[0];

    public State(Channel ch) {
        this.ch = ch;
        capabilities[0] = true;
    }

    /** A copy of the attribute values, used by glPushAttrib; scratch objects stay shared. */
    State copyAttributes() {
        try {
            State s = (State) super.clone();
            s.capabilities = capabilities.clone();
            s.normal = normal.copy();
            s.extrusionVector = extrusionVector.copy();
            return s;
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    /** Puts back the attribute values saved by copyAttributes. */
    void restoreAttributes(State s) {
        capabilities = s.capabilities;
        color = s.color;
        alpha = s.alpha;
        edgecolor = s.edgecolor;
        shadowColor = s.shadowColor;
        fillmode = s.fillmode;
        lineWidth = s.lineWidth;
        stipplePattern = s.stipplePattern;
        lineCapStyle = s.lineCapStyle;
        lineJoinStyle = s.lineJoinStyle;
        winding = s.winding;
        shadeModel = s.shadeModel;
        edgeFlag = s.edgeFlag;
        normal = s.normal;
        extrusionVector = s.extrusionVector;
        texImage = s.texImage;
        texEnvMode = s.texEnvMode;
        texEnvStyle = s.texEnvStyle;
        font = s.font;
        halign = s.halign;
        valign = s.valign;
        shadowOffsetX = s.shadowOffsetX;
        shadowOffsetY = s.shadowOffsetY;
        shadowSoftness = s.shadowSoftness;
        rasterBackgroundColor = s.rasterBackgroundColor;
        rasterBackgroundEdgeColor = s.rasterBackgroundEdgeColor;
        markerType = s.markerType;
        markerSize = s.markerSize;
    }

    /** Software rendering plants pixels through the channel instead of drawing with Graphics. */
    public boolean isSoftwareRender() {
        return ch != null && ch.getBackbufferId() == -1;
    }

    public void Normal(double x, double y, double z) {
        normal.set(x, y, z, 0);
    }

    public void reallocScratchInt(int n) {
        if (scratchInt.length < n) {
            scratchInt = new int[n];
            scratchInt2 = new int[n];
        }
    }

    public int[] getTempPixelBuffer(int n) {
        if (tempPixelBuffer.length < n)
            tempPixelBuffer = new int[n];
        return tempPixelBuffer;
    }

    double[] getInfoBuffer(int lines) {
        if (infoBuffer == null || infoBuffer.length < 32 + lines)
            infoBuffer = new double[32 + lines];
        return infoBuffer;
    }

    /**
     * Intersects the graphics clip with the world clip rectangle of a primitive. Returns the
     * rectangle to hand to clearWorldClip afterwards.
     */
    public Rectangle applyWorldClip(Graphics g, Rectangle clipRect) {
        if (clipRect == null || g == null)
            return null;
        Shape old = g.getClip();
        Rectangle saved = old == null ? null : old.getBounds();
        g.clipRect(clipRect.x, clipRect.y, clipRect.width, clipRect.height);
        return saved;
    }

    /** Undoes applyWorldClip. */
    public void clearWorldClip(Graphics g, Rectangle clipRect, Rectangle originalClip) {
        if (clipRect == null || g == null)
            return;
        g.setClip(originalClip);
    }

    /** Returns bounds cut to clipRect (bounds itself, changed in place), or bounds when there is no clip. */
    public Rectangle ApplyClip(Rectangle clipRect, Rectangle bounds) {
        if (clipRect != null)
            Rectangle.intersect(bounds, clipRect, bounds);
        return bounds;
    }
}
