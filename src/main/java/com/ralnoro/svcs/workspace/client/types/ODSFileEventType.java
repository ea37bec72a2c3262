/*
 * Gives each constant a fixed string through value(); for example DIRECTORY_BEGIN returns
 * "DirectoryBegin", while name() would return "DIRECTORY_BEGIN".
 */
package com.ralnoro.svcs.workspace.client.types;

/**
 * An event of the output delivery system.
 */
public enum ODSFileEventType {
	FILE_OPEN("FileOpen"),
	FILE_CLOSE("FileClose"),
	DIRECTORY_BEGIN("DirectoryBegin"),
	DIRECTORY_END("DirectoryEnd"),
	OUTPUT_ELEMENT("OutputElement"),
	ANCHOR_ELEMENT("AnchorElement");

	private final String value;

	ODSFileEventType(String value) {
		this.value = value;
	}

	public String value() {
		return value;
	}
}
