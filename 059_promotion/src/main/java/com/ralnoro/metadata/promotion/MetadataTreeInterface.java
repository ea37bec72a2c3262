package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;

import java.util.Map;

/** Defines the constant representing the root node of a metadaata tree. The recommended root node of this tree is "SAS Folders".
 *
 */
@SASScope
public interface MetadataTreeInterface {

	/** Represents the root node of the metadata tree is "SAS Folders".
	 * The constant SAS_FOLDERS_ROOT represents this name.
	 */
	public final String SAS_FOLDERS_ROOT = "SAS Folders";

	/** Represents a hidden root node of the metadata tree.
	 * The constant HIDDEN_ROOT represents this name.
	 */
	public final String HIDDEN_ROOT = "ROOT";

	/**
	 * Gets the promotion items that are part of this tree, with the object ID key mapped to the PromotionItemInterface value.
	 * @return Map of promotion items in this tree.
	 */
		public Map getPromotionItems();

	/**
	 * Gets the root node of this tree.
	 *
	 * @return Root node of this tree.
	 */
	public MetadataNodeInterface getRootNode();
}
