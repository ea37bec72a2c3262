package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.common.client.Reference;

/**
 * A logical workspace server and the server context it belongs to.
 */
public class LogicalWorkspaceServer extends LogicalServer {

	private static final long serialVersionUID = 1L;

	private Reference<ServerContext> serverContext = new Reference<ServerContext>();

	public Reference<ServerContext> getServerContext() {
		return serverContext;
	}

	public void setServerContext(Reference<ServerContext> serverContext) {
		this.serverContext = serverContext;
	}
}
