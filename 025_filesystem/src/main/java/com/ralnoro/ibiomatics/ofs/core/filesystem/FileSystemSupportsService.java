/*
 * Reports fixed capability flags for the file system domain. Writing is supported, while
 * versioning, transactions, check-out and layout are reported as unsupported.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.ServiceBase;
import com.ralnoro.ibiomatics.ofs.core.supports.SupportsService;

/**
 * Defines what FS does and does not support.
 */
public class FileSystemSupportsService extends ServiceBase implements SupportsService {

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.supports.SupportsService#supportsVersioning()
	 */
	public boolean supportsVersioning() {
		return false;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.supports.SupportsService#supportsWrite()
	 */
	public boolean supportsWrite() {
		// Matches the hierarchy service, whose create, save, copy and move operations write
		// straight to disk.
		return true;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.supports.SupportsService#supportsTransactions()
	 */
	public boolean supportsTransactions() {
		// Matches FileSystemTransaction, whose begin, commit and rollback do nothing.
		return false;
	}
	
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.supports.SupportsService#supportsCheckOut()
	 */
	public boolean supportsCheckOut() {
		return false;
	}
	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.supports.SupportsService#supportsLayout()
	 */
	public boolean supportsLayout() {
		return false;
	}

}
