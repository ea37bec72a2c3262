package com.ralnoro.metadata.promotion;

import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.Factory;
import com.ralnoro.metadata.logical.TransportableTypeInterface;
import com.ralnoro.metadata.logical.TypeInterface;
import com.ralnoro.metadata.promotion.connections.SecurityConnectionType;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdRepositoryUtil;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.deployment.CorePlatformServices;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIServer;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.File;
import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class used to promote SAS Metadata from one repository to another.
 * <p>
 *
 * @see ImportHandler
 * @see ExportHandler
 */
public abstract class PromotionHandler implements PromotionInterface {
	// arguments used when instantiating each connection type class
	private static Class[] CONSTRUCTOR_ARGS = new Class[]{PromotionInterface.class};

	private PromotionConfiguration _config;          // various configuration settings
	protected SecurityConnectionType _securityType;  // contains logic related to security types

	// independent helper classes
	protected PropertiesManager _propManager;           // loads and retrieves properties from the metadata
	protected Log _log;                                 // handles the creation of log messages
	protected ContentHandler _contentHandler;           // high-level interface into the package content
	/**
	 * 0 is export, 1 import, and 2 or 3 copy/paste, as read by configureLogger.
	 */
	protected int _promotionType;                       // either import, export, copy or paste operation

	protected MdFactory _factory;                       // the factory object for the current session
	protected ISecurity _iSecurity;                           // lazily created ISecurity object
	protected MdObjectStore _store;                     // could be either a user-created store, or the factory store
	/**
	 * Set only when setSessionContext creates the store itself. dispose releases _store only when
	 * this is true.
	 */
	private boolean _createdPrivateStore = false;     // whether or not _store was created in this class

	protected String _profile;                          // the profile name
	protected SessionContextInterface _session;               // the SessionContext object
	protected ServerInterface _server;                        // the ServerInterface object
	protected UserContextInterface _user;                     // the UserContext object
	protected String _foundationReposID;                // the UUID of the Foundation Repository
	protected String _reposID;                          // the UUID of the selected repository
	protected String _reposName;                        // the name of the selected repository
	protected String _reposType;                        // the type of repository (REGULAR, PROJECT, etc.)
	protected PromotionPropertiesFile _propertiesFile;  // a reference to the promotion properties file object
	protected Map<Object, Object> _promotionCache;             // enables arbitrary objects to be cached within the PromotionHandler object
	protected List<ConnectionTypeInterface> _connectionTypes;            // the complete set of ConnectionTypeInterface implementations for this promotion operation

	protected File _packageFile;                        // the package file
	/**
	 * -1 means not yet read; see getPackageFileVersion.
	 */
	protected int _packageVersion = -1;                 // version of the package file
	protected int _serverVersion;                       // the version number of the metadata server connected to

	protected List<String> _supportedTypes;             // the list of public SAS types used in this session
	/**
	 * A key mapped to null records a type already found unsupported.
	 */
	private Map<String, TypeInterface> _allTypesMap;                  // a map containing ALL defined types (promoted and referenced)
	protected Map<String, TypeInterface> _supportedTypesMap;          // the complete set of supported PromotionItem instances
	/**
	 * Null until setSessionContext saves the information service's value. dispose restores only
	 * the values that are non-null.
	 */
	private Integer _initialTreeRefreshValue = null;       // the refresh rate for the tree view
	private Integer _initialSubFolderRefreshValue = null;  // the refresh rate for the sub folder view
	private Integer _initialFolderItemRefreshValue = null; // the refresh rate for the folder item view

	// selected objects
	protected Map _selectedObjects;                     // the selected objects for promotion

	// caching
	private Map<String, PromotionItemInterface> _objectIDCache;  // the complete set of selected objects keyed on the object's metadata id

	// listener implementations (should be used by the API or UI)
	private List<ObjectsSelectedListener> _objectsListenerList = new ArrayList<ObjectsSelectedListener>(2); // list of ObjectSelection listeners
	/**
	 * Created on first add; null means no notification listener has been registered.
	 */
	private List<NotificationListener> _notificationListenerList = null;   // list of Notification listeners
	private List<StatusListener> _statusListenerList = null;               // list of StatusListener instances

	/**
	 * PromotionHandler constructor used for export or copy operations. The list of supported types can be left blank,
	 * in which case the all types which satisfy the content tag and the selection process itself will be
	 * used.
	 *
	 * @param supportedTypes a List containing the public names of types which should be considered
	 * @param type           one of PromotionDialog.PROMOTION_EXPORT, PromotionDialog.PROMOTION_COPY or
	 *                       PROMOTION_PASTE
	 */
	public PromotionHandler(List<String> supportedTypes, int type) throws RemoteException {
		// The list is kept by reference, not copied. Null or empty means no type restriction in
		// getTransportableType.
		_supportedTypes = supportedTypes;
		_promotionType = type;
	}

	/**
	 * PromotionHandler constructor used for import operations only.
	 *
	 * @param factory             the MdFactory instance to use during this promotion operation
	 * @param promotionType       the type of promotion
	 * @param availableTypeObject an array of type objects which are available from the repository of interest and
	 *                            which can be promoted through this PromotionHandler instance
	 */
	public PromotionHandler(MdFactory factory, int promotionType, TypeInterface[] availableTypeObject)
			throws RemoteException {
		_promotionType = promotionType;
		_factory = factory;

		// determine the public names for the supported types
		if (availableTypeObject != null) {   // null check just in case
			// A null array leaves _supportedTypes null, and an empty array gives an empty list.
			// Both mean no type restriction.
			_supportedTypes = new ArrayList<String>();
			for (int i = 0; i < availableTypeObject.length; i++) {
				_supportedTypes.add(availableTypeObject[i].getPublicType());
			}
		}
	}

	/**
	 * Returns true if the security dependencies are to be included, otherwise false. When the Dependencies are to be
	 * included, security dependencies and the security-related connection types are included in the displayed results.
	 * Otherwise, only other connection types and dependencies are displayed.
	 */
	protected abstract boolean isSecurityIncluded();

	/**
	 * Initializes the PromotionHandler instance.  This method includes creating the logger and
	 * getting a reference to the PropertiesManager.
	 */
	protected void initialize() {
		// set up helper classes
		_config = new PromotionConfiguration(); // create a new PromotionConfiguration which uses the default settings
		// configureLogger reads _promotionType, so the constructor must have set it. initialize
		// replaces _config, so a configuration set earlier through setPromotionConfiguration is
		// lost and should be set afterwards.
		configureLogger();                      // configure the logger with the appropriate settings
		_contentHandler = new ContentHandler(); // create the content handler as an accessor into the package
		_propManager = new PropertiesManager(this);
		// createPropertiesFile can be overridden. The override runs after _propManager and the
		// content handler exist.
		createPropertiesFile();
	}

	/**
	 * Configures the Log instance with the appropriate settings.
	 */
	private void configureLogger() {
		// obtain the Log instance
		_log = Log.getInstance("com.ralnoro.metadata.promotion");

		// if the log has not been configured previously, configure it now
		if (!_log.isPreviouslyConfigured()) {

			// set the default values
			boolean includeTimestamp = true;
			// Setup runs only when the Log reports it has not been configured before. A handler
			// meeting an already configured Log keeps the earlier file name and prefix, whatever
			// its own promotion type.
			String filePrefix = null;

			// set the file prefix, which is the name of the log file
			// modify the includeTimestamp flag as needed as well
			if (_promotionType == 0) {
				// 0 is export, 1 import, and 2 or 3 copy/paste. Any other type passes a null
				// prefix to initializeLogger.
				filePrefix = "Export";
			} else if (_promotionType == 1) {
				filePrefix = "Import";
			} else if ((_promotionType == 2) || (_promotionType == 3)) {
				filePrefix = "CopyPaste";

				// copy-paste log file names carry no timestamp
				includeTimestamp = false;
			}

			// call into the log to set up the logger
			_log.initializeLogger(filePrefix, includeTimestamp);

			// print out the name of the log file
			_log.info(RB.getStringResource("PromotionHandler.LogCreated.txt") + _log.getLogFileName());
		}
	}

	/**
	 * Get the PromotionConfiguration object
	 *
	 * @return the current PromotionConfiguration
	 */
	public PromotionConfiguration getPromotionConfiguration() {
		return _config;
	}

	/**
	 * Set the PromotionConfiguration object
	 *
	 * @param config the PromotionConfiguration object to use
	 */
	public void setPromotionConfiguration(PromotionConfiguration config) {
		_config = config;
	}

	/**
	 * Returns the execution mode
	 *
	 * @return true if this operation is in batch mode
	 */
	public boolean isBatchProcess() {
		return _config.isBatchProcess();
	}

	/**
	 * Returns the execution mode
	 *
	 * @return true if this operation is in install mode
	 */
	public boolean isInstallProcess() {
		return _config.isInstallProcess();
	}

	/**
	 * Set the profile name to use in this promotion operation
	 *
	 * @param profile the profile name
	 */
	public void setProfileName(String profile) {
		_profile = profile;
	}

	/**
	 * Get the profile name used in this promotion operation
	 *
	 * @return the profile name
	 */
	public String getProfileName() {
		return _profile;
	}

	// ConnectionManager accessor method
	public ConnectionManagerInterface getConnectionManager() {
		return ConnectionManager.getInstance(this);
	}

	/**
	 * Returns the PropertiesManager associated with this PromotionHandler.
	 *
	 * @return the PropertiesManager instance
	 */
	public PropertiesManager getPropertiesManager() {
		return _propManager;
	}

	// ContentHandlerInterface accessor method
	public ContentHandlerInterface getContentHandler() {
		return _contentHandler;
	}

	// ============= GENERIC ACCESS METHODS ================

	/**
	 * Get the version of the package file.
	 *
	 * @return the version of the package file, or -1 if the version could not be determined
	 */
	public int getPackageFileVersion() {
		// -1 marks a version not yet read. A failed read is not cached, so the next call tries
		// again; a successful read is kept.
		if (_packageVersion == -1) {
			try {
				_packageVersion = _contentHandler.getPackageVersion();
			} catch (TransportException e) {
				if (_log != null) {
					_log.error(e.getMessage());
				}
				return -1;
			}
		}
		return _packageVersion;
	}

	/**
	 * Returns the current package file.
	 *
	 * @return the package file associated with this PromotionHandler.
	 */
	public File getPackageFile() {
		return _packageFile;
	}

	/**
	 * Returns the operation flag for this promotion operation path.
	 *
	 * @return the promotion type
	 */
	public int getPromotionType() {
		return _promotionType;
	}

	/**
	 * The map is created on first put. A stored null value cannot be told apart from a missing key
	 * in getObjectFromCache.
	 */
	public void addObjectToCache(Object key, Object value) {
		if (_promotionCache == null) {
			_promotionCache = new HashMap<Object, Object>();
		}
		_promotionCache.put(key, value);
	}

	public Object getObjectFromCache(Object key) {
		if (_promotionCache == null) {
			return null;
		} else {
			return _promotionCache.get(key);
		}
	}

	public void removeObjectFromCache(Object key) {
		if (_promotionCache != null) {
			_promotionCache.remove(key);
		}
	}

	/**
	 * Replace all promotion items, based on the provided Map of items
	 *
	 * @param selectedObjects a Map of items
	 */
	protected void setPromotionItems(Map selectedObjects) {
		_selectedObjects = selectedObjects;

		// update the cached set of objects
		List allObjects = getAllPromotionItems();
		// The ID cache is rebuilt from the new map. Every value in the map must be a Collection of
		// PromotionItemInterface. When two items share an ID, only the later one can be reached by
		// ID.
		_objectIDCache = new HashMap<String, PromotionItemInterface>(allObjects.size());
		Iterator iter = allObjects.iterator();
		while (iter.hasNext()) {
			PromotionItemInterface item = (PromotionItemInterface) iter.next();
			_objectIDCache.put(item.getID(), item);
		}
	}

	/**
	 * Clear all promotion objects from the handler
	 */
	protected void clearPromotionItems() {
		// _selectedObjects is the map passed to setPromotionItems, so the caller's map is emptied
		// too.
		if (_selectedObjects != null) {
			_selectedObjects.clear();
		}
		if (_objectIDCache != null) {
			_objectIDCache.clear();
		}
	}

	public List<String> getSupportedPublicTypes() {
		if (_supportedTypes == null) {
			return null;
		} else {
			// A copy, so changes by the caller do not affect the type restriction.
			return new ArrayList<String>(_supportedTypes);
		}
	}

	public TypeInterface[] getUserDefinedSupportedTypes() {
		if (_supportedTypes == null) {
			return null;
		}

		Factory factory = Factory.getInstance();
		TypeInterface[] types = new TypeInterface[_supportedTypes.size()];
		int index = 0;
		try {
			// create the logical type class instances
			for (String publicType : _supportedTypes) {
				TypeInterface type = factory.getTypeInterface(publicType);
				types[index] = type;
				index++;
			}
		} catch (Exception e) {
			// Any lookup failure is reported as IllegalStateException. A new array is built on
			// every call.
			throw new IllegalStateException("Unable to retrieve public type instances.");
		}

		return types;
	}

	public Map<String, TypeInterface> getTypes() {
		return _supportedTypesMap;
	}

	/**
	 * Get the MdObjectStore associated with this PromotionHandler
	 *
	 * @return the MdObjectStore object
	 */
	public MdObjectStore getStore() {
		return _store;
	}

	/**
	 * Get the MdFactory object associated with this PromotionHandler
	 *
	 * @return the MdFactory object matching the current UserContext object
	 */
	public MdFactory getMetadataFactory() {
		return _factory;
	}

	/**
	 * Get the ISecurity object associated with this PromotionHandler
	 *
	 * @return the ISecurity object for the current session
	 */
	public ISecurity getISecurity() throws MdException, RemoteException {
		// create the ISecurity object if necessary
		if (_iSecurity == null) {
			// Created once on first use from the factory's connection and reused afterwards;
			// _factory must be set.
			_iSecurity = _factory.getConnection().MakeISecurityConnection();
		}

		return _iSecurity;
	}

	/**
	 * Get the UserContext object associated with this PromotionHandler
	 *
	 * @return the UserContext object
	 */
	public UserContextInterface getUserContext() throws ServiceException, RemoteException {
		// Cached after the first non-null result; setSessionContext replaces it.
		if (_user == null) {
			SessionContextInterface session = getSessionContext();
			if (session != null) {
				_user = session.getUserContext();
			}
		}
		return _user;
	}

	/**
	 * Get the SessionContext object associated with this PromotionHandler
	 *
	 * @return the SessionContext object
	 */
	public SessionContextInterface getSessionContext() throws ServiceException, RemoteException {
		return _session;
	}

	public ServerInterface getServer() throws ServiceException, RemoteException {
		// Filled lazily only if setSessionContext has not already set it.
		if (_server == null) {
			SessionContextInterface session = getSessionContext();
			if (session != null) {
				UserContextInterface user = session.getUserContext();
				if (user != null) {
					_server = user.getAuthServer();
				}
			}
		}
		return _server;
	}

	public void setSessionContext(SessionContextInterface session) throws ServiceException, RemoteException {
		setSessionContext(session, false);
	}

	/**
	 * Creates a new SessionContext object through which all server-based operations are to be performed.
	 *
	 * @param session                    a valid SessionContext object
	 * @param createDetachedTransaction  if set to true, then a transaction detached from the standard connection pool
	 *                                   is created which inherits the credentials from the UserContext
	 * @throws ServiceException an error occurring in creating the new ChildServerInterface
	 */
	public void setSessionContext(SessionContextInterface session, boolean createDetachedTransaction)
			throws ServiceException, RemoteException {

		// A null session is rejected before any field changes, so the previous session stays in
		// force.
		if (session == null) {
			throw new IllegalArgumentException("Invalid session context");
		}

		// replace the cached UserContext and ServerInterface objects in case they have changed
		_session = session;
		_user = session.getUserContext();
		if (_user != null) {

			// get a handle on the ServerInterface
			if (createDetachedTransaction) {
				if (_log != null && _log.isDebugEnabled()) {
					_log.debug("Starting isolated transaction");
				}

				// create a child server for maximum isolation
				ServerInterface parentServer = _user.getAuthServer();
				// With a detached transaction the auth server must be an OMIServer. The child
				// created here is destroyed by dispose because it is a ChildServerInterface, while
				// a shared auth server is left open.
				_server = ((OMIServer) parentServer).newChild(true);
			}

			else {
				_server = _user.getAuthServer();
			}

			// set the following refresh rates:
			//   _initialTreeRefreshValue - tree refresh rate
			//   _initialFolderItemRefreshValue - folder item refresh rate
			//   _initialSubFolderRefreshValue - sub folder refresh rate
			InformationServiceInterface informationSvc = CorePlatformServices.getInformationService();
			if (informationSvc != null) {

				// get the current values so that we can restore them later
				_initialTreeRefreshValue = (Integer) informationSvc.getOption(0);
				_initialFolderItemRefreshValue = (Integer) informationSvc.getOption(1);
				_initialSubFolderRefreshValue = (Integer) informationSvc.getOption(2);

				// set the values to the desired value
				Integer value = new Integer(10000);
				informationSvc.setOption(0, value);
				informationSvc.setOption(1, value);
				informationSvc.setOption(2, value);
			}

			// set values based on the server used
			if (_server instanceof OMIServer) {
				// get the new factory and store, since they may have changed
				_factory = ((OMIServer) _server).getMdFactory();
				// An OMIServer supplies both the factory and the store. A store obtained this way
				// is not marked as private, so dispose leaves it alone.
				_store = ((OMIServer) _server).getObjectStore();
			}
		}

		// create a private MdObjectStore if none was obtained from the server
		if (_store == null) {
			// Without a user context, or with a server that is not an OMIServer, _factory must
			// already be set, for example by the import constructor. A store created here is owned
			// by this handler.
			_store = _factory.createObjectStore(null, "PromotionStore");
			_createdPrivateStore = true;
		}

		// Any failure reading the version, checked or not, is rethrown as a ServiceException. By
		// then the session, server, factory and store fields have already been replaced.
		try {
			// get the version number
			_serverVersion = PromotionUtil.getServerVersion(_factory);
		} catch (Exception e) {
			throw new ServiceException(e, e.getLocalizedMessage());
		}
	}

	/**
	 * Get the ID of the Foundation Repository. If the ID has not been obtained yet, it is retrieved before returning it
	 *
	 * @return the ID of the Foundation Repository
	 */
	public String getFoundationRepositoryID() throws MdException, RemoteException {
		if (_foundationReposID == null) {
			// Fetched once; a null result is fetched again on the next call.
			_foundationReposID = _factory.getOMIUtil().getFoundationReposID();
		}
		return _foundationReposID;
	}

	/**
	 * Get the ID of the selected repository
	 *
	 * @return the ID of the repository
	 */
	public String getRepositoryID() {
		return _reposID;
	}

	/**
	 * Get the name of the selected repository
	 *
	 * @return the name of the repository
	 */
	public String getRepositoryName() {
		if (_reposName == null) {
			loadRepositoryName();
		}
		return _reposName;
	}

	/**
	 * Returns true if the repository selected for promotion operation is a Project repository.
	 *
	 * @return true if the selected repository is a Project repository, otherwise false
	 */
	public boolean isProjectRepository() {
		if (_reposType == null) {
			try {
				MdRepositoryUtil reposUtil = _factory.getRepositoryUtil();
				// A failed lookup leaves _reposType null, so this call returns false and the next
				// call tries again.
				_reposType = reposUtil.getRepositoryType(_reposID);
			} catch (Exception e) {
				// no-op to avoid exceptions
			}
		}
		return "PROJECT".equalsIgnoreCase(_reposType);
	}

	/**
	 * Disposes of all current promotion instances and cached object data.
	 */
	public void dispose() {
		// _log is used without a null check here, so initialize must have run before dispose.
		if (_log.isDebugEnabled()) {
			_log.debug("Disposing promotion operation");
		}

		// dispose of the content handler
		if (_contentHandler != null) {
			_contentHandler.dispose();
		}

		// dispose of the MdObjectStore, but only if we were the object that created it
		if (_createdPrivateStore) {
			// Only a store created by setSessionContext is disposed. Errors while disposing are
			// ignored so that the remaining cleanup still runs.
			try {
				if (_store != null) {
					_store.dispose();
				}
			} catch (Exception re) {
				// no-op
			}
		}

		// clear the various listener lists
		if (_statusListenerList != null) {
			_statusListenerList.clear();
			_statusListenerList = null;
		}
		// The selected-objects listener list is nulled as well. addObjectsSelectedListener,
		// removeObjectsSelectedListener and fireObjectsSelected therefore cannot be used on a
		// disposed handler.
		if (_objectsListenerList != null) {
			_objectsListenerList.clear();
			_objectsListenerList = null;
		}
		if (_notificationListenerList != null) {
			_notificationListenerList.clear();
			_notificationListenerList = null;
		}

		if (_selectedObjects != null) {
			_selectedObjects.clear();
			_selectedObjects = null;
		}

		if (_connectionTypes != null) {
			_connectionTypes.clear();
			_connectionTypes = null;
		}

		if (_supportedTypesMap != null) {
			_supportedTypesMap.clear();
			_supportedTypesMap = null;
		}
		if (_allTypesMap != null) {
			_allTypesMap.clear();
			_allTypesMap = null;
		}
		if (_objectIDCache != null) {
			_objectIDCache.clear();
			_objectIDCache = null;
		}

		// Options are restored before the server is destroyed. An exception from either step is
		// only logged at debug level, so a failed restore also skips destroying the child server.
		try {
			// restore the original metadata refresh rates
			InformationServiceInterface informationSvc = CorePlatformServices.getInformationService();
			if (informationSvc != null) {

				// restore tree refresh rate
				if (_initialTreeRefreshValue != null) {
					informationSvc.setOption(0, _initialTreeRefreshValue);
				}

				// restore folder item refresh rate
				if (_initialFolderItemRefreshValue != null) {
					informationSvc.setOption(1, _initialFolderItemRefreshValue);
				}

				// restore sub folder refresh rate
				if (_initialSubFolderRefreshValue != null) {
					informationSvc.setOption(2, _initialSubFolderRefreshValue);
				}
			}

			// destroy the child (transactional) server if that is the type that we are using
			if (_server instanceof ChildServerInterface) {
				// Only a child server from a detached transaction is destroyed. The shared auth
				// server stays open.
				_server.destroy();
			}

		} catch (Exception e) {
			// no-op
			if (_log != null && _log.isDebugEnabled()) {
				_log.debug("Error destroying server reference");
			}
		}
	}

	/**
	 * Get the Log associated with this PromotionHandler. This method is used to simplify access to the Log by other
	 * classes within this package.
	 *
	 * @return the Log object associated with this promotion operation
	 */
	public Log getLogger() {
		return _log;
	}

	public PromotionPropertiesFile getPropertiesFile() {
		return _propertiesFile;
	}

	/**
	 * Creates a new PromotionPropertiesFile associated with this PromotionHandler.
	 * You can override this method to return a PromotionPropertiesFile instance that is specialized for your use case
	 */
	protected void createPropertiesFile() {
		_propertiesFile = new PromotionPropertiesFile();
	}

	/**
	 * Loads the name of the selected repository
	 */
	private void loadRepositoryName() {
		try {
			_reposName = PromotionUtil.getRepositoryName(_factory, _reposID);
		} catch (Exception e) {
			// this should be logged, but there is no need to fail the entire process
			_log.debug("Unable to retrieve repository name", e);
			// Storing a non-null value on failure stops getRepositoryName from retrying.
			_reposName = "";
		}
	}

	/**
	 * Indicates whether the metadata server for this PromotionHandler is the correct version to handle promotion
	 * operations.
	 *
	 * @return true if the metadata server is the correct version, otherwise false.
	 */
	public boolean isSupportedServerVersion() {
		// _serverVersion stays 0 until setSessionContext reads it, so this returns false before
		// then.
		return (_serverVersion >= 9200);
	}

	/**
	 * Returns the version number for the connected metadata server.
	 *
	 * @return version of the metadata server
	 */
	public int getServerVersion() {
		return _serverVersion;
	}

	/**
	 * Returns the message associated with the specified status code. Always returns an empty string.
	 *
	 * @param statusCode value associated with status change or update
	 * @return an empty String
	 */
	public final String getStatusMessages(int statusCode) {
		return "";
	}

	/**
	 * Returns the status messages. Always returns an empty list.
	 *
	 * @return an empty List
	 */
	public final List getStatusMessages() {
		// A new empty list is returned on every call.
		return new ArrayList();
	}

	/**
	 * Adds a StatusListener to this PromotionHandler.
	 *
	 * @param listener a StatusListener instance
	 */
	public final void addStatusListener(StatusListener listener) {
		if (_statusListenerList == null) {
			_statusListenerList = new ArrayList<StatusListener>();
		}
		_statusListenerList.add(listener);
	}

	/**
	 * Removes a StatusListener from this PromotionHandler.
	 *
	 * @param listener a StatusListener instance
	 */
	public final void removeStatusListener(StatusListener listener) {
		if (_statusListenerList != null) {
			_statusListenerList.remove(listener);
		}
	}

	/**
	 * Fires an update status event to all registered StatusListener instances.
	 *
	 * @param statusCode one of the Constants defining a specific status condition.
	 */
	public final void fireUpdateStatus(int statusCode) {
		if (_statusListenerList != null && _statusListenerList.size() > 0) {
			// Listeners are called in registration order over the live list. A listener must not
			// add or remove status listeners from inside updateStatus.
			for (StatusListener listener : _statusListenerList) {
				// call into the update status method
				listener.updateStatus(statusCode);
			}
		}
	}

	/**
	 * Fires the specified message to the specified listener, provided that the PromotionListener instance is a
	 * AbstractPromotionListener.
	 *
	 * @param listener an implementation of the PromotionListener interface
	 * @param message  the message to display to the user
	 */
	protected void fireDisplayMessageForListener(PromotionListener listener, String message) {
		// Messages for any other kind of PromotionListener are dropped.
		if (listener instanceof AbstractPromotionListener) {
			((AbstractPromotionListener) listener).fireDisplayMessage(message);
		}
	}

	/**
	 * Adds the specified listener to the list of ObjectsSelectedListeners.
	 *
	 * @param listener an ObjectsSelectedListener instance
	 */
	public final void addObjectsSelectedListener(ObjectsSelectedListener listener) {
		// Unlike the status and notification lists, this list is created with the handler, but
		// dispose sets it to null.
		_objectsListenerList.add(listener);
	}

	/**
	 * Removes the specified listener from the list of ObjectSelectionListeners.
	 *
	 * @param listener an ObjectsSelectedListener instance
	 */
	public final void removeObjectsSelectedListener(ObjectsSelectedListener listener) {
		_objectsListenerList.remove(listener);
	}

	/**
	 * Fires an event to all registered ObjectsSelectedListener instances to indicate that an object selection event
	 * has occurred.
	 *
	 * @param selectedObjects the Map of selected objects
	 */
	public final void fireObjectsSelected(Map selectedObjects) {
		if (_objectsListenerList.size() > 0) {
			for (ObjectsSelectedListener listener : _objectsListenerList) {
				listener.objectsSelected(selectedObjects);
			}
		}
	}

	/**
	 * Adds a notification listener instance to the promotion operation.
	 *
	 * @param listener the NotificationListener to add
	 */
	public final void addNotificationListener(NotificationListener listener) {
		if (_notificationListenerList == null) {
			_notificationListenerList = new ArrayList<NotificationListener>(5);
		}
		_notificationListenerList.add(listener);
	}

	/**
	 * Removes the specified NotificationListener
	 *
	 * @param listener the NotificationListener to remove
	 */
	public final void removeNotificationListener(NotificationListener listener) {
		if (_notificationListenerList != null) {
			_notificationListenerList.remove(listener);
		}
	}

	/**
	 * Fires an event to all registered NotificationListener instances to indicate that a notification has occurred.
	 *
	 * @param event the event to send
	 */
	public final void fireNotification(NotificationEvent event) {
		if (_notificationListenerList != null && _notificationListenerList.size() > 0) {
			for (NotificationListener listener : _notificationListenerList) {
				listener.notify(event);
			}
		}
	}

	/**
	 * Get the SecurityConnectionType object
	 *
	 * @return the SecurityConnectionType object
	 */
	public SecurityConnectionType getSecurityConnectionType() {
		if (_securityType == null) {
			_securityType = new SecurityConnectionType(this);
		}
		return _securityType;
	}

	public ConnectionTypeInterface getConnectionType(String connectionTypeName) {
		if (_connectionTypes != null && connectionTypeName != null) {
			for (ConnectionTypeInterface type : _connectionTypes) {
				String className = type.getClass().getName();
				// Matches the fully qualified class name exactly, and only within the list already
				// built by getConnectionTypes. Before that list exists this returns null.
				if (connectionTypeName.equals(className)) {
					return type;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the list of ConnectionTypeInterface instances used for the current promotion operation.
	 *
	 * @return a List of connection types
	 * @throws MetadataPromotionException if an unknown error occurs
	 */
	public List<ConnectionTypeInterface> getConnectionTypes() throws MetadataPromotionException {

		// if we already obtained the connection types, just return them again
		if (_connectionTypes != null) {
			// The list is built once and the same mutable instance is returned on every later
			// call. Changing the selected objects afterwards does not rebuild it; only dispose
			// clears it. _selectedObjects must be non-null before the first call.
			return _connectionTypes;
		}

		// a temporary map (used to prevent duplicates)
		Map<String, ConnectionTypeInterface> connectionTypeMap = new LinkedHashMap<String, ConnectionTypeInterface>();

		// create the List of connection type instances
		_connectionTypes = new ArrayList<ConnectionTypeInterface>();

		// security types are always first in the list
		Set<String> classNameSet = new HashSet<String>();
		// Security connection types are placed first, ahead of the sorted custom types.
		if (isSecurityIncluded()) {

			// code to create the security types
			SecurityConnectionType secType = getSecurityConnectionType();
			_connectionTypes.addAll(secType.getSecurityConnectionTypes());
		}

		// now collect the custom connection types, which are sorted before being added
		List<ConnectionTypeInterface> customTypes = new ArrayList<ConnectionTypeInterface>();

		// loop over the public types represented by the selected objects
		Iterator iter = _selectedObjects.keySet().iterator();
		while (iter.hasNext()) {
			// get the publicType for the selected objects
			String publicType = (String) iter.next();

			// get the Transportable type implementation (if it is registered, just to be safe)
			TransportableTypeInterface type = getTransportableType(publicType);
			if (type != null) {

				// get the listener interface so that we can get the connection types
				PromotionListener listener = null;
				// Only ExportHandler and ImportHandler subclasses obtain a listener. For any other
				// handler the listener stays null, and selected types add no custom connection
				// types.
				if (this instanceof ExportHandler) {
					listener = (ExportListener) type.getExportListener();
				} else if (this instanceof ImportHandler) {
					listener = (ImportListener) type.getImportListener();
				}

				if (listener != null) {
					// get the connection types for this type
					Class<?>[] connectionTypes = listener.getConnectionTypes();
					if (connectionTypes != null) {
						for (int index = 0; index < connectionTypes.length; index++) {

							// if this one has already been processed, don't add it again
							Class<?> c = connectionTypes[index];
							String className = c.getName();
							// A class named by several selected types, or twice by one, is
							// instantiated and added only once. Its first occurrence in
							// selection-key order decides its position before sorting.
							if (classNameSet.contains(className)) {
								continue;
							}

							// get the ConnectionTypeInterface instance from the map
							ConnectionTypeInterface connectionType = connectionTypeMap.get(className);
							// Each class needs a public constructor with exactly one parameter
							// declared as PromotionInterface (CONSTRUCTOR_ARGS), and this handler
							// is passed to it. Any reflection failure, including an exception from
							// the constructor itself, aborts the whole call as a
							// MetadataPromotionException.
							if (connectionType == null) {

								// create the class instance
								try {
									// create a new instance of the class, passing in the promotion handler, and add it
									Constructor<?> cons = c.getConstructor(CONSTRUCTOR_ARGS);
									connectionType = (ConnectionTypeInterface) cons.newInstance(this);

									// add the class to the map so that we can use it again if necessary
									connectionTypeMap.put(className, connectionType);
								} catch (Exception e) {
									throw new MetadataPromotionException(e, "Unable to load connection type class");
								}
							}

							// add the connection type and its class name to the List and Set, respectively
							customTypes.add(connectionType);
							classNameSet.add(className);
						}
					}
				}
			}
		}

		// now sort the custom types and add them
		if (customTypes.size() > 0) {
			// Collections.sort is stable, so custom types the sorter ranks equal keep the order in
			// which they were first met.
			Collections.sort(customTypes, new ConnectionTypeSorter());
			_connectionTypes.addAll(customTypes);
		}

		return _connectionTypes;
	}

	/**
	 * Returns the complete set of the selected objects for promotion. The objects themselves are retrieved by type,
	 * with the map key being the promotion type (a/k/a the publicType). The returned java.util.Map instance should
	 * be used as read-only.
	 *
	 * @return a Map containing the set of promotion items, or an empty Map if no items have been selected.
	 */
	public Map getPromotionItems() {
		// Returns the stored map itself, not a copy. When nothing is selected a fresh empty map is
		// returned, and changes to it are not kept.
		return (_selectedObjects == null) ? new HashMap() : _selectedObjects;
	}

	/**
	 * Returns the selected objects for promotion of the specified type.
	 *
	 * @return a List containing PromotionItemInterface instances, or an empty List if no items have been selected.
	 */
	public List getPromotionItems(String publicType) {
		if (_selectedObjects == null) {
			return Collections.EMPTY_LIST;
		} else {
			List items = (List) _selectedObjects.get(publicType);
			if (items == null) {
				return Collections.EMPTY_LIST;
			} else {
				// Read-only view over the stored list, so later changes to the selection show
				// through it.
				return Collections.unmodifiableList(items);
			}
		}
	}

	/**
	 * Returns a List containing all PromotionItemInterface instances that are part of this promotion operation.
	 *
	 * @return a List of PromotionItemInterface instances
	 */
	public List getAllPromotionItems() {
		List allObjects = new ArrayList();
		if (_selectedObjects != null) {
			Collection coll = _selectedObjects.values();
			Iterator iter = coll.iterator();
			while (iter.hasNext()) {
				// Items come out grouped by type, in the map's iteration order.
				allObjects.addAll((Collection) iter.next());
			}
		}
		return allObjects;
	}

	public PromotionItemInterface getPromotionItem(String id) {
		// this method uses the cache of selected objects to ensure good performance
		if (_objectIDCache == null || id == null) {
			// The cache exists only after setPromotionItems; until then every lookup returns null.
			return null;
		} else {
			return _objectIDCache.get(id);
		}
	}

	public PromotionItemInterface getPromotionItem(String publicType, String id) {
		// publicType is ignored, and the ID is looked up across all selected types.
		return getPromotionItem(id);
	}

	/**
	 * Returns the registered PromotionItem having the specified path which was obtained from the ImportHandler
	 * implementation. Since two objects can have been promoted with the same path, the name of the object of the path
	 * parameter should include the name of the selected object in the package file (FOR EXAMPLE, if the following
	 * path points to a Table object: /Foundation/Tables/TableName, then the path object should contain "TableName" for
	 * its name value).
	 *
	 * @return the first selected object having the specified path and name.
	 */
	public PromotionItemInterface getPromotionItem(PathUrl path) {
		return getPromotionItem(path, false);
	}

	/**
	 * Get a selected object from the list of promotion items based on the given path. If you know the full path of the
	 * promotion item, then this will provide you with the item itself. The path should include the full path, including
	 * the selected object itself. For example, consider a Table object with an absolute path of
	 * /Foundation/Tables/TableName. The incoming PathUrl object, which corresponds to the absolute path, should contain
	 * an object name ("TableName"), an object type (maps to the public type of the PromotionItem instance), a
	 * "rootTree" value ("Foundation"), and a "treePath" (optional).
	 *
	 * @param path a PathUrl instance corresponding to the path of one of the promotion items
	 * @param includeSubTypes whether or not to include promotion items that are subclasses of the type specified by the PathUrl
	 * @return the matching promotion item, or null if one was not found.
	 */
	public PromotionItemInterface getPromotionItem(PathUrl path, boolean includeSubTypes) {

		// the path has to be found in order to process it
		if (_selectedObjects == null || path == null) {
			return null;
		}

		// determine if the path represents a folder or an object
		String type = path.getType();
		// A PathUrl without a type is treated as a folder and matched against the Folder items.
		if (type == null) {
			// if the object type is not populated, we will consider the item to be a folder
			type = "Folder";
		}

		// get the appropriate set of objects from the selected objects Map
		List itemsByType = getObjectsByType(type, includeSubTypes);

		// if there are not items associated with the type, then there is no possibility that the item exists
		if (itemsByType == null || itemsByType.size() == 0){
			// getObjectsByType can return null when the type has no key, hence both checks.
			return null;
		}

		// get the PromotionItem associated with this object through the registered listener
		String objectName = path.getName();

		// if an object name is not present and the type represents a folder, then we'll use the object name as the root node in the tree
		if (objectName == null && "Folder".equals(type)) {
			// For a folder with no name, the root tree value is matched as the name.
			objectName = path.getRootTree();
		}

		// ensure that a name was provided before looping over the items
		if (objectName != null) {
			// An item whose name contains '/' cannot be matched by name alone, so its full path is
			// always compared. Other items are compared by path only when their names match,
			// ignoring case.
			char folderSlash = '/';

			// loop through each promotion item until the correct path and object name can be found
			Iterator iter = itemsByType.iterator();
			while (iter.hasNext()) {
				// get each promotion item
				PromotionItemInterface item = (PromotionItemInterface) iter.next();

					// get the name of the item
				String promotionItemName = getOriginalObjectName(item);

					// ensure that there are no forward slashes in the name. If there are, then we need to always use the path
				boolean nameContainsSlashes = promotionItemName.indexOf(folderSlash) > -1;

					// determine if the object names are equal
				if (nameContainsSlashes || objectName.equalsIgnoreCase(promotionItemName)) {
						// get the path of the PromotionItem
					String promotionItemPath = BIPTreeUtil.pathToString(item.getSourcePath(), promotionItemName, item.getTypeInterface().getPublicType());

						// get the path of the incoming PathUrl instance
					String objectPath = path.getAbsolutePath();

						// if both are equivalent regardless of case, then we can return this item
					if (promotionItemPath.equalsIgnoreCase(objectPath)) {
						// The first item in list order whose full path equals the requested
						// absolute path, ignoring case, is returned.
						return item;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Get the PromotionItemInterface objects associated with a given logical type.
	 * @param type            logical type to use when looking up the promotion objects
	 * @param includeSubTypes whether or not to include the promotion items that are subclasses of the specified type
	 * @return list of promotion objects
	 */
	protected List getObjectsByType(String type, boolean includeSubTypes) {
		// _selectedObjects must be non-null for any non-null type.
		List itemsByType = new ArrayList();
		if (type == null) {
			return itemsByType;
		}

		// determine if the type is itself a sub type or a base type
		if (includeSubTypes) {
			// a type containing a period is already a sub type
			if (type.indexOf('.') > -1) {
				// A dotted type such as "A.B" is already a sub type, so only its own stored list
				// is returned, which may be null.
				itemsByType = (List) _selectedObjects.get(type);
			}

			// otherwise, this is a base type
			else {
				// get the root object
				if (_selectedObjects.containsKey(type)) {
					// For a base type the result is a new list: the base type's own items first,
					// then those of every key whose part before the first '.' equals the type. For
					// "A" with keys "A", "A.x", "A.y.z" and "AB", the items of "A", "A.x" and
					// "A.y.z" are collected, but not those of "AB".
					itemsByType.addAll((List) _selectedObjects.get(type));
				}

				// next loop over the remaining types, adding all objects matching the requested object type
				Iterator iter = _selectedObjects.keySet().iterator();
				while (iter.hasNext()) {
					String key = (String) iter.next();

					// the root object was already added, so skip
					if (type.equalsIgnoreCase(key)) {
						continue;
					}

					// find if the type starts with the type value
					int index = key.indexOf('.');
					if (index > -1) {
						String s = key.substring(0, index);
						// This prefix comparison is case-sensitive, while skipping the base key
						// above ignores case.
						if (type.equals(s)) {
							itemsByType.addAll((List) _selectedObjects.get(key));
						}
					}
				}
			}

		} else {
			// Without sub types the stored list itself is returned, or null if the type has no
			// key. Callers must not modify it.
			itemsByType = (List) _selectedObjects.get(type);
		}

		return itemsByType;
	}

	/**
	 * Override point for the name compared in getPromotionItem(PathUrl, boolean). The result must
	 * not be null.
	 */
	protected String getOriginalObjectName(PromotionItemInterface item) {
		return item.getName();
	}

	/**
	 * Returns true if the corresponding object and type are being promoted.
	 *
	 * @param id the ID of the JMI object
	 * @return true if the JMI object is being promoted, otherwise false
	 */
	public boolean isObjectBeingPromoted(String publicType, String id) {
		// publicType is ignored; only the ID is checked, against the cache built by
		// setPromotionItems.
		if (this._objectIDCache == null || id == null) {
			return false;
		} else {
			return _objectIDCache.containsKey(id);
		}
	}

	/**
	 * Returns true if the specified logical type is supported by this implementation.
	 *
	 * @param logicalType the logical type name to check
	 * @return true if the logical type is supported, otherwise false
	 */
	public boolean isTypeSupported(String logicalType) {
		return (getTransportableType(logicalType) != null);
	}

	/**
	 * Returns the TransportableTypeInterface instance associated with the specified logical type.
	 *
	 * @param logicalType the type to get the class
	 * @return the TransportableTypeInterface class for the logical type, otherwise null if not supported
	 */
	public TransportableTypeInterface getTransportableType(String logicalType) {
		// Lookups are cached in _allTypesMap, and a key mapped to null records a type already
		// found unsupported. containsKey rather than get is what tells such a cached miss from a
		// type never looked up. _allTypesMap is created only in registerTypes, so that must run
		// before this method.
		if (logicalType == null || logicalType.length() == 0) {
			return null;
		}

		// make sure that we can retrieve the object, and that it conforms to the rest of the criteria
		if (_allTypesMap.containsKey(logicalType)) {
			// get the object from the common Map
			return (TransportableTypeInterface) _allTypesMap.get(logicalType);
		} else {
			try {
				// create the logical type class instance
				TypeInterface ti = Factory.getInstance().getTypeInterface(logicalType);
				// A transportable type that passes the restriction is cached in both maps, so
				// getTypes() grows as lookups succeed. A registered type that is not transportable
				// is returned as null without being cached.
				if (ti != null) {
					// this item represents a registered type, which is good

					// if there are type restrictions and the type is not part of these restrictions, return null
					if ((_supportedTypes != null) && (_supportedTypes.size() > 0)) {
						boolean supported = false;

						// loop over the requested types
						for (String type : _supportedTypes) {
							// if the public type matches, then we are good
							if (type.equalsIgnoreCase(ti.getPublicType())) {
								// the type also needs to be a TransportableTypeInterface, so check that too
								if (ti instanceof TransportableTypeInterface) {
									supported = true;
									break;
								}
							}
						}

						// if the type is not supported here, then we'll cache the "null" result and return null
						if (!supported) {
							// Caching null here means a type outside the restriction is never
							// asked of the Factory again.
							_allTypesMap.put(logicalType, null);
							return null;
						}
					}

					// make sure that the type implements TransportableTypeInterface, so we can cast it to that class
					if (ti instanceof TransportableTypeInterface) {
						// cache the value if it's of the right type
						_allTypesMap.put(logicalType, ti);

						// add to the supportedTypes Map
						_supportedTypesMap.put(logicalType, ti);

						// return the new TransportableTypeInterface instance
						return (TransportableTypeInterface) ti;
					} else {
						// the type is not supported, so return null
						return null;
					}
				} else {
					// cache the unknown class with a null type value
					_allTypesMap.put(logicalType, null);
					return null;
				}
			} catch (Exception e) {
				// unable to get the class, so not supported.
				if (_log.isDebugEnabled()) {
					_log.debug("Unable to load logical type class for type:" + logicalType);
				}
				// Factory failures are not cached, so the same type is looked up again on the next
				// call.
				return null;
			}
		}
	}

	/**
	 * Adds the TypeInterface class corresponding to the specified type name to the internal mappings.
	 * This method should be used as a convenience method for handling types where the SAS Transportable
	 * Types are registered directly with the Factory.
	 *
	 * @param publicName the name of the logical type to add. This type must be registered with a Factory object.
	 */
	protected void addRegisteredType(String publicName) throws Exception {

		// only attempt to register it if it has not been previously handled
		if (!_supportedTypesMap.containsKey(publicName)) {
			// look up the type through the factory
			Factory factory = Factory.getInstance();
			TypeInterface type = factory.getTypeInterface(publicName);
			// A type that is not transportable is skipped without error. A Factory exception
			// propagates to the caller.
			if (type instanceof TransportableTypeInterface) {
				// add it to the list of supported types and the map of all types
				_allTypesMap.put(publicName, type);
				_supportedTypesMap.put(publicName, type);
			}
		}
	}

	/**
	 * Registers the necessary classes with the Factory class. This includes the Folder type implementation.
	 */
	protected void registerTypes() {
		// create the Maps that store the types
		_allTypesMap = new LinkedHashMap<String, TypeInterface>();
		// Both maps are recreated, so calling this again discards every cached lookup. The maps
		// must exist before addRegisteredType runs.
		_supportedTypesMap = new LinkedHashMap<String, TypeInterface>();

		// register the Folder type (this should always succeed)
		try {
			// getPromotionItem(PathUrl, boolean) treats untyped paths as Folder, so a failure here
			// stops setup with IllegalStateException.
			addRegisteredType("Folder");
		} catch (Exception e) {
			// throw a fatal error
			throw new IllegalStateException(RB.getStringResource("PromotionHandler.FolderTypeError.txt"));
		}
	}
}
