package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gtk.NumericMap;
import com.ralnoro.graphics.util.gtk.NumericMapper;
import com.ralnoro.graphics.util.gtk.TextStyle;

import java.awt.Color;

/**
 * This class specializes the {@link Axis Axis} class for rectangular style
 * axes.  It adjusts the text justification by orientation, allows the axis
 * line to be offset from its standard position, and provides methods which
 * obtain axes for the main X, Y and Z directions given a NumericMapper or
 * NumericMap and the length of the axis line.
 */
public class RectangularAxis extends Axis
{
    /* Offset of the Axis line from the standard position. */
    private double lineOffset = 0.;
    /**
     * Scratch vector reused by drawAxisLine. Its contents are valid only within one call.
     */
    private Vec3d tempVec3d = new Vec3d();

    public RectangularAxis (
	NumericMapper aMapper,
	int anOrientation,
	int labelOrientation)
    {
	// Defaults are set first, and then the labels and label offsets are taken from the mapper's
	// label and uniqueValue arrays.
	this();
	this.setLabels(aMapper.label);
	this.setLabelOffset(aMapper.uniqueValue);
	this.setOrientation(anOrientation);
	this.setLabelOrientation(labelOrientation);
    }

    public RectangularAxis (
	NumericMap aMap,
	int anOrientation,
	int labelOrientation)
    {
	this();
	this.setLabels(aMap.label);
	this.setLabelOffset(aMap.uniqueValue);
	this.setOrientation(anOrientation);
	this.setLabelOrientation(labelOrientation);
    }

    public RectangularAxis() {
	// Defaults are orientation 1 and length 1, and the justification styles are derived from them.
	this.orientation = 1;
	this.axisSize = 1;
	this.setJustificationStyles();
    }

    /**
     * Modifies the position of the Axis line("spine") of the axis relative to
     * its standard position.
     * <p>
     *
     * @param offset a double representing the direction and magnitude of the
     *        offset where zero is the default position of the Axis line.
     */
    public void setLineOffset(double offset) {
	this.lineOffset = offset;
    }

    /**
     * Returns the position of the line relative to the position set as the
     * standard position for the Axis.
     * <p>
     *
     * @return a double representing the offset from the standard position of
     *         the Axis line.
     */
    public double getLineOffset() {
	return this.lineOffset;
    }

    /**
     * Sets the justification styles of the label and title text of the Axis
     * depending on its orientation and the orientation of its labels.
     */
    protected void setJustificationStyles()
    {
	TextStyle label = style.getLabelStyle();
	TextStyle title = style.getTitleStyle();

	// Orientations other than 1, 2 and 3 leave both styles unchanged. For orientation 3, a label
	// orientation outside 1 to 3 changes only the label's vertical justification.
	switch(this.orientation)
	{
	case 1:
	    label.setVerticalJustification(0);
	    label.setHorizontalJustification(1);
	    title.setHorizontalJustification(1);
	    break;
	case 2:
	    label.setHorizontalJustification(2);
	    title.setHorizontalJustification(1);
	    label.setVerticalJustification(1);
	    title.setVerticalJustification(3);
	    break;
	case 3:
	    switch(labelOrientation)
	    {
	    case 1:
	    case 3:
		label.setHorizontalJustification(2);
		title.setHorizontalJustification(2);
		title.setVerticalJustification(0);
		break;
	    case 2:
		label.setHorizontalJustification(2);
		title.setHorizontalJustification(2);
		title.setVerticalJustification(0);
		break;
	    }
	    label.setVerticalJustification(0);
	    break;
	}

	style.setLabelStyle(label);
	style.setTitleStyle(title);
    }

    /**
     * Protected method which converts x, y and z coordinates into a direction
     * given the orientation of the Axis and the default directions of X, Y and
     * Z.
     * <p>
     *
     * @param v the Vec3d coded with the actual x, y, z coordinates after
     *        reorientation of x, y, z according to the orientation of the Axis
     * @param a an x coordinate
     * @param b a y coordinate
     * @param c a z coordinate
     * @param dir the direction of the Axis line before orientation in 3-space.
     */
    protected void orient(Vec3d v, double a, double b, double c, int dir)
    {
	// Maps the along-axis value a to x, y or z for dir 1, 2 or 3. labelOrientation decides where b
	// and c go. Example: dir 2 with label orientation 1 maps (5,0,0) to (0,5,0). Any other dir
	// leaves v untouched.
	switch(dir)
	{
	case 1:
	    if(this.labelOrientation == 3)
		v.set(a, c, b);
	    else
		v.set(a, b, c);
	    break;
	case 2:
	    if(this.labelOrientation == 3)
		v.set(c, a, b);
	    else
		v.set(b, a, c);
	    break;
	case 3:
	    if(this.labelOrientation == 1)
		v.set(b, c, a);
	    else
		v.set(c, b, a);
	    break;
	}
    }

    /**
     *  Protected method which returns the distance from one value to
     *  another. For the RectangularAxis, this is the length of the axis line.
     *  The logValue parameter is unused.
     *  <p>
     *
     *  @return the magnitude of the length
     *  @param logValue unused
     */
    protected double getDistance(int logValue) {
	// Always the full axis length, whatever logValue is.
	return this.axisSize;
    }

    /**
     * Protected method which moves the position of the graphics cursor to the
     * origin of the Axis.
     */
    protected void move2Origin()
    {
	Vec3d v = new Vec3d();
	// The origin value is treated as the along-axis coordinate and reoriented before the
	// translation.
	orient(v, origin, 0., 0.);
	channel.glTranslate(v.x, v.y, v.z);
    }

    protected void drawAxisLine(double sx, double sy, double sz, double ex, double ey, double ez, Color color, int lineWidth)
    {
	// Both endpoints get the same oriented offset, so the line moves without changing length. A
	// zero offset skips the work.
	if (lineOffset != 0) {

	    Vec3d v = tempVec3d;

	    v.set(lineOffset, 0., 0.);
	    // The arguments are read before the call, so v can be both input and output here.
	    orient(v, v.x, v.y, v.z);
	    sx += v.x;
	    sy += v.y;
	    sz += v.z;
	    ex += v.x;
	    ey += v.y;
	    ez += v.z;
	}

	drawLine(sx, sy, sz, ex, ey, ez, color, lineWidth, style.getLineStipplePattern(), style.getLineStippleFactor(), true);
    }

    /**
     * This method returns a RectangularAxis for the X axis given a NumericMapper and the length of
     * the Axis. The labels are oriented in the Y direction.
     * <p>
     *
     * @param aMapper the NumericMapper whose logical and actual values determine the relationship
     *        between the Axis labels and the locations of each tick.
     * @param length the horizontal length of the Axis in user coordinate length.
     * @return a RectangularAxis which implements the axis as described above.
     */
    public static RectangularAxis getXAxis (NumericMapper aMapper,
                                            double length)
    {
        // X axis: orientation 1 with labels in orientation 2. The Y and Z factories below use
        // orientations 2 and 3 with label orientation 1.
        RectangularAxis axis = new RectangularAxis (aMapper, 1, 2);
        axis.setLength (length);
        return axis;
    }

    /**
     * This method returns a RectangularAxis for the Y axis given a NumericMapper and the length of
     * the Axis. The labels are oriented in the X direction.
     * <p>
     *
     * @param aMapper the NumericMapper whose logical and actual values determine the relationship
     *        between the Axis labels and the locations of each tick.
     * @param length the vertical length of the Axis in user coordinate length.
     * @return a RectangularAxis which implements the axis as described above.
     */
    public static RectangularAxis getYAxis (NumericMapper aMapper,
                                            double length)
    {
        RectangularAxis axis = new RectangularAxis (aMapper, 2, 1);
        axis.setLength (length);
        return axis;
    }

    /**
     * This method returns a RectangularAxis for the Z axis given a NumericMapper and the length of
     * the Axis. The labels are oriented in the X direction.
     * <p>
     *
     * @param aMapper the NumericMapper whose logical and actual values determine the relationship
     *        between the Axis labels and the locations of each tick.
     * @param length the horizontal length of the Axis in user coordinate length.
     * @return a RectangularAxis which implements the axis as described above.
     */
    public static RectangularAxis getZAxis (NumericMapper aMapper,
                                            double length)
    {
        RectangularAxis axis = new RectangularAxis (aMapper, 3, 1);
        axis.setLength (length);
        return axis;
    }

    /**
     * This method returns a RectangularAxis for the X axis given a NumericMap and the length of the
     * Axis. The labels are oriented in the Y direction.
     * <p>
     *
     * @param aMap the NumericMap whose logical and actual values determine the relationship between
     *        the Axis labels and the locations of each tick.
     * @param length the horizontal length of the Axis in user coordinate length.
     * @return a RectangularAxis which implements the axis as described above.
     */
    public static RectangularAxis getXAxis (NumericMap aMap,
                                            double length)
    {
        RectangularAxis axis = new RectangularAxis (aMap, 1, 2);
        axis.setLength (length);
        return axis;
    }

    /**
     * This method returns a RectangularAxis for the Y axis given a NumericMap and the length of the
     * Axis. The labels are oriented in the X direction.
     * <p>
     *
     * @param aMap the NumericMap whose logical and actual values determine the relationship between
     *        the Axis labels and the locations of each tick.
     * @param length the vertical length of the Axis in user coordinate length.
     * @return a RectangularAxis which implements the axis as described above.
     */
    public static RectangularAxis getYAxis (NumericMap aMap,
                                            double length)
    {
        RectangularAxis axis = new RectangularAxis (aMap, 2, 1);
        axis.setLength (length);
        return axis;
    }

    /**
     * This method returns a RectangularAxis for the Z axis given a NumericMap and the length of the
     * Axis. The labels are oriented in the X direction.
     * <p>
     *
     * @param aMap the NumericMap whose logical and actual values determine the relationship between
     *        the Axis labels and the locations of each tick.
     * @param length the horizontal length of the Axis in user coordinate length.
     * @return a RectangularAxis which implements the axis as described above.
     */
    public static RectangularAxis getZAxis (NumericMap aMap,
                                            double length)
    {
        RectangularAxis axis = new RectangularAxis (aMap, 3, 1);
        axis.setLength (length);
        return axis;
    }

}// END RectangularAxis
