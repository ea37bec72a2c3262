/*
 * Wraps a remote result-package file entry for read-only use. The MIME type and original file name
 * are fetched from the remote entry on first request and then cached. Name/value pairs are copied
 * into the base class through setNameValuePairs, and closeEntry drops the remote reference and the
 * cached values. Every public method first checks that the entry is not closed, and remote errors
 * are rethrown as TransportException.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageFileEntry;
import com.ralnoro.iom.SAS.IResultPackageFileEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

class RequesterFileEntry extends RequesterAbstractEntry {
	protected IResultPackageFileEntry _iomEntry;
	private String _MIMEType;
	private String _fileName;

	/**
	 * Looks up this class's Class object once, caching it in the static field, and passes it to
	 * the base constructor.
	 */
	protected RequesterFileEntry() throws RemoteException {
		this(requesterFileEntryClass == null ? (requesterFileEntryClass = classForName("com.ralnoro.services.publish.requester.RequesterFileEntry"))
				: requesterFileEntryClass);
	}

	protected RequesterFileEntry(Class theClass) throws RemoteException {
		super(theClass);
	}

	RequesterFileEntry(org.omg.CORBA.Object iomEntry) throws RemoteException {
		this(iomEntry, requesterFileEntryClass == null ? (requesterFileEntryClass = classForName("com.ralnoro.services.publish.requester.RequesterFileEntry"))
				: requesterFileEntryClass);
	}

	protected RequesterFileEntry(org.omg.CORBA.Object iomEntry, Class theClass) throws RemoteException {
		super(theClass);
		// narrow converts the generic CORBA reference to the file-entry interface, which every
		// getter below calls through.
		_iomEntry = IResultPackageFileEntryHelper.narrow(iomEntry);
	}

	public String getMIMEType() throws TransportException {
		throwExceptionIfClosed();
		// The remote call is made only while the cached value is null, so the value is normally
		// fetched once per open entry; a null reply leads to a new remote call each time.
		if (_MIMEType == null) {
			try {
				_MIMEType = _iomEntry.MIMEType();
			} catch (org.omg.CORBA.SystemException e) {
				String msg = Message.format(RB.getResources(),
						"COM.tran.ex.fmt.txt", e.toString());
				throw new TransportException(e, msg);
			}
		}
		return _MIMEType;
	}

	public void setMIMEType(String mimeType) throws RemoteException {
		throwExceptionIfClosed();
		// After the closed check, this always throws IllegalStateException, so the MIME type
		// cannot be set through this class.
		throw new java.lang.IllegalStateException(RB.getStringResource(
				"COM.browseOnly.ex.txt"));
	}

	public String getName() throws TransportException {
		throwExceptionIfClosed();
		if (_fileName == null) {
			try {
				_fileName = _iomEntry.OriginalFileName();
			} catch (org.omg.CORBA.SystemException e) {
				String msg = Message.format(RB.getResources(),
						"COM.tran.ex.fmt.txt", e.toString());
				throw new TransportException(e, msg);
			}
		}
		return _fileName;
	}

	void subSetNameValuePairs() throws TransportException, RemoteException {
		try {
			// The remote call fills the holder as an out parameter, and the filled holder is then
			// handed to the base class.
			VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
			_iomEntry.GetNameValuePairs(holder);
			setNameValuePairs(holder);
		} catch (GenericError e) {
			String msg = Message.format(RB.getResources(),
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
		}
	}

	protected void closeEntry() {
		super.closeEntry();
		_iomEntry = null;
		// Clearing the caches along with the reference means no value fetched before close can be
		// returned afterwards.
		_MIMEType = null;
		_fileName = null;
	}

	static Class requesterFileEntryClass;

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the constructors'
	 * one-time lookup needs no catch.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
