package com.ralnoro.svcs.content.folder.client;

import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A folder of the content repository, as the folder service hands it over.
 */
public class Folder extends ContentObject {

	private static final long serialVersionUID = 1L;
}
