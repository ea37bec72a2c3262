package com.ralnoro.svcs.common.client.dao.omr.mapping.processors;

import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.svcs.common.client.dao.omr.mapping.AttributeMapping;
import com.ralnoro.svcs.common.client.dao.omr.mapping.ResultMapEntry;

import java.util.Map;

/**
 * Reads and writes the attributes of one argument type between content objects and metadata.
 * The result and update maps hold what was mapped so far, by attribute name.
 */
public interface AttributeProcessor {

	/**
	 * Returns the attribute's value read from a metadata object, or null for none.
	 */
	Object getResultingObject(AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> result);

	/**
	 * Returns the attribute's value read from the light description that a browse returns, or
	 * null for none.
	 */
	Object getBrowseObject(AttributeMapping mapping, BrowseMetadata browseMetadata, Map<String, ResultMapEntry> result);

	/**
	 * Sets the setter's argument type (args[0]) and argument (parms[0]) for a value read.
	 *
	 * @return whether the setter is to be called
	 */
	boolean prepareCall(Class[] args, Object[] parms, String argType, Object value);

	/**
	 * Writes the attribute's value to a metadata object.
	 */
	void setAttribute(Object value, AttributeMapping mapping, CMetadata metadata, Map<String, ResultMapEntry> updateMap);
}
