package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A logical server of a server context.
 */
public class LogicalServer extends ContentObject {

	private static final long serialVersionUID = 1L;
}
