package com.ralnoro.metadata.logical;

/**
 * Implemented by objects whose icon may be loaded either from their type or
 * from the object itself.
 */
public interface LogicalTypeIconInterface {
	/**
	 * Determine if the icon supported by this type has been loaded from the
	 * type object.
	 * 
	 * @return true if the icon has been loaded from the type.
	 */
	public boolean isIconLoadedFromType();
}
