/*
 * Writes text to a remote fileref through a text stream. One set of constructors takes a fileref
 * that is already assigned. The other set assigns a fileref for an absolute path in a workspace.
 * Either way the stream is opened in write or append mode. Text collects in the inherited
 * _delegate, and writeInternal sends its finished lines in one reused WriteLines request while
 * keeping any partial line for the next call. close flushes, closes the delegate, destroys the
 * stream, and deassigns the fileref only when this writer assigned it.
 */
package com.calmetix.sas.wip;

import com.calmetix.sas.AbstractFilerefWriter;
import com.ralnoro.svcs.streaming.client.TextStreamServiceInterface;
import com.ralnoro.svcs.streaming.client.types.ArrayOfStringsType;
import com.ralnoro.svcs.streaming.client.types.StreamOpenModeType;
import com.ralnoro.svcs.streaming.client.types.TextStreamOpenMode;
import com.ralnoro.svcs.streaming.client.types.WriteLines;
import com.ralnoro.svcs.workspace.client.FilerefServiceInterface;
import com.ralnoro.svcs.workspace.client.WorkspaceServiceInterface;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

public class WIPFilerefWriter extends AbstractFilerefWriter
{
	/**
	 * The fileref the stream is opened on. It must be set before createTextStream runs, because
	 * that method reads it.
	 */
	private FilerefServiceInterface _fileref;
	private TextStreamServiceInterface _stream;
	/**
	 * Set only by the workspace constructors. Being non-null is what tells close to deassign the
	 * fileref; a fileref passed in by the caller stays assigned.
	 */
	private WorkspaceServiceInterface  _workspace;
	/**
	 * One request object is reused for every write. Its text lines point at _value, so
	 * writeInternal only has to replace the item list inside _value.
	 */
	private WriteLines _writeLines;
	private ArrayOfStringsType _value;
	
	public WIPFilerefWriter (FilerefServiceInterface fileref) throws IOException {
		this (fileref, null);
	}
	public WIPFilerefWriter (FilerefServiceInterface fileref, String encoding) throws IOException {
		this (fileref, encoding, false);
	}
	
	public WIPFilerefWriter (FilerefServiceInterface fileref, boolean append) throws IOException {
		this (fileref, null, append);
	}
	/**
	 * The order matters: _fileref is stored before createTextStream, which opens the stream on it.
	 */
	public WIPFilerefWriter (FilerefServiceInterface fileref, String encoding, boolean append) throws IOException {
		super (encoding);
		
		_fileref = fileref;
		_stream = createTextStream (append);
		
		_writeLines = new WriteLines ();
		_value = new ArrayOfStringsType ();
		_writeLines.setTextLines ( _value );		
	}
	
	public WIPFilerefWriter (WorkspaceServiceInterface workspace, String absolutePath) throws IOException {
		this (workspace, absolutePath, false);
	}
	public WIPFilerefWriter (WorkspaceServiceInterface workspace, String absolutePath, String encoding) throws IOException {
		this (workspace, absolutePath, encoding, false);
	}

	public WIPFilerefWriter (WorkspaceServiceInterface workspace, String absolutePath, boolean append) throws IOException {
		this (workspace, absolutePath, null, append);
	}
	
	/**
	 * The encoding becomes fileref options through getEncodingOption and is applied when
	 * absolutePath is assigned. The new fileref is then opened the same way as in the other
	 * constructor.
	 */
	public WIPFilerefWriter (WorkspaceServiceInterface workspace, String absolutePath, String encoding, boolean append) throws IOException {
		super (encoding);
		
		_workspace = workspace;
		
		String options = getEncodingOption (encoding);
		_fileref = WIPFilerefServer.assignFileref (workspace, absolutePath, options);
		_stream = createTextStream (append);
		
		_writeLines = new WriteLines ();
		_value = new ArrayOfStringsType ();
		_writeLines.setTextLines ( _value );		
	}
	
	/**
	 * Opens the stream with a maximum line length of 9999, in APPEND or WRITE mode according to
	 * the flag. Any exception, including runtime ones, is rethrown as an IOException whose message
	 * is the printed stack trace, so the remote failure detail is kept.
	 */
	protected final TextStreamServiceInterface createTextStream (boolean append) throws IOException {
		try {
			TextStreamOpenMode openMode = new TextStreamOpenMode ();
			
			openMode.setMaxLineLength (9999);
			StreamOpenModeType mode = (append ? StreamOpenModeType.APPEND : StreamOpenModeType.WRITE);
			openMode.setOpenMode ( mode );
			
			return _fileref.openTextStream (openMode);
			
		} catch (Exception e) {
			StringWriter sw = new StringWriter ();
			PrintWriter pw = new PrintWriter (sw, true);
			e.printStackTrace (pw);
			throw new IOException (sw.toString());
		}		
	}

	/*** Writer implementations...                                                                 ***/
	
	public void close () throws IOException {
		// Flush before doing actual close
		flush ();
		
		// The steps run in this order: delegate close, stream destroy, then deassign. If one step
		// throws, the later steps are skipped. The finally block still clears all three
		// references.
		try {
			_delegate.close ();
			
			if (_stream!=null)
				_stream.destroy ();		

			// Deassigning by name needs _fileref to still be set, which is why the fields are
			// cleared only in the finally block.
			if (_workspace!=null)
				WIPFilerefServer.deassignFileref (_workspace, _fileref.getFilerefName());

		} catch (Exception e) {
			StringWriter sw = new StringWriter ();
			PrintWriter pw = new PrintWriter (sw, true);
			e.printStackTrace (pw);
			throw new IOException (sw.toString());
			
		} finally {
			_fileref = null;
			_stream = null;
			_workspace = null;
		}
	}

	/**
	 * Example: if the delegate holds the lines [a, b] and the buffer "c", both lines go out in one
	 * writeLines call. The delegate is then cleared and "c" is written back into it.
	 */
	protected synchronized void writeInternal () throws IOException {
		// Starts empty so that, if flush or getBuffer throws, the finally block has nothing to
		// write back.
		String buffer = "";
		
		try {
			_delegate.flush ();
		
			java.util.List <String> lines = _delegate.getList ();
			buffer = _delegate.getBuffer ();

			// A null or empty list skips the remote call altogether.
			if (lines!=null && lines.size ()>0) {
				_value.setItem (lines);
				_stream.writeLines (_writeLines);
			}
		} catch (Exception e) {
			StringWriter sw = new StringWriter ();
			PrintWriter pw = new PrintWriter (sw, true);
			e.printStackTrace (pw);
			throw new IOException (sw.toString());
			
		} finally {
			// Runs even when sending fails, so lines from a failed write are not kept for the next
			// call.
			_delegate.clear ();
			
			// Put back any partial line still held in the buffer
			if (buffer.length ()>0)
				_delegate.write (buffer);
		}
	}

}
