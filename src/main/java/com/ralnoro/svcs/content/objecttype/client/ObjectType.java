package com.ralnoro.svcs.content.objecttype.client;

import java.io.Serializable;

/**
 * An object type of the content repository, as the object type administration creates or updates it.
 */
public class ObjectType implements Serializable {

	private static final long serialVersionUID = 1L;

	private long id;
	private String name;
	private boolean container;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Whether objects of this type hold others, as folders do.
	 */
	public boolean isContainer() {
		return container;
	}

	public void setContainer(boolean container) {
		this.container = container;
	}
}
