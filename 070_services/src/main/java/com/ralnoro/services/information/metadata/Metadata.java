package com.ralnoro.services.information.metadata;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.metadata.remote.AccessControl;
import com.ralnoro.metadata.remote.AccessControlEntry;
import com.ralnoro.metadata.remote.AccessControlTemplate;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.Extension;
import com.ralnoro.metadata.remote.ExternalIdentity;
import com.ralnoro.metadata.remote.Identity;
import com.ralnoro.metadata.remote.Keyword;
import com.ralnoro.metadata.remote.MapPool;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.MdStoreUtil;
import com.ralnoro.metadata.remote.Permission;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PrimaryType;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.ResponsibleParty;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.ChildRepositoryInterface;
import com.ralnoro.services.information.DAVRepositoryInterface;
import com.ralnoro.services.information.EntityHasChangedException;
import com.ralnoro.services.information.Factory;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.ldap.LdapEntity;
import com.ralnoro.services.information.metadata.ldap.Sascommontop;
import com.ralnoro.services.information.publicobject.DetailsProcessor;
import com.ralnoro.services.information.publicobject.DetailsProcessorInterface;
import com.ralnoro.services.information.publicobject.ProcessorInterface;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;
import com.ralnoro.services.information.publicobject.Responsibility;
import com.ralnoro.services.information.publicobject.TypeDescriptorInterface;
import com.ralnoro.services.information.search.ResultDetails;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.security.PermissionInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
 * Implementation class for a MetadataInterface object. The underlying
 * repository object may come from an LDAP, an OMR or a DAV repository; each
 * method dispatches on the kind of repository object it wraps.
 */
public class Metadata extends UnicastRemoteObject implements MetadataInterface,
		Serializable {

	static final long serialVersionUID = -4548827317552417076L;

	/**
	 * Default tree refresh interval. Not used by this class.
	 */
	static final long METADATA_TREE_REFRESH_INTERVAL = 0L;

	/**
	 * Default tree refresh interval, in milliseconds, given to new objects.
	 */
	static long treeRefreshInterval = 0L;

	/**
	 * Metadata is not derived from a repository. It has been instantiated by
	 * means other than a Factory object.
	 */
	public static final int REPOSITORY_NONE = 0;

	/**
	 * Metadata is derived from a LDAP repository.
	 */
	public static final int REPOSITORY_LDAP = 1;

	/**
	 * Metadata is derived from an OMR repository.
	 */
	public static final int REPOSITORY_OMR = 2;

	/**
	 * Metadata is derived from a DAV repository.
	 */
	public static final int REPOSITORY_DAV = 3;

	/**
	 * cached information service object reference.
	 */
	private static InformationServiceInterface _informationService = null;

	/**
	 * Formats tried, in order, when parsing the modification date of a DAV
	 * entity.
	 */
	public static final SimpleDateFormat[] formats = {
			// RFC 1123
			new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US),
			// java.util.Date.toString()
			new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US),
			// RFC 850
			new SimpleDateFormat("EEEEEE, dd-MMM-yy HH:mm:ss zzz", Locale.US),
			// ANSI C asctime()
			new SimpleDateFormat("EEE MMMM d HH:mm:ss yyyy", Locale.US),
			// ISO 8601, UTC
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US),
			// ISO 8601, UTC with milliseconds
			new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US) };

	protected static final TimeZone gmtZone = TimeZone.getTimeZone("GMT");

	static {
		// This applies GMT to every shared format. Formats whose text carries a zone use the
		// parsed zone; the asctime format and the two ISO forms are read as GMT. This block must
		// stay after both declarations, because static initializers run in textual order.
		for (int i = 0; i < formats.length; i++)
			formats[i].setTimeZone(gmtZone);
	}

	/**
	 * Sets the default tree object refresh interval given to Metadata objects
	 * created afterwards.
	 * 
	 * @param interval
	 *            Refresh interval, in milliseconds.
	 * @see #getTreeRefresh
	 */
	public static void setTreeRefresh(long interval) {
		// Only objects created afterwards see the new value, because the constructor copies it.
		treeRefreshInterval = interval;
	}

	/**
	 * Returns the default tree object refresh interval.
	 * 
	 * @return The tree refresh interval, in milliseconds.
	 * @see #setTreeRefresh
	 */
	public static long getTreeRefresh() {
		return treeRefreshInterval;
	}

	/**
	 * Utility constructor invoked by the other constructors. This constructor
	 * allows the subclasses to supply the class used to pick the RMI socket
	 * factories.
	 * 
	 * @param theClass
	 *            Class being constructed.
	 */
	protected Metadata(Class theClass) throws RemoteException {
		// Port 0 lets the RMI runtime choose the port. The object is exported while it is being
		// constructed, using the socket factories chosen for theClass.
		super(0, SSLRMISocketFactories.getInstance()
				.getRMIClientSocketFactoryForClass(theClass),
				SSLRMISocketFactories.getInstance()
						.getRMIServerSocketFactoryForClass(theClass));
		// This copies the static default. For OMR objects, setRepository may still replace it.
		_myRefreshInterval = treeRefreshInterval;
		_repositoryObject = null;
		_repositoryFlag = REPOSITORY_NONE;
		// -1 means no tracking id yet; setRepository assigns one.
		_trackingId = -1;
	}

	/**
	 * Constructor for a Metadata object without an underlying repository
	 * object.
	 */
	public Metadata() throws RemoteException {
		this(Metadata.class);
	}

	/**
	 * Constructor. The object defined in the first argument <i>must</i> be an
	 * instance of one of the supported classes, as follows:
	 * <ul>
	 * <li> LdapEntity and subclasses - LDAP object model
	 * <li> CMetadata and subclasses - OMR object model
	 * <li> DAVEntity and subclasses - DAV object model
	 * </ul>
	 * 
	 * @param repositoryObject
	 *            Underlying repository object, or null.
	 * @param theClass
	 *            Class being constructed.
	 */
	protected Metadata(Object repositoryObject, Class theClass)
			throws RemoteException {
		// A null object leaves the model as REPOSITORY_NONE, with the fields set by the other
		// constructor.
		this(theClass);
		if (repositoryObject == null)
			return;
		_repositoryObject = repositoryObject;
		// CMetadata is tested before DAVEntity. Any other object is flagged as LDAP, so every
		// later cast to LdapEntity relies on callers passing only the three supported kinds.
		if (_repositoryObject instanceof CMetadata)
			_repositoryFlag = REPOSITORY_OMR;
		else if (_repositoryObject instanceof DAVEntity)
			_repositoryFlag = REPOSITORY_DAV;
		else
			// anything else is treated as an LDAP entity
			_repositoryFlag = REPOSITORY_LDAP;
	}

	/**
	 * Constructor. The object defined in the first argument <i>must</i> be an
	 * instance of one of the supported classes, as follows:
	 * <ul>
	 * <li> LdapEntity and subclasses - LDAP object model
	 * <li> CMetadata and subclasses - OMR object model
	 * <li> DAVEntity and subclasses - DAV object model
	 * </ul>
	 * 
	 * @param repositoryObject
	 *            Underlying repository object.
	 */
	public Metadata(Object repositoryObject) throws RemoteException {
		this(repositoryObject, Metadata.class);
	}

	/**
	 * Returns information service instance.
	 * 
	 * @exception ServiceException
	 *                When an information service instance cannot be returned.
	 */
	public static InformationServiceInterface getInformationService()
			throws ServiceException {
		// The service is looked up lazily and cached for all instances. Any failure is swallowed,
		// so a later call tries the discovery again.
		if (_informationService == null) {
			try {
				_informationService = (InformationServiceInterface) DiscoveryService
						.defaultInstance()
						.findService(
								new ServiceTemplate(
										new Class[] { InformationServiceInterface.class },
										null));
			} catch (Throwable t) {
				_informationService = null;
			}
		}
		// This method never returns null: a failed lookup becomes a ServiceException.
		if (_informationService == null)
			throw new ServiceException(RB.getStringResource(
					"Metadata.noinfosrvc.ex.txt"));
		return _informationService;
	}

	/**
	 * Clears the static information service instance.
	 */
	public static void clearInformationService() {
		// The next getInformationService call repeats the discovery.
		_informationService = null;
	}

	/**
	 * Returns the name of the object.
	 * 
	 * @throws RemoteException
	 *             When a remote error occurs.
	 * @return Object name.
	 */
	public String getName() throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			return ep.getName();
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			return cm.getName();
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			return dm.getName();
		case Metadata.REPOSITORY_NONE:
			// We don't know the class of the object, so just return null.
			return null;
		default:
			return null;
		}
	}

	/**
	 * Sets the name of the object.
	 * 
	 * @param name
	 *            Object name.
	 * @throws RemoteException
	 *             When a remote error occurs.
	 */
	public void setName(String name) throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			ep.setName(name);
			break;
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			cm.setName(name);
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			dm.setName(name);
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the description of the object.
	 * 
	 * @throws RemoteException
	 *             When a remote error occurs.
	 * @return Object description.
	 */
	public String getDescription() throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			return ep.getDescription();
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			return cm.getDesc();
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			return dm.getDescription();
		case Metadata.REPOSITORY_NONE:
			// We don't know the class of the object, so just return null.
			return null;
		default:
			return null;
		}
	}

	/**
	 * Sets the description of the object.
	 * 
	 * @param description
	 *            Object description.
	 * @throws RemoteException
	 *             When a remote error occurs.
	 */
	public void setDescription(String description) throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			ep.setDescription(description);
			break;
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			cm.setDesc(description);
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			dm.setDescription(description);
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the GUID of the object, if known.
	 * 
	 * @exception RemoteException
	 *                When a remote error occurs.
	 * @return GUID.
	 */
	public String getGUID() throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			// Only Sascommontop entries carry a GUID; other LDAP entries give null.
			if (ep instanceof Sascommontop) {
				Sascommontop sc = (Sascommontop) ep;
				return sc.getSasguid();
			}
			break;
		case REPOSITORY_OMR:
			try {
				Root cm = (Root) _repositoryObject;
				AssociationList extIds = cm.getExternalIdentities();
				// The value comes from the first external identity whose context is "GUID",
				// ignoring case. Errors are logged and null is returned.
				for (Iterator it = extIds.iterator(); it.hasNext();) {
					ExternalIdentity exid = (ExternalIdentity) it.next();
					String context = exid.getContext();
					if (context.equalsIgnoreCase("GUID"))
						return exid.getIdentifier();
				}
			} catch (Exception ex) {
				logMessage(30000, RB
								.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			return dm.getGUID();
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Assigns the GUID to an object.
	 * 
	 * @param guid
	 *            The GUID in text form.
	 * @exception IllegalStateException
	 *                If the object already has a GUID.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 */
	public void setGUID(String guid) throws RemoteException,
			IllegalStateException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			if (ep instanceof Sascommontop) {
				Sascommontop sc = (Sascommontop) ep;
				String tmpGuid = sc.getSasguid();
				if (tmpGuid != null)
					throw new IllegalStateException();
				sc.setSasguid(guid);
			}
			break;
		case REPOSITORY_OMR:
			try {
				Root cm = (Root) _repositoryObject;
				AssociationList extIds = cm.getExternalIdentities();
				for (Iterator it = extIds.iterator(); it.hasNext();) {
					ExternalIdentity exid = (ExternalIdentity) it.next();
					String context = exid.getContext();
					// This is thrown inside the try but not caught there, because only MdException
					// is caught, so it reaches the caller.
					if (context.equalsIgnoreCase("GUID"))
						throw new IllegalStateException(RB.getStringResource(
								"Metadata.gotguid.ex.txt"));
				}
				// The new external identity is created in this object's repository and written at
				// once with updateMetadataAll, without waiting for update().
				MdObjectStore store = (MdObjectStore) cm.getObjectStore();
				MdFactory factory = store.getFactory();
				ExternalIdentity exid = (ExternalIdentity) factory
						.createComplexMetadataObject(store, null, "guid",
								"ExternalIdentity", cm.getRepositoryID());
				exid.setContext("GUID");
				exid.setIdentifier(guid);
				exid.setOwningObject(cm);
				exid.updateMetadataAll();
			} catch (MdException ex) {
				// Repository errors are only logged, so the GUID may then be missing.
				logMessage(30000, RB
								.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dp = (DAVEntityInterface) _repositoryObject;
			dp.setGUID(guid);
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the repository identifier for the object.
	 * 
	 * @throws RemoteException
	 *             When a remote error occurs.
	 * @return Repository-specific identifier.
	 */
	public String getReposId() throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			return ep.getDn();
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			return cm.getFQID();
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			return dm.getReposId();
		case Metadata.REPOSITORY_NONE:
			// We don't know the class of the object, so just return null.
			return null;
		default:
			return null;
		}
	}

	/**
	 * Returns a key for the object, in text form, that is unique within the
	 * repository.
	 * 
	 * @exception RemoteException
	 *                When a remote error occurs.
	 * @return Object key.
	 */
	public String getReposKey() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			// Worked example: dn "cn=a,o=b" and type "T" give "cn=a,o=b/T". OMR keys have the form
			// "<FQID>/<type>", and DAV keys are the repository id alone. startTransaction fetches
			// the child copy by this key.
			String result = (new StringBuffer().append(ep.getDn()).append("/")
					.append(ep.getType())).toString();
			return result;
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			result = (new StringBuffer().append(cm.getFQID()).append("/")
					.append(cm.getCMetadataType())).toString();
			return result;
		case REPOSITORY_DAV:
			DAVEntity de = (DAVEntity) _repositoryObject;
			result = de.getReposId();
			return result;
		case Metadata.REPOSITORY_NONE:
			// We don't know the class of the object, so just return null.
			return null;
		default:
			return null;
		}
	}

	/**
	 * Returns the object type of the metadata.
	 * 
	 * @throws RemoteException
	 *             When a remote error occurs.
	 * @return Object type
	 */
	public String getType() throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			return ep.getType();
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			return cm.getCMetadataType();
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			return dm.getType();
		case Metadata.REPOSITORY_NONE:
			// We don't know the class of the object, so just return null.
			return null;
		default:
			return null;
		}
	}

	/**
	 * Adds the metadata to the repository associated with this object.
	 * 
	 * @exception ServiceException
	 *                When the object cannot be written to the metadata
	 *                repository.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 */
	public void add() throws ServiceException, RemoteException {
		// This requires setRepository to have been called.
		_repository.addEntity(this);
	}

	/**
	 * Updates the metadata in the repository. Fails while transactions
	 * started from this object are still outstanding.
	 * 
	 * @exception ServiceException
	 *                When the object cannot be written to the metadata
	 *                repository.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 */
	public synchronized void update() throws ServiceException, RemoteException {
		// The update is refused while any transaction started from this object is outstanding. A
		// child is removed only once it commits or rolls back.
		if (_children.size() > 0)
			throw new ServiceException(RB.getStringResource(
					"Metadata.outstchild.ex.txt"));
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			// RemoteExceptions from LDAP and DAV reach the caller, while OMR failures are logged
			// and rethrown as ServiceException.
			ep.update();
			break;
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			try {
				cm.updateMetadataAll();
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.update.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
				throw new ServiceException(ex, RB
						.getStringResource("Metadata.update.ex.txt"));
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			dm.update();
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
	}

	/**
	 * Rereads the metadata from the repository.
	 * 
	 * @exception RemoteException
	 *                When a remote error occurs.
	 */
	public void refresh() throws ServiceException, RemoteException {
		// The cached OMR dates are cleared first, so the next getCreateDate and getModifyDate read
		// them again from the repository.
		_omrCreateDate = null;
		_omrModifyDate = null;
		_repository.refreshEntity(this);
	}

	/**
	 * Removes the metadata from the repository. This operation cannot be
	 * undone. For OMR objects, the extensions, keywords owned only by this
	 * object and access control entries left unused are removed too.
	 * 
	 * @exception ServiceException
	 *                When the object cannot be deleted from the metadata
	 *                repository.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 */
	public void delete() throws ServiceException, RemoteException {
		// Without a repository object there is nothing to delete.
		if (_repositoryFlag == REPOSITORY_NONE)
			return;

		if (_repositoryFlag == REPOSITORY_OMR) {
			List aceList = new ArrayList();

			Root root = (Root) this._repositoryObject;
			OMIRepositoryInterface ri = (OMIRepositoryInterface) _repository;

			try {
				try {
					// Each pass deletes element 0, so the loop ends only as deleteEntity removes
					// the deleted extension from this list.
					AssociationList extensions = root.getExtensions(true);
					while (extensions.size() > 0) {
						Extension extension = (Extension) extensions.get(0);
						ri.deleteEntity(extension);
					}

					AssociationList keywords = root.getKeywords(true);
					while (keywords.size() > 0) {
						Keyword keyword = (Keyword) keywords.get(0);
						AssociationList owners = keyword.getObjects();
						// A keyword is deleted only when this object is its sole owner.
						if (owners.size() == 1)
							ri.deleteEntity(keyword);
						else
							keywords.remove(keyword);
					}
				} catch (MdException mdex) {
					logMessage(30000, RB
							.getStringResource("Metadata.update.ex.txt"),
							"com.ralnoro.services.information.metadata.Metadata", mdex);
				}

				// The access controls are copied before the object is deleted, so they can still
				// be visited after it is gone.
				AssociationList aces = root.getAccessControls(true);
				for (Iterator it = aces.iterator(); it.hasNext();) {
					aceList.add(it.next());
				}

				// The object itself is deleted after its extensions and keywords, and before the
				// entries it leaves unused.
				_repository.deleteEntity(this);

				for (Iterator it = aceList.iterator(); it.hasNext();) {
					AccessControl ac = (AccessControl) it.next();
					if (ac instanceof AccessControlEntry) {
						AssociationList al = ac.getObjects();
						AssociationList acts = ac.getAccessControlTemplates(true);
						// An entry is deleted only when no object and no template refers to it any
						// more. Templates and shared entries are kept.
						if (al.size() == 0 && acts.size() == 0) {
							try {
								ri.deleteEntity(ac);
							} catch (Exception ex) {
								// the entry may already have been removed
							}
						}
					}
				}
			} catch (MdException mdex) {
				// A repository error skips the remaining steps and is logged; remote errors are
				// dropped.
				logMessage(30000, RB
						.getStringResource("Metadata.update.ex.txt"),
						"com.ralnoro.services.information.metadata.Metadata", mdex);
			} catch (RemoteException rex) {
				// ignored
			}
		} else {
			_repository.deleteEntity(this);
		}
	}

	/**
	 * Returns the tracking identifier assigned to the object when it was
	 * associated with a repository.
	 * 
	 * @return Tracking identifier, or -1 if none has been assigned.
	 * @throws RemoteException
	 *             When a remote error occurs.
	 */
	public int getTrackingId() throws RemoteException {
		return _trackingId;
	}

	/**
	 * Returns the repository object that was used to instantiate the metadata.
	 * If the MetadataInterface was not instantiated from a repository object,
	 * null is returned. The following classes are returned for the different
	 * models:
	 * <ul>
	 * <li> LDAP objects: LdapEntity and its subclasses.
	 * <li> OMR objects: CMetadata and its subclasses.
	 * <li> WebDAV objects: DAVEntity and its subclasses.
	 * </ul>
	 * 
	 * @return Repository object.
	 * @throws RemoteException
	 *             When a remote error occurs.
	 */
	public Object getRepositoryEntity() throws RemoteException {
		return _repositoryObject;
	}

	/**
	 * Returns a key for the object, made of its type, the location of its
	 * repository and its repository-specific identifier.
	 * 
	 * @exception IllegalStateException
	 *                When the object has no repository or no repository
	 *                object.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 * @return Entity key.
	 */
	public String getEntityKey() throws IllegalStateException, ServiceException,
			RemoteException {
		RepositoryInterface repos = getRepository();
		StringBuffer buffer = new StringBuffer();

		if (repos == null)
			throw new IllegalStateException();

		// Every key starts with "<type>+".
		buffer.append(getType());
		buffer.append("+");
		String reposName = repos.getISName();
		// Without an information service name, the location is rebuilt from the repository URL:
		// scheme and authority, an optional ";domain=" part, then any path.
		if (reposName == null) {
			String reposUrl = null;
			String domain = null;
			try {
				reposUrl = repos.getUrl();
				domain = repos.getDomain();
			} catch (RemoteException rex) {
				throw new ServiceException(rex, RB
						.getStringResource("Metadata.geturlerror.ex.txt"));
			}
			try {
				URI uri = new URI(reposUrl);
				reposUrl = new String(uri.getScheme()
						+ "://"
						+ uri.getAuthority()
						+ ((domain != null) ? (";domain=" + domain) : ""));
				if (uri.getRawPath().length() > 1)
					reposUrl = reposUrl + uri.getRawPath();
			} catch (URISyntaxException ex) {
				if (isLoggingEnabled(30000,
						"com.ralnoro.services.information.metadata.Metadata")) {
					String message = Message.format(RB.getResources(),
							"Metadata.badreposurl.fmt.txt", reposUrl);
					logMessage(30000, message,
							"com.ralnoro.services.information.metadata.Metadata",
							ex);
				}
			}
			// If the URL does not parse, it is appended unchanged.
			buffer.append(reposUrl);
		} else {
			String reposUrl = repos.getUrl();
			int index = reposUrl.indexOf(":");
			String protocol = reposUrl.substring(0, index);
			try {
				buffer.append(new StringBuffer(protocol).append("://").append(
						URLEncoder.encode(reposName, "UTF-8")).toString());
			} catch (Exception ex) {
				buffer.append(new StringBuffer(protocol).append("://").append(
						reposName).toString());
			}
		}

		// The location part is built before the model is checked, so an object without a
		// repository object fails here only after the repository lookup.
		switch (_repositoryFlag) {
		case REPOSITORY_NONE:
			throw new IllegalStateException();
		case REPOSITORY_LDAP:
			// LDAP keys end in "/<dn>/<type>".
			buffer.append("/");
			buffer.append(getReposId());
			LdapEntity ep = (LdapEntity) _repositoryObject;
			buffer.append("/");
			buffer.append(ep.getType());
			break;
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			buffer.append("/");
			// Include the default repository name when one has been set.
			reposName = ((OMIRepositoryInterface) _repository)
					.getDefaultRepositoryName();
			if (reposName != null)
				try {
					buffer.append(new StringBuffer("reposname=").append(
							URLEncoder.encode(reposName, "UTF-8")).append("/")
							.toString());
				} catch (Exception ex) {
					throw new ServiceException(ex, RB
							.getStringResource("Metadata.geturlerror.ex.txt"));
				}
			buffer.append(new StringBuffer().append(cm.getCMetadataType())
					.append(";id=").toString());
			buffer.append(getReposId());
			break;
		case REPOSITORY_DAV:
			String reposId = getReposId();
			// Escape characters that are not allowed in a URI path
			buffer.append("/");
			try {
				// The multi-argument URI constructor quotes characters that are illegal in a path,
				// so a space becomes "%20", and toASCIIString also escapes non-ASCII characters.
				// An id that still cannot form a URI is appended unchanged.
				URI uri = new URI(null, null, reposId, null);
				buffer.append(uri.toASCIIString());
			} catch (URISyntaxException use) {
				buffer.append(reposId);
			}
			int ptr = buffer.length() - 1;
			while (ptr > 0 && buffer.charAt(ptr) != '/')
				buffer.deleteCharAt(ptr--);
			buffer.append(getType());
			// Axe out duplicated slashes
			int initptr = buffer.indexOf("://");
			if (initptr != -1) {
				while ((ptr = buffer.indexOf("//", initptr + 3)) != -1)
					buffer.deleteCharAt(ptr);
			}
			break;
		default:
			break;
		}
		return buffer.toString();
	}

	/**
	 * Returns the repository-specific URL.
	 * 
	 * @exception IllegalStateException
	 *                When the MetadataInterface has not been connected to a
	 *                repository, the URL cannot be created.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 * @return URL for the repository.
	 */
	public String getEntityURL() throws ServiceException, RemoteException {
		RepositoryInterface repos = getRepository();
		StringBuffer buffer = new StringBuffer();

		if (repos == null)
			throw new IllegalStateException();

		switch (_repositoryFlag) {
		case REPOSITORY_NONE:
			throw new IllegalStateException();
		case REPOSITORY_LDAP:
			try {
				URI uri = new URI("ldap", null, _repository.getHost(),
						_repository.getPort(), "/" + getReposId(), null,
						null);
				return uri.toString();
			} catch (URISyntaxException use) {
				throw new ServiceException(use, use.getMessage());
			}
		case REPOSITORY_OMR:
			CMetadata cm = (CMetadata) _repositoryObject;
			buffer.append(new StringBuffer("sas-oma://").append(
					_repository.getHost()).append(":").append(
					_repository.getPort()).append("/reposid=").append(
					cm.getFQID().substring(0, 8)).append("/").append(
					cm.getCMetadataType()).append(";id=").append(
					cm.getFQID()).toString());
			return buffer.toString();
		case REPOSITORY_DAV:
			String reposId = getReposId();
			DAVRepositoryInterface dr = (DAVRepositoryInterface) _repository;
			// The URL points at the containing collection, so the last segment is dropped:
			// "/a/b.txt" gives "/a", while "/b.txt" gives "" and the base alone.
			int p = reposId.lastIndexOf("/");
			if (p > 0)
				reposId = reposId.substring(0, p);
			else
				reposId = "";
			String scheme = (dr.getHttps()) ? "https" : "http";
			String path = Utils.addSegment("", dr.getBase());
			path = Utils.addSegment(path, reposId);
			URI uri = null;
			try {
				uri = new URI(scheme, null, dr.getHost(),
						dr.getPort(), path, null, null);
			} catch (URISyntaxException iuse) {
				// A URI that cannot be built gives null instead of an exception.
				return null;
			}
			return uri.toASCIIString();
		default:
			return null;
		}
	}

	/**
	 * Returns the repository-specific path to the object.
	 * 
	 * @exception IllegalStateException
	 *                If the repository object has not been instantiated, a path
	 *                cannot be returned.
	 * @exception RemoteException
	 *                when ORB communication fails
	 */
	public PathUrl getPathUrl() throws IllegalStateException, ServiceException,
			RemoteException {
		return getPathUrl(null);
	}

	/**
	 * Returns the repository-specific path to the object starting at the
	 * specified root tree name.
	 * 
	 * @param rootTree
	 *            Name of the root tree from which the path should be returned.
	 * @exception IllegalStateException
	 *                If the repository object has not been instantiated, a path
	 *                cannot be returned.
	 * @exception RemoteException
	 *                when ORB communication fails
	 */
	public PathUrl getPathUrl(java.lang.String rootTree)
			throws IllegalStateException, ServiceException, RemoteException {
		StringBuffer buffer = new StringBuffer();

		switch (_repositoryFlag) {
		case REPOSITORY_NONE:
			throw new IllegalStateException();
		case REPOSITORY_LDAP:
			return null;
		case REPOSITORY_OMR:
			buffer.append("SBIP://");
			// Look for the path to the tree that is the root directory on
			// the server.
			String bipPath = getParentPath(rootTree);
			if (bipPath == null) {
				if (isLoggingEnabled(10000, "com.ralnoro.services.information.metadata.Metadata"))
					logMessage(10000, RB
							.getStringResource("Metadata.notree.ex.txt"),
							"com.ralnoro.services.information.metadata.Metadata",
							null);
				return null;
			}
			// If the repository of this object is not the default repository
			// on the server, use the name that the server knows the
			// repository by.
			String reposName = null;
			reposName = _repository.getISName();
			String reposID = ((OMIRepositoryInterface) _repository)
					.getDefaultRepositoryId();
			String miID = ((Root) _repositoryObject).getRepositoryID();
			// The default repository id is compared by suffix with this object's repository id.
			// When it does not end with it, the object belongs to another repository on the
			// server.
			if (!reposID.endsWith(miID)) {
				// We're not on the default repository.
				miID = new StringBuffer("A0000001.").append(miID).toString();
				String miName = null;
				// Look through the list of repositories until we find the
				// one that has the ID we're looking for.
				List repositories = ((OMIRepositoryInterface) _repository)
						.getRepositories();
				for (int i = 0; i < repositories.size(); i++) {
					MetadataInterface miRepos = (MetadataInterface) repositories
							.get(i);
					if (miRepos.getReposId().equals(miID)) {
						miName = miRepos.getName();
						break;
					}
				}
				// If no listed repository has that id, no name can be resolved and the lookup
				// fails here.
				if (miName == null)
					throw new ServiceException(new StringBuffer(
							"I didn't find the repository name for ").append(
							miID).toString());
				InformationServiceInterface is = getInformationService();
				List reposDefs = is.getReposDefs();
				// Match definitions on the host and port of the server we
				// are connected to.
				String host = _repository.getHost();
				int port = _repository.getPort();
				// Every definition is checked, and the last match wins. Hosts are compared by
				// resolved address, falling back to a case-insensitive text comparison when a name
				// cannot be resolved. The port is compared as decimal text.
				for (int i = 0; i < reposDefs.size(); i++) {
					RepositoryDef def = (RepositoryDef) reposDefs.get(i);
					Integer.decode(def.getPort()).intValue();
					boolean host_match = false;
					try {
						InetAddress myAddress = InetAddress.getByName(host);
						InetAddress hisAddress = InetAddress.getByName(def
								.getHost());
						host_match = myAddress.equals(hisAddress);
					} catch (UnknownHostException uhe) {
						host_match = host.equalsIgnoreCase(def.getHost());
					}
					// The base must equal the repository name ignoring case, or the prefixed id
					// exactly.
					if (host_match
							&& def.getPort().equals(String.valueOf(port))
							&& (def.getBase().equalsIgnoreCase(miName) || def
									.getBase().equals(miID)))
						reposName = def.getName();
				}
			}
			if (reposName == null)
				throw new ServiceException(Message
						.format(RB.getResources(),
								"Metadata.noreposdef.ex.txt",
								_repository.getUrl()));
			// An object directly under the root gets a root path.
			if (bipPath.equals("/")) {
				PathUrl result = null;
				// The name goes in the root folder position, with no path and no item name.
				result = new PathUrl(reposName, getName(), null, null, getType());
				result.setUnwritable();
				return result;
			}
			buffer.append(new StringBuffer(reposName).append("/").toString());
			buffer.append(bipPath);
			buffer.append(new StringBuffer().append(getName()).append("(")
					.append(getType()).append(")").toString());
			PathUrl result = null;
			// A string that PathUrl cannot parse is logged, and null is returned.
			try {
				result = new PathUrl(buffer.toString());
				result.setUnwritable();
			} catch (Throwable t) {
				String message = Message.format(RB.getResources(),
						"Metadata.parseurlerr.ex.txt", buffer.toString());
				logMessage(30000, message,
						"com.ralnoro.services.information.metadata.Metadata", t);
			}
			return result;
		case REPOSITORY_DAV:
			result = null;
			reposName = _repository.getISName();
			if (reposName != null) {
				String path = getReposId();
				// Worked example: reposId "/a/b/c/d.txt" gives path "/a/b/c" and then "a/b/c". The
				// first segment "a" becomes the root folder, the last remaining segment "c"
				// becomes the name, and "b" is the path. For "/a/d.txt" the root folder is "", the
				// path is "a" and the name is null.
				int p = path.lastIndexOf("/");
				if (p == -1)
					path = "";
				else
					path = path.substring(0, path.lastIndexOf('/'));
				// The leading slash is dropped only when something follows it, so a path of "/" is
				// kept as it is.
				if (path.startsWith("/") && path.length() > 1)
					path = path.substring(path.indexOf('/') + 1);
				String rootfolder = "";
				String name = null;
				if (path.indexOf('/') > 0) {
					rootfolder = path.substring(0, path.indexOf('/'));
					path = path.substring(path.indexOf('/') + 1);
				}
				if (path.lastIndexOf('/') > 0) {
					name = path.substring(path.lastIndexOf('/') + 1);
					path = path.substring(0, path.lastIndexOf('/'));
				}
				if (path.endsWith("/"))
					path = path.substring(0, path.lastIndexOf('/'));
				result = new PathUrl(reposName, rootfolder, path, name,
						getType());
				result.setUnwritable();
				return result;
			}
			return null;
		default:
			return null;
		}
	}

	/**
	 * Associates this MetadataObject with a RepositoryInterface and assigns
	 * its tracking identifier. The repository can only be set once.
	 * 
	 * @param repository
	 *            Repository object.
	 * @exception IllegalStateException
	 *                When a repository has already been set.
	 */
	public void setRepository(RepositoryInterface repository)
			throws IllegalStateException, RemoteException {
		// The repository may be set only once; a second call throws even with the same repository.
		if (this._repository != null)
			throw new IllegalStateException();
		this._repository = repository;

		if (_repositoryFlag == REPOSITORY_OMR) {
			OMIRepositoryInterface ori = (OMIRepositoryInterface) _repository;
			long refresh = ori.getParentRefreshInterval();
			// A parent refresh interval of -1 keeps the default; 0 and above replace it.
			if (refresh > -1)
				_myRefreshInterval = refresh;
			this._trackingId = ((OMIRepositoryInterface) _repository)
					.trackEntity(this);

			try {
				Root root = (Root) _repositoryObject;
				Map map = root.getAssocs();
				AssociationList trees = (AssociationList) map.get("Trees");
				// An object that already has trees is stamped as freshly read, so getParentPath
				// uses the cached trees until the interval passes.
				if (trees != null && trees.size() > 0)
					_treeRefreshTime = System.currentTimeMillis();
				// The map from getAssocs is given back to the pool once it has been read.
				MapPool.returnMap(map);
			} catch (Exception mdex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", mdex);
			}

		} else if (_repositoryFlag == REPOSITORY_DAV) {
			this._trackingId = ((DAVRepositoryInterface) _repository)
					.trackEntity(this);
		} else {
			// LDAP objects and objects without a repository object take their id from TrackingId.
			this._trackingId = TrackingId.getTrackingId();
		}

		return;
	}

	/**
	 * Returns the repository interface that is associated with the
	 * MetadataInterface. If none has been set, the repository of the
	 * underlying LDAP or DAV object is returned; otherwise null.
	 * 
	 * @return Repository object, or null.
	 * @throws RemoteException
	 *             When a remote error occurs.
	 */
	public RepositoryInterface getRepository() throws RemoteException {
		if (_repository != null)
			return _repository;
		// Only LDAP and DAV objects can supply a repository of their own; an OMR object without
		// one gives null.
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity ep = (LdapEntity) _repositoryObject;
			return ep.getRepository();
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			return dm.getRepository();
		default:
			return null;
		}
	}

	/**
	 * Returns a list of keywords as Strings.
	 * 
	 * @return a List containing a list of keywords, or null if the model does
	 *         not support keywords
	 * @exception RemoteException
	 *                If an exception occurs communicating with the server
	 */
	public List getKeywords() throws RemoteException {
		ArrayList result = new ArrayList();
		// OMR errors are logged and null is returned. DAV keywords are split on spaces, and an
		// unset attribute gives an empty list. Other models give null.
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			try {
				Root c = (Root) _repositoryObject;
				AssociationList ass = c.getKeywords();
				for (Iterator it = ass.iterator(); it.hasNext();) {
					Keyword keyword = (Keyword) it.next();
					result.add(keyword.getName());
				}
				return result;
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			String keywords = dm.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
			if (keywords != null) {
				StringTokenizer st = new StringTokenizer(keywords, " ");
				while (st.hasMoreTokens())
					result.add(st.nextToken());
			}
			return result;
		default:
			break;
		}
		return null;
	}

	/**
	 * Adds a keyword to the object in the repository associated with this
	 * object.
	 * 
	 * @param keyword
	 *            The keyword to be added.
	 * @exception ServiceException
	 *                If an error occurs creating a metadata object
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public void addKeyword(String keyword) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			try {
				Root c = (Root) _repositoryObject;
				AssociationList ass = c.getKeywords();
				String reposId = c.getRepositoryID();
				// A new Keyword is created on every call, with no check for an existing keyword of
				// the same name.
				MetadataInterface keywordMeta = _repository.newMetadata(
						reposId, keyword, "Keyword");
				ass.add(keywordMeta.getRepositoryEntity());
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			if (keyword == null)
				return;
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			String keywords = dm.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
			// Already present: nothing to do
			if (keywords != null && (" " + keywords + " ").indexOf(" " + keyword + " ") != -1)
				return;
			// Keywords are stored space-separated
			if (keywords == null)
				keywords = keyword;
			else
				keywords = keywords + " " + keyword;
			dm.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword", keywords);
			break;
		default:
			break;
		}
	}

	/**
	 * Removes a keyword from the object. If the keyword does not exist, the
	 * request is ignored. A keyword still referenced by other objects
	 * continues to exist in the repository.
	 * 
	 * @param keyword
	 *            The keyword to be removed.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public void removeKeyword(String keyword) throws RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			try {
				Root c = (Root) _repositoryObject;
				AssociationList ass = c.getKeywords();
				for (Iterator it = ass.iterator(); it.hasNext();) {
					Keyword key = (Keyword) it.next();
					// Only the first keyword with that name is handled. It is unlinked when other
					// objects still use it, and deleted otherwise.
					if (key.getName().equals(keyword)) {
						AssociationList objects = key.getObjects();
						if (objects.size() > 1)
							ass.remove(key);
						else
							key.delete();
						return;
					}
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			String keywords = dm.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
			if (keywords != null && keyword != null) {
				// Every occurrence is dropped and the rest are rejoined with single spaces; for
				// example, removing "a" from "a b a c" gives "b c". The attribute is written only
				// when something was removed.
				StringTokenizer st = new StringTokenizer(keywords, " ");
				StringBuffer keywordBuffer = new StringBuffer();
				boolean keywordFound = false;
				while (st.hasMoreTokens()) {
					String currKeyword = st.nextToken();
					if (!keyword.equals(currKeyword)) {
						if (keywordBuffer.length() > 0) {
							keywordBuffer.append(" ");
						}
						keywordBuffer.append(currKeyword);
					} else {
						keywordFound = true;
					}
				}
				if (keywordFound) {
					dm.setAttribute(
							"{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",
							keywordBuffer.toString());
				}
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sets the keywords for an object. Each of the objects in the list must
	 * be a String. Keywords previously referenced by this object are
	 * dereferenced, and deleted when no other object references them.
	 * 
	 * @param keywords
	 *            A list of String objects to be set.
	 * @exception ServiceException
	 *                If an error occurs creating a metadata object
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public void setKeywords(java.util.List keywords) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			try {
				Root c = (Root) _repositoryObject;
				MdObjectStore store = (MdObjectStore) c.getObjectStore();
				MdFactory factory = store.getFactory();
				AssociationList ass = c.getKeywords();

				// The old keywords are iterated through a copy, because unlinking or deleting them
				// changes this object's keyword list.
				List oldList = new ArrayList(c.getKeywords());
				for (int i = 0; i < oldList.size(); i++) {
					Keyword oldKey = (Keyword) oldList.get(i);
					List list = oldKey.getObjects();
					if (list.size() > 1)
						oldKey.getObjects().remove(c);
					else
						oldKey.delete();
				}

				for (Iterator it = keywords.iterator(); it.hasNext();) {
					String nextKeyword = (String) it.next();
					// A new Keyword is created for each string, duplicates included.
					Keyword cKeyword = (Keyword) factory
							.createComplexMetadataObject(store, null,
									nextKeyword, "Keyword", c.getRepositoryID());
					ass.add(cKeyword);
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			// keywords must not be null. An empty list stores an empty attribute, and ["a", "b"]
			// stores "a b".
			Iterator it = keywords.iterator();
			StringBuffer keywordBuffer = new StringBuffer();
			while (it.hasNext()) {
				String nextKeyword = (String) it.next();
				if (keywordBuffer.length() > 0) {
					keywordBuffer.append(" ");
				}
				keywordBuffer.append(nextKeyword);
			}
			DAVEntityInterface dm = (DAVEntityInterface) _repositoryObject;
			dm.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword",
					keywordBuffer.toString());
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the path to the metadata object, starting at the specified
	 * root folder.
	 * 
	 * @param rootFolderName
	 *            Name of the root folder that will be the base for the path to
	 *            the object.
	 * @return Path to the object, or null if none is found.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 * @see #getParentPath
	 */
	public String getPath(String rootFolderName) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_NONE:
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
			String path = getParentPath(rootFolderName);
			// The parent path ends in a slash, so the name is appended directly: "Root/Reports/"
			// and "Sales" give "Root/Reports/Sales".
			if (path != null)
				path = new StringBuffer(path).append(getName()).toString();
			return path;
		case REPOSITORY_DAV:
			String reposId = new StringBuffer().append("/").append(getReposId())
					.toString();
			// Worked example: reposId "a/b/c.txt" gives "/a/b/c.txt" and path "/a/b". With
			// rootFolderName "/a", the result is "b", because the root and the slash after it are
			// cut.
			path = reposId.substring(0, reposId.lastIndexOf('/'));
			if (rootFolderName == null)
				return path;
			if (path.startsWith(rootFolderName))
				return path.substring(Math.min(rootFolderName.length() + 1, path.length()));
			// A path outside the root folder yields null.
			return null;
		default:
			return null;
		}
	}

	/**
	 * Returns the parent path to the metadata object, starting at the
	 * specified root folder.
	 * 
	 * @param rootFolderName
	 *            Name of the root folder that will be the base for the path to
	 *            the object.
	 * @return Parent path to the object, in String form, or null if none is
	 *         found.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public String getParentPath(String rootFolderName) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			return getReposId();
		case REPOSITORY_OMR:
			if (isLoggingEnabled(10000, "com.ralnoro.services.information.metadata.Metadata"))
				logMessage(10000, Message.format(
								RB.getResources(),
								"Metadata.lookpath.msg.txt",
								rootFolderName),
						"com.ralnoro.services.information.metadata.Metadata", null);

			Root c = (Root) _repositoryObject;
			// A top-level tree owned by the BIP Service is itself the root.
			if ((rootFolderName == null || rootFolderName.equals(getName()))
					&& c instanceof Tree) {
				Tree t = (Tree) c;
				try {
					// Only a tree that has no parent and is owned by the "BIP Service" component
					// counts as the root. The path "/" is the value that getPathUrl checks for.
					if (t.getParentTree() == null) {
						AssociationList scList = t.getSoftwareComponents();
						for (Iterator compIt = scList.iterator(); compIt
								.hasNext();) {
							SoftwareComponent sc = (SoftwareComponent) compIt
									.next();
							if (sc.getName().equals("BIP Service"))
								return new String("/");
						}
					}
				} catch (MdException ex) {
					logMessage(30000, RB
									.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.Metadata",
							ex);
				}
			}
			try {

				StringBuffer path = new StringBuffer();
				Iterator it = null;
				// For a tree, the only candidate is its parent. For a top-level tree that parent
				// is null, so the walk below finds no tree and returns "".
				if (c instanceof Tree) {
					ArrayList al = new ArrayList();
					al.add(((Tree) c).getParentTree());
					it = al.iterator();
				} else {
					AssociationList ass = null;
					// Trees are reread once the refresh interval has passed. The refresh time
					// starts at 15000 ms after the epoch, so unless setRepository stamped it, the
					// first call rereads for any interval shorter than the time elapsed since
					// then. With an interval of 0, the trees are reread whenever at least one
					// millisecond has passed.
					if ((System.currentTimeMillis() - _treeRefreshTime) > _myRefreshInterval) {
						ass = c.getTrees(true);
						_treeRefreshTime = System.currentTimeMillis();
					} else {
						ass = c.getTrees();
					}
					it = ass.iterator();
				}

				for (; it.hasNext();) {
					// Each candidate tree is walked up to its top, and the path is built top-down
					// with a trailing slash. For example, tree "Reports" under "Root" gives
					// "Root/Reports/".
					path = new StringBuffer();
					Tree lastTree = null;
					Tree tree = (Tree) it.next();
					if (isLoggingEnabled(10000, "com.ralnoro.services.information.metadata.Metadata")) {
						String message = Message.format(RB.getResources(),
								"Metadata.chkpath.msg.txt", tree);
						logMessage(10000, message,
								"com.ralnoro.services.information.metadata.Metadata",
								null);
					}
					while (tree != null) {
						path.insert(0,
								new StringBuffer().append(tree.getName())
										.append("/").toString());
						if (isLoggingEnabled(10000, "com.ralnoro.services.information.metadata.Metadata")) {
							String message = Message.format(RB.getResources(),
									"Metadata.setpath.msg.txt", path.toString());
							logMessage(10000, message,
									"com.ralnoro.services.information.metadata.Metadata",
									null);
						}
						lastTree = tree;
						tree = tree.getParentTree();
					}
					AssociationList ass = null;
					// When no tree was found, an empty path is returned instead of null.
					if (lastTree == null) {
						if (isLoggingEnabled(30000, "com.ralnoro.services.information.metadata.Metadata")) {
							String message = Message.format(RB.getResources(),
									"Metadata.notree.ex.txt", c.toString());
							logMessage(30000, message,
									"com.ralnoro.services.information.metadata.Metadata",
									null);
						}
						return new String("");
					}
					try {
						ass = lastTree.getSoftwareComponents();
					} catch (NullPointerException npe) {
						ass = lastTree.getSoftwareComponents(true);
					}
					for (Iterator compIt = ass.iterator(); compIt.hasNext();) {
						SoftwareComponent sc = (SoftwareComponent) compIt
								.next();
						// The first candidate wins if its top tree is owned by "BIP Service" and,
						// when rootFolderName is given, has that name. Later trees are not
						// examined.
						if (sc.getName().equals("BIP Service")
								&& (rootFolderName == null || lastTree
										.getName().equals(rootFolderName))) {
							String result = path.toString();
							if( result == null ) return new String("");
							else return result ;
						}
					}
				}

			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			// No candidate matched, or an error was logged, so the result is null.
			break;
		case REPOSITORY_DAV:
			String reposId = new StringBuffer().append("/").append(getReposId())
					.toString();
			// Worked example: reposId "a/b/c.txt" gives "/a/b/c.txt" and then "/a/b", and the
			// returned parent path is "/a/".
			String path = reposId.substring(0, reposId.lastIndexOf('/'));
			return new StringBuffer().append(
					path.substring(0, Math.max(0, path.lastIndexOf('/')))).append("/")
					.toString();
		default:
			break;
		}
		return null;
	}

	/**
	 * Returns the paths to the metadata object. For OMR objects, each path
	 * starts with the name of a software component owning the root tree.
	 * 
	 * @param rootFolderName
	 *            Name of the root folder; not used.
	 * @return List of Strings containing the paths.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public List getPaths(String rootFolderName) throws ServiceException,
			RemoteException {
		ArrayList results = new ArrayList();
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			String dn = getReposId();
			results.add(dn);
		case REPOSITORY_DAV:
			results.add(getReposId());
			break;
		case REPOSITORY_OMR:
			Root c = (Root) _repositoryObject;
			try {
				StringBuffer path = new StringBuffer();
				path.append(getName());
				AssociationList ass = c.getTrees();
				for (Iterator it = ass.iterator(); it.hasNext();) {
					path = new StringBuffer();
					Tree lastTree = null;
					Tree tree = (Tree) it.next();
					while (tree != null) {
						path.insert(0,
								new StringBuffer().append(tree.getName())
										.append("/").toString());
						lastTree = tree;
						tree = tree.getParentTree();
					}
					ass = lastTree.getSoftwareComponents();
					for (Iterator compIt = ass.iterator(); compIt.hasNext();) {
						SoftwareComponent sc = (SoftwareComponent) compIt
								.next();
						// Each owning software component yields one path; for example, component
						// "C" and trees "Root/Reports/" give "C/Root/Reports/". The object's own
						// name is not part of the path.
						String newpath = new StringBuffer().append(sc.getName())
								.append("/").append(path).toString();
						results.add(newpath);
					}
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		default:
			break;
		}
		return results;
	}

	/**
	 * Creates a new object used for accessing the service associated with this
	 * metadata object. This class returns null.
	 * 
	 * @return Service object.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public Object newServiceObject() throws ServiceException, RemoteException {
		return null;
	}

	/**
	 * Returns the first folder that holds the object (the first of getParents that is a folder),
	 * or null.
	 */
	public FolderInterface getParent() throws ServiceException, RemoteException {
		List parents = getParents();
		if (parents != null && !parents.isEmpty() && parents.get(0) instanceof FolderInterface)
			return (FolderInterface) parents.get(0);
		return null;
	}

	/**
	 * Returns a list of MetadataInterfaces, which are the parents of the
	 * MetadataObject. The MetadataInterface is set to access the repository of
	 * the current object.
	 * 
	 * @return List of parent objects, as a List of MetadataInterface objects.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public List getParents() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity l = (LdapEntity) _repositoryObject;
			List result = new ArrayList();
			try {
				String context = l.getDn();
				// The parent DN is everything after the first comma, so "cn=a,ou=b,o=c" gives
				// "ou=b,o=c". A DN with no comma gives index -1, and the whole DN is fetched.
				int index = context.indexOf(",");
				String parentContext = context.substring(index + 1);
				MetadataInterface ml = _repository.fetch(parentContext);
				result.add(ml);
			} catch (Throwable t) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", t);
			}
			return result;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			// In the OMR model the parents are Trees.
			result = new ArrayList();
			try {
				// A non-tree object lists every tree holding it. A tree lists only its parent
				// tree, as a Folder, and a top-level tree gives an empty list.
				if (!(this._repositoryObject instanceof Tree)) {
					AssociationList trees = cm.getTrees();
					Factory factory = new Factory();
					for (Iterator treeIt = trees.iterator(); treeIt.hasNext();) {
						CMetadata nextCm = (CMetadata) treeIt.next();
						MetadataInterface mcm = factory.process(nextCm);
						mcm.setRepository(_repository);
						result.add(mcm);
					}
					return result;
				}
				Tree tree = (Tree) cm;
				Tree parent = tree.getParentTree();
				if (parent != null) {
					FolderInterface parentFolder = new Folder(parent);
					parentFolder.setRepository(_repository);
					result.add(parentFolder);
					return result;
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			return result;
		case REPOSITORY_DAV:
			// The parent is found by dropping the last segment of the
			// repository identifier.
			result = new ArrayList();
			String s = getReposId();
			// The last segment is dropped: "/a/b/c" gives "/a/b", "a/c" gives "a", which is
			// fetched as "/a", and "/c" gives "" and an empty list.
			s = s.substring(0, s.lastIndexOf("/"));
			if (s.length() > 0) {
				if (s.indexOf("/") == -1)
					s = new StringBuffer("/").append(s).toString();
				MetadataInterface mi = _repository.fetch(s);
				result.add(mi);
			}
			return result;
		case Metadata.REPOSITORY_NONE:
			return null;
		default:
			return null;
		}
	}

	/**
	 * Returns the responsible parties of the object: one Responsibility for each person of each
	 * ResponsibleParty, with the party's role. Only objects of a metadata server have them; other
	 * objects give an empty list.
	 */
	public List getResponsibleParties() throws ServiceException, RemoteException {
		List result = new ArrayList();
		if (_repositoryFlag != REPOSITORY_OMR)
			return result;
		try {
			Factory factory = new Factory();
			AssociationList parties = ((Root) _repositoryObject).getResponsibleParties();
			for (Iterator it = parties.iterator(); it.hasNext();) {
				ResponsibleParty party = (ResponsibleParty) it.next();
				for (Iterator persons = party.getPersons().iterator(); persons.hasNext();) {
					MetadataInterface person = factory.process(persons.next());
					person.setRepository(_repository);
					if (person instanceof PersonInterface)
						result.add(new Responsibility((PersonInterface) person, party.getRole()));
				}
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
		return result;
	}

	/**
	 * Makes the person of the responsibility responsible for the object in its role. Like other
	 * changes, it is written by update().
	 */
	public void addResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		if (_repositoryFlag != REPOSITORY_OMR)
			throw new ServiceException(Message.format(RB.getResources(), "Metadata.notsupp.ex.txt", "addResponsibleParty"));
		try {
			Root cm = (Root) _repositoryObject;
			MdObjectStore store = (MdObjectStore) cm.getObjectStore();
			ResponsibleParty party = (ResponsibleParty) store.getFactory().createComplexMetadataObject(
					store, null, responsibility.getRole(), "ResponsibleParty", cm.getRepositoryID());
			party.setRole(responsibility.getRole());
			party.getPersons().add(responsibility.getPerson().getRepositoryEntity());
			cm.getResponsibleParties().add(party);
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
	}

	/**
	 * Ends the responsibility of the person in the role. A party left without persons is deleted.
	 */
	public void removeResponsibleParty(Responsibility responsibility) throws ServiceException, RemoteException {
		if (_repositoryFlag != REPOSITORY_OMR)
			return;
		try {
			String personId = responsibility.getPerson().getReposId();
			AssociationList parties = ((Root) _repositoryObject).getResponsibleParties();
			for (Iterator it = new ArrayList(parties).iterator(); it.hasNext();) {
				ResponsibleParty party = (ResponsibleParty) it.next();
				if (!responsibility.getRole().equalsIgnoreCase(party.getRole()))
					continue;
				AssociationList persons = party.getPersons();
				for (Iterator pit = new ArrayList(persons).iterator(); pit.hasNext();) {
					CMetadata person = (CMetadata) pit.next();
					if (person.getFQID().equals(personId))
						persons.remove(person);
				}
				if (persons.isEmpty()) {
					parties.remove(party);
					party.delete();
				}
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
	}

	/**
	 * Returns the name of the person who created the object (its "Created By" responsible party),
	 * or "" when none is named.
	 */
	public String getCreatedBy() throws ServiceException, RemoteException {
		return getResponsiblePersonName("Created By");
	}

	/**
	 * Returns the name of the person who changed the object last (its "Modified By" responsible
	 * party), or "" when none is named.
	 */
	public String getModifiedBy() throws ServiceException, RemoteException {
		return getResponsiblePersonName("Modified By");
	}

	private String getResponsiblePersonName(String role) throws ServiceException, RemoteException {
		if (_repositoryFlag != REPOSITORY_OMR)
			return "";
		try {
			AssociationList parties = ((Root) _repositoryObject).getResponsibleParties();
			for (Iterator it = parties.iterator(); it.hasNext();) {
				ResponsibleParty party = (ResponsibleParty) it.next();
				// A party of the role with no person is passed over for a later one.
				if (role.equalsIgnoreCase(party.getRole()) && !party.getPersons().isEmpty())
					return ((Identity) party.getPersons().get(0)).getName();
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
		return "";
	}

	/**
	 * Returns the identifier of the object in its repository, as getReposId does.
	 */
	public String getIdentifier() throws ServiceException, RemoteException {
		return getReposId();
	}

	/**
	 * Returns the folder holding the object when that folder is itself a container of public
	 * objects, else null. A repository's root folder (a top SAS folder) is held by the server's
	 * root folder.
	 */
	public PublicObjectContainerInterface getContainer() throws ServiceException, RemoteException {
		FolderInterface parent = getParent();
		if (parent == null && this instanceof FolderInterface && _repository != null && _repository.getServer() != null) {
			RootFolderInterface root = _repository.getServer().getRootFolder();
			for (Object folder : root.getSubfolders())
				if (folder instanceof MetadataInterface && getReposId().equals(((MetadataInterface) folder).getReposId()))
					return root;
		}
		return (parent instanceof PublicObjectContainerInterface) ? (PublicObjectContainerInterface) parent : null;
	}

	/**
	 * Returns the URI of the object, the entity URL of getEntityURL.
	 */
	public URI getObjectURI() throws ServiceException, RemoteException {
		String url = getEntityURL();
		if (url == null)
			return null;
		try {
			return new URI(url.replaceAll(" ", "%20"));
		} catch (URISyntaxException ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Returns the type descriptor of the public type of the object, as the server of its
	 * repository describes that type. Objects without a public type, or whose repository belongs to
	 * no server, give null.
	 */
	public TypeDescriptorInterface getTypeDescriptor() throws ServiceException, RemoteException {
		if (_repositoryFlag != REPOSITORY_OMR || !(_repositoryObject instanceof PrimaryType) || _repository == null)
			return null;
		String publicType = ((PrimaryType) _repositoryObject).getPublicType();
		com.ralnoro.services.information.ServerInterface server = _repository.getServer();
		if (publicType == null || publicType.length() == 0 || server == null)
			return null;
		return server.getTypeDescriptor(publicType);
	}

	/**
	 * Processors added to the object, by name.
	 */
	private transient Map _processors;

	public void addProcessorInterface(String name, ProcessorInterface processor) throws ServiceException, RemoteException {
		if (_processors == null)
			_processors = new java.util.HashMap();
		_processors.put(name, processor);
	}

	/**
	 * Returns the processor added under the name. Asked for DetailsProcessorInterface without one
	 * added, it gives the details of the object.
	 */
	public ProcessorInterface getProcessorInterface(String name) throws ServiceException, RemoteException {
		if (_processors != null && _processors.containsKey(name))
			return (ProcessorInterface) _processors.get(name);
		if (DetailsProcessorInterface.class.getName().equals(name)) {
			ResultDetails details = new ResultDetails();
			details.setDatesIncluded(true);
			details.setDescriptionIncluded(true);
			details.setKeywordsIncluded(true);
			details.setResponsiblePartiesIncluded(true);
			return new DetailsProcessor(this, details, true);
		}
		return null;
	}

	/**
	 * Returns the create date of the object.
	 * 
	 * @return Date when the object was created, or null if unknown.
	 * @exception RemoteException
	 *                If a communications error occurs.
	 */
	public java.util.Date getCreateDate() throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity l = (LdapEntity) _repositoryObject;
			try {
				// LDAP dates are fourteen digits followed by "Z" and are read as GMT. A new format
				// is made per call, because SimpleDateFormat instances are not safe to share
				// across threads.
				String dateString = l.getCreateDate();
				if (dateString == null)
					return null;
				// Parsed in the GMT time zone
				SimpleDateFormat df = new SimpleDateFormat(
						"yyyyMMddHHmmss'Z'");
				df.setTimeZone(gmtZone);
				return df.parse(dateString);
			} catch (Throwable t) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", t);
			}
			break;
		case REPOSITORY_OMR:
			if (this._repository == null)
				return null;
			// The OMR date is cached until refresh clears it; without a repository it is null.
			if (_omrCreateDate != null)
				return _omrCreateDate;
			try {
				OMIRepositoryInterface repos = (OMIRepositoryInterface) _repository;
				_omrCreateDate = repos.getCreateDate(this);
				return _omrCreateDate;
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			String dateString = d.getCreateDate();
			if (dateString == null)
				return null;
			SimpleDateFormat[] sdfs = { new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
					new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"), new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ") };
			Date date = null;
			sdfs[0].setTimeZone(TimeZone.getTimeZone("UTC"));
			sdfs[1].setTimeZone(TimeZone.getTimeZone("UTC"));
			sdfs[2].setTimeZone(TimeZone.getTimeZone("UTC"));
			// The four formats are tried in order, and the first one that parses wins. If none
			// parses, the failure is logged and null is returned.
			for (int i = 0; date == null && i < sdfs.length; i++) {
				try {
					date = sdfs[i].parse(dateString);
				} catch (ParseException pe) {
					// Just eat the ParseException
				}
			}
			if (date != null)
				return date;
			else {
				// None of the formats matched.
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", null);
				return null;
			}
		case Metadata.REPOSITORY_NONE:
			return null;
		default:
			return null;
		}
		return null;
	}

	/**
	 * Returns the last modify date of the object. For DAV objects the value
	 * is parsed with each of the {@link #formats} in turn.
	 * 
	 * @return The modification date, as a Date object, or null if it cannot
	 *         be determined.
	 * @exception RemoteException
	 *                If a RemoteException occurs.
	 */
	public java.util.Date getModifyDate() throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			LdapEntity l = (LdapEntity) _repositoryObject;
			try {
				String dateString = l.getModifyDate();
				if (dateString == null)
					return null;
				// Parsed in the GMT time zone
				SimpleDateFormat df = new SimpleDateFormat(
						"yyyyMMddHHmmss'Z'");
				df.setTimeZone(gmtZone);
				return df.parse(dateString);
			} catch (Throwable t) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", t);
			}
			break;
		case REPOSITORY_OMR:
			if (this._repository == null)
				return null;
			if (_omrModifyDate != null)
				return _omrModifyDate;
			try {
				OMIRepositoryInterface repos = (OMIRepositoryInterface) _repository;
				_omrModifyDate = repos.getModifiedDate(this);
				return _omrModifyDate;
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			String dateString = d.getModifyDate();
			if (dateString == null)
				return null;
			Date date = null;
			boolean parsedFine = false;
			// The shared formats are tried in array order, and the loop stops at the first parse
			// that succeeds.
			for (int i = 0; date == null && i < formats.length; i++) {
				try {
					// SimpleDateFormat is not thread-safe.
					synchronized (formats[i]) {
						date = formats[i].parse(dateString);
						parsedFine = true;
					}
				} catch (ParseException e) {
					// Just eat the ParseException
				}
			}
			// parsedFine is set only after a parse returns, so it is true exactly when date was
			// assigned.
			if (parsedFine)
				return date;
			else {
				// None of the formats matched.
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", null);
				return null;
			}
		case Metadata.REPOSITORY_NONE:
			return null;
		default:
			return null;
		}
		return null;
	}

	/**
	 * Returns a list of MetadataInterfaces, which represent the remarks
	 * associated with this Metadata object. The list can be empty.
	 * 
	 * @return List of remarks, as a List of MetadataInterface objects.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public List getRemarksList() throws ServiceException, RemoteException {
		List results = new ArrayList();
		// A repository is required. The information service is looked up for every model, so a
		// missing service throws even when no remark would be fetched.
		UserContextInterface uc = _repository.getUserContext();
		InformationServiceInterface _is = getInformationService();
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			if (_repositoryObject instanceof Sascommontop) {
				Sascommontop l = (Sascommontop) _repositoryObject;
				List remarks = l.getSasremarklocationList();
				if (remarks.size() > 0) {
					for (Iterator remarkIt = remarks.iterator(); remarkIt
							.hasNext();) {
						String remarkKey = (String) remarkIt.next();
						// Remarks are fetched by entity key, and keys that resolve to null are
						// skipped.
						MetadataInterface remark = _informationService
								.fetchEntityByKey(uc, remarkKey);
						if (remark != null)
							results.add(remark);
					}
				}
			}
			break;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList properties = cm.getProperties();
				for (Iterator propIt = properties.iterator(); propIt.hasNext();) {
					Property nextProperty = (Property) propIt.next();
					// Only properties named "RemarkLocation", ignoring case, hold remark keys, in
					// their default value.
					if (nextProperty.getPropertyName().equalsIgnoreCase(
							"RemarkLocation")) {
						String remarkKey = nextProperty.getDefaultValue();
						MetadataInterface remark = _informationService
								.fetchEntityByKey(uc, remarkKey);
						if (remark != null)
							results.add(remark);
					}
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			String[] remarksKeys = d.getRemarksKeys();
			if (uc == null || _is == null)
				return results;
			for (int i = 0; i < remarksKeys.length; i++) {
				MetadataInterface remark = _informationService
						.fetchEntityByKey(uc, remarksKeys[i]);
				if (remark != null)
					results.add(remark);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
		return results;
	}

	/**
	 * Sets the remarks associated with this MetadataObject, in the repository
	 * associated with the object.
	 * 
	 * @param remarks
	 *            List of MetadataInterface that describe the remarks.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public void setRemarksList(java.util.List remarks) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			if (_repositoryObject instanceof Sascommontop) {
				Sascommontop l = (Sascommontop) _repositoryObject;
				List keyList = new ArrayList();
				// LDAP stores the entity keys of the remarks.
				for (Iterator remarkIt = remarks.iterator(); remarkIt.hasNext();) {
					MetadataInterface mi = (MetadataInterface) remarkIt.next();
					keyList.add(mi.getEntityKey());
				}
				l.setSasremarklocation(keyList);
			}
			break;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList properties = cm.getProperties();
				Iterator propIt = properties.iterator();
				// Existing remark properties are removed from the list and deleted from the
				// repository before the new ones are added, so the call replaces the remarks
				// instead of appending to them.
				while (propIt.hasNext()) {
					Property nextProperty = (Property) propIt.next();
					if (nextProperty.getPropertyName().equalsIgnoreCase(
							"RemarkLocation")) {
						propIt.remove();
						((OMIRepositoryInterface) _repository)
								.deleteEntity(nextProperty);
					}
				}
				propIt = remarks.iterator();
				while (propIt.hasNext()) {
					MetadataInterface mi = (MetadataInterface) propIt.next();
					// Each new property is named after its remark, holds the remark's entity key
					// as default value, and gets a new "String" PropertyType.
					Property newProperty = (Property) ((OMIRepositoryInterface) _repository)
							.createMetadata(mi.getName(), "Property");
					newProperty.setPropertyName("RemarkLocation");
					newProperty.setDefaultValue(mi.getEntityKey());
					PropertyType ptype = (PropertyType) ((OMIRepositoryInterface) _repository)
							.createMetadata("String", "PropertyType");
					newProperty.setOwningType(ptype);
					properties.add(newProperty);
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			ArrayList remarksKeys = new ArrayList();
			Iterator remarksList = remarks.iterator();
			while (remarksList.hasNext()) {
				MetadataInterface mi = (MetadataInterface) remarksList.next();
				remarksKeys.add(mi.getEntityKey());
			}
			d.setRemarksKeys((String[]) remarksKeys.toArray(new String[0]));
			break;
		case Metadata.REPOSITORY_NONE:
			return;
		default:
			return;
		}
	}

	/**
	 * Returns the permission applicable to this object for the specified
	 * identity.
	 * 
	 * @param identity
	 *            The identity to check.
	 * @param permission
	 *            The permission that is described.
	 * @return A PermissionInterface object when the permission with the same
	 *         type applies, otherwise null. The owning object is null for an
	 *         inherited permission.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public PermissionInterface getPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		// A null identity or permission gives null without touching the repository.
		if (identity == null || permission == null)
			return null;
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			// The first explicit entry for the identity that names the
			// permission decides the result.
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList aci = cm.getAccessControls();
				for (Iterator it = aci.iterator(); it.hasNext();) {
					Object o = it.next();
					if (o instanceof AccessControlEntry) {
						AccessControlEntry ace = (AccessControlEntry) o;
						AssociationList ids = ace.getIdentities();
						if (ids.contains(identity.getRepositoryEntity())) {
							AssociationList perms = ace.getPermissions();
							for (Iterator permIt = perms.iterator(); permIt
									.hasNext();) {
								Permission cPerm = (Permission) permIt.next();
								// The first permission named like the action decides. A matching
								// type returns a result; any other type returns null at once,
								// without consulting inheritance.
								if (cPerm.getName().equalsIgnoreCase(
										permission.getAction()))
									if (cPerm.getType().equalsIgnoreCase(
											permission.getType())) {
										Factory factory = new Factory();
										MetadataInterface mi = factory
												.process(ace);
										mi.setRepository(_repository);
										return new com.ralnoro.services.security.Permission(
												permission.getType(),
												permission.getAction(), mi);
									} else
										return null;
							}
						}
					} else if (o instanceof AccessControlTemplate) {
						AccessControlTemplate act = (AccessControlTemplate) o;
						AssociationList aces = act.getAccessControlItems();
						Iterator aceIt = aces.iterator();
						while (aceIt.hasNext()) {
							AccessControlEntry ace = (AccessControlEntry) aceIt
									.next();
							AssociationList ids = ace.getIdentities();
							if (ids.contains(identity.getRepositoryEntity())) {
								AssociationList perms = ace.getPermissions();
								for (Iterator permIt = perms.iterator(); permIt
										.hasNext();) {
									Permission cPerm = (Permission) permIt
											.next();
									if (cPerm.getName().equalsIgnoreCase(
											permission.getAction()))
										if (cPerm.getType().equalsIgnoreCase(
												permission.getType())) {
											Factory factory = new Factory();
											MetadataInterface mi = factory
													.process(ace);
											mi.setRepository(_repository);
											return new com.ralnoro.services.security.Permission(
													permission.getType(),
													permission.getAction(), mi);
										} else
											return null;
								}
							}
						}
					}
				}

				OMIRepositoryInterface omirepository = (OMIRepositoryInterface) _repository;
				ISecurity iSecurity = omirepository.getISecurity();

				// Inherited permissions are consulted only when no explicit entry named the
				// action. The result's owning object is null to mark it as inherited.
				if (iSecurity != null) {
					// Fall back to the inherited permissions

					String permList = new String(permission.getAction());
					// Resource and credential ids have the form "OMSOBJ:<type>/<id>", for example
					// "OMSOBJ:Tree/ID1".
					String resourceId = new StringBuffer().append("OMSOBJ:")
							.append(cm.getCMetadataType()).append("/").append(
									this.getReposId()).toString();
					Root identroot = (Root) identity.getRepositoryEntity();
					String credId = new StringBuffer().append("OMSOBJ:")
							.append(identroot.getCMetadataType()).append("/")
							.append(identity.getReposId()).toString();
					VariableArray2dOfStringHolder iPerms = new VariableArray2dOfStringHolder();

					iSecurity.GetAuthorizations("getInheritedPermissions",
							credId, resourceId, permList, iPerms);

					String[][] inheritedperms = iPerms.value;

					int size = inheritedperms.length;
					if (size > 0) {
						for (int i = 0; i < size; i++) {
							// Column 1 of each returned row is compared with the permission type.
							if (inheritedperms[i][1]
									.equalsIgnoreCase(permission.getType()))
								return new com.ralnoro.services.security.Permission(
										permission.getType(), permission
												.getAction(), null);
						}

					}
				}

			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Sets a permission for the identity on this object, adjusting the access
	 * control entries and templates that already name the identity.
	 * 
	 * @param identity
	 *            The identity.
	 * @param permission
	 *            The permission that is to be set.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public void setPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		AccessControlEntryInterface acei = null;

		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) this._repositoryObject;
			try {
				Identity who = (Identity) identity.getRepositoryEntity();
				List aces = findIdentity(who, cm);

				// This branch runs only when some entry or template on this object already names
				// the identity; otherwise a new entry is added at the end of the method.
				if (aces.size() > 0) {
					Iterator aceIt = aces.iterator();

					while (aceIt.hasNext()) {
						AccessControl ac = (AccessControl) aceIt.next();
						if (ac instanceof AccessControlEntry) {
							AccessControlEntry ace = (AccessControlEntry) ac;
							Iterator permIt = ace.getPermissions().iterator();

							while (permIt.hasNext()) {
								Permission perm = (Permission) permIt.next();
								if (perm.getName().equalsIgnoreCase(
										permission.getAction())) {
									// The same action with the same type is already in place, so
									// nothing changes.
									if (perm.getType().equalsIgnoreCase(
											permission.getType()))
										return;

									// An entry shared with other identities keeps serving them
									// unchanged. This identity moves to a copy that lacks the
									// conflicting permission and then gains the new one.
									if (ace.getIdentities().size() > 1) {
										ace.getIdentities().remove(who);

										AccessControlEntry newace = copyACE(ace);

										newace.getIdentities().clear();
										newace.getIdentities().add(who);
										newace.getPermissions().remove(perm);

										acei = new OMRAccessControlEntry(
												newace);

										acei.setRepository(_repository);
										acei.addPermission(permission);

										addAccessControl(acei);
									}
									// just remove the perm from the ace,
									// and set the new permission
									else {
										// An entry naming only this identity is changed in place:
										// the permission of the other type is swapped for the new
										// one.
										ace.getPermissions().remove(perm);
										acei = new OMRAccessControlEntry(ace);

										acei.setRepository(_repository);
										acei.addPermission(permission);

										addAccessControl(acei);
									}
									// Only the first permission with the same action is handled;
									// this return ends the method.
									return;

								}

							}

						} else if (ac instanceof AccessControlTemplate) {
							AccessControlTemplate act = (AccessControlTemplate) ac;
							// A template that already gives exactly this action and type leaves
							// nothing to do.
							if (actHasIdentityPermission(who, permission, act)) {
								return;
							} else {
								PermissionInterface pi = new com.ralnoro.services.security.Permission(
										"GRANT".equalsIgnoreCase(permission.getType()) ? "DENY"
												: "GRANT", permission
												.getAction(), permission
												.getOwningObject());
								if (actHasIdentityPermission(who, pi, act)) {
									AccessControlTemplate newact = copyACT(act);
									removeIdentityFromAct(who, newact);
									cm.getAccessControls().remove(act);
									cm.getAccessControls().add(newact);

								}
							}
						}
					}

					// The lookup is repeated because the loop above may have swapped templates for
					// copies that no longer hold the identity.
					aces = findIdentity(who, cm);

					if (aces.size() == 1) {
						// A single entry or template names the identity.
						AccessControl ac = (AccessControl) aces.get(0);
						if (ac instanceof AccessControlEntry) {
							AccessControlEntry ace = (AccessControlEntry) ac;
							AssociationList idents = ace.getIdentities();
							// An entry naming only this identity receives the permission directly.
							// It is already attached to the object, so it is not added again.
							if (idents.size() == 1) {

								acei = new OMRAccessControlEntry(ace);

								acei.setRepository(_repository);
								acei.addPermission(permission);

								return;

							}
							// The entry is shared: move the identity to a
							// new entry of its own.
							idents.remove(who);

							AccessControlEntry newace = copyACE(ace);

							newace.getIdentities().clear();

							newace.getIdentities().add(who);

							acei = new OMRAccessControlEntry(newace);

							acei.setRepository(_repository);
							acei.addPermission(permission);

							addAccessControl(acei);

							return;
						} else if (ac instanceof AccessControlTemplate) {
							AccessControlTemplate act = (AccessControlTemplate) ac;
							// Only explicit permissions are carried into the replacement entry,
							// because inherited is false. Any permission with the same action is
							// dropped so that the new one decides.
							List currentPermissions = this.getPermissions(
									identity, null, false);
							AccessControlTemplate newact = copyACT(act);

							cm.getAccessControls().remove(act);
							removeIdentityFromAct(who, newact);
							cm.getAccessControls().add(newact);

							// The replacement entry is named from the identity and the action; for
							// example, identity "Sales" and action "Read" give "Sales_Read".
							acei = new OMRAccessControlEntry(_repository,
									new StringBuffer().append(who.getName())
											.append("_")
											.append(permission.getAction())
											.toString(), null);

							for (Iterator it = currentPermissions.iterator(); it
									.hasNext();) {
								PermissionInterface pi = (PermissionInterface) it
										.next();
								if (pi.getAction().equalsIgnoreCase(
										permission.getAction()))
									continue;
								else
									acei.addPermission(pi);
							}
							acei.addPermission(permission);

							addAccessControl(acei);
							return;

						}
						return;
					} else {
						// Several entries or templates name the identity:
						// take it out of all of them and add one new entry
						// holding its combined permissions.
						List currentPermissions = this.getPermissions(identity);

						aceIt = aces.iterator();
						while (aceIt.hasNext()) {

							AccessControl ac = (AccessControl) aceIt.next();
							if (ac instanceof AccessControlEntry) {
								AccessControlEntry ace = (AccessControlEntry) ac;
								ace.getIdentities().remove(who);
							} else if (ac instanceof AccessControlTemplate) {
								AccessControlTemplate act = (AccessControlTemplate) ac;
								AccessControlTemplate newact = copyACT(act);
								removeIdentityFromAct(who, newact);
								cm.getAccessControls().remove(act);
								cm.getAccessControls().add(newact);
							}
						}

						// The combined entry is named "ace" and holds only this identity.
						acei = new OMRAccessControlEntry(_repository, "ace",
								null);
						acei.addIdentity(identity);

						// The combined entry receives every current permission, inherited ones
						// included, except those that share the new permission's action.
						for (Iterator it = currentPermissions.iterator(); it
								.hasNext();) {
							PermissionInterface pi = (PermissionInterface) it
									.next();
							if (pi.getAction().equalsIgnoreCase(
									permission.getAction()))
								continue;
							else
								acei.addPermission(pi);
						}
						acei.addPermission(permission);

						addAccessControl(acei);
						return;
					}

				}

				// No control names the identity yet, so a new entry named "<identity
				// name>_<action>" is created.
				addPermission(identity, permission);
				return;

			} catch (Exception ex) {
				// Failures are only logged, and the method returns normally.
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
	}

	/**
	 * Removes an identity from the access control entries of a template,
	 * descending into nested templates.
	 * 
	 * @param identity
	 *            The identity to remove
	 * @param act
	 *            The AccessControlTemplate to remove identity from
	 * @exception ServiceException
	 *                If an exception occurs retrieving one of the aces.
	 * @see #setPermission
	 */
	private void removeIdentityFromAct(Identity identity,
			AccessControlTemplate act) throws ServiceException {
		try {
			for (Iterator aciIt = act.getAccessControlItems().iterator(); aciIt
					.hasNext();) {
				AccessControl ac = (AccessControl) aciIt.next();
				if (ac instanceof AccessControlEntry) {
					AccessControlEntry ace = (AccessControlEntry) ac;
					// This changes the given template in place and descends into nested templates;
					// setPermission applies it only to copies.
					if (ace.getIdentities().contains(identity))
						ace.getIdentities().remove(identity);
				} else if (ac instanceof AccessControlTemplate) {
					removeIdentityFromAct(identity, (AccessControlTemplate) ac);
				}
			}
		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Adds a new access control entry granting the permission to the
	 * identity.
	 * 
	 * @param identity
	 *            The identity
	 * @param permission
	 *            The permission
	 * @exception ServiceException
	 *                If the entry cannot be created.
	 * @see #setPermission
	 */
	private void addPermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException {
		try {
			AccessControlEntryInterface acei = new OMRAccessControlEntry(
					_repository, new StringBuffer().append(identity.getName())
							.append("_").append(permission.getAction())
							.toString(), null);
			// The permission is added before the identity, and any failure becomes a
			// ServiceException.
			acei.addPermission(permission);
			acei.addIdentity(identity);
			addAccessControl(acei);
		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

	}

	/**
	 * Copies an AccessControlEntry to a new object. Permissions and Identities
	 * are copied, but the new entry is not associated with an owning object.
	 * 
	 * @param ace The AccessControlEntry to be copied
	 * @exception ServiceException
	 *                If an exception occurs retrieving one of the aces.
	 * @see #setPermission
	 */
	private AccessControlEntry copyACE(AccessControlEntry ace)
			throws ServiceException {
		try {
			AccessControlEntryInterface acei = (AccessControlEntryInterface) ((OMIRepositoryInterface) _repository)
					.newMetadata(null, "ace", "AccessControlEntry");
			AccessControlEntry newAce = (AccessControlEntry) acei
					.getRepositoryEntity();

			AssociationList idents = ace.getIdentities();
			Iterator identIt = idents.iterator();
			while (identIt.hasNext()) {

				// The same Identity and Permission objects are added to the new entry's
				// associations; they are referenced, not duplicated. The new entry is named "ace"
				// and has no owning object.
				newAce.getIdentities().add(identIt.next());

			}
			AssociationList perms = ace.getPermissions();
			Iterator permIt = perms.iterator();
			while (permIt.hasNext()) {
				newAce.getPermissions().add(permIt.next());

			}
			return newAce;
		} catch (Exception ex) {
			ex.printStackTrace(System.out);
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Copies an AccessControlTemplate to a new object, copying the nested
	 * AccessControlEntries and AccessControlTemplates as well.
	 * 
	 * @param act the AccessControlTemplate to be copied
	 * @exception ServiceException
	 *                If an exception occurs retrieving one of the aces.
	 * @see #setPermission
	 */
	private AccessControlTemplate copyACT(AccessControlTemplate act)
			throws ServiceException {
		try {

			MetadataInterface mi = ((OMIRepositoryInterface) _repository)
					.newMetadata(null, "act", "AccessControlTemplate");
			AccessControlTemplate newAct = (AccessControlTemplate) mi
					.getRepositoryEntity();

			AssociationList aces = act.getAccessControlItems();

			// Nested entries and templates are copied recursively, so the result shares no
			// controls with the original, although its entries still reference the same identities
			// and permissions.
			for (Iterator aciIt = aces.iterator(); aciIt.hasNext();) {
				Object o = aciIt.next();
				if (o instanceof AccessControlEntry) {
					AccessControlEntry newace = copyACE((AccessControlEntry) o);
					newAct.getAccessControlItems().add(newace);

				} else if (o instanceof AccessControlTemplate) {
					AccessControlTemplate newact = copyACT((AccessControlTemplate) o);
					newAct.getAccessControlItems().add(newact);
				}

			}
			return newAct;

		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Returns a List of AccessControlEntries and AccessControlTemplates
	 * containing the Identity specified
	 * 
	 * @param identity The Identity to identify
	 * @param associatedObject The Root that has the associated AccessControls
	 * @exception ServiceException
	 *                If an exception occurs retrieving one of the aces.
	 * @see #setPermission
	 */
	private List findIdentity(Identity identity, Root associatedObject)
			throws ServiceException {
		try {
			List results = new ArrayList();

			AssociationList controls = associatedObject.getAccessControls();
			for (Iterator accIt = controls.iterator(); accIt.hasNext();) {
				AccessControl acc = (AccessControl) accIt.next();

				// Direct entries are matched on their own identities, and templates at any depth.
				// Each control appears at most once in the result.
				if (acc instanceof AccessControlEntry)

					if (((AccessControlEntry) acc).getIdentities().contains(
							identity))
						results.add(acc);
				if (acc instanceof AccessControlTemplate)

					if (actHasIdentity(identity, (AccessControlTemplate) acc))
						results.add(acc);

			}
			return results;
		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
	}

	/**
	 * Returns whether the specified AccessControlTemplate, or a template
	 * nested in it, contains the identity.
	 * 
	 * @param identity The identity to find
	 * @param act the AccessControlTemplate 
	 * @exception ServiceException
	 *                If an exception occurs retrieving one of the aces.
	 * @see #setPermission
	 */
	private boolean actHasIdentity(Identity identity, AccessControlTemplate act)
			throws ServiceException {
		try {
			AssociationList acis = act.getAccessControlItems();

			for (Iterator accIt = acis.iterator(); accIt.hasNext();) {

				AccessControl acc = (AccessControl) accIt.next();
				// The search is depth-first and returns at the first entry that names the
				// identity.
				if (acc instanceof AccessControlEntry) {

					if (((AccessControlEntry) acc).getIdentities().contains(
							identity))
						return true;
				} else if (acc instanceof AccessControlTemplate) {
					if (actHasIdentity(identity, (AccessControlTemplate) acc))
						return true;

				}
			}
		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
		return false;
	}

	/**
	 * Returns a list of permissions that are granted to the specified
	 * identity, including inherited permissions. Each entry in the list is a
	 * PermissionInterface.
	 * 
	 * @param identity
	 *            The identity.
	 * @return A List of PermissionInterface objects.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public List getPermissions(IdentityInterface identity)
			throws ServiceException, RemoteException {
		return getPermissions(identity, null, true);
	}

	/**
	 * Returns a list of permissions that are granted to the specified
	 * identity, including inherited permissions. Each entry in the list is a
	 * PermissionInterface.
	 * 
	 * @param identity
	 *            The identity.
	 * @param inheritedPermissions
	 *            The inherited permissions to look up. If null, a default
	 *            set of permissions is looked up.
	 * @return A List of PermissionInterface objects.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public List getPermissions(IdentityInterface identity,
			String[] inheritedPermissions) throws ServiceException,
			RemoteException {
		return getPermissions(identity, inheritedPermissions, true);
	}

	/**
	 * Returns a list of permissions that are granted to the specified
	 * identity. Each entry in the list is a PermissionInterface.
	 * 
	 * @param identity
	 *            The identity.
	 * @param inheritedPermissions
	 *            The inherited permissions to look up. If null, a default
	 *            set of permissions is looked up.
	 * @param inherited
	 *            Whether inherited permissions are added, with the owning
	 *            object set to null.
	 * @return A List of PermissionInterface objects.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	private List getPermissions(IdentityInterface identity,
			String[] inheritedPermissions, boolean inherited)
			throws ServiceException, RemoteException {
		List results = new ArrayList();
		List permStrings = new ArrayList();
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			Factory factory = new Factory();

			try {
				AssociationList aci = cm.getAccessControls();
				for (Iterator it = aci.iterator(); it.hasNext();) {
					Object o = it.next();

					if (o instanceof AccessControlEntry) {
						AccessControlEntry ace = (AccessControlEntry) o;
						AssociationList ids = ace.getIdentities();
						if (ids.contains(identity.getRepositoryEntity())) {
							AssociationList perms = ace.getPermissions();
							for (Iterator permIt = perms.iterator(); permIt
									.hasNext();) {
								Permission cPerm = (Permission) permIt.next();
								MetadataInterface mi = factory.process(ace);
								mi.setRepository(_repository);
								// One result is added per permission per matching entry, so a
								// permission named in two entries appears twice.
								results.add(new com.ralnoro.services.security.Permission(
										cPerm.getType(), cPerm.getName(), mi));
								permStrings.add(cPerm.getName());
							}
						}
					} else if (o instanceof AccessControlTemplate) {
						AccessControlTemplate act = (AccessControlTemplate) o;
						AssociationList aces = act.getAccessControlItems();
						Iterator aceIt = aces.iterator();
						while (aceIt.hasNext()) {
							AccessControlEntry ace = (AccessControlEntry) aceIt
									.next();
							AssociationList ids = ace.getIdentities();
							if (ids.contains(identity.getRepositoryEntity())) {
								AssociationList perms = ace.getPermissions();
								for (Iterator permIt = perms.iterator(); permIt
										.hasNext();) {
									Permission cPerm = (Permission) permIt
											.next();
									MetadataInterface mi = factory.process(ace);
									mi.setRepository(_repository);
									results
											.add(new com.ralnoro.services.security.Permission(
													cPerm.getType(), cPerm
															.getName(), mi));
									permStrings.add(cPerm.getName());
								}
							}
						}
					}
				}
				// Inherited permissions are added only when requested and when the repository
				// offers an ISecurity.
				if (inherited) {
					OMIRepositoryInterface omirepository = (OMIRepositoryInterface) _repository;
					ISecurity iSecurity = omirepository.getISecurity();

					if (iSecurity != null) {
						String permList = null;

						if (inheritedPermissions != null) {
							StringBuffer buffer = new StringBuffer();
							// A custom list is joined with ", ", so {"Read", "Write"} gives "Read,
							// Write", matching the form of the default list.
							for (int i = 0; i < inheritedPermissions.length; i++) {
								if (i > 0)
									buffer.append(", ");
								buffer.append(inheritedPermissions[i]);
							}
							permList = buffer.toString();
						} else
							permList = new String(
									"ReadMetadata, WriteMetadata, Read, Write, Administer");
						String resourceId = new StringBuffer()
								.append("OMSOBJ:")
								.append(cm.getCMetadataType()).append("/")
								.append(this.getReposId()).toString();
						Root cIdent = (Root) identity.getRepositoryEntity();
						String credId = new StringBuffer().append("OMSOBJ:")
								.append(cIdent.getCMetadataType()).append("/")
								.append(cIdent.getFQID()).toString();
						VariableArray2dOfStringHolder iPerms = new VariableArray2dOfStringHolder();

						iSecurity.GetAuthorizations("getInheritedPermissions",
								credId, resourceId, permList, iPerms);

						String[][] inheritedperms = iPerms.value;

						int size = inheritedperms.length;
						if (size > 0) {
							for (int i = 0; i < size; i++) {

								// Column 0 holds the permission name and column 1 its type. Names
								// already found explicitly are skipped, so an explicit entry takes
								// precedence over an inherited one.
								if (!permStrings.contains(inheritedperms[i][0]))
									results
											.add(new com.ralnoro.services.security.Permission(
													inheritedperms[i][1],
													inheritedperms[i][0], null));
							}

						}
					}
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
		return results;
	}

	/**
	 * Returns a list of identities that have been granted explicit or
	 * inherited authority on this object. Each entry in the list is a
	 * MetadataInterface that identifies the identity.
	 * 
	 * @return A List of MetadataInterface objects.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	public List getIdentities() throws ServiceException, RemoteException {
		List results = new ArrayList();
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			Factory factory = new Factory();
			try {
				AssociationList aci = cm.getAccessControls();
				for (Iterator it = aci.iterator(); it.hasNext();) {
					Object o = it.next();
					if (o instanceof AccessControlEntry) {
						AccessControlEntry ace = (AccessControlEntry) o;
						AssociationList ids = ace.getIdentities();
						// An identity named in several entries is added once per entry.
						for (Iterator idIt = ids.iterator(); idIt.hasNext();) {
							MetadataInterface mi = factory.process(idIt.next());
							mi.setRepository(_repository);
							results.add(mi);
						}
					} else if (o instanceof AccessControlTemplate) {
						AccessControlTemplate act = (AccessControlTemplate) o;
						AssociationList aces = act.getAccessControlItems();
						Iterator aceIt = aces.iterator();
						while (aceIt.hasNext()) {
							AccessControlEntry ace = (AccessControlEntry) aceIt
									.next();
							AssociationList ids = ace.getIdentities();
							for (Iterator idIt = ids.iterator(); idIt.hasNext();) {
								MetadataInterface mi = factory
										.process(idIt.next());
								mi.setRepository(_repository);
								results.add(mi);
							}
						}
					}
				}
				OMIRepositoryInterface omirepository = (OMIRepositoryInterface) _repository;
				ISecurity iSecurity = omirepository.getISecurity();

				if (iSecurity != null) {
					String resourceId = new StringBuffer().append("OMSOBJ:")
							.append(cm.getCMetadataType()).append("/").append(
									this.getReposId()).toString();
					VariableArray2dOfStringHolder iNames = new VariableArray2dOfStringHolder();
					iSecurity.GetAuthorizations("getInheritedIdentities", "",
							resourceId, "", iNames);

					String[][] inheritedidents = iNames.value;

					int size = inheritedidents.length;
					if (size > 0) {
						for (int i = 0; i < size; i++) {

							// Each inherited row is fetched by the key column 1 + "/" + column 0,
							// and whatever fetch returns is added.
							MetadataInterface mi = _repository
									.fetch(new StringBuffer().append(
											inheritedidents[i][1]).append("/")
											.append(inheritedidents[i][0])
											.toString());
							results.add(mi);
						}

					}
				}

			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
		return results;
	}

	/**
	 * Sets each of the permissions for each of the identities.
	 * 
	 * @param identities
	 *            A list of IdentityInterface objects.
	 * @param permissions
	 *            A list of PermissionInterface objects.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 * @see #setPermission
	 */
	public void addPermissions(java.util.List identities,
			java.util.List permissions) throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			try {
				for (Iterator identIt = identities.iterator(); identIt
						.hasNext();) {
					IdentityInterface ident = (IdentityInterface) identIt
							.next();
					for (Iterator permIt = permissions.iterator(); permIt
							.hasNext();) {
						PermissionInterface pi = (PermissionInterface) permIt
								.next();
						// Every identity gets every permission. The first failure is logged and
						// ends the remaining pairs.
						this.setPermission(ident, pi);
					}
				}

			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
	}

	/**
	 * Removes the specified permission from the identity.
	 * 
	 * @param identity
	 *            The identity.
	 * @param permission
	 *            The permission that is to be removed.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 */
	private void removePermission(IdentityInterface identity,
			PermissionInterface permission) throws ServiceException,
			RemoteException {
		try {

			Identity who = (Identity) identity.getRepositoryEntity();
			Root root = (Root) _repositoryObject;
			List aces = findIdentity(who, root);

			AccessControlEntryInterface acei;

			for (Iterator it = aces.iterator(); it.hasNext();) {
				AccessControl ac = (AccessControl) it.next();
				if (ac instanceof AccessControlEntry) {
					AccessControlEntry ace = (AccessControlEntry) ac;
					// This iterates a copy of the permissions, because matching ones are removed
					// from the entry during the loop.
					List permList = new ArrayList(ace.getPermissions());
					Iterator permIt = permList.iterator();
					while (permIt.hasNext()) {
						Permission perm = (Permission) permIt.next();
						if (perm.getName().equalsIgnoreCase(
								permission.getAction())
								&& perm.getType().equalsIgnoreCase(
										permission.getType())) {
							AssociationList idents = ace.getIdentities();
							// An entry naming only this identity loses the permission in place,
							// and is deleted once it holds no permissions.
							if (idents.size() == 1) { // just 1 identity
								ace.getPermissions().remove(perm);
								if (ace.getPermissions().size() == 0) {
									ace.delete();
								}

							} else {
								// A shared entry keeps serving its other identities. This identity
								// moves to a copy without the removed permission, and the copy is
								// attached only if any permission is left in it.
								AccessControlEntry newace = copyACE(ace);
								ace.getIdentities().remove(who);

								newace.getIdentities().clear();
								newace.getIdentities().add(who);
								for (Iterator pIt = newace.getPermissions()
										.iterator(); pIt.hasNext();) {
									Permission cperm = (Permission) pIt.next();
									if (cperm.getName().equalsIgnoreCase(
											permission.getAction())
											&& cperm.getType()
													.equalsIgnoreCase(
															permission
																	.getType())) {
										newace.getPermissions().remove(cperm);
									}
								}
								if (newace.getPermissions().size() > 0)
									((Root) _repositoryObject)
											.getAccessControls()
											.add(newace);

							}
						}
					}

				} else if (ac instanceof AccessControlTemplate) {
					AccessControlTemplate act = (AccessControlTemplate) ac;
					// A template that grants the identity this permission is replaced by a copy
					// without the identity. A new entry named "ace" gives back the identity's
					// other explicit permissions.
					if (this
							.actHasIdentityPermission(who, permission, act)) {
						List permList = getPermissions(identity, null, false);
						AccessControlTemplate newact = copyACT(act);
						((Root) _repositoryObject).getAccessControls().remove(
								act);
						removeIdentityFromAct(who, newact);
						((Root) _repositoryObject).getAccessControls()
								.add(newact);
						acei = new OMRAccessControlEntry(_repository, "ace",
								null);
						acei.addIdentity(identity);

						Iterator pIt = permList.iterator();
						while (pIt.hasNext()) {
							PermissionInterface pi = (PermissionInterface) pIt
									.next();
							if (!(pi.getAction().equalsIgnoreCase(permission
									.getAction()) && pi.getType()
									.equalsIgnoreCase(permission.getType()))) {
								acei.addPermission(pi);
							}
						}

						this.addAccessControl(acei);
					}
				}
			}
		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}

	}

	/**
	 * Returns whether an access control entry of the template, or of a
	 * template nested in it, gives the identity the permission with the same
	 * action and type.
	 * 
	 * @param identity
	 *            The identity.
	 * @param permission
	 *            The permission to look for.
	 * @param act
	 *            The template to search.
	 * @exception ServiceException
	 *                If an exception occurs retrieving one of the aces.
	 */
	private boolean actHasIdentityPermission(Identity identity,
			com.ralnoro.services.security.PermissionInterface permission,
			AccessControlTemplate act) throws ServiceException, RemoteException {
		try {
			for (Iterator it = act.getAccessControlItems().iterator(); it
					.hasNext();) {
				AccessControl ac = (AccessControl) it.next();
				if (ac instanceof AccessControlEntry) {
					AccessControlEntry ace = (AccessControlEntry) ac;
					if (ace.getIdentities().contains(identity)) {
						for (Iterator permIt = ace.getPermissions().iterator(); permIt
								.hasNext();) {
							Permission cperm = (Permission) permIt.next();
							// Permission names are matched against the action, and types against
							// the type, both ignoring case.
							if (cperm.getName().equalsIgnoreCase(
									permission.getAction())
									&& cperm.getType().equalsIgnoreCase(
											permission.getType())) {
								return true;
							}
						}
					}
				} else if (ac instanceof AccessControlTemplate) {
					AccessControlTemplate subact = (AccessControlTemplate) ac;
					if (this.actHasIdentityPermission(identity, permission,
							subact)) {
						return true;
					}
				}
			}
		} catch (Exception ex) {
			throw new ServiceException(ex, ex.getMessage());
		}
		return false;
	}

	/**
	 * Removes each of the specified permissions from each of the identities.
	 * 
	 * @param identities
	 *            A list of IdentityInterface objects.
	 * @param permissions
	 *            A list of PermissionInterface objects.
	 * @exception ServiceException
	 *                When a permission cannot be removed.
	 * @exception RemoteException
	 *                When a remote error occurs.
	 */
	public void removePermissions(java.util.List identities,
			java.util.List permissions) throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			for (Iterator idIt = identities.iterator(); idIt.hasNext();) {
				IdentityInterface ident = (IdentityInterface) idIt.next();
				for (Iterator permIt = permissions.iterator(); permIt.hasNext();) {
					PermissionInterface pi = (PermissionInterface) permIt
							.next();
					// Unlike addPermissions, a failure is thrown to the caller and stops the
					// remaining pairs.
					this.removePermission(ident, pi);

				}
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
	}

	/**
	 * Returns a list of access controls.
	 * <ul>
	 * <li> For OMR objects, the access control entries, including those held
	 * by templates, as MetadataInterface objects.
	 * <li> For WebDAV objects, the ACL of the resource.
	 * </ul>
	 * 
	 * @return List of access controls.
	 * @exception RemoteException
	 *                When an exception occurs processing the model-specific
	 *                values.
	 * @see #addAccessControl
	 * @see #removeAccessControl
	 */
	public List getAccessControls() throws ServiceException, RemoteException {
		List results = new ArrayList();
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				Factory factory = new Factory();
				AssociationList aci = cm.getAccessControls();
				for (Iterator it = aci.iterator(); it.hasNext();) {
					Object o = it.next();
					if (o instanceof AccessControlEntry) {

						MetadataInterface mi = factory.process(o);
						mi.setRepository(_repository);
						results.add(mi);

					} else if (o instanceof AccessControlTemplate) {
						// Template items are flattened into the result, and each item is treated
						// as an entry.
						AccessControlTemplate act = (AccessControlTemplate) o;
						AssociationList aces = act.getAccessControlItems();
						Iterator aceIt = aces.iterator();
						while (aceIt.hasNext()) {
							AccessControlEntry ace = (AccessControlEntry) aceIt
									.next();

							MetadataInterface mi = factory.process(ace);
							mi.setRepository(_repository);
							results.add(mi);

						}
					}
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			results = d.getAccessControlList();
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
		return results;
	}

	/**
	 * Associates an access control entry with the metadata object.
	 * 
	 * @param ace
	 *            Access control entry to be associated.
	 * @exception ServiceException
	 *                If an error occurs in the repository.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #getAccessControls
	 * @see #removeAccessControl
	 */
	public void addAccessControl(AccessControlEntryInterface ace)
			throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList aci = cm.getAccessControls();
				aci.add(ace.getRepositoryEntity());
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			d.addAccessControlEntry(ace);
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
	}

	/**
	 * Removes an access control entry from the metadata object.
	 * 
	 * @param ace
	 *            Access control entry to be removed.
	 * @exception ServiceException
	 *                If an error occurs in the repository.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #getAccessControls
	 * @see #addAccessControl
	 */
	public void removeAccessControl(AccessControlEntryInterface ace)
			throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList aci = cm.getAccessControls();
				aci.remove(ace.getRepositoryEntity());
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			d.removeAccessControlEntry(ace);
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}

	}

	/**
	 * Moves the repository object to a different folder within the
	 * repository. Supported for OMR and DAV objects.
	 * 
	 * @param folder
	 *            Folder that is to replace the current parents.
	 * @exception ServiceException
	 *                If an error occurs in the repository.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 */
	public void moveTo(FolderInterface folder) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			break;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList parents = cm.getTrees();
				// The new folder replaces all current trees; a null folder leaves the object in no
				// tree.
				parents.clear();
				if (folder != null)
					parents.add(folder.getRepositoryEntity());
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface DAVrepository = (DAVRepositoryInterface) this._repository;
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			MetadataInterface folderMeta = (MetadataInterface) folder;
			// For DAV, a null folder does nothing.
			if (folderMeta == null)
				return;
			DAVFolderInterface f = (DAVFolderInterface) folderMeta
					.getRepositoryEntity();
			DAVrepository.moveTo(d, f, null);
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}

	}

	/**
	 * Copies the repository object to a folder within the repository, and
	 * returns the resulting Metadata. Supported for OMR and DAV objects.
	 * 
	 * @param folder
	 *            Destination folder, or null.
	 * @param name
	 *            Name of the copy.
	 * @return The copied object, or null.
	 * @exception ServiceException
	 *                If an error occurs writing metadata.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 */
	public MetadataInterface copyTo(FolderInterface folder, String name)
			throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			break;
		case REPOSITORY_OMR:
			OMIRepositoryInterface omirepository = (OMIRepositoryInterface) _repository;
			Root cm = (Root) _repositoryObject;
			// This is created outside the try, so a failure here reaches the caller instead of
			// being logged.
			MetadataInterface mi = _repository.newMetadataByModel(this,
					name);
			Root dest = (Root) mi.getRepositoryEntity();
			Map attrs = cm.getAttrs();
			try {
				// The attributes are copied with the new object's id and without Name, so the copy
				// keeps its own identity and the given name.
				attrs.put("Id", dest.getFQID());
				attrs.remove("Name");
				MdStoreUtil.setMetaObjectAttributes(cm, dest, attrs, 1);
				// copy keywords by name
				AssociationList keywords = cm.getKeywords();
				for (Iterator it = keywords.iterator(); it.hasNext();) {
					Keyword nextKeyword = (Keyword) it.next();
					// Keywords are recreated by name instead of being shared with the original.
					Keyword newKeyword = (Keyword) omirepository
							.createMetadata(nextKeyword.getName(),
									"Keyword");
					dest.getKeywords().add(newKeyword);
				}

				// Without a destination folder, the copy shares the single
				// tree of the original.
				if (folder != null) {
					folder.addItem(mi);
				} else {
					AssociationList trees = cm.getTrees();
					// Without a destination folder, the copy joins the original's tree only when
					// there is exactly one; otherwise it is left in no tree.
					if (trees.size() == 1) {
						Tree tree = (Tree) trees.get(0);
						dest.getTrees().add(tree);
					}
				}
				return mi;
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata",
						ex);
				return null;
			} finally {
				// The attribute map is returned to the pool on every path, including failure.
				if (attrs != null)
					MapPool.returnMap(attrs);
			}
		case REPOSITORY_DAV:
			DAVRepositoryInterface DAVrepository = (DAVRepositoryInterface) this._repository;
			DAVEntityInterface d = (DAVEntityInterface) _repositoryObject;
			MetadataInterface folderMeta = (MetadataInterface) folder;
			if (folderMeta != null) {
				DAVFolderInterface f = (DAVFolderInterface) folderMeta
						.getRepositoryEntity();
				return DAVrepository.copyTo(d, f, name);
			} else
				return DAVrepository.copyTo(d, null, name);
		case Metadata.REPOSITORY_NONE:
			break;
		default:
			break;
		}
		return null;
	}

	/**
	 * Returns a list of extensions for the object. Only OMR objects have
	 * extensions.
	 * 
	 * @return List of MetadataInterface objects for the extensions.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #addExtension
	 * @see #removeExtension
	 */
	public List getExtensions() throws ServiceException, RemoteException {
		List results = new ArrayList();
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			break;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			Factory factory = new Factory();
			try {
				AssociationList extensionList = cm.getExtensions();

				for (Iterator extIt = extensionList.iterator(); extIt.hasNext();) {
					Object o = extIt.next();
					MetadataInterface mi = factory.process(o);
					mi.setRepository(_repository);
					results.add(mi);
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
		return results;
	}

	/**
	 * The prompts of the object (its Prompts association), as smart objects. Only OMR objects have
	 * prompts.
	 */
	public List getPrompts() throws ServiceException, RemoteException {
		List results = new ArrayList();
		if (_repositoryFlag != REPOSITORY_OMR)
			return results;
		try {
			Factory factory = new Factory();
			for (Iterator it = ((Root) _repositoryObject).getPrompts().iterator(); it.hasNext();) {
				MetadataInterface mi = factory.process(it.next());
				mi.setRepository(_repository);
				results.add(mi);
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
		return results;
	}

	/**
	 * The documents attached to the object (its Documents association), as smart objects. Only OMR
	 * objects have documents.
	 */
	public List getDocuments() throws ServiceException, RemoteException {
		List results = new ArrayList();
		if (_repositoryFlag != REPOSITORY_OMR)
			return results;
		try {
			Factory factory = new Factory();
			for (Iterator it = ((Root) _repositoryObject).getDocuments().iterator(); it.hasNext();) {
				Object document = it.next();
				MetadataInterface mi = factory.process(document);
				if (!(mi instanceof DocumentInterface))
					mi = new OMRDocument(document, OMRDocument.class);
				mi.setRepository(_repository);
				results.add(mi);
			}
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
		return results;
	}

	/**
	 * Detaches the document from the object (removes it from its Documents association); update()
	 * stores the change. Only OMR objects have documents.
	 */
	public void removeDocument(DocumentInterface document) throws ServiceException, RemoteException {
		if (_repositoryFlag != REPOSITORY_OMR || !(document instanceof MetadataInterface))
			return;
		try {
			((Root) _repositoryObject).getDocuments().remove(((MetadataInterface) document).getRepositoryEntity());
		} catch (MdException ex) {
			throw new ServiceException(ex, RB.getStringResource("Metadata.accessexcept.msg.txt"));
		}
	}

	/**
	 * Adds an extension to the metadata object. Only OMR objects have
	 * extensions.
	 * 
	 * @param name
	 *            Name of the extension object.
	 * @param value
	 *            Value of the extension object.
	 * @param type
	 *            Extension type.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #getExtensions
	 * @see #removeExtension
	 */
	public void addExtension(String name, String value, String type)
			throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			break;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList extensionList = cm.getExtensions();
				MdObjectStore store = (MdObjectStore) cm.getObjectStore();
				MdFactory factory = store.getFactory();
				// The extension is created in this object's repository and linked to it through
				// the extension list.
				Extension ext = (Extension) factory
						.createComplexMetadataObject(store, null, name,
								"Extension", cm.getRepositoryID());
				ext.setValue(value);
				ext.setExtensionType(type);
				extensionList.add(ext);

			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
	}

	/**
	 * Removes the extensions with the given name from the metadata object.
	 * Only OMR objects have extensions.
	 * 
	 * @param name
	 *            Name of the extension.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #getExtensions
	 * @see #addExtension
	 */
	public void removeExtension(String name) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
			break;
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				AssociationList extensionList = cm.getExtensions();
				for (Iterator it = extensionList.iterator(); it.hasNext();) {
					Extension ext = (Extension) it.next();
					// Names are matched exactly, with case.
					if (ext.getName().equals(name))
						extensionList.remove(ext);
				}
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
			}
			break;
		case Metadata.REPOSITORY_NONE:
			break;
		case Metadata.REPOSITORY_DAV:
			break;
		default:
			break;
		}
	}

	/**
	 * Returns whether the current user has been granted a permission on this
	 * object. This only works for OMR objects; everything else returns false.
	 * 
	 * @param permission
	 *            Name of the permission being requested.
	 * @exception ServiceException
	 *                If an exception occurs in the underlying model.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @return true when the permission is granted, false when the permission is
	 *         not granted.
	 * @see #getPermissions
	 * @see #getIdentities
	 */
	public boolean isAuthorized(String permission) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_OMR:
			Root cm = (Root) _repositoryObject;
			try {
				OMIRepositoryInterface omirepos = (OMIRepositoryInterface) _repository;
				ISecurity isecurity = omirepos.getISecurity();
				StringHolder stringHolder = new StringHolder();
				BooleanHolder resultHolder = new BooleanHolder();

				// The resource has the form "OMSOBJ:<type>/<FQID>". Failures are logged and
				// rethrown with the FQID and the permission in the message.
				String resource = new StringBuffer().append("OMSOBJ:").append(
						cm.getCMetadataType()).append("/")
						.append(cm.getFQID()).toString();
				isecurity.IsAuthorized("", resource, permission, stringHolder,
						resultHolder);
				return resultHolder.value;
			} catch (Exception ex) {
				logMessage(30000, RB
						.getStringResource("Metadata.accessexcept.msg.txt"),
						"com.ralnoro.services.information.metadata.Metadata", ex);
				throw new ServiceException(ex, Message.format(RB.getResources(),
						"Metadata.autherr.ex.fmt.txt", cm.getFQID(), permission));
			}
		case REPOSITORY_NONE:
			return false;
		case REPOSITORY_LDAP:
			return false;
		case REPOSITORY_DAV:
			return false;
		default:
			break;
		}
		return false;
	}

	/**
	 * Starts a transaction: fetches this object through a child repository
	 * whose changes can be committed or rolled back.
	 * 
	 * @exception ServiceException
	 *                If the child repository cannot be created or the object
	 *                cannot be fetched.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @return MetadataInterface bound to the child repository.
	 * @see #commit
	 * @see #rollback
	 */
	public MetadataInterface startTransaction() throws ServiceException,
			RemoteException {
		// The child copy is fetched by getReposKey through a new child repository. It is recorded
		// as outstanding and registered to call back this object when it commits or rolls back.
		ChildRepositoryInterface ri = _repository.newChild();
		MetadataInterface mi = ri.fetch(getReposKey());
		_children.add(mi);
		mi.addTransactionListener(this);
		return mi;
	}

	/**
	 * Commits a transaction. This can only be called on a MetadataInterface
	 * object that belongs to a ChildRepositoryInterface.
	 * 
	 * @exception ServiceException
	 *                If the repository is not a child repository, or
	 *                transactions started from this object are outstanding.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #startTransaction
	 * @see #rollback
	 */
	public void commit() throws ServiceException, RemoteException {
		if (_repository instanceof ChildRepositoryInterface) {
			// Nested transactions must finish first. The child repository is committed before the
			// listeners are told, so a failed commit leaves this object outstanding in its parent.
			if (_children.size() > 0)
				throw new ServiceException(RB.getStringResource(
						"Metadata.outstchild.ex.txt"));
			((ChildRepositoryInterface) _repository).commit();
			notifyTransactionListeners();
		} else {
			throw new ServiceException(RB.getStringResource(
					"Metadata.mustchild.ex.txt"));
		}
	}

	/**
	 * Rolls back a transaction. This can only be called on a
	 * MetadataInterface object that belongs to a ChildRepositoryInterface.
	 * 
	 * @exception ServiceException
	 *                If the repository is not a child repository.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #startTransaction
	 * @see #commit
	 */
	public void rollback() throws ServiceException, RemoteException {
		if (_repository instanceof ChildRepositoryInterface) {
			((ChildRepositoryInterface) _repository).rollback();
			notifyTransactionListeners();
		} else {
			throw new ServiceException(RB.getStringResource(
					"Metadata.mustchild.ex.txt"));
		}
	}

	/**
	 * Notifies the MetadataInterface object that one of its child objects has
	 * committed or rolled back.
	 * 
	 * @param mi
	 *            MetadataInterface that has finished its transaction.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #startTransaction
	 * @see #addTransactionListener
	 */
	public void transactionEvent(MetadataInterface mi) throws RemoteException {
		// Removing an object that is not in the list does nothing.
		_children.remove(mi);
	}

	/**
	 * Adds a listener for transaction events. Listeners are called when this
	 * object commits or rolls back.
	 * 
	 * @param mi
	 *            Listener for transaction events.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #startTransaction
	 * @see #commit
	 * @see #rollback
	 */
	public void addTransactionListener(MetadataInterface mi)
			throws RemoteException {
		_transactionListeners.add(mi);
	}

	/**
	 * Invokes the <i>transactionEvent</i> method of all registered
	 * transaction listeners.
	 * 
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see #startTransaction
	 * @see #addTransactionListener
	 */
	protected void notifyTransactionListeners() throws RemoteException {
		// Listeners are kept after notification, so a second commit or rollback notifies them
		// again.
		for (Iterator it = _transactionListeners.iterator(); it.hasNext();) {
			MetadataInterface mi = (MetadataInterface) it.next();
			mi.transactionEvent(this);
		}
	}

	/**
	 * Writes a message to the logger of the repository's user context, if
	 * there is one.
	 * 
	 * @param level
	 *            Level of log entry, as defined in LoggerInterface.
	 * @param message
	 *            Message to be logged as a string.
	 * @param context
	 *            Context for the message. If null or empty,
	 *            "com.ralnoro.services.information.metadata" is used.
	 * @param t
	 *            Throwable object, or null.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @see com.ralnoro.services.logging.LoggerInterface
	 * @see #isLoggingEnabled
	 */
	public void logMessage(int level, String message, String context,
			Throwable t) throws RemoteException {
		// A repository must have been set. Without a user context or a logger, the message is
		// dropped.
		UserContextInterface uc = _repository.getUserContext();
		if (uc == null)
			return;
		LoggerInterface logger = uc.getLogger();
		if (logger == null)
			return;
		if (context == null || context.length() == 0)
			context = new String("com.ralnoro.services.information.metadata");
		if (t != null)
			logger.log(level, message, context, t);
		else
			logger.log(level, message, context);
	}

	/**
	 * Adds a remark to an object and updates the object. The update is
	 * retried when the entity has changed in the meantime.
	 * 
	 * @param remark
	 *            Remark to add.
	 * @exception ServiceException
	 *                If the update does not succeed.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 */
	public void addRemark(RemarksInterface remark) throws ServiceException,
			RemoteException {
		boolean success = false;
		int attempts = 0;
		// There are at most five attempts, because attempts reaches 5 before the loop condition
		// fails. Each retry follows a 500 ms pause and a refresh, so the remarks are read again.
		do {
			attempts++;
			// Only EntityHasChangedException is retried; any other failure reaches the caller at
			// once.
			try {
				List list = getRemarksList();
				list.add(remark);
				setRemarksList(list);
				remark.addReferral(this.getEntityKey());
				this.update();
				success = true;
			} catch (EntityHasChangedException e) {
				success = false;
				try {
					Thread.sleep(5 * 100);
				} catch (InterruptedException ie) {
					// ignored
				}
				this.refresh();
			}

		} while (!success && attempts <= 4);
		if (!success)
			throw new ServiceException(RB
					.getStringResource("Metadata.update.ex.txt"));
	}

	/**
	 * Checks whether the logger of the repository's user context is enabled
	 * at the specified level.
	 * 
	 * @param level
	 *            Level of log entry, as defined in LoggerInterface.
	 * @param context
	 *            Context for the message.
	 * @exception RemoteException
	 *                If an error occurs calling the repository.
	 * @return True if logging is enabled at the specified level, false if not.
	 * @see com.ralnoro.services.logging.LoggerInterface
	 * @see #logMessage
	 */
	public boolean isLoggingEnabled(int level, String context)
			throws RemoteException {
		// The precondition is the same as for logMessage: a missing user context or logger means
		// logging is disabled.
		UserContextInterface uc = _repository.getUserContext();
		if (uc == null)
			return false;
		LoggerInterface logger = uc.getLogger();
		if (logger == null)
			return false;
		return logger.isLevelEnabled(level, context);
	}

	/**
	 * Not supported by this class.
	 * 
	 * @exception UnsupportedOperationException
	 *                Always.
	 */
	public String mapNameToFilesystem(int hostOS, String prefix, String suffix)
			throws RemoteException, IllegalArgumentException {
		throw new UnsupportedOperationException(Message.format(RB
				.getResources(), "Metadata.notsupp.ex.txt",
				"mapNameToFilesystem"));
	}

	/**
	 * Not supported by this class.
	 * 
	 * @exception UnsupportedOperationException
	 *                Always.
	 */
	public String mapUrlToFilesystem(int hostOS, String prefix, String suffix)
			throws ServiceException, RemoteException, IllegalArgumentException {
		throw new UnsupportedOperationException(Message.format(RB
				.getResources(), "Metadata.notsupp.ex.txt",
				"mapUrlToFilesystem"));
	}

	/**
	 * Returns the value of an attribute. Only DAV entities have attributes;
	 * otherwise null is returned.
	 * 
	 * @param key the attribute name
	 * @return the attribute value
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public String getAttribute(String key) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			return null;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			return dei.getAttribute(key);
		default:
			return null;
		}
	}

	/**
	 * Returns all the attributes of a DAV entity; otherwise null.
	 * 
	 * @return the attributes
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public Map getAttributes() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			return null;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			return dei.getAttributes();
		default:
			return null;
		}
	}

	/**
	 * Sets an attribute of a DAV entity. Does nothing for other models.
	 * 
	 * @param key the attribute name
	 * @param value the value to associate
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void setAttribute(String key, String value) throws ServiceException,
			RemoteException {

		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			dei.setAttribute(key, value);
			break;
		default:
			break;
		}
	}

	/**
	 * Sets an attribute of a DAV entity, overwriting any existing value with
	 * the same name. Does nothing for other models.
	 * 
	 * @param _key the attribute name
	 * @param _value the value to associate
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void addAttribute(String _key, String _value)
			throws ServiceException, RemoteException {

		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			// This has the same effect as setAttribute.
			dei.setAttribute(_key, _value);
			break;
		default:
			break;
		}
	}

	/**
	 * Deletes an attribute of a DAV entity. Does nothing for other models.
	 * 
	 * @param key
	 *            the attribute name
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void deleteAttribute(String key) throws ServiceException,
			RemoteException {

		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			dei.deleteAttribute(key);
			break;
		default:
			break;
		}
	}

	/**
	 * Sets each of the attributes in the map on a DAV entity. Does nothing
	 * for other models.
	 * 
	 * @param attributeMap
	 *            Map of attribute names to values.
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void setAttributes(Map attributeMap) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			for (Iterator items = attributeMap.entrySet().iterator(); items
					.hasNext();) {
				Map.Entry me = (Map.Entry) items.next();
				dei.setAttribute((String) me.getKey(), me.getValue());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Sets each of the attributes in the map on a DAV entity. Does nothing
	 * for other models.
	 * 
	 * @param attributeMap
	 *            Map of attribute names to values.
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void addAttributes(Map attributeMap) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			for (Iterator items = attributeMap.entrySet().iterator(); items
					.hasNext();) {
				Map.Entry me = (Map.Entry) items.next();
				dei.setAttribute((String) me.getKey(), me.getValue());
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Deletes the listed attributes of a DAV entity. Does nothing for other
	 * models.
	 * 
	 * @param attributes
	 *            List of the names of attributes to remove.
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void deleteAttributes(List attributes) throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVEntityInterface dei = (DAVEntityInterface) _repositoryObject;
			for (Iterator items = attributes.iterator(); items.hasNext();)
				dei.deleteAttribute((String) items.next());
			break;
		default:
			break;
		}
	}

	/**
	 * Creates a version of the document. Only supported for DAV entities.
	 * 
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void version() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface ri = (DAVRepositoryInterface) _repository;
			ri.version(this);
			break;
		default:
			break;
		}
	}

	/**
	 * Checks out the current version. Only supported for DAV entities.
	 * 
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void checkout() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface ri = (DAVRepositoryInterface) _repository;
			ri.checkout(this);
			break;
		default:
			break;
		}

	}

	/**
	 * Checks in the current version, using the DAV comment attribute. Only
	 * supported for DAV entities.
	 * 
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void checkin() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface ri = (DAVRepositoryInterface) _repository;
			// The comment passed is the "{DAV:}comment" attribute, which may be null.
			ri.checkin(this, getAttribute("{DAV:}comment"));
			break;
		default:
			break;
		}
	}

	/**
	 * Discards the checked-out version. Only supported for DAV entities.
	 * 
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public void uncheckout() throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface ri = (DAVRepositoryInterface) _repository;
			ri.uncheckout(this);
			break;
		default:
			break;
		}

	}

	/**
	 * Gets the names of previous versions of this file. Only supported for
	 * DAV entities; otherwise null.
	 * 
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public List getPreviousVersionNames() throws ServiceException,
			RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface ri = (DAVRepositoryInterface) _repository;
			return ri.getPreviousVersionNames(this);
		default:
			break;
		}
		return null;
	}

	/**
	 * Gets a previous version of this file. Only supported for DAV entities;
	 * otherwise null.
	 * 
	 * @param versionName
	 *            the version to be returned
	 * @return MetadataInterface for the version.
	 * @exception ServiceException
	 *                Throws service exception if something goes wrong
	 * @exception RemoteException
	 *                Throws remote exception if communication fails
	 */
	public MetadataInterface getVersion(String versionName)
			throws ServiceException, RemoteException {
		switch (_repositoryFlag) {
		case REPOSITORY_LDAP:
		case REPOSITORY_OMR:
		case REPOSITORY_NONE:
			break;
		case REPOSITORY_DAV:
			DAVRepositoryInterface ri = (DAVRepositoryInterface) _repository;
			return ri.getVersion(this, versionName);
		default:
			break;
		}
		return null;
	}

	/**
	 * Objects returned by startTransaction whose transactions are still
	 * outstanding.
	 */
	private ArrayList _children = new ArrayList();

	/**
	 * Refresh interval, in milliseconds, for the trees of this object.
	 */
	private long _myRefreshInterval = -1L;

	/**
	 * Transaction listeners. They are notified when this object commits or
	 * rolls back.
	 */
	private ArrayList _transactionListeners = new ArrayList();

	/**
	 * Stores the last-refresh time for the trees contained by this object.
	 */
	private long _treeRefreshTime = 15000L;

	/**
	 * Tracking identifier for this object.
	 */
	private int _trackingId;

	/**
	 * Repository object that the metadata object wraps.
	 */
	protected Object _repositoryObject;

	/**
	 * Repository associated with this object.
	 */
	protected RepositoryInterface _repository;

	/**
	 * Cached OMR modification date.
	 */
	private Date _omrModifyDate = null;

	/**
	 * Cached OMR creation date.
	 */
	private Date _omrCreateDate = null;

	/**
	 * Kind of repository the wrapped object comes from; one of the
	 * REPOSITORY_ constants.
	 */
	protected int _repositoryFlag;
}
