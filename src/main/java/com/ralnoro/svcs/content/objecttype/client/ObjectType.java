package com.ralnoro.svcs.content.objecttype.client;

import java.io.Serializable;

/**
 * An object type of the content repository, as the object type administration creates or updates it.
 */
public class ObjectType implements Serializable {

	private static final long serialVersionUID = 1L;
}
