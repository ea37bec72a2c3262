package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * An event of the language service: a step or submission that started or ended.
 */
public class LanguageWorkspaceEvent implements Serializable {

	private static final long serialVersionUID = 1L;

	private LanguageEventType type;

	public LanguageEventType getType() {
		return type;
	}

	public void setType(LanguageEventType type) {
		this.type = type;
	}
}
