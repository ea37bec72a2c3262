/*
 * Supplies the transaction that this domain's entities and hierarchy service fetch from a domain
 * token by ID. It only keeps the token passed to init. Begin, commit and rollback do nothing, so
 * changes on disk take effect at once and are never undone.
 */
package com.ralnoro.ibiomatics.ofs.core.filesystem;

import com.ralnoro.ibiomatics.ofs.core.context.DomainToken;
import com.ralnoro.ibiomatics.ofs.core.context.Transaction;

/**
 * Transaction implementation for the FileSystem Domain.
 */

public class FileSystemTransaction implements Transaction {

	/**
	 * The class name serves as the key passed to DomainToken.getTransaction by the classes shown
	 * here.
	 */
	public static final String ID = FileSystemTransaction.class.getName();

	private DomainToken domainToken = null;

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#init(com.ralnoro.ibiomatics.ofs.core.context.DomainToken)
	 */
	public void init(DomainToken token) {
			// Stays null until init is called, so getDomainToken returns null before then.
			domainToken = token;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#getDomainToken()
	 */
	public DomainToken getDomainToken() {
		return domainToken;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#getId()
	 */
	public String getId() {
		return ID;
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#begin()
	 */
	public void begin() {
		// NOOP
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#commit()
	 */
	public void commit() {
		// NOOP
	}

	/**
	 * @see com.ralnoro.ibiomatics.ofs.core.context.Transaction#rollback()
	 */
	public void rollback() {
		// NOOP

	}

}
