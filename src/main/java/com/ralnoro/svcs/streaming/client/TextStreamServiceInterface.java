package com.ralnoro.svcs.streaming.client;

import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;
import com.ralnoro.svcs.streaming.client.types.ReadLines;
import com.ralnoro.svcs.streaming.client.types.ReadLinesResponse;
import com.ralnoro.svcs.streaming.client.types.WriteLines;

/**
 * A stream of text of a file of the server, open for reading or writing until it is destroyed.
 */
public interface TextStreamServiceInterface {

	/**
	 * @return at most the characters asked for; none at the end of the stream
	 */
	ReadCharactersResponse readCharacters(ReadCharacters request) throws GeneralServiceExceptionHolder;

	/**
	 * @return at most the lines asked for, without their line ends; none at the end of the stream
	 */
	ReadLinesResponse readLines(ReadLines request) throws GeneralServiceExceptionHolder;

	void writeCharacters(String text) throws GeneralServiceExceptionHolder;

	/**
	 * Writes each line and a line end after it.
	 */
	void writeLines(WriteLines lines) throws GeneralServiceExceptionHolder;

	/**
	 * Closes the stream.
	 */
	void destroy() throws GeneralServiceExceptionHolder;
}
