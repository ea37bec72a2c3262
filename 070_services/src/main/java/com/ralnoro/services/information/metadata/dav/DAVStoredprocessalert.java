package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.services.information.RepositoryData;
import com.ralnoro.services.information.RepositoryInterface;

/**
 * Mapped to the DAV "storedprocessalert" object type.
 */
public class DAVStoredprocessalert extends DAVEvent {

	/**
	 * Create a new DAVStoredprocessalert object for the supplied RepositoryData object.
	 *
	 * @param entity   the RepositoryData representation of the DAV entity
	 */
	public DAVStoredprocessalert(RepositoryData entity) {
		super(entity);
		// Assigned after the superclass constructor, so this type name replaces the one set by
		// DAVEvent.
		_objectClass = "storedprocessalert";
	}

	/**
	 * Create a new DAVStoredprocessalert object for the supplied identifier.
	 */
	public DAVStoredprocessalert(RepositoryInterface repos, String reposId) {
		super(repos, reposId);
		// Same override as the other constructor.
		_objectClass = "storedprocessalert";
	}
}
