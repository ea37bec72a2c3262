/*
 * Groups child elements under one transform and passes init, render, bounding-box and reset calls
 * on to them. A value count of -1 on the composite means constant-valued. In that case each child
 * runs over all its own values, and otherwise only the current value index is built or measured. A
 * clip bounding box can be stored and read back.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.graphics.util.BoundingBox;

import java.util.Vector;

public abstract class AComposite extends Element {

	private Vector elements = new Vector();
	
	protected BoundingBox box = null;

	protected AComposite(ATransform xform) {
		super(xform);
	}

	public void init(AInitAction initAction) {
		int i, n = elements.size(), kidsValueCount = -1;
		Element e;
		boolean constantValued;

		super.init(initAction);
		// A value count of -1 marks this composite as constant-valued, which decides how child
		// value counts are handled below.
		constantValued = (getValueCount() == -1);
		initAction.pushValueCount();
		for (i = 0; i < n; i++) {
			e = (Element) elements.elementAt(i);
			if (!constantValued) {
				e.init(initAction);
				// The child's count is set and then kidsValueCount is set; the value read back
				// becomes the starting count for the next child.
				initAction.setValueCount(e.getValueCount());
				initAction.setValueCount(kidsValueCount);
				kidsValueCount = initAction.getValueCount();
			} else {
				// In the constant-valued case each child gets its own pushed value count, so the
				// counts of the children do not mix.
				initAction.pushValueCount();
				e.init(initAction);
				initAction.popValueCount();
			}
		}
		initAction.popValueCount();
	}

	public void addElement(Element anElement) {
		if (anElement != null) {
			elements.addElement(anElement);
		} else {
			// Null children are rejected at once, so every stored element can be cast and called
			// without a null check.
			throw new IllegalArgumentException("Attempt to add a null element.");
		}
	}

	public int getElementCount() {
		return elements.size();
	}

	public Element getElement(int index) {
		return (Element) elements.elementAt(index);
	}

	public int getElementIndex(Element anElement) {
		return elements.indexOf(anElement);
	}

	public boolean removeElement(Element anElement) {
		return elements.removeElement(anElement);
	}

	public void removeElementAt(int index) {
		elements.removeElementAt(index);
	}

	public void removeAllElements() {
		elements.removeAllElements();
	}

	/**
	 * rendering and maintenance
	 */

	public void render(ABuildAction buildAction) throws MissingValueException {
		int i;
		int n = getElementCount();
		int compositeValueCount = getValueCount();
		Element e;

		for (i = 0; i < n; i++) {
			e = getElement(i);
			// A constant composite lets each child run over all its values, while a valued
			// composite builds only the child value at the current index.
			if (compositeValueCount == -1) {
				e.build(buildAction);
			} else {
				e.buildOne(buildAction);
			}
		}
	}

	public void computeBoundingBoxOne(AComputeBoundingBoxAction bBoxAction) {
		try {
			// The transform is popped in finally, so the transform stack stays balanced even when
			// a missing value cuts the measurement short.
			transform.push(bBoxAction);
			transform.apply(bBoxAction);
			getBoundingBox(bBoxAction);
		} catch (MissingValueException e) {
		} finally {
			transform.pop(bBoxAction);
		}
	}

	public void getBoundingBox(AComputeBoundingBoxAction bBoxAction)
			throws MissingValueException {
		int i, n = getElementCount(), compositeValueCount;
		Element e;

		compositeValueCount = getValueCount();
		for (i = 0; i < n; i++) {
			e = getElement(i);
			if (compositeValueCount == -1) {
				e.computeBoundingBox(bBoxAction); // changes the value index
			} else {
				e.computeBoundingBoxOne(bBoxAction);
			}
		}
	}

	public void reset(AResetAction resetAction) {
		super.reset(resetAction);
		int i, n = getElementCount();
		Element e;

		getValueCount();
		for (i = 0; i < n; i++) {
			e = getElement(i);
			e.resetNetwork(resetAction);
		}
	}

	public void setClipBounds(BoundingBox box) {
		this.box = box;
	}
	
	public BoundingBox getClipBounds() {
		return box;
	}

	/**
	 * Returns false, so a composite never has selection details of its own.
	 */
	protected boolean canHaveSelectDetails() {
		return false;
	}
}
