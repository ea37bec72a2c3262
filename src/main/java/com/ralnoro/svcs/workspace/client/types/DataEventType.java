package com.ralnoro.svcs.workspace.client.types;

/**
 * An event of the data service about a member of a library.
 */
public enum DataEventType {
	MEMBER_CREATE("MemberCreate"),
	MEMBER_DELETE("MemberDelete"),
	MEMBER_RENAME("MemberRename"),
	MEMBER_REPLACE("MemberReplace");

	private final String value;

	DataEventType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}
}
