/*
 * Builds a solid sector, a slice of a cylinder or tube, lying in the x-z plane and extruded along
 * y. drawWedge first samples the outer and inner arcs into x1/y1 and x2/y2, where the y arrays
 * hold negated sines that become z coordinates. From those samples it then draws the outer and
 * inner wall quads, the top and bottom caps and the two flat end panels. render reads every
 * property at the build action's value index, so a missing value throws before anything is drawn.
 */
package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.AWedge3D;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

public class Wedge3D
    extends AWedge3D
{
    public static void drawWedge(Channel channel, double angle, double startAngle, double height,
                                 double innerRadius, double outerRadius,
                                 Color color, Color edgeColor, boolean edgeOn, boolean fillOn, int precision)
    {
        // Negative radii are made positive and swapped if needed, so innerRadius ≤ outerRadius
        // holds from here on.
        innerRadius = Math.abs(innerRadius);
        outerRadius = Math.abs(outerRadius);
        if (innerRadius > outerRadius)
        {
            double temp = innerRadius;
            innerRadius = outerRadius;
            outerRadius = temp;
        }

        double increment = 2 * Math.PI/precision;

        // Index 0 is the origin, indices 1 to numSects-2 are arc samples, and numSects-1 is the
        // exact end angle. Example: precision 36 and angle π/2 give 9 + 2 = 11 slots; a sweep of
        // one step or less gives 3 slots, one sample plus the end.
        int numSects = 3;

        if (Math.abs(angle) > increment)
        {
            numSects = (int) Math.round(Math.abs(angle) / increment) + 2;
        }

        increment = (angle>0)?increment:-increment;

        double[] x1 = new double[numSects];
        double[] y1 = new double[numSects];
        double[] x2 = new double[numSects];
        double[] y2 = new double[numSects];

        double tmpAngle;

        int count;

        x1[0] = 0;
        y1[0] = 0;

        tmpAngle = startAngle;
        // Each sampling loop leaves count at numSects-1, which is where the exact end point is
        // then stored.
        for (count = 1; count <= numSects-2; count++)
        {
            x1[count] = x1[0] + Math.cos(tmpAngle) * outerRadius;
            // Subtracting the sine mirrors the arc, so a positive angle turns from +x toward -z.
            y1[count] = y1[0] - Math.sin(tmpAngle) * outerRadius;
            tmpAngle += increment;
        }
        x1[count] = x1[0] + Math.cos(startAngle + angle) * outerRadius;
        y1[count] = y1[0] - Math.sin(startAngle + angle) * outerRadius;

        x2[0] = 0;
        y2[0] = 0;

        count = 1;
        tmpAngle = startAngle;
        for (; count <= numSects-2; count++)
        {
            x2[count] = x2[0] + Math.cos(tmpAngle) * innerRadius;
            y2[count] = y2[0] - Math.sin(tmpAngle) * innerRadius;
            tmpAngle += increment;
        }
        x2[count] = x2[0] + Math.cos(startAngle + angle) * innerRadius;
        y2[count] = y2[0] - Math.sin(startAngle + angle) * innerRadius;

        channel.glPushAttrib(0);

        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        // A negative height extrudes downward: the base moves to height and the absolute value is
        // used, so the solid always spans yOrigin to yOrigin + |height|.
        double yOrigin = (height<0)?height:0;

        height = Math.abs(height);

        Vec3d v = new Vec3d(0, height, 0);
        Vec3d w = new Vec3d(0, 0, 0);
        Vec3d ov = new Vec3d(v);

        Vec3d cross;

        // With edges on, the walls here and the caps below each switch to their own polygon mode,
        // depending on fill.
        if (edgeOn)
        {
            if (fillOn)
            {
                channel.glPolygonMode(3);
            }
            else
            {
                channel.glPolygonMode(5);
            }
        }

        for (count = 1; count <= numSects-2; count++)
        {
            channel.glBegin(2);
            {
                v.set(ov);
                // The normal is the vertical edge crossed with the chord from the next sample back
                // to this one, which points away from the axis; a negative sweep reverses the
                // chord, so the normal is negated to keep it outward.
                w.set(x1[count]-x1[count+1], 0, y1[count]-y1[count+1]);

                cross = v.cross(w);
                if (increment < 0)
                {
                    cross.scale(-1);
                }
                channel.glNormal(cross.x, cross.y, cross.z);

                channel.glVertex(x1[count], yOrigin, y1[count]);                         // 0 1
                channel.glVertex(x1[count+1], yOrigin + 0, y1[count+1]);                 // 1 1
                channel.glVertex(x1[count+1], yOrigin + height, y1[count+1]);            // 1 0
                channel.glVertex(x1[count], yOrigin + height, y1[count]);                // 0 0
            }
            channel.glEnd();
        }

        if (innerRadius > 0)
        {
            for (count = 1; count <= numSects-2; count++)
            {
                channel.glBegin(2);
                {
                    v.set(ov);
                    // The chord runs the other way here, so inner wall normals point toward the
                    // axis, away from the solid.
                    w.set(x2[count+1]-x2[count], 0, y2[count+1]-y2[count]);

                    cross = v.cross(w);
                    if (increment < 0)
                    {
                        cross.scale(-1);
                    }
                    channel.glNormal(cross.x, cross.y, cross.z);

                    channel.glVertex(x2[count], yOrigin, y2[count]);                         // 0 1
                    channel.glVertex(x2[count+1], yOrigin + 0, y2[count+1]);                 // 1 1
                    channel.glVertex(x2[count+1], yOrigin + height, y2[count+1]);            // 1 0
                    channel.glVertex(x2[count], yOrigin + height, y2[count]);                // 0 0
                }
                channel.glEnd();
            }
        }

        // draw top
        if (edgeOn)
        {
            if (fillOn)
            {
                channel.glPolygonMode(4);
            }
            else
            {
                channel.glPolygonMode(2);
            }
        }
        channel.glBegin(2);
        {
            channel.glNormal(0.0, 1.0, 0.0);

            if (innerRadius > 0)
            {
                // A ring cap runs the inner arc backward, then the outer arc forward; without a
                // hole it starts at the origin, forming a slice.
                for(count = numSects-1; count >= 1; count--)
                {
                    channel.glVertex(x2[count], yOrigin + height, y2[count]);
                }
            }
            else
            {
                channel.glVertex(x1[0], yOrigin + height, y1[0]);
            }
            for(count = 1; count < numSects; count++)
            {
                channel.glVertex(x1[count], yOrigin + height, y1[count]);
            }
        }
        channel.glEnd();

        // draw bottom
        channel.glBegin(2);
        {
            // The bottom lists the same outline in reverse order, to match its downward normal.
            channel.glNormal(0.0, -1.0, 0.0);

            if (innerRadius > 0)
            {
                for(count = 1; count < numSects; count++)
                {
                    channel.glVertex(x2[count], yOrigin, y2[count]);
                }
            }
            else
            {
                channel.glVertex(x1[0], yOrigin, y1[0]);
            }
            for(count = numSects-1; count >= 1; count--)
            {
                channel.glVertex(x1[count], yOrigin, y1[count]);
            }
        }
        channel.glEnd();

        // build start side panel
        channel.glBegin(2);
        {
            v.set(ov);

            // The start panel joins the first outer sample down to the first inner sample, or to
            // the axis when there is no hole; its cross product is taken in the opposite order to
            // the end panel's because the two faces look opposite ways.
            w.set(x1[1]-x1[0], 0, y1[1]-y1[0]);

            cross = w.cross(v);
            if (increment < 0)
            {
                cross.scale(-1);
            }
            channel.glNormal(cross.x, cross.y, cross.z);

            channel.glVertex(x1[1], yOrigin + height, y1[1]);
            channel.glVertex(x1[1], yOrigin, y1[1]);
            if (innerRadius > 0)
            {
                channel.glVertex(x2[1], yOrigin, y2[1]);
                channel.glVertex(x2[1], yOrigin + height, y2[1]);
            }
            else
            {
                channel.glVertex(x1[0], yOrigin, y1[0]);
                channel.glVertex(x1[0], yOrigin + height, y1[0]);
            }
        }
        channel.glEnd();

        // build end side panel
        channel.glBegin(2);
        {
            v.set(ov);

            // The end panel uses the exact end point stored at numSects-1 rather than the last arc
            // sample.
            w.set(x1[numSects-1]-x1[0], 0, y1[numSects-1]-y1[0]);

            cross = v.cross(w);
            if (increment < 0)
            {
                cross.scale(-1);
            }
            channel.glNormal(cross.x, cross.y, cross.z);

            channel.glVertex(x1[numSects-1], yOrigin + height, y1[numSects-1]);
            channel.glVertex(x1[numSects-1], yOrigin, y1[numSects-1]);
            if (innerRadius > 0)
            {
                channel.glVertex(x2[numSects-1], yOrigin, y2[numSects-1]);
                channel.glVertex(x2[numSects-1], yOrigin + height, y2[numSects-1]);
            }
            else
            {
                channel.glVertex(x1[0], yOrigin, y1[0]);
                channel.glVertex(x1[0], yOrigin + height, y1[0]);
            }
        }
        channel.glEnd();

        channel.glPopAttrib();
    }

    public Wedge3D()
    {
        super(new Transform());
    }

    public void render(ABuildAction buildAction)
        throws MissingValueException
    {
        BuildAction ba = BuildAction.castBuildAction(buildAction);

        int index = ba.getValueIndex();

        drawWedge(ba.getChannel(), angle.getValue(index), startAngle.getValue(index), height.getValue(index),
                  innerRadius.getValue(index), outerRadius.getValue(index),
                  color.getValue(index), edgeColor.getValue(index), edgeOn.getValue(index),
                  fillOn.getValue(index), precision.getValue(index));
    }
}
