/*
 * Presents a remote result-package HTML entry as a read-only HTMLEntryInterface. The first call to
 * getFile() or getCompanionFiles() runs getAllFileRelatedStuff. That method asks the remote entry
 * for its frame, contents, page, body items and companions, wraps each as a RequesterHTMLFile, and
 * stores one main file plus an array of companions; later calls return the stored values.
 * getFile(String) searches those stored files by entity key, every setter throws, and closeEntry
 * closes each stored file and drops the remote reference.
 */
package com.ralnoro.services.publish.requester;

import com.ralnoro.iom.SAS.IResultPackageHTMLEntry;
import com.ralnoro.iom.SAS.IResultPackageHTMLEntryHelper;
import com.ralnoro.iom.SASIOMDefs.GenericError;
import com.ralnoro.iom.SASIOMDefs.StringSeqHolder;
import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.publish.HTMLEntryInterface;
import com.ralnoro.services.publish.HTMLFileInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.ArrayList;

class RequesterHTMLEntry extends RequesterAbstractEntry implements
		HTMLEntryInterface {
	private IResultPackageHTMLEntry _iomEntry;
	/**
	 * This flag is set when loading starts, not when it finishes, so a load that fails part-way is
	 * not retried and later getters return whatever fields were already filled.
	 */
	boolean _gotAllFileRelatedStuff;
	private RequesterHTMLFile _mainFile;
	private RequesterHTMLFile[] _companionFiles;

	RequesterHTMLEntry(org.omg.CORBA.Object iomEntry) throws RemoteException {
		// Looks up this class's Class object once, caches it in the static field, and passes it on
		// with the CORBA reference.
		this(iomEntry, requesterHTMLEntryClass == null ? (requesterHTMLEntryClass = classForName("com.ralnoro.services.publish.requester.RequesterHTMLEntry"))
				: requesterHTMLEntryClass);
	}

	private RequesterHTMLEntry(org.omg.CORBA.Object iomEntry, Class theClass)
			throws RemoteException {
		super(theClass);
		_iomEntry = IResultPackageHTMLEntryHelper.narrow(iomEntry);
	}

	public HTMLFileInterface getFile() throws TransportException,
			RemoteException {
		throwExceptionIfClosed();
		if (_gotAllFileRelatedStuff == false)
			getAllFileRelatedStuff();
		return _mainFile;
	}

	/**
	 * Searches only files that have already been loaded and skips the closed check; before
	 * getFile() or getCompanionFiles() has run, both fields are null and the result is null. The
	 * main file is checked first, and the first companion whose key matches wins.
	 */
	public HTMLFileInterface getFile(String uniqueId) throws RemoteException {
		HTMLFileInterface foundFile = null;

		if (_mainFile != null && uniqueId.equals(_mainFile.getEntityKey()))
			foundFile = _mainFile;

		if (foundFile == null && _companionFiles != null) {
			for (int i = 0; i < _companionFiles.length; i++) {
				HTMLFileInterface f = _companionFiles[i];
				if (uniqueId.equals(f.getEntityKey())) {
					foundFile = f;
					break;
				}
			}
		}
		return foundFile;
	}

	public void setFile(HTMLFileInterface mainFile)
			throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		// After the closed check, this always throws IllegalStateException; the two companion
		// setters below do the same.
		throw new java.lang.IllegalStateException(RB.getStringResource(
				"COM.browseOnly.ex.txt"));
	}

	public HTMLFileInterface[] getCompanionFiles() throws TransportException,
			RemoteException {
		throwExceptionIfClosed();
		if (_gotAllFileRelatedStuff == false)
			getAllFileRelatedStuff();
		return _companionFiles;
	}

	public void addCompanionFile(HTMLFileInterface companion)
			throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		throw new java.lang.IllegalStateException(RB.getStringResource(
				"COM.browseOnly.ex.txt"));
	}

	public void setCompanionFiles(HTMLFileInterface[] companions)
			throws java.lang.IllegalStateException {
		throwExceptionIfClosed();
		throw new java.lang.IllegalStateException(RB.getStringResource(
				"COM.browseOnly.ex.txt"));
	}

	void subSetNameValuePairs() throws TransportException, RemoteException {
		try {
			VariableArray2dOfStringHolder holder = new VariableArray2dOfStringHolder();
			_iomEntry.GetNameValuePairs(holder);
			setNameValuePairs(holder);
		} catch (GenericError e) {
			String msg = Message.format(RB.getResources(),
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
		}
	}

	/**
	 * Builds the file list in three remote rounds: the included frame, contents and page files,
	 * then the body items, then the companions. CORBA system errors from the first round and
	 * GenericError from the other two become TransportException.
	 */
	private void getAllFileRelatedStuff() throws TransportException,
			RemoteException {
		StringSeqHolder urls = new StringSeqHolder();
		StringSeqHolder encodings = new StringSeqHolder();
		HTMLFileInterface file;
		ArrayList compFiles = new ArrayList();

		_gotAllFileRelatedStuff = true;

		String url;
		String encoding;
		try {
			// frame, contents and page files, each with its own HTML type code
			if (_iomEntry.FrameIncluded()) {
				encoding = _iomEntry.FrameEncoding();
				url = _iomEntry.FrameURL();
				_mainFile = new RequesterHTMLFile(_iomEntry, 7, url,
						encoding, 0);
			}
			if (_iomEntry.ContentsIncluded()) {
				encoding = _iomEntry.ContentsEncoding();
				url = _iomEntry.ContentsURL();
				file = new RequesterHTMLFile(_iomEntry, 4, url,
						encoding, 0);
				compFiles.add(file);
			}
			if (_iomEntry.PageIncluded()) {
				encoding = _iomEntry.PageEncoding();
				url = _iomEntry.PageURL();
				file = new RequesterHTMLFile(_iomEntry, 5, url, encoding, 0);
				compFiles.add(file);
			}
		} catch (org.omg.CORBA.SystemException e) {
			String msg = Message.format(RB.getResources(),
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
		}

		// now deal with the body

		try {
			_iomEntry.ListBodyItems(urls, encodings);
		} catch (GenericError e) {
			String msg = Message.format(RB.getResources(),
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
		}

		int startIndex;
		// Body items come back as parallel URL and encoding arrays that are read at the same
		// index.
		if (urls.value != null && urls.value.length > 0) {
			// without a frame the first body item becomes the main file
			if (_mainFile == null) {
				_mainFile = new RequesterHTMLFile(_iomEntry, 1,
						urls.value[0], encodings.value[0], 0);
				// For example, three body items and no frame make item 0 the main file and items 1
				// and 2 companions with index 1 and 2; with a frame, all three become companions
				// with index 0 to 2.
				startIndex = 1;
			} else {
				startIndex = 0;
			}

			for (int i = startIndex; i < urls.value.length; i++) {
				file = new RequesterHTMLFile(_iomEntry, 2, urls.value[i],
						encodings.value[i], i);
				compFiles.add(file);
			}
		}

		try {
			// The same holders are reused here, and since the body results were already copied
			// into files, overwriting them loses nothing.
			_iomEntry.ListCompanions(urls, encodings);
		} catch (GenericError e) {
			String msg = Message.format(RB.getResources(),
					"COM.tran.ex.fmt.txt", e.toString());
			throw new TransportException(e, msg);
		}
		if (urls.value != null && urls.value.length > 0) {
			for (int i = 0; i < urls.value.length; i++) {
				file = new RequesterHTMLFile(_iomEntry, 6, urls.value[i],
						encodings.value[i], i);
				compFiles.add(file);
			}
		}
		// Companions are ordered as contents, page, body items, then companions; if there are
		// none, the array is empty, not null.
		_companionFiles = (RequesterHTMLFile[]) compFiles
				.toArray(new RequesterHTMLFile[] {});
	}

	protected void closeEntry() {
		super.closeEntry();
		_iomEntry = null;

		// Each wrapped file is closed before its reference is dropped, so closing the entry also
		// closes file objects that callers received earlier.
		if (_mainFile != null) {
			_mainFile.close();
			_mainFile = null;
		}
		if (_companionFiles != null) {
			for (int i = 0; i < _companionFiles.length; i++)
				_companionFiles[i].close();
			_companionFiles = null;
		}
	}

	static Class requesterHTMLEntryClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError for the constructor's one-time lookup
	 * cached in requesterHTMLEntryClass.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
