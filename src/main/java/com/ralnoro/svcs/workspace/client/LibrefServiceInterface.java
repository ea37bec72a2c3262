package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.resultsetviewing.client.ResultSetViewingServiceExceptionHolder;
import com.ralnoro.svcs.workspace.client.types.LevelInfoResponseType;
import com.ralnoro.svcs.workspace.client.types.LevelInfoType;
import com.ralnoro.svcs.workspace.client.types.OpenDatasetType;

/**
 * A libref assigned in a workspace.
 */
public interface LibrefServiceInterface {

	String getName() throws GeneralServiceExceptionHolder;

	/**
	 * @return what the libref refers to: its engine and the directories of its library
	 */
	LevelInfoResponseType levelInfo(LevelInfoType request) throws GeneralServiceExceptionHolder;

	/**
	 * Opens a data set of the library for reading its rows.
	 */
	DatasetServiceInterface openDataset(OpenDatasetType request) throws GeneralServiceExceptionHolder,
			ResultSetViewingServiceExceptionHolder;
}
