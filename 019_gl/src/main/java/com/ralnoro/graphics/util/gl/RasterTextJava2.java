package com.ralnoro.graphics.util.gl;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import java.util.Vector;

//**********************************************************************
// RasterText Java2 specialization. 
//**********************************************************************
class RasterTextJava2 extends RasterText {
	private final static String dummy = "d";
	private static AffineTransform identity = new AffineTransform();
	private double angle;
	private boolean fontNeedsTextLayout = false;
	private Map	fontAttributes = null;
	private static Toolkit defaultToolkit = Toolkit.getDefaultToolkit();

	public RasterTextJava2(
			State state
	) {
		init(state);
	}

	public RasterTextJava2(
			State state,
			String string, 
			double x, 
			double y,
			double z, 
			int angle, 
			Color bgColor, 
			Color bgEdge
	) {
		this.setString(string);
		this.setPosition(x, y, z);
		this.setAngle(angle);
		this.setBackgroundColor(bgColor);
		this.setBackgroundEdgeColor(bgEdge);
		init(state);
	}

	public void init(
			State state
	) {
		// The state's shared transform is replaced here; computeAlignmentInfo and render reuse it
		// as scratch. Attributes come from this text's font if one is set, otherwise from the
		// state's font.
		state.affineTransform = new AffineTransform();

		if (font != null)
			fontAttributes	= font.getAttributes();
		else
			fontAttributes	= state.font.getAttributes();

	}
	//----------------------------------------------------------------------
	// Get a FontMetrics object for the provided font.
	//----------------------------------------------------------------------
	private FontMetrics getFontMetrics(
			Font font
	) {
		return defaultToolkit.getFontMetrics(font);
	}

	public void setAngle(
			int angleInDegrees
	) {
		angle = angleInDegrees*Math.PI/180.0;
	}

	// Capability 14 is the text anti-aliasing switch.
	private boolean needsTextLayout(
			State state
	) {
		// A TextLayout is used when anti-aliasing is on or when the font is underlined or struck
		// through; otherwise FontMetrics from the default toolkit are used.
		return state.capabilities[14] | fontNeedsTextLayout;
	}

	public void setFont(Font font) {
		// Identity comparison, so setting the same Font object again skips the attribute scan.
		// font must not be null here.
		if(font != this.font) {
			super.setFont(font);

			fontAttributes	= font.getAttributes();
			Object	underlineValue	= fontAttributes.get(TextAttribute.UNDERLINE);
			Object	strikethroughValue	= fontAttributes.get(TextAttribute.STRIKETHROUGH);
			// Any non-null underline or strikethrough value, whatever it is, switches measuring
			// and drawing to TextLayout.
			fontNeedsTextLayout	= underlineValue != null || strikethroughValue != null;
		}
	}

	public Point4[] getScreenCoords(
			State state
	) {
		// The returned points belong to the state and are overwritten by the next call.
		Point4[] r = state.ptArray;

		// Compute the pixel size of text block in unrotated coordinates.
		double[] info = computeAlignmentInfo(state, state.ch.getBackbufferGC(), (int)screen.x, (int)screen.y);

		// info[28] and info[29] hold the minimum corner of the rotated text box, info[2] and
		// info[3] its width and height.
		double right = info[28],
		top = info[29],
		width = info[2],
		height = info[3];
		r[0].set(right, 		top,          screen.z, 1);
		r[1].set(right, 		top + height, screen.z, 1);
		r[2].set(right + width, top + height, screen.z, 1);
		r[3].set(right + width, top,          screen.z, 1);
		return r;
	}

	public boolean pick(
			State state,
			Graphics bgc,
			Rectangle aperture
	) {
		double[] info = computeAlignmentInfo(state, bgc, (int)screen.x, (int)screen.y);
		Rectangle bounds = state.rt1;
		// Adding 0.5 before truncation rounds non-negative values to the nearest pixel; e.g. 12.6
		// gives 13.
		bounds.setBounds((int)(info[28] + 0.5), (int)(info[29] + 0.5), (int)(info[2] + 0.5), (int)(info[3] + 0.5));
		bounds = state.ApplyClip(clipRect, bounds);
		return aperture.intersects(bounds);
	}

	// Calculate a bounding box in 3D Object coordinates.
	void getBBox (
			String str, 
			double x, 
			double y,
			double z, 
			int angle, 
			Bbox bb, 
			State state, 
			Graphics bgc
	) {
		Point4	
		p1 = state.pt1, 
		p2 = state.pt2, 
		p3 = state.pt3;

		p1.set(x, y, z, 1);
		TransInfo trans = state.ch.trans;
		// The box is measured in window pixels and its four corners are mapped back to object
		// space. All four are unioned because the shape can be skewed there.
		trans.Object2Window2(p1);

		stringVector = makeMultiLine(str, stringVector);
		double[] info = computeAlignmentInfo(
				state,
				bgc, 
				stringVector, 
				font, 
				state.halign, state.valign, 
				angle*Math.PI/180.0, 
				p1.x, p1.y);

		Point4 
		p4 = state.pt4, 
		p5= state.pt5;
		p2.set(info[28],	      info[29],     p1.z, 1);
		p3.set(info[28]+info[2],  info[29],     p1.z, 1);
		p4.set(info[28]+info[2],  info[29]+info[3], p1.z, 1);
		p5.set(info[28],          info[29]+info[3], p1.z, 1);

		trans.Window2Object(p2);
		trans.Window2Object(p3);
		trans.Window2Object(p4);
		trans.Window2Object(p5);
		bb.makeEmpty();
		bb.union(p2);
		bb.union(p3);
		bb.union(p4);
		bb.union(p5);
	}


	/**
	 * Fills two object space points one window pixel apart, horizontally or vertically.
	 * @param ll  EMPTY object to be filled with the origin point.
	 * @param ur  EMPTY object to be filled with the point one pixel away in the given direction.
	 * @param direction X or Y
	 */
	private final static int X = 0, Y = 1;
	private static void getWorldPixelCorners(
			State state, 
			Point4 ll, 
			Point4 ur, 
			int direction
	) {
		TransInfo trans = state.ch.trans;
		ll.set(0, 0, 0, 1.0);
		trans.Object2Window2(ll);

		// The second point is one pixel along window x, or one row toward smaller window y.
		// Mapping both points back gives the size of one pixel near the object origin.
		if (direction == X)
			ur.set(ll.x+1, ll.y,   ll.z, 1.0);
		else
			ur.set(ll.x,   ll.y-1, ll.z, 1.0);

		trans.Window2Object(ll);
		trans.Window2Object(ur);
	}

	static double getWorldPixelWidth(
			State state
	) {
		Point4
		ll = state.pt1,
		ur = state.pt2;

		getWorldPixelCorners(state, ll, ur, X);
		// The length of the difference is never negative, whatever the direction of the view.
		ur.sub(ll);
		return ur.length();
	}

	static double getWorldPixelHeight(
			State state
	) {
		Point4
		ll = state.pt1,
		ur = state.pt2;

		getWorldPixelCorners(state, ll, ur, Y);
		ur.sub(ll);
		return ur.length();
	}

	// Returns FontRenderContext for specified graphics context and the
	// state's text anti-aliasing setting.
	static FontRenderContext getFontRenderContext(
			State	state,
			Graphics2D bgc
	) {
		Object hint;
		if(state.capabilities[14])
			hint = RenderingHints.VALUE_TEXT_ANTIALIAS_ON;
		else
			hint = RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;

		FontRenderContext frc = null;

		// Create font rendering context from graphics context using specified
		// anti-aliasing hint.

		if (bgc != null) {

			// The hint stays set on the caller's graphics after this returns.
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING,	hint);

			frc = bgc.getFontRenderContext();

		}
		else { // if no graphics to model transform from
			// With no graphics, the identity transform is used with fractional metrics off, so
			// measurements are in unscaled pixels.
			frc = new FontRenderContext(identity, hint==RenderingHints.VALUE_TEXT_ANTIALIAS_ON, false);
		}

		return frc;
	}

	// Returns the width of the widest line of the string using the Graphics
	// with specified Font.
	double getWidth(
			State state,
			Graphics bgc, 
			Font font, 
			String str
	) {
		double w = 0;

		FontRenderContext frc = getFontRenderContext(state, (Graphics2D)bgc);

		// Calculate width from string and specified font using font render
		// context.
		Vector list = makeMultiLine(str, stringVector);
		w = computeWidths(state, list, null, font, frc);

		if (shadowEnabled) {
			// The shadow extends along the text's width: the X offset when unrotated, the Y offset
			// otherwise.
			if(angle == 0.0)
				w += shadowOffsetX;
			else
				w += shadowOffsetY;
		}

		double pixel = getWorldPixelWidth(state);
		w *= pixel;
		return ((float) w);
	}

	double getAscent(
			State state,
			Graphics bgc, 
			Font font
	) {
		double pixel = getWorldPixelHeight(state);
		double ascent;
		if (needsTextLayout(state)) {
			FontRenderContext frc = getFontRenderContext(state, (Graphics2D)bgc);
			ascent = (new TextLayout(dummy, font.getAttributes(), frc)).getAscent();
		}
		else {
			FontMetrics fontMetrics = getFontMetrics(font);
			ascent = fontMetrics.getAscent();
		}

		return ascent * pixel;
	}

	double getDescent(
			State state,
			Graphics bgc, 
			Font font
	) {
		double pixel = getWorldPixelHeight(state);
		double descent;
		if (needsTextLayout(state)) {
			FontRenderContext frc = getFontRenderContext(state, (Graphics2D)bgc);
			descent = (new TextLayout(dummy, font.getAttributes(), frc)).getDescent();
		}
		else {
			FontMetrics fontMetrics = getFontMetrics(font);
			descent = fontMetrics.getDescent();
		}

		return descent * pixel;
	}

	// Returns the height of a line using the Graphics with specified Font.
	// ignoring any string.
	double getHeight(
			State state,
			Graphics bgc, 
			Font font
	) {
		return getHeight(state, bgc, font, null);
	}

	// Returns the height of a line using the Graphics with specified
	// Font and the string.
	double getHeight(
			State state,
			Graphics bgc, 
			Font font, 
			String str
	) {
		double h;
		if (needsTextLayout(state)) {
			FontRenderContext frc   = getFontRenderContext(state, (Graphics2D)bgc);
			TextLayout tl = new TextLayout(dummy, font.getAttributes(), frc);
			h = tl.getDescent() + tl.getAscent() + tl.getLeading();
		}
		else {
			FontMetrics fontMetrics = getFontMetrics(font);
			h = fontMetrics.getHeight();
		}

		if (shadowEnabled) {
			// Add shadow height necessary for the offset.
			if(angle == 0.0)
				h += shadowOffsetX;
			else
				h += shadowOffsetY;
		}

		double pixel = getWorldPixelHeight(state);
		h *= pixel;

		if(str != null) {
			Vector list = makeMultiLine(str, stringVector);
			// e.g. 3 lines of 14 pixels at 0.01 units per pixel give 0.42.
			h *= (double)list.size();
		}

		return ((float) h);
	}

	// Fill array with the width of each line of string and return the
	// maximum width of the whole string.
	protected double computeWidths(
			State state,
			Vector string, 
			double[] widths, 
			Font font, 
			FontRenderContext frc
	) {
		double tmpWidth = 0;
		double max = Double.MIN_VALUE;

		int lineCount = string.size();

		for (int i = 0; i < lineCount; i++) {
			String s = (String)string.elementAt(i);

			// An empty line measures zero width but still counts as a line.
			if (s.length() == 0) {
				tmpWidth = 0;
			}
			else {
				if (needsTextLayout(state)) {
					TextLayout tl = new TextLayout(s, font, frc);
					// Include the left offset of the bounds so leading spaces count.
					Rectangle2D bounds = (new TextLayout(s, font, frc)).getBounds();
					tmpWidth = (float)bounds.getWidth() + bounds.getMinX();
					int trailingBlankCount	= 0;
					// Find the number of trailing blanks.
					for(int j=s.length()-1; j>=0; j--) {
						if(s.charAt(j) != ' ')
							break;
						trailingBlankCount++;
					}
					// The bounds do not include trailing blanks, so measure the
					// width a single blank adds between two glyphs and add that
					// for each trailing blank.
					if(trailingBlankCount > 0) {
						Rectangle2D bounds1	= (new TextLayout("||", font, frc)).getBounds();
						Rectangle2D bounds2	= (new TextLayout("| |", font, frc)).getBounds();
						// e.g. if "||" is 6 wide and "| |" is 10 wide, each trailing blank adds 4
						// pixels.
						double widthOfTrailindgBlank = bounds2.getWidth() - bounds1.getWidth();
						tmpWidth += (float)(widthOfTrailindgBlank*trailingBlankCount);
					}
				}
				else {
					// Use non-TL based measurment.
					FontMetrics fontMetrics = getFontMetrics(font);
					tmpWidth = (float)fontMetrics.stringWidth(s);
				}
			}

			// widths may be null when only the maximum is wanted; otherwise it needs at least
			// string.size() entries.
			if (widths != null)
				widths[i] = tmpWidth;
			max = java.lang.Math.max(max, tmpWidth);
		}
		return max;
	}

	protected double[] computeAlignmentInfo (
			State state,
			Graphics bgc, 
			double x, 
			double y
	) {
		FontRenderContext frc = getFontRenderContext(state, (Graphics2D)bgc);
		// Line widths are computed once and then reused until textWidth is set back to null.
		if (textWidth == null) {
			textWidth = new double[textLines];
			maxTextWidth = computeWidths(state, stringVector, textWidth, font, frc);
		}

		double[] info = getInfoBuffer(state, textLines);
		computeAlignmentInfo(
				state, 
				bgc, info, 
				textWidth, maxTextWidth, stringVector.size(), 
				frc, font, halign, valign, angle, x, y);

		return info;
	}

	// Returns the alignment information for string with specified font and
	// alignment in specified rotation angle (radians) at location (x,y).
	// Line widths are kept in the state's temporary width array.
	protected double[] computeAlignmentInfo (
			State state,
			Graphics bgc, 
			Vector string,
			Font font, 
			int halign, 
			int valign, 
			double angle, 
			double x, 
			double y
	) {
		int lineCount = string.size();

		double[] textWidth = state.tempTextWidth;
		// The shared width array only grows, so it can be longer than lineCount; only the first
		// lineCount entries are valid.
		if (textWidth == null || textWidth.length < lineCount) {
			state.tempTextWidth = new double[lineCount];
			textWidth = state.tempTextWidth;
		}

		FontRenderContext frc = getFontRenderContext(state, (Graphics2D)bgc);
		double maxTextWidth = computeWidths(state, string, textWidth, font, frc);

		double[] info = getInfoBuffer(state, lineCount);
		computeAlignmentInfo(
				state, 
				bgc, info, 
				textWidth, maxTextWidth, string.size(), 
				frc, font, halign, valign, angle, x, y);

		return info;
	}

	/**
	 * Tables for swapping alignment under a quarter-turn rotation: the vToH tables take a vertical
	 * code 0..3 and the hToV tables take a horizontal code 0..2.
	 */
	static final int[] vToH90    = {2,1,0,0};
	static final int[] hToV90    = {0,1,3};
	static final int[] vToH270   = {0,1,2,2};
	static final int[] hToV270   = {3,1,0};

	protected void computeAlignmentInfo (
			State state,
			Graphics bgc, 
			double[] info, 
			double[] widths, 
			double w, 
			int lineCount, 
			FontRenderContext frc,
			Font font, 
			int halign, 
			int valign, 
			double angle, 
			double x, 
			double y
	) {
		double 
		sox = 0,
		soy = 0;
		if (shadowEnabled) {
			// A shadow widens the block by its X offset plus 2 pixels; e.g. offset 3 adds 5. The Y
			// offset goes into the descent and so into every line height.
			sox = shadowOffsetX + 2;
			soy = shadowOffsetY;
			w += sox;
		}

		info[0] = info[1] = 0;

		double descent;
		double ascent;
		double lineHeight;

		if (needsTextLayout(state)) {
			TextLayout tl = new TextLayout(dummy, font.getAttributes(), frc);
			// Store descent and leading.
			info[6] = descent = tl.getDescent() + soy;
			info[7] = tl.getLeading();
			ascent = tl.getAscent();
			lineHeight = tl.getDescent() + soy + (float)ascent + tl.getLeading();
		}
		else {
			FontMetrics fontMetrics = getFontMetrics(font);
			// Store descent and leading.
			info[6] = descent = fontMetrics.getDescent() + soy;
			info[7] = fontMetrics.getLeading();
			ascent = fontMetrics.getAscent();
			lineHeight = fontMetrics.getDescent() + soy + (float)ascent + fontMetrics.getLeading();
		}

		// Full block height; e.g. 3 lines of 14 pixels give 42.
		double h = (lineHeight * lineCount);

		// rotate alignment
		if (angle == Math.PI / 2) {
			int vSave = valign;
			valign = hToV90[halign];
			halign = vToH90[vSave];
		}
		else if (angle == -Math.PI / 2 || angle == 3*Math.PI/2) {
			int vSave = valign;
			valign = hToV270[halign];
			halign = vToH270[vSave];
		}

		//	determine y translation
		switch (valign) {
		case 0:		// top
			info[1] = ascent;
			break;
		case 1:		// center
			// Centre alignment moves the baseline so the block's middle lies on the anchor; e.g.
			// ascent 11 and h 42 give -10.
			info[1] = ascent - h / 2;
			break;
		case 3:		// bottom
			// Bottom alignment puts the last line's descent on the anchor; e.g. descent 3, line
			// height 14 and 3 lines give -31.
			info[1] = -descent - lineHeight * (lineCount-1);
			break;
		default:  	// baseline
			info[1] = 0;
		}

		// determine x translation
		switch (halign) {
		case 1:		// center
			info[0] = -((w+sox)/2);
			info[0] = -(w/2);
			break;
		case 2:		// right
			info[0] = -w;
			break;
		default:  // left
			info[0] = 0;
		}

		// Find the corners of the whole text string.
		//
		info[8]  =  0;
		info[9]  =  - ascent;
		info[10] =  w;
		info[11] =  - ascent;
		info[12] =  w;
		info[13] =  - ascent + (lineHeight * lineCount);
		info[14] =  0;
		info[15] =  - ascent + (lineHeight * lineCount);

		// Get the transform from the model space to the graphics source.
		AffineTransform xform = (AffineTransform)state.affineTransform;
		// The transform is rebuilt on every call: move to the anchor, rotate, then apply the
		// alignment shift. The shift comes last so it is applied in rotated text coordinates.
		xform.setToIdentity();
		xform.translate(x, y);
		xform.rotate(-angle);
		xform.translate(info[0], info[1]);

		// Transform the corners of the whole text string into model
		// coordinates. Put the results into info[18] and up.
		xform.transform(info, 8, info, 18, 4);

		// Set width and height to be maximum width, and total height
		double maxx = Math.max(Math.max(info[18], info[20]), Math.max(info[22], info[24]));
		double maxy = Math.max(Math.max(info[19], info[21]), Math.max(info[23], info[25]));
		double minx = Math.min(Math.min(info[18], info[20]), Math.min(info[22], info[24]));
		double miny = Math.min(Math.min(info[19], info[21]), Math.min(info[23], info[25]));
		double width = maxx-minx;
		double height = maxy-miny;
		info[2] = width;
		info[3] = height;

		// Store the minimum corner of the bounding box.
		//
		info[28]	= minx;
		info[29]	= miny;

		info[30]	= w;
		info[31]	= h;

		// Calculate the translation, for each line of the string, to be
		// used in rendering.
		for(int i=0; i<lineCount; i++) {
			switch (halign) {
			case 1:		// center
				// Per-line shifts are truncated to whole pixels; e.g. w 100 and a centred line 61
				// wide give 19.
				info[32+i] = (int)((w - widths[i]) / 2);
				break;
			case 2:		// right
				info[32+i] = (int)(w - widths[i]);
				break;
			default:        		// left
				info[32+i] = 0;
			}
		}

		// Store the line height in to be used when drawing in the parent
		// method
		info[5]	= (int)lineHeight;
	}

	protected void softwareRender(
			State state,
			Graphics bgc,
			Color textColor,
			double[] alignment
	)
	{
		int
		w;
		int
		h;
		w = (int)alignment[2];
		h = (int)alignment[3];

		// One additional pixel in each direction.
		w++;
		h++;

		if(shadowEnabled) {
			w += getShadowAdditionalWidth();
			h += getShadowAdditionalHeight();
		}

		// Array to hold the Java2D rendered text. Format is same as the
		// backbuffers.
		//
		state.reallocScratchInt(w*h);
		int[] pixels = state.scratchInt;

		// Array to hold the backbuffer values of where we want to place the
		// text.
		//
		int[] destPixels = state.scratchInt2;

		Image textBuffer = state.textBuffer;
		int  imageSize = 0;

		// Create a text buffer big enough to hold the text (w*h).
		// If the current one is large enough, reuse it.
		if (textBuffer != null) {
			// The buffer is square, so its width is its size. It grows to the largest of w, h and
			// the old size, and never shrinks.
			imageSize	= textBuffer.getWidth(null);
		}

		if (w > imageSize || h > imageSize) {
			imageSize = Math.max(w, imageSize);
			imageSize = Math.max(h, imageSize);
			state.textBuffer	= new BufferedImage(imageSize, imageSize, BufferedImage.TYPE_INT_RGB);
			textBuffer			= state.textBuffer;
			width = w;
			height = h;
		}

		if(textBuffer == null)
			return;

		// Find bottom left of text and generate image.
		int left	= (int)alignment[28];
		int top		= (int)alignment[29];

		Graphics2D gt = (Graphics2D)textBuffer.getGraphics();
		setRenderingHints(state, gt);
		gt.setFont(font);

		// Check if any of the destination pixels are off the left/bottom of
		// the screen. If they are we'll have to build an offset.
		//
		int vLeft = 0;
		int vTop = 0;
		// Negative left or top values are offset so the copy starts inside the backbuffer.
		if(left < 0)
			vLeft = -left;
		if(top < 0)
			vTop = -top;

		// Update the off-screen buffers to ensure that they contain what actually is
		// displayed on the screen.
		//
		state.ch.updateMemoryImage(left+vLeft, top+vTop, w, h);
		// Take the underlying pixels from the backbuffers where the text goes
		// and render it onto the temporary text buffer, starting at its
		// origin, because all of its pixels are grabbed afterwards.
		//
		gt.drawImage(state.ch.backbuffer[state.ch.currentBuffer], 0+vLeft, 0+vTop, w, h, left+vLeft, top+vTop, left+w, top+h, null);

		// Sets the screen position of text for render method to have the same
		// glyph position as the master method.
		//
		Point4 screenSaver	= state.pt1;
		screenSaver.set(screen);
		// Draws the text relative to the buffer origin; screen is restored afterwards.
		screen.x -= alignment[28];
		screen.y -= alignment[29];

		render (state, gt, textColor, alignment);

		// Put the screen position back to what the caller expects, i.e,
		// unchanged.
		//
		screen.set(screenSaver);

		grabPixels(textBuffer, w, h, pixels);

		// Now 'pixels' contains the text. Copy this into the backbuffers.


		// Copy text into backbuffer with its new RGB values. Blend RGB text
		// with backbuffer RGB pixels.
		//
		plantPixels(state, pixels, left, top, screen.z, w, h, alpha);
	}

	private void setRenderingHints(
			State state,
			Graphics g
	) {

		Graphics2D bgc = (Graphics2D)g;

		boolean antialias = state.capabilities[14];
		if(antialias) {
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
					RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}
		else {
			bgc.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, 
					RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
		}
	}

	public void render(
			State state,
			Graphics g
	) {
		if ((g == null))
			return;

		setRenderingHints(state, g);
		super.render(state, g);
	}

	public void	render(
			State state,
			Graphics	graphics,
			Color		color,
			double[]	info) {

		Graphics2D	bgc	= (Graphics2D)graphics;

		AffineTransform	originalTx	= bgc.getTransform();

		AffineTransform xform = (AffineTransform)state.affineTransform;
		// Starting from the graphics' own transform makes the text compose with it; the original
		// is restored at the end.
		xform.setTransform(originalTx);
		xform.translate(screen.x, screen.y);
		xform.rotate(-angle);
		xform.translate(info[0], info[1]);

		// Render text background.
		if(backgroundColor != null || backgroundEdgeColor != null) {

			// Concatenate the pre-calculated transformation with the graphics
			// source's transform. This will give a transform from the model to
			// the graphics device.
			bgc.setTransform(xform);

			// Draw background at 0,0 since it is properly aligned by the transform.
			int		x		= 0;
			// The background starts one line height above the first line's descent line; e.g. line
			// height 14 and descent 3 give -11.
			int		y		= (int)(-info[5]+info[6]+0.5);
			int		w		= (int)(info[30]+0.5);
			int		h		= (int)(info[31]+0.5);

			if(backgroundColor != null) {
				bgc.setColor(backgroundColor);
				bgc.fillRect(x, y, w, h);
			}

			if(backgroundEdgeColor != null) {
				bgc.setColor(backgroundEdgeColor);
				// drawRect covers one pixel more than its size, so h-1 makes the outline as tall
				// as the fill.
				bgc.drawRect(x, y, w, h-1);
			}

		}

		if (shadowEnabled) {

			float
			r = ((float)shadowColor.getRed())/255.f,
			g = ((float)shadowColor.getGreen())/255.f,
			b = ((float)shadowColor.getBlue())/255.f;

			// Nine jittered copies are drawn at the shadow offset, each with alpha 0.05 times its
			// shade, and each channel is clamped to 1.
			for (int i = 0; i < 9; i++) {

				// screen is reused as scratch here and keeps the last shadow position after the
				// loop.
				screen.set(shadowOffsetX, shadowOffsetY, 0.0, 1.0);
				screen.x += shadowJitterX[i];
				screen.y += shadowJitterY[i];

				float
				shade = (float)shadowShade[i],
				clampR = r*shade,
				clampG = g*shade,
				clampB = b*shade,
				clampA = 0.05f*shade;
				if(clampA > 1)
					clampA = 1;
				if(clampR > 1)
					clampR = 1;
				if(clampG > 1)
					clampG = 1;
				if(clampB > 1)
					clampB = 1;
					Color	c = new Color(clampR, clampG, clampB, clampA);
					bgc.setColor(c);
					drawMultiLineText(state, bgc, xform, info, (int)screen.x, (int)screen.y);
			}
		}

		bgc.setColor(color);

		drawMultiLineText(state, bgc, xform, info, 0, 0);

		bgc.setTransform(originalTx);
	}

	private void drawMultiLineText(
			State	state,
			Graphics2D	bgc,
			AffineTransform xform,
			double[] info,
			int xOffset,
			int yOffset) {

		float		lineOffset	= 0;
		// Lines are drawn last to first, and each starts from xform so translations do not
		// accumulate. Single-line text ignores info[32].
		for (int i = textLines-1; i >= 0; i--) {
			bgc.setTransform(xform);
			if(textLines > 1)
				bgc.translate((int)(info[32+i]+0.5), 0);
			String	thisLine		= (String)stringVector.elementAt(i);
			if(thisLine.length() > 0) {
				// Line i's baseline is at i times the line height, rounded; e.g. line 2 at height
				// 14 gives 28.
				lineOffset	= (float)(info[5]*i+0.5);
				if (needsTextLayout(state)) {
					TextLayout tl = new TextLayout(thisLine, fontAttributes, bgc.getFontRenderContext());
					tl.draw(bgc, xOffset, lineOffset + yOffset);
				}
				else {
					bgc.drawString(thisLine, xOffset, lineOffset + yOffset);
				}
			}
		}
	}
}
