package com.ralnoro.svcs.resource.platform.server.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A server component of the platform.
 */
public class SasServer extends ContentObject {

	private static final long serialVersionUID = 1L;
}
