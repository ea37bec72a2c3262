package com.ralnoro.graphics.util.vtk.jxd;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.jxd.Channel;
import com.ralnoro.graphics.util.vtk.ABuildAction;
import com.ralnoro.graphics.util.vtk.ACone;
import com.ralnoro.graphics.util.vtk.MissingValueException;

import java.awt.Color;

/**
 * JXD Cone
 *
 */
public class Cone extends ACone {

    /**
     * draws a 3D cone made of slanted side facets and an optional bottom cap.
     *
     * @param channel the channel to render to
     * @param radius the bottom radius of the cone
     * @param height the height of the cone
     * @param color the color of the cone
     * @param edgeColor the color of the edges of the cone
     * @param edgeOn whether the edges need to be drawn
     * @param fillOn whether to fill surfaces
     * @param sideVisible whether to draw the slanted side
     * @param bottomVisible whether to draw the bottom
     * @param origin the origin placement
     * @param precision the number of facets
     */
    public static void drawCone(Channel channel, double radius, double height, Color color,
            Color edgeColor, boolean edgeOn, boolean fillOn, boolean sideVisible,
            boolean bottomVisible, int origin, int precision) {

        // The static point tables are rebuilt only when one is missing or the precision differs
        // from the last call, so alternating precisions recompute them every time.
        if (x == null || z == null || precision != lastPrecision) {
            lastPrecision = precision;
            calculatePoints(lastPrecision);
        }

        // The cone is centered vertically on its local origin: a height of 4 puts the base at y =
        // -2 and the apex at y = 2.
        double thgt = height / 2;
        double bhgt = -1 * thgt;
        //The center of the object may be offset from the "origin"
        Vec3d center = new Vec3d();
        computeCenter(radius, height, origin, center);

        channel.glTranslate(center.x, center.y, center.z);

        //Save the states that are changed
        channel.glPushAttrib(0);

        //Set the colors and fill style
        channel.glColor(color);
        channel.glEdgeColor(edgeColor);
        channel.glPolygonMode(BuildAction.getJXDFillStyle(fillOn, edgeOn));

        // Draw the sides
        Vec3d v = new Vec3d();
        Vec3d w = new Vec3d();
        channel.glBegin(2);
        if (sideVisible) {
            // One triangle is drawn per adjacent pair of points, walking backward. With fewer than
            // two points no side facets are drawn.
            for (int i = x.length - 1; i > 0; i--) {
                // v runs from a base point up to the apex and w along the base edge, so their
                // cross product is the facet normal. For a negative height the cone is flipped, so
                // the operands swap to keep the normal's orientation.
                v.set(-x[i] * radius, thgt - bhgt, -z[i] * radius);
                w.set(x[i - 1] * radius - x[i] * radius, 0, z[i - 1]
                        * radius - z[i] * radius);
                Vec3d crossVW = height >= 0 ? v.cross(w) : w.cross(v);
                channel.glNormal(crossVW.x, crossVW.y, crossVW.z);
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
                channel.glVertex(0.0, thgt, 0.0);
                channel.glVertex(x[i - 1] * radius, bhgt, z[i - 1] * radius);
                channel.glBound();
            }
        }
        if (bottomVisible) {
            // Cap the face
            channel.glNormal(0.0, bhgt - thgt, 0.0);
            // The cap is a single polygon through every point, closed by glEnd rather than
            // glBound.
            for (int i = 0; i < x.length; i++) {
                channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
            }
        }
        channel.glEnd();

        //Restore to the states
        channel.glPopAttrib();
    }

    public Cone() {
        super(new Transform());
    }

    @Override
    public void render(ABuildAction buildAction)
            throws MissingValueException {

        BuildAction ba = BuildAction.castBuildAction(buildAction);
        int index = ba.getValueIndex();

        drawCone(ba.getChannel(), bottomRadius.getValue(index),
                height.getValue(index),
                color.getValue(index),
                edgeColor.getValue(index),
                edgeOn.getValue(index),
                fillOn.getValue(index),
                sideVisible.getValue(index),
                bottomVisible.getValue(index),
                origin.getValue(index),
                precision.getValue(index));

    }
}
