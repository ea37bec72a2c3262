package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Bbox;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AComputeBoundingBoxAction;
import com.ralnoro.graphics.util.gtk.ALabel;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.StringPipe;

import java.awt.Color;
import java.awt.Font;
import java.awt.geom.Point2D;

/**
 * Label element drawn as raster text through a Channel; every per-value attribute is read at the
 * build action's value index.
 */
public class RasterLabel extends ALabel {

    /**
     * Draws a raster text label onto a channel at the origin with the specified
     * orientation.  If <code>fit</code> or <code>truncate</code> is set, the label is
     * confined to a region of <code>maxwidth</code> by <code>maxheight</code> that is
     * positioned by the justification:
     * <pre>
     *    horizontalJustification == 1: horizontal center is alignment point
     *    horizontalJustification == 2: right side is alignment point
     *    horizontalJustification == anything else: left side is alignment point
     *    verticalJustification == 0: baseline is alignment point
     *    verticalJustification == 1: vertical center is alignment point
     *    verticalJustification == 3: top is alignment point
     *    verticalJustification == anything else: top less the text descent is alignment point
     * </pre>
     *
     * @param channel The channel onto which the text is drawn.  The OpenGL attribute
     *          stack is pushed and popped to save and restore the channel state.
     * @param label The text label that will be displayed on the specified channel.
     * @param color The text color.
     * @param angle The angle in degrees from horizontal in the counter clockwise direction.
     * @param horizontalJustification The horizontal alignment of the text.
     * @param verticalJustification The vertical alignment of the text.
     * @param fit If true, the font is shrunk (to no less than half its size) so the
     *          text fits into maxwidth and maxheight.
     * @param truncate If true, text extending beyond maxwidth or maxheight is clipped.
     *          Nothing is drawn if maxheight is not positive.
     * @param maxwidth The width of the confining region in user coordinates.
     * @param maxheight The height of the confining region in user coordinates.
     * @param font The font used to draw this label.
     * @param bgColor The background color used to draw this label.
     * <p>
     * If fit or truncate is set and either maxwidth or maxheight is negative,
     * nothing is drawn.
     */
    public static void drawRasterLabel( Channel channel, String label,
	    Color color, double angle, int horizontalJustification,
	    int verticalJustification, boolean fit, boolean truncate,
	    double maxwidth, double maxheight, Font font, Color bgColor )
    {
	// This overload draws with the shadow turned off.
	boolean shadowOn = false;
	Color shadowColor = null;
	int shadowOffsetX = 0;
	int shadowOffsetY = 0;

	drawRasterLabel(channel, label, color, angle, horizontalJustification, verticalJustification, fit, truncate, maxwidth, maxheight, font, bgColor, shadowOn, shadowColor, shadowOffsetX, shadowOffsetY);
    }

    public static void drawRasterLabel(Channel channel, String label,
	    Color color, double angle,
	    int horizontalJustification, int verticalJustification, boolean fit,
	    boolean truncate, double maxwidth, double maxheight, Font font,
	    Color bgColor, boolean shadowOn, Color shadowColor,
	    int shadowOffsetX, int shadowOffsetY)
    {
	// The early returns below still pass through the finally, so the pushed attributes are always
	// popped.
	try {
	    double xLocation = 0.0, yLocation = 0.0;
	    boolean clipped = false;     // flag remembers when we need to reset

	    // If we are using raster text, then we need to push the
	    // attributes that are changing so that we don't upset the
	    // state machine that is the Channel for OpenGL.

	    channel.glPushAttrib(0);  // Saves back and fore colors among other things.    
	    // Width and height queries measure with the selected font, so the font must be selected
	    // before measuring.
	    channel.glSelect2DFont(font);

	    // When shrinking or truncating the text, adjust the font and the
	    // clip region before drawing.

	    if (fit == true || truncate == true) {
		// If either maxWidth or maxHeight is less than 0 and "fit" and/or
		// "trunc" are true, don't display anything. Reject bad input!

		if (maxwidth < 0 || maxheight < 0)
		    return;

		// These extents come from the unshrunk font; fit replaces them after each shrink.
		double textwidth = channel.glGetTextWidth(label);
		double textheight = channel.glGetTextHeight(label);
		// Truncation draws only when maxheight is greater than this, so a zero height draws
		// nothing.
		double minHeight = 0;
		double fontScale = 1.0;

		if (fit) {
		    // We reduce the size of the font to fit within the
		    // maxWidth and maxHeight
		    int fontSize = font.getSize();
		    // Shrink for width. Example: size 20, text 200 wide, maxwidth 50 gives scale 0.25 and
		    // size 5, which is raised to the floor of 10.
		    if (textwidth > maxwidth) {
			fontScale = maxwidth / textwidth;
			int newSize = (int) Math.floor(fontSize * fontScale);
			if (newSize < (fontSize / 2)) {
			    newSize = fontSize / 2;
			}

			// Select the shrunk font and measure again, so the height test and truncation use the
			// new extents.
			font = font.deriveFont((float) newSize);
			channel.glSelect2DFont(font);
			textwidth = channel.glGetTextWidth(label);
			textheight = channel.glGetTextHeight(label);
		    }

		    // The second shrink starts from the current size, but its floor is still half the
		    // original fontSize, so both passes together never go below that half.
		    if (textheight > maxheight) {
			fontScale = maxheight / textheight;
			int newSize = (int) Math.floor(font.getSize()
				* fontScale);
			if (newSize < (fontSize / 2)) {
			    newSize = fontSize / 2;
			}
			font = font.deriveFont((float) newSize);
			channel.glSelect2DFont(font);
			textwidth = channel.glGetTextWidth(label);
			textheight = channel.glGetTextHeight(label);

		    }

		}

		if (truncate) {
		    double xClipLocation = 0.0;
		    double yClipLocation = 0.0;

		    // Handle the truncation as it pertains to the height:

		    // If the trim height is too small (<= zero), we don't display
		    // the text. Otherwise, we decide where to truncate/clip based
		    // on the maxHeight and the vertical alignment.

		    if (maxheight > minHeight) {
			// When the text is too wide, the clip window and the text are shifted by
			// justification. Example for centering: textwidth 120 and maxwidth 100 give a clip
			// from -50 and xLocation 10.
			if (textwidth > maxwidth) {
			    switch (horizontalJustification) {
			    case 1:
				xClipLocation = -maxwidth / 2.0;
				xLocation = (textwidth - maxwidth) / 2.0;
				break;
			    case 2:
				xClipLocation = -maxwidth;
				xLocation = textwidth - maxwidth;
				break;
			    default:
				xClipLocation = 0.0;
				xLocation = 0.0;
				break;
			    }
			} else if (textheight > maxheight) {
			    // When only the height overflows, the text is not shifted sideways, but the clip
			    // window is still placed by the horizontal justification.
			    xLocation = 0;
			    // scale to appropriate point:
			    switch (horizontalJustification) {
			    case 1:
				xClipLocation = -maxwidth / 2.0;
				break;
			    case 2:
				xClipLocation = -maxwidth;
				break;
			    default:
				xClipLocation = 0.0;
				break;
			    }
			}

			// Did the text extend beyond the maxHeight?
			if (textheight > maxheight) {
			    // yClipLocation is the top of the clip window, which reaches down maxheight from
			    // there.
			    switch (verticalJustification) {
			    case 0: // Base justify:
				// scale to appropriate point:
				yClipLocation = 0.0;
				yLocation = 0.0;
				break;

			    case 1: // vertical center justify:
				// scale to appropriate point:
				yClipLocation = maxheight / 2.0;
				yLocation = (maxheight - textheight) / 2.0;
				break;

			    case 3: // Top justify:
				// scale to appropriate point:
				yClipLocation = maxheight;
				yLocation = maxheight - textheight;
				break;
			    // This case also covers any value not handled above. The descent is the part of
			    // the text height below the ascent.
			    default: // (2) Top justify:
				// scale to appropriate point:
				double descent = textheight
					- channel.glGetTextAscent();
				yClipLocation = maxheight - descent;
				yLocation = maxheight - textheight;

				break;
			    }
			}
			// Did the text get wider than the maxWidth, while remaining
			// entierly in the vertical direction?
			else if (textwidth > maxwidth) {
			    // When only the width overflows, the text keeps its vertical position and only the
			    // clip window moves.
			    yLocation = 0;
			    // scale to appropriate point:
			    switch (verticalJustification) {
			    case 0: // Base justify:
				// scale to appropriate point:
				yClipLocation = 0;
				break;
			    case 1: // vertical center justify:
				// scale to appropriate point:
				yClipLocation = maxheight / 2.0;
				break;
			    case 3: // Top justify:
				// scale to appropriate point:
				yClipLocation = maxheight;
				break;
			    default: // (2) Top justify:
				// scale to appropriate point:
				double descent = textheight
					- channel.glGetTextAscent();
				yClipLocation = maxheight - descent;
				break;
			    }
			}

			// Truncate the String to fit within the applicable width and
			// height:
			if ((textheight > maxheight) || (textwidth > maxwidth)) {
			    // The box spans x from xClipLocation to xClipLocation+maxwidth and y from
			    // yClipLocation-maxheight to yClipLocation. Example: centered, maxwidth 100 gives
			    // x from -50 to 50.
			    Bbox box = new Bbox(
				    (float) xClipLocation,
				    (float) (yClipLocation - maxheight),
				    0.0F, (float) (xClipLocation + maxwidth),
				    (float) yClipLocation, 0.0F);

			    channel.setClipBounds(box);
			    // Remembered so the clip bounds are reset only when this call set them.
			    clipped = true;
			}

		    } // END trimHeight > minHeight condition
		    else {
			return;
		    }
		} // END TRUNCATE condition

	    }

	    // Turn on the Shadow and set the shadow color:
	    if (shadowOn) {
		// The same constant is passed to glDisable after drawing, so the shadow does not stay on
		// for later drawing.
		channel.glEnable(11);
		channel.setShadowColor(shadowColor);
		channel.setShadowOffset(shadowOffsetX, shadowOffsetY);
	    }

	    channel.glColor(color);
	    channel.glAlignment(horizontalJustification,
		    verticalJustification);
	    // The previous raster background is restored right after gl2DText, so bgColor applies only
	    // to this label.
	    Color rasterBackground = channel.getRasterBackgroundColor();
	    channel.setRasterBackgroundColor(bgColor);

	    // The angle is rounded to whole degrees. computeBoundingBox rounds it the same way.
	    channel.gl2DText(label, xLocation, yLocation, 0.0,
		    (int) java.lang.Math.round(angle));
	    channel.setRasterBackgroundColor(rasterBackground);

	    // Reset clipping only if clipping was set:
	    if (clipped) {
		channel.setClipBounds(null);
	    }

	    // Turn off the Shadow:
	    if (shadowOn) {
		channel.glDisable(11);
	    }
	} finally {
	    channel.glPopAttrib();
	}

    }

    public RasterLabel ()
    {
        super ( new Transform() );
    }

    public void render (ABuildAction buildAction)
	    throws MissingValueException
    {
	BuildAction ba = BuildAction.castBuildAction (buildAction);
	int index = ba.getValueIndex ();
	
	// With the background turned off, null is passed as the background color.
	Color background = this.backgroundColorOn.getValue(index) ? this.backgroundColor.getValue(index) : null;

	String s = this.string.getValue(index);

	// Important, trim!
	if (this.trimOn.getValue(index))
	    s = s.trim ();
	
	drawRasterLabel
	(ba.getChannel(),
		s,
		this.color.getValue(index),
		this.angle.getValue(index),
		this.horizontalJustification.getValue(index),
		this.verticalJustification.getValue(index),
		this.fit.getValue(index),
		this.truncate.getValue(index),
		this.maxWidth.getValue(index),
		this.maxHeight.getValue(index),
		this.getFont(),
		background,
		this.shadowOn.getValue(index),
		this.shadowColor.getValue(index),
		this.shadowOffsetX.getValue(index),
		this.shadowOffsetY.getValue(index));
    }// END render


    /**
     * Computes the bounding box of the label at the current value index from the
     * extents of the text as drawn with the label's font, angle and justification,
     * and merges it into the element bounding box of the action.
     */
    public void getBoundingBox (AComputeBoundingBoxAction bBoxAction)
	    throws MissingValueException
    {
	ComputeBoundingBoxAction bba = ComputeBoundingBoxAction.castComputeBoundingBoxAction (bBoxAction);
	int index = bba.getValueIndex ();
	
	Font font = this.getFont();
	int hj = this.horizontalJustification.getValue(index);
	int vj = this.verticalJustification.getValue(index);
	
	computeBoundingBox (
		bba.getElementBoundingBox(), 
		bba.getChannel(),
		this.string.getValue(index),
		this.angle.getValue(index),
		hj,
		vj,
		this.fit.getValue(index),
		this.truncate.getValue(index),
		this.maxWidth.getValue(index),
		this.maxHeight.getValue(index),
		font,
		this.shadowOn.getValue(index),
		this.shadowOffsetX.getValue(index),
		this.shadowOffsetY.getValue(index)
	);
    }// END getBoundingbox


    /**
     * This overload computes the box with the shadow turned off.
     */
    public static void computeBoundingBox (
	    BoundingBox box,
	    Channel channel,
	    String label,
	    double angle,
	    int horizontalJustification,
	    int verticalJustification,
	    boolean fit,
	    boolean truncate,
	    double maxWidth,
	    double maxHeight,
	    Font font
    )
    {
	computeBoundingBox (box, channel, label, angle,
		horizontalJustification, verticalJustification,
		fit, truncate, maxWidth, maxHeight, font, false, 0, 0);
    }

    public static void computeBoundingBox (
	    BoundingBox box,
	    Channel channel,
	    String label,
	    double angle,
	    int horizontalJustification,
	    int verticalJustification,
	    boolean fit,
	    boolean truncate,
	    double maxWidth,
	    double maxHeight,
	    Font font,
	    boolean shadowOn,
	    int shadowOffsetX, int shadowOffsetY
    )
    {
	Vec3d center = new Vec3d ();
	center.z = 0;

	Vec3d size = new Vec3d ();

	// Font, alignment and shadow offset are set up as in drawing, so the queried box reflects the
	// same placement. The font stays selected on the channel afterwards.
	channel.glSelect2DFont(font);
	channel.glAlignment(horizontalJustification,
		verticalJustification);
	if (shadowOn) {
	    channel.glEnable(11);
	    channel.setShadowOffset(shadowOffsetX, shadowOffsetY);
	}

	Bbox b = new Bbox();
	channel.glGetText2DBbox(label, 0.0, 0.0, 0.0, (int) java.lang.Math.round(angle), b);

	// abs keeps the sizes non-negative whatever the order of min and max. Example: xmin 2 and xmax
	// 10 give size 8 and center 6.
	size.set( Math.abs(b.xmax - b.xmin), Math.abs(b.ymax - b.ymin), Math.abs(b.zmax - b.zmin) );
	center.set( b.xmin + size.x / 2, b.ymin + size.y / 2, b.zmin + size.z / 2 );

	// Insert the results into the boxes:
	box.union(center, size);

	if (shadowOn) {
	    channel.glDisable(11);
	}
    }


    /**
     * Initializing the pipe gives the number of values to scan.
     */
    public static double getMaxLength (Channel channel, Font font, StringPipe pipe)
    {
	InitAction initAction = new InitAction(channel);
	pipe.init (initAction);
	int n = initAction.getValueCount();
	return getMaxLength (channel, font, pipe, n);
    }

    public static Point2D getMaxWidthAndHeight(Channel channel, Font font, StringPipe pipe)
    {
	Point2D result = new Point2D.Double();
	InitAction initAction = new InitAction(channel);
	pipe.init (initAction);
	// If there are no values, or every value is missing, both results stay NEGATIVE_INFINITY.
	double maxWidth = Double.NEGATIVE_INFINITY;
	double maxHeight = Double.NEGATIVE_INFINITY;

	channel.glSelect2DFont(font);

	for (int i = 0, n = initAction.getValueCount(); i < n; i++) {
	    // Missing values are skipped and do not affect either maximum.
	    try	{
		maxHeight = Math.max( channel.glGetTextHeight( pipe.getValue( i ) ), maxHeight );
		maxWidth = Math.max( channel.glGetTextWidth( pipe.getValue( i ) ), maxWidth );
	    }
	    catch (com.ralnoro.graphics.util.gtk.MissingValueException mve) {
	    }
	}
	result.setLocation(maxWidth, maxHeight);
	return result;
    }


    public static double getMaxLength (Channel channel, Font font, StringPipe string, int valueCount)
    {
	// Returns NEGATIVE_INFINITY when valueCount is zero or every value is missing.
	double maxLength = Double.NEGATIVE_INFINITY;

	channel.glSelect2DFont(font);

	for (int i = 0; i < valueCount; i++) {
	    try	{
		maxLength = Math.max(channel.glGetTextWidth(string.getValue(i)), maxLength);
	    }
	    catch (com.ralnoro.graphics.util.gtk.MissingValueException mve) {
	    }
	}
	return maxLength;
    }
       
    public static String wordBreak (
	Channel channel, Font font, String aLabel, double aspectRatio)
    {
	// Every single space becomes a line break, so "a b c" becomes three lines and two spaces in a
	// row produce an empty line.
	return aLabel.replace(' ', '\n');
    }
       
}// END
