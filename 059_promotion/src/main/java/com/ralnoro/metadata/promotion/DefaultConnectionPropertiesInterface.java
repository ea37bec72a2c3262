package com.ralnoro.metadata.promotion;

import com.ralnoro.codepolicy.SASScopeImplementation;

/**
 * This interface defines the property keys that describe a connection point.
 */
@SASScopeImplementation("sas")
public interface DefaultConnectionPropertiesInterface {
	/**
	 * Each value is the literal key string; changing a value changes the key itself.
	 */
	public static final String PROPERTY_NAME = "PROP_NAME";
	
	public static final String PROPERTY_DESC = "PROP_DESC";

	public static final String PROPERTY_PATH = "PROP_PATH";
}
