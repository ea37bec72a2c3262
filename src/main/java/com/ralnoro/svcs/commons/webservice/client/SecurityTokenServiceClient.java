package com.ralnoro.svcs.commons.webservice.client;

import java.io.Serializable;

/**
 * The client of the security token service that a proxy hands to each {@link ProxyHelper}, for
 * the helper's security policy to take its tokens from.
 */
public class SecurityTokenServiceClient implements Serializable {

	private static final long serialVersionUID = 1L;
}
