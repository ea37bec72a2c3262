/*
 * Represents one archived result package: its top-level entries, a map of every entry by key, and
 * its abstract, creation and expiration times. Nested packages keep the transport and load their
 * contents lazily: the first entry lookup runs initCheck, which lets
 * ArchiveTransport.initializeResultPackage fill the package and then makes it read-only again.
 * close() closes the entries, removes the package's session attribute and deletes the local file
 * when the package is replicated. delete() also removes the remote copy, chosen by the directory
 * protocol in the metadata: IOM file service for FILE, WebDAV for HTTP, otherwise FTP. The package
 * also listens for session state changes and closes itself when the session is destroyed.
 */
package com.ralnoro.services.publish.archive;

import com.ralnoro.io.ChainedIOException;
import com.ralnoro.io.RemoteInputStreamInterface;
import com.ralnoro.iom.SAS.IFileService;
import com.ralnoro.iom.SAS.IFileref;
import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.iom.SAS.IWorkspaceHelper;
import com.ralnoro.iom.SAS.StreamOpenMode;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryConfiguration;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryInterface;
import com.ralnoro.services.connection.platform.PlatformConnectionFactoryManager;
import com.ralnoro.services.information.metadata.DirectoryInterface;
import com.ralnoro.services.information.metadata.LogicalServerInterface;
import com.ralnoro.services.information.metadata.ServerInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.publish.EntryInterface;
import com.ralnoro.services.publish.EventDataInterface;
import com.ralnoro.services.publish.ResultPackageEventBuilder;
import com.ralnoro.services.publish.ResultPackageInterface;
import com.ralnoro.services.publish.TransportInterface;
import com.ralnoro.services.publish.metadata.PackageInterface;
import com.ralnoro.services.publish.metadata.PackageUtil;
import com.ralnoro.services.session.RemoteSessionContextStateChangedListener;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionContextStateChangedEvent;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.ResourceInterface;
import com.ralnoro.text.Message;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.StringHolder;

/**
 Provide access to a Result Package Object
 **/
class ArchiveResultPackage extends ArchiveEntry implements ResultPackageInterface,
		RemoteSessionContextStateChangedListener {
	private String _abstract;

	/**
	 * Creation time as a long; setCreationDateTime accepts a value only while the package is still
	 * writable.
	 */
	private long _creationDateTime;

	/**
	 * Expiration time as a long; it can be set only while the package is open and not yet
	 * read-only.
	 */
	private long _expirationDateTime;

	/** fully qualified package extraction directory */
	private String _extractionDirectory;

	/**
	 * Kept in insertion order, so getEntry(int) indexes into it. closeEverything closes only these
	 * entries, not the deeper ones in nested packages.
	 */
	private ArrayList _entries; // top level entries ONLY

	private boolean _nested;

	/**
	 * Keyed by each entry's getEntityKey() at the time addEntry runs. findEntry checks this map
	 * before searching nested packages. A repeated key replaces the earlier map value, while
	 * _entries keeps both entries.
	 */
	private Map _allMyEntries = new HashMap(); // ALL entries

	private String _textEncoding;

	/**
	 * The VMID string is unique per instance and names this package's session attribute,
	 * "com.ralnoro.services.publish." + id.
	 */
	private String _uniqueId = new VMID().toString();

	/**
	 * Taken from the transport, or from the transport's session context when the transport has
	 * none. It can stay null, so every use checks it first.
	 */
	private LoggerInterface _logger = null;

	/**
	 * Session that holds this package under the attribute built from _uniqueId.
	 * contextStateChanged nulls it before closing, so closeEverything skips removing the attribute
	 * from a session that has already been destroyed.
	 */
	private SessionContextInterface _sessionContext = null;

	/**
	 * Set only by the five-argument constructor. When it is present, delete() removes the remote
	 * copy through it and then deletes the object itself, and deleteRemote reads the content
	 * destination and user context from it.
	 */
	private PackageInterface _packageSmartObject = null;

	/**
	 * When true, close() deletes the local file. delete() then logs a local delete failure instead
	 * of throwing it, and also deletes the remote copy if there is a metadata object.
	 */
	private boolean _isReplicated = false;

	/**
	 * Set only by the WebDAV constructor. It supplies getURL, and close() and delete() close or
	 * delete it.
	 */
	private ResourceInterface _davResource = null;

	/**
	 * Non-null only for a nested package whose contents have not been loaded yet. initCheck uses
	 * it once and clears it, and closeEntry(false) clears it instead of closing.
	 */
	private TransportInterface _transport = null;

	/**
	 The constructor creates a new ArchiveResultPackage object that contains access information to a single
	 result package.
	 * 
	 * @param transport
	 *            the transport for publishing this package
	 * @param filename
	 *            the name of this package
	 * @exception RemoteException
	 *                if a remote communication error occurs
	 * @exception TransportException
	 *                if the package cannot be set up
	 */
	ArchiveResultPackage(ArchiveTransport transport, String filename)
			throws RemoteException, TransportException {
		// Top-level package with no extraction directory.
		this(transport, filename, (String) null);
	}

	ArchiveResultPackage(ArchiveTransport transport, String filename,
			String extractionDirectory, PackageInterface packageSmartObject,
			boolean isReplicated) throws RemoteException, TransportException {
		// Chains to the non-nested constructor and then records the metadata object and the
		// replicated flag.
		this(transport, filename, extractionDirectory);
		_packageSmartObject = packageSmartObject;
		_isReplicated = isReplicated;
	}

	ArchiveResultPackage(ArchiveTransport transport, String filename,
			String extractionDirectory) throws RemoteException,
			TransportException {
		// Every package built through this constructor is top-level.
		this(transport, filename, extractionDirectory, false);
	}

	/**
	 * Constructs an ArchiveResultPackage object.
	 * 
	 * @param filename
	 *            package file name
	 * @param extractionDirectory
	 *            directory where extraction is done
	 * @param nested
	 *            true if this is a nested package
	 * @exception RemoteException
	 *                if a remote communication error occurs.
	 */
	ArchiveResultPackage(ArchiveTransport transport, String filename,
			String extractionDirectory, boolean nested)
			throws RemoteException, TransportException {
		// Runs the private constructor first, so ArchiveEntry is set up with this class before the
		// name and fields are assigned.
		this();
		setName(filename);
		_extractionDirectory = extractionDirectory;
		_nested = nested;
		_entries = new ArrayList();
		// With a null transport, the session context and logger both stay null. Session removal
		// and logging then become no-ops.
		if (transport != null) {
			// Only nested packages keep the transport, because initCheck needs it later to load
			// their entries on demand.
			if (nested) {
				_transport = transport;
			}
			_sessionContext = transport.getSessionContext();
			_logger = transport.getLogger();
			if (_logger == null && _sessionContext != null) {
				_logger = _sessionContext.getLogger();
			}
		}
	}

	/**
	 * Constructs an ArchiveResultPackage object for the WebDAV case.
	 */
	ArchiveResultPackage(ArchiveTransport transport, String filename,
			String extractionDirectory, ResourceInterface davResource)
			throws RemoteException, TransportException {
		// A WebDAV package counts as replicated, so closing it also deletes its local file.
		this(transport, filename, extractionDirectory);
		_davResource = davResource;
		_isReplicated = true;
	}

	private ArchiveResultPackage() throws RemoteException {
		super(ArchiveResultPackage.class);
	}

	/**
	 * The getInputStream method returns the InputStream corresponding to the package, or null if the package
	 * has no zip table.
	 * 
	 * @throws IOException
	 *             if there is an error creating the stream.
	 * @throws IllegalStateException
	 *             if the package is nested or has been closed.
	 */
	public InputStream getInputStream() throws IOException {
		// isNested() throws IllegalStateException until the package is read-only, so the stream is
		// available only after setup is finished. The method returns null when there is no zip
		// table.
		InputStream is = null;
		throwExceptionIfClosed();

		if (isNested()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.nestedStream.ex.txt"));
		}
		ArchiveZipTable zt = getZipTable();
		if (zt != null) {
			is = zt.getPackageInputStream();
		}
		return is;
	}

	/**
	 * Nested packages are read through the plain entry stream from ArchiveEntry, because
	 * getInputStream() rejects them.
	 */
	protected InputStream getNestedInputStream() throws IOException {
		return super.getInputStream();
	}

	protected void setReplicated(boolean replicated) {
		_isReplicated = replicated;
	}

	/**
	 * This method allows the client to determine if the ArchiveResultPackage has a stream associated with it.
	 * The returned Object can be supplied as a parameter on the getInputStream(Object streamID) method.
	 * 
	 * @return the stream ID
	 * @exception IllegalStateException
	 *                if the resource has been closed
	 */
	public Object hasInputStream() throws IllegalStateException {
		// Always returns the shared dummy stream as a non-null stream ID, whatever the package
		// holds. getInputStream(Object) still answers null for that ID.
		throwExceptionIfClosed();

		return dummyInputStream;
	}

	/**
	 * Returns no stream for this package; the stream is obtained with {@link #getInputStream()}.
	 * 
	 * @param streamID
	 *            the stream ID.
	 * @return null
	 * @throws ChainedIOException
	 *             if there is an error creating the stream.
	 * @throws IllegalStateException
	 *             if the ArchiveResultPackage is nested or has been closed.
	 * @see #hasInputStream()
	 */
	public InputStream getInputStream(Object streamID)
			throws ChainedIOException, IllegalStateException {
		throwExceptionIfClosed();
		if (isNested()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.nestedStream.ex.txt"));
		}
		// A top-level package that is open and read-only reaches this point and gets no stream.
		return null;

	}

	/**
	 * Returns no remote stream for this package.
	 * 
	 * @param streamID
	 *            the stream ID.
	 * @return null
	 * @throws IllegalStateException
	 *             if the ArchiveResultPackage is nested or has been closed.
	 * @see #hasInputStream()
	 */
	public RemoteInputStreamInterface getRemoteInputStream(Object streamID)
			throws IOException, RemoteException, IllegalStateException {
		throwExceptionIfClosed();
		if (isNested()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.nestedStream.ex.txt"));
		}
		return null;
	}

	/**
	 * Returns null unless the package was built with a WebDAV resource. A DAVException is wrapped
	 * in a TransportException that keeps the original message.
	 */
	public String getURL() throws IllegalStateException, TransportException,
			RemoteException {
		String url = null;
		throwExceptionIfClosed();
		if (_davResource != null) {
			try {
				url = _davResource.getURL();
			} catch (DAVException e) {
				throw new TransportException(e, e.getMessage());
			}
		}
		return url;
	}

	/**
	 Return a boolean indicating whether the Package is nested or not.
	 * 
	 * @return boolean indicating whether the Package is nested
	 * @exception IllegalStateException
	 *                if the package is not yet read-only or if this resource has been closed
	 */

	public boolean isNested() throws IllegalStateException {
		throwExceptionIfClosed();
		// The nested flag is only reported once the package is read-only, which for lazily loaded
		// nested packages is after initCheck has run.
		if (!isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.nestedIllegalStateException.ex.txt"));
		}
		return _nested;
	}

	String getExtractionDirectory() {
		return _extractionDirectory;
	}

	protected String getTextEncoding() {
		return _textEncoding;
	}

	protected void setTextEncoding(String textEncoding) {
		_textEncoding = textEncoding;
	}

	protected String getUniqueId() {
		return _uniqueId;
	}

	protected void setUniqueId(String uniqueId) {
		_uniqueId = uniqueId;
	}

	/**
	 The close() method allows the client to inform the system that there will be no further interaction with the
	 Package. The Package closes its entries, removes itself from the current session context and, if replicated
	 locally, deletes the local file.
	 * 
	 * @throws IllegalStateException
	 *             if the package is nested or has been closed
	 */
	public void close() throws TransportException, IllegalStateException,
			RemoteException {
		// The debug message is written before the closed check, so calling close twice logs and
		// then throws.
		if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
			_logger.debug(Message.format(RB.getResources(),
					"ArchiveResultPackage.closeIt.fmt.txt",
					getEntityKey()),
					ArchiveResultPackage.class.getName());
		}
		throwExceptionIfClosed();
		if (isNested()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.closeNestedIllegalStateException.ex.txt"));
		}
		// deleteLocal leaves the closed flag set when it returns, and also when it fails by a
		// false delete or a SecurityException.
		closeEverything();
		if (_isReplicated)
			deleteLocal();
		// A failure to close the WebDAV resource is only logged as a warning, so close() still
		// completes.
		if (_davResource != null) {
			try {
				_davResource.close();
			} catch (Throwable t) {
				if (_logger != null) {
					_logger.warn("Error trying to close WebDAV resource "
							+ t.getMessage());
				}
			}
		}
	}

	/**
	 Deletes the resources associated with the Package. If the Package is nested a TransportException is thrown.
	 Otherwise the Package removes any data associated with it and marks itself as closed.
	 * 
	 * @exception IllegalStateException
	 *                if the package has been closed
	 */

	public void delete() throws IllegalStateException, TransportException,
			RemoteException {
		throwExceptionIfClosed();
		// Unlike close(), a nested package is rejected here with a TransportException rather than
		// an IllegalStateException.
		if (isNested()) {
			throw new TransportException(RB.getStringResource(
					"ArchiveResultPackage.deleteNestedTransportException.ex.txt"));
		}
		closeEverything();
		// Failing to delete the local file is fatal only for a non-replicated package, where that
		// file is the package itself. For a replica it is logged and the remote deletion still
		// goes ahead.
		try {
			deleteLocal();
		} catch (TransportException e) {
			if (!_isReplicated)
				throw e;
			else {
				if (_logger != null) {
					_logger.warn(Message.format(RB.getResources(),
							"ArchiveResultPackage.replicaErr.txt",
							getName()),
							ArchiveResultPackage.class.getName());
				}
			}
		}
		// The remote copy is removed before the metadata object. A failure in either step becomes
		// a single TransportException.
		if (_packageSmartObject != null) {
			try {
				if (_isReplicated) {
					deleteRemote();
				}
				_packageSmartObject.delete();
			} catch (Throwable t) {
				throw new TransportException(t,
						RB.getStringResource(
								"ArchiveResultPackage.remoteErr.txt"));
			}
		}
		// The resource is deleted first and then closed. A failure in either step is wrapped.
		if (_davResource != null) {
			try {
				_davResource.delete();
				_davResource.close();
			} catch (Throwable t) {
				throw new TransportException(t,
						RB.getStringResource(
								"ArchiveResultPackage.davDelErr.ex.txt"));
			}
		}
	}

	/**
	 * Closes each top-level entry as a child (false) and then this package as the main one (true).
	 * It then removes the session attribute named after _uniqueId. Errors while removing it are
	 * logged at debug level only.
	 */
	private void closeEverything() {
		ArchiveEntry e;
		Iterator itor = _entries.iterator();
		while (itor.hasNext()) {
			e = (ArchiveEntry) itor.next();
			e.closeEntry(false);
		}

		closeEntry(true);
		if (_sessionContext != null) {
			try {
				_sessionContext.removeAttribute("com.ralnoro.services.publish."
						+ _uniqueId);
			} catch (IllegalStateException e1) {
				if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
					_logger.debug(RB.getStringResource(
							"ArchiveResultPackage.errorRemovingFromSession.txt"),
							ArchiveResultPackage.class.getName(),
							e1);
				}
			} catch (RemoteException e1) {
				if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
					_logger.debug(RB.getStringResource(
							"ArchiveResultPackage.errorRemovingFromSession.txt"),
							ArchiveResultPackage.class.getName(),
							e1);
				}
			}
		}
		// A RemoteException from getEntityKey while building this debug message is ignored, so
		// closing never fails at this step.
		if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
			try {
				_logger.debug(Message.format(RB.getResources(),
						"ArchiveResultPackage.closeDone.fmt.txt",
						getEntityKey()),
						ArchiveResultPackage.class.getName());
			} catch (RemoteException e1) {
			}
		}
	}

	/**
	 * Deletes the file named by getName(). The closed flag is cleared during the attempt and set
	 * again on success, on a false return from File.delete and on a SecurityException. A false
	 * return becomes a TransportException.
	 */
	protected void deleteLocal() throws TransportException {
		setClosed(false);
		try {
			File f = new File(getName());
			boolean b = f.delete();

			if (!b) {
				setClosed(true);
				throw new TransportException(RB.getStringResource(
						"ArchiveResultPackage.deleteFailedTransportException.ex.txt"));
			}
		} catch (TransportException e) {
			setClosed(true);
			throw e;
		} catch (SecurityException e) {
			setClosed(true);
			throw new TransportException(e, RB.getStringResource(
					"ArchiveResultPackage.deleteFailedTransportException.ex.txt"));
		}
		setClosed(true);
	}

	/**
	 Returns a time value indicating when the result package was created.
	 * 
	 * @return creation time value
	 * @exception IllegalStateException
	 *                if the package has been closed
	 */

	public long getCreationDateTime() throws IllegalStateException {
		throwExceptionIfClosed();

		return _creationDateTime;
	}

	protected void setCreationDateTime(long creationDateTime)
			throws IllegalStateException {
		// There is no closed check here, only the read-only check, so the value can be set during
		// setup.
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_creationDateTime = creationDateTime;
	}

	public void addEntry(EntryInterface entry) throws IllegalStateException,
			RemoteException {
		// Entries can be added only while the package is open and writable, which is during
		// construction or inside initCheck.
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_entries.add(entry);
		_allMyEntries.put(entry.getEntityKey(), entry);
	}

	public EntryInterface getEntry(int index) throws IllegalStateException,
			TransportException, RemoteException {
		// For a nested package, initCheck loads the contents on first access. An index outside
		// 0..size-1 makes ArrayList throw IndexOutOfBoundsException.
		throwExceptionIfClosed();
		initCheck();
		return (EntryInterface) _entries.get(index);
	}

	public EntryInterface getEntry(String uniqueId)
			throws IllegalStateException, RemoteException, TransportException {
		throwExceptionIfClosed();
		initCheck();
		return findEntry(uniqueId);
	}

	// get ANY entry from the Package (and nested packages)
	EntryInterface findEntry(String uniqueId) throws TransportException,
			RemoteException {
		EntryInterface foundEntry = null;
		foundEntry = (EntryInterface) _allMyEntries.get(uniqueId);
		if (foundEntry == null) {
			EntryInterface[] entryList = getEntries();
			for (int i = 0; i < entryList.length && foundEntry == null; i++) {
				EntryInterface e = entryList[i];
				e.getEntityKey();
				if (e instanceof ResultPackageInterface) {
					ArchiveResultPackage apkg = (ArchiveResultPackage) e;
					foundEntry = apkg.findEntry(uniqueId);
				}
			}

		}
		return foundEntry;
	}

	public EntryInterface[] getEntries() throws IllegalStateException,
			TransportException, RemoteException {
		// The returned array is a fresh copy, so changing it does not change _entries.
		throwExceptionIfClosed();
		initCheck();
		EntryInterface[] entries = new EntryInterface[_entries.size()];
		Iterator itor = _entries.iterator();
		int i = 0;
		while (itor.hasNext()) {
			entries[i++] = (EntryInterface) itor.next();
		}

		return entries;
	}

	/**
	 Return a time value indicating when the result package expires
	 * 
	 * @exception IllegalStateException
	 *                if the package has been closed
	 */

	public long getExpirationDateTime() throws IllegalStateException {
		throwExceptionIfClosed();

		return _expirationDateTime;
	}

	public void setExpirationDateTime(long expirationDateTime)
			throws IllegalStateException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_expirationDateTime = expirationDateTime;
	}

	public String getAbstract() throws IllegalStateException {
		throwExceptionIfClosed();

		return _abstract;
	}

	public void setAbstract(String pkgAbstract) throws IllegalStateException {
		throwExceptionIfClosed();
		if (isReadOnly()) {
			throw new IllegalStateException(RB.getStringResource(
					"ArchiveResultPackage.readOnlyIllegalStateException.ex.txt"));
		}
		_abstract = pkgAbstract;
	}

	/**
	 * Builds the event from this package and its name with the "archive" label, leaving the other
	 * builder arguments null.
	 */
	public EventDataInterface getEventData() throws TransportException,
			RemoteException {
		EventDataInterface eventData = null;
		ResultPackageEventBuilder builder = new ResultPackageEventBuilder();
		eventData = builder.buildEvent(this, getName(), null,
				"archive", null);
		return eventData;
	}

	public void contextStateChanged(SessionContextStateChangedEvent event)
			throws RemoteException {

		SessionContextInterface sessionContext = (SessionContextInterface) event.getSource();
		// Only state 2 triggers a close. Any other state change is just logged at debug level.
		int state = event.getStateChange();

		// state 2: the session has been destroyed
		if (state == 2) {
			if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
				_logger.debug(RB.getStringResource(
						"ArchiveResultPackage.sessionDestroyed.txt"),
						ArchiveResultPackage.class.getName());
			}
			try {
				// release the session before closing the package
				_sessionContext = null;
				// close() on a nested package or an already closed package throws
				// IllegalStateException. That is logged as a warning here and not passed on.
				close();
			} catch (IllegalStateException e) {
				if (_logger != null) {
					_logger.warn(RB.getStringResource(
							"ArchiveResultPackage.unexpectedDestroyError.txt"),
							ArchiveResultPackage.class.getName(),
							e);
				}
			} catch (TransportException e) {
				if (_logger != null) {
					_logger.warn(RB.getStringResource(
							"ArchiveResultPackage.unexpectedDestroyError.txt"),
							ArchiveResultPackage.class.getName(),
							e);
				}
			}
		} else {
			if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
				_logger.debug(RB.getStringResource(
						"ArchiveResultPackage.removedFromSession.txt"),
						ArchiveResultPackage.class.getName());
			}
		}
	}

	// deletes from IOM server, FTP server, or WebDAV repository
	public void deleteRemote() throws TransportException {
		DirectoryInterface dir = null;
		String filename = null;

		UserContextInterface userContext = null;
		LoggerInterface logger = null;
		try {
			dir = _packageSmartObject.getContentDestination().getDirectory();
			userContext = _packageSmartObject.getRepository().getUserContext();
		} catch (Throwable t) {
			throw new TransportException(t, RB.getStringResource(
					"ArchiveCommon.metadata.ex.txt"));
		}
		if (userContext != null) {
			try {
				logger = userContext.getLogger();
			} catch (RemoteException e) {
			}
		}
		try {
			Map m = PackageUtil.getDirectoryURL(_packageSmartObject);
			String p = (String) m.get("PROTOCOL");
			if (p.equals("FILE")) {
				filename = (String) m.get("URL");
				if (logger != null) {
					logger.info(Message.format(RB.getResources(),
							"ArchiveTransport.archiveInfo.txt",
							filename),
							ArchiveTransport.class.getName());
				}
				deleteWithIOM(filename, userContext, logger);
			} else {
				if (p.equals("HTTP")) {
					deleteWithHttp((URL) m.get("URL"),
							(String) m.get("DOMAIN"),
							userContext, logger);
				} else {
					// FTP
					deleteWithFtp((URL) m.get("URL"),
							(String) m.get("DOMAIN"),
							userContext, logger);
				}
			}
		} catch (ServiceException e) {
			throw new TransportException(e, RB.getStringResource(
					"ArchiveResultPackage.deleteErr.ex.txt"));
		}
	}

	/**
	 * Picks the first logical server of the destination directory that lists the "Logical IOM
	 * Server" service type. It connects through the platform connection factory and asks the
	 * workspace file service to delete the path with a DISK fileref. The connection is closed on
	 * connect failure, on delete failure and on success.
	 */
	private void deleteWithIOM(String filename,
			UserContextInterface userContext, LoggerInterface logger)
			throws TransportException {
		DirectoryInterface dir = null;
		LogicalServerInterface server = null;
		ConnectionInterface connection = null;
		IFileService fileService = null;
		try {
			dir = _packageSmartObject.getContentDestination().getDirectory();
		} catch (Throwable t) {
			throw new TransportException(t, RB.getStringResource(
					"ArchiveCommon.metadata.ex.txt"));
		}

		if (logger != null) {
			logger.info(Message.format(RB.getResources(),
					"ArchiveResultPackage.deleteRem.fmt.txt",
					filename),
					ArchiveResultPackage.class.getName());
		}

		try {
			List servers = dir.getServers();
			Iterator serverIt = servers.iterator();
			boolean foundIOM = false;
			while (serverIt.hasNext()) {
				server = (LogicalServerInterface) serverIt.next();
				Iterator typeIt = server.getServiceTypes().iterator();
				while (typeIt.hasNext()) {
					String type = (String) typeIt.next();
					if (type.equals("Logical IOM Server")) {
						foundIOM = true;
						break;
					}
				}
				if (foundIOM) {
					break;
				} else {
					// Resets the server so that, after the loop, null means no server in the list
					// offered the IOM service type.
					server = null;
				}
			}
		} catch (Throwable t) {
			throw new TransportException(t, RB.getStringResource(
					"ArchiveCommon.metadata.ex.txt"));
		}
		if (server == null) {
			throw new TransportException(RB.getStringResource(
					"ArchiveResultPackage.noDelServer.ex.txt"));
		}
		try {
			String longLivedUser = null;
			// The privileged user name is looked up only while the session is still held. After a
			// session is destroyed it stays null and the factory gets null.
			if (_sessionContext != null) {
				longLivedUser = (String) _sessionContext.getAttribute(
						"com.ralnoro.services.connection.platform.privilegedUserNameKey");
				if (longLivedUser != null) {
					if (logger != null && logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
						logger.debug(RB.getStringResource(
								"ArchiveCommon.privUser.txt"),
								ArchiveResultPackage.class.getName());
					}

				}
			}
			PlatformConnectionFactoryConfiguration config = 
					new PlatformConnectionFactoryConfiguration(server, longLivedUser);
			PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager
					.getPlatformConnectionFactory(config);
			connection = cxf.getConnection(userContext);
			// The CORBA object from the connection is narrowed to IWorkspace to reach its
			// FileService.
			org.omg.CORBA.Object obj = connection.getObject();
			IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
			fileService = iWorkspace.FileService();
		} catch (Throwable t) {
			if (connection != null) {
				connection.close();
				connection = null;
			}
			throw new TransportException(t, RB.getStringResource(
					"ArchiveResultPackage.connectDelErr.ex.txt"));
		}

		try {
			StringHolder stringHolder = new StringHolder();
			IFileref fileref = null;
			String requestedName = "";
			String accessMethod = "DISK";
			String externalFile = filename;
			String hostOptions = "";
			fileref = fileService.AssignFileref(requestedName, accessMethod,
					externalFile, hostOptions, stringHolder);

			fileref.DeleteFile();
		} catch (Throwable t) {
			if (connection != null) {
				connection.close();
				connection = null;
			}
			throw new TransportException(t, RB.getStringResource(
					"ArchiveResultPackage.deleteErr.ex.txt"));
		}
		if (connection != null) {
			connection.close();
		}
	}

	/**
	 * Deletes "<package name>.spk" under the directory URL over WebDAV. With a domain, the
	 * identities for that domain are fetched under doPrivileged and tried one after another.
	 * Without a domain, one attempt is made with null credentials.
	 */
	private void deleteWithHttp(URL u, String domain,
			UserContextInterface userContext, LoggerInterface logger)
			throws TransportException {
		String user = null;
		String password = null;
		try {
			StringBuffer buf = new StringBuffer();
			buf.append(_packageSmartObject.getName());
			buf.append(".spk");
			String urlStr = URIUtil.addSegment(u.toExternalForm(),
					buf.toString());
			URL u2 = new URL(urlStr);
			Iterator itor = null;
			if (domain != null) {
				final String dom = domain;
				final UserContextInterface uc = userContext;
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return uc.getIdentitiesByDomain(dom, true, "");
					}
				};
				List ilist = null;
				try {
					// doPrivileged wraps checked exceptions, so the cause is unwrapped and
					// reported as a TransportException.
					ilist = (List) AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) {
					Throwable t = pae.getCause();
					throw new TransportException(t, RB.getStringResource(
							"ArchiveResultPackage.httpDelErr.ex.txt"));
				}
				itor = ilist.iterator();
				if (itor.hasNext()) {
					UserIdentityInterface identity = (UserIdentityInterface) itor.next();
					user = (String) identity.getPrincipal();
					password = (String) identity.getCredential();
				}
			}
			boolean done = false;
			while (!done) {
				try {
					DAVResource r = new DAVResource(u2.toString(), user,
							password, logger);
					r.delete();
					done = true;
				} catch (DAVException e) {
					// For example, with identities A and B: A fails, a retry is logged and B is
					// tried; if B fails, the iterator is empty and the DAVException is rethrown.
					// itor is null when no domain was given, so the first failure is final.
					if (itor != null && itor.hasNext()) {
						if (logger != null) {
							logger.info(
									Message.format(
											RB.getResources(),
											"ArchiveResultPackage.httpRetry.fmt.txt",
											u2.toString(), e.getMessage()),
									ArchiveResultPackage.class.getName());
						}
						UserIdentityInterface identity = (UserIdentityInterface) itor.next();
						user = (String) identity.getPrincipal();
						password = (String) identity.getCredential();
					} else {
						done = true;
						throw new TransportException(e, RB.getStringResource(
								"ArchiveResultPackage.httpDelErr.ex.txt"));
					}
				}
			}
		} catch (RemoteException e) {
			throw new TransportException(e, RB.getStringResource(
					"ArchiveResultPackage.httpDelErr.ex.txt"));
		} catch (MalformedURLException e) {

			throw new TransportException(e, RB.getStringResource(
					"ArchiveResultPackage.httpDelErr.ex.txt"));
		} catch (ServiceException e) {
			throw new TransportException(e, RB.getStringResource(
					"ArchiveResultPackage.httpDelErr.ex.txt"));
		}

	}

	/**
	 * Deletes the package file through an FTP fileref on the IOM server, trying each identity of
	 * the domain in turn. If the fileref cannot be opened, it falls back to opening the file's URL
	 * directly. The connection is always closed in the finally block.
	 */
	private void deleteWithFtp(URL u, String domain,
			UserContextInterface userContext, LoggerInterface logger)
			throws TransportException {
		DirectoryInterface dir = null;
		LogicalServerInterface logicalServer = null;
		ConnectionInterface connection = null;
		IFileService fileService = null;
		UserIdentityInterface ident = null;
		Iterator logItor = null;
		String ftpUser = null;
		String ftpPw = null;
		String urlStr = null;
		String filename = null;
		StringBuffer buf = null;
		try {
			String uPath = u.getPath();
			// The remote name is the URL path joined by URIUtil.addSegment with "<name>.spk", or
			// just "<name>.spk" when the URL has no path.
			if (uPath != null && uPath.length() > 0) {
				filename = URIUtil.addSegment(u.getPath(),
						_packageSmartObject.getName() + ".spk");
			} else {
				filename = _packageSmartObject.getName() + ".spk";
			}
			dir = _packageSmartObject.getContentDestination().getDirectory();
		} catch (Throwable t) {
			throw new TransportException(t, RB.getStringResource(
					"ArchiveCommon.metadata.ex.txt"));
		}

		if (logger != null) {
			logger.info(Message.format(RB.getResources(),
					"ArchiveResultPackage.deleteRem.fmt.txt",
					filename),
					ArchiveResultPackage.class.getName());
		}

		try {
			List servers = dir.getServers();
			Iterator serverIt = servers.iterator();
			boolean foundIOM = false;
			while (serverIt.hasNext()) {
				ServerInterface server = (ServerInterface) serverIt.next();
				Iterator typeIt = server.getServiceTypes().iterator();
				while (typeIt.hasNext()) {
					String type = (String) typeIt.next();
					if (type.equals("Logical IOM Server")) {
						// logicalServer is assigned only on a match, so it stays null when no
						// server offers the IOM service type.
						logicalServer = (LogicalServerInterface) server;
						foundIOM = true;
						break;
					}
				}
				if (foundIOM) {
					break;
				}
			}
		} catch (Throwable t) {
			throw new TransportException(t, RB.getStringResource(
					"ArchiveCommon.metadata.ex.txt"));
		}
		if (logicalServer == null) {
			throw new TransportException(RB.getStringResource(
					"ArchiveResultPackage.noDelServer.ex.txt"));
		}
		try {
			String longLivedUser = null;
			if (_sessionContext != null) {
				longLivedUser = (String) _sessionContext.getAttribute(
						"com.ralnoro.services.connection.platform.privilegedUserNameKey");
				if (longLivedUser != null) {
					if (logger != null && logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
						logger.debug(RB.getStringResource(
								"ArchiveCommon.privUser.txt"),
								ArchiveResultPackage.class.getName());
					}
				}

			}
			PlatformConnectionFactoryConfiguration config = new PlatformConnectionFactoryConfiguration(
					logicalServer, longLivedUser);
			PlatformConnectionFactoryInterface cxf = PlatformConnectionFactoryManager
					.getPlatformConnectionFactory(config);
			connection = cxf.getConnection(userContext);
			org.omg.CORBA.Object obj = connection.getObject();
			IWorkspace iWorkspace = IWorkspaceHelper.narrow(obj);
			fileService = iWorkspace.FileService();

			// Credentials are looked up only when both a domain and a user context are available.
			// Otherwise the FTP host options carry no user or password.
			if (domain != null && userContext != null) {
				final String dom = domain;
				final UserContextInterface uc = userContext;
				PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
					public Object run() throws Exception {
						return uc.getIdentitiesByDomain(dom, true, "");
					}
				};
				List ilist = null;
				try {
					ilist = (List) AccessController.doPrivileged(action);
				} catch (PrivilegedActionException pae) {
					Throwable t = pae.getCause();
					throw t;
				}
				logItor = ilist.iterator();
				if (logItor.hasNext()) {
					ident = (UserIdentityInterface) logItor.next();
					ftpUser = (String) ident.getPrincipal();
					ftpPw = (String) ident.getCredential();
				}
			}
		} catch (Throwable t) {
			if (connection != null) {
				connection.close();
				connection = null;
			}
			throw new TransportException(t, RB.getStringResource(
					"ArchiveResultPackage.connectDelErr.ex.txt"));
		}
		try {
			boolean done = false;
			while (!done) {
				StringHolder stringHolder = new StringHolder();
				IFileref fileref = null;
				String requestedName = "";
				String accessMethod = "FTP";
				String externalFile = filename;
				String hostOptions = "";

				// The host options name the host, then the user and password if any, then an rcmd
				// of dele followed by the file name. Opening the fileref for reading is the step
				// that uses them, and its success ends the loop.
				buf = new StringBuffer();
				buf.append("host='");
				buf.append(u.getHost());
				buf.append("' ");
				if (ftpUser != null) {
					buf.append("user='");
					buf.append(ftpUser);
					buf.append("' pass='");
					buf.append(ftpPw);
					buf.append("'");
				}
				buf.append(" rcmd='dele ");
				buf.append(filename);
				buf.append("'");
				hostOptions = buf.toString();
				fileref = fileService.AssignFileref(requestedName, accessMethod,
						externalFile, hostOptions, stringHolder);
				StreamOpenMode readmode = StreamOpenMode.StreamOpenModeForReading;
				try {
					fileref.OpenBinaryStream(readmode);
					done = true;
				} catch (Throwable t) {
					try {
						String p = URIUtil.addSegment(u.toExternalForm(),
								_packageSmartObject.getName() + ".spk");
						URL u2 = new URL(p);
						urlStr = u2.toString();
						if (ftpUser != null) {
							int pos = urlStr.indexOf("://");
							if (pos > 0) {
								buf = new StringBuffer();
								buf.append(urlStr.substring(0, pos + 3));
								buf.append(ftpUser);
								buf.append(":");
								buf.append(ftpPw);
								buf.append("@");
								buf.append(urlStr.substring(pos + 3));
								u2 = new URL(buf.toString());
							}
						}
						URLConnection urlConn = u2.openConnection();
						urlConn.connect();
						urlConn.getInputStream();
						done = true;
					} catch (Throwable t2) {
						// A FileNotFoundException from the URL fallback ends the loop without an
						// error. A successful open ends it the same way.
						if (t2 instanceof FileNotFoundException) {
							done = true;
						} else {
							// When no identity is left, the original fileref error t is thrown,
							// not the fallback error t2. The outer catch wraps it.
							if (logItor == null || !logItor.hasNext()) {
								done = true;
								throw t;
							} else {
								if (logger != null) {
									logger.info(
											Message.format(
													RB.getResources(),
													"ArchiveResultPackage.ftpRetry.fmt.txt",
													urlStr, t2.getMessage()),
											ArchiveResultPackage.class.getName());
								}
								ident = (UserIdentityInterface) logItor.next();
								ftpUser = (String) ident.getPrincipal();
								ftpPw = (String) ident.getCredential();
							}
						}
					}
				}
				// Releases the fileref by the name that AssignFileref returned in stringHolder
				// before the next identity is tried.
				fileService.DeassignFileref(stringHolder.value);
			}
		} catch (Throwable t) {
			throw new TransportException(t, RB.getStringResource(
					"ArchiveResultPackage.deleteErr.ex.txt"));
		} finally {
			if (connection != null) {
				connection.close();
				connection = null;
			}
		}
	}

	/**
	 * A nested child that was never loaded still holds its transport, so closing it as a child
	 * only drops the transport. Otherwise ArchiveEntry's close runs, and it always runs for the
	 * main package (true).
	 */
	protected void closeEntry(boolean isThisMainPkg) {
		if (!isThisMainPkg) {
			if (_transport == null) {
				super.closeEntry(isThisMainPkg);
			} else {
				_transport = null;
			}
		} else {
			super.closeEntry(isThisMainPkg);
		}
	}

	/**
	 * Makes the package writable only for the call, so initializeResultPackage can use addEntry
	 * and the setters, then makes it read-only again. If initialization throws, the package stays
	 * writable and keeps its transport, so the next access tries again.
	 */
	private void initCheck() throws RemoteException, TransportException {
		if (_transport != null) {
			setIsReadOnly(false);

			((ArchiveTransport) _transport).initializeResultPackage(this, true);
			setIsReadOnly(true);
			_transport = null; // so not called again
		}
	}

	/**
	 * One shared one-byte stream. It only serves as the non-null token that hasInputStream
	 * returns.
	 */
	static ByteArrayInputStream dummyInputStream = new ByteArrayInputStream(
			new byte[1]);

	/**
	 * Closes a top-level package that is still open when it is garbage-collected, so its session
	 * attribute and any replica file are released. Nested packages are left to their parent.
	 */
	protected void finalize() throws Throwable {
		if (_logger != null && _logger.isDebugEnabled(ArchiveResultPackage.class.getName())) {
			_logger.debug(Message.format(RB.getResources(),
					"ArchiveResultPackage.finalize.fmt.txt",
					getEntityKey()),
					ArchiveResultPackage.class.getName());
		}
		if (!isClosed() && !isNested()) {
			close();
		}

		super.finalize();
	}

}
