/*
 * Declares the workspace calls on filerefs and on the host's files and directories. assignFileref
 * and useFileref hand back a FilerefServiceInterface, through which a file's information and
 * streams are reached. The other calls take a request object and answer with a response object or
 * nothing. Every call can fail with GeneralServiceExceptionHolder.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.workspace.client.types.AssignFileref;
import com.ralnoro.svcs.workspace.client.types.DeassignFileref;
import com.ralnoro.svcs.workspace.client.types.DeleteFile;
import com.ralnoro.svcs.workspace.client.types.FilesInPathType;
import com.ralnoro.svcs.workspace.client.types.FullName;
import com.ralnoro.svcs.workspace.client.types.FullNameResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilerefs;
import com.ralnoro.svcs.workspace.client.types.ListFilerefsResponse;
import com.ralnoro.svcs.workspace.client.types.ListFilesResponse;
import com.ralnoro.svcs.workspace.client.types.MakeDirectory;
import com.ralnoro.svcs.workspace.client.types.MakeDirectoryResponse;
import com.ralnoro.svcs.workspace.client.types.SplitName;
import com.ralnoro.svcs.workspace.client.types.SplitNameResponse;
import com.ralnoro.svcs.workspace.client.types.UseFileref;

/**
 * The filerefs of a workspace and the files and directories of the server's host.
 */
public interface FileServiceInterface {

	FilerefServiceInterface assignFileref(AssignFileref request) throws GeneralServiceExceptionHolder;

	/**
	 * Once the name is deassigned, useFileref for it fails, since useFileref needs the fileref
	 * assigned.
	 */
	void deassignFileref(DeassignFileref request) throws GeneralServiceExceptionHolder;

	/**
	 * @return the fileref of that name, which must be assigned
	 */
	FilerefServiceInterface useFileref(UseFileref request) throws GeneralServiceExceptionHolder;

	ListFilerefsResponse listFilerefs(ListFilerefs request) throws GeneralServiceExceptionHolder;

	ListFilesResponse listFilesInPath(FilesInPathType request) throws GeneralServiceExceptionHolder;

	MakeDirectoryResponse makeDirectory(MakeDirectory request) throws GeneralServiceExceptionHolder;

	/**
	 * Deletes the file named in the request; FilerefServiceInterface.deleteFile deletes through an
	 * assigned fileref instead.
	 */
	void deleteFile(DeleteFile request) throws GeneralServiceExceptionHolder;

	FullNameResponse fullName(FullName request) throws GeneralServiceExceptionHolder;

	SplitNameResponse splitName(SplitName request) throws GeneralServiceExceptionHolder;
}
