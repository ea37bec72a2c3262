package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * A reference from one content object to another: it is populated when the object referred to
 * came with it, else only its identity is known and the object must be fetched from its service.
 *
 * @param <T> the type of the object referred to
 */
public class Reference<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private T target;

	private boolean populated;

	public Reference() {
	}

	public Reference(T target) {
		setTarget(target);
	}

	/**
	 * @return true when the object referred to came with this reference
	 */
	public boolean isPopulated() {
		return populated;
	}

	/**
	 * @return the object referred to, or null when the reference is not populated
	 */
	public T getTarget() {
		return target;
	}

	public void setTarget(T target) {
		this.target = target;
		this.populated = true;
	}
}
