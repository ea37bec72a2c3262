package com.ralnoro.metadata.logical;

/**
 * Adds copy and export permission checks to the listener accessors.
 */
public interface TransportableType2Interface extends TransportableTypeInterface {
	
	/**
	 * Returns true if copy is allowed.
	 * @return Returns true if copy is allowed.
	 */
	public boolean isCopyAllowed();
	
	/**
	 * Returns true if export is allowed.
	 * @return Returns true if export is allowed.
	 */
	public boolean isExportAllowed();
	
}
