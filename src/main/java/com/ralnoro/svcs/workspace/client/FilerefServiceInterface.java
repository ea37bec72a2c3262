/*
 * Wraps one assigned fileref. getFilerefName is the only method that declares no fault; the others
 * reach the file and can fail with GeneralServiceExceptionHolder.
 */
package com.ralnoro.svcs.workspace.client;

import com.ralnoro.svcs.streaming.client.BinaryStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.workspace.client.types.FileInfo;

/**
 * A fileref assigned in a workspace and the file it refers to.
 */
public interface FilerefServiceInterface {

	String getFilerefName();

	FileInfo getFileInfo() throws GeneralServiceExceptionHolder;

	BinaryStreamServiceInterface openBinaryStream(StreamOpenModeType mode) throws GeneralServiceExceptionHolder;

	/**
	 * Unlike the binary stream, a text stream's mode also carries the longest line; either stream
	 * stays open until its destroy is called.
	 */
	TextStreamServiceInterface openTextStream(TextStreamOpenMode mode) throws GeneralServiceExceptionHolder;

	void deleteFile() throws GeneralServiceExceptionHolder;
}
