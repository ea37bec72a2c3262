/*
 * Represents a regular file under ROOT and adds content access to the shared entity behavior.
 * Reads either open a stream on the file or copy it to a local path. Both save methods write
 * through FileUtils using the current java.io.File, so they follow a rename made through the name
 * property. Check-in and check-out operations throw UnsupportedOperationException.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.Transaction;
import com.ralnoro.ibiomatics.ofs.core.repository.File;
import com.ralnoro.ibiomatics.utils.FileUtils;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * File in the FileSystem Domain.
 */

public class FileSystemFile extends FileSystemEntity implements File {

	/**
	 * protected constructor which must be only created from the hierarchyservice.
	 *
	 */
	protected FileSystemFile(Transaction tx, String path) {
		super(tx, path);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#getContentLength()
	 */
	public long getContentLength() throws Exception {
		return theFile.length();
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#getContents()
	 */
	public InputStream getContents() throws Exception {

		// Each call opens a new stream, which the caller must close.
		return new FileInputStream(theFile);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#getContentsToFile(java.lang.String)
	 */
	public void getContentsToFile(String filepath) throws Exception {
		FileUtils.copyFile(theFile.getAbsolutePath(), filepath);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#save(java.io.InputStream)
	 */
	public void save(InputStream stream) throws Exception {
		// The hierarchy service calls this to fill a new or overwritten file from a stream.
		FileUtils.writeFile(theFile.getAbsolutePath(), stream);
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#save(java.lang.String)
	 */
	public void save(String filepath) throws Exception {
		// Copies from the given local path into this file, the reverse direction of
		// getContentsToFile.
		FileUtils.copyFile(filepath, theFile.getAbsolutePath());
	}
    
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#checkIn()
	 */
	public void checkIn() throws Exception {
		// Delegates with an empty comment, so it throws as well.
		checkIn("");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#checkIn(java.lang.String)
	 */
	public void checkIn(String checkinComment) throws Exception {
		throw new UnsupportedOperationException("checkIn isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#checkOut()
	 */
	public void checkOut() throws Exception {
		throw new UnsupportedOperationException("checkOut isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#undoCheckOut()
	 */
	public void undoCheckOut() throws Exception {
		throw new UnsupportedOperationException("undoCheckOut isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#isCheckedOut()
	 */
	public boolean isCheckedOut() throws Exception {
		throw new UnsupportedOperationException("checkout isn't supported in the FileSystem Domain.");
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.repository.File#getCheckedOutBy()
	 */
	public String getCheckedOutBy() throws Exception {
		throw new UnsupportedOperationException("checkout isn't supported in the FileSystem Domain.");
	}
}
