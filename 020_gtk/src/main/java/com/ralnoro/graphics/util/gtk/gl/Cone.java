/*
 * Draws a cone on a Channel: render reads every property at the build action's current value index
 * and passes them to the static drawCone, which builds the side from triangles and the base from
 * one polygon using shared precomputed circle points.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ACone;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public class Cone extends ACone {
	public static void drawCone(Channel channel, double radius, double height, Color color, Color edgeColor,
									boolean edgeOn, boolean fillOn, boolean sideVisible, boolean bottomVisible, int origin, int precision) {
		// The circle points are shared across calls and recomputed only when missing or when the
		// precision differs from the last one used.
		if (x==null || z==null || precision!=lastPrecision) {
			lastPrecision = precision;
			calculatePoints(lastPrecision);
		} 
		// The cone spans -height/2 to height/2 before the origin-based translation, e.g. height 2
		// puts the base at y -1 and the apex at y 1.
		double thgt = height/2;
		double bhgt = -1*thgt;
		Vec3d center = new Vec3d();
		computeCenter(radius, height, origin, center);
		channel.glTranslate(center.x, center.y, center.z);

		channel.glPushAttrib(0);
		channel.glColor(color);
		channel.glEdgeColor(edgeColor);
		channel.glPolygonMode(BuildAction.getGLFillStyle(fillOn, edgeOn));

		Vec3d v = new Vec3d();
		Vec3d w = new Vec3d();

		//draw the side 
        channel.glBegin(2);
		if (sideVisible) {
			for (int i = x.length-1; i >0; i--) {
                v.set(-1 * x[i] * radius, thgt - bhgt, -1 * z[i] * radius);
                w.set(x[i - 1] * radius - x[i] * radius, 0, z[i - 1] *
                		radius - z[i] * radius);
               	// v runs from the base point up toward the apex and w along the base edge; their
               	// cross product is the face normal, with the operands swapped for negative height
               	// so the normal flips.
               	Vec3d crossVW = height>=0?  v.cross(w): w.cross(v);

                channel.glNormal(crossVW.x, crossVW.y, crossVW.z);
				channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
				channel.glVertex(0, thgt, 0);
				channel.glVertex(x[i - 1] * radius, bhgt, z[i - 1] * radius);
				channel.glBound();
			}
		}
	
		//draw the bottom
		if (bottomVisible) {
			// The base normal is (0, -height, 0), pointing down for a positive height.
			channel.glNormal(0,bhgt-thgt,0);
			for (int i = 0; i < x.length; i++) {
					channel.glVertex(x[i] * radius, bhgt, z[i] * radius);
			}
		}
		channel.glEnd();	
		channel.glPopAttrib();
	}

	public Cone() {
		super(new Transform());
	}
	
	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		int index = ba.getValueIndex();
		drawCone(ba.getChannel(), bottomRadius.getValue(index), height.getValue(index), color.getValue(index),
				edgeColor.getValue(index), edgeOn.getValue(index),
														fillOn.getValue(index), sideVisible.getValue(index), bottomVisible.getValue(index), origin.getValue(index),precision.getValue(index));
	}
}
