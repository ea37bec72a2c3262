package com.ralnoro.svcs.resultpackage.client;

/**
 * An entry of a result package, open until it is destroyed.
 */
public interface PackageEntryBaseServiceInterface {

	void destroy() throws GeneralServiceExceptionHolder;
}
