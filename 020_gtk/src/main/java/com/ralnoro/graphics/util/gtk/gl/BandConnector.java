/*
 * Draws a band, an upper and a lower edge that share one coordinate, as a chain of segments with
 * one point per value index passed to render. init clears the stored begin point. The first render
 * call after that only records the begin edges. Each later call reads the end edges, clips them to
 * the optional band range, fills between the edges through drawFillBetween and drawTrapezoid, and
 * draws both edges with LineSegment; the end then becomes the next begin. The static
 * drawConstantYBand and drawConstantXBand draw fixed-edge bands straight onto a Channel and use no
 * instance state.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.AInitAction;
import com.ralnoro.graphics.util.gtk.ALineConnector;
import com.ralnoro.graphics.util.gtk.Action;
import com.ralnoro.graphics.util.gtk.ColorProperty;
import com.ralnoro.graphics.util.gtk.ContinuousRangeToNumericMapper;
import com.ralnoro.graphics.util.gtk.MissingValueException;
import com.ralnoro.graphics.util.gtk.NumericProperty;

import java.awt.Color;

public class BandConnector extends ALineConnector {

	/**
	 * Join styles that render and drawFillBetween read from myJoinType; any other value draws
	 * neither edges nor fill, since neither switch has a default.
	 */
	public final static byte LINE = 0;
	public final static byte STEP_LEFT = 1;
	public final static byte STEP_RIGHT = 2;
	public final static byte STEP_CENTER = 3;

	/**
	 * Lower-edge counterparts of the inherited begin and end points, which hold the upper edge;
	 * along the shared coordinate both copies are set to the same value.
	 */
	protected double beginPointX2;
	protected double beginPointY2;
	protected double endPointX2;
	protected double endPointY2;
	/**
	 * When false, the step styles leave out the stroke that links the two levels and draw only the
	 * level parts; the fill is unaffected.
	 */
	protected boolean myStepJoin = true;
	protected int myJoinType = 0;
	/**
	 * When false, no edge lines are drawn, but the fill still is.
	 */
	protected boolean myJoin = true;
	/**
	 * Last style values read successfully; render keeps the previous value when a property has
	 * none at the current index, so myLineWidth stays 0 until one is found.
	 */
	protected Color myColor = ColorProperty.getDefaultColor();
	protected Color myFillColor = ColorProperty.getDefaultColor();
	protected float myLineWidth;
	/**
	 * Two entries, minimum then maximum, in data units of the shared coordinate; either may be NaN
	 * to leave that side open.
	 */
	protected double[] bandRange = null;
	/**
	 * Set once a point passes the range maximum. Until init clears it, every later render call
	 * returns at once.
	 */
	protected boolean outOfRange = false;

	/**
	 * render reads upperPointY and lowerPointY when pointX is connected, and upperPointX and
	 * lowerPointX otherwise.
	 */
	public final NumericProperty upperPointX = new NumericProperty(this, true);
	public final NumericProperty lowerPointX = new NumericProperty(this, true);
	public final NumericProperty upperPointY = new NumericProperty(this, true);
	public final NumericProperty lowerPointY = new NumericProperty(this, true);

	public BandConnector() {
		super(new Transform());
	}

	public int getJoinType() {
		return myJoinType;
	}

	public void setJoinType(int join) {
		myJoinType = join;
	}

	public void setJoin(boolean join) {
		myJoin = join;
	}

	public void setStepJoin(boolean join) {
		myStepJoin = join;
	}

	public void init(AInitAction initAction) {
		super.init(initAction);
		// render treats any NaN among the begin coordinates as unset, so the next call records a
		// fresh begin instead of drawing from a point of an earlier pass; clearing both X2 and Y2
		// covers either direction's check.
		beginPointX2 = Double.NaN;
		beginPointY2 = Double.NaN;
		// Lets a new pass draw again after an earlier pass ran past the range maximum.
		outOfRange = false;
	}

	// with this implementation, the range must be set before the
	// BandPlot is rendered, otherwise the range will not be
	// taken into account
	public void setBandRange(double[] range) {
		bandRange = range;
	}

	public void render(ABuildAction buildAction) throws MissingValueException {
		if (outOfRange) return;

		// A connected pointX means X is shared and the edges vary in Y; otherwise Y is shared and
		// the edges vary in X.
		boolean yDirection = false;
		if (pointX.getConnection() != null) {
			yDirection = true;
		}

		BuildAction ba = BuildAction.castBuildAction(buildAction);
		Channel channel = ba.getChannel();
		int index = ba.getValueIndex();

		double rangeMin = Double.NaN;
		double rangeMax = Double.NaN;

		// The range is mapped through the shared axis's connection into the same units as the
		// point values; that connection must be a ContinuousRangeToNumericMapper or the cast
		// throws ClassCastException.
		if (bandRange != null) {
			ContinuousRangeToNumericMapper m = null;
			if (yDirection)
				m = (ContinuousRangeToNumericMapper) pointX.getConnection();
			else
				m = (ContinuousRangeToNumericMapper) pointY.getConnection();

			if (!Double.isNaN(bandRange[0])) {
				rangeMin = m.getValue(bandRange[0]);
			}

			if (!Double.isNaN(bandRange[1])) {
				rangeMax = m.getValue(bandRange[1]);
			}
		}

		try {

			myLineWidth = (float) lineWidth.getValue(index);
		} catch (MissingValueException mve) {
			// do nothing
		}

		try {
			myColor = color.getValue(index);
		} catch (MissingValueException mve) {
			// do nothing
		}

		try {
			myFillColor = fillColor.getValue(index);
		} catch (MissingValueException mve) {
			// do nothing
		}

		if (yDirection) {
			// First point of a run: store both edges as the begin and draw nothing. If a value is
			// missing, fields assigned before it keep their values and the rest stay NaN, so the
			// next call tries again.
			if (Double.isNaN(beginPointX) || Double.isNaN(beginPointY) || Double.isNaN(beginPointY2) || Double.isNaN(beginPointZ)) {
				try {
					beginPointX = beginPointX2 = pointX.getValue(index);
					beginPointY = upperPointY.getValue(index);
					beginPointY2 = lowerPointY.getValue(index);
					beginPointZ = pointZ.getValue(index);
				} catch (MissingValueException mve) {
					// do nothing, beginPoint remains initialized
				}
				return;
			}
		} else {
			if (Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) || Double.isNaN(beginPointY) || Double.isNaN(beginPointZ)) {
				try {
					beginPointX = upperPointX.getValue(index);
					beginPointX2 = lowerPointX.getValue(index);
					beginPointY = beginPointY2 = pointY.getValue(index);
					beginPointZ = pointZ.getValue(index);
				} catch (MissingValueException mve) {
					// do nothing, beginPoint remains initialized
				}
				return;
			}
		}

		try {
			if (yDirection) {
				endPointX = endPointX2 = pointX.getValue(index);
				endPointY = upperPointY.getValue(index);
				endPointY2 = lowerPointY.getValue(index);
				endPointZ = pointZ.getValue(index);
			} else {
				endPointX = upperPointX.getValue(index);
				endPointX2 = lowerPointX.getValue(index);
				endPointY = endPointY2 = pointY.getValue(index);
				endPointZ = pointZ.getValue(index);
			}

			// A segment ending below the minimum is skipped without moving the begin point; the
			// first one ending at or above it has its begin raised to the minimum. Example:
			// minimum 5, begin 3, end 8 draws from 5 to 8.
			if (!Double.isNaN(rangeMin)) {
				if (yDirection) {
					if (endPointX < rangeMin) {
						return;
					}
					else {
						beginPointX = beginPointX2 = Math.max(beginPointX, rangeMin);
					}
				} else {
					if (endPointY < rangeMin) {
						return;
					}
					else {
						beginPointY = beginPointY2 = Math.max(beginPointY, rangeMin);
					}
				}
			}

			// Example: maximum 10 and end 12 draw the segment up to 10 and set outOfRange, so
			// later calls draw nothing until init.
			if (!Double.isNaN(rangeMax)) {
				if (yDirection) {
					if (endPointX > rangeMax) {
						outOfRange = true;
					}
					endPointX = endPointX2 = Math.min(endPointX, rangeMax);
				} else {
					if (endPointY > rangeMax) {
						outOfRange = true;
					}
					endPointY = endPointY2 = Math.min(endPointY, rangeMax);
				}
			}

			// A missing fillOn value jumps to the catch before any state is pushed or anything is
			// drawn.
			boolean fill = fillOn.getValue(index);
			// Save the current rendering state
			channel.glPushAttrib(0);
			channel.lineCapStyle(1);
			if (fill) {
				channel.glColor(myFillColor);
				drawFillBetween(ba, yDirection);
			}

			// Two passes through the same switch: the first uses upper-edge coordinates, then the
			// assignments at the end of the loop body swap in the lower-edge X2 and Y2 values.
			// Both edges are drawn at beginPointZ.
			if (myJoin) {

				double x1 = beginPointX;
				double x2 = endPointX;
				double y1 = beginPointY;
				double y2 = endPointY;
				double z = beginPointZ;
				for (int i = 0; i < 2; i++) {
					switch (myJoinType) {
					case LINE:
						LineSegment.drawLineSegment(channel, x1, y1, z, x2, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						break;
					// Runs at the begin level to x2, then links up to the end level; STEP_RIGHT
					// links at x1 first, then runs at the end level.
					case STEP_LEFT:
						LineSegment.drawLineSegment(channel, x1, y1, z, x2, y1, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						if (myStepJoin)
							LineSegment.drawLineSegment(channel, x2, y1, z, x2, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						break;
					case STEP_RIGHT:
						if (myStepJoin)
							LineSegment.drawLineSegment(channel, x1, y1, z, x1, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						LineSegment.drawLineSegment(channel, x1, y2, z, x2, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						break;
					case STEP_CENTER:
						// Example in the Y direction: x1 0, x2 4, y1 1, y2 3 gives cx 2 and
						// strokes (0,1)-(2,1), (2,1)-(2,3), (2,3)-(4,3).
						double cx = (x1 + x2) * .5;
						double cy = (y1 + y2) * .5;
						if (yDirection) {
							LineSegment.drawLineSegment(channel, x1, y1, z, cx, y1, z, myColor, myLineWidth, stipplePattern, stippleFactor);
							if (myStepJoin)
								LineSegment.drawLineSegment(channel, cx, y1, z, cx, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
							LineSegment.drawLineSegment(channel, cx, y2, z, x2, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						} else {
							LineSegment.drawLineSegment(channel, x1, y1, z, x1, cy, z, myColor, myLineWidth, stipplePattern, stippleFactor);
							if (myStepJoin)
								LineSegment.drawLineSegment(channel, x1, cy, z, x2, cy, z, myColor, myLineWidth, stipplePattern, stippleFactor);
							LineSegment.drawLineSegment(channel, x2, cy, z, x2, y2, z, myColor, myLineWidth, stipplePattern, stippleFactor);
						}
						break;
					}

					x1 = beginPointX2;
					x2 = endPointX2;
					y1 = beginPointY2;
					y2 = endPointY2;
				}
			}

			channel.glPopAttrib();

			// The end becomes the next begin so consecutive calls join into one band; this is
			// skipped when a missing value reaches the catch.
			beginPointX = endPointX;
			beginPointX2 = endPointX2;
			beginPointY = endPointY;
			beginPointY2 = endPointY2;
			beginPointZ = endPointZ;
		} catch (MissingValueException mve) {
			// With skipMissing, a missing value breaks the band and the next valid point starts a
			// new run. Without it, the begin is kept and the next drawn segment spans the missing
			// index.
			if (skipMissing) {
				// do not draw the fill, nor the line segment
				beginPointX = Double.NaN;
				beginPointX2 = Double.NaN;
				beginPointY = Double.NaN;
				beginPointY2 = Double.NaN;
				beginPointZ = Double.NaN;
				return;
			}
		}
	}

	/**
	 * Fills the area between the two edges over the current segment, shaped to match the join
	 * style; STEP_CENTER uses two quads that meet at the midpoints. Nothing is drawn while any of
	 * the ten coordinates is NaN.
	 */
	protected void drawFillBetween(Action action, boolean yDirection) {

		if (Double.isNaN(beginPointX) || Double.isNaN(beginPointX2) || Double.isNaN(beginPointY) || Double.isNaN(beginPointY2) || Double.isNaN(beginPointZ) ||
		         Double.isNaN(endPointX) || Double.isNaN(endPointX2) || Double.isNaN(endPointY) || Double.isNaN(endPointY2) || Double.isNaN(endPointZ) ) {
				return;
		}

		Vec3d v1 = new Vec3d();
		Vec3d v2 = new Vec3d();
		Vec3d v3 = new Vec3d();
		Vec3d v4 = new Vec3d();
		Vec3d normal = new Vec3d(0.0, 0.0, 1.0);
		switch (myJoinType) {
		// line plot with fill
		case BandConnector.LINE:
			if (yDirection) {
				v1.set(beginPointX, beginPointY, beginPointZ);
				v2.set(beginPointX2, beginPointY2, beginPointZ);
				v3.set(endPointX2, endPointY2, beginPointZ);
				v4.set(endPointX, endPointY, beginPointZ);
			} else {
				v1.set(endPointX2, endPointY2, beginPointZ);
				v2.set(beginPointX2, beginPointY2, beginPointZ);
				v3.set(beginPointX, beginPointY, beginPointZ);
				v4.set(endPointX, endPointY, beginPointZ);
			}
			drawTrapezoid(action, 2, normal, v1, v2, v3, v4);
			break;
		case BandConnector.STEP_LEFT:
			if (yDirection) {
				v1.set(beginPointX, beginPointY, beginPointZ);
				v2.set(beginPointX2, beginPointY2, beginPointZ);
				v3.set(endPointX2, beginPointY2, beginPointZ);
				v4.set(endPointX, beginPointY, beginPointZ);
			} else {
				v1.set(endPointX2, endPointY2, beginPointZ);
				v2.set(endPointX2, beginPointY2, beginPointZ);
				v3.set(endPointX, beginPointY, beginPointZ);
				v4.set(endPointX, endPointY, beginPointZ);
			}
			drawTrapezoid(action, 2, normal, v1, v2, v3, v4);
			break;
		case BandConnector.STEP_RIGHT:
			if (yDirection) {
				v1.set(beginPointX, endPointY, beginPointZ);
				v2.set(beginPointX2, endPointY2, beginPointZ);
				v3.set(endPointX2, endPointY2, beginPointZ);
				v4.set(endPointX, endPointY, beginPointZ);
			} else {
				v1.set(beginPointX, endPointY, beginPointZ);
				v2.set(beginPointX2, endPointY2, beginPointZ);
				v3.set(beginPointX2, beginPointY2, beginPointZ);
				v4.set(beginPointX, beginPointY, beginPointZ);
			}
			drawTrapezoid(action, 2, normal, v1, v2, v3, v4);
			break;
		case BandConnector.STEP_CENTER:
			// Midpoints of the upper and lower edges, where the STEP_CENTER fill switches from the
			// begin level to the end level.
			double cx = (beginPointX + endPointX) * .5;
			double cy = (beginPointY + endPointY) * .5;
			double cx2 = (beginPointX2 + endPointX2) * .5;
			double cy2 = (beginPointY2 + endPointY2) * .5;
			if (yDirection) {
				v1.set(beginPointX, beginPointY, beginPointZ);
				v2.set(beginPointX2, beginPointY2, beginPointZ);
				v3.set(cx2, beginPointY2, beginPointZ);
				v4.set(cx, beginPointY, beginPointZ);
				drawTrapezoid(action, 2, normal, v1, v2, v3, v4);

				v1.set(cx, endPointY, beginPointZ);
				v2.set(cx2, endPointY2, beginPointZ);
				v3.set(endPointX2, endPointY2, endPointZ);
				v4.set(endPointX, endPointY, endPointZ);
				drawTrapezoid(action, 2, normal, v1, v2, v3, v4);
			} else {
				v1.set(endPointX2, endPointY2, beginPointZ);
				v2.set(endPointX2, cy2, beginPointZ);
				v3.set(endPointX, cy, beginPointZ);
				v4.set(endPointX, endPointY, beginPointZ);
				drawTrapezoid(action, 2, normal, v1, v2, v3, v4);

				v1.set(beginPointX2, cy2, beginPointZ);
				v2.set(beginPointX2, beginPointY2, beginPointZ);
				v3.set(beginPointX, beginPointY, endPointZ);
				v4.set(beginPointX, cy, endPointZ);
				drawTrapezoid(action, 2, normal, v1, v2, v3, v4);
			}
			break;
		}
	}

	/**
	 * Emits the normal, then v1 to v4 and v1 again to close the outline, between glBegin and glEnd
	 * in the given mode; only mode 3 also sets the extrusion vector from depth. Does nothing when
	 * the action has no graphics context.
	 */
	protected void drawTrapezoid(Action action, int drawMode, Vec3d normal, Vec3d v1, Vec3d v2, Vec3d v3, Vec3d v4) {
		Channel channel = (Channel) action.getGraphicsContext();
		if (channel != null) {
			if (drawMode == 3) {
				channel.setExtrusionVector(depth.x, depth.y, depth.z);
			}
			channel.glBegin(drawMode);
			channel.glNormal(normal.x, normal.y, normal.z);
			channel.glVertex(v1.x, v1.y, v1.z);
			channel.glVertex(v2.x, v2.y, v2.z);
			channel.glVertex(v3.x, v3.y, v3.z);
			channel.glVertex(v4.x, v4.y, v4.z);
			channel.glVertex(v1.x, v1.y, v1.z);
			channel.glEnd();
		}
	}

	/**
	 * Draws the fill first, then, only if joinOn, the upper and lower horizontal lines from beginX
	 * to endX. Stippling is enabled only for a positive stippleFac and disabled again afterwards,
	 * and the line width is reset to 1.
	 */
	public static void drawConstantYBand(Channel channel, double beginX, double endX, double beginZ, double upperY, double lowerY, boolean joinOn, Color color, double lineWidth, int stipplePat, int stippleFac, boolean fillOn, Color fillColor) {

		// draw the fill first
		if (fillOn) {
			channel.glColor(fillColor);
			channel.glBegin(2);
			channel.glNormal(0.0, 0.0, 1.0);
			channel.glVertex((float) beginX, (float) upperY, (float) beginZ);
			channel.glVertex((float) beginX, (float) lowerY, (float) beginZ);
			channel.glVertex((float) endX, (float) lowerY, (float) beginZ);
			channel.glVertex((float) endX, (float) upperY, (float) beginZ);
			channel.glEnd();
		}

		if (!joinOn) return;

		if (stippleFac > 0) {
			channel.glEnable(6);
			channel.glLineStipple(stippleFac, (short) stipplePat);
		}

		channel.glLineWidth((float) lineWidth);
		channel.glColor(color);
		channel.glBegin(1);
		channel.glVertex((float) beginX, (float) upperY, (float) beginZ);
		channel.glVertex((float) endX, (float) upperY, (float) beginZ);
		channel.glEnd();

		channel.glBegin(1);
		channel.glVertex((float) beginX, (float) lowerY, (float) beginZ);
		channel.glVertex((float) endX, (float) lowerY, (float) beginZ);
		channel.glEnd();

		channel.glLineWidth((float) 1);
		if (stippleFac > 0) {
			channel.glDisable(6);
		}
	}

	/**
	 * Same as drawConstantYBand with the roles of X and Y swapped: both edges are vertical lines
	 * from beginY to endY at upperX and lowerX.
	 */
	public static void drawConstantXBand(Channel channel, double beginY, double endY, double beginZ, double upperX, double lowerX, boolean joinOn, Color color, double lineWidth, int stipplePat, int stippleFac, boolean fillOn, Color fillColor) {

		// draw the fill first
		if (fillOn) {
			channel.glColor(fillColor);
			channel.glBegin(2);
			channel.glNormal(0.0, 0.0, 1.0);
			channel.glVertex((float) upperX, (float) beginY, (float) beginZ);
			channel.glVertex((float) upperX, (float) endY, (float) beginZ);
			channel.glVertex((float) lowerX, (float) endY, (float) beginZ);
			channel.glVertex((float) lowerX, (float) beginY, (float) beginZ);
			channel.glEnd();
		}

		if (!joinOn) return;

		if (stippleFac > 0) {
			channel.glEnable(6);
			channel.glLineStipple(stippleFac, (short) stipplePat);
		}

		channel.glLineWidth((float) lineWidth);
		channel.glColor(color);
		channel.glBegin(1);
		channel.glVertex((float) upperX, (float) beginY, (float) beginZ);
		channel.glVertex((float) upperX, (float) endY, (float) beginZ);
		channel.glEnd();

		channel.glBegin(1);
		channel.glVertex((float) lowerX, (float) beginY, (float) beginZ);
		channel.glVertex((float) lowerX, (float) endY, (float) beginZ);
		channel.glEnd();

		channel.glLineWidth((float) 1);
		if (stippleFac > 0) {
			channel.glDisable(6);
		}
	}
}
