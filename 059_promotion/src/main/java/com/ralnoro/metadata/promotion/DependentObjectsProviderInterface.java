package com.ralnoro.metadata.promotion;

import java.util.List;

/**
 * This interface defines the methods necessary to return objects dependent on a given metadata object.
 */
public interface DependentObjectsProviderInterface {

	/**
	 * Returns the import items that depend on this provider's metadata object.
	 */
	public List<ImportItemInterface> getDependentObjects();
}
