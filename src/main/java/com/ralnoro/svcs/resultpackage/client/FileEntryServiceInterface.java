/*
 * Declares a result package file entry that gives its original file name and MIME type and opens
 * its content as a binary or text stream. A StreamOpen request sets how each stream is opened.
 */
package com.ralnoro.svcs.resultpackage.client;

import com.ralnoro.svcs.resultpackage.client.types.StreamOpen;
import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;

/**
 * A file entry (text or binary) of a result package.
 */
public interface FileEntryServiceInterface extends PackageEntryBaseServiceInterface {

	/**
	 * Each method here reports failure as the result package's GeneralServiceExceptionHolder.
	 */
	String getOriginalFileName() throws GeneralServiceExceptionHolder;

	String getMIMEType() throws GeneralServiceExceptionHolder;

	BinaryStreamServiceInterface openAsBinary(StreamOpen request) throws GeneralServiceExceptionHolder;

	TextStreamServiceInterface openAsText(StreamOpen request) throws GeneralServiceExceptionHolder;
}
