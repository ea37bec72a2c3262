package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

/**
 * An object of the content repository, known by its id.
 */
public class Node implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
