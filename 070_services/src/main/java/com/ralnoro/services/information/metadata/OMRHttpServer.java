package com.ralnoro.services.information.metadata;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.AuthenticationDomain;
import com.ralnoro.metadata.remote.Connection;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdFactory;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.PropertyType;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.ServerComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl;
import com.ralnoro.metadata.remote.impl.ServerComponentImpl_Stub;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Metadata utility object that wraps an object in the repository.
 * 
 * @remarks A metadata object wraps a repository object.  Access to metadata
 * object properties actually access the wrapped object's properties.  A
 * metadata object can be connected to a repository
 * @methodgroups General Functions
 * @constructor OMRHttpServer
 * @methods General Functions
 */
 

public class OMRHttpServer extends OMRServerComponent implements HttpServerInterface,
		Serializable {

	private static final long serialVersionUID = 281536572153488852L;

	/**
	 * Initial capacity for the empty list getDomains returns after a failure. The list itself
	 * stays empty.
	 */
	private static final int EMPTY_LIST_INIT = 1;

	/* Cached class object for this class */
	static Class omrHttpServerClass;

	/**
	 * Default constructor - required for dynamic metadata object creation.
	 * 
	 * @remarks When constructed by this method, the metadata object is not
	 *          connected to a repository.
	 * @throws java.rmi.RemoteException
	 * @methodtags General Functions
	 */
	public OMRHttpServer() throws RemoteException {
		// The Class object is looked up once and cached in the static field. The check is not
		// synchronized, so two threads may both call classForName, but both store the same Class.
		super(
				omrHttpServerClass != null ? omrHttpServerClass
						: (omrHttpServerClass = classForName("com.ralnoro.services.information.metadata.OMRHttpServer")));
	}

	/**
	 * Constructor to initialize this metadata object with an external object
	 * supplied by the SAS Metadata Server.
	 * 
	 * @remarks When constructed by this method, the metadata object is not
	 *          connected to a repository.
	 * @throws java.rmi.RemoteException
	 * @methodtags General Functions
	 */
	public OMRHttpServer(ServerComponent component) throws RemoteException {
		super(
				component,
				omrHttpServerClass != null ? omrHttpServerClass
						: (omrHttpServerClass = classForName("com.ralnoro.services.information.metadata.OMRHttpServer")));
	}

	/**
	 * Constructor to initialize this metadata object with an external object
	 * supplied by the SAS Metadata Server.
	 * 
	 * @remarks When constructed by this method, the metadata object is not
	 *          connected to a repository.
	 * @throws java.rmi.RemoteException
	 * @methodtags General Functions
	 */
	public OMRHttpServer(ServerComponentImpl impl) throws RemoteException {
		super(
				impl,
				omrHttpServerClass != null ? omrHttpServerClass
						: (omrHttpServerClass = classForName("com.ralnoro.services.information.metadata.OMRHttpServer")));
	}

	/**
	 * Constructor to initialize this metadata object with an external object
	 * supplied by the SAS Metadata Server.
	 * 
	 * @remarks When constructed by this method, the metadata object is not
	 *          connected to a repository.
	 * @throws java.rmi.RemoteException
	 * @methodtags General Functions
	 */
	public OMRHttpServer(ServerComponentImpl_Stub stub) throws RemoteException {
		super(
				stub,
				omrHttpServerClass != null ? omrHttpServerClass
						: (omrHttpServerClass = classForName("com.ralnoro.services.information.metadata.OMRHttpServer")));
	}

	/**
	 * Constructor to initialize properties of the external object.
	 * 
	 * @remarks The external metadata object is created and connected to a
	 *          repository.
	 * @throws java.rmi.RemoteException
	 * @methodtags General Functions
	 */
	public OMRHttpServer(RepositoryInterface repos, String serverName,
			FolderInterface folder) throws RemoteException {
		/*
		 * create a metadata object for the HTTP server and init
		 */
		super(
				omrHttpServerClass != null ? omrHttpServerClass
						: (omrHttpServerClass = classForName("com.ralnoro.services.information.metadata.OMRHttpServer")));

		// All three arguments are required. The check can only run after the superclass
		// constructor, because that call must come first.
		if (repos == null || serverName == null || folder == null) {
			throw new IllegalArgumentException();
		}

		Root saver = ((Root) folder.getRepositoryEntity());
		MdObjectStore mdOS = (MdObjectStore) saver.getObjectStore();
		MdFactory factory = mdOS.getFactory();

		// The new component goes into the repository that holds the folder's entity, taken from
		// saver.getRepositoryID(), and is created through that entity's object store.
		DeployedComponent httpserver = (DeployedComponent) factory
				.createComplexMetadataObject(mdOS,
						null, // Null for OutObject
						serverName, // Name of the new DeployedComponent to create
						"DeployedComponent", // Metadata type of the object to create
						saver.getRepositoryID());

		httpserver.setClassIdentifier("DAC0D7F0-10DA-11D6-8816-AA0004006D06");

		_repositoryObject = httpserver;
		// Same flag value as the other constructors in this package that create a new repository
		// object.
		_repositoryFlag = REPOSITORY_OMR;

		setRepository(repos);

		/*
		 * attach to the folder
		 */
		try {
			// A failure to attach to the folder is ignored without logging. The new component
			// still exists and stays wrapped.
			folder.addItem(this);
		} catch (Exception exe) {
		}

	}

	/**
	 * Returns null instead of throwing when the name cannot be read.
	 */
	public String getName() throws RemoteException {

		DeployedComponent httpserver = (DeployedComponent) _repositoryObject;

		try {
			String name;
			name = httpserver.getName(); // this is from the MD
			return (name);
		} catch (Exception e) {
			return null;
		}
	}
	
	public String getType() throws RemoteException {
	
		return ("HttpServer");
	}

	public String getUrl() throws RemoteException {

		/*
		 * build the URL from the protocol, host and port of the first TCP/IP
		 * connection
		 */
		String serverURL = "";
		DeployedComponent httpserver = (DeployedComponent) _repositoryObject;

		try {
			AssociationList ass = httpserver.getSourceConnections();

			Iterator it = ass.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				if (obj instanceof TCPIPConnection) {
					TCPIPConnection con = (TCPIPConnection) obj;
					String hostName = con.getHostName();
					int portNumber = con.getPort();
					String protocol = con.getApplicationProtocol();
					serverURL = protocol + "://" + hostName
							+ ((portNumber > 0) ? ":" + portNumber : "");
					break;
				}

			}

		} catch (Exception exe) {
			// The warning is logged only when both a user context and a logger exist. Otherwise
			// the failure is silent.
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null)
					logger.warn(
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.OMRHttpServer",
							exe);
			}
		}

		return (serverURL);
	}

	/**
	 * Properties on the server itself win over those on its connections. Connections are searched
	 * in association order and the first match is returned. PropertyName is preferred, with Name
	 * as the fallback, and the match ignores case. Returns "" when nothing matches.
	 */
	public String getProxyUrl() throws RemoteException {

		/*
		 * look for a property called ProxyURL on the server, then on its
		 * TCP/IP connections
		 */
		String serverURL = "";
		DeployedComponent httpserver = (DeployedComponent) _repositoryObject;

		try {
			AssociationList ass = httpserver.getProperties();

			Iterator it = ass.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				// check for ProxyURL
				Property con = (Property) obj;
				String propName = con.getPropertyName();
				if (propName == null)
					propName = con.getName();
				if (propName.equalsIgnoreCase("ProxyURL")) {
					return con.getDefaultValue();
				}
			}

			/*
			 * no server property found, so see if there is a connection we
			 * can use
			 */
			ass = httpserver.getSourceConnections();

			it = ass.iterator();

			while (it.hasNext()) {
				Object obj = it.next();
				if (obj instanceof TCPIPConnection) {
					// check for ProxyURL
					TCPIPConnection con = (TCPIPConnection) obj;

					AssociationList props = con.getProperties();

					Iterator p = props.iterator();
					while (p.hasNext()) {
						Property prop = (Property) p.next();
						String propName = prop.getPropertyName();
						if (propName == null)
							propName = prop.getName();
						if (propName.equalsIgnoreCase("ProxyURL")) {
							return prop.getDefaultValue();
						}

					}

				}

			}

		} catch (Exception exe) {
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null)
					logger.warn(
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.OMRHttpServer",
							exe);
			}
		}

		return (serverURL);

	}

	/**
	 * Only the server's own properties are read or written here. Because getProxyUrl checks those
	 * first, the value set here takes precedence over any ProxyURL on a connection.
	 */
	public void setProxyUrl(String ProxyUrl) throws RemoteException {

		/*
		 * look for a property called ProxyURL on the http server
		 */

		DeployedComponent httpserver = (DeployedComponent) _repositoryObject;

		try {
			AssociationList ass = httpserver.getProperties();

			Iterator it = ass.iterator();
			while (it.hasNext()) {
				Object obj = it.next();
				Property con = (Property) obj;

				String propName = con.getPropertyName();
				if (propName == null)
					propName = con.getName();
				if (propName.equalsIgnoreCase("ProxyURL")) {
					con.setDefaultValue(ProxyUrl);
					return;
				}
			}

			/*
			 * not found, so create the property on the server
			 */

			MdObjectStore objectStore = (MdObjectStore) httpserver
					.getObjectStore();
			MdFactory factory = objectStore.getFactory();

			// The new Property goes into the server's repository. Both Name and PropertyName are
			// set below, so lookups through either field find it.
			Property newProp = (Property) factory.createComplexMetadataObject(
					objectStore, null, "ProxyURL", // Name of the new Property
					"Property", // Metadata type of the object to create
					httpserver.getRepositoryID());

			/*
			 * now set some values on it
			 */

			newProp.setName("ProxyURL");

			newProp.setPropertyName("ProxyURL");

			newProp.setDefaultValue(ProxyUrl);
			/*
			 * now create a property type and assign it to the Property
			 */
			PropertyType paramProptype = (PropertyType) factory
					.createComplexMetadataObject(objectStore, null, "StringType",
							"PropertyType", httpserver.getRepositoryID());
			// java.sql.Types.VARCHAR matches the string property type.
			paramProptype.setSQLType(java.sql.Types.VARCHAR);
			newProp.setOwningType(paramProptype);
			/*
			 * now add the new property to the server
			 */
			ass.add(newProp);

		} catch (Exception exe) {
			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null)
					logger.warn(
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.OMRHttpServer",
							exe);
			}
		}

	}

	/**
	 * Adds one name for each connection that has a domain. Shared domains appear more than once.
	 * Never returns null.
	 */
	public List getDomains() throws RemoteException {

		ArrayList list = null;
		DeployedComponent httpserver = (DeployedComponent) _repositoryObject;

		try {
			AssociationList connList = httpserver.getSourceConnections();

			list = new ArrayList(connList.size());

			Iterator enumeration = connList.iterator();

			/*
			 * loop through the connections and get the domain names
			 */

			while (enumeration.hasNext()) {
				Connection connection = (Connection) enumeration.next();

				/*
				 * now load the authentication domain
				 */

				AuthenticationDomain dom = connection.getDomain();
				if (dom != null) {
					list.add(dom.getName());
				}
			}

		} catch (Exception e) {
			// Any failure throws away the names already collected, so the caller gets either every
			// name or none.
			list = new ArrayList(EMPTY_LIST_INIT);// Assign an empty list to
			// prevent returning null

			UserContextInterface uc = _repository.getUserContext();
			if (uc != null) {
				LoggerInterface logger = uc.getLogger();
				if (logger != null)
					logger.warn(
							RB.getStringResource("Metadata.accessexcept.msg.txt"),
							"com.ralnoro.services.information.metadata.OMRHttpServer",
							e);
			}

		}

		return list;
	}

	/**
	 * Loads a class by name, rethrowing a missing class as NoClassDefFoundError.
	 */
	static Class classForName(String className) {

		try {
			// Turns a missing class into an Error, which lets the call sit inside a constructor's
			// super(...) arguments.
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
