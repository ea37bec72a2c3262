package com.ralnoro.metadata.logical.library;

import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.promotion.DefaultImportItem;

/**
 * LibraryImportItem is the import item of a library: a DefaultImportItem that also tells whether
 * the library's content is imported with it (the options panel sets it; LibraryImportListener
 * reads it).
 */
public class LibraryImportItem extends DefaultImportItem {

	// whether to include the content of the library
	boolean m_bIncludeContent = true;

	/**
	 * Constructs a Library Import Item for the library of the package.
	 * 
	 * @param name The name of the object being imported
	 * @param id The id of the object being imported
	 * @param type The type of the object being imported
	 */
	public LibraryImportItem(String name, String id, TransportableTypeInterface type) {
		super(name, id, type);
	}
}
