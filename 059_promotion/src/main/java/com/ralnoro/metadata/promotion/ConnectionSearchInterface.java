/*
 * Builds search criteria for a source connection and metadata type, and reports whether it is
 * contained by a folder.
 */
package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

@SASScopeImplementation("sas")
public interface ConnectionSearchInterface {

	boolean isContainedByFolder();
	
	SearchCriteria generateSearchCriteria(SourceConnectionInterface srcConnection, String metadataType) throws MetadataPromotionException;
}
