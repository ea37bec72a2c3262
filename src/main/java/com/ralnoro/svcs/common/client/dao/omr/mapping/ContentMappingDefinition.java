package com.ralnoro.svcs.common.client.dao.omr.mapping;

import java.util.List;
import java.util.Map;

/**
 * Defines how a content class maps to a metadata type: its attribute mappings and the defaults of
 * a new object.
 */
public interface ContentMappingDefinition {

	/**
	 * Returns the metadata type that objects of the content class are stored as.
	 */
	String getMetadataType();

	/**
	 * Returns the mappings of the attributes that this definition adds.
	 */
	List<AttributeMapping> getMapList();

	/**
	 * Returns the mappings of all the attributes, those of the definitions it extends included.
	 */
	List<AttributeMapping> getFullMapList();

	/**
	 * Returns the content class with its attribute mappings.
	 */
	ObjectMapping getObjectMapping();

	/**
	 * Returns the values of a new object by attribute name, or null for none.
	 */
	Map<String, Object> getDefaults();
}
