package com.ralnoro.svcs.common.client.dao.omr;

import com.ralnoro.services.information.browse.BrowseMetadataInterface;

/**
 * Makes an object of the caller's from the light description of a metadata object that a browse
 * returns.
 *
 * @param <T> the type of the object made
 */
public interface BrowseMetadataMapper<T> {
	T mapBrowseMetadata(BrowseMetadataInterface browseMetadata);
}
