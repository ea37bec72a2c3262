package com.ralnoro.svcs.resultsetviewing.client;

/**
 * Hands out the result sets that other services stored under a key.
 */
public interface ResultSetViewingServiceInterface {

	ResultSetViewerInterface retrieveResultSetViewer(String key) throws ResultSetViewingServiceExceptionHolder;
}
