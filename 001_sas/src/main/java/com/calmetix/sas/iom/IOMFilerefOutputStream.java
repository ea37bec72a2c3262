/*
 * Writes bytes to a server file through an IOM binary stream opened on a fileref, which is either
 * passed in or assigned from a workspace path. The inherited _delegate buffer collects the bytes,
 * and writeInternal drains it to the server stream. close flushes, closes the server stream, and
 * deassigns the fileref only when this instance assigned it.
 */
package com.calmetix.sas.iom;

import com.calmetix.sas.AbstractFilerefOutputStream;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class IOMFilerefOutputStream extends AbstractFilerefOutputStream {
	/*
	 * Fields
	 */
	private IFileref _fileref;
	private IBinaryStream _stream;
	/**
	 * Set only by the workspace constructors, so close deassigns only filerefs this instance
	 * assigned itself.
	 */
	private IWorkspace _workspace;

	/*
	 * Constructor(s)
	 */
	protected IOMFilerefOutputStream() {
		super();
	}

	public IOMFilerefOutputStream( IFileref fileref ) throws IOException {
		this( fileref, false );
	}

	public IOMFilerefOutputStream( IFileref fileref, boolean append ) throws IOException {
		this._fileref = fileref;
		this._stream = createBinaryStream( append );
	}

	public IOMFilerefOutputStream( IWorkspace workspace, String absolutePath ) throws IOException {
		this( workspace, absolutePath, false );
	}

	public IOMFilerefOutputStream( IWorkspace workspace, String absolutePath, boolean append ) throws IOException {
		this._workspace = workspace;
		this._fileref = IOMFilerefServer.assignFileref( workspace, absolutePath );
		this._stream = createBinaryStream( append );
	}

	/*
	 * Methods
	 */
	protected final synchronized IBinaryStream createBinaryStream( boolean append ) throws IOException {
		try {
			// When append is false, the stream opens for writing rather than appending.
			StreamOpenMode openMode = ( append ? StreamOpenMode.StreamOpenModeForAppending : StreamOpenMode.StreamOpenModeForWriting);
			return this._fileref.OpenBinaryStream( openMode );
		}
		catch ( Exception e ) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter( sw, true );
			e.printStackTrace( pw );
			// The full stack trace text becomes the IOException message, because the cause is not
			// chained.
			throw new IOException( sw.toString() );
		}
	}

	@Override
	public void close() throws IOException {
		// flush runs outside the try, so if it throws, the stream is not closed and the fileref is
		// not deassigned.
		flush();
		try {
			if ( this._stream != null ) {
				this._stream.Close();
			}
			if ( this._workspace != null ) {
				IOMFilerefServer.deassignFileref( this._workspace, this._fileref.FilerefName() );
			}
		}
		catch ( Exception e ) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter( sw, true );
			e.printStackTrace( pw );
			throw new IOException( sw.toString() );
		}
		finally {
			// These fields are cleared even when closing or deassigning throws.
			this._fileref = null;
			this._stream = null;
			this._workspace = null;
		}
	}

	@Override
	protected synchronized void writeInternal() throws IOException {
		try {
			this._delegate.flush();
			byte[] b = this._delegate.toByteArray();
			// The buffer is reset before Write, so bytes already sent are not sent again on the
			// next call; if Write then throws, those bytes are no longer in the buffer.
			this._delegate.reset();
			this._stream.Write( b );
		}
		catch ( Exception e ) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter( sw, true );
			e.printStackTrace( pw );
			throw new IOException( sw.toString() );
		}
	}
}
