/*
 * Collects bounding boxes for an element network into two boxes, one for the current element and
 * one for the whole network. apply starts at value index 0 and has the element add its own extent.
 * Elements write into the shared scratch vectors and matrix while they measure.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;
import com.ralnoro.graphics.util.Vec3d;

public abstract class AComputeBoundingBoxAction extends Action {

	private BoundingBox elementBox;
	private BoundingBox networkBox;

	/**
	 * pt1 and pt2 are shared scratch vectors; element code such as ABox uses them for size and
	 * center and overwrites them on each call.
	 */
	public Vec3d pt1 = new Vec3d(); // temp
	public Vec3d pt2 = new Vec3d(); // temp
	/**
	 * Sixteen entries, enough for a 4 by 4 matrix.
	 */
	public double[] matrix = new double[16];

	protected AComputeBoundingBoxAction(AResetAction ra, Object graphicsContext) {
		super(graphicsContext, ra);
		elementBox = new BoundingBox();
		networkBox = new BoundingBox();
	}

	public void apply(Element element) {
		setValueIndex(0);
		element.computeBoundingBox(this);
	}

	public BoundingBox getElementBoundingBox() {
		return elementBox;
	}

	public void setElementBoundingBox(BoundingBox bbox) {
		elementBox = bbox;
	}

	public BoundingBox getNetworkBoundingBox() {
		return networkBox;
	}

	public void setNetworkBoundingBox(BoundingBox bbox) {
		networkBox = bbox;
	}

}
