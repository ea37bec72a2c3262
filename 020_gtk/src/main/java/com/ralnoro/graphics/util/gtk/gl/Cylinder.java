/*
 * Draws a cylinder on a Channel as a top polygon, a ring of side quads and a bottom polygon built
 * from shared circle points. render reads all properties at the current value index, and the
 * boolean overload turns the fill and edge flags into a polygon mode before delegating to the
 * drawing overload.
 */
package com.ralnoro.graphics.util.gtk.gl;

import com.ralnoro.graphics.util.Vec3d;
import com.ralnoro.graphics.util.gl.Channel;
import com.ralnoro.graphics.util.gtk.ABuildAction;
import com.ralnoro.graphics.util.gtk.ACylinder;
import com.ralnoro.graphics.util.gtk.MissingValueException;

import java.awt.Color;

public class Cylinder extends ACylinder {
	
	public static void drawCylinder(Channel channel, double radius, double height, Color color, Color edgeColor,
								boolean edgeOn, boolean fillOn, boolean sideVisible, boolean topVisible,
								boolean bottomVisible, int origin, int precision, boolean sideEdgesVisible) {
		drawCylinder(channel, radius, height, color, edgeColor,
					 BuildAction.getGLFillStyle(fillOn, edgeOn),
					 sideVisible, topVisible, bottomVisible, origin, precision, sideEdgesVisible);
	}
	
	public static void drawCylinder(Channel channel, double radius, double height, Color color, Color edgeColor,
								int polygonMode, boolean sideVisible, boolean topVisible,
								boolean bottomVisible, int origin, int precision, boolean sideEdgesVisible) {
		// Shared circle points are rebuilt only when absent or when the precision changes.
		if (x==null || z==null || precision!=lastPrecision) {
			lastPrecision = precision;
			calculatePoints(lastPrecision);
		} 
		// The body spans -height/2 to height/2 before the origin translation.
		double thgt = height/2;
		double bhgt = -1*thgt;

		Vec3d center = new Vec3d();
		computeCenter(radius, height, origin, center);
		channel.glTranslate(center.x, center.y, center.z);

		channel.glPushAttrib(0);
		channel.glColor(color);
		channel.glEdgeColor(edgeColor);
		channel.glPolygonMode(polygonMode);

		channel.glBegin(2);
		
		// top
		if (topVisible) {
			channel.glNormal(0,1,0);
			for (int i=0; i<x.length; i++) {
			channel.glVertex(x[i]*radius, thgt, z[i]*radius);
			}
			channel.glBound();		
		}

		Vec3d v = new Vec3d();
		Vec3d w = new Vec3d();

		if (sideVisible) {
			// One quad per adjacent pair of points i and i+1; the normal is the cross of the
			// height vector and the edge from i+1 to i, swapped for negative height.
			for (int i=0; i<x.length-1; i++) {
				v.set(0,height,0);
				w.set(x[i]*radius - x[i+1]*radius, 0, z[i]*radius-z[i+1]*radius);
                Vec3d crossVW = height>=0?  v.cross(w): w.cross(v);

                channel.glNormal(crossVW.x, crossVW.y, crossVW.z);
				// With side edges hidden the flags alternate true, false, true, false; under
				// OpenGL edge-flag rules, where each flag marks the edge leaving the next vertex,
				// the bottom and top rim edges are drawn and the two vertical seams are not, and
				// the final true resets the flag for later vertices.
				if (!sideEdgesVisible) channel.glEdgeFlag(true);
					channel.glVertex(x[i]*radius, bhgt, z[i]*radius);
				if (!sideEdgesVisible) channel.glEdgeFlag(false);
					channel.glVertex(x[i+1]*radius, bhgt, z[i+1]*radius);
				if (!sideEdgesVisible) channel.glEdgeFlag(true);
					channel.glVertex(x[i+1]*radius, thgt, z[i+1]*radius);
				if (!sideEdgesVisible) channel.glEdgeFlag(false);
					channel.glVertex(x[i]*radius, thgt, z[i]*radius);
				if (!sideEdgesVisible) channel.glEdgeFlag(true);
				channel.glBound();
			}
		}
		
		// bottom
		if (bottomVisible) {
			channel.glNormal(0,-1,0);
			// Bottom vertices go in reverse order so this polygon winds opposite to the top one.
			for (int i=x.length-1; i>=0; i--) {
			channel.glVertex(x[i]*radius, bhgt, z[i]*radius);
			}
			channel.glBound();
		}

		channel.glEnd();	
		channel.glPopAttrib();
	}

	public Cylinder() {
		super(new Transform());
	}
	
	public void render(ABuildAction buildAction) throws MissingValueException {
		BuildAction ba = BuildAction.castBuildAction(buildAction);
		int index = ba.getValueIndex();
		
		drawCylinder(ba.getChannel(), radius.getValue(index), height.getValue(index), color.getValue(index),
														edgeColor.getValue(index), edgeOn.getValue(index),
														fillOn.getValue(index), sideVisible.getValue(index), topVisible.getValue(index),
														bottomVisible.getValue(index), origin.getValue(index),
														precision.getValue(index), sideEdgesVisible.getValue(index));
	}
}
