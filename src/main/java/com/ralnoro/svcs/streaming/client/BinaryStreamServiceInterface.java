package com.ralnoro.svcs.streaming.client;

import com.ralnoro.svcs.streaming.client.types.ReadBytes;
import com.ralnoro.svcs.streaming.client.types.ReadBytesResponse;

/**
 * A stream of bytes of a file of the server, open for reading or writing until it is destroyed.
 */
public interface BinaryStreamServiceInterface {

	/**
	 * @return at most the bytes asked for; none at the end of the stream
	 */
	ReadBytesResponse readBytes(ReadBytes request) throws GeneralServiceExceptionHolder;

	void writeBytes(byte[] bytes) throws GeneralServiceExceptionHolder;

	/**
	 * Closes the stream.
	 */
	void destroy() throws GeneralServiceExceptionHolder;
}
