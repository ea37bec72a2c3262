package com.ralnoro.services.publish.archive;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.RemoteInputStream;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.services.publish.BinaryFileEntryInterface;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.rmi.UnmarshalException;

/**
 * The ArchiveBinaryFileEntry class implements the specific requires of single
 * files that are not part of a display. The BinaryFileEntryInterface defines
 * methods for getting and setting the MIME type , as well as for getting an
 * InputStream to read contents.
 */

@SASScope
class ArchiveBinaryFileEntry extends ArchiveEntry implements BinaryFileEntryInterface {
	private String _mimeType = null;

	/**
	 * Constructs a new ArchiveBinaryFileEntry instance.
	 */
	ArchiveBinaryFileEntry() throws RemoteException {
		// Null until setMIMEType is called.
		super(ArchiveBinaryFileEntry.class);
	}

	/**
	 * Returns the MIME type which was set for this entry when it was added to
	 * an archive.
	 * 
	 * @return the MIME type associated with this entry
	 * 
	 * @throws IllegalStateException if the owning archive is closed
	 */
	public String getMIMEType() throws IllegalStateException {
		throwExceptionIfClosed();
		return _mimeType;
	}

	/**
	 * Sets the MIME type for this entry.
	 * 
	 * @param mimeType the MIME type to set
	 * 
	 * @throws IllegalStateException if the owning archive is closed or the
	 *             entry is read-only
	 */
	public void setMIMEType(String mimeType) throws IllegalStateException {
		throwExceptionIfClosed();
		// The closed check comes first, so a closed archive reports closed even when the entry is
		// also read-only.
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource("ArchiveCommon.entryReadOnly.ex.txt"));
		}

		_mimeType = mimeType;
	}

	/**
	 * Returns a remote InputStream which can be used to read the contents of
	 * this file. This method is NOT supported on format version 16 or later.
	 * 
	 * @param streamID not used
	 * 
	 * @return the remote InputStream
	 * 
	 * @throws java.io.IOException if an error occurs
	 * @throws java.rmi.RemoteException if an RMI error occurs
	 * @throws IllegalStateException if the owning archive is closed
	 * 
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object streamID) throws IOException,
			RemoteException, IllegalStateException {
		InputStream stream = null;
		
		throwExceptionIfClosed();
		// Remote streams exist only for format versions up to 15. Later versions throw before the
		// zip table is touched.
		if (getVersion() > 15) {
			throw new ChainedIOException(RB.getStringResource("ArchiveCommon.compat.ex.txt"));
		}

		try {
			// The contents are looked up in the zip table under this entry's name.
			stream = getZipTable().getInputStream(getName());
		} catch (IOException e) {
			throw new ChainedIOException(e, RB.getStringResource("ArchiveCommon.remoteStreamIOError.ex.txt"));
		}

		return new RemoteInputStream(stream);
	}

	// Flattenable dummy InputStream
	private static final ByteArrayInputStream DUMMY_INPUTSTREAM = new ByteArrayInputStream(new byte[1]);

	/**
	 * INTERNAL USE ONLY - DO NOT CALL. This method is for internal used only.
	 */
	public Object hasInputStream() throws UnmarshalException, IllegalStateException {
		throwExceptionIfClosed();
		// Returns one shared one-byte placeholder stream, never this entry's contents. Every call
		// gets the same instance.
		return DUMMY_INPUTSTREAM;
	}
}
