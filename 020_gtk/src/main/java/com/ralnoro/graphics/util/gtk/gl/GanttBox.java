/*
 * Draws one Gantt chart row for a data index through a GL-style Channel. render reads that row's
 * values from the inherited attribute objects and replaces missing optional values with NaN, null
 * or 0. It then passes everything to the static drawElement. drawElement sorts the row into a
 * critical, normal or extended bar, a milestone, or a highlight band. It fills shared static
 * vertex arrays and hands parallel geometry, fill-style and color arrays to drawBoxes, which emits
 * the polygons. A static map, shared by all instances, records which tasks already have a
 * highlight band; clearTaskValueHashMap empties it so bands can be drawn again.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.SASColors;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AGanttBox;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;
import java.util.HashMap;

public class GanttBox extends AGanttBox {

    /**
     * Bar kinds chosen in drawElement; each selects which of the early, interim and late polygons
     * are built and whether critical colors replace the normal ones.
     */
    private static final int BAR_TYPE_CRITICAL = 0;
    private static final int BAR_TYPE_NORMAL = 1;
    private static final int BAR_TYPE_EXTENDED = 2;

    /**
     * Static vertex buffers reused by every drawElement call and overwritten each time. drawBoxes
     * reads them immediately, so their contents are only meaningful until the next call. Sizes are
     * six for early, four for interim and five for late points.
     */
    static Vec3d[] earlyArray = {new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d()};
    static Vec3d[] interumArray ={new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d()};
    static Vec3d[] lateArray  ={new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d(), new Vec3d() };
    /**
     * Static and shared across all GanttBox instances; only the presence of a task key matters.
     * HashMap accepts a null key, so every row without a task value shares one entry.
     */
    private static HashMap taskValueHashMap = null; 

    /**
     * Without this call each task gets its highlight band only once for the life of the map,
     * because drawElement skips tasks already present.
     */
    public void clearTaskValueHashMap() { 
        if ( taskValueHashMap != null )
            taskValueHashMap.clear();
    }
    
    public GanttBox()
    {
        super(new Transform());
    }

    /**
     * Works in row-local coordinates: time runs along x, and the bar spans y from 0 to
     * boxThickness. Vertical rows are produced only by drawBoxes and the marker calls swapping x
     * and y.
     */
    public static void drawElement(Channel channel, double earlyStart, double earlyFinish, 
                                   double lateStart, double lateFinish, double duration,
                                   double target, int boxStyle, int boxConnectionStyle, double orientation,
                                   double boxThickness, double boxSizeAdjustment,
                                   double fangThickness, boolean fangWidthAdjust, boolean fangThicknessAdjust,
                                   Color normalColor, Color slackColor, Color criticalColor, Color outlineColor,
                                   int criticalFillStyle, int normalFillStyle, int slackFillStyle,
                                   Color milestoneColor, int milestoneSymbol, double milestoneSize, boolean milestoneVisible,
                                   Color targetColor, int targetSymbol, double targetSize, boolean targetVisible,
                                   String color, boolean highlightOn, Color highlightFillColor, Color highlightEdgeColor,
                                   double drawBar, String task, int axisEnd ) {

        // Parallel arrays: entry i of geometry, fillStyle and fillColor together describe one
        // polygon for drawBoxes.
        Vec3d[][] geometry = (Vec3d[][])null;
        int [] fillStyle = null;
        Color [] fillColor = null;
        
        // x, y and h stay 0 throughout, so every "y + r - h" equals r, s1 equals earlyStart, and
        // s2 equals lateFinish.
        double r = boxThickness;
        double x = 0, y = 0, h = 0;
        // Only an orientation of exactly 1.0 is vertical; any other value draws horizontally.
        boolean horizontal = orientation != 1.0;
        
        // Style 3 rows draw at most a highlight band and then return, so no bar, milestone or
        // target is ever drawn for them.
        if ( boxStyle == 3 ) {
            
            if ( highlightOn ) {

                // the highlight band is drawn only once per task
                if ( taskValueHashMap == null )
                    taskValueHashMap = new HashMap();
                // The first row seen for a task claims the band; later rows with the same task
                // draw nothing.
                String temp = (String)taskValueHashMap.get(task);
                              
                if ( temp == null ) {
                    taskValueHashMap.put(task, task); 
                    Vec3d[] boxGeometry = null;

                    // Shifts the band down by a fraction of the bar height. For example, thickness
                    // 10 and adjustment 0.2 give a band from y=-2 to y=8, stretching from x=0 to
                    // axisEnd.
                    double adjust = boxThickness * boxSizeAdjustment;

                    boxGeometry = interumArray;
                    boxGeometry[0].x = x;
                    boxGeometry[0].y = y - adjust;
                    boxGeometry[1].x = x;
                    boxGeometry[1].y = y + r - adjust;
                    boxGeometry[2].x = axisEnd;
                    boxGeometry[2].y = y + r - adjust;
                    boxGeometry[3].x = axisEnd;
                    boxGeometry[3].y = y - adjust;

                    geometry = new Vec3d[][]{ boxGeometry };
                    fillStyle = new int[]{1};
                    fillColor = new Color[]{ highlightFillColor };
                    // Using the fill color as the outline keeps the band free of a contrasting
                    // edge.
                    outlineColor = highlightFillColor;
                    drawBoxes(channel, geometry, fillStyle, fillColor, outlineColor, horizontal);
                }
            }
            return;
        }
        
        // Returning here also suppresses milestone and target markers, because those are drawn
        // later in the method.
        if (drawBar == 0.0) {
            return;
        }

        if (duration != 0.0) {
            r = boxThickness;
            x = 0.0;
            y = 0.0;
            h = 0;
            
            double s1 = earlyStart + x;
            // The 0.0 fallback never reaches the geometry: every branch that uses s2 needs a
            // non-NaN lateFinish.
            double s2 = Double.isNaN(lateFinish) ? 0.0 : (lateFinish - x);
            Vec3d[] a = null;
            Vec3d[] boxGeometryEarly = null;
            Vec3d[] boxGeometryInterum = null;
            Vec3d[] boxGeometryLate = null;

            int barType = BAR_TYPE_NORMAL;

            // Example with ES=0 and EF=5: LF=5 makes the bar critical. LS=7 and LF=10 make it
            // extended, with a connector from 5 to 7. LS=3 and LF=10 make it normal, with slack
            // from 5 to 10. Any comparison with a single NaN late value is false, so that case
            // falls through to normal.
            if ( Double.isNaN(lateFinish) && Double.isNaN(lateStart) )
                barType = BAR_TYPE_NORMAL;
            else
                barType = (earlyFinish == lateFinish) ? BAR_TYPE_CRITICAL :
                            ( ((lateFinish > earlyFinish) && (lateStart > earlyFinish)) || 
                            ( (lateFinish < earlyFinish) && (lateStart < earlyFinish)) ) ?
                                BAR_TYPE_EXTENDED :
                                BAR_TYPE_NORMAL;

            switch ( barType ) {
                case BAR_TYPE_CRITICAL: // critical 
                    // With h=0 this six-point outline is a rectangle from earlyStart to
                    // earlyFinish. The critical fill style and color then replace the normal ones
                    // for the early polygon.
                    a = boxGeometryEarly = earlyArray;
                    a[0].x = earlyStart;
                    a[0].y = 0;
                    a[1].x = earlyStart;
                    a[1].y = y + r;
                    a[2].x = s1;
                    a[2].y = y + r - h;
                    a[3].x = s2;
                    a[3].y = y + r - h;
                    a[4].x = earlyFinish;
                    a[4].y = y + r;
                    a[5].x = earlyFinish;
                    a[5].y = 0;
                    normalFillStyle = criticalFillStyle;
                    normalColor = criticalColor;
                    break;
                case BAR_TYPE_NORMAL: // normal task
                    // Slots 4 and 5 repeat the same corner because the six-slot buffer is always
                    // emitted in full.
                    a = boxGeometryEarly = earlyArray;
                    a[0].x = earlyStart;
                    a[0].y = 0;
                    a[1].x = earlyStart;
                    a[1].y = y + r;
                    a[2].x = s1;
                    a[2].y = y + r - h;
                    a[3].x = earlyFinish;
                    a[3].y = y + r - h;
                    a[4].x = earlyFinish;
                    a[4].y = 0;
                    a[5].x = earlyFinish;
                    a[5].y = 0;
                    if (!Double.isNaN(lateFinish)) {
                        // The slack polygon runs from earlyFinish to lateFinish and is filled with
                        // the slack style and color.
                        a = boxGeometryLate = lateArray;
                        a[0].x = earlyFinish;
                        a[0].y = 0;
                        a[1].x = earlyFinish;
                        a[1].y = y + r - h;
                        a[2].x = s2;
                        a[2].y = y + r - h;
                        a[3].x = lateFinish;
                        a[3].y = y + r;
                        a[4].x = lateFinish;
                        a[4].y = 0;
                    }
                    break;
                case BAR_TYPE_EXTENDED: // extended (closed)
                    a = boxGeometryEarly = earlyArray;
                    a[0].x = earlyStart;
                    a[0].y = 0;
                    a[1].x = earlyStart;
                    a[1].y = y + r;
                    a[2].x = s1;
                    a[2].y = y + r - h;
                    a[3].x = earlyFinish;
                    a[3].y = y + r - h;
                    a[4].x = earlyFinish;
                    a[4].y = 0;
                    a[5].x = earlyFinish;
                    a[5].y = 0;

                    // The indent trims the connector from the top and bottom. With r=10, style 1
                    // spans y=2.5 to 7.5 and style 2 spans y=5 to 5. Style 0 or any other value
                    // keeps the full height.
                    double indent = 0;
                    switch (boxConnectionStyle) {
                        case 1: // thin
                            indent = (y + r - h) / 4.0d;
                            break;
                        case 2: // thick 
                            indent = (y + r - h) / 2.0d;
                            break;
                        case 0: // none
                            indent = 0;
                            break;
                    }

                    // Reaching this case needs lateStart and lateFinish to compare against
                    // earlyFinish, so both are non-NaN here. This polygon fills the gap between
                    // earlyFinish and lateStart.
                    if (!Double.isNaN(lateStart)) {
                        a = boxGeometryInterum = interumArray;
                        a[0].x = earlyFinish;
                        a[0].y = indent;
                        a[1].x = earlyFinish;
                        a[1].y = (y + r - h) - indent;
                        a[2].x = lateStart;
                        a[2].y = (y + r - h) - indent;
                        a[3].x = lateStart;
                        a[3].y = indent;
                    }
                    if (!Double.isNaN(lateFinish)) {
                        // The late polygon starts at lateStart rather than earlyFinish, leaving
                        // the interim connector between the two.
                        a = boxGeometryLate = lateArray;
                        a[0].x = lateStart;
                        a[0].y = 0;
                        a[1].x = lateStart;
                        a[1].y = y + r;
                        a[2].x = s2;
                        a[2].y = y + r - h;
                        a[3].x = lateFinish;
                        a[3].y = y + r;
                        a[4].x = lateFinish;
                        a[4].y = 0;
                    }
                    break;
            }

            // A named color replaces both fill colors. It even overrides criticalColor, because
            // that was already copied into normalColor. An unknown name (null lookup) keeps the
            // defaults.
            if ( color != null ) {
                Color userDefinedColor = SASColors.getInstance().getColor(color.trim());
                if ( userDefinedColor != null )
                    normalColor = slackColor = userDefinedColor;
            }

            // Unbuilt polygons stay null and drawBoxes skips them. For example, a normal bar
            // without lateFinish draws only the early polygon.
            geometry = new Vec3d[][]{ boxGeometryEarly, boxGeometryInterum, boxGeometryLate };
            fillStyle = new int[]{ normalFillStyle, slackFillStyle, slackFillStyle};
            fillColor = new Color[]{ normalColor, slackColor, slackColor };
            drawBoxes(channel, geometry, fillStyle, fillColor, outlineColor, horizontal);
        } else {
            // Half the thickness gives the row's vertical center, where milestone markers are
            // placed.
            r = boxThickness - (boxThickness / 2.0d);
            if ( !Double.isNaN(lateFinish)) {
                // With lateFinish present, the milestone row gets a slack rectangle from
                // earlyStart to lateFinish; otherwise it gets a two-point segment at earlyStart.
                Vec3d[] boxGeometry = { new Vec3d(earlyStart, y, 0),  new Vec3d(earlyStart, y + boxThickness, 0),
                                        new Vec3d(lateFinish, y + boxThickness,0 ), new Vec3d(lateFinish, y, 0) };
                geometry = new Vec3d[][]{ boxGeometry };
            } else {
                Vec3d[] boxGeometry = {new Vec3d(earlyStart, y, 0), new Vec3d(earlyStart, y + boxThickness, 0) };
                geometry = new Vec3d[][]{ boxGeometry };
            }

            fillStyle =new int[]{ slackFillStyle };
            fillColor =new Color[]{ slackColor };
            drawBoxes(channel, geometry, fillStyle, fillColor, outlineColor, horizontal);
            
            if (milestoneVisible) {
                channel.setMarkerType( milestoneSymbol );

                channel.glColor( milestoneColor );
                channel.glEdgeColor( outlineColor );
                // A size of -1 means automatic: thickness times 1.25, truncated to int. For
                // example, 10 gives 12 and 7 gives 8.
                if ( milestoneSize == -1)
                    channel.setMarkerSize( (int)((( boxThickness ) + (boxThickness * 0.25))));
                else
                    channel.setMarkerSize( (int)milestoneSize );
                
                channel.glBegin(4);
                channel.glVertex(horizontal ? earlyStart : y + r, horizontal ? y + r : earlyStart);
                
                // A second marker at lateStart appears only when that value exists.
                if ( !Double.isNaN(lateStart) )
                    channel.glVertex(horizontal ? lateStart : y + r, horizontal ? y + r : lateStart);
                
                channel.glEnd();
            }
        }
        // Target values of 0 and -99 count as absent, just like NaN.
        if ( !Double.isNaN(target) && (target) != 0 && target != -99 && targetVisible ) { 
            
            if (highlightOn){
                outlineColor = highlightEdgeColor;
                targetColor = highlightFillColor;
            }
            channel.setMarkerType( targetSymbol );

            channel.glColor( targetColor );
            channel.glEdgeColor( outlineColor );
            if ( targetSize == -1 )
                channel.setMarkerSize( (int)(( (( boxThickness ) + (boxThickness * 0.25) ))));
            else
                channel.setMarkerSize( (int)targetSize );
            
            channel.glBegin(4);
            // The target marker sits at the top edge (boxThickness), not at the center used for
            // milestones.
            channel.glVertex(horizontal ? target : boxThickness, horizontal ? boxThickness : target);
            channel.glEnd();
        }
    }
    
    /**
     * Emits each non-null polygon in array order, so the point order in each buffer defines its
     * outline. A fill style outside -1..2 sets no polygon mode, so the mode left by the previous
     * call stays in effect.
     */
    private static void drawBoxes(Channel channel, Vec3d [][] geometry,
                                   int [] fillStyle, Color [] fillColor,
                                   Color outlineColor, boolean horizontal) {
        for (int ii = 0; ii < geometry.length; ii++) {
            if (geometry[ii] != null) {
                channel.glColor(fillColor[ii]);
                channel.glEdgeColor(outlineColor);
                switch (fillStyle[ii]) {
                    case -1:
                        channel.glPolygonMode(5);
                        break;
                    case 0:
                        // Style 0 draws in the outline color, replacing the fill color set above.
                        channel.glColor(outlineColor);
                        channel.glPolygonMode(2);
                        break;
                    case 1:
                        channel.glPolygonMode(3);
                        break;
                    case 2:
                        channel.glPolygonMode(4);
                        break;
                }
                channel.glBegin(2);
                channel.glNormal(0.0, 0.0, 1.0);
                int size = geometry[ii].length;
                for ( int jj = 0; jj < size; jj++ ) {
                    Vec3d p = geometry[ii][jj];
                    if (horizontal)
                        channel.glVertex(p.x, p.y);
                    else
                        channel.glVertex(p.y, p.x);
                }
                channel.glEnd();
            }
        }
    }
    
    /**
     * Optional values fall back to NaN, null or 0 when missing. The required ones, such as
     * earlyStart and boxStyle, let MissingValueException propagate to the caller, and then nothing
     * is drawn for that index.
     */
    public void render(ABuildAction buildAction) throws MissingValueException {
        BuildAction ba = BuildAction.castBuildAction(buildAction);

        Channel channel = ba.getChannel();
        int index = ba.getValueIndex();
        
        double targetValue = Double.NaN;
        try { targetValue = target.getValue(index); } catch (MissingValueException mve) {}
        
        double durationValue = Double.NaN;
        try { durationValue = duration.getValue(index); } catch (MissingValueException mve) {}

        double lateStartValue = Double.NaN;
        try { lateStartValue = lateStart.getValue(index); } catch (MissingValueException mve) {}

        double lateFinishValue = Double.NaN;
        try { lateFinishValue = lateFinish.getValue(index); } catch (MissingValueException mve) {}
        
        String colorValue = null;
        try { colorValue = color.getValue(index); } catch (MissingValueException mve) {}
        
        String taskValue = null;
        try { taskValue = task.getValue(index); } catch (MissingValueException mve) {}

        int xEndPoint = 0;
        // A missing xEnd leaves 0, so a highlight band for this row spans only x=0.
        try  {xEndPoint = xEnd.getValue(index); } catch (MissingValueException mve ) {}

        drawElement(channel, earlyStart.getValue(index), earlyFinish.getValue(index), lateStartValue, 
                    lateFinishValue, durationValue, targetValue, 
                    boxStyle.getValue(index), boxConnectionStyle.getValue(index),
                    orientation.getValue(index),
                    boxThickness.getValue(index),boxSizeAdjustment.getValue(index),
                    fangThickness.getValue(index),fangWidthAdjust.getValue(index),
                    fangThicknessAdjust.getValue(index), normalColor.getValue(index),
                    slackColor.getValue(index),criticalColor.getValue(index), outlineColor.getValue(index),
                    criticalFillStyle.getValue(index), normalFillStyle.getValue(index),
                    slackFillStyle.getValue(index), milestoneColor.getValue(index), milestoneSymbol.getValue(index), 
                    milestoneSize.getValue(index), milestoneVisible.getValue(index),targetColor.getValue(index), 
                    targetSymbol.getValue(index),targetSize.getValue(index),targetVisible.getValue(index),
                    colorValue, highlightOn.getValue(index), 
                    highlightFillColor.getValue(index), highlightEdgeColor.getValue(index), drawBar.getValue(index),
                    taskValue, xEndPoint );           
    }

    /**
     * Adds nothing to the bounding box, so bars do not enlarge the computed extent.
     */
    protected void getBoundingBox(AComputeBoundingBoxAction bBoxAction) throws MissingValueException
    {
    }
}
