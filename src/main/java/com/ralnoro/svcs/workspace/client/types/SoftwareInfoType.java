package com.ralnoro.svcs.workspace.client.types;

import java.io.Serializable;

/**
 * The software of the server's host: its operating system family (for example "OS" for z/OS,
 * "UNIX" or "WIN").
 */
public class SoftwareInfoType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String osFamily;

	private String sasVersionLong;

	public String getOSFamily() {
		return osFamily;
	}

	public void setOSFamily(String osFamily) {
		this.osFamily = osFamily;
	}

	/**
	 * @return the long form of the server's SAS version, such as "9.04.01M3P06242015"
	 */
	public String getSASVersionLong() {
		return sasVersionLong;
	}

	public void setSASVersionLong(String sasVersionLong) {
		this.sasVersionLong = sasVersionLong;
	}
}
