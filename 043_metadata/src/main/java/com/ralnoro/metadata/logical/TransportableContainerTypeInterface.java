package com.ralnoro.metadata.logical;

/**
 * Adds container rules for paste, import and child promotion on top of the copy and export checks.
 */
public interface TransportableContainerTypeInterface extends TransportableType2Interface {
	
	/**
	 * Returns true if paste is allowed.
	 * @return Returns true if paste is allowed.
	 */
	public boolean isPasteAllowed();
	
	/**
	 * Returns true if import is allowed.
	 * @return Returns true if import is allowed.
	 */
	public boolean isImportAllowed();
	
	/**
	 * True if promoting the container DOES promote the children.
	 * <p>
	 * @return Returns true if promoting the container DOES promote the children.
	 */
	public boolean isPromotingChildren();
	
}
