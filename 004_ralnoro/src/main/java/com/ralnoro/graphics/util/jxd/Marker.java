package com.ralnoro.graphics.util.jxd;

import com.ralnoro.graphics.util.Markers;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *This class is used to quickly render a set of 2D markers to the screen without the 
 *use of polygons, as we do not need all the complexity that a polygon offers for such 
 *simple geometry.  This also simplifies rendering and object picking.
 * 
 */

class Marker extends VertexSet implements Cloneable {

	private Color edgeColor;

	private int markerType;
	private int size = 8; //  default marker size of 8

	/**
	 * Copy the shape to a new shape. This method is inherited from shape and coded
	 * for each primitive, so that the proper type will be returned.
	 * 
	 * @return the shape cast to a Shape.
	 */
	@Override
	public Marker copy() {
		// Returns null if the clone throws.
		Marker m = null;
		try {
			m = (Marker) clone();
			copyInit(m);
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return m;
	}

	/* initialize a clone prior to return to the caller */
	protected void copyInit(Marker m) {
		super.copyInit(m);
		m.allocScreen();
	}

	/**
	 * Renders the marker.
	 * 
	 * @param state the current graphics state
	 * @param bgc   the Graphics object to render to
	 */
	public void render(State state, Graphics bgc) {

		if (clip) {
			return;
		}

		Rectangle originalClip;
		originalClip = state.applyWorldClip(bgc, clipRect);

		if (doPick(state, bgc)) {
			return;
		}
		if (doFeedback(state, bgc)) {
			return;
		}

		// Markers are always drawn with Graphics calls. Software mode only redirects them to the
		// state's soft Graphics.
		if (state.isSoftwareRender()) {
			bgc = state.softGraphics;
		}

		// array based renderer
		for (int i = 0; i < vertexCount; i++) {
			Color c = color;
			// Capability 0 selects one color per vertex instead of the shape color.
			if (state.capabilities[0]) {
				c = colorPerVertex[i];
			}
			// Types below 150 are built-in. Custom types count from 151, which maps to element 0
			// of customMarkers.
			if (markerType < 150) {
				Markers.draw(bgc, c, edgeColor, markerType, size, xpoints[i], ypoints[i]);
			} else {
                                CustomMarkerInterface marker = (CustomMarkerInterface)state.customMarkers.elementAt((markerType - 150) - 1);
				bgc.setColor(c); 
				// Offsets the top-left corner so the marker is centered. Size 8 gives an offset of
				// 3, covering x-3 through x+4.
				marker.paint(bgc, c, edgeColor, xpoints[i] - (size - 1) / 2, ypoints[i] - (size - 1) / 2, size, size);
			}
		}

		state.clearWorldClip(bgc, clipRect, originalClip);
	}

	/**
	 * Pick the Markers.
	 * 
	 * @param state    the current graphics state
	 * @param gc       the gc to render to
	 * @param aperture the pick aperture
	 * @return true if object pick, false otherwise
	 */
	public boolean pick(State state, Graphics gc, Rectangle aperture) {

		if (clip) {
			return false;
		}

		// return true if the pick rectangle intersects the vertex set bounds
		if (!aperture.intersects(bbox)) {
			return false;
		}

		return true;

	}

	/**
	 * Computes the marker screen coordinates measured in pixels from the upper left
	 * corner of the screen. This method is invoked in object->window
	 * transformation, using the supplied Channel to invoke utility functions.
	 * 
	 * @param ch the computation channel
	 */
	@Override
	public void computeScreen(Channel ch) {
		super.computeScreen(ch);
		size = ch.state.markerSize;
		edgeColor = ch.state.edgecolor;
		markerType = ch.state.markerType;

		// Grows the vertex bounds by half a marker on each side so picking covers the marker body.
		// Size 7 adds 3 on the left and 4 on the right. Sizes of 1 or less leave the bounds
		// unchanged.
		if (size > 1) {
			bbox.setBounds(bbox.x - size / 2, bbox.y - size / 2, bbox.width + size, bbox.height + size);
		}

	}

	/**
	 * Return the screen coordinates of the center of this shape.
	 * 
	 * @return the screen coordinates of the center of this shape.
	 */
	@Override
	public Point4 getScreenCenter() {
		// Returns the first vertex.
		return dscr[0];
	}

	/**
	 * Return the screen coordinates of the corners of the marker bounds.
	 */
	public Point4[] getScreenCoords(State state) {
		// Writes into the shared state.ptArray, with the four corners of the grown bounds.
		Point4 t[] = state.ptArray;
		t[0].x = bbox.x;
		t[0].y = bbox.y;
		t[0].z = 0;
		t[1].x = bbox.x + bbox.width;
		t[1].y = bbox.y;
		t[1].z = 0;
		t[2].x = bbox.x + bbox.width;
		t[2].y = bbox.y + bbox.height;
		t[2].z = 0;
		t[3].x = bbox.x;
		t[3].y = bbox.y + bbox.height;
		t[3].z = 0;
		return t;
	}

	/**
	 * Get the vertex count
	 */
	public int getVertexCount() {
		return 4;
	}

}
