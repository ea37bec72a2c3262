/*
 * Describes an axis-aligned box by per-value sizes, colors, edge and fill switches and an origin
 * code, and gives its bounding box. The origin code picks, through computeCenter, where the box
 * center sits relative to the local origin. getBoundingBox reads the sizes at the action's current
 * value index, gets the center that way and merges both into the action's element bounding box.
 * boxData holds unit-cube faces centered on the origin, each as a normal followed by four corners.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ABox extends Element {

	/**
	 * Properties/default indices/constants
	 */

	public final NumericProperty sizeX = new NumericProperty(this, true);

	public final NumericProperty sizeY = new NumericProperty(this, true);

	public final NumericProperty sizeZ = new NumericProperty(this, true);

	public final ColorProperty color = new ColorProperty(this, true);

	public final ColorProperty edgeColor = new ColorProperty(this, true);

	public final BooleanProperty edgeOn = new BooleanProperty(this, true);

	public final BooleanProperty fillOn = new BooleanProperty(this, true);

	public final IntegerProperty origin = new IntegerProperty(this, true);

	/**
	 * Origin codes for the origin property; computeCenter treats any other value, including
	 * ORIGIN_CENTER, as a centered box.
	 */
	public final static int ORIGIN_CENTER = 0;
	public final static int ORIGIN_CENTER_LEFT = 1;
	public final static int ORIGIN_CENTER_RIGHT = 2;
	public final static int ORIGIN_CENTER_BOTTOM = 3;
	public final static int ORIGIN_CENTER_TOP = 4;

	/**
	 * Indices 0 and 1 match the order of the top and bottom faces in boxData.
	 */
	protected final static int TOP_INDEX = 0;
	protected final static int BOTTOM_INDEX = 1;

	/**
	 * Sets up the origin as the center of sizeX, size Y and sizeZ
	 */
	protected ABox(ATransform xform) {
		super(xform);

		// Defaults give a unit cube centered on the origin, drawn filled with edges off.
		sizeX.setValue(1.0);
		sizeY.setValue(1.0);
		sizeZ.setValue(1.0);
		origin.setValue(ORIGIN_CENTER);

		edgeOn.setValue(false);
		fillOn.setValue(true);
	}

	/**
	 * Moves the center half a size away from the origin, so the named side of the box lands on it.
	 * For example, sizeX 4 with ORIGIN_CENTER_LEFT gives center (2, 0, 0), and sizeY 6 with
	 * ORIGIN_CENTER_TOP gives (0, -3, 0). sizeZ is never used, so no origin shifts the box along
	 * z.
	 */
	public static void computeCenter(double sizeX, double sizeY, double sizeZ,
			int origin, Vec3d center) {
		switch (origin) {
		case ORIGIN_CENTER_LEFT:
			center.set(sizeX / 2, 0, 0);
			break;
		case ORIGIN_CENTER_RIGHT:
			center.set(-(sizeX / 2), 0, 0);
			break;
		case ORIGIN_CENTER_BOTTOM:
			center.set(0, sizeY / 2, 0);
			break;
		case ORIGIN_CENTER_TOP:
			center.set(0, -(sizeY / 2), 0);
			break;
		default: // ORIGIN_CENTER
			center.set(0, 0, 0);
		}
	}

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction) {
		int index;
		BoundingBox box;
		Vec3d size;
		Vec3d center;

		index = bBoxAction.getValueIndex();
		// pt1 and pt2 are scratch vectors owned by the action, so their contents are overwritten
		// on every call.
		size = bBoxAction.pt1;
		center = bBoxAction.pt2;

		// If any size or the origin is missing at this index, the exception is swallowed and this
		// value adds nothing to the box.
		try {
			size.x = sizeX.getValue(index);
			size.y = sizeY.getValue(index);
			size.z = sizeZ.getValue(index);
			computeCenter(size.x, size.y, size.z, origin.getValue(index), center);
			box = bBoxAction.getElementBoundingBox();
			box.union(center, size);
		} catch (MissingValueException mve) {
		}
	}

	// Each face: normal followed by its four corners
	protected static final Vec3d[] boxData = {
			// top
			new Vec3d(0, 1, 0), new Vec3d(-.5, .5, .5), new Vec3d(.5, .5, .5),
			new Vec3d(.5, .5, -.5), new Vec3d(-.5, .5, -.5),
			// bottom
			new Vec3d(0, -1, 0), new Vec3d(-.5, -.5, -.5),
			new Vec3d(.5, -.5, -.5), new Vec3d(.5, -.5, .5),
			new Vec3d(-.5, -.5, .5),
			// front
			new Vec3d(0, 0, 1), new Vec3d(.5, .5, .5), new Vec3d(-.5, .5, .5),
			new Vec3d(-.5, -.5, .5), new Vec3d(.5, -.5, .5),
			// back
			new Vec3d(0, 0, -1), new Vec3d(-.5, .5, -.5),
			new Vec3d(.5, .5, -.5), new Vec3d(.5, -.5, -.5),
			new Vec3d(-.5, -.5, -.5),
			// right
			new Vec3d(1, 0, 0), new Vec3d(.5, .5, -.5), new Vec3d(.5, .5, .5),
			new Vec3d(.5, -.5, .5), new Vec3d(.5, -.5, -.5),
			// left
			new Vec3d(-1, 0, 0), new Vec3d(-.5, .5, .5),
			new Vec3d(-.5, .5, -.5), new Vec3d(-.5, -.5, -.5),
			new Vec3d(-.5, -.5, .5) };
	
	public boolean isNormalsReversed() {
		return normalsReversed;
	}

	public void setNormalsReversed(boolean normalsReversed) {
		this.normalsReversed = normalsReversed;
	}

	/**
	 * Only stored and returned here; a subclass reads it when building faces.
	 */
	private boolean normalsReversed;
	
}
