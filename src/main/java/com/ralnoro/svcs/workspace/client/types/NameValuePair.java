/*
 * Pairs two strings with no checks, so either may be null; equals is not overridden, so two pairs
 * with equal contents still compare unequal.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * A name and its value.
 */
public class NameValuePair implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
