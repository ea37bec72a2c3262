package com.ralnoro.svcs.content.framework.client;

import java.io.Serializable;

/**
 * Describes one object of the content repository, as a folder's contents list it.
 */
public class ContentObjectDescriptor implements Serializable {

	private static final long serialVersionUID = 1L;
}
