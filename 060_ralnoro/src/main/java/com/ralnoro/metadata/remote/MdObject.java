package com.ralnoro.metadata.remote;

/**
 *
 * <p>MdObject is the interface for all client-side metadata objects</p>
 *
 */
public interface MdObject {

	public String toString();

}
