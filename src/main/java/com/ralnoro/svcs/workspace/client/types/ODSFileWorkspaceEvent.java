package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * An event of the output delivery system: a file or directory of output that was written.
 */
public class ODSFileWorkspaceEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private ODSFileEventType type;

	public ODSFileEventType getType() {
		return type;
	}

	public void setType(ODSFileEventType type) {
		this.type = type;
	}
}
