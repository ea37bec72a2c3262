package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ASphere;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * A JXD implementation of a Sphere
 */
public class Sphere
    extends ASphere
{
    /**
     * Draw a sphere.
     *
     * @param channel The JXD channel
     * @param radius The radius of the Sphere
     * @param color The interior color of the Sphere
     * @param edgeColor The edge color of the Sphere
     * @param edgeOn If true, draw the edge of the Sphere
     * @param fillOn If true, fill the Sphere
     * @param precision The precision
     */
    public static void drawSphere(Channel channel, double radius, Color color, 
                                  Color edgeColor, boolean edgeOn, boolean fillOn, int precision)
    {
        // The unit-sphere points are cached and rebuilt only when an array is missing or the
        // precision differs from the one they were built for.
        if (x == null || y == null || z == null || precision != lastPrecision)
        {
            lastPrecision = precision;
            calculatePoints(lastPrecision);
        }

        channel.glPushAttrib(0);

        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        // Both loops also read index +1, so the cached arrays need nLatitude+1 rows and
        // nLongitude+1 columns. Precision 15 gives 16 longitude and 8 latitude quads.
        int nLongitude = precision+1;
        int nLatitude = nLongitude/2;

        Vec3d v0 = new Vec3d();
        Vec3d v1 = new Vec3d();
        Vec3d v2 = new Vec3d();
        Vec3d v3 = new Vec3d();

        // The cached points lie on a unit sphere. Scaling by the absolute radius makes a negative
        // radius draw the same sphere.
        radius = Math.abs(radius);

        channel.glBegin(2);
        {
            for (int i = 0; i < nLatitude; i++)
            {
                for (int j = 0; j < nLongitude; j++)
                {
                    v0.x = x[i][j];   v0.y = y[i];   v0.z = z[i][j];
                    v1.x = x[i][j+1];   v1.y = y[i];   v1.z = z[i][j+1];
                    v2.x = x[i+1][j];   v2.y = y[i+1];   v2.z = z[i+1][j];
                    v3.x = x[i+1][j+1];   v3.y = y[i+1];   v3.z = z[i+1][j+1];

                    // Corners go v0, v2, v3, v1, so the quad is walked around its edge rather than
                    // row by row.
                    channel.glVertex(v0.x * radius, v0.y * radius, v0.z * radius);
                    channel.glVertex(v2.x * radius, v2.y * radius, v2.z * radius);
                    channel.glVertex(v3.x * radius, v3.y * radius, v3.z * radius);
                    channel.glVertex(v1.x * radius, v1.y * radius, v1.z * radius);

                    // The normal is the cross of the two diagonals of the unscaled quad. These
                    // subtractions overwrite v3 and v2, so they must follow the vertex calls.
                    v3.subtract(v0);
                    v2.subtract(v1);

                    Vec3d cross = v2.cross(v3);
                    channel.glNormal(cross.x, cross.y, cross.z);

                    channel.glBound();
                }
            }
        }
        channel.glEnd();

        channel.glPopAttrib();
    }

    public Sphere()
    {
        super(new Transform());
    }


    public void render(ABuildAction buildAction)
        throws MissingValueException
    {
        BuildAction ba = BuildAction.castBuildAction(buildAction);

        int index = ba.getValueIndex();

        drawSphere(ba.getChannel(), radius.getValue(index), color.getValue(index),
                   edgeColor.getValue(index), edgeOn.getValue(index), fillOn.getValue(index),
                   precision.getValue(index));
    }
}
