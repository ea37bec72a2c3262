/*
 * Declares a single compare operation that returns a comparison result node.
 */
package com.ralnoro.metadata.logical.comparison;

public interface MetadataComparatorInterface {

	public ComparisonResultNodeInterface compare();
}
