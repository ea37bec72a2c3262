/*
 * Adds export and import listener accessors to a type, both typed as plain Object.
 */
package com.ralnoro.metadata.logical;

public interface TransportableTypeInterface extends TypeInterface {
	
	public Object getExportListener();

	public Object getImportListener();

}
