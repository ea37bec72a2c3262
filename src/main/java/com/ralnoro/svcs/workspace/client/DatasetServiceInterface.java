package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewerInterface;
import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.resultsetviewing.types.DoubleAnnotationType;
import com.ralnoro.svcs.resultsetviewing.types.ResultSetViewType;

import java.math.BigInteger;

/**
 * An open data set or query result, read a view (some rows) at a time, and the annotations of its
 * columns. Column 0 stands for the result set itself.
 */
public interface DatasetServiceInterface extends ResultSetViewerInterface {

	/**
	 * @return the rows that viewNext returned last (none before the first call)
	 */
	ResultSetViewType getCurrentView() throws ResultSetViewingServiceExceptionHolder;

	/**
	 * @return the annotations of the column as rows of NAME and VALUE
	 */
	ResultSetViewType getAnnotations(BigInteger column) throws ResultSetViewingServiceExceptionHolder;

	void setDoubleAnnotation(BigInteger column, String name, DoubleAnnotationType value)
			throws ResultSetViewingServiceExceptionHolder;

	void setStringAnnotation(BigInteger column, String name, String value) throws ResultSetViewingServiceExceptionHolder;

	void clearAnnotation(BigInteger column, String name) throws ResultSetViewingServiceExceptionHolder;

	void clearAnnotations(BigInteger column) throws ResultSetViewingServiceExceptionHolder;
}
