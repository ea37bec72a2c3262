package com.ralnoro.graphics.components;

import com.ralnoro.storage.olap.TupleElementInterface;

import java.awt.Shape;

/**
 * Immutable pairing of a shape with an optional tuple element. Neither constructor checks for
 * null.
 */
public class DataZone {
	private final Shape shape;
	private final TupleElementInterface tupleElement;

	/**
	 * DataZone model constructor.
	 * 
	 * @param shape Geometric shape of the data zone
	 */
	public DataZone(Shape shape) {
		this.shape = shape;
		// This constructor always leaves the tuple element null.
		tupleElement = null;
	}

	/**
	 * DataZone object constructor.
	 * 
	 * @param shape Geometric shape of the data zone
	 * @param tupleElement Set of categorical values which define the data zone
	 */
	public DataZone(Shape shape, TupleElementInterface tupleElement) {
		this.shape = shape;
		this.tupleElement = tupleElement;
	}

	public Shape getShape() {
		return shape;
	}

	public TupleElementInterface getTupleElement() {
		return tupleElement;
	}
}
