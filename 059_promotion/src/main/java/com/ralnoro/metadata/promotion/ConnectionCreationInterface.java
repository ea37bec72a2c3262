package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * <p>
 * Handles a request to create a target connection if possible.
 * </p>
 */
@SASScope("sas")
@SASScopeImplementation("sas")
public interface ConnectionCreationInterface {

	/**
	 * Attempts to create the specified connection based on the information from the source
	 * connection.
	 * 
	 * @param source the source connection configuration
	 * @param host the host value used to create the requested target
	 * @return the requested target
	 * @throws MetadataPromotionException if the connection could not be created
	 */
	TargetConnectionInterface createTargetConnection(SourceConnectionInterface source, String host)
			throws MetadataPromotionException;

}
