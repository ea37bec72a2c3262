/*
 * Describes a circle in the x-y plane by radius, fill, edge and precision properties, and adds its
 * bounding box to a bounding-box action.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class ACircle extends Element {

	public final NumericProperty radius = new NumericProperty(this, true);

	public final ColorProperty color = new ColorProperty(this, true);

	public final ColorProperty edgeColor = new ColorProperty(this, true);

	public final BooleanProperty edgeOn = new BooleanProperty(this, true);

	public final BooleanProperty fillOn = new BooleanProperty(this, true);

	public final IntegerProperty precision = new IntegerProperty(this, true);

	public ACircle(ATransform xform) {
		super(xform);

		// Defaults give a filled unit-radius circle with edges off and a precision of 16.
		precision.setValue(16);
		radius.setValue(1.0);
		edgeOn.setValue(false);
		fillOn.setValue(true);
	}

	/**
	 * Builds a square of side 2 times the radius with zero depth, centered on the origin. For
	 * example, radius 3 gives size (6, 6, 0). A missing radius is passed on to the caller as an
	 * exception, unlike in ABox.
	 */
	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int index;
		BoundingBox box;
		Vec3d size;
		Vec3d center;
		double rad;

		index = bBoxAction.getValueIndex();
		size = bBoxAction.pt1;
		center = bBoxAction.pt2;
		rad = radius.getValue(index);
		size.set(rad * 2, rad * 2, 0);
		center.set(0, 0, 0);
		box = bBoxAction.getElementBoundingBox();
		box.union(center, size);
	}

}
