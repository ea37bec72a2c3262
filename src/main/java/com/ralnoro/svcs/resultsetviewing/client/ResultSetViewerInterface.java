package com.ralnoro.svcs.resultsetviewing.client;

import com.ralnoro.svcs.resultsetviewing.types.ResultSetMetadataType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;

/**
 * A result set of the server, read a view (some rows) at a time until it is closed.
 */
public interface ResultSetViewerInterface {

	ResultSetMetadataType getResultSetMetadata() throws ResultSetViewingServiceExceptionHolder;

	/**
	 * @return the next rows; after the last row a view that is after the last
	 */
	ResultSetViewType viewNext() throws ResultSetViewingServiceExceptionHolder;

	void close() throws ResultSetViewingServiceExceptionHolder;
}
