/*
 * Holds the names inside an ArrayOfStringsType, so callers unwrap them with getNames().getItem()
 * and check both levels for null.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The names of the filerefs assigned.
 */
public class ListFilerefsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private ArrayOfStringsType names;

	public ArrayOfStringsType getNames() {
		return names;
	}

	public void setNames(ArrayOfStringsType names) {
		this.names = names;
	}
}
