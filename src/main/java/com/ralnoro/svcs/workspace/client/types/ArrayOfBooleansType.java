package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.List;

/**
 * A list of flags, as the workspace services take it.
 */
public class ArrayOfBooleansType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Boolean> item;

	public List<Boolean> getItem() {
		return item;
	}

	public void setItem(List<Boolean> item) {
		this.item = item;
	}
}
