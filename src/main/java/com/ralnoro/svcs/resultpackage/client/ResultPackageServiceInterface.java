package com.ralnoro.svcs.resultpackage.client;

import com.ralnoro.svcs.resultpackage.client.types.EntryDescriptionType;

import java.math.BigInteger;
import java.util.List;

/**
 * A result package (the results of a job), open until it is destroyed, and its entries by index.
 */
public interface ResultPackageServiceInterface {

	/**
	 * @param filter the description of the entries to list, or "" for all
	 */
	List<EntryDescriptionType> listEntries(String filter) throws GeneralServiceExceptionHolder;

	ResultPackageServiceInterface getNestedPackageEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	HTMLSetServiceInterface getHTMLSetEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	LibraryMemberServiceInterface getLibraryMemberEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	FileEntryServiceInterface getTextFileEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	FileEntryServiceInterface getBinaryFileEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	PackageEntryBaseServiceInterface getReferenceEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	PackageEntryBaseServiceInterface getViewerEntry(BigInteger index) throws GeneralServiceExceptionHolder,
			EntryTypeMismatchExceptionHolder;

	void destroy() throws GeneralServiceExceptionHolder;
}
