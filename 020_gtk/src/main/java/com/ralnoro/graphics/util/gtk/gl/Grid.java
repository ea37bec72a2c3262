package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.AGrid;
import com.ralnoro.graphics.util.gtk.ATransform;
import com.ralnoro.graphics.util.gtk.GridStyle;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

/**
 * GL specific implementation of a grid.
 *
 */
public class Grid
    extends AGrid
{
    /**
     * @variable
     * The OpenGL rendering channel.
     */
    protected Channel channel;

    /**
     * Constructor
     *
     * @postcondition
     * The <code>Grid</code> is created with a default normal value.
     */
    public Grid()
    {
        super(new Transform());
    }

    /**
     * Constructor
     *
     * @param normal the grid's normal
     *
     * @postcondition
     * The <code>Grid</code> is created with a normal equal to <code>normal</code>.
     */
    public Grid(Vec3d normal)
    {
        // The default constructor runs first so the transform exists before the normal is set.
        this();
        setNormal(normal);
    }

    /**
     * Render the element.
     *
     * @param buildAction the build action.
     */
    public void render(ABuildAction buildAction)
    {
        BuildAction ba = BuildAction.castBuildAction(buildAction);

        channel = ba.getChannel();
        // Matched by glPopMatrix at the end of render so the grid's rotations do not carry into
        // later elements. Any exit added between the two must pop as well.
        channel.glPushMatrix();

        // Only the first non-zero component of normal is used, checked in the order x, y, then z.
        // A normal with several non-zero components is handled as the first one found.
        double zNormalComponent;
        // normal is assumed to aligned with any of the principal axes
        if (!ATransform.isZero(normal.x)) {
            // normal aligned with x-axis
            zNormalComponent = normal.x;
            // For an x normal, the grid is rotated about y into the y-z plane with its horizontal
            // axis reversed along z. With horizontalOrigin 0 and width 100, horizontal 0 lands at
            // z 100 and horizontal 100 at z 0.
            channel.glTranslate(0,
                                verticalOrigin,
                                horizontalOrigin + width);
            channel.glRotate(90, 0, 1, 0);
            channel.glTranslate(-horizontalOrigin, -verticalOrigin, 0);
        }
        else if (!ATransform.isZero(normal.y)) {
            // normal aligned with y-axis
            zNormalComponent = normal.y;
            // For a y normal, the grid is rotated about x into the x-z plane with its vertical
            // axis reversed along z. With verticalOrigin 0 and height 80, vertical 0 lands at z 80
            // and vertical 80 at z 0.
            channel.glTranslate(horizontalOrigin,
                                0,
                                height + verticalOrigin);
            channel.glRotate(-90, 1, 0, 0);
            channel.glTranslate(-horizontalOrigin, -verticalOrigin, 0);
        }
        else {
            // normal aligned with z-axis
            zNormalComponent = normal.z;
        }
        
        // draw the background
        if (style.isBackgroundOn()) {
            drawBackground(backgroundHorizontalOrigin,
                           backgroundVerticalOrigin,
                           0.0,
                           backgroundHorizontalOrigin + width,
                           backgroundVerticalOrigin + height,
                           0.0,
                           0, 0,
                           zNormalComponent,
                           style);
            // Shifts everything drawn after the background along z by the normal component times
            // width/10000, so the lines do not share the background's plane. With normal 1 and
            // width 500 the shift is 0.05.
            channel.glTranslate(0, 0, zNormalComponent*width/10000.0);
        }

        int index = 0;
        double prevOffset = horizontalOrigin;
        
        // Draw vertical line(s)
        int numOfMinGrids = style.getMinorGridLineCount();
        boolean connected = verticalLineOffset.isConnected();
        double offset = verticalLineOffset.getValue();

        // In unconnected mode the offset is a fixed spacing, and the count excludes both edges.
        // Width 100 with spacing 25 gives 3 lines at +25, +50 and +75. A spacing of 0 or less
        // keeps the preset count.
        if( ! connected ) {
            if( offset > 0 ) {
                verticalLineCount = (int)( width / offset ) - 1;
            }
        }

        // Turns the spacing into the first absolute position. Connected mode overwrites it with
        // per-index absolute positions.
        offset = offset + prevOffset;

        for (index = 0; index < verticalLineCount; index++) {
            // A MissingValueException anywhere in this block skips the rest of that index.
            // prevOffset and an unconnected offset then stay where they were.
            try
            {
                if (connected)
                {
                    offset = verticalLineOffset.getValue(index);
                }
                
                // draw major vertical line
                drawVerticalMajorLine(offset, verticalOrigin, offset, height + verticalOrigin,
                                      style.getLineWidth(), style.getMajorLineColor(),
                                      style.getStipplePattern(), style.getStippleFactor());
                
                // draw minor vertical line if minor ticks are turned for the vertical axis
                if ( style.isVerticalMinorLinesOn() ) {
                        // Minors split the span since the previous major into numOfMinGrids + 1
                        // equal steps. Previous 0, current 25 and 4 minors give lines at 5, 10, 15
                        // and 20.
                        double minTicDelta = (offset - prevOffset)/(numOfMinGrids + 1);
                        // Two majors at the same position get no minors between them.
                        if ( minTicDelta != 0 ) {
                                for ( int i = 1; i <= numOfMinGrids; ++i) {
                                        drawVerticalMinorLine(prevOffset + (minTicDelta*i), verticalOrigin,
                                                              prevOffset + (minTicDelta*i), height + verticalOrigin,
                                                              style.getMinorLineWidth(),
                                                              style.getMinorLineColor(),
                                                              style.getMinorStipplePattern(),
                                                              style.getMinorStippleFactor());       
                                }
                        }
                }
                
                prevOffset = offset;

                if (!connected) {
                    offset = offset + verticalLineOffset.getValue();
                }
            } 
            catch (MissingValueException mve) { }
        }
        // draw minors for the segment from last tick to the end of the axis
        if ( style.isVerticalMinorLinesOn() && (horizontalOrigin + width > prevOffset )) {
            // Fills the gap after the last major up to the right edge with the same number of
            // minors. It is skipped when the last major already reaches the edge.
            double minTicDelta = ((horizontalOrigin + width) - prevOffset)/(numOfMinGrids + 1);
            for ( int i = 1; i <= numOfMinGrids; ++i) {
                    drawVerticalMinorLine( prevOffset + (minTicDelta*i), verticalOrigin,
                                           prevOffset + (minTicDelta*i), height + verticalOrigin,
                                           style.getMinorLineWidth(),
                                           style.getMinorLineColor(),
                                           style.getMinorStipplePattern(),
                                           style.getMinorStippleFactor());       
            }
        }

        // The horizontal pass restarts from the bottom edge.
        prevOffset = verticalOrigin;

        // Horizontal majors outside the clip range are not drawn; vertical lines are never
        // clipped. The trailing minors below are not clipped either.
        double yClipStartValue = yClipStart.getValue();
        double yClipEndValue = yClipEnd.getValue();

        connected = horizontalLineOffset.isConnected();
        offset = horizontalLineOffset.getValue();
        
        if( ! connected ) {
            if( offset > 0 ) {
                horizontalLineCount = (int)( height / offset ) - 1;
            }
        }

        offset = offset + prevOffset;

        for (index = 0; index < horizontalLineCount; index++) {
            try
            {
                if (connected)
                {
                    offset = horizontalLineOffset.getValue(index);
                }

                // A clipped line leaves prevOffset unchanged, so the next drawn line's minors
                // start from the last line actually drawn.
                if( (offset < yClipStartValue) || (offset > yClipEndValue)) {
                    if (!connected) {
                        offset = offset + horizontalLineOffset.getValue();
                    }
                    continue;
                }

                // draw major horizontal line
                drawHorizontalMajorLine(horizontalOrigin, offset, horizontalOrigin + width, offset,
                                        style.getLineWidth(), style.getMajorLineColor(),
                                        style.getStipplePattern(), style.getStippleFactor());
                
                // draw minor horizontal line for each minor tick being asked for
                if ( style.isHorizontalMinorLinesOn() ) {
                        double minTicDelta = (offset - prevOffset)/(numOfMinGrids + 1);
                        if ( minTicDelta != 0 ) {
                                for ( int i = 1; i <= numOfMinGrids; ++i) {
                                        drawHorizontalMinorLine(horizontalOrigin, prevOffset + (minTicDelta*i), 
                                                                horizontalOrigin + width, prevOffset + (minTicDelta*i),
                                                                style.getMinorLineWidth(),
                                                                style.getMinorLineColor(),
                                                                style.getMinorStipplePattern(),
                                                                style.getMinorStippleFactor());       
                                }
                        }
                }

                prevOffset = offset;

                if (!connected) {
                    offset = offset + horizontalLineOffset.getValue();
                }
            } 
            catch (MissingValueException mve) { }
        }
        // draw minors for the segment from last tick to the end of the axis
        if ( style.isHorizontalMinorLinesOn() && (verticalOrigin + height > prevOffset )) {
            // Fills the gap above the last major up to the top edge, the same way as for vertical
            // lines.
            double minTicDelta = ((verticalOrigin + height) - prevOffset)/(numOfMinGrids + 1);
            for ( int i = 1; i <= numOfMinGrids; ++i) {
                    drawHorizontalMinorLine(horizontalOrigin, prevOffset + (minTicDelta*i), 
                                            horizontalOrigin + width, prevOffset + (minTicDelta*i),
                                            style.getMinorLineWidth(),
                                            style.getMinorLineColor(),
                                            style.getMinorStipplePattern(),
                                            style.getMinorStippleFactor());       
            }
        }
        
        if(style.isBorderOn()) {
            // The border follows the background origins, not horizontalOrigin and verticalOrigin,
            // and uses the major colour and line width.
            drawBorder(backgroundHorizontalOrigin,
                       backgroundVerticalOrigin,
                       backgroundHorizontalOrigin + width,
                       backgroundVerticalOrigin + height,
                       style.getMajorLineColor(),
                       style);
        }
        
        channel.glPopMatrix();
    }

    /**
     * Compute the element's bounding box.
     * 
     * @param bBoxAction the bounding box action
     */
    public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
    {
        // The action's pt1 and pt2 are filled in as size and centre, then merged into the
        // element's box.
        Vec3d size = bBoxAction.pt1;
        Vec3d center = bBoxAction.pt2;
    
        size.x = width;
        size.y = height;
        size.z = 0;
    
        center.x = horizontalOrigin + (width) / 2.0;
        center.y = (height) / 2.0;
        center.z = 0;
    
        // Mirrors the placement in render. For an x normal the horizontal extent moves to z; for a
        // y normal the vertical extent does. Width 100 at origin 0 gives centre z 50 and size z
        // 100.
        if (!ATransform.isZero(normal.x)) {
            // normal aligned with x-axis
            center.z = center.x;
            center.x = 0;
            size.z = size.x;
            size.x = 0;
        }
        else if (!ATransform.isZero(normal.y)) {
            // normal aligned with y-axis
            center.z = center.y;
            center.y = 0;
            size.z = size.y;
            size.y = 0;
        }
    
        BoundingBox box = bBoxAction.getElementBoundingBox();
        box.union(center, size);
    }
    
    /**
     * Draw a major vertical grid line
     * 
     * @param beginX beginning x coordinate value
     * @param beginY beginning y coordinate value
     * @param endX ending x coordinate value
     * @param endY ending y coordinate value
     * @param width line width
     * @param color line color
     * @param stipplePattern line stipple pattern
     * @param stippleFactor stipple factor
     */
    protected void drawVerticalMajorLine(double beginX, double beginY,
                                         double endX, double endY,
                                         int width,
                                         Color color,
                                         int stipplePattern,
                                         int stippleFactor)
    {
        // z is 0 because render has already rotated the grid plane into place.
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0,
                                    endX, endY, 0,
                                    color, width,
                                    stipplePattern, stippleFactor);
    }

    /**
     * Draw a minor vertical grid line
     * 
     * @param beginX beginning x coordinate value
     * @param beginY beginning y coordinate value
     * @param endX ending x coordinate value
     * @param endY ending y coordinate value
     * @param width line width
     * @param color line color
     * @param stipplePattern line stipple pattern
     * @param stippleFactor stipple factor
     */
    protected void drawVerticalMinorLine(double beginX, double beginY,
                                         double endX, double endY,
                                         int width,
                                         Color color,
                                         int stipplePattern,
                                         int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0,
                                    endX, endY, 0,
                                    color, width,
                                    stipplePattern, stippleFactor);
    }

    /**
     * Draw a major horizontal grid line
     * 
     * @param beginX beginning x coordinate value
     * @param beginY beginning y coordinate value
     * @param endX ending x coordinate value
     * @param endY ending y coordinate value
     * @param width line width
     * @param color line color
     * @param stipplePattern line stipple pattern
     * @param stippleFactor stipple factor
     */
    protected void drawHorizontalMajorLine(double beginX, double beginY,
                                           double endX, double endY,
                                           int width,
                                           Color color,
                                           int stipplePattern,
                                           int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0,
                                    endX, endY, 0,
                                    color, width,
                                    stipplePattern, stippleFactor);
    }

    /**
     * Draw a minor horizontal grid line
     * 
     * @param beginX beginning x coordinate value
     * @param beginY beginning y coordinate value
     * @param endX ending x coordinate value
     * @param endY ending y coordinate value
     * @param width line width
     * @param color line color
     * @param stipplePattern line stipple pattern
     * @param stippleFactor stipple factor
     */
    protected void drawHorizontalMinorLine(double beginX, double beginY,
                                           double endX, double endY,
                                           int width,
                                           Color color,
                                           int stipplePattern,
                                           int stippleFactor) {
        LineSegment.drawLineSegment(channel,
                                    beginX, beginY, 0,
                                    endX, endY, 0,
                                    color, width,
                                    stipplePattern, stippleFactor);
    }

    /**
     * Draw the grid background
     *
     * @param llx low left x coordinate.
     * @param lly lower leftcoordinate.
     * @param llz lower left z coordinate.
     * @param urx upper right x coordinate.
     * @param ury upper right y coordinate.
     * @param urz upper right z coordinate.
     * @param normalx the grid's normal x value.
     * @param normaly the grid's normal y value.
     * @param normalz the grid's normal z value.
     * @param style the <code>GridStyle</code> containing the background drawing settings.
     */
    protected void drawBackground(double llx, double lly, double llz,
                                  double urx, double ury, double urz,
                                  double normalx, double normaly, double normalz,
                                  GridStyle style)
    {
        int mask = 0;

        // Paired with glPopAttrib at the end of this method; every push here needs its matching
        // pop.
        channel.glPushAttrib(mask);

        // draw background plane
        channel.glPolygonMode(3);
        
        if(style.isGradientOn()) {
            // Alpha is scaled from 0..255 to 0..1, so 128 becomes about 0.502. Both background
            // colours must be non-null when the gradient is on.
            channel.glRect(llx, lly, style.getBackgroundColor(),
                           ((float)style.getBackgroundColor().getAlpha()) / 255.0f,
                           urx, ury,
                           style.getBackgroundColor2(),
                           ((float)style.getBackgroundColor2().getAlpha()) / 255.0f,
                           style.getGradientDirection());
        }
        else { 
            channel.glColor(style.getBackgroundColor());
            
            channel.glBegin(2);
            channel.glNormal(normalx, normaly, normalz);
            
            // The vertex order reverses when normalz is not positive, so the quad's winding
            // follows the side the normal points to.
            if (normalz > 0) {
            channel.glVertex(llx, lly, llz);
            channel.glVertex(urx, lly, urz);
            channel.glVertex(urx, ury, urz);
            channel.glVertex(llx, ury, llz);
            }
            else {
                channel.glVertex(llx, lly, llz);
                channel.glVertex(llx, ury, llz);
                channel.glVertex(urx, ury, urz);
                channel.glVertex(urx, lly, urz);
            }
            
            channel.glEnd();
        }
        
        channel.glPopAttrib();
    }
    
    /**
     * Draw a border that surrounds the region specified by the two points.
     *
     * @param llx low left x coordinate.
     * @param lly lower leftcoordinate.
     * @param urx upper right x coordinate.
     * @param ury upper right y coordinate.
     * @param color the border color.
     * @param style the grid style.
     */
    protected void drawBorder(double llx, double lly,
                              double urx, double ury,
                              Color color,
                              GridStyle style)
    {
        // There is no attribute push here, so the line width and polygon mode stay set on the
        // channel after the border is drawn.
        channel.glColor(color);
        channel.glLineWidth(style.getLineWidth());
        channel.glPolygonMode(2);
        channel.glBegin(2);

        channel.glVertex(llx, lly);
        channel.glVertex(urx, lly);
        channel.glVertex(urx, ury);
        channel.glVertex(llx, ury);
        
        channel.glEnd();
    }
}
