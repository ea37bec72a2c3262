/*
 * Holds the metadata server's major and minor version numbers as two settable ints, on top of what
 * SasServer carries.
 */
package com.ralnoro.svcs.resource.platform.server.client;

/**
 * The metadata server of the platform and its version.
 */
public class SasMetadataServer extends SasServer {

	private static final long serialVersionUID = 1L;

	/**
	 * Both versions stay 0 until set, and no range is checked.
	 */
	private int versionMajor;

	private int versionMinor;

	public int getVersionMajor() {
		return versionMajor;
	}

	public void setVersionMajor(int versionMajor) {
		this.versionMajor = versionMajor;
	}

	public int getVersionMinor() {
		return versionMinor;
	}

	public void setVersionMinor(int versionMinor) {
		this.versionMinor = versionMinor;
	}
}
