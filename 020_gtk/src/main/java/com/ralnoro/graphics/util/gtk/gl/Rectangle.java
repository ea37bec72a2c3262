/*
 * Draws an axis-aligned rectangle on a channel from per-index values read from the inherited value
 * holders. In 2D, render sets the colors, line width and fill style on the channel, finds the
 * lower-left corner from the origin flag and calls glRect. Otherwise it calls drawRectangle, which
 * finds the center with ARectangle.computeCenter and emits one quad inside an attribute push and
 * pop.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ARectangle;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public class Rectangle extends ARectangle {

    public Rectangle ()
    {
        super( new Transform() );
    }

    public static void drawRectangle (
	    Channel channel,
	    double sX,
	    double sY,
	    Color faceColor,
	    Color edgeColor,
	    boolean edgeOn,
	    boolean faceOn,
	    int originFlag
    )
    {
	// With a zero coordinate, the origin flag places the rectangle relative to (0,0,0).
	drawRectangle (channel, sX, sY, 0.0, 0.0, 0.0, faceColor, edgeColor, edgeOn, faceOn, originFlag);
    }

    public static void drawRectangle (
	Channel channel,
	double sX,
	double sY,
	double cX,
	double cY,
	double cZ,
	Color faceColor,
	Color edgeColor,
	boolean edgeOn,
	boolean faceOn,
	int originFlag
    )
    {
        double sXHalf = sX / 2.0;
        double sYHalf = sY / 2.0;

	Vec3d center = new Vec3d ();
	// computeCenter turns the coordinate and origin flag into the rectangle's center, and the four
	// vertices are then the center plus or minus the half sizes.
	ARectangle.computeCenter (sX, sY, cX, cY, cZ, originFlag, center);

	channel.glPushAttrib (0);
	channel.glColor (faceColor);
	channel.glEdgeColor (edgeColor);
	channel.glPolygonMode (BuildAction.getGLFillStyle(faceOn, edgeOn));
	// For positive sizes the vertices run counterclockwise when seen from +z, matching the normal
	// (0,0,1).
	channel.glBegin (2); // quads
	channel.glNormal (0.0, 0.0, 1.0);
	channel.glVertex (center.x - sXHalf, center.y - sYHalf);
	channel.glVertex (center.x + sXHalf, center.y - sYHalf);
	channel.glVertex (center.x + sXHalf, center.y + sYHalf);
	channel.glVertex (center.x - sXHalf, center.y + sYHalf);
	channel.glEnd ();
	channel.glPopAttrib (); // sets color back

    }

    public void render (ABuildAction buildAction)
	throws MissingValueException
    {
	BuildAction ba = BuildAction.castBuildAction (buildAction);
	int index = ba.getValueIndex ();
	Channel ch = ba.getChannel ();

	Color ec = null;
	int ew = 0;
	
	double sx = sizeX.getValue(index);
	double sy = sizeY.getValue(index);
	double cx = coordX.getValue(index);
	double cy = coordY.getValue(index);
	Color c = color.getValue(index);
	boolean eo = edgeOn.getValue(index);
	
	// Edge color and width are read only when edges are on; otherwise ec stays null and ew 0, and
	// the 3D path passes that null edge color on.
	if (eo)
	{
	    ec = edgeColor.getValue(index);
	    ew = edgeWidth.getValue(index);
	}
	
	boolean fo = fillOn.getValue(index);
	int o = origin.getValue(index);
	
	if (is2D())
	{
	    if (fo)
		ch.glColor (c);
			
	    if (eo)
	    {
		ch.glEdgeColor (ec);
		ch.glLineWidth (ew);
	    }

	    ch.glPolygonMode (BuildAction.getGLFillStyle(fo, eo));
			
	    double x1,y1,x2,y2;
	    
	    // Compute the lower left corner from the origin flag
	    switch (o)
	    {
		// The flag picks which point of the rectangle sits at (cx, cy); for example flag 4 with
		// cx=10, sx=4, cy=0, sy=2 gives x1=6, y1=-1, so the span is 6..10 by -1..1 with the right
		// edge centered on the anchor, and any unknown flag centers it.
		case 1:
		    x1 = cx - sx/2.0d;
		    y1 = cy - sy;
		    break;
		case 2:
		    x1 = cx - sx/2.0d;
		    y1 = cy;
		    break;
		case 3:
		    x1 = cx;
		    y1 = cy - sy/2.0d;
		    break;
		case 4:
		    x1 = cx - sx;
		    y1 = cy - sy/2.0d;
		    break;
		case 5:
		    x1 = cx;
		    y1 = cy - sy;
		    break;
		default:
		    x1 = cx - sx/2.0d;
		    y1 = cy - sy/2.0d;
		    break;
	    }

	    x2 = x1 + sx;
	    y2 = y1 + sy;
	    
	    ch.glRect (x1, y1, x2, y2);

	}
	else
	{
	    // Only the 3D path reads the Z coordinate.
	    double cz = coordZ.getValue(index);
	    drawRectangle (ch, sx, sy, cx, cy, cz, c, ec, eo, fo, o);
	}

    }


}
