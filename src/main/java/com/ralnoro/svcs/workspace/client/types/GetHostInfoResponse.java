/*
 * Wraps one SoftwareInfoType, which is null until setSoftwareInfo stores it, so check it before
 * reading the OS family.
 */
package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * What the server tells of its host.
 */
public class GetHostInfoResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private SoftwareInfoType softwareInfo;

	public SoftwareInfoType getSoftwareInfo() {
		return softwareInfo;
	}

	public void setSoftwareInfo(SoftwareInfoType softwareInfo) {
		this.softwareInfo = softwareInfo;
	}
}
