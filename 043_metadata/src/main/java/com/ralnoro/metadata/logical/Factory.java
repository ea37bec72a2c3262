/*
 * Maps public type names from the metadata server's type dictionary to logical type interfaces,
 * and turns repository objects into logical objects, through a process-wide singleton. Callers run
 * initialize() with a configuration first, then setConnection(), which resets every per-connection
 * cache, builds the type map, creates the root folder and the top-level folder objects, and
 * finally subscribes to Tree events. getObject() dispatches on the resolved type class: the root
 * folder comes from a field, parentless folders are cached by FQID, other folders are built fresh,
 * other types go to their object factory, and unmapped types go to an optional fallback. Listener
 * callbacks keep the top-level folder cache current, and connection notifications invalidate the
 * cached security and IOMI handles.
 */
package com.ralnoro.metadata.logical;

import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.logical.unknown.TypeSpecificUnknownType;
import com.ralnoro.metadata.logical.visuals.Config;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdFactoryEvent;
import com.ralnoro.metadata.remote.MdFactoryListener;
import com.ralnoro.metadata.remote.MdOMIUtil;
import com.ralnoro.metadata.remote.MdOMRConnection;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ChildServerInterface;
import com.ralnoro.services.information.MetadataConnectionEvent;
import com.ralnoro.services.information.MetadataConnectionListener;
import com.ralnoro.services.information.MetadataServerInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.workspace.WAPropertyTab;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The <code>Factory</code> class is a singleton class used as the primary
 * entry point for interaction with metadata within the Enterprise
 * Platform.  The class provides means of discovering data management-related
 * objects in metadata, as well as their logical metadata types that
 * allow for their edit.
 * <p>
 * Additionally, a number of methods were designed to facilitate the
 * handling of update to metadata.  The <code>Factory</code> listens
 * to several sources to help ensure awareness of modifications in the
 * metadata this affects the state of cached data within Logical Types.
 * It also dispatches notification of events to registered action listeners.
 * 
 */
public final class Factory implements MdFactoryListener,
MetadataConnectionListener {
	/**
	 * Event name strings; each value equals its constant's name.
	 */
	public static String EVENT_FOLDER_ADDED       = "EVENT_FOLDER_ADDED";
	public static String EVENT_FOLDER_UPDATED     = "EVENT_FOLDER_UPDATED";
	public static String EVENT_MEMBER_ADDED       = "EVENT_MEMBER_ADDED";
	public static String EVENT_MEMBER_UPDATED     = "EVENT_MEMBER_UPDATED";

	/**
	 * Created by the first getInstance(); destroy() sets it back to null so the next call builds a
	 * new Factory.
	 */
	private static Factory _theInstance;
	/**
	 * Stays null until the first addActionListener(), which is why removal and firing check for
	 * null.
	 */
	private List<LogicalTypeActionListener> _actionListeners;
	/**
	 * False forces getISecurity() to reopen the handle on its next call; setConnection and
	 * connectionNotification clear it.
	 */
	private boolean _iSecurityIsCurrent;
	private ISecurity _iSecurity;
	/**
	 * False forces getIOMI() to fetch the handle again; cleared by setConnection and
	 * connectionNotification.
	 */
	private boolean _IOMIIsCurrent;
	private IOMI _IOMI;
	/**
	 * Filled by loadTypesSupported with distinct, non-internal type interfaces; getTypesSupported
	 * returns it as a new array.
	 */
	private List<TypeInterface> _typeInterfaces = new ArrayList<TypeInterface>();
	/**
	 * After initialize this is never null: it is either a copy of the configured names or an empty
	 * array.
	 */
	private String[] _neededAttributes;
	/**
	 * Built on first request from _neededAttributes and then reused.
	 */
	private String _templateFormOfNeededAttributes;
	private Frame _frame;
	private FolderInterface _rootFolder;
	/**
	 * Folders without a parent tree, keyed by FQID. getObject adds entries and drops them when the
	 * folder has a parent; MdObjectsDeleted removes deleted ids.
	 */
	private HashMap<String, FolderLogicalObject> _topLevelFoldersMap = new HashMap<String, FolderLogicalObject>();
	/**
	 * WriteMetadata authorization per repository FQID, filled by getWriteAllowedOnRepository.
	 */
	private HashMap<String, Boolean> _reposidPermissionMap = new HashMap<String, Boolean>();
	/**
	 * Result of the PROJECT repository type check, per repository ID.
	 */
	private HashMap<String, Boolean> _projectRepositoryStatusMap = new HashMap<String, Boolean>();
	/**
	 * Optional fallback for roots whose public type has no type interface; its object factory is
	 * captured in initialize.
	 */
	private TypeInterface _tiForUnknown;
	private ObjectFactoryInterface _objectFactoryForUnknown;
	private MdFactory _mdFactory;
	/**
	 * Short-lived lookup store, disposed and replaced on each setConnection.
	 */
	private MdObjectStore _scratchStore;
	private MdOMIUtil _mdOMIUtil;
	private MetadataServerInterface _metadataServerInterface;
	/**
	 * When true, a type whose logical type class name is missing or not found resolves to a
	 * TypeSpecificUnknownType instead of null.
	 */
	private boolean _useTypeSpecificUnknownType;
	private boolean _initialized;

	/**
	 * Public type name to lazily resolved type interface; rebuilt on each setConnection and always
	 * holds Folder and RootFolder once that call succeeds.
	 */
	private Map<String, TypeMappedObject> _typeMap = new HashMap<String, TypeMappedObject>();
	/**
	 * True maps every dictionary type; false maps only the configured public types.
	 */
	private boolean _allTD;
	/**
	 * Makes loadTypesSupported run once per connection; setConnection resets it.
	 */
	private boolean _attemptedToLoadAllTD;
	private List<String> _publicTypeNames;
	private Logger _logger;
	private Map<String, TypeDescriptorInterface> _typeDescriptorMap;

	/**
	 * Private so instances come only from getInstance().
	 */
	private Factory() {
	}

	/**
	 * Returns the same instance on every call until destroy() clears it.
	 */
	public static Factory getInstance() {
		if (_theInstance == null) {
			_theInstance = new Factory();
		}

		return _theInstance;
	}

	public Frame getFrame() {
		return _frame;
	}

	/**
	 * Must run before setConnection, which reads _allTD and _publicTypeNames and logs through
	 * _logger set here.
	 */
	public void initialize(FactoryConfiguration configuration)
	throws RemoteException {
		_tiForUnknown = configuration.getTypeInterfaceForUnknown();

		// Both unknown-type fields are set together, so getObject can test one and use the other.
		if (_tiForUnknown != null)
			_objectFactoryForUnknown = _tiForUnknown.getObjectFactory();

		_frame = configuration.getFrame();

		_logger = LogManager.getLogger("com.ralnoro.metadata.logical");

		String[] neededAttributes = configuration.getNeededAttributes();

		if (neededAttributes != null)
			_neededAttributes = neededAttributes.clone();
		else
			_neededAttributes = new String[0];

		List<String> supportedTypes = configuration.getSupportedPublicTypes();
		_allTD = configuration._allTD;
		_publicTypeNames = supportedTypes;
		_useTypeSpecificUnknownType = configuration.useTypeSpecificUnknownType();
		_initialized = true;
	}

	/**
	 * Only clears the flag; connection state and caches stay as they are.
	 */
	public void unInitialize() {
		_initialized = false;
	}

	public void setConnection(
			SessionContextInterface sessionContextInterface, MdFactory mdFactory)
			throws LogicalTypeException, RemoteException {
		// Binds to a new session: it resets caches, maps types, creates root and top-level
		// folders, and subscribes to Tree events last. Null arguments give IllegalStateException;
		// a missing server or empty dictionary gives LogicalTypeException.
		if (sessionContextInterface == null) {
			throw new IllegalStateException(
					"The sessionContextInterface parameter should not be null.");
		}

		if (mdFactory == null) {
			throw new IllegalStateException(
					"The mdFactory parameter should not be null.");
		}

		// The security and IOMI handles must be reopened from the new connection on next use.
		_iSecurityIsCurrent = false;
		_IOMIIsCurrent = false;
		_topLevelFoldersMap.clear();
		_projectRepositoryStatusMap.clear();
		_reposidPermissionMap.clear();
		_mdFactory = mdFactory;
		_mdOMIUtil = _mdFactory.getOMIUtil();

		// The previous connection's scratch store is disposed before a new one replaces it.
		if (_scratchStore != null)
			_scratchStore.dispose();
		_scratchStore = _mdFactory
				.createObjectStore(null, "Logical Types Factory: Scratch Store");
		_rootFolder = null;
		_metadataServerInterface = null;

		try {
			// The session context must be in place before platform services such as detached
			// transactions are used.
			UtilPlatformServices.setSessionContext(sessionContextInterface);
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		}

		// Type interfaces resolved for the old connection are dropped, and getTypesSupported
		// reloads its list on next use.
		_typeMap.clear();
		_attemptedToLoadAllTD = false;

		UserContextInterface uci = sessionContextInterface.getUserContext();

		try {
			_metadataServerInterface = (MetadataServerInterface) uci
					.getAuthServer();

			if (_metadataServerInterface == null)
				throw new LogicalTypeException(
						"Logic error: UserContext's getAuthServer() returns a null MetadataServerInterface.");

			// Registers for connection notifications, which reset the cached security and IOMI
			// handles.
			_metadataServerInterface.addMetadataConnectionListener(this);
			_typeDescriptorMap = _metadataServerInterface
					.getTypeDictionaryMap();

			// A missing or empty dictionary is fatal because no type could then be mapped.
			if (_typeDescriptorMap == null || _typeDescriptorMap.size() == 0)
				throw new LogicalTypeException(RB.getStringResource("FAC.noTypDefs.ex.txt"));
		} catch (ServiceException e) {
			_typeDescriptorMap = null;
			throw new LogicalTypeException(e);
		}

		// Entries created here are not internal, so loadTypesSupported lists them.
		if (_allTD) {
			for (Map.Entry<String, TypeDescriptorInterface> entry : _typeDescriptorMap
					.entrySet()) {
				String type = entry.getKey();
				TypeMappedObject tmo = new TypeMappedObject(type, false);

				tmo._typeDescriptor = entry.getValue();
				_typeMap.put(type, tmo);
			}
		} else {
			// A configured type absent from the dictionary is logged and skipped. Example:
			// configured [Folder, X] with X missing maps only Folder, and the RootFolder step
			// below adds RootFolder.
			for (String type : _publicTypeNames) {
				TypeDescriptorInterface td = _typeDescriptorMap.get(type);

				if (td == null) {
					error("Public Type "
							+ type + " not found in Type Dictionary.");
					continue;
				}

				TypeMappedObject tmo = new TypeMappedObject(type, false);

				tmo._typeDescriptor = td;
				_typeMap.put(type, tmo);
			}
		}

		// getObject needs Folder and RootFolder, so they are added as internal entries when not
		// configured, which keeps them out of getTypesSupported. A missing definition is fatal.
		if (_typeMap.get("Folder") == null) {
			TypeDescriptorInterface td = _typeDescriptorMap.get("Folder");

			if (td == null)
				throw new LogicalTypeException(
						"Repository error: No Type Definition for Folder");

			TypeMappedObject tmo = new TypeMappedObject("Folder", true);

			tmo._typeDescriptor = td;
			_typeMap.put("Folder", tmo);
		}

		if (_typeMap.get("RootFolder") == null) {
			TypeDescriptorInterface td = _typeDescriptorMap.get("RootFolder");

			if (td == null)
				throw new LogicalTypeException(
						"Repository error: No Type Definition for RootFolder");

			TypeMappedObject tmo = new TypeMappedObject("RootFolder", true);

			tmo._typeDescriptor = td;
			_typeMap.put("RootFolder", tmo);

		}

		MdObjectStore store = this.getScratchStore();

		try {
			// The foundation repository's software component backs the root folder, and its
			// software trees are the top-level folders.
			SoftwareComponent sc = UtilMetadata
					.locateSoftwareComponent(
							UtilMetadata.getFoundationRepositoryID(), store);

			_rootFolder = (FolderInterface) getTypeInterface("RootFolder")
					.getObjectFactory().createItemFromMetadataObject(sc);

			if (_rootFolder == null)
				throw new LogicalTypeException(RB.getStringResource("FAC.noRF.ex.txt"));

			// Each tree goes through getObject with no refresh and a known-null parent, which
			// places it in _topLevelFoldersMap. A failure on one tree is logged and the loop
			// continues.
			for (Iterator<Tree> it = sc.getSoftwareTrees().iterator(); it
					.hasNext();) {
				Tree tree = it.next();

				try {
					this.getObject(tree, false, true);
				} catch (LogicalTypeException e) {
					this.error(e, "Error obtaining folder logical object for "
							+ tree.getName() + ".");
				}
			}
		} catch (MdException e) {
			throw new LogicalTypeException(e);
		} finally {
			// Clear the scratch store so that no objects outlive this call.
			store.clearObjectsFromStore();
		}

		// Subscribing only after the caches are filled means Tree create, delete and modify events
		// arrive against a complete cache.
		_mdFactory.addMdFactoryListener(
				this, new String[] { "Tree" });
	}

	public void addActionListener(LogicalTypeActionListener listener) {
		if (_actionListeners == null)
			_actionListeners = new ArrayList<LogicalTypeActionListener>(4);

		_actionListeners.add(listener);
	}

	public void removeActionListener(LogicalTypeActionListener listener) {
		if (_actionListeners != null)
			_actionListeners.remove(listener);
	}

	/**
	 * Listeners are called in registration order; the first LogicalTypeException stops delivery to
	 * the rest.
	 */
	public void fireActionPerformed(LogicalTypeActionEvent event)
	throws LogicalTypeException {
		if (_actionListeners != null) {
			for (LogicalTypeActionListener listener : _actionListeners) {
				listener.actionPerformed(event);
			}
		}
	}

	// MdFactoryListener
	@Override
	public void MdObjectsCreated(final MdFactoryEvent e) throws RemoteException {
		// The event map goes from FQID to type name, and only Tree entries are acted on. Each is
		// loaded into its own store, which is disposed in finally. A parentless Folder is
		// registered through getObject without refresh, so an already cached folder is returned
		// unchanged. Errors are logged so the remaining entries are still processed.
		for (String fqid : (Set<String>) e.getObjectMap().keySet()) {
			String value = (String) e.getObjectMap().get(fqid);

			if (value.equals("Tree")) {
				MdObjectStore store = this.getMdFactory().createObjectStore();

				try {
					Tree tree = (Tree) UtilMetadata.locateExistingObject(store,
							"Tree", fqid);

					if (tree.getPublicType().equals("Folder")
							&& tree.getParentTree() == null) {
						this.getObject(tree, false, true);
					}
				} catch (MdException ex) {
					this.error(ex, null /*don't expect the caught exception to propagate*/);
				} catch (LogicalTypeException ex) {
					this.error(ex, null /*don't expect the caught exception to propagate*/);
				} finally {
					store.dispose();
				}
			}
		}
	}

	// MdFactoryListener
	@Override
	public void MdObjectsDeleted(final MdFactoryEvent e) throws RemoteException {
		// Unknown or non-folder FQIDs make remove a no-op.
		for (String fqid : (Set<String>) e.getObjectMap().keySet())
			_topLevelFoldersMap.remove(fqid);
	}

	// MdFactoryListener
	@Override
	public void MdObjectsModified(final MdFactoryEvent e)
	throws RemoteException {
		// Modifications take the creation path, so only trees that are parentless Folders are
		// acted on.
		this.MdObjectsCreated(e);
	}

	public TypeInterface[] getTypesSupported() throws RemoteException,
	LogicalTypeException {
		// The type list is built lazily on first request after each connection.
		if (!_attemptedToLoadAllTD)
			this.loadTypesSupported();

		return _typeInterfaces.toArray(new TypeInterface[0]);
	}

	private void loadTypesSupported() throws RemoteException,
	LogicalTypeException {
		if (_attemptedToLoadAllTD)
			return;

		_attemptedToLoadAllTD = true;
		_typeInterfaces.clear();

		// Internal Folder and RootFolder entries are skipped. Types whose interface fails to load
		// (null) are omitted, and the contains check keeps one copy when two public types resolve
		// to the same instance.
		for (TypeMappedObject tmo : _typeMap.values()) {
			if (tmo._internalUse)
				continue;

			TypeInterface ti = tmo.getTypeInterface();

			if (ti != null && !_typeInterfaces.contains(ti))
				_typeInterfaces.add(ti);
		}
	}

	public TypeDescriptorInterface getTypeDescriptorFromTypeDictionary(
			String publicType) {
		// Null before any connection, after a failed dictionary load, or after destroy().
		if (_typeDescriptorMap == null)
			return null;

		return _typeDescriptorMap.get(publicType);
	}

	public TypeInterface getTypeInterface(String publicType)
	throws RemoteException, LogicalTypeException {
		// Null for unmapped types; otherwise the interface is resolved on first use and cached in
		// the entry.
		TypeMappedObject tmo = _typeMap.get(publicType);

		if (tmo == null)
			return null;

		return tmo.getTypeInterface();
	}

	/**
	 * Returns true if the container type of the given public type is Folder.
	 */
	public boolean isTypeContainedByFolder(String publicType)
	throws LogicalTypeException, RemoteException {
		String containerType = null;
		TypeDescriptorInterface tdi = this
				.getTypeDescriptorFromTypeDictionary(publicType);

		if (tdi != null) {
			try {
				// The comparison ignores case, and a type missing from the dictionary yields
				// false.
				containerType = tdi.getContainerType();

				return ("Folder".equalsIgnoreCase(containerType));
			} catch (ServiceException e) {
				throw new LogicalTypeException(e);
			}
		}

		return false;
	}

	/**
	 * Returns the root folder.  There's only one instance associated with
	 * a connection.
	 */
	public FolderInterface getRootFolder() {
		return _rootFolder;
	}

	public LogicalObjectInterface getObject(MetadataInterface smartObject)
	throws LogicalTypeException, RemoteException {
		// Unwraps the repository entity; anything that is not a Root gives
		// IllegalArgumentException.
		Object obj = smartObject.getRepositoryEntity();

		if (obj instanceof Root) {
			return getObject((Root) obj);
		} else {
			throw new IllegalArgumentException(obj
					+ " is not Root subclassed.");
		}
	}

	public LogicalObjectInterface getObject(Root root)
	throws LogicalTypeException, RemoteException {
		// Public lookups refresh cached root and top-level folders and query the real parent tree.
		return getObject(root, true, false);
	}

	LogicalObjectInterface getObject(Root root, boolean refreshIfCached,
			boolean parentTreeKnownToBeNull)
	throws LogicalTypeException, RemoteException {
		// Dispatch order: root folder, then Folder trees with caching, then other mapped types,
		// then the unknown fallback, then null.
		TypeInterface ti = locateTypeInterfaceForRoot(root);

		if (ti != null) {
			// The object's metadata type must match the type interface's, ignoring case. A
			// mismatch reports the display type, name, FQID, public type and metadata type.
			if (!root.getCMetadataType().equalsIgnoreCase(
					ti.getMetadataType())) {
				String msg = Message.format(RB.getResources(),
						"FAC.badObj.ex.fmt.txt", new Object[] {
						ti.getDisplayType(), root.getName(),
						root.getFQID(),
						((PrimaryType) root).getPublicType(),
						root.getCMetadataType() });

				throw new LogicalTypeException(msg);
			}

			// Exact class comparisons, so a subclass of FolderType or RootFolderType takes the
			// generic branch.
			Class<? extends TypeInterface> typeClass = ti.getClass();

			if (typeClass == RootFolderType.class) {
				if (_rootFolder == null)
					throw new LogicalTypeException(RB.getStringResource("FAC.noRF.ex.txt"));

				if (refreshIfCached)
					_rootFolder.refresh(root);

				return _rootFolder;
			} else if (typeClass == FolderType.class) {
				// A non-Tree root mapped to FolderType falls through to the unknown fallback
				// below.
				if (root instanceof Tree) {
					try {
						Tree tree = (Tree) root;

						// Only when neither relation is loaded locally is the tree re-fetched with
						// its parent tree and software components.
						if (refreshIfCached
								&& tree.getParentTrees(false).size() == 0
								&& tree.getSoftwareComponents(false).size() == 0) {
							// Fetch the parent tree and software components up
							// front so that later relationship queries aren't needed.
							int options = 268;

							MdObjectStore store = (MdObjectStore) tree.getObjectStore();

							tree = (Tree) store.getFactory().getOMIUtil()
									.getMetadataAllDepths(tree, null, null,
											"<Templates><Tree><ParentTree/><SoftwareComponents/></Tree></Templates>",
											options);
						}

						Tree parent;

						// Callers that already know the tree is top-level skip the parent lookup.
						if (parentTreeKnownToBeNull)
							parent = null;
						else
							parent = tree.getParentTree();

						FolderLogicalObject topLevelFolder = _topLevelFoldersMap
								.get(tree.getFQID());

						// Parentless trees share one cached object per FQID. Example: two lookups
						// of the same top-level FQID return the same instance, refreshed only when
						// refreshIfCached is true.
						if (parent == null) {
							if (topLevelFolder != null) {
								if (refreshIfCached)
									topLevelFolder.refresh(tree);

								return topLevelFolder;
							} else {
								topLevelFolder = new FolderLogicalObject(tree,
										ti, this);

								_topLevelFoldersMap.put(tree.getFQID(),
										topLevelFolder);

								return topLevelFolder;
							}
						} else {
							// A folder that has gained a parent is evicted from the top-level
							// cache, and each call returns a new uncached object.
							if (topLevelFolder != null)
								_topLevelFoldersMap.remove(tree.getFQID());

							return new FolderLogicalObject(tree, ti, this);
						}
					} catch (MdException e) {
						throw new LogicalTypeException(e);
					}
				}
			} else {
				return ti.getObjectFactory()
						.createItemFromMetadataObject(root);
			}
		}

		// Reached when no type interface exists, or for a non-Tree root under FolderType.
		if (_tiForUnknown != null)
			return _objectFactoryForUnknown.createItemFromMetadataObject(root);

		return null;
	}

	/**
	 * A convenience method to allow you to get the predetermined
	 * logical object with the path.
	 * 
	 * 
	 * @param path The absolute path of the object on the metadata server.
	 * @return The logical object or null.  It will return null if the path
	 * doesn't point to an object in the metadata repository.
	 * @throws LogicalTypeException If the metadata server is not defined or
	 * the path cannot be resolved.
	 * @throws RemoteException
	 */
	public LogicalObjectInterface getObjectByPath(String path)
	throws LogicalTypeException, RemoteException {
		// Absolute paths are resolved against the current server into a PathUrl.
		if (_metadataServerInterface == null)
			throw new LogicalTypeException("MetadataServer not defined.");

		try {
			PathUrl objectPathUrl = PathUrl.newPathUrlFromAbsolutePath(
					_metadataServerInterface, path);

			return getObjectByPath(objectPathUrl);
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		}
	}

	/**
	 * A convenience method to allow you to get the predetermined
	 * logical object with the pathUrl.
	 * 
	 * @param objectPathUrl The Logical Object Path URL.
	 * @return The logical object or null.  It will return null if the path
	 * doesn't point to an object in the metadata repository.
	 * @throws LogicalTypeException If the metadata server is not defined or
	 * the path cannot be resolved.
	 * @throws RemoteException 
	 */
	public LogicalObjectInterface getObjectByPath(PathUrl objectPathUrl)
	throws LogicalTypeException, RemoteException {
		LogicalObjectInterface object = null;

		if (_metadataServerInterface == null)
			throw new LogicalTypeException("MetadataServer not defined.");

		try {
			MetadataInterface smartObject = _metadataServerInterface
					.getObjectByPath(objectPathUrl);

			// A path with no object yields null rather than an exception.
			if (smartObject != null) {
				object = getObject((Root) smartObject.getRepositoryEntity());
			}

			return object;
		} catch (ServiceException e) {
			throw new LogicalTypeException(e);
		}
	}

	/**
	 * Returns a simple representation (name, id and type) of the object,
	 * or null if its type is not supported.
	 */
	public SimpleLogicalObjectInterface getSimpleObject(Root root)
	throws RemoteException, LogicalTypeException {
		// Runs the same type and metadata-type checks as getObject but builds a lightweight
		// object, with no folder caching.
		TypeInterface ti = locateTypeInterfaceForRoot(root);

		if (ti != null) {
			if (!root.getCMetadataType().equalsIgnoreCase(
					ti.getMetadataType())) {
				String msg = Message.format(RB.getResources(),
						"FAC.badObj.ex.fmt.txt", new Object[] {
						ti.getDisplayType(), root.getName(),
						root.getFQID(),
						((PrimaryType) root).getPublicType(),
						root.getCMetadataType() });

				throw new LogicalTypeException(msg);
			}

			return new SimpleLogicalObject(root.getName(), root.getId(), ti);
		}

		return null;
	}

	public boolean isInitialized() {
		return _initialized;
	}

	public TypeInterface locateTypeInterfaceForRoot(Root root)
	throws RemoteException, LogicalTypeException {
		// Non-PrimaryType roots throw, and a null public type yields null.
		if (!(root instanceof PrimaryType)) {
			throw new LogicalTypeException(root
					+ " is not a Primary Type.");
		}

		PrimaryType primaryType = (PrimaryType) root;
		String publicType = primaryType.getPublicType();

		if (publicType == null)
			return null;

		return getTypeInterface(publicType);
	}

	public boolean isSmartObjectBasedDialog(LogicalObjectInterface logicalObject) {
		TypeInterface ti = logicalObject.getTypeInterface();

		if (ti == null)
			return false;

		ObjectFactoryInterface ofi = ti.getObjectFactory();

		return ofi instanceof SmartObjectFactoryInterface;
	}

	public List<? extends WAPropertyTab> getPropertyTabs(
			LogicalObjectInterface logicalObject,
			ChildServerInterface childServerInterface,
			MetadataInterface metadataInterface, Root complex, Config config)
			throws MdException, RemoteException {
		// A null type interface yields an empty list. Smart-object factories also receive the
		// child server and metadata interfaces.
		TypeInterface ti = logicalObject.getTypeInterface();

		if (ti == null)
			return new ArrayList<WAPropertyTab>(0);

		ObjectFactoryInterface ofi = ti.getObjectFactory();

		if (ofi instanceof SmartObjectFactoryInterface) {
			SmartObjectFactoryInterface sofi = (SmartObjectFactoryInterface) ofi;

			return sofi.getPropertyTabs(logicalObject, childServerInterface,
					metadataInterface, complex, config);
		} else {
			return ofi.getPropertyTabs(logicalObject, complex, config);
		}
	}

	public List<? extends WAPropertyTab> getPropertyTabs(
			LogicalObjectInterface logicalObject, Root complex,
			Config config)
	throws MdException, RemoteException {
		// The object's ID must equal the complex object's FQID, ignoring case.
		if (!logicalObject.getID().equalsIgnoreCase(
				complex.getFQID())) {
			throw new IllegalArgumentException(
					"Logic error: inconsistent argument.  "
							+ logicalObject.getID()
							+ " is not equal to " + complex.getFQID());
		}

		TypeInterface ti = logicalObject.getTypeInterface();

		// The metadata type check is skipped when the type interface has an empty metadata type.
		if (ti.getMetadataType().length() > 0
				&& !logicalObject.getTypeInterface().getMetadataType()
				.equalsIgnoreCase(complex.getCMetadataType())) {
			throw new IllegalArgumentException(
					"Logic error: inconsistent argument.  "
							+ logicalObject.getTypeInterface()
							.getMetadataType() + " is not equal to "
							+ complex.getCMetadataType());
		}

		// Non-root folders build their own tabs; the root folder falls through to its type's
		// object factory.
		if (logicalObject instanceof FolderInterface) {
			FolderInterface fi = (FolderInterface) logicalObject;

			if (!fi.isRoot()) {
				FolderLogicalObject folder = (FolderLogicalObject) logicalObject;

				return folder.getPropertyTabs(logicalObject, complex,
						config);
			}
		}

		if (ti == null)
			return new ArrayList<WAPropertyTab>(0);

		return ti.getObjectFactory().getPropertyTabs(logicalObject, complex,
				config);
	}

	public List<? extends WAPropertyTab> getPropertyTabs(
			LogicalObjectInterface logicalObject, MdObjectStore objectStore,
			ObjectContainer objectContainer, Config config)
	throws MdException, RemoteException {
		// Fetches the complex object itself, then delegates to the overload that validates and
		// builds tabs.
		String jomaType = logicalObject.getTypeInterface().getMetadataType();
		Root complex;

		if (jomaType.length() > 0) {
			complex = (Root) this
					.getOMIUtil()
					.getMetadataAllDepths(objectStore, jomaType,
							logicalObject.getID(), null, null, null, 264);
		} else {
			// Types without a metadata type are queried as Root by ID;
			// exactly one match is expected.
			String options = "<XMLSelect search=\"@ID='"
					+ logicalObject.getID() + "'\"/>";
			// The repository FQID is derived from the object's ID so the search runs in that
			// object's repository.
			String reposID = UtilMetadata
					.makeRepositoryFQIDFromRoot(logicalObject.getID());
			List<?> list = this.getOMIUtil().getMetadataObjectsSubset(
					objectStore, reposID, "Root", 408, options);

			// Example: two matching objects give an MdException whose message carries the ID and
			// the count 2.
			if (list.size() != 1) {
				throw new MdException(
						UtilMisc.getMessage(RB.getStringResource("FAC.noUniqObj.fmt.txt"),
										logicalObject.getID(),
										Integer.toString(list.size())));
			}

			complex = (Root) list.get(0);
		}

		// The fetched object is handed back through the container before the tabs are built.
		objectContainer.setObject(complex);

		return getPropertyTabs(logicalObject, complex, config);
	}

	/**
	 * Could return null if one could not be retrieved.
	 */
	public ISecurity getISecurity() {
		// The handle is reopened at most once per invalidation. A failure is logged and null is
		// kept as current, so later calls return null until setConnection or a connection
		// notification.
		if (!_iSecurityIsCurrent) {
			_iSecurity = null;

			try {
				MdOMRConnection mdOMRConnection = _mdFactory.getConnection();

				if (mdOMRConnection != null) {
					_iSecurity = mdOMRConnection.MakeISecurityConnection();
				}
			} catch (Exception e) {
				this.error(e, null /*no additional message*/);
			}

			_iSecurityIsCurrent = true;
		}

		return _iSecurity;
	}

	/**
	 * Returns the IOMI cached at the Factory level.  The cache is
	 * invalidated on connection changes.
	 */
	public IOMI getIOMI() throws LogicalTypeException, RemoteException {
		// With a null connection the previously held handle, if any, is kept. Only a null handle
		// throws, and it leaves the flag false so the next call tries again.
		if (!_IOMIIsCurrent) {
			MdOMRConnection mdOMRConnection = _mdFactory.getConnection();

			if (mdOMRConnection != null) {
				_IOMI = mdOMRConnection.getCMRHandle();
			}

			if (_IOMI == null) {
				throw new LogicalTypeException(RB.getStringResource("FAC.noIOMI.txt"));
			}

			_IOMIIsCurrent = true;
		}

		return _IOMI;
	}

	public String[] getNeededAttributes() {
		return _neededAttributes;
	}

	public String getTemplateFormOfNeededAttributes() {
		// Example: needed attributes [Name, Desc] give Name="" Desc="", and an empty array gives
		// an empty string.
		if (_templateFormOfNeededAttributes == null) {
			StringBuffer sb = new StringBuffer();

			for (int i = 0; i < _neededAttributes.length; i++) {
				if (i > 0)
					sb.append(' ');

				sb.append(_neededAttributes[i]);
				sb.append("=\"\"");
			}

			_templateFormOfNeededAttributes = sb.toString();
		}

		return _templateFormOfNeededAttributes;
	}

	/**
	 * These always lead the combined template, ahead of the needed attributes.
	 */
	private static final String[] _requiredAttributes = new String[] {
		"UsageVersion", "PublicType" };

	public String getTemplateFormOfRequiredAndNeededAttributes(TypeInterface ti) {
		// Example: needed attributes [Name] give UsageVersion="" PublicType="" Name="".
		StringBuffer sb = new StringBuffer();

		if (_requiredAttributes != null) {
			for (int i = 0; i < _requiredAttributes.length; i++) {
				if (i > 0)
					sb.append(' ');

				sb.append(_requiredAttributes[i]);
				sb.append("=\"\"");
			}
		}

		String neededAttributes = getTemplateFormOfNeededAttributes();

		if (neededAttributes.length() > 0) {
			if (sb.length() > 0) {
				sb.append(' ');
			}

			sb.append(neededAttributes);
		}

		return sb.toString();
	}

	/**
	 * Tears down platform services, nulls the caches and clears the singleton. This instance's
	 * maps are null afterwards, so further use must go through a new getInstance().
	 */
	public void destroy() {
		UtilPlatformServices.destroy();
		_mdOMIUtil = null;
		_metadataServerInterface = null;
		_projectRepositoryStatusMap.clear();
		_projectRepositoryStatusMap = null;
		_topLevelFoldersMap.clear();
		_topLevelFoldersMap = null;
		_reposidPermissionMap.clear();
		_reposidPermissionMap = null;

		if (_typeDescriptorMap != null)
			_typeDescriptorMap.clear();

		_typeDescriptorMap = null;
		_typeMap.clear();
		_typeMap = null;
		_rootFolder = null;
		_mdFactory = null;
		_theInstance = null;
		_initialized = false;
	}

	public boolean isProjectRepository(String reposID)
	throws LogicalTypeException, RemoteException, MdException {
		// A cached answer skips the server call; the repository type is matched to PROJECT
		// ignoring case.
		Boolean value = _projectRepositoryStatusMap.get(reposID);

		if (value != null)
			return value;

		String reposType = this.getMdFactory().getRepositoryUtil()
		.getRepositoryType(reposID);

		boolean retVal = "PROJECT".equalsIgnoreCase(reposType);

		_projectRepositoryStatusMap.put(reposID, retVal);

		return retVal;
	}

	public MdFactory getMdFactory() {
		return _mdFactory;
	}

	public MdOMIUtil getOMIUtil() {
		return _mdOMIUtil;
	}

	public MetadataServerInterface getMetadataServerInterface() {
		return _metadataServerInterface;
	}

	public MdObjectStore getScratchStore() throws RemoteException {
		return _scratchStore;
	}

	/**
	 * Determines the content mapping status from the root folder and the
	 * top-level folders.
	 * 
	 * @param oc A read/write container to receive the
	 * content mapping status.
	 * @throws RemoteException Network error or server crash.
	 * @return <code>true</code> if {@link ObjectContainer#setObject()} is
	 * called, otherwise <code>false</code>.
	 */
	boolean isContentMappingStatusDeterminableFromRootAndTopLevelFolders(
			ObjectContainer oc) throws RemoteException, LogicalTypeException {
		// A content-backed root settles the status as TRUE whatever the top-level folders hold.
		if (this.getRootFolder().isContentBacked()) {
			oc.setObject(Boolean.TRUE);
			return true;
		}

		boolean topLevelWithCMExists = false;
		boolean topLevelWithoutCMExists = false;

		// Example: one backed and one unbacked top-level folder returns false and leaves the
		// container untouched.
		for (FolderInterface fi : _topLevelFoldersMap.values()) {
			if (fi.isContentBacked())
				topLevelWithCMExists = true;
			else
				topLevelWithoutCMExists = true;
		}

		// Return false to indicate that not all top-level folders
		// are of the same content mapping status and so one must
		// be explicitly chosen.
		if (topLevelWithCMExists && topLevelWithoutCMExists)
			return false;

		if (topLevelWithCMExists) {
			oc.setObject(Boolean.TRUE);
			return true;
		}

		if (topLevelWithoutCMExists) {
			oc.setObject(Boolean.FALSE);
			return true;
		}

		// No top-level folders at all, so the status cannot be
		// determined from Root and top-level folders.
		return false;
	}

	/**
	 * Returns true if any top-level folder is content backed.
	 * 
	 * @throws RemoteException Network error or server crash.
	 */
	boolean isContentMappingDefinedOnTopLevelFolders()
	throws RemoteException, LogicalTypeException {
		// Checks only cached top-level folders; an empty cache gives false.
		for (FolderInterface fi : _topLevelFoldersMap.values()) {
			if (fi.isContentBacked())
				return true;
		}

		return false;
	}

	/**
	 * Returns whether the user may write metadata in the repository of the
	 * given logical object; results are cached per repository.
	 * @throws RemoteException Network error or server crash.
	 * @throws LogicalTypeException Could not resolve properties related to a logical object.
	 */
	boolean getWriteAllowedOnRepository(LogicalObjectInterface loi)
	throws LogicalTypeException, RemoteException {
		// The cache key is the repository FQID derived from the object ID, so every object in one
		// repository shares one server check.
		String reposID = UtilMetadata.makeRepositoryFQIDFromRoot(loi.getID());
		Boolean b = _reposidPermissionMap.get(reposID);

		if (b == null) {
			UtilPlatformServices.DetachedTransaction detachedTransaction = null;

			try {
				// The detached transaction is used only to read authorization and is always rolled
				// back in finally.
				detachedTransaction = UtilPlatformServices
						.getDetachedTransaction();

				MetadataInterface mi = detachedTransaction.getSmartObject(loi);
				OMIRepositoryInterface ri = (OMIRepositoryInterface) mi
						.getRepository();

				b = new Boolean(ri
						.isUserAuthorizedInRepository("WriteMetadata"));

				_reposidPermissionMap.put(reposID, b);
			} catch (ServiceException e) {
				throw new LogicalTypeException(e);
			} finally {
				if (detachedTransaction != null)
					detachedTransaction.rollback();
			}
		}

		return b.booleanValue();
	}

	/**
	 * With a throwable, a null message is logged as an empty string; without one, a null message
	 * logs nothing. Requires _logger, which initialize sets.
	 */
	public void error(Throwable t, String message) {
		if (t == null) {
			this.error(message);
		} else {
			_logger.error(message == null ? "" : message, t);
		}
	}

	public void error(String message) {
		if (message != null) {
			_logger.error(message);
		}
	}

	public void info(String message) {
		if (message != null) {
			_logger.info(message);
		}
	}

	public void warn(Throwable t, String message) {
		if (t == null) {
			this.warn(message);
		} else {
			_logger.warn(message == null ? "" : message, t);
		}
	}

	public void warn(String message) {
		if (message != null) {
			_logger.warn(message);
		}
	}

	public void debug(String message) {
		if (message != null) {
			_logger.debug(message);
		}
	}

	/**
	 * Pairs a public type name and its dictionary descriptor with a lazily resolved type
	 * interface; internal marks Folder and RootFolder entries that setConnection added implicitly.
	 */
	class TypeMappedObject {
		private String _type;
		private TypeDescriptorInterface _typeDescriptor;
		private TypeInterface _typeInterface;
		/**
		 * Set before resolving, so a failed or null result is cached and never retried for this
		 * entry.
		 */
		boolean _triedToLoadTypeInterface;
		boolean _internalUse;

		TypeMappedObject(String type, boolean internalUse) {
			_type = type;
			_internalUse = internalUse;
		}

		/**
		 * Synchronized so concurrent callers resolve each entry once.
		 */
		synchronized TypeInterface getTypeInterface() throws RemoteException,
		LogicalTypeException {
			if (_triedToLoadTypeInterface)
				return _typeInterface;

			_triedToLoadTypeInterface = true;

			// Folder and RootFolder use fixed type classes whatever the descriptor names.
			if (_type.equals("Folder"))
				return (_typeInterface = FolderType
						.getInstance(Factory.this, _typeDescriptor));
			else if (_type.equals("RootFolder"))
				return (_typeInterface = RootFolderType.getInstance(
						Factory.this, _typeDescriptor));

			String ltClassName;

			try {
				ltClassName = _typeDescriptor.getLogicalTypeClassName();
			} catch (ServiceException e) {
				throw new LogicalTypeException(e);
			}

			// No class name gives either a TypeSpecificUnknownType or null, depending on the
			// configuration flag.
			if (ltClassName == null) {
				if (_useTypeSpecificUnknownType)
					return (_typeInterface = new TypeSpecificUnknownType(
							Factory.this, _typeDescriptor));
				else
					return null;
			}

			try {
				// Load the logical type class and call its static getInstance factory method.
				Class<?> c = com.ralnoro.services.information.Factory.getInstance()
						.loadClass(ltClassName);
				// The class must expose a public static getInstance(Factory,
				// TypeDescriptorInterface), which is why invoke passes a null receiver.
				Method m = c.getMethod("getInstance", new Class[] {
						Factory.class, TypeDescriptorInterface.class });
				TypeInterface ti = (TypeInterface) m.invoke(null,
						new Object[] { Factory.this, _typeDescriptor });

				return (_typeInterface = ti);
			} catch (ClassNotFoundException e) {
				// A missing class is only informational and may still fall back to the unknown
				// type; any other failure is logged as an error and yields null.
				Factory.this.info("Logical Type class " + ltClassName
						+ " not found.  " + e.toString());

				if (_useTypeSpecificUnknownType)
					return (_typeInterface = new TypeSpecificUnknownType(
							Factory.this, _typeDescriptor));
			} catch (Throwable t) {
				Factory.this.error("Error loading Logical Type class "
						+ ltClassName + ".  " + t.toString());
			}

			return null;
		} // end: getTypeInterface()
	}

	public void connectionNotification(MetadataConnectionEvent event)
	throws RemoteException {
		// Any connection change invalidates both cached handles; they are reopened lazily on next
		// use.
		_iSecurityIsCurrent = false;
		_IOMIIsCurrent = false;
	}
}
