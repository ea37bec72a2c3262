package com.calmetix.sas.iom;

import com.calmetix.sas.AbstractFilerefInputStream;
import com.ralnoro.iom.SAS.IBinaryStream;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.iom.SASIOMDefs.OctetSeqHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class IOMFilerefInputStream extends AbstractFilerefInputStream {
	/*
	 * Fields
	 */
	private IFileref _fileref;
	private IBinaryStream _stream;
	private IWorkspace _workspace;
	/**
	 * A single holder is reused for every Read; its value is replaced on each call.
	 */
	private OctetSeqHolder _holder = new OctetSeqHolder();
	private ByteArrayOutputStream _baos;

	/*
	 * Constructor(s)
	 */
	public IOMFilerefInputStream( IFileref fileref ) throws IOException {
		this._fileref = fileref;
		this._stream = createBinaryStream();
		this._baos = new ByteArrayOutputStream();
	}

	/**
	 * This fileref is assigned here, so only streams built this way deassign it on close.
	 */
	public IOMFilerefInputStream( IWorkspace workspace, String absolutePath ) throws IOException {
		this._workspace = workspace;
		this._fileref = IOMFilerefServer.assignFileref( workspace, absolutePath );
		this._stream = createBinaryStream();
		this._baos = new ByteArrayOutputStream();
	}

	/*
	 * Methods
	 */
	// wrap synchronized block within try/catch
	protected final synchronized IBinaryStream createBinaryStream() throws IOException {
		try {
			return this._fileref.OpenBinaryStream( StreamOpenMode.StreamOpenModeForReading );
		}
		catch ( Exception e ) {
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter( sw, true );
			e.printStackTrace( pw );
			// The full stack trace text becomes the IOException message.
			throw new IOException( sw.toString() );
		}
	}

	@Override
	public void close() throws IOException {
		try {
			closeBinaryStream();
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
			// Fields are cleared even if closing fails, so the stream cannot be used again after
			// close.
			this._baos = null;
			this._fileref = null;
			this._stream = null;
			this._workspace = null;
		}
	}

	@Override
	protected synchronized void ensureCapacity( int size ) throws IOException {
		// loop until more bytes have been fetched, or all bytes have been read
		while ( this._stream != null && this._capacity < size ) {
			// flush the current read buffer to the ByteArrayOutputStream, if any bytes remain
			if ( this._baos.size() == 0 && !copy( this._delegate, this._baos ) ) {
				throw new IOException();
			}
			// fetch the next block from the inbound stream
			try {
				this._stream.Read( IOMFilerefHelper.BLOCK_SIZE, this._holder ); // returns void
				// Every Read() call always allocates a new byte seq
				byte[] buffer = this._holder.value;
				int length = buffer.length; // will be <= specified buffer size (see above)
				// handle the 'end-of-stream' case by closing this stream
				if ( length == 0 ) {
					// Setting _stream to null ends this loop and makes later calls fetch nothing.
					closeBinaryStream();
				}
				// append the retrieved bytes to the temp buffer
				else {
					this._capacity += length;
					this._baos.write( buffer );
				}
			}
			catch ( Exception e ) {
				// Only the message is kept here, not the stack trace.
				throw new IOException( e.getMessage() );
			}
		}
		// if more bytes have been fetched, then assign them directly to this stream to maximize I/O throughput
		if ( this._baos.size() > 0 ) {
			this._baos.flush();
			// The new delegate replaces the old one, and reset leaves _baos empty for the next
			// call.
			this._delegate = new ByteArrayInputStream( this._baos.toByteArray() );
			this._baos.reset();
		}
	}

	protected synchronized void closeBinaryStream() throws IOException {
		if ( this._stream != null ) {
			try {
				this._stream.Close();
			}
			catch ( Exception e ) {
				throw new IOException( e.getMessage() );
			}
			finally {
				// Cleared even if Close throws, so later calls do not retry it.
				this._stream = null;
			}
		}
	}
}
