package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.AssignLibrefType;
import com.ralnoro.svcs.workspace.client.types.CreateDataConnection;
import com.ralnoro.svcs.workspace.client.types.DeassignLibrefType;
import com.ralnoro.svcs.workspace.client.types.UseLibref;

import java.util.List;

/**
 * The librefs of a workspace and the data connections that run SQL in it.
 */
public interface DataServiceInterface {

	LibrefServiceInterface assignLibref(AssignLibrefType request) throws GeneralServiceExceptionHolder;

	void deassignLibref(DeassignLibrefType request) throws GeneralServiceExceptionHolder;

	/**
	 * @return the libref of that name, which must be assigned
	 */
	LibrefServiceInterface useLibref(UseLibref request) throws GeneralServiceExceptionHolder;

	/**
	 * @return the names of the librefs assigned
	 */
	List<String> listLibrefs() throws GeneralServiceExceptionHolder;

	DataConnectionServiceInterface createDataConnection(CreateDataConnection request) throws GeneralServiceExceptionHolder;
}
