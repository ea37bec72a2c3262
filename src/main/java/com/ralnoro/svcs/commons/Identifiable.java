package com.ralnoro.svcs.commons;

/**
 * An object with an id that is unique within its numeric object type.
 */
public interface Identifiable {

	long getObjectType();

	String getId();

	void setId(String id);
}
