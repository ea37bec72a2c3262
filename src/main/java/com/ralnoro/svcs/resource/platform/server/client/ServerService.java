package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.commons.ObjectIdentity;
import com.ralnoro.svcs.content.framework.client.ContentObject;

import java.util.List;

/**
 * The servers of the platform: server contexts, their logical servers and the server components.
 * Lists hand objects over with their references unpopulated; getServerById populates them.
 */
public interface ServerService {

	List<ServerContext> getServerContexts();

	List<LogicalServer> getLogicalServers();

	List<SasServer> getServerComponents();

	/**
	 * @return the server context (object type 42) or logical server (37) of that identity, or null
	 */
	ContentObject getServerById(ObjectIdentity identity);
}
