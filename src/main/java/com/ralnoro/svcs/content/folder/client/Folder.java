package com.ralnoro.svcs.content.folder.client;

import java.io.Serializable;

/**
 * A folder of the content repository, as the folder service hands it over.
 */
public class Folder implements Serializable {

	private static final long serialVersionUID = 1L;
}
