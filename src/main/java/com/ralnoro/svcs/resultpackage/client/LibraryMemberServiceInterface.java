package com.ralnoro.svcs.resultpackage.client;

import java.math.BigInteger;

/**
 * A library member entry (a data set or view) of a result package.
 */
public interface LibraryMemberServiceInterface extends PackageEntryBaseServiceInterface {

	String getLibname() throws GeneralServiceExceptionHolder;

	String getMemberName() throws GeneralServiceExceptionHolder;

	/**
	 * @return DATASET, SQLVIEW or another member type
	 */
	String getMemberType() throws GeneralServiceExceptionHolder;

	/**
	 * Stores the member's rows for the result set viewing service.
	 *
	 * @return the key that the result set viewing service retrieves them by
	 */
	String storeDatasetEntry(BigInteger options) throws GeneralServiceExceptionHolder;
}
