package com.ralnoro.metadata.logical;

/**
 * Holds one object regardless of the object's type.
 */
public final class ObjectContainer {
	/**
	 * Mutable holder; the value is null when built with no argument.
	 */
	private Object _object;

	public ObjectContainer() {
	}

	public ObjectContainer(Object object) {
		this._object = object;
	}

	public void setObject(Object object) {
		this._object = object;
	}

	public Object getObject() {
		return _object;
	}
}
