package com.ralnoro.svcs.resultpackage.client.types;

/**
 * What a file entry's stream is opened for.
 */
public enum StreamOpenModeType {
	STREAM_OPEN_MODE_FOR_READING
}
