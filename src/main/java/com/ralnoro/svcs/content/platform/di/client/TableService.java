package com.ralnoro.svcs.content.platform.di.client;

import com.ralnoro.svcs.commons.ObjectIdentity;

/**
 * The tables of the platform.
 */
public interface TableService {

	/**
	 * @return the table with its library populated, or null
	 */
	Table getTableById(ObjectIdentity identity);
}
