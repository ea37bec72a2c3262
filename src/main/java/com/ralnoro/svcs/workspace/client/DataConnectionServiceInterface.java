package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;

/**
 * A connection that runs SQL in a workspace, where librefs are schemas (WORK, DICTIONARY, ...).
 */
public interface DataConnectionServiceInterface {

	/**
	 * Runs a statement; a query's rows are read from the result.
	 */
	DatasetServiceInterface executeQuery(String sql) throws ResultSetViewingServiceExceptionHolder;

	void setViewByRow(boolean viewByRow) throws GeneralServiceExceptionHolder;

	void setViewByColumn(boolean viewByColumn) throws GeneralServiceExceptionHolder;
}
