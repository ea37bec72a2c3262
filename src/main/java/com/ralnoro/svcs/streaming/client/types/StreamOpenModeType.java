package com.ralnoro.svcs.streaming.client.types;

/**
 * What a stream is opened for.
 */
public enum StreamOpenModeType {
	READ, WRITE, APPEND
}
