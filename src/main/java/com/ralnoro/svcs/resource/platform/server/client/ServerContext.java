/*
 * Holds a server context's logical servers and its data packages as two reference lists. Each
 * starts as an empty ReferenceList, so the getters return a list even before a setter runs.
 */
package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.common.client.ReferenceList;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A server context (application server) of the platform: its logical servers and the data
 * packages (libraries) it serves.
 */
public class ServerContext extends ContentObject {

	private static final long serialVersionUID = 1L;

	private ReferenceList<LogicalServer> logicalServers = new ReferenceList<LogicalServer>();

	private ReferenceList<ContentObject> dataPackages = new ReferenceList<ContentObject>();

	public ReferenceList<LogicalServer> getLogicalServers() {
		return logicalServers;
	}

	/**
	 * Stores the given list itself, not a copy, and accepts null. After a null is stored,
	 * getLogicalServers returns null. setDataPackages works the same way.
	 */
	public void setLogicalServers(ReferenceList<LogicalServer> logicalServers) {
		this.logicalServers = logicalServers;
	}

	public ReferenceList<ContentObject> getDataPackages() {
		return dataPackages;
	}

	public void setDataPackages(ReferenceList<ContentObject> dataPackages) {
		this.dataPackages = dataPackages;
	}
}
