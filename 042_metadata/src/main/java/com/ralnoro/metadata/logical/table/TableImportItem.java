package com.ralnoro.metadata.logical.table;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.metadata.logical.TransportableTypeInterface;

/**
 * TableImportItem extends the DefaultMergeImportItem, does not add any functionality.
 */

@SASScope
public class TableImportItem extends DefaultMergeImportItem {
	
	/**
	 * Initializes with the name, ID and TransportableTypeInterface of the package item.
	 * @param name  the name of package item.
	 * @param id  the ID of package item.
	 * @param type  the type of package item.
	 */
	public TableImportItem(String name, String id,
			TransportableTypeInterface type) {
		// Adds no state; name, ID and type go straight to DefaultMergeImportItem.
		super(name, id, type);
	}

}
