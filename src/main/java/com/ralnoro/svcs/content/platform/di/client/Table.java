package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.common.client.Reference;
import com.ralnoro.svcs.content.framework.client.ContentObject;

/**
 * A table of the platform and the library it belongs to.
 */
public class Table extends ContentObject {

	private static final long serialVersionUID = 1L;

	private Reference<Library> library = new Reference<Library>();

	public Reference<Library> getLibrary() {
		return library;
	}

	public void setLibrary(Reference<Library> library) {
		this.library = library;
	}
}
