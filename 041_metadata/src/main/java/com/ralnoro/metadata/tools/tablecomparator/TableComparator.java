package com.ralnoro.metadata.tools.tablecomparator;

import com.ralnoro.metadata.logical.comparison.MetadataComparatorInterface;

/**
 * Interface used to compare source and target metadata.
 * 
 * 
 */
public interface TableComparator extends MetadataComparatorInterface {

	/**
	 * Logical type at the root of a table comparison.
	 */
	public static final String ROOT_LOGICAL_TYPE = "table";

}
