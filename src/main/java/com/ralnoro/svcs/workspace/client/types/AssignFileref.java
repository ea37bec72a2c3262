package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The request to assign a fileref: the name asked for (blank lets the server choose one), the
 * external file or the access method or device (TEMP for a temporary file) and host options.
 */
public class AssignFileref implements Serializable {

	private static final long serialVersionUID = 1L;

	private String requestedName;

	private String externalFile;

	private String accessMethodOrDevice;

	private String hostOptions;

	public String getRequestedName() {
		return requestedName;
	}

	public void setRequestedName(String requestedName) {
		this.requestedName = requestedName;
	}

	public String getExternalFile() {
		return externalFile;
	}

	public void setExternalFile(String externalFile) {
		this.externalFile = externalFile;
	}

	public String getAccessMethodOrDevice() {
		return accessMethodOrDevice;
	}

	public void setAccessMethodOrDevice(String accessMethodOrDevice) {
		this.accessMethodOrDevice = accessMethodOrDevice;
	}

	public String getHostOptions() {
		return hostOptions;
	}

	public void setHostOptions(String hostOptions) {
		this.hostOptions = hostOptions;
	}
}
