/*
 * Feeds a workspace fileref's text into the base reader through a streaming text service. The
 * constructors either take an existing fileref or assign one for a path, then open a read stream.
 * ensureCapacity fetches 64K-character chunks into a buffer until the base class's _capacity
 * reaches the requested size or the stream ends. Each refill ends by wrapping the buffered text in
 * a new _delegate StringReader. close destroys the stream and deassigns the fileref only if this
 * reader assigned it.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.AbstractFilerefReader;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ReadCharacters;
import com.ralnoro.svcs.streaming.client.types.ReadCharactersResponse;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;
import com.ralnoro.svcs.workspace.client.types.FileInfo;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

public class WIPFilerefReader extends AbstractFilerefReader {

	private TextStreamServiceInterface _stream;
	private FilerefServiceInterface _fileref;
	/**
	 * Set only by the path constructors; when non-null, close also deassigns the fileref.
	 */
	private WorkspaceServiceInterface _workspace;
	/**
	 * Holds text between refills and is emptied once wrapped into _delegate.
	 */
	private StringBuffer _buffer;

	public WIPFilerefReader(FilerefServiceInterface fileref) throws IOException {
		this(fileref, null);

	}

	public WIPFilerefReader(FilerefServiceInterface fileref, String encoding) throws IOException {
		super(encoding);

		_fileref = fileref;
		_stream = createTextStream();
		_buffer = new StringBuffer();
	}

	public WIPFilerefReader(WorkspaceServiceInterface workspace, String absolutePath) throws IOException {
		this(workspace, absolutePath, null);

	}

	public WIPFilerefReader(WorkspaceServiceInterface workspace, String absolutePath, String encoding) throws IOException {
		super(encoding);

		_workspace = workspace;

		String options = getEncodingOption(encoding);
		_fileref = WIPFilerefServer.assignFileref(workspace, absolutePath, options);
		_stream = createTextStream();
		_buffer = new StringBuffer();
	}

	protected synchronized final TextStreamServiceInterface createTextStream() throws IOException {
		TextStreamOpenMode mode = new TextStreamOpenMode();

		try {
			FileInfo fileInfo = _fileref.getFileInfo();
			// The file size becomes the maximum line length, so even a file with no line breaks
			// can be read as one line.
			int size = (int) Math.round(fileInfo.getFilesize());

			mode.setMaxLineLength(size);
			mode.setOpenMode(StreamOpenModeType.READ);
			return _fileref.openTextStream(mode);
		} catch (Exception e) {
			// Only the message is kept; the cause is not attached.
			throw new IOException(e.getMessage());
		} // try
	}

	@Override
	public void close() throws IOException {
		try {
			if (_stream != null) {
				_stream.destroy();
			} // if

			if (_workspace != null) {
				WIPFilerefServer.deassignFileref(_workspace, _fileref.getFilerefName());
			} // if
		} catch (Exception e) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			e.printStackTrace(pw);
			// The full stack trace becomes the message, so the cause's details survive.
			throw new IOException(sw.toString());
		} finally {
			// Clearing the fields even after a failure makes a second close do nothing.
			_fileref = null;
			_stream = null;
			_workspace = null;
		} // try
	}

	@Override
	protected synchronized void ensureCapacity(int size) throws IOException {
		// With _capacity 0 and size 100000, two full 64K reads bring _capacity to 131072 and stop
		// the loop.
		while ((_stream != null) && (_capacity < size)) {
			ReadCharacters readCharacters = new ReadCharacters();

			readCharacters.setNumCharsRequested(64 * 1024); // 64K chunks

			// Runs while the buffer is still empty, so text from copy(_delegate, _buffer) comes
			// before newly read text; a false result aborts.
			if ((_buffer.length() == 0) && !copy(_delegate, _buffer)) {
				throw new IOException();
			} // if

			try {
				ReadCharactersResponse response = _stream.readCharacters(readCharacters);
				String string = response.getText();
				int length = string.length();

				// Empty text is taken as end of stream; destroying the stream nulls _stream and
				// ends the loop.
				if (length == 0) {
					// end of stream reached
					closeTextStream();
				} else {
					_capacity += length;
					_buffer.append(string);
				} // if
			} catch (Exception e) {
				throw new IOException(e.getMessage());
			} // try
		} // while

		if (_buffer.length() > 0) {
			_delegate = new StringReader(_buffer.toString());
			_buffer.setLength(0);
		} // if
	}

	protected synchronized void closeTextStream() throws IOException {
		try {
			if (_stream != null) {
				_stream.destroy();
			} // if
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		} finally {
			_stream = null;
		} // try
	}

} // class
