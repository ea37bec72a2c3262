package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ACylinder;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * JXD Cylinder
 *
 */
public class Cylinder extends ACylinder {

    /**
     * draws a 3D cylinder made of side facets and optional top and bottom caps.
     *
     * @param channel the channel to draw to
     * @param radius the radius of the cylinder
     * @param height the height of the cylinder
     * @param color the color of the cylinder
     * @param edgeColor the color of the edges of the cylinder
     * @param edgeOn whether to draw edges
     * @param fillOn whether to fill surfaces
     * @param sideVisible whether to draw the side surface
     * @param topVisible whether to draw the top
     * @param bottomVisible whether to draw the bottom
     * @param origin the origin placement
     * @param precision the number of facets
     * @param sideEdgesVisible whether to draw the edges on the sides
     */
    public static void drawCylinder(Channel channel, double radius, double height, Color color,
            Color edgeColor, boolean edgeOn, boolean fillOn, boolean sideVisible,
            boolean topVisible, boolean bottomVisible, int origin, int precision,
            boolean sideEdgesVisible) {

        // The static point tables are rebuilt only when one is missing or the precision changed
        // since the last call.
        if (x == null || z == null || precision != lastPrecision) {
            lastPrecision = precision;
            calculatePoints(lastPrecision);
        }

        // The caps sit at plus and minus half the height: a height of 6 gives the top at y = 3 and
        // the bottom at y = -3.
        double thgt = height / 2;
        double bhgt = -1 * thgt;
        //The center of the object may be offset from the "origin"
        Vec3d center = new Vec3d();
        computeCenter(radius, height, origin, center);
        channel.glTranslate(center.x, center.y, center.z);

        channel.glPushAttrib(0);
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        channel.glBegin(2);
        // Draw top
        if (topVisible) {
            // The cap normals are fixed at +Y and -Y and do not flip with the sign of the height,
            // unlike the side normals.
            channel.glNormal(0.0, 1.0, 0.0);
            // The top walks the points forward while the bottom walks them backward, so the two
            // caps have opposite winding.
            for (int i = 0; i < x.length; i++) {
                channel.glVertex(x[i] * radius, thgt, z[i] * radius);
            }
            channel.glBound();
        }

        // Draw the sides
        Vec3d v = new Vec3d();
        Vec3d w = new Vec3d();
        if (sideVisible) {
            for (int i = 0; i < x.length - 1; i++) {
                // v spans the full height and w runs from the next point back to this one; their
                // cross product is the quad normal. The operands swap for negative heights.
                v.set(0, height, 0);
                w.set(x[i] * radius - x[i + 1] * radius, 0, z[i] * radius - z[i + 1]
                        * radius);
                Vec3d crossVW = height >= 0.0 ? v.cross(w) : w.cross(v);
                channel.glNormal(crossVW.x, crossVW.y, crossVW.z);
                // With side edges hidden, the flags alternate per vertex following OpenGL
                // edge-flag rules. The bottom and top rim edges stay outlined while the vertical
                // seams between facets are suppressed. The final true restores the flag for the
                // bottom cap.
                if (!sideEdgesVisible) {
                    channel.glEdgeFlag(true);
                }
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
                if (!sideEdgesVisible) {
                    channel.glEdgeFlag(false);
                }
                channel.glVertex(x[i + 1] * radius, bhgt, z[i + 1] * radius);
                if (!sideEdgesVisible) {
                    channel.glEdgeFlag(true);
                }
                channel.glVertex(x[i + 1] * radius, thgt, z[i + 1] * radius);
                if (!sideEdgesVisible) {
                    channel.glEdgeFlag(false);
                }
                channel.glVertex(x[i] * radius, thgt, z[i] * radius);
                if (!sideEdgesVisible) {
                    channel.glEdgeFlag(true);
                }
                channel.glBound();
            }
        }
        if (bottomVisible) {
            // Cap the bottom face
            channel.glNormal(0.0, -1.0, 0.0);
            for (int i = x.length - 1; i >= 0; i--) {
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
            }
            channel.glBound();
        }
        channel.glEnd();

        channel.glPopAttrib();
    }

    public Cylinder() {
        super(new Transform());
    }

    @Override
    public void render(ABuildAction buildAction)
            throws MissingValueException {

        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();
        drawCylinder(ba.getChannel(), radius.getValue(index),
                height.getValue(index),
                color.getValue(index),
                edgeColor.getValue(index),
                edgeOn.getValue(index),
                fillOn.getValue(index),
                sideVisible.getValue(index),
                topVisible.getValue(index),
                bottomVisible.getValue(index),
                origin.getValue(index),
                precision.getValue(index),
                sideEdgesVisible.getValue(index));

    }
}
