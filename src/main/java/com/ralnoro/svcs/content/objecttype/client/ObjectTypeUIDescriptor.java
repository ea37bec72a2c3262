package com.ralnoro.svcs.content.objecttype.client;

import java.io.Serializable;

/**
 * How the user interface shows one object type, as the object type UI service hands it over.
 */
public class ObjectTypeUIDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;
}
