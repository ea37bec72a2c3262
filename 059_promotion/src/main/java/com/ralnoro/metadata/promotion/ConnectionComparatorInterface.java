package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * <p>
 * Compares the configuration of a ConnectionPoint to a potential target.
 * </p>
 */
@SASScope("sas")
@SASScopeImplementation("sas")
public interface ConnectionComparatorInterface {
	/**
	 * Compares the configuration of a source connection to a target connection.
	 * 
	 * @param source the source connection configuration to check
	 * @param target the target connection configuration to check
	 * @return status of this comparison; if source appears to be the same as the target configuration
	 */
	boolean compareConnection(SourceConnectionInterface source, TargetConnectionInterface target);
}
