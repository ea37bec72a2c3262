/*
 * Writes text to a remote fileref through an IOM text stream. Output collects in the inherited
 * delegate, and each writeInternal call pushes whole line arrays to the stream. A writer either
 * wraps a fileref the caller already holds, or assigns one itself from a workspace and an absolute
 * path; only the second kind deassigns the fileref on close. The text stream is opened once, in
 * the constructor, in append or overwrite mode. close flushes, closes the delegate and the stream,
 * then clears all three fields.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.AbstractFilerefWriter;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.ITextStream;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.LongSeqHolder;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class IOMFilerefWriter extends AbstractFilerefWriter {
	
	private IFileref		_fileref;
	private ITextStream		_stream;
	/**
	 * Set only by the workspace constructors; a non-null value marks the fileref as assigned by
	 * this writer and due for deassignment in close.
	 */
	private IWorkspace		_workspace;
	
	public IOMFilerefWriter(IFileref fileref) throws IOException {
		this(fileref, null);
	}

	public IOMFilerefWriter(IFileref fileref, String encoding) throws IOException {
		this(fileref, encoding, false);
	}
	
	public IOMFilerefWriter(IFileref fileref, boolean append) throws IOException {
		this(fileref, null, append);
	}
	
	/**
	 * Opening the stream here means a failed open surfaces as an IOException from the constructor
	 * itself.
	 */
	public IOMFilerefWriter(IFileref fileref, String encoding, boolean append) throws IOException {
		super(encoding);
		_fileref = fileref;
		_stream = createTextStream(append);
	}
	
	public IOMFilerefWriter(IWorkspace workspace, String absolutePath) throws IOException {
		this(workspace, absolutePath, false);
	}
	
	public IOMFilerefWriter(IWorkspace workspace, String absolutePath, String encoding) throws IOException {
		this(workspace, absolutePath, encoding, false);
	}
	
	public IOMFilerefWriter(IWorkspace workspace, String absolutePath, boolean append) throws IOException {
		this(workspace, absolutePath, null, append);
	}
	
	/**
	 * The encoding goes both to the superclass and, turned into fileref options, to the assignment
	 * of the fileref.
	 */
	public IOMFilerefWriter(IWorkspace workspace, String absolutePath, String encoding, boolean append) throws IOException {
		super(encoding);
		_workspace = workspace;
		String options = getEncodingOption(encoding);
		_fileref = IOMFilerefServer.assignFileref(workspace, absolutePath, options);
		_stream = createTextStream(append);		
	}
	
	/**
	 * Opens in append mode when append is true and in write mode otherwise. Being final, the call
	 * from the constructors cannot reach a subclass override. Any failure is rethrown as an
	 * IOException whose message is the full printed stack trace.
	 */
	protected final synchronized ITextStream createTextStream(boolean append) throws IOException {
		ITextStream retval = null;
		Exception exception = null;
		try {
			StreamOpenMode openMode = append ? StreamOpenMode.StreamOpenModeForAppending : StreamOpenMode.StreamOpenModeForWriting;
			retval = _fileref.OpenTextStream(openMode, 9999);
		} catch (Exception e) {
			exception = e;
		}
		if (exception != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			exception.printStackTrace(pw);
			throw new IOException(sw.toString());
		}
		return retval;
	}
	
	@Override
	public void close() throws IOException {
		// Flushing first sends pending lines to the stream before it is closed.
		flush();
		Exception exception = null;
		try {
			_delegate.close();
			if (_stream != null) {
				_stream.Close();
			}
			// Only a writer built from a workspace assigned the fileref, so a caller-supplied
			// fileref stays assigned after close.
			if (_workspace != null) {
				IOMFilerefServer.deassignFileref(_workspace, _fileref.FilerefName());
			}
		} catch (Exception e) {
			exception = e;
		} finally {
			// Cleared even when a close step fails, so the writer holds no stream, fileref or
			// workspace afterwards.
			_fileref = null;
			_stream = null;
			_workspace = null;
		}
		if (exception != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			exception.printStackTrace(pw);
			throw new IOException(sw.toString());
		}
	}
	
	@Override
	protected synchronized void writeInternal() throws IOException {
		Exception exception = null;
		String buffer = "";
		try {
			_delegate.flush();
			// The array goes to the stream in one call. The text from getBuffer is held back and
			// rewritten into the cleared delegate in the finally block, so it is kept for the next
			// write even when WriteLines fails.
			String[] lines = _delegate.getArray();
			buffer = _delegate.getBuffer();
			LongSeqHolder truncatedLines = new LongSeqHolder();
			// A null or empty array skips the remote call.
			if (lines != null && lines.length > 0){
				_stream.WriteLines(lines, truncatedLines);
			}
		} catch (Exception e) {
			exception = e;
		} finally {
			_delegate.clear();
			if (buffer.length() > 0) {
				_delegate.write(buffer);
			}
		}
		if (exception != null) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw, true);
			exception.printStackTrace(pw);
			throw new IOException(sw.toString());
		}
	}

}
