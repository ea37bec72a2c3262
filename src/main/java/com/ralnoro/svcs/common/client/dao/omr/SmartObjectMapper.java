package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.metadata.MetadataInterface;

/**
 * Makes an object of the caller's from a metadata object (a smart object) of the information
 * service.
 *
 * @param <T> the type of the object made
 */
public interface SmartObjectMapper<T> {
	T mapSmartObject(MetadataInterface metadata);
}
