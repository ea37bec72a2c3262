package com.ralnoro.svcs.resultpackage.client;

/**
 * Opens the result packages that jobs left in the drop box.
 */
public interface ResultPackageFactoryServiceInterface {

	/**
	 * @param dropboxKey the key a job's output parameter sas.dropbox.key names
	 */
	ResultPackageServiceInterface retrieveResultPackage(String dropboxKey) throws GeneralServiceExceptionHolder;
}
