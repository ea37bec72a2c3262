package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * An event of the data service: what happened to which member.
 */
public class DataWorkspaceEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private DataEventType type;

	public DataEventType getType() {
		return type;
	}

	public void setType(DataEventType type) {
		this.type = type;
	}
}
