package com.ralnoro.svcs.common.client.dao.omr.mapping;

/**
 * An entry of the maps that the mapping builds between content objects and metadata: the
 * attribute mapping it was made for (none for the entries the mapping keeps for itself) and the
 * value.
 */
public class ResultMapEntry {
	public AttributeMapping mapping;
	public Object value;
}
