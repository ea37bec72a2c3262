package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.DataServiceEventsProfileType;
import com.ralnoro.svcs.workspace.client.types.LanguageServiceEventsProfileType;

/**
 * A workspace of a workspace server, open until it is destroyed, and its services.
 */
public interface WorkspaceServiceInterface {

	DataServiceInterface getDataService(DataServiceEventsProfileType profile) throws GeneralServiceExceptionHolder;

	FileServiceInterface getFileService() throws GeneralServiceExceptionHolder;

	LanguageServiceInterface getLanguageService(LanguageServiceEventsProfileType profile) throws GeneralServiceExceptionHolder;

	UtilitiesServiceInterface getUtilitiesService() throws GeneralServiceExceptionHolder;

	/**
	 * Ends the workspace.
	 */
	void destroy() throws GeneralServiceExceptionHolder;
}
