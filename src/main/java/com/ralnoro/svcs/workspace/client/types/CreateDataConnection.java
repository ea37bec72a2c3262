package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;
import java.util.List;

/**
 * The request to create a data connection: its properties.
 */
public class CreateDataConnection implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<NameValuePair> properties;

	public List<NameValuePair> getProperties() {
		return properties;
	}

	public void setProperties(List<NameValuePair> properties) {
		this.properties = properties;
	}
}
