package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.Element;
import com.ralnoro.graphics.util.gtk.IntegerProperty;
import com.ralnoro.graphics.util.gtk.LegendDetail;
import com.ralnoro.graphics.util.gtk.LegendStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;
import com.ralnoro.graphics.util.gtk.SelectDetail;
import com.ralnoro.graphics.util.gtk.StringProperty;

import java.awt.Color;
import java.util.Stack;

/**
 * A legend, drawn with its lower left corner at the origin of its transform (one unit is one
 * pixel). A discrete legend shows one entry per value: a swatch (the marker of markerTypes when
 * that is given, else a box in the colour of colors) and the text of labels, in a row or a
 * column; a property with fewer values than there are entries repeats them. A continuous legend
 * is a colour ramp through the colours of colors, placed at colorPlacementPercentages (fractions
 * of its length; evenly spaced when not given), blended when smooth shading is on: width long
 * when laid out by row, height long otherwise, and one label line thick. The title (after its
 * marker, when that is shown) goes where the style's title position puts it.
 */
public class Legend extends Element {
    public final StringProperty labels = new StringProperty(this, false);
    public final ColorProperty colors = new ColorProperty(this, false);
    public final NumericProperty colorPlacementPercentages = new NumericProperty(this, false);
    public final IntegerProperty markerTypes = new IntegerProperty(this, false);
    public final StringProperty title = new StringProperty(this, false);
    /** The colour of the border's shadow. */
    public final ColorProperty borderColor = new ColorProperty(this, false);
    public final ColorProperty borderLineColor = new ColorProperty(this, false);

    private LegendStyle style = new LegendStyle();
    private int labelingMethod = 1;
    private boolean continuous;
    private boolean layoutByRow;
    private double width = 2;
    private double height = 2;
    private boolean smoothShading;
    private double labelMargin = 4;
    private int entryCount;
    private int labelCount;
    private int colorCount;
    private int markerCount;
    private int placementCount;

    public Legend() {
        super(new Transform());
        borderColor.setValue(Color.gray);
        borderLineColor.setValue(Color.black);
    }

    public void init(AInitAction initAction) {
        super.init(initAction);
        labelCount = count(initAction, labels);
        colorCount = count(initAction, colors);
        markerCount = count(initAction, markerTypes);
        entryCount = Math.max(Math.max(labelCount, colorCount), markerCount);
        if (entryCount < 0)
            entryCount = 1;
        placementCount = count(initAction, colorPlacementPercentages);
    }

    /** The index of entry i in a property of count values: i itself, repeating when there are fewer. */
    private static int index(int i, int count) {
        return count > 0 ? i % count : i;
    }

    private static int count(AInitAction initAction, com.ralnoro.graphics.util.gtk.Property p) {
        if (!p.isConnected())
            return -1;
        initAction.pushValueCount();
        p.init(initAction);
        int n = initAction.getValueCount();
        initAction.popValueCount();
        return n;
    }

    /** 0 draws no labels beside the entries (a colour ramp labelled by an axis); 1 draws them. */
    public void setLabelingMethod(int method) {
        labelingMethod = method;
    }

    public void setContinuous(boolean trueOrFalse) {
        continuous = trueOrFalse;
    }

    /** Lays the entries (or the ramp) out along x when set, along y otherwise. */
    public void setLayoutByRow(boolean trueOrFalse) {
        layoutByRow = trueOrFalse;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getWidth() {
        return width;
    }

    public void setHeight(double height) {
        this.height = height;
    }

    public double getHeight() {
        return height;
    }

    public void setSmoothShading(boolean trueOrFalse) {
        smoothShading = trueOrFalse;
    }

    public boolean isSmoothShading() {
        return smoothShading;
    }

    /** The space between a swatch and its label. */
    public double getLabelMargin() {
        return labelMargin;
    }

    public void setLabelMargin(double margin) {
        labelMargin = margin;
    }

    public LegendStyle getStyle() {
        return style;
    }

    public void setStyle(LegendStyle style) {
        if (style != null)
            this.style = style;
    }

    private String titleText() {
        String t = title.getValue();
        return style.isTitleOn() && t != null && t.length() > 0 ? t : null;
    }

    private String label(int i) {
        if (labelingMethod == 0 || !labels.isConnected())
            return null;
        try {
            return labels.getValue(index(i, labelCount));
        } catch (MissingValueException e) {
            return null;
        }
    }

    /**
     * The measures: {entries width, entries height, swatch height, label width, title height,
     * title width (with its marker), swatch width}. A swatch is square, or twice as wide with shape
     * policy 1.
     */
    private double[] measure(Channel ch) {
        double[] m = new double[7];
        ch.glSelect2DFont(style.getLabelStyle().getFont());
        double line = ch.glGetTextHeight();
        m[2] = Math.max(line, style.getMarkerSize());
        m[6] = style.getShapePolicy() == 1 ? 2 * m[2] : m[2];
        if (continuous) {
            m[0] = layoutByRow ? width : m[2];
            m[1] = layoutByRow ? m[2] : height;
        } else {
            double labelWidth = 0;
            for (int i = 0; i < entryCount; i++) {
                String l = label(i);
                if (l != null)
                    labelWidth = Math.max(labelWidth, ch.glGetTextWidth(l));
            }
            m[3] = labelWidth;
            double entry = m[6] + (labelWidth > 0 ? labelMargin + labelWidth : 0);
            if (layoutByRow) {
                m[0] = entryCount * entry + Math.max(entryCount - 1, 0) * labelMargin;
                m[1] = m[2];
            } else {
                m[0] = entry;
                m[1] = entryCount * m[2] + Math.max(entryCount - 1, 0) * labelMargin / 2;
            }
        }
        String t = titleText();
        if (t != null) {
            ch.glSelect2DFont(style.getTitleStyle().getFont());
            m[4] = ch.glGetTextHeight(t);
            m[5] = ch.glGetTextWidth(t) + (style.isTitleMarkerVisible() ? style.getTitleMarkerSize() + labelMargin : 0);
        }
        return m;
    }

    /**
     * Where things go: {width, height, entries left, entries top, title left, title top}. The title
     * is above the entries for title position 0, below for 1, left of them for 2, right for 3.
     */
    private double[] layout(double[] m) {
        double hm = style.getHorizontalMargin(), vm = style.getVerticalMargin(), gap = labelMargin;
        int position = style.getTitlePosition();
        boolean title = m[5] > 0;
        boolean beside = title && (position == 2 || position == 3);
        double w = 2 * hm + (beside ? m[0] + gap + m[5] : Math.max(m[0], m[5]));
        double h = 2 * vm + (beside ? Math.max(m[1], m[4]) : m[1] + (title ? gap + m[4] : 0));
        double top = h - vm;
        switch (title ? position : 0) {
        case 1:
            return new double[] {w, h, hm, top, (w - m[5]) / 2, vm + m[4]};
        case 2:
            return new double[] {w, h, hm + m[5] + gap, top, hm, top};
        case 3:
            return new double[] {w, h, hm, top, hm + m[0] + gap, top};
        default:
            return new double[] {w, h, hm, top - (title ? m[4] + gap : 0), (w - m[5]) / 2, top};
        }
    }

    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
        Channel ch = (Channel) bBoxAction.getGraphicsContext();
        double[] l = layout(measure(ch));
        Vec3d size = bBoxAction.pt1, center = bBoxAction.pt2;
        size.set(l[0], l[1], 0);
        center.set(l[0] / 2, l[1] / 2, 0);
        bBoxAction.getElementBoundingBox().union(center, size);
    }

    public void render(ABuildAction buildAction) throws MissingValueException {
        Channel ch = BuildAction.castBuildAction(buildAction).getChannel();
        double[] m = measure(ch);
        double[] l = layout(m);
        ch.glPushAttrib(0);
        drawFrame(ch, l[0], l[1]);
        if (continuous)
            drawRamp(ch, l[2], l[3] - m[1], m[0], m[1]);
        else
            drawEntries(ch, l[2], l[3], m);
        String t = titleText();
        if (t != null) {
            double x = l[4];
            if (style.isTitleMarkerVisible()) {
                int size = style.getTitleMarkerSize();
                ch.glLoadName(new LegendDetail(LegendDetail.TITLE_MARKER, -1));
                ch.glColor(style.getTitleStyle().getColor());
                ch.setMarkerType(style.getTitleMarkerId());
                ch.setMarkerSize(size);
                ch.glBegin(4);
                ch.glVertex(x + size / 2.0, l[5] - m[4] / 2, 0);
                ch.glEnd();
                x += size + labelMargin;
            }
            ch.glLoadName(new LegendDetail(LegendDetail.TITLE, -1));
            ch.glSelect2DFont(style.getTitleStyle().getFont());
            ch.glColor(style.getTitleStyle().getColor());
            ch.glTextAlign(0, 0);
            ch.gl2DText(t, x, l[5], 0);
        }
        ch.glPopAttrib();
    }

    private void drawFrame(Channel ch, double w, double h) {
        ch.glPolygonMode(3);
        if (style.isBorderOn() && style.getBorderStyle() == 2) {
            ch.glColor(borderColor.getValue());
            ch.glRect(style.getShadowOffsetX(), -style.getShadowOffsetY(), w + style.getShadowOffsetX(),
                    h - style.getShadowOffsetY());
        }
        if (style.isBackgroundOn()) {
            ch.glColor(style.getBackgroundColor());
            ch.glRect(0, 0, w, h);
        }
        if (style.isBorderOn()) {
            ch.glPolygonMode(2);
            ch.glLineWidth(style.getBorderLineWidth());
            ch.glColor(borderLineColor.getValue());
            ch.glRect(0, 0, w, h);
        }
    }

    /** Draws the ramp of rampWidth by rampHeight from (x0, y0), from the first colour at its start. */
    private void drawRamp(Channel ch, double x0, double y0, double rampWidth, double rampHeight) {
        int n = entryCount;
        double length = layoutByRow ? rampWidth : rampHeight;
        ch.glPolygonMode(3);
        for (int i = 0; i < n; i++) {
            try {
                double p0 = position(i, n), p1 = i + 1 < n ? position(i + 1, n) : 1;
                Color c0 = colors.getValue(index(i, colorCount)), c1 = i + 1 < n ? colors.getValue(index(i + 1, colorCount)) : c0;
                double a = length * p0, b = length * p1;
                ch.glLoadName(new LegendDetail(LegendDetail.ENTRY, i));
                if (smoothShading) {
                    // A vertical gradient runs from its first colour at the top.
                    if (layoutByRow)
                        ch.glRect(x0 + a, y0, c0, c0.getAlpha() / 255f, x0 + b, y0 + rampHeight, c1, c1.getAlpha() / 255f, 0);
                    else
                        ch.glRect(x0, y0 + a, c1, c1.getAlpha() / 255f, x0 + rampWidth, y0 + b, c0, c0.getAlpha() / 255f, 1);
                } else {
                    ch.glColor(c0);
                    if (layoutByRow)
                        ch.glRect(x0 + a, y0, x0 + b, y0 + rampHeight);
                    else
                        ch.glRect(x0, y0 + a, x0 + rampWidth, y0 + b);
                }
            } catch (MissingValueException e) {
            }
        }
    }

    private double position(int i, int n) throws MissingValueException {
        if (colorPlacementPercentages.isConnected() && i < placementCount)
            return colorPlacementPercentages.getValue(i);
        return n <= 1 ? 0 : (double) i / (n - 1);
    }

    /** Draws the entries from the top left point (x0, top). */
    private void drawEntries(Channel ch, double x0, double top, double[] m) {
        double s = m[2], sw = m[6];
        double entry = sw + (m[3] > 0 ? labelMargin + m[3] : 0);
        ch.glSelect2DFont(style.getLabelStyle().getFont());
        for (int i = 0; i < entryCount; i++) {
            double x = layoutByRow ? x0 + i * (entry + labelMargin) : x0;
            double y = layoutByRow ? top - s : top - (i + 1) * s - i * labelMargin / 2;
            ch.glLoadName(new LegendDetail(LegendDetail.ENTRY, i));
            try {
                Color c = colors.getValue(index(i, colorCount));
                if (markerTypes.isConnected() || markerTypes.getValue() != 0) {
                    ch.glColor(c);
                    if (style.getMarkerEdgeColor() != null)
                        ch.glEdgeColor(style.getMarkerEdgeColor());
                    ch.setMarkerType(markerTypes.getValue(index(i, markerCount)));
                    ch.setMarkerSize((int) Math.round(s * 0.8));
                    ch.glBegin(4);
                    ch.glVertex(x + sw / 2, y + s / 2, 0);
                    ch.glEnd();
                } else {
                    ch.glPolygonMode(4);
                    ch.glColor(c);
                    ch.glEdgeColor(style.getMarkerEdgeColor() != null ? style.getMarkerEdgeColor() : Color.black);
                    ch.glRect(x, y, x + sw, y + s);
                }
            } catch (MissingValueException e) {
            }
            String l = label(i);
            if (l != null) {
                ch.glColor(style.getLabelStyle().getColor());
                ch.glTextAlign(0, 1);
                ch.gl2DText(l, x + sw + labelMargin, y + s / 2, 0);
            }
        }
    }

    protected SelectDetail getSelectDetail(Object rawDetail, int startIndex) {
        Stack names = (Stack) rawDetail;
        int length = ((Integer) names.elementAt(startIndex)).intValue();
        Object detail = names.elementAt(startIndex + length - 1);
        return detail instanceof LegendDetail ? (LegendDetail) detail : null;
    }
}
