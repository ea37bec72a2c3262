/*
 * Draws a flat annular sector or pie slice in the z = 0 plane as one polygon facing +z. drawWedge
 * samples the inner arc backward from the end angle and the outer arc forward from the start
 * angle, so the vertices run once round the outline. render reads the properties at the build
 * action's value index and passes them on.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AWedge;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Wedge
    extends AWedge
{
    public static void drawWedge(Channel channel, double angle, double startAngle,
                                 double innerRadius, double outerRadius,
                                 Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int precision)
    {
        channel.glPushAttrib(0);

        channel.glColor(color);

        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        channel.glBegin(2);
        {
            channel.glNormal(0.0, 0.0, 1.0);

            double tmpAngle;

            // Example: precision 36 gives steps of π/18; for angle π/2, num = round(9) = 9, and a
            // sweep of at most one step uses a single step.
            double increment = 2 * Math.PI/precision;

            int num = 1;

            if (Math.abs(angle) > increment)
            {
                num = (int) Math.round(Math.abs(angle) / increment);
            }

            // A negative sweep steps the other way, while num is still counted from |angle|.
            increment = (angle>0)?increment:-increment;

            double stopX = Math.cos(startAngle) * innerRadius;
            double stopY = Math.sin(startAngle) * innerRadius;
            double x;
            double y;
            if (innerRadius > 0)
            {
                tmpAngle = startAngle + angle;
                // Emits num inner-arc vertices from startAngle + angle back toward the start, then
                // the exact inner start point.
                for (int i = num; i > 0; i--)
                {
                    x = Math.cos(tmpAngle) * innerRadius;
                    y = Math.sin(tmpAngle) * innerRadius;
                    channel.glVertex((float) x, (float) y);
                    tmpAngle -= increment;
                }
                // For an exact full circle, this vertex is flagged as a non-edge so the seam
                // joining the inner and outer rings is not outlined; the flag is restored right
                // after.
                if (angle == 2*Math.PI)
                {
                    channel.glEdgeFlag(false);
                }
                channel.glVertex((float) stopX, (float) stopY);
                if (angle == 2*Math.PI)
                {
                    channel.glEdgeFlag(true);
                }
            }
            else
            {
                // With no hole, the center closes the slice, except for a full turn, where the
                // outer circle alone forms a disc.
                if (angle < 2 * Math.PI)
                {
                    channel.glVertex(0.0, 0.0);
                }
            }
            tmpAngle = startAngle;
            // Outer arc from the start, then the exact end point, so rounding num never leaves a
            // gap at the end angle.
            for (int i = 0; i < num; i++)
            {
                x = Math.cos(tmpAngle) * outerRadius;
                y = Math.sin(tmpAngle) * outerRadius;
                channel.glVertex((float) x, (float) y);
                tmpAngle += increment;
            }
            x = Math.cos(startAngle + angle) * outerRadius;
            y = Math.sin(startAngle + angle) * outerRadius;
            if (angle == 2*Math.PI)
            {
                channel.glEdgeFlag(false);
            }
            channel.glVertex((float) x, (float) y);
            if (angle == 2*Math.PI)
            {
                channel.glEdgeFlag(true);
            }
            // For a full ring, the inner start point is repeated to close the polygon back onto
            // the inner circle.
            if ((innerRadius > 0) && (angle == 2*Math.PI))
            {
                channel.glVertex((float) stopX, (float) stopY);
            }
        }
        channel.glEnd();
        channel.glPopAttrib();
    }

    public Wedge()
    {
        super(new Transform());
    }

    public void render(ABuildAction buildAction)
            throws MissingValueException
    {
        BuildAction ba = BuildAction.castBuildAction(buildAction);

        int index = ba.getValueIndex();

        drawWedge(ba.getChannel(), angle.getValue(index), startAngle.getValue(index),
                  innerRadius.getValue(index), outerRadius.getValue(index),
                  color.getValue(index), edgeColor.getValue(index), edgeOn.getValue(index),
                  fillOn.getValue(index), precision.getValue(index));
    }

}
