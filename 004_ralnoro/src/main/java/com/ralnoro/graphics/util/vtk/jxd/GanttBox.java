/*
 * Draws one Gantt-chart bar on a channel as a set of flat polygons, built from early and late
 * start and finish values. render reads every attribute at the build action's value index and
 * passes it to drawElement. drawElement first fills up to three vertex arrays, each with its own
 * fill style and color, then draws each non-null array as one polygon with a +z normal. For box
 * styles other than 2 the arrays are the static earlyArray, interumArray and lateArray, which
 * every call overwrites; style 2 builds a bar plus two end symbols in new arrays. An orientation
 * of exactly 1 swaps x and y so the bar runs vertically.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.vtk.AGanttBox;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * JXD GanttBox
 *
 */
public class GanttBox extends AGanttBox {

    /**
     * Bar types are chosen by where the late dates sit relative to earlyFinish; the value 0 of the
     * critical type is also used as the fill style of the style-2 box, where the draw loop renders
     * it in the outline color.
     */
    private static final int BAR_TYPE_CRYTICAL = 0;
    private static final int BAR_TYPE_NORMAL = 1;
    private static final int BAR_TYPE_EXTENDED = 2;
    /**
     * Six-vertex outline of the early part. Each drawElement call with a box style other than 2
     * rewrites its contents, so the values hold only until the next call.
     */
    static Vec3d[] earlyArray = new Vec3d[]{new Vec3d(), new Vec3d(),
        new Vec3d(), new Vec3d(),
        new Vec3d(), new Vec3d()};
    /**
     * Four-corner connector between earlyFinish and lateStart; only the extended bar type fills
     * it.
     */
    static Vec3d[] interumArray = new Vec3d[]{new Vec3d(), new Vec3d(),
        new Vec3d(), new Vec3d()};
    /**
     * Five-vertex outline of the late part; the normal and extended bar types fill it.
     */
    static Vec3d[] lateArray = new Vec3d[]{new Vec3d(), new Vec3d(),
        new Vec3d(), new Vec3d(),
        new Vec3d()};

    public GanttBox() {
        super(new Transform());
    }

    /**
     * Draw a Gantt bar
     *
     * @param channel the channel to render to
     * @param earlyStart the early start value
     * @param earlyFinish the early finish value
     * @param lateStart the late start value
     * @param lateFinish the late finish value
     * @param boxStyle the box style
     * @param boxConnectionStyle the box connection style
     * @param orientation the orientation
     * @param boxThickness the box thickness
     * @param fangThickness the fang thickness
     * @param fangWidthAdjust the fang width adjust flag
     * @param fangThicknessAdjust the fang thickness adjust flag
     * @param earlyColor the early bar color
     * @param lateColor the late bar color
     * @param criticalColor the critical bar color
     * @param outlineColor the outline color
     * @param criticalFillStyle the critical bar fill style
     * @param earlyFillStyle the normal early bar fill style
     * @param lateFillStyle the normal late bar fill style
     */
    public static void drawElement(Channel channel, double earlyStart,
            double earlyFinish, double lateStart,
            double lateFinish, int boxStyle,
            int boxConnectionStyle, double orientation,
            double boxThickness, double fangThickness,
            boolean fangWidthAdjust,
            boolean fangThicknessAdjust,
            Color earlyColor, Color lateColor,
            Color criticalColor, Color outlineColor,
            int criticalFillStyle, int earlyFillStyle,
            int lateFillStyle) {

        // Parallel arrays: geometry[i] is drawn with fillStyle[i] and fillColor[i], and the draw
        // loop skips any null geometry entry.
        Vec3d[][] geometry = null;
        int[] fillStyle = null;
        Color[] fillColor = null;

        // Any box style other than 2 builds a bar whose top edge slopes from full thickness at
        // each end down to midh. Style 1 gives the slope a depth (the fang); other styles leave
        // fangSize 0, so midh equals boxThickness and the top stays flat.
        if (boxStyle != 2) {
            double midh = boxThickness;
            double midw = 0;
            double fangSize = 0;

            if (boxStyle == 1) {
                // Fang depth is fangThickness when fangThicknessAdjust is set, otherwise half the
                // box. For example, boxThickness 10 gives fangSize 5, midh 5 and midw 5, so the
                // top edge runs from y 10 at earlyStart down to y 5 at earlyStart + 5.
                fangSize = ((fangThicknessAdjust) ? fangThickness : (boxThickness / 2));
                midh -= fangSize;
                midw = Math.abs(fangSize);
            }

            double s1, s2;
            // With fangWidthAdjust the inner fang points are clamped. s1 stops at earlyFinish, and
            // s2 stays at or after lateStart for a critical bar, or at or after max(earlyFinish,
            // lateStart) otherwise. For example, earlyStart 0, earlyFinish 3 and midw 5 give s1 =
            // 3 instead of 5.
            if (fangWidthAdjust) {
                s1 = Math.min(earlyStart + midw, earlyFinish);
                s2 = Math.max(lateFinish - midw, ((earlyFinish == lateFinish) ? lateStart
                        : Math.max(earlyFinish, lateStart)));
            } else {
                s1 = earlyStart + midw;
                s2 = lateFinish - midw;
            }

            // The bar is critical when the finishes are equal. It is extended when lateStart and
            // lateFinish lie on the same side of earlyFinish, which leaves a gap to bridge, and
            // normal otherwise. For example, earlyFinish 5, lateStart 7 and lateFinish 10 is
            // extended, while lateStart 3 with the same finishes is normal.
            int barType = (earlyFinish == lateFinish) ? BAR_TYPE_CRYTICAL
                    : ((((lateFinish > earlyFinish) && (lateStart > earlyFinish))
                    || ((lateFinish < earlyFinish) && (lateStart < earlyFinish))) ? BAR_TYPE_EXTENDED
                    : BAR_TYPE_NORMAL);

            Vec3d[] a = null;
            Vec3d[] boxGeometryEarly = null;
            Vec3d[] boxGeometryInterum = null;
            Vec3d[] boxGeometryLate = null;

            switch (barType) {
                // One polygon spans earlyStart to earlyFinish and takes the critical fill style
                // and color. The interim and late arrays stay null, so only this shape is drawn.
                case BAR_TYPE_CRYTICAL:
                    a = boxGeometryEarly = earlyArray;
                    a[0].x = earlyStart;
                    a[0].y = 0;
                    a[1].x = earlyStart;
                    a[1].y = boxThickness;
                    a[2].x = s1;
                    a[2].y = midh;
                    a[3].x = s2;
                    a[3].y = midh;
                    a[4].x = earlyFinish;
                    a[4].y = boxThickness;
                    a[5].x = earlyFinish;
                    a[5].y = 0;
                    earlyFillStyle = criticalFillStyle;
                    earlyColor = criticalColor;
                    break;
                // The early part ends at earlyFinish at height midh, and the late part starts
                // there and rises to boxThickness at lateFinish. The sixth early vertex repeats
                // the fifth, so the six-slot array holds a five-point outline.
                case BAR_TYPE_NORMAL:
                    a = boxGeometryEarly = earlyArray;
                    a[0].x = earlyStart;
                    a[0].y = 0;
                    a[1].x = earlyStart;
                    a[1].y = boxThickness;
                    a[2].x = s1;
                    a[2].y = midh;
                    a[3].x = earlyFinish;
                    a[3].y = midh;
                    a[4].x = earlyFinish;
                    a[4].y = 0;
                    a[5].x = earlyFinish;
                    a[5].y = 0;
                    a = boxGeometryLate = lateArray;
                    a[0].x = earlyFinish;
                    a[0].y = 0;
                    a[1].x = earlyFinish;
                    a[1].y = midh;
                    a[2].x = s2;
                    a[2].y = midh;
                    a[3].x = lateFinish;
                    a[3].y = boxThickness;
                    a[4].x = lateFinish;
                    a[4].y = 0;
                    break;
                case BAR_TYPE_EXTENDED:
                    a = boxGeometryEarly = earlyArray;
                    a[0].x = earlyStart;
                    a[0].y = 0;
                    a[1].x = earlyStart;
                    a[1].y = boxThickness;
                    a[2].x = s1;
                    a[2].y = midh;
                    a[3].x = earlyFinish;
                    a[3].y = midh;
                    a[4].x = earlyFinish;
                    a[4].y = 0;
                    a[5].x = earlyFinish;
                    a[5].y = 0;
                    double indent;
                    // The connector is inset from both y 0 and midh: by a quarter of midh for
                    // style 1 and by half for style 2, which collapses it to a line at midh / 2.
                    // For example, midh 8 with style 1 spans y 2 to 6.
                    switch (boxConnectionStyle) {
                        case 1:
                            indent = midh / 4;
                            break;
                        case 2:
                            indent = midh / 2;
                            break;
                        default:
                            indent = 0;
                    }

                    a = boxGeometryInterum = interumArray;
                    a[0].x = earlyFinish;
                    a[0].y = indent;
                    a[1].x = earlyFinish;
                    a[1].y = midh - indent;
                    a[2].x = lateStart;
                    a[2].y = midh - indent;
                    a[3].x = lateStart;
                    a[3].y = indent;
                    // In the extended case the late part starts at lateStart rather than at
                    // earlyFinish, leaving room for the connector.
                    a = boxGeometryLate = lateArray;
                    a[0].x = lateStart;
                    a[0].y = 0;
                    a[1].x = lateStart;
                    a[1].y = midh;
                    a[2].x = s2;
                    a[2].y = midh;
                    a[3].x = lateFinish;
                    a[3].y = boxThickness;
                    a[4].x = lateFinish;
                    a[4].y = 0;
                    break;
            }
            geometry = new Vec3d[][]{boxGeometryEarly, boxGeometryInterum,
                boxGeometryLate};
            // The connector and late part share the late style and color. In the critical case
            // earlyFillStyle and earlyColor were replaced above, so slot 0 is drawn as critical.
            fillStyle = new int[]{earlyFillStyle, lateFillStyle, lateFillStyle};
            fillColor = new Color[]{earlyColor, lateColor, lateColor};
        } else {
            // Style 2 draws a full-height rectangle from earlyStart to lateFinish plus a
            // four-point symbol centred on each end, reaching half a box thickness to each side.
            // For example, boxThickness 10 at earlyStart 0 gives symbol1 the points (0,0), (-5,5),
            // (0,10), (5,5).
            double midh = boxThickness - (boxThickness / 2); //midpoint height is half the box thickness
            double midw = Math.abs(boxThickness / 2);
            double s1a = earlyStart - midw;
            double s2b = lateFinish + midw;
            double s1b;
            double s2a;

            // Only the inner points of the symbols are clamped, by the same rule used for s1 and
            // s2 above.
            if (fangWidthAdjust) {
                s1b = Math.min(earlyStart + midw, earlyFinish);
                s2a = Math.max(lateFinish - midw, ((earlyFinish == lateFinish) ? lateStart
                        : Math.max(earlyFinish, lateStart)));
            } else {
                s1b = earlyStart + midw;
                s2a = lateFinish - midw;
            }

            Vec3d[] symbol1 = new Vec3d[]{new Vec3d(earlyStart, 0, 0),
                new Vec3d(s1a, midh, 0),
                new Vec3d(earlyStart, boxThickness, 0),
                new Vec3d(s1b, midh, 0)};

            Vec3d[] symbol2 = new Vec3d[]{new Vec3d(lateFinish, 0, 0),
                new Vec3d(s2a, midh, 0),
                new Vec3d(lateFinish, boxThickness, 0),
                new Vec3d(s2b, midh, 0)};

            Vec3d[] boxGeometry = new Vec3d[]{new Vec3d(earlyStart, 0, 0),
                new Vec3d(earlyStart, boxThickness, 0),
                new Vec3d(lateFinish, boxThickness, 0),
                new Vec3d(lateFinish, 0, 0)};

            geometry = new Vec3d[][]{boxGeometry, symbol1, symbol2};
            // Both symbols take the critical fill style, and all three shapes start from the
            // critical color.
            fillStyle = new int[]{BAR_TYPE_CRYTICAL, criticalFillStyle,
                criticalFillStyle};

            fillColor = new Color[]{criticalColor, criticalColor, criticalColor};
        }

        // Any orientation value other than exactly 1 is drawn horizontally.
        boolean horizontal = (orientation != 1);

        for (int ii = 0; ii < geometry.length; ii++) {
            if (geometry[ii] != null) {

                channel.glColor(fillColor[ii]);
                channel.glEdgeColor(outlineColor);

                // Fill style maps to a polygon mode: -1 to 5, 0 to 2 with the fill color replaced
                // by outlineColor, 1 to 3, and 2 to 4. Any other value leaves the channel's
                // current polygon mode as it was.
                switch (fillStyle[ii]) {
                    case -1:
                        channel.glPolygonMode(5);
                        break;
                    case 0:
                        channel.glColor(outlineColor);
                        channel.glPolygonMode(2);
                        break;
                    case 1:
                        channel.glPolygonMode(3);
                        break;
                    case 2:
                        channel.glPolygonMode(4);
                        break;
                    default:
                        break;
                }

                // Each array gets its own glBegin(2)/glEnd block, and its vertices go out in
                // stored order.
                channel.glBegin(2);
                channel.glNormal(0.0, 0.0, 1.0);

                int size = geometry[ii].length;
                for (int jj = 0; jj < size; jj++) {
                    Vec3d p = geometry[ii][jj];

                    // Vertical bars swap the coordinates so the time axis runs along y.
                    if (horizontal) {
                        channel.glVertex(p.x, p.y);
                    } else {
                        channel.glVertex(p.y, p.x);
                    }
                }

                channel.glEnd();
            }
        }

    }

    @Override
    public void render(ABuildAction buildAction)
            throws MissingValueException {

        BuildAction ba = BuildAction.castBuildAction(buildAction);

        Channel channel = ba.getChannel();

        int index = ba.getValueIndex();

        // Every attribute is read at the same value index; apart from the static arrays,
        // drawElement keeps no state between calls.
        drawElement(channel, earlyStart.getValue(index),
                earlyFinish.getValue(index),
                lateStart.getValue(index),
                lateFinish.getValue(index),
                boxStyle.getValue(index),
                boxConnectionStyle.getValue(index),
                orientation.getValue(index),
                boxThickness.getValue(index),
                fangThickness.getValue(index),
                fangWidthAdjust.getValue(index),
                fangThicknessAdjust.getValue(index),
                earlyColor.getValue(index),
                lateColor.getValue(index),
                criticalColor.getValue(index),
                outlineColor.getValue(index),
                criticalFillStyle.getValue(index),
                earlyFillStyle.getValue(index),
                lateFillStyle.getValue(index));
    }

    @Override
    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
            throws MissingValueException {
    }
}
