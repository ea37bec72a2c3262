package com.ralnoro.svcs.streaming.client.types;

import java.io.Serializable;
import java.util.List;

/**
 * A list of strings, as the stream services take and hand it over.
 */
public class ArrayOfStringsType implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<String> item;

	public List<String> getItem() {
		return item;
	}

	public void setItem(List<String> item) {
		this.item = item;
	}
}
