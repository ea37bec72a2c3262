/*
 * Draws a polyline through successive data points as a smooth curve, one render call per
 * observation. render stores each point in a four-slot window, pads the window on the first call
 * by copying that point backward, and once the window is full draws the piece between the middle
 * two slots through drawSplineSegments, then shifts the window left by one. reset must run before
 * each new series, because it sets cPtCount back to 1; style values read in one call carry over
 * into later calls whenever a value is missing.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AResetAction;
import com.ralnoro.graphics.util.vtk.ASplineConnector;
import com.ralnoro.graphics.util.vtk.Action;
import com.ralnoro.graphics.util.vtk.ColorProperty;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class SplineConnector
    extends ASplineConnector
{
	/**
	 * These four fields keep the last style values read successfully; when a lookup in render
	 * throws MissingValueException, the value from an earlier call stays, and myLineWidth stays 0
	 * until it is first read.
	 */
	protected Color myColor = ColorProperty.getDefaultColor();
    protected Color myFillColor = ColorProperty.getDefaultColor();
    protected boolean fill = false;
    protected float myLineWidth;


    public SplineConnector()
    {
        super(new Transform());
        // Four-slot window of control points, plus, in observations, the value index each slot was
        // read from, so styling can be looked up for the point where the drawn piece begins.
        controlPointX = new double[4];
        controlPointY = new double[4];
        controlPointZ = new double[4];
        observations = new int[4];
    }

    public void render(ABuildAction aAction)
    throws MissingValueException
    {
        BuildAction action = BuildAction.castBuildAction(aAction);

        Channel channel = action.getChannel();
        int index = action.getValueIndex();

        try
        {
            // The new point goes into slot cPtCount, which is 1, 2 or 3 after reset.
            controlPointX[cPtCount] = pointX.getValue(index);
            controlPointY[cPtCount] = pointY.getValue(index);
            controlPointZ[cPtCount] = pointZ.getValue(index);
            observations[cPtCount] = index;
        }
        catch (MissingValueException mve)
        {
            // With skipMissing, a missing point becomes positive infinity, so drawSplineSegments
            // skips every window holding it; observations is not updated in that case.
            if (skipMissing)
            {
                controlPointX[cPtCount] = Double.POSITIVE_INFINITY;
                controlPointY[cPtCount] = Double.POSITIVE_INFINITY;
                controlPointZ[cPtCount] = Double.POSITIVE_INFINITY;
            }
        }

        // test cPtCount to see if we need to render anything
        switch (cPtCount)
        {
            // Trace after reset with points A, B, C: the first call gives [A, A, _, _], the second
            // [A, A, B, _], and the third [A, A, B, C], which draws the A to B piece.
            case 1: // we don't have enough info to render anything
                // replicate the first point backward to use as the pseudo-point
                // at the beginning of the line; this anchors the line at the endpoints
                controlPointX[0] = controlPointX[1];
                controlPointY[0] = controlPointY[1];
                controlPointZ[0] = controlPointZ[1];
                cPtCount++;
                break;

            case 2: // we still don't have enough info to render anything
                cPtCount++;
                break;

            // cPtCount stays 3 from here on, so every later call writes slot 3 after the shift
            // below.
            default: // we have enough control points to render something
                // set some display defaults here
                channel.glPushAttrib(0);

                // round line caps keep the line continuous
                channel.lineCapStyle(1);
                try
                {
                	// Style comes from observations[1], the observation where the drawn piece
                	// begins; each empty catch keeps the earlier value.
                	myLineWidth = (float) lineWidth.getValue(observations[1]);
                }
                catch (MissingValueException mve)
                {
                }
                channel.glLineWidth(myLineWidth);
                try
                {
                	myColor = color.getValue(observations[1]);
                }
                catch (MissingValueException mve)
                {
                }
                try
                {
                	myFillColor = fillColor.getValue(observations[1]);
                }
                catch (MissingValueException mve)
                {
                }
                try
                {
                	fill = fillOn.getValue(observations[1]);
                }
                catch (MissingValueException mve)
                {
                }

                // the name handling is because we replicated the first point, thus the
                // line segment is really starting in the n-1 element
                BuildAction.popName(channel, this);
                BuildAction.pushName(channel, index - 1, this);

                drawSplineSegments(action, fill);

                // Shift the window left by one so slot 3 is free for the next point; the old slot
                // 0 is dropped.
                for (int i = 0; i < 3; i++)
                {
                    controlPointX[i] = controlPointX[i+1];
                    controlPointY[i] = controlPointY[i+1];
                    controlPointZ[i] = controlPointZ[i+1];
                    observations[i] = observations[i+1];
                }
                channel.glPopAttrib();
                break;
        }
    }

    public void reset(AResetAction aAction)
    {
        super.reset(aAction);

        Action companion = aAction.getCompanionAction();
        if (companion instanceof BuildAction)
        {
            buildOne((BuildAction) companion);
        }
        else if (companion instanceof ComputeBoundingBoxAction)
        {
            computeBoundingBoxOne((ComputeBoundingBoxAction) companion);
        }

        // Restart the window so that the next render call writes slot 1 and duplicates it into
        // slot 0.
        cPtCount = 1;
    }

    private void drawSplineSegments(Action aAction, boolean fill)
    {
        // Only X is tested; with skipMissing all three coordinates of a missing point are set to
        // infinity together.
        if (Double.isInfinite(controlPointX[0]) ||
            Double.isInfinite(controlPointX[1]) ||
            Double.isInfinite(controlPointX[2]) ||
            Double.isInfinite(controlPointX[3]))
        {
            return;     // a control point is missing, do not render segments
        }

        Channel channel = (Channel) aAction.getGraphicsContext();
        channel.glColor(myColor);

        // Each row i of cardinalBasis weights the four control points; sample 0 only seeds
        // beginPoint, and from sample 1 on, a line joins the previous sample to the current one,
        // with the fill drawn under it first when fill is set.
        for (int i = 0; i < precision; i++)
        {
            endPointX = controlPointX[0]*cardinalBasis[i][0] +
                        controlPointX[1]*cardinalBasis[i][1] +
                        controlPointX[2]*cardinalBasis[i][2] +
                        controlPointX[3]*cardinalBasis[i][3];
            endPointY = controlPointY[0]*cardinalBasis[i][0] +
                        controlPointY[1]*cardinalBasis[i][1] +
                        controlPointY[2]*cardinalBasis[i][2] +
                        controlPointY[3]*cardinalBasis[i][3];
            endPointZ = controlPointZ[0]*cardinalBasis[i][0] +
                        controlPointZ[1]*cardinalBasis[i][1] +
                        controlPointZ[2]*cardinalBasis[i][2] +
                        controlPointZ[3]*cardinalBasis[i][3];

            if (i > 0)
            {
                if (fill)
                {
                    channel.glColor(myFillColor);
                    drawFillUnder(aAction);
                }
                LineSegment.drawLineSegment(channel, beginPointX, beginPointY, beginPointZ, endPointX, endPointY, endPointZ, myColor, myLineWidth, stipplePattern, stippleFactor);
            }

            beginPointX = endPointX;
            beginPointY = endPointY;
            beginPointZ = endPointZ;
        }

        // there will always be one more segment to draw
        endPointX = controlPointX[2];
        // The closing line always ends exactly on control point 2, the far end of the piece,
        // whatever the last basis row yields.
        endPointY = controlPointY[2];
        endPointZ = controlPointZ[2];
        if (fill)
        {
            channel.glColor(myFillColor);
            drawFillUnder(aAction);
        }
        LineSegment.drawLineSegment(channel, beginPointX, beginPointY, beginPointZ, endPointX, endPointY, endPointZ, myColor, myLineWidth, stipplePattern, stippleFactor);
    }

    // customized trapezoid drawing method - drawMode 3 also sets the extrusion vector
    protected void drawTrapezoid(Action aAction, int drawMode, Vec3d aNormal, Vec3d aP1, Vec3d aP2, Vec3d aP3, Vec3d aP4)
    {
        // Emits the four corners and repeats the first to close the outline; nothing is drawn if
        // the action has no Channel. In mode 3 the extrusion vector is taken from depth before
        // glBegin.
        Channel channel = (Channel) aAction.getGraphicsContext();

        if (channel != null)
        {
            if (drawMode == 3)
            {
                channel.setExtrusionVector(depth.x, depth.y, depth.z);
            }
            channel.glBegin(drawMode);
            channel.glNormal(aNormal.x, aNormal.y, aNormal.z);
            channel.glVertex(aP1.x, aP1.y, aP1.z);
            channel.glVertex(aP2.x, aP2.y, aP2.z);
            channel.glVertex(aP3.x, aP3.y, aP3.z);
            channel.glVertex(aP4.x, aP4.y, aP4.z);
            channel.glVertex(aP1.x, aP1.y, aP1.z);
            channel.glEnd();
        }
    }
}
