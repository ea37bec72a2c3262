/*
 * Plain data holder for a server's hostname, fqid and scsIsConfigured value, each stored and
 * returned as given with no validation.
 */
package com.ralnoro.object;

public class PrimaryServer {
	private String hostname;
	private String fqid;
	/**
	 * Kept as raw text; nothing here parses it as a boolean.
	 */
	private String scsIsConfigured;

	public String getHostname() {
		return this.hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getScsIsConfigured() {
		return this.scsIsConfigured;
	}

	public void setScsIsConfigured(String scsIsConfigured) {
		this.scsIsConfigured = scsIsConfigured;
	}

	public String getFqid() {
		return this.fqid;
	}

	public void setFqid(String fqid) {
		this.fqid = fqid;
	}
}
