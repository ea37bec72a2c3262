package com.ralnoro.svcs.content.framework.client;

/**
 * A content object with its path in the folder tree, such as "/Shared Data/Reports/Sales".
 */
public class ContentNode extends ContentObject {
	private static final long serialVersionUID = 1L;

	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
