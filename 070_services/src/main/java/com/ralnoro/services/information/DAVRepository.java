package com.ralnoro.services.information;

import com.ralnoro.entities.GUID;
import com.ralnoro.io.InputStreamAdapter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.AccessControlEntryInterface;
import com.ralnoro.services.information.metadata.Content;
import com.ralnoro.services.information.metadata.DAVAccessControlEntry;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.ReferenceIdentity;
import com.ralnoro.services.information.metadata.TrackingId;
import com.ralnoro.services.information.metadata.dav.DAVEntity;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.information.metadata.dav.DAVFactory;
import com.ralnoro.services.information.metadata.dav.DAVFolder;
import com.ralnoro.services.information.metadata.dav.DAVFolderInterface;
import com.ralnoro.services.information.metadata.dav.DAVItem;
import com.ralnoro.services.information.metadata.dav.DAVItemInterface;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.Permission;
import com.ralnoro.services.user.GlobalProfileInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.util.XMLUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.PropertyMap;
import com.ralnoro.services.webdav.PropertyName;
import com.ralnoro.services.webdav.SharedResource;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.services.webdav.Version;
import com.ralnoro.text.Message;
import EDU.oswego.cs.dl.util.concurrent.Mutex;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.TreeMap;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.webdav.lib.Property;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class DAVRepository extends UnicastRemoteObject implements DAVRepositoryInterface, MetadataChangeListener, InformationServiceTimerClient {

	private static InformationServiceInterface _is = null;

	final private static String XML_DOCUMENT_HEADER = "<?xml version=\"1.0\"?>";

	// the property name under which we keep the updateId
	final private static String UPDATE_ID_PROPERTYNAME = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId";
	// https support
	private boolean https=false;
	private Factory _factory;
	private PersonInterface _person;
	private UserContextInterface _user;
	private String _domain = null;
	protected String _url = null;
	protected String _DAVurl = null;
	private String _host = null;
	private int _port;
	private String _isName = null;
	protected DAVResource _rootResource;
	private URL _rootURL = null;
	private String _rootpw = null;
	private String _rootid = null;
	protected Properties _OptHdrs = null;
	private String _DAVServer;
	private String _defaultBase;
	protected DAVRepositoryCache _cache;
	private HashMap _trackedObjects;
	private List _listeners;
	private boolean _supportsACL = false;
	private boolean _supportsSEARCH = false;
	/**
    * Logging Service
	* @directed
    * @supplierCardinality 0..1 
	* @link aggregation
    */
	private LoggingServiceInterface _logService = null;
	protected ConnectionInfo hostInfo = null;
	protected boolean _isDestroyed = false;

	// suffix that is stripped from the user id before it is used
	private static final String GENERATED_PASSWORD_DOMAIN = "@!*(generatedpassworddomain)*!";
	/**
	 * Read once when the class loads; an empty default means user homes are not placed under a
	 * configured directory.
	 */
	private static String USERS_PATH= (String)AccessController.doPrivileged(
			new GetPropertyAction(
				"com.ralnoro.services.information.DAVRepository.user.home",
				""
				));
    private String _uniqueId=null;
	private Mutex _resourceMutex = new Mutex();
	private PersonalRepositoryInterface _pr = null;
	private String userBase="";
	private Map _factoryMap;
	private SharedResourceInterface sharedResource;
    private final static String P_DESCRIPTION = "{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}description";
	protected final static TimeZone gmtZone = TimeZone.getTimeZone("GMT");
	/* date formats accepted for HTTP / WebDAV date stamps */
	public final static SimpleDateFormat formats[] = {
	new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", java.util.Locale.US),
	new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", java.util.Locale.US),
	new SimpleDateFormat("EEEEEE, dd-MMM-yy HH:mm:ss zzz", java.util.Locale.US),
	new SimpleDateFormat("EEE MMMM d HH:mm:ss yyyy", java.util.Locale.US),
	new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US),
	new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", java.util.Locale.US)
	};
    private static final String DAV_COMMENT = "{DAV:}comment";
    private static final String DAV_CREATOR_DISPLAYNAME = "{DAV:}creator-displayname";
	static Class informationServiceInterfaceClass;
	static Class davRepositoryClass;
	
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException notFound) {
			throw new NoClassDefFoundError(notFound.getMessage());
		}
	}

	/** Throws what connectWithProxy caught as it is; another checked throwable as a ServiceException. */
	private static RuntimeException rethrow$(Throwable t) throws ServiceException, RemoteException {
		if (t instanceof ServiceException)
			throw (ServiceException) t;
		if (t instanceof RemoteException)
			throw (RemoteException) t;
		if (t instanceof RuntimeException)
			throw (RuntimeException) t;
		if (t instanceof Error)
			throw (Error) t;
		throw new ServiceException(t, t.getMessage());
	}

	/** A WebDAV server is no metadata server: there is none. */
	public ServerInterface getServer() throws RemoteException {
		return null;
	}

	/**
	 * Gets the information service
	 * @return instance of the information service object
	 */

	public static InformationServiceInterface getInformationService() {

		// The service is looked up once and shared by all instances; a failed lookup is swallowed
		// and leaves null, so the next call tries again.
		if (_is == null) {
			DiscoveryServiceInterface ds = DiscoveryService
					.defaultInstance();
			try {
				_is = (InformationServiceInterface) ds
						.findService(new ServiceTemplate(new Class[] { informationServiceInterfaceClass == null ? (informationServiceInterfaceClass = classForName("com.ralnoro.services.information.InformationServiceInterface")) : informationServiceInterfaceClass }));
			} catch(Throwable t) {
			}
		}

		return _is;
	}
	/** reset the information service */

	public static void clearInformationService() {
		// Forces the next getInformationService call to rediscover the service.
		_is = null;
	}

	public DAVRepository() throws java.rmi.RemoteException {
		this(davRepositoryClass == null ? (davRepositoryClass = classForName("com.ralnoro.services.information.DAVRepository")) : davRepositoryClass);
	}

	// exports this object with the RMI socket factories configured for the given class
	protected DAVRepository(Class theClass) throws java.rmi.RemoteException {
		// Port 0 lets RMI choose any free port; the socket factories are those configured for the
		// given class.
		super(0, SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(theClass), SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(theClass));
		_factory = new Factory();
		_cache = new DAVRepositoryCache(this);
		_trackedObjects = new HashMap();
		_defaultBase = null;
		_listeners = new ArrayList();
		_factoryMap = new HashMap();			
		_logService = InformationService.logService;
		if (_logService == null) {
			System.out.println("DAVRepository - the LoggingServiceInterface is null");
		} 
	} // end constructor for RMI compatibility

	public void setISName(
		String name)
		throws java.rmi.RemoteException {
		// A null or empty name is ignored and the current name stays.
		if (name != null && name.length() > 0)
			_isName = name;
	} // end setISName

	/**
	 * Gets our information service name: finds the webdav entry in the
	 * information service repository definitions.
	 * @return name of the webdav repository definition we are connected to, or null
	 * @throws RemoteException
	 */
	public String getISName() throws java.rmi.RemoteException {
		// A name set via setISName takes precedence over the lookup below.
		if (_isName != null)
			return _isName;
		InformationServiceInterface is = getInformationService();
		List defs = is.getReposDefs();
		Iterator it = defs.iterator();
		RepositoryDef rd;
		while (it.hasNext()) {
			rd = (RepositoryDef) it.next(); // get a DAV Definition from the def list
			// A definition matches on protocol "dav", host and base ignoring case, and port
			// compared as a string; before connect sets _defaultBase nothing matches and null is
			// returned.
			if (rd.getProtocol().equalsIgnoreCase("dav")
				&& rd.getHost().equalsIgnoreCase(_host)
				&& rd
					.getPort()
					.equals(String.valueOf(_port))
				&& _defaultBase != null
				&& rd.getBase().equalsIgnoreCase(_defaultBase)) { // we match
				return rd.getName();
			}
		} // end of while
		
		return null;
	} // end getISName()

	/**
	 * Sets a UserContextInterface for the currently authenticated user of this repository (if any)
	 * @param user UserContext object for the current user
	 */

	public void setUserContext(UserContextInterface user) throws RemoteException {
		_user = user;
	}

	/**
	 * Returns a UserContext object for the currently authenticated user of this repository (if any)
	 * @return UserContext object for the the current user
	 */

	public UserContextInterface getUserContext() throws RemoteException {
		return _user;
	}

	/**
	 * Sets the User object for the currently mapped (or default) user of this repository.
	 *
	 * @param p current user profile
	 */

	public void setUser(PersonInterface p) throws RemoteException {
		_person = p;
	}

	/**
	 * Returns a User object for the currently mapped (or default) user of this repository.
	 *
	 * @return current user profile
	 */

	public PersonInterface getUser() throws RemoteException {
		return _person;
	}

	private static String getUserPath(String userid) {

		String _user = null;
		String _domain = null;

		if (userid != null) {
			// strip @DOMAIN from the user name
			int p = userid.indexOf('@');
			if (p > 0) {
				_user = userid.substring(0, p);
				_domain = userid.substring(p + 1);
			} // end if @
			else {
				// strip DOMAIN\ from the user name
				p = userid.indexOf('\\');
				if (p > 0) {
					_domain = userid.substring(0, p);
					_user = userid.substring(p + 1);
				} else {
					// DOMAIN/user form
					p = userid.indexOf('/');
					if (p > 0) {
						_domain = userid.substring(0, p);
						_user = userid.substring(p + 1);
					} // end if a / delimited
					else
						_user = userid;
				}
			}
		} // end if we have to process u/d/p
		String userPath;
		// Now act on the user home
		if (USERS_PATH.length() > 0) {
			StringBuffer sb = new StringBuffer(USERS_PATH);
			// Only one leading "/" is removed; if the property is just "/", the path is the user
			// name alone.
			if (sb.charAt(0) == '/') {
				// delete leading /
				sb.deleteCharAt(0);
			}
			if (sb.length() > 0) {
				userPath = Utils.addSegment(sb.toString(), _user.toLowerCase());
			} else {
				userPath = _user.toLowerCase();
			}
		} else {
			userPath = _user.toLowerCase(); // with no domain
		} // end if users directory specified

		if (_domain != null && _domain.length() > 0) { // now add the domain to the user ID
			userPath += "." + _domain.toUpperCase();

		}

		return userPath;

	} // end getUserpath() 

	/**
	 * Connects this DAVRepository to a webdav
	 * server via one URI (using host, port, id and password).
	 * @param host The network name or ip address of the WebDAV host to connect to
	 * @param port The TCP port number to connect to
	 * @param id The identifier (usually a username) to use when authenticating to the WebDAV host
	 * @param password The password (credential) to use when authenticating to the host
	 * @param forcedBase The base URL to use - optional
	 * @param proxyHost proxy URL (http://proxyhost:proxyport) - optional
	 * @param isSecure use https true/false
	 * @return true if the server was reached and supports WebDAV classes 1 and 2
	 */
	public boolean connectWithProxy(String host, int port, String id, String password, String forcedBase, String proxyHost,boolean isSecure)
		throws ServiceException, RemoteException {

		// Any Throwable, checked or not, is passed to rethrow$ and thrown from there.
		try {
		boolean result = false;
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");     

		https=isSecure;

		String base=forcedBase;

		try {
			if( https )
				_url = new StringBuffer("https://").append(host).append(":").append(port).append("/").toString();
			else
				_url = new StringBuffer("http://").append(host).append(":").append(port).append("/").toString();
			
			// A null base or a lone "/" means the server root; from here on base is never null.
			if( (base == null) || base.equals("/") )
					base = "";
			if( base.length() > 0 )
				_url = URIUtil.addSegment(_url, base);
			try {
				_rootURL = new URL(_url);
			} catch(MalformedURLException mue) {
				if( logger!=null) logger.warn(RB.getStringResource("DAVRepository.invaliduri.txt"));
				return false;
			}
			_DAVurl = new StringBuffer("dav://").append(host).append(":").append(port).append("/").toString();
			if( base.length() > 0 ) {
				// Block leading "/" in Base
				if(base.startsWith("/")) {
					if(base.length() > 1)
						base = base.substring(1);
					else
						base = "";
				}
				try{
					// The multi-argument URI constructor quotes illegal characters in the path; if
					// it still rejects the input, the plain segment join below is used.
					URI _uri = new URI("dav",null,host,port,new StringBuffer("/").append(base).toString(),null,null);				
					_DAVurl = _uri.toString();					
				} catch(URISyntaxException use) {
					if( logger!=null) logger.warn(RB.getStringResource("DAVRepository.invaliduri.txt"));
					_DAVurl = URIUtil.addSegment(_DAVurl, base);
				}
			}
			// A fresh cache replaces the one from the constructor or an earlier connect, so
			// entries from another server are not reused.
			_cache = new DAVRepositoryCache(this);
			_cache.setURL();
			_defaultBase = base;
			if (logger != null && logger.isDebugEnabled()) {
				logger.debug(Message.format(RB.getResources(), "DAVRepository.cncntohst.ex.fmt.txt", _url, id));
			}
			hostInfo = new ConnectionInfo(_url, id, password);
		
			//If the user requested a proxy, set its host name and port
			// here from a complete proxy URL
			// http://proxyhost:proxyport
			if (proxyHost != null && proxyHost.length() > 0) {
				try {
					URL proxyURL = new URL(proxyHost);
					hostInfo.setProxyHost(proxyURL.getHost());
					// URL.getPort returns -1 when the proxy URL has no explicit port.
					hostInfo.setProxyPort(proxyURL.getPort());
				} catch (MalformedURLException mpe) {
					if (logger != null) {
						logger.warn(Message.format(RB.getResources(), "DAVRepository.badproxyurl.fmt.txt", proxyHost));
					}
				}
			}
			try {
				_rootResource = new DAVResource(hostInfo, logger);
				if (_rootResource == null || !_rootResource.SUCCEEDED()) {
					return false;
				} // end if we could not connect
			} catch (DAVException davEx) {
				// we could not reach DAV on this server
				if (logger != null) {
					logger.warn(Message.format(RB.getResources(), "DAVRepository.cnctfail.ex.fmt.txt", _url, id));
					logger.warn(davEx.getMessage());
				}
				return false;
			}
			sharedResource = new SharedResource(_rootResource);
							
			// The suffix is stripped only after hostInfo was built, so the server connection still
			// authenticates with the full id while _rootid and the personal path use the shortened
			// one.
			if( id != null && id.endsWith(GENERATED_PASSWORD_DOMAIN) )
				id = id.substring(0, id.indexOf(GENERATED_PASSWORD_DOMAIN));

			_rootid = id;
			_rootpw = password;
			_host = host; // The host we are talking to
			_port = port; // The port we are talking to
			// The personal repository is built per connection, so it is cleared whenever a new
			// server is connected.
			_pr = null; // reset personals repository - not built yet
			try {
				_OptHdrs = _rootResource.doOptions();
				if( _OptHdrs == null ){
					if( logger!=null) 
						logger.warn(RB.getStringResource("DAVRepository.nodav.txt"));
					return false;
				}
			} catch (DAVException davEx) {
				// On a DAVException the stack trace is printed and the connect fails.
				davEx.printStackTrace();
				return false;
			}
			_DAVServer = (String) _OptHdrs.get("Server");
			// special Xythos
			if (_OptHdrs.containsKey("Xythos-WFS-Version")) {
				// A vendor-specific version header, when present, replaces the Server value as the
				// reported server name.
				_DAVServer = (String) _OptHdrs.get("Xythos-WFS-Version");
			} // end of special Xythos check
			
			if (logger != null) {
				logger.info(Message.format(RB.getResources(), "DAVRepository.cnctpass.fmt.txt", _DAVServer, _url));
				Enumeration hdrNames = _OptHdrs.propertyNames();
				while (hdrNames.hasMoreElements()) {
					String hdrName = (String) hdrNames.nextElement();
					String hdrValue = _OptHdrs.getProperty(hdrName);
					logger.debug(new StringBuffer().append(hdrName).append(" -- ").append(hdrValue).toString());						
				}
			}// end if we have a logger
			boolean DAVClass1 = false;
			boolean DAVClass2 = false;
			String DAVEnabled = (String) _OptHdrs.get("DAV");
			if (DAVEnabled != null) {
				// Tokens are split on commas and whitespace, so "1,2" and "1, 2" are read the same
				// way.
				StringTokenizer st = new StringTokenizer(DAVEnabled, ", \t\n\r\f");
				while (st.hasMoreTokens()) {
					String nt = st.nextToken();
					DAVClass1 = DAVClass1 || nt.equals("1");
					DAVClass2 = DAVClass2 || nt.equals("2");
					if (nt.equalsIgnoreCase("access-control")) { // XML ACL is supported 
						_supportsACL = true;
					} // end if we support XML ACL
				} // end while tokens for DAV classes
			}

			// A DASL header in the OPTIONS reply means the server supports SEARCH.
			_supportsSEARCH = _OptHdrs.get("DASL") != null;
			// Both compliance classes 1 and 2 must appear in the DAV header; a header such as "1,
			// 2, access-control" passes and also turns on ACL support, while "1" alone fails the
			// connect.
			if ((DAVEnabled != null) && (DAVClass1 && DAVClass2)) {
				// Server is WebDAV
				result = true;

				// Probe for a top-level Users collection; freeResource is called before any fetch
				// runs.
				DAVResourceInterface _r = connectToResource(Utils.addSegment(_url, "Users"));
				if (_r.exists()) {
					userBase = "Users";
				}
				freeResource();
				MetadataInterface mi = null;
				// in order to authenticate -- we go get our own person directory record - if there is one
				if( id != null && id.length() > 0) {						
					String entityId = getUserPath(id);
					// The Users collection is used as a prefix only when no user.home property is
					// configured; a configured path already holds the full location.
					if( userBase.length() > 0 && USERS_PATH.length()==0 ) {
						entityId = Utils.addSegment(userBase,entityId);
					}
					mi = fetch(new StringBuffer().append(entityId).append("/person").toString()); // try to get userpath/person
					if (mi != null) { // it exists						
						DAVEntityInterface d = (DAVEntityInterface) (mi.getRepositoryEntity());
						// A person record without the expected type attribute is marked as a
						// person and written back. Its cache entry is dropped and it is fetched
						// again, so the returned object reflects the new type.
						if (!"person".equals(d.getAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type"))) {
							d.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type", "person");
							d.update();
							_cache.remove(mi.getReposId());
							// Refetch to update attribute based caches
							mi = fetch(mi.getReposId());
						}// endif type not set
					}// end if exists

					// here need to set current user - enforce the type
					if( (mi != null) && (mi instanceof PersonInterface) ) {
						setUser((PersonInterface)mi);
					}
				}
				// register for metadata change notifications on this server and for timer callbacks
				InformationServiceInterface is = getInformationService();
				// Registration is keyed by _url, and close() unregisters with the same key, so
				// _url must not change while connected.
				is.addMetadataChangeListener(this, _url);
				is.addInformationServiceTimerClient(this);
			} // end if DAV and OPTIONS
			else {
				if (logger != null) {
					logger.warn(RB.getStringResource("DAVRepository.nodav.txt"));
				}
				return false;
			}
			return result;
		} finally {
			if( logger!=null)
				logger.destroy();
		}
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	} // end connectWithProxy()

	/**
	 * Connects this DAVRepository to a webdav
	 * server via one URI (using host, port, id and password), without proxy and without https.
	 * @param host The network name or ip address of the WebDAV host to connect to
	 * @param port The TCP port number to connect to
	 * @param id The identifier (usually a username) to use when authenticating to the WebDAV host
	 * @param password The password (credential) to use when authenticating to the host
	 * @param forcedBase The base URL to use - optional
	 * @return true if the server was reached and supports WebDAV classes 1 and 2
	 */
	public boolean connect (String host, int port, String id, String password, String forcedBase)
	throws ServiceException, RemoteException {
		return connectWithProxy(host,port,id,password,forcedBase,(String) null,false);
	} // end connect()

	/**
	 * Closes a DAVRepository and managed resources. Destroy all related cached objects and close
	 * the connection(s) to the DAV server.
	 * 
	 */

	public void close() throws RemoteException {
		InformationServiceInterface is = getInformationService();
		if( is!=null ) {       
		   is.removeMetadataChangeListener(this, _url);
		   try {
			 is.removeInformationServiceTimerClient(this);
		   } catch(ServiceException ex) { }
		}
		_rootURL = null;
		_rootid = null;
		_rootpw = null;
		_pr = null;
		
		if (_rootResource != null) {
			// Stats are printed before the cache is cleared and set to null below.
			_cache.printStats(); // print out stats
			_rootResource.close(); // close the resource
		}
		if (_cache != null) {
			_cache.clear();
			_cache = null;
		}
		if (_trackedObjects != null) {
			_trackedObjects.clear();
		}
		_rootResource = null;
		sharedResource = null;
		_user = null;
		_person = null;
		
		if(_listeners!=null) {
			// Listeners are notified before the list is cleared, so they still receive the closed
			// event.
			notifyListeners(3); // notify your clients that the repository is closed
			synchronized(_listeners) {	
				_listeners.clear(); // get rid of them
				_listeners = null;
			}	
		}
		_logService = null;
		try {
		    // Passing true unexports even if remote calls are in progress.
		    UnicastRemoteObject.unexportObject(DAVRepository.this, true);
		} catch (NoSuchObjectException e) {}
	}

	private void notifyListeners(int oper) throws RemoteException {

		RepositoryEvent evt = new RepositoryEvent(DAVRepository.this, oper);

		List list = null;
		// The list is copied under the lock so callbacks run without holding it and may add or
		// remove listeners.
		synchronized(_listeners) {
			list = new ArrayList(_listeners);
		}
		RepositoryListenerInterface rl;
		for( Iterator it=list.iterator(); it.hasNext(); ) {
			rl = (RepositoryListenerInterface)it.next();
			rl.repositoryCallback(evt);
		}
	}
	
	public String toString() {
		// Null until a connect succeeds in building the dav URL.
		return _DAVurl;
	}








  /**
   * Fetches the specified metadata object from the repository with information
   * from its entity.
   *
   * @param aRepositoryKey       A repository-specific identifier for the metadata object.
   * @param aBypassCacheSwitch  Do NOT check cache if true.
   *
   * @return MetadataInterface    The metadata object.
   *
   * @exception ServiceException  Thrown when a service error occurs.
   * @exception RemoteException   Thrown when a remote error occurs.

   * @see com.ralnoro.services.information.metadata.MetadataInterface
   */
  public MetadataInterface fetch(String
                                  aRepositoryKey, boolean aBypassCacheSwitch)
    throws ServiceException, RemoteException
  {
    // Each call gets its own logger and destroys it in the finally block.
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    
    try
    {
      MetadataInterface value = null;
      DAVEntityInterface entity = null;
    
      if((logger != null) && (logger.isDebugEnabled()))
      {
        logger.debug(
          Message.format(RB.getResources(), "DAVRepository.fetchmsg.fmt.txt",
            aRepositoryKey, getUrl()));
      }

      if (aRepositoryKey == null)
      {
        return null;
      }

      // Only ids starting with '$' are expanded; the length check keeps an empty id from failing
      // charAt.
      if (aRepositoryKey.length() > 0 && aRepositoryKey.charAt(0) == '$')
      {
        // expand repository identifier special characters here
        aRepositoryKey = expand(aRepositoryKey);
      }

      // The cache is keyed by the expanded id, so "$" forms and their expansions share entries.
      if (!aBypassCacheSwitch)
      {
        // check the cache first unless we're told not to
        value = _cache.get(aRepositoryKey);
        if (value != null)
        {
          if((logger != null) && (logger.isDebugEnabled()))
          {
            logger.debug(
              Message.format(RB.getResources(), "DAVRepository.cacheused.fmt.txt",
                aRepositoryKey));
          }

          return value;
        }
      }

      // repositoryID to entity URL
      String entityUrl = reposId2EntityUrl(aRepositoryKey);
      if (entityUrl != null)
      {
        DAVResourceInterface _r = null;
        Map resourceMap = new HashMap();
        try
        {
          _r = connectToResource(entityUrl);
          if (_r == null)
            return null;
          // Depth 0 fetches only this resource. The returned URL is the key under which its
          // properties were stored, so it replaces entityUrl for the lookup below.
          entityUrl = fetchProperties(_r, resourceMap, 0);
        }
        finally
        {
          // The resource is released on every path, including the early null return, before any
          // results are used.
          freeResource();
        }
        Map pmap = (Map)resourceMap.get(entityUrl);
        if (pmap == null)
          return null;
        Map mpmap = extractPropertyStrings(pmap);
        String type = (String) mpmap.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
        if((logger != null) && (logger.isDebugEnabled()))
        {
          logger.debug(
            Message.format(RB.getResources(), "DAVRepository.resourcetype.fmt.txt",
              type));
        }
        RepositoryData tmpEntity = new RepositoryData(mpmap);

        tmpEntity.setReposId(aRepositoryKey);
        tmpEntity.setRepository(this);

        entity = (DAVEntityInterface)DAVFactory.narrow(tmpEntity);

        // Extract ACL, if any, and store with entity
        Property aclProperty = (Property)pmap.get("{DAV:}acl");
        if(aclProperty != null)
        {
          Element acl = aclProperty.getElement();
          // The ACL is stored as a standalone XML document, so a declaration is prepended.
          entity.setACL(
            "<?xml version=\"1.0\"?>" + XMLUtil.node2String(acl));
        }

        // pass the DAVEntity to the factory for processing
        try
        {
          // A null result falls through to the final return null without caching, while a
          // ServiceException falls back to a cached Folder below.
          value = _factory.process(entity);
          if (value != null)
          {
            // cache the metadata object
            value.setRepository(this);
            _cache.put(value);

            return value;
          }
        }
        catch (ServiceException se)
        {
          if (logger != null)
          {
            logger.info(se,
              RB.getStringResource("DAVRepository.facterr.ex.txt"));
          }


          // Could not process the DAVEntity, default back to a Folder
          value = new Folder(entity);
          value.setRepository(this);

          // cache the folder
          _cache.put(value);
          return value;
        }
      }
      return null;
     }
     finally
     {
        if (logger != null)
            logger.destroy();
     }
  }
  /**
   * Converts a repository identifier to the URL of its entity: the last path
   * segment is dropped and the rest is appended to the repository URL.
   */
  private String reposId2EntityUrl(String rId)
  {
    String entityUrl = null;
    
    // Leading slashes are stripped only when the id holds more than one slash. The last segment is
    // then dropped, so "/a/b/entity" becomes "a/b" and "entity" becomes "", which yields the
    // repository URL itself.
    if (rId.indexOf('/') != rId.lastIndexOf('/'))
    {
      rId = Utils.stripLeadingSlashes(rId);      
    }
    int p = rId.lastIndexOf("/");
    if (p != -1)
      rId = rId.substring(0,p);
    else
      rId = "";
    entityUrl = Utils.addSegment(_url, rId);
    return entityUrl;
  }
  /**
   * Fetches the specified metadata object from the repository with information
   * from its entity.
   *
   * @param aRepositoryKey       A repository-specific identifier for the metadata object.
   *
   * @return MetadataInterface    The metadata object.
   *
   * @exception ServiceException  Thrown when a service error occurs.
   * @exception RemoteException   Thrown when a remote error occurs.

   * @see com.ralnoro.services.information.metadata.MetadataInterface
   */
  public MetadataInterface fetch(String aRepositoryKey)
    throws ServiceException, RemoteException
  {
      // Uses the cache.
      return fetch(aRepositoryKey, false);
  }
  /**
   * Extracts the property values, as Strings, from the raw PROPFIND result
   * 
   * @param pMap  The map to extract strings from
   * @return  A map of Strings keyed off the namespaced property name.
   */
  private Map extractPropertyStrings(Map pMap)
  {
    Map mpmap = new HashMap();
    Iterator pmapItems = pMap.entrySet().iterator();
    while(pmapItems.hasNext())
    {
      Map.Entry me = (Map.Entry)pmapItems.next();
      // Every value must be a Property; the string form replaces it under the same namespaced key.
      mpmap.put(me.getKey(), ((Property)me.getValue()).getPropertyAsString());
    }
    return mpmap;
  }
  /**
   * Queries the store to retrieve the ACL for the entity's resource and
   * stores it with the entity.
   *
   * @param entity entity whose ACL is retrieved.
   */
  public void setACLFromStore(DAVEntityInterface entity)
    throws RemoteException
  {
    Property aclProperty = null;

    try
    {
      DAVResourceInterface r = connectToResource(entity.getUrl());

      // Make sure we are only going after the immediate ACL for the
      // resource. !!! make sure to set it back afterwards!!!
      int savedDepth = r.getDepth();
      // Depth 0 limits the request to this resource's own ACL, not its members'.
      r.setDepth(0);

      Property[] props = r.getProperty(new PropertyName(
        "acl", // property name
        "D", // prefix
        "DAV:" // namespace
        ));

      if(props.length > 0)
        aclProperty = props[0];

      // RESET THE DEPTH!!!
      r.setDepth(savedDepth);
    }
    catch(DAVException dex) {}
    catch(RemoteException re) {}
    finally
    {
      freeResource();
    }


    // Extract ACL, if any, and store with entity
    if(aclProperty != null)
    {
      Element acl = aclProperty.getElement();
      entity.setACL(
        "<?xml version=\"1.0\"?>" + XMLUtil.node2String(acl));
    }
  }

  public InputStream fetchContents(String aRepositoryId) throws ServiceException, RemoteException
  {
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      InputStream contents = null;

      if((logger != null) && (logger.isDebugEnabled()))
      {
        logger.debug(
        Message.format(RB.getResources(), "DAVRepository.fetchmsg.fmt.txt",
        aRepositoryId, getUrl()));
      }
      if (aRepositoryId.startsWith("$"))
      {
        aRepositoryId = expand(aRepositoryId);
      }
      DAVResourceInterface _r = null;
      String entityUrl = reposId2EntityUrl(aRepositoryId);
      if (entityUrl != null)
      {
        try
        {
          _r = connectToResource(entityUrl);
          if (_r == null)
            return null;
          try
          {
            if (!_r.isCollection())
            {
              contents = _r.getContentsInputStream();
            }
          }
          catch (DAVException e)
          {
            if (logger != null)
              logger.warn(
                 Message.format(
                     RB.getResources(),
                     "DAVRepository.contenterr.fmt.txt",
                     entityUrl));
          }
         }
         finally
        {
          freeResource();
        }
      }
      // A collection or a failed read still yields an adapter, wrapping null contents; only a
      // failed connection returns null.
      return new InputStreamAdapter(contents);
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
  }

  public void fetchContents(String aRepositoryId, File fout) throws ServiceException, RemoteException
  {
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      if((logger != null) && (logger.isDebugEnabled()))
      {
        logger.debug(
        Message.format(RB.getResources(), "DAVRepository.fetchmsg.fmt.txt",
        aRepositoryId, getUrl()));
      }
      if (aRepositoryId.startsWith("$"))
      {
        aRepositoryId = expand(aRepositoryId);
      }
      DAVResourceInterface _r = null;
      String entityUrl = reposId2EntityUrl(aRepositoryId);
      if (entityUrl != null)
      {
        try
        {
          _r = connectToResource(entityUrl);
          // A 404 or a collection writes nothing to fout.
          if (_r != null &&_r.getStatusCode() != HttpStatus.SC_NOT_FOUND)
          {
            if (!_r.isCollection())
            {
              try
              {
                _r.getContents(fout);
              }
              catch (DAVException e)
              {
                if (logger != null)
                  logger.warn(
                     Message.format(
                         RB.getResources(),
                         "DAVRepository.contenterr.fmt.txt",
                         entityUrl));
              }
            }
           }
         }
         finally
        {
          freeResource();
        }
      }
     }
    catch (DAVException de)
    {
      // nothing is written when the resource cannot be reached
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
  }


  public List search(FilterInterface filter) throws ServiceException, RemoteException
  {
    List results = new ArrayList();
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      URL thisURL = null;
      try
      {
         thisURL = new URL(getHttpUrl());
      }
      catch(MalformedURLException e)
      {
        throw new ServiceException(
             Message.format( RB.getResources(), "DAVRepository.badUrl.ex.fmt",  getHttpUrl()));
      }

      Map resultMap = doSearch(filter);
      Iterator items = resultMap.entrySet().iterator();
      while (items.hasNext())
      {
        Object value;
        Map.Entry me = (Map.Entry)items.next();
        String resultUrl = (String) me.getKey();
        value = me.getValue();
        // A String value is a URL from our own search, so the full object is fetched through its
        // "entity" key. A Map value holds SEARCH properties, so the object is built directly under
        // a "type" key.
        if (value instanceof String)
        {
          String newurl = (String) value;
          if (newurl.indexOf("://") < 0)
          {
            String tempurl =
              thisURL.getProtocol() + "://" + thisURL.getHost();
            if (thisURL.getPort() != -1 && thisURL.getPort() != 80)
              tempurl += ":" + thisURL.getPort();
            newurl = tempurl + newurl;
          }
          String reposId = getReposIdwoTypeFromUrl(newurl);
          MetadataInterface mi =
            fetch(Utils.addSegment(reposId, "entity"));
          if (mi != null)
            results.add(mi);
        }
        else
        {
          String newurl = resultUrl;
          if (newurl.indexOf("://") < 0)
          {
            String tempurl =
              thisURL.getProtocol() + "://" + thisURL.getHost();
            if (thisURL.getPort() != -1 && thisURL.getPort() != 80)
              tempurl += ":" + thisURL.getPort();
            newurl = tempurl + newurl;
          }
          String reposId = getReposIdwoTypeFromUrl(newurl);

          reposId = Utils.addSegment(reposId, "type");
          Map pMap = (Map)value;
          Map mpMap = extractPropertyStrings(pMap);
          RepositoryData tmpEntity = new RepositoryData(mpMap);

          tmpEntity.setReposId(reposId);
          tmpEntity.setRepository(this);

          DAVEntityInterface entity = (DAVEntityInterface)DAVFactory.narrow(tmpEntity);

          MetadataInterface mi = _factory.process(entity);
          // Unlike fetch, a null factory result is never dropped: items become Content and
          // everything else becomes Folder.
          if (mi == null)
          {
            if (entity instanceof DAVItem)
              mi = new Content(entity);
            else
              mi = new Folder(entity);
          }
          // The entity's name overrides whatever name the factory assigned.
          mi.setName(entity.getName());
          mi.setRepository(this);

          // cache the metadata object
          _cache.put(mi);

          results.add(mi);
        }
      }

      return results;
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
 }
  /**
   * This is the guts of the search.  It uses the server's SQL or basic search
   * grammar when the server supports SEARCH with one of them, otherwise it falls
   * back to our own search.  It returns a Map keyed by the URLs of the results.
   */
  private Map
  doSearch(FilterInterface filter)
    throws ServiceException, RemoteException
  {
    Map rMap = new HashMap();
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try
    {
      // These are the OPTIONS response headers and must be loaded before a search; Allow lists
      // methods and DASL lists search grammars.
      String allowedMethods = (String) _OptHdrs.get("Allow");
      String searchGrammars = (String) _OptHdrs.get("DASL");
      
      String[] searchResults = null;
      
      String searchString = "";
      String arbiter = "";
      
      arbiter = getHttpUrl();

      String xythosServer = (String) _OptHdrs.get("Xythos-WFS-Version");

      /*
       * Xythos servers are searched with the full URL as the search base.
       */
      boolean fullScopeRequired = xythosServer != null;

      String base = filter.getDAVBase();

      Property[] pp = null;

      if (fullScopeRequired)
      {
    	if (!base.startsWith("http"))
    	{
    		String fullbase = Utils.addSegment(arbiter, base);
    		filter.setDAVBase(fullbase);
    	}
    		
      }
      else
      {
	        // Now get the relative path, and if not null, then we will use it for the
	        // actual search base.	        
    	  if (base.startsWith("http"))
    	  {
	        try 
	        {
	          URL url2 = new URL(arbiter);
	          URL url1 = new URL(base);
	          URI uri2 = new URI(url2.getProtocol(), url2.getAuthority(), url2.getPath(), null, null);
	          URI uri1 = new URI(url1.getProtocol(), url1.getAuthority(), url1.getPath(), null, null);
	        	String relpath = URIUtil.url1StartsWithUrl2(uri1.toString(), uri2.toString());
	        	if (relpath != null)
	        	{
	        	  if (relpath.startsWith("/"))
	        		relpath = relpath.substring(1);
	        	  filter.setDAVBase(relpath);
	        	}
	        	else
	              filter.setDAVBase(base);        	  
	          }
	          catch (MalformedURLException mue)
	          {
	        	  // ignore this, we are doing best effort here.
	        	  filter.setDAVBase(base);
	          }
	          catch (URISyntaxException use)
	          {
	        	// ignore this, we are doing best effort here.	
	        	filter.setDAVBase(base);
	          }
    	  }           
      }


      if (allowedMethods != null
        && allowedMethods.indexOf("SEARCH") >= 0)
      {
        if (searchGrammars != null &&
          (searchGrammars.indexOf("DAV:sql") > 0
             || searchGrammars.indexOf("DAV:basicsearch") > 0))
        {
          // SQL is preferred when both grammars are offered.
          if (searchGrammars.indexOf("DAV:sql") > 0)
          {
            searchString = filter.getDAVSQLString();

            if (logger != null)
            {
              if (logger.isInfoEnabled())
              {
                logger.info(
                  Message.format(RB.getResources(),
                    "DAVRepository.sqlsearch.fmt.txt",
                    arbiter));
              }

              if (logger.isDebugEnabled())
              {
                logger.debug(searchString);
              }
            }
          }
          else if (searchGrammars.indexOf("DAV:basicsearch") > 0)
          {
            searchString = filter.getDAVBasicSearchString();
            /*
             *   Xythos servers before version 4.2 do not recognize the
             *   "is-collection" tag, so it is rewritten for them.
             */
            if (xythosServer != null)
            {
              String serverString = xythosServer.trim();
              // The version is the last space-separated token of the header, compared as a string,
              // e.g. "4.1.3" sorts before "4.2" and gets the rewrite.
              int p = serverString.lastIndexOf(' ');
              String version = serverString.substring(p+1);
              String newVersion = "4.2";
              if (version.compareTo(newVersion) < 0)
              {
                searchString = searchString.replaceAll(
                  "<d:is-collection/>", 
                  "<d:eq><d:prop><d:iscollection/></d:prop><d:literal>1</d:literal></d:eq>");                  
              }
            }

            if(logger != null)
            {
              if(logger.isInfoEnabled())
              {
                logger.info(
                  Message.format(RB.getResources(),
                  "DAVRepository.davsearch.fmt.txt",
                  arbiter));
              }

              if(logger.isDebugEnabled())
              {
                logger.debug(searchString);
              }
            }
          }

          if (fullScopeRequired)
          {
            // The base is restored only on this SEARCH path; the own-search fallbacks below run
            // with the full URL base set above.
            filter.setDAVBase(base);
          }

          int ssc = 0;
          try
          {
            DAVResourceInterface _r = connectToResource(getHttpUrl());
            pp = _r.search(searchString);
            if(logger != null)
            {
              logger.info(
                Message.format(RB.getResources(),
                  "DAVRepository.searchstatus.fmt.txt",
                  new Integer(_r.getStatusCode())));
            }
            ssc = _r.getStatusCode();
          }
          catch (DAVException e)
          {
            // freeResource still runs before this exception propagates.
            throw new ServiceException(e, "WebDAV exception occurred during SEARCH");
          }
          finally
          {
            freeResource();
          }

          // Only 422 (unprocessable entity) triggers our own search; every other status, including
          // errors, is handed to transformProperties as a result.
          if (ssc != 422)
          {
            String arbiterUrl = arbiter;
            transformProperties(pp, rMap, arbiterUrl);
            return rMap;
          }
          else
          {
            // fall down to do default search, as this came back with an unprocessable entity.
            searchResults = doOurOwnSearch(filter);
          }
        }
        else
        {
          // no supported search grammar, fall back to our own search.
          searchResults = doOurOwnSearch(filter);
        }
      }
      else
      {
        // SEARCH is not allowed, fall back to our own search.
        searchResults = doOurOwnSearch(filter);
      }
      // Our own search returns bare URLs, stored as both key and value so that search() treats
      // them as String results.
      for (int i = 0; i < searchResults.length; i++)
      {
        rMap.put(searchResults[i], searchResults[i]);
      }

      return rMap;
    }
    finally
    {
      if (logger != null)
          logger.destroy();
    }
  }






    /**
	 * Do a DAV search without help from the server since we are given a Filter that must be evaluated
	 * without help.
	 */
	private String[] doOurOwnSearch(FilterInterface filter)
		throws RemoteException
	{
            LoggerInterface log = getLogger("com.ralnoro.services.information.DAVRepository");
            try {
         	ArrayList matches = new ArrayList();
		DAVResourceInterface res = null;
		Property[] searchResultProperties = new Property[0];

		if (log != null) {
			log.info(RB.getStringResource("DAVRepository.localsearch.txt"));
		}
		String search = filter.getDAVBasicSearchString();
		Document searchSpec = null;
		try {
		    // assumed no validation performed.
		    DocumentBuilderFactory dbf = null;
		    DocumentBuilder builder = null;
		    dbf = DocumentBuilderFactory.newInstance();
		    dbf.setValidating(false);
		    dbf.setNamespaceAware(true);
		    // do not resolve external entities or DTDs
		    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		    builder = dbf.newDocumentBuilder();
		    searchSpec = builder.parse (new ByteArrayInputStream(search.getBytes("UTF-8")));
		    searchSpec.getDocumentElement().normalize();
		} catch (ParserConfigurationException e) {
		    e.printStackTrace();
		    return (String[]) matches.toArray(new String[0]);
		} catch (SAXException e) {
		    e.printStackTrace();
		    return (String[]) matches.toArray(new String[0]);
		} catch (IOException e) {
		    e.printStackTrace();
		    return (String[]) matches.toArray(new String[0]);
		}
		
		// Without a DAV:basicsearch element that has children there is nothing to evaluate, so the
		// result is an empty array and no server request is made.
		NodeList b = searchSpec.getElementsByTagNameNS("DAV:", "basicsearch");
		if ( (b == null) || (b.getLength() == 0) || (!b.item(0).hasChildNodes()) ) {
		    return (String[]) matches.toArray(new String[0]);
		}

		// Filter scope 0 and 1 pass through as request depths. Scope 2 and any other value become
		// Integer.MAX_VALUE, the infinite depth.
		int DAVscope;
		switch(filter.getDAVScope()) {
			case 0:
				DAVscope = 0;
				break;
			case 1:
				DAVscope = 1;
				break;
			case 2:
				DAVscope = Integer.MAX_VALUE;
				break;
			default:
				DAVscope = Integer.MAX_VALUE;
		}
	
		// Enumerate all the properties requested in the select clause.
		NodeList selectProps = searchSpec.getElementsByTagNameNS("DAV:", "prop"); 
		StringBuffer psBuf = new StringBuffer();
     	// Rebuilds each selected property as a self-contained empty element. A namespaced property
     	// carries its own xmlns declaration, so the string is valid outside the original document.
     	for (int i = 0; i < selectProps.getLength(); i++){
     		NodeList prop_elmnts = selectProps.item(i).getChildNodes();
		    for (int j = 0; j < prop_elmnts.getLength(); j++){
		        Node npj = prop_elmnts.item(j);
		        if (npj.getNamespaceURI() != null) {
		            psBuf.append("<"); psBuf.append(npj.getPrefix()); psBuf.append(":"); 
		            psBuf.append(npj.getLocalName()); psBuf.append(" ");
		            psBuf.append("xmlns:"); psBuf.append(npj.getPrefix()); 
		            psBuf.append("=\""); 
		            psBuf.append(npj.getNamespaceURI()); psBuf.append("\"/>");
		        } else {
		            psBuf.append("<"); psBuf.append(npj.getLocalName()); psBuf.append("/>");
		        }
		    }
		}
		// With nothing selected, resourcetype is still fetched, so every resource returns at least
		// one property and can be grouped and tested below.
		if (psBuf.length() == 0) {
			/* No properties selected; ask for the resourcetype */
		    psBuf.append("<D:resourcetype/>");
		}
		String searchPropsStr = psBuf.toString();

		String base = filter.getDAVBase();
		if (base == null) {
			return (String[]) matches.toArray(new String[0]);
		}
		
		try {
			// This overwrites the shared hostInfo URL with the search base, and later requests on
			// this object see the new value.
			hostInfo.setUrl( Utils.addSegment( getHttpUrl(), base) );	
			res = connectToResource( hostInfo.getUrl() );
			if (res == null) {
				return (String[]) matches.toArray(new String[0]);
			}			
			// The resource's depth is changed only for this PROPFIND and is set back once the call
			// has returned.
			int oldDepth =res.getDepth();
			res.setDepth(DAVscope);
			searchResultProperties = res.getProperties(searchPropsStr);
			int rc = res.getStatusCode();
			if ( !res.SUCCEEDED() ) {
			    if (log != null) {
			        log.warn(Message.format(RB.getResources(), 
			               "DAVRepository.searcherr.fmt.txt", new Integer(rc)));
			    }
			}
			res.setDepth(oldDepth);
		}
		catch(DAVException e) {
			/* Do not throw, just evaluate whatever properties were retrieved */
			e.printStackTrace();
		}
		finally {
			// The resource is freed on every path, including when the request throws.
			freeResource();
		}

				
		// group properties by collection
		Map resource2PropertyMap = new HashMap();
		for (int i=0; i<searchResultProperties.length; i++) {
			// Only properties returned with status 200 are kept. The map keys use the
			// "{namespace}local" form ("{}local" when there is no namespace), which matches the
			// names evalFilter builds.
			if (searchResultProperties[i].getStatusCode() == HttpStatus.SC_OK) {
				String url = searchResultProperties[i].getOwningURL();
				Map propertyMap = (Map)resource2PropertyMap.get(url);
				if (propertyMap == null) {
					propertyMap = new PropertyMap();
					resource2PropertyMap.put(url, propertyMap);
				}
				if (searchResultProperties[i].getNamespaceURI() != null) {
				    propertyMap.put("{" + searchResultProperties[i].getNamespaceURI() +
			                "}" + searchResultProperties[i].getLocalName(),
		                         	searchResultProperties[i].getPropertyAsString());
				} else {
				    propertyMap.put("{}" + searchResultProperties[i].getLocalName(),
	                         	    searchResultProperties[i].getPropertyAsString());
				}
			}
		}


				
		// Find the filter, use DOM.
		Node whereElem = null;
		NodeList whereNode = searchSpec.getElementsByTagNameNS("DAV:", "where");
		// The filter is the first child of DAV:where. With no where element, whereElem stays null
		// and evalFilter then matches every resource.
		if (whereNode.getLength() > 0) {
		    whereElem = whereNode.item(0).getFirstChild();
		}

		// Check against the filter
		Iterator iter = resource2PropertyMap.entrySet().iterator();
		while (iter.hasNext()) {
			Map.Entry entry = (Map.Entry)iter.next();
			Map pmap = (Map)entry.getValue();
			if (evalFilter(whereElem, pmap)) {
				matches.add(entry.getKey());
			}
		}
		return (String[]) matches.toArray(new String[0]);
            } finally {
		// The logger obtained at the start is destroyed on every exit path, including the early
		// empty returns.
		if (log != null) {
			log.destroy();
		}
            }
	}

	/**
	 * Utility function that recurses through the filter from the DAV search spec. 
	 * Be careful as it is a very primitive evaluation engine; the only available
	 * operators are 'eq', 'like', 'and', 'or', 'not', 'is-collection', 'lt', 'lte', 'gt' and 'gte'.
	 *
	 */
		private boolean evalFilter(Node filterComponent, Map metadata) {
			// A missing filter component counts as a match. A node that is not an element, such as
			// a whitespace text node, counts as a non-match.
			if (filterComponent == null) {
				return true;
			}
			if (filterComponent.getNodeType() != Node.ELEMENT_NODE) {
				return false;
			}
			String op = filterComponent.getLocalName();
			if (op.equals("eq")) {
				// Comparison ignores case unless the operator carries casesensitive="1". Any other
				// value keeps it caseless.
				boolean caseless = true;
				if (filterComponent.hasAttributes()) {
					NamedNodeMap attrs = filterComponent.getAttributes();
					Node casesensitiveAttr = attrs.getNamedItem("casesensitive");
					if (casesensitiveAttr != null) {
						String casesensitive = casesensitiveAttr.getNodeValue();
						if ("1".equals(casesensitive)) {
							caseless = false;
						}
					}
				}
				// Expected shape: the first child wraps the property element and the last child
				// holds the literal text, e.g. <eq><prop><x/></prop><literal>v</literal></eq>.
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propval = (String)metadata.get(propname);
				String literal = filterComponent.getLastChild().getFirstChild().getNodeValue();
	
				// iscollection is never fetched as a property. It is answered from resourcetype,
				// where the value "COLLECTION" means a collection, and the literal "0" asks for
				// non-collections.
				if (propname.equals("{DAV:}iscollection")) {
					// DAV property for 'collection-ness' is called resourcetype.
					propname = "{DAV:}resourcetype";
					propval  = (String)metadata.get(propname);
					boolean  iscollection = "COLLECTION".equals(propval);
					if (literal.equals("0")) {
						// iscollection == false;
						return iscollection == false;
					} else {
						// iscollection == true
						return iscollection;
					}
				}
				// Additional reserved properties here should just return false and
				// evaluate as 'no-match'
				
				if (propval == null) {
					return false;
				} else {
					if (caseless) {
						return literal.equalsIgnoreCase(propval);
					} else {
						return literal.equals(propval);
					}
				}
			} else if (op.equals("like")) {
				boolean caseless = true;
				if (filterComponent.hasAttributes()) {
					NamedNodeMap attrs = filterComponent.getAttributes();
					Node casesensitiveAttr = attrs.getNamedItem("casesensitive");
					if (casesensitiveAttr != null) {
						String casesensitive = casesensitiveAttr.getNodeValue();
						if ("1".equals(casesensitive)) {
							caseless = false;
						}
					}
				}
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propval = (String)metadata.get(propname);
				if (propval == null ) {
					return false;
				}
				String literal = filterComponent.getLastChild().getFirstChild().getNodeValue();
				// "%abc%" tests containment, "%abc" a suffix and "abc%" a prefix. "%" or "%%"
				// alone match any present value, and a literal with no '%' never matches.
				if (literal.startsWith("%") && literal.endsWith("%")) {
					if (literal.length() > 2) {
						if (caseless) {
							return propval.toLowerCase().indexOf(literal.substring(1, literal.length()-1).toLowerCase()) >= 0;
						} else {
							return propval.indexOf(literal.substring(1, literal.length()-1)) >= 0;
						}
					} else {
						return true;
					}
				} else if (literal.startsWith("%")) {
					if (caseless) {
						return propval.toLowerCase().endsWith(literal.substring(1).toLowerCase());
					} else {
						return propval.endsWith(literal.substring(1));
					}
				} else if (literal.endsWith("%")) {
					if (caseless) {
						return propval.toLowerCase().startsWith(literal.substring(0, literal.length() - 1).toLowerCase());
					} else {
						return propval.startsWith(literal.substring(0, literal.length() - 1));
					}
				} else {
					return false; // unsupported.
				}
			} else if (op.equals("and")) {
				NodeList nl = filterComponent.getChildNodes();
				// An empty 'and' is true and an empty 'or' is false. Both stop at the first child
				// that decides the result.
				boolean resultsTrue = true;
				for (int i = 0; i < nl.getLength(); i++) {
					resultsTrue = evalFilter(nl.item(i), metadata);
					if (!resultsTrue) {
						break;
					}
				}
				return resultsTrue;
			} else if (op.equals("or")) {
				NodeList nl = filterComponent.getChildNodes();
				boolean resultsTrue = false;
				for (int i = 0; i < nl.getLength(); i++) {
					resultsTrue = evalFilter(nl.item(i), metadata);
					if (resultsTrue) {
						break;
					}
				}
				return resultsTrue;
			} else if (op.equals("not")) {
				NodeList nl = filterComponent.getChildNodes();
				// Only the first child is negated. If that child is missing, the null case above
				// makes 'not' false.
				return !evalFilter(nl.item(0), metadata);
			} else if (op.equals("is-collection")) {
				String propval  = (String)metadata.get("{DAV:}resourcetype");
				return "COLLECTION".equals(propval);
			} else if (op.equals("lt")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				// Values are compared as ints when both sides parse. Otherwise they fall back to
				// lexicographic String order, where "10" sorts before "9".
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
					int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt < literalInt;
				}
				catch (NumberFormatException e) {
					return propvalString != null && propvalString.compareTo(literalString) < 0;
				}
			} else if (op.equals("lte")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
                    int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt <= literalInt;
				}
				catch (NumberFormatException e) {
                	return propvalString != null && propvalString.compareTo(literalString) <= 0;
				}
			} else if (op.equals("gt")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
					int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt > literalInt;
				}
				catch (NumberFormatException e) {
                    return propvalString != null && propvalString.compareTo(literalString) > 0;
				}
			} else if (op.equals("gte")) {
				Element propelement = (Element)filterComponent.getFirstChild().getFirstChild();
				String propname;
				if (propelement.getNamespaceURI() == null) {
				    propname = "{}" + propelement.getLocalName();
				} else {
				    propname = "{" + propelement.getNamespaceURI() + "}" + 
                        propelement.getLocalName();
				}
				String propvalString = (String)metadata.get(propname);
				String literalString =filterComponent.getLastChild().getFirstChild().getNodeValue();
				try {
					int propvalInt = Integer.parseInt((String)metadata.get(propname));
					int literalInt =Integer.parseInt(filterComponent.getLastChild().getFirstChild().getNodeValue());
					return propvalInt >= literalInt;
				}
				catch (NumberFormatException e) {
					return propvalString != null && propvalString.compareTo(literalString) >= 0;
				}
			}
			// An unrecognised operator never matches.
			return false;
		}

	/* We override here to make a MetadataInterface object out of the DAVEntityInterface.
	 * Will only have a RepositoryEntity here.
	 */
	 public MetadataInterface newMetadata(String repositoryId, String name, String type)
	    throws
		ServiceException,
		RemoteException
    {
		try {
			// At this point we will (should) have no metadata in hand.
			// So we will set the repository id to be correct now
			MetadataInterface mdi = null;
			DAVEntityInterface fsentity;
			fsentity = DAVFactory.newDAVEntity(type, repositoryId, this);
			// The factory gets the first chance to wrap the entity. Otherwise a DAVItem becomes
			// Content and anything else becomes a Folder.
			mdi = _factory.process(fsentity);
			if (mdi == null) {
				if (fsentity instanceof DAVItem) {
					mdi = new Content(fsentity);
				} else {
					mdi = new Folder(fsentity);
				}
			}
			mdi.setName(name);
			mdi.setRepository(this);
			return mdi;
        } catch (Throwable t) {
			// Every failure, including unchecked ones, reaches callers as a ServiceException.
			throw new ServiceException(t, RB.getStringResource("DAVRepository.newmetadataex.ex.txt"));
        }
    }

	/*
	 *
	 * Note the repository id that exists for the 'model' may not exist.
	 * Thus, calling via newMetadataByModel when constructing a metadata object in context
	 * of a model that's associated with an object not yet created or stored in the repository
	 * may result in failed operations at some point in the future.
	 */
	 public MetadataInterface newMetadata(MetadataInterface model, String name)
	        throws
		ServiceException,
		RemoteException
	{
	    return  newMetadataByModel(model, name);
    }
	 public MetadataInterface newMetadataByModel(MetadataInterface model, String name)
	        throws
		ServiceException,
		RemoteException
	{	    
        try {
            // A model whose repository entity is not a DAVEntityInterface fails with the
            // wrong-type message from the ClassCastException handler.
            DAVEntityInterface fsentity = (DAVEntityInterface)model.getRepositoryEntity();
            String typeofobject = fsentity.getType();
            String model_id = fsentity.getReposId();
            //Take off the last '/FolderType'
            int index = model_id.lastIndexOf("/");
            String repid_wo_type = model_id.substring(0,index);
            String model_type = model_id.substring(index+1);
            // The model object takes over the role of it's name from it's parent, 
            // need to strip this out of the model's id
            index = repid_wo_type.lastIndexOf("/");
            //Add 1 to get the inclusive '/'
            String parent_id_wo_type = repid_wo_type.substring(0, index+1);
            String id_wo_type = parent_id_wo_type + name;
            // Worked example: a model id of "/reports/Old/Folder" with name "New" gives
            // repid_wo_type "/reports/Old", model_type "Folder", parent "/reports/" and id
            // "/reports/New/Folder". An id with no '/' makes substring fail, and that is wrapped
            // in the generic ServiceException below.
            String id = id_wo_type + "/" + model_type;
            return newMetadata(id, name, typeofobject);
        } catch (ClassCastException cce) {
			throw new ServiceException(RB.getStringResource("DAVRepository.newwrongtyp.ex.txt"));
		} catch (Throwable t) {
		    // A ServiceException from newMetadata is passed through unchanged rather than wrapped
		    // a second time.
		    if (t instanceof ServiceException) {
		        throw (ServiceException)t;
		    } 
		    throw new ServiceException(t, RB.getStringResource("DAVRepository.newmetadataex.ex.txt"));
        }
	}













	

	/**
	* Delete an entity from the repository.
	* @param input The MetadataInterface object to delete.
	*/
	public void deleteEntity(MetadataInterface input) throws ServiceException, RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {
			Object o = input.getRepositoryEntity();
			if( !( o instanceof DAVEntity ) ) {
				return;
			}
 			DAVEntityInterface d = (DAVEntityInterface)(o);
			String reposId = d.getReposId();
			// Ids starting with "$" are expanded first, so the cache key and the URL always use
			// the expanded form.
			if( reposId.startsWith("$") ) {
				reposId = expand(reposId);
			}
			String deleteUrl = reposId2EntityUrl(reposId);
			// The cache entry is dropped before the server call, so it is gone even when the
			// delete below fails or the resource cannot be reached.
			_cache.remove(reposId);

			DAVResourceInterface _r = null;
			try {
				_r = connectToResource(deleteUrl);
				// An unreachable resource is only logged at debug level and the method returns
				// normally; the caller gets no exception.
				if( _r == null ) {
					if( logger != null && logger.isDebugEnabled() ) {
						logger.debug(Message.format(RB.getResources(), "DAVRepository.delerr.fmt.txt", deleteUrl));
					}
					return;
				}
				_r.delete();
				// A failed delete is also only logged, never thrown; only a DAVException reaches
				// the caller, wrapped in a ServiceException.
				if( !( _r.SUCCEEDED() ) ) {
					if( logger != null && logger.isDebugEnabled() ) {
						logger.debug(Message.format(RB.getResources(), "DAVRepository.delerr.fmt.txt", deleteUrl));
					}
				} else {
			       	if( logger != null && logger.isDebugEnabled() ) {
		        		logger.debug(Message.format(RB.getResources(), "DAVRepository.deldone.fmt.txt", deleteUrl));
	        		}
				}
			} catch (DAVException e) {		    	
				throw new ServiceException(e, RB.getStringResource("DAVRepository.delexch.ex.txt"));
			} finally {
				freeResource();
			}					
		} finally {
       		if( logger != null ) {
       			logger.destroy();
       		}
		}
		
	}

	/**
	* Add an entity to the repository.
	* @param input The MetadataInterface object to add.
	*/
	public void addEntity(MetadataInterface input) throws ServiceException, RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {		
			Object o = input.getRepositoryEntity();
			// Entities from other repository types are ignored without error.
			if( !( o instanceof DAVEntity ) ) {
				return;
			}

			DAVEntityInterface de = (DAVEntityInterface)(o);
			String reposId = de.getReposId();
			// The expanded id is written back so that the entity carries the id it was stored
			// under.
			if( reposId.startsWith("$") ) {
				reposId = expand(reposId);
				(de).setReposId(reposId);
			}
			String addUrl = reposId2EntityUrl(reposId);
			try {
				DAVResourceInterface _r = null;

				// check to see that the item doesn't already exist
				hostInfo.setUrl(addUrl);
				if( (de) instanceof DAVFolder ) {
					try {
						_r = connectToResource(addUrl);
						// MKCOL creates the collection; only 201 Created counts as success.
						_r.makeCollection();
						int _status = _r.getStatusCode();
						if( _status != HttpStatus.SC_CREATED ) {
							// WebDAV answers 405 to MKCOL on an existing resource, so this status
							// is reported as ItemAlreadyExistsException.
							if (_status == HttpStatus.SC_METHOD_NOT_ALLOWED ) {
								throw new ServiceException(
									new ItemAlreadyExistsException(""),
									Message.format(
										RB.getResources(),
										"DAVRepository.alreadyexists.ex.fmt.txt",
										addUrl
									)
								);
							}

							String errText = HttpStatus.getStatusText(_status);
							if(errText == null) {
								errText = "";
							}
							// Builds e.g. "409 Conflict"; an unknown code with no status text
							// gives "499 " with a trailing space.
							errText = _status + " " + errText;

							throw new ServiceException(
								Message.format(
									RB.getResources(),
									"DAVRepository.adderr.ex.fmt.txt",
									addUrl,
									errText
								)
							);
						}
					} finally {
						freeResource();
					}
				} else {
					try {
						_r = connectToResource(addUrl);
						int _status = _r.getStatusCode();
						// For items the probe must answer 404 before anything is written; 200
						// means the item already exists, and any other status is an error.
						if( _status != HttpStatus.SC_NOT_FOUND ) {
							if ( _status == HttpStatus.SC_OK ) {
								throw new ServiceException(
									new ItemAlreadyExistsException(""),
									Message.format(
										RB.getResources(), 
										"DAVRepository.alreadyexists.ex.fmt.txt", 
										addUrl
									)
								);
							}

							String errText = HttpStatus.getStatusText(_status);
							if(errText == null) {
								errText = "";
							}
							errText = _status + " " + errText;

							throw new ServiceException(
								Message.format(
									RB.getResources(),
									"DAVRepository.adderr.ex.fmt.txt",
									addUrl,
									errText
								)
							);
						}
					} finally {
						freeResource();
					}					


					DAVItemInterface di = (DAVItemInterface)de;
					String contentType = di.getContentType();
					InputStream in = di.getContents();

					try {

						// A fresh connection is opened for the write because the probe's resource
						// was released in the finally above.
						_r = connectToResource(addUrl);
						_r.setContentType(contentType);
						_r.setContents(in);
					} finally {
						freeResource();
					}
					di.setContentsStatus(2);
				}

				String eType = de.getType();
				// "unknown" is compared case-sensitively and "folder" case-insensitively; only
				// other types are stored as a property.
				if( !"unknown".equals(eType) && !"folder".equalsIgnoreCase(eType) ) {
					de.setAttribute("{http://www.ralnoro.com/rnd/itech/WebDAV}type", de.getType());
				}
				java.util.Map _setUpdates = de.getSetUpdates();
				java.util.Map _removeUpdates = de.getRemoveUpdates();
				_r = connectToResource(addUrl);
				try {
				// Set updates are applied before remove updates, so a property named in both ends
				// up removed.
				processChanges(_r, _setUpdates, true);
				processChanges(_r, _removeUpdates, false);

				// The ACL is applied after the properties, and the local change lists are cleared
				// only when every step succeeded.
				String aclDocument = de.getUpdateableACL();
				if(aclDocument != null) {
					try {
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addacl.fmt.txt", _r.getURL().toString(), aclDocument));
    					}
						_r.setACL(aclDocument);
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(_r.getStatusCode())));
    					}
					} catch(DAVException e) {
						throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(e.getStatusCode())));
					}
				}
				} finally {
					freeResource();
				}
				((DAVEntity) de).clearLocalLists();
			} catch (DAVException e) {
		    	// Any DAVException not caught above is reported with an empty status text.
		    	throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.adderr.ex.fmt.txt", addUrl, ""));
			}
		} finally {
			if( logger != null ) {
				logger.destroy();
			}
		}
	}

	/**
	* Get the URL for this repository.
	* @return The URL as a string.
	*/
	public String getUrl() throws RemoteException {
		return _DAVurl;
	}
	
	/**
	* Get the HTTP URL for this repository.
	* @return The URL as a string.
	*/
	public String getHttpUrl() throws RemoteException {
		return _url;
	}
	
	/**
	* Get the Domain of the conection repository.
	* @return The domain as a String.
	*/
	public String getDomain() throws RemoteException {
		return _domain;
	}

	public void setDomain(String domain) throws RemoteException {
		_domain = domain;
	}

	/**
	* Get the HOST of the conection repository.
	* @return The HOST as a string.
	*/
	public String getHost() throws RemoteException {
		return _host;
	}

	/**
	* Get the PORT of the conection repository.
	* @return The PORT as an int.
	*/
	public int getPort() throws RemoteException {
		return _port;
	}

	/**
	* Get the principal for this repository.
	* @return The principal as a string.
	*/
	public String getPrincipal() throws RemoteException {
	    return _rootid;
	}

	/**
	* Update an entity in the repository.
	* @param input The DAVEntityInterface object to update.
	*/
	public void updateEntity(DAVEntityInterface input) throws ServiceException, RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {
			DAVResourceInterface _r = null;
			String lockToken = null;

			java.util.Map _setUpdates = input.getSetUpdates();
			java.util.Map _removeUpdates = input.getRemoveUpdates();

			boolean anythingToDo = input.isUpdatePending();
			// Nothing is contacted and no change event is sent when no update is pending.
			if(!anythingToDo) {
				return;
			}

			String reposId = input.getReposId();
			if( reposId.startsWith("$") ) {
				reposId = expand(reposId);
			}
			input.setReposId(reposId);

			String updateUrl = reposId2EntityUrl(reposId);
			try {
				try {
					hostInfo.setUrl(updateUrl);
					_r = connectToResource(updateUrl);
					// A missing resource is an error here; updates never create it.
					if( _r == null || _r.getStatusCode() == HttpStatus.SC_NOT_FOUND ) {
						throw new ServiceException(Message.format(RB.getResources(), "DAVRepository.notthere.ex.fmt.txt", updateUrl));
					}

					// lock the resource once (depth 0) and keep the token; a changed updateId
					// below means a concurrent update
					int savedDepth = _r.getDepth();
					// Depth is forced to 0 only for the lock, so only this resource is locked,
					// then restored for later calls on the same resource.
					_r.setDepth(0);
					lockToken = _r.lock();
					_r.setDepth(savedDepth);
			    	// A 423 Locked status means another client holds the lock and is reported as a
			    	// concurrent change.
			    	if(_r.getStatusCode() == HttpStatus.SC_LOCKED ) {
			    		// This means someone else locked it so we just throw an exception
	    		    	throw new EntityHasChangedException(RB.getStringResource("DAVRepository.updlock.txt"));
	    			}
				} catch (DAVException e) {
					throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", updateUrl));
				}

				Property[] updatepp = null;
				try {
					// A missing updateId property is tolerated; one is written below.
					updatepp = _r.getProperty(new PropertyName("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId"));
				} catch(DAVException e) {
					// there was no updateId property. We will create one below.
				}

				// This tests for a difference in updateId.
				boolean changed = false;
				// The ids are compared only when exactly one updateId property came back; any
				// other count skips the check.
				if( updatepp != null && updatepp.length == 1 ) {
					changed = isDifferentNotNull(updatepp[0].getPropertyAsString(),input.getAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId"));
					if(changed) {
						// unlock the resource before reporting the change
						try {
							_r.unlock();
						} catch(DAVException e) {
							// do not throw the unlock exception
						}
						// The stored updateId differs from the one this copy was read with, so
						// another writer updated the resource since.
						throw new EntityHasChangedException(RB.getStringResource("DAVRepository.updchg.txt"));
					}
				}
				
				// A fresh GUID is set before the changes are processed, so any copy still holding
				// the old id fails the check above on its next update.
				String newUpdateId = GUID.newGUID();
				input.setAttribute("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}updateId", newUpdateId);

				processChanges(_r, _setUpdates, true);
				processChanges(_r, _removeUpdates, false);

				if( input instanceof DAVItemInterface ) {
					boolean setContent = ((DAVItemInterface)input).hasContentsUpdates();
					if( setContent ) {
						try {
							InputStream in = ((DAVItemInterface)input).getContents();
							String contentType = ((DAVItemInterface)input).getContentType();
							// An empty or null content type leaves the server's content type
							// unchanged.
							if( contentType != null && contentType.length() > 0) {
								_r.setContentType(contentType);
							}
							_r.setContents(in);
						} catch (DAVException e) {		    	
							throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", updateUrl));
						}
					}
				}

				String aclDocument = input.getUpdateableACL();
				if( aclDocument != null ) {
					try {
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addacl.fmt.txt", _r.getURL().toString(), aclDocument));
	    				}
						_r.setACL(aclDocument);
			    		if( logger != null && logger.isDebugEnabled() ) {
    		    			logger.debug(Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(_r.getStatusCode())));
	    				}
					} catch (DAVException e) {
						throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.addaclresult.fmt.txt", new Integer(e.getStatusCode())));
					}
				}
			} finally {
				try {
					// The resource is unlocked only when a lock token was obtained; unlock
					// failures are printed and never replace an exception already being thrown.
					if( _r != null && lockToken != null ) {
						_r.unlock();
					}
				} catch(DAVException e) {
					e.printStackTrace();
				}
				freeResource();
			}
			// The change event is sent only after the update completed without an exception, and
			// it carries the expanded id.
			InformationServiceInterface is = getInformationService();
			MetadataChangeEvent event = new MetadataChangeEvent(_url, reposId);
			is.metadataChange(event);
		} finally {
			if( logger != null ) {
				logger.destroy();
			}
		}
	}

	/**
	* Get a tracked object from the repository.
	* @param trackingId The tracking ID.
	* @return The MetadataInterface associated with the ID
	*/
	public com.ralnoro.services.information.metadata.MetadataInterface getTrackedObject(int trackingId) throws RemoteException {
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {
			if( logger != null && logger.isDebugEnabled() ){ 
			  logger.debug(Message.format(RB.getResources(), "DAVRepository.gettrack.msg.fmt", String.valueOf(trackingId)));
			} 

			TrackingEntry te = null;
			// Lookup and removal each hold the repository lock, but not across both steps.
			synchronized(this) {
				te = (TrackingEntry) _trackedObjects.get(new Integer(trackingId));
			}
			com.ralnoro.services.information.metadata.MetadataInterface trackedObject = null;
			if(te == null) {
				if( logger != null && logger.isDebugEnabled() ){ 
					logger.debug(Message.format(RB.getResources(), "DAVRepository.nosuchtrack.msg.fmt", String.valueOf(trackingId)));
				} 
				return null;
			} else {
				trackedObject = te.getMetadata();
				// An entry whose metadata is gone is removed, so later calls for this id take the
				// no-entry path; both cases return null.
				if(trackedObject == null) {
					if( logger != null && logger.isDebugEnabled() ){ 
						logger.debug(Message.format(RB.getResources(), "DAVRepository.tracknull.msg.fmt", String.valueOf(trackingId)));
					} 					
					synchronized(this) {
						_trackedObjects.remove(new Integer(trackingId));
					}
				}
			}
			return trackedObject;
		} finally {
			if( logger != null ) {
				logger.destroy();
			}
		}
	}

  	/**
	* Narrow RepositoryData so as to implement a DAVRepositoryData
  	*/
	public Object narrow(RepositoryData entity) throws RemoteException {
		return DAVFactory.narrow(entity);	
	}

	/**
	* Indicate whether this repository is the same as the passed-in object
	* @param o An object that is cast into a RepositoryDef and compared to this
	* @return True if the two objects refer to the same resource.
	*/
	public boolean isEqual(Object o) throws RemoteException {
		// Repositories are equal when their DAV URLs match; the argument must be a RepositoryDef.
		return _DAVurl.equals( ( (RepositoryDef)o).getUrl() );
	}
	
	/**
	* @param fullUrl The URL of some resource within this repository
	* @return The reposId without a type. Returns null if the repository does not match the Url
	*/
	public String getReposIdwoTypeFromUrl(String fullUrl) {
		String p1 = null;
		String p2 = null;
		String scheme2 = null;
		if(getHttps()) {
			scheme2 = "https";
		} else {
			scheme2 = "http";
		}

		p1 = _DAVurl;
		p2 = fullUrl;
		p1 = scheme2 + p1.substring(3);
		
		URI _uri = null;
		try {
			URL _url = new URL(p2);
			// The multi-argument URI constructor quotes illegal characters, e.g. a space becomes
			// "%20", so both URLs are compared in encoded form.
			_uri = new URI(_url.getProtocol(), _url.getAuthority(), _url.getPath()
								+ ((_url.getQuery() == null) ? "" : ("?" + _url.getQuery()))
								+ ((_url.getRef() == null) ? "" : ("#" + _url.getRef()))
								, null, null);
		} catch(MalformedURLException mue) {
			mue.printStackTrace();
		} catch(URISyntaxException use) {
			use.printStackTrace();
		}

		String reposId = URIUtil.url1StartsWithUrl2(_uri.toString(), p1);
		if( reposId != null ) {
    		// A leading slash is dropped: "/a/b" gives "a/b" and "/" gives "".
    		if(reposId.startsWith("/")) {
        		if(reposId.equals("/")) {
            		reposId = "";
        		} else {
        	    	reposId = reposId.substring(1);
        		}
    		} 
    		return reposId;
    	} else {
    		return null;
    	}
	}


	/**
	* @return The default base of this repository
	*/
	public String getBase() throws RemoteException {
		return _defaultBase;
	}
	
	
	/**
	 * Add a root "folder" to the repository.  
	 * <br>
	 * <b>Note:</b><br>
	 * This call is not supported by this repository type.
	 * <br><br>
	 * @param folder The folder to add.
	 */
	public void addRootFolder(FolderInterface folder) throws ServiceException, RemoteException {
		throw new ServiceException (RB.getStringResource("DAVRepository.adminroot.msg.txt"));
	}

	/**
	 * Remove a root "folder" from the repository.  
	 * <br>
	 * <b>Note:</b><br>
	 * This call is not supported by this repository type.
	 * <br><br>
	 * @param folderName The name of the folder to remove.
	 */
	public FolderInterface removeRootFolder(String folderName) throws ServiceException, RemoteException {
		throw new ServiceException (RB.getStringResource("DAVRepository.adminroot.msg.txt"));
	}
	
	/**
	 * Create a root folder in the repository.  
	 * <br>
	 * <b>Note:</b><br>
	 * This call is not supported by this repository type.
	 * <br><br>
	 * @param name The name of the folder to create.
	 */
	public FolderInterface makeRootFolder(String name) throws ServiceException, RemoteException {
		throw new ServiceException (RB.getStringResource("DAVRepository.adminroot.msg.txt"));
	}
	
	/**
	 * Gets a root folder of the repository.  
	 * <br>
	 * @param name A string representing the Name of the root folder to get.
	 */
	public FolderInterface getRootFolder(String name) throws ServiceException, RemoteException {
		// The root folder is fetched under the name with a "folder" segment appended.
		return (FolderInterface)fetch(Utils.addSegment(name, "folder"));
	}

	/**
	 * Gets a List of the subfolders of the "/top" folder.
	 * <br>
	 */
	public List getRootFolders() throws ServiceException, RemoteException {
		List results = new ArrayList();
		// Root folders are the subfolders of "/top"; the list is a new copy.
		FolderInterface f = (FolderInterface)fetch("/top");
		Iterator subfolders = f.getSubfolders().iterator();
		while (subfolders.hasNext()) {
			f = (FolderInterface) subfolders.next();
			results.add(f);
		}
		return results;
	}
	
	
	/**
	 * Get an object to be returned, given its full path.
	 * The reposId is built from the root tree, path and name of the PathUrl.
	 * @param url The PathUrl describing the object.
	 * @return A MetadataInterface object pointing to this object in the repository.
	 */
	public MetadataInterface getObjectByPath(PathUrl url) throws ServiceException, RemoteException {

	    String reposId = Utils.addSegment(url.getRootTree(), url.getPath());
	    reposId = Utils.addSegment(reposId, url.getName());
	    // The literal segment "type" is always appended; the type held in the PathUrl is not used.
	    reposId = Utils.addSegment(reposId, "type");
	    return fetch(reposId);

	}
	
	/**
	 * Get a data object that contains only a partial set of properties and attributes.
	 *
	 * @param pathUrl A PathUrl object describing the metadata object.  DAVRepository
	 * will ignore the concrete type of the metadata object, if it is supplied. 
	 *
	 * @param filter A FilterInterface object for browsing the metadata object.
	 * 
	 * @return A BrowseMetadataInterface object, or null if the PathUrl names another repository.
	 */	
	public BrowseMetadataInterface browseObjectByPath(PathUrl pathUrl, FilterInterface filter) throws ServiceException, RemoteException {
		
		BrowseMetadataInterface result = null;
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
		try {

			// Only PathUrls naming this repository are browsed; any other name is logged as a
			// warning and null is returned.
			if(isEqualNotNull(pathUrl.getRepository(), getISName())) {

				String _rootTree = pathUrl.getRootTree();
				// Null root tree, path or name parts are joined as empty segments.
				if(_rootTree == null) {
					_rootTree = "";
				}
				String _path = pathUrl.getPath();
				if(_path == null) {
					_path = "";
				}
				String _name = pathUrl.getName();
				if(_name == null) {
					_name = "";
				}
				String reposPath = Utils.addSegment(_rootTree, _path);
				reposPath = Utils.addSegment(reposPath, _name);
				String path = Utils.addSegment(getHttpUrl(), reposPath);
				HashMap rMap = new HashMap();
				String realUrl;
				try {
					DAVResourceInterface r = connectToResource(path);
					// Depth 0 reads only the resource itself; its properties are keyed by the URL
					// returned here, which is also stored under "Url".
					realUrl = fetchProperties(r, rMap, 0);
				} finally {
					freeResource();
				}

				Map rawData = extractPropertyStrings((Map) rMap.get(realUrl));
				rawData.put("Url", realUrl);
				updateMap(rawData);

				result = new BrowseMetadata(rawData);
			} else {
				Object[] args = new Object[2];
				args[0] = getISName();
				args[1] = pathUrl;
				logger.warn(Message.format(RB.getResources(), "DAVRepository.badPathUrl.ex.fmt", args));
			}
		} finally {
			if(logger != null) {
				logger.destroy();
			}
		}
		return result;
	}	
	
	/**
	* Given a class and a path, this will return an object.
	* The simple name of the class is used as the type.
	*
	* @param rootFolderName The root folder name.
	* @param path The path to the object, ending with its name.
	* @param type The class whose simple name is the type.
	* @return The MetadataInterface object pointing to this object in the repository.
	*/	
	public com.ralnoro.services.information.metadata.MetadataInterface getObjectByPath(String rootFolderName, String path, java.lang.Class type) throws com.ralnoro.services.ServiceException, java.rmi.RemoteException {

	    String className = type.getName();
	    // Keeps the part after the last dot: "a.b.Folder" gives "Folder", a name with no dot stays
	    // whole, and a nested class keeps its "$", e.g. "Outer$Inner".
	    int index = className.lastIndexOf(".");
	    className = className.substring(index + 1);
	    return getObjectByPathString(rootFolderName, path, className);
    }

	/**
	* Given a type and a path, this will return an object.
	* @param rootFolderName The root folder name.
	* @param path The path to the object, ending with its name.
	* @param type The type of the object.
	* @return A MetadataInterface object pointing to this object in the repository.
	*/	
	public MetadataInterface getObjectByPath(String rootFolderName, String path, String type) throws ServiceException, RemoteException {
	    return getObjectByPathString(rootFolderName, path, type);

	}
	
	public MetadataInterface getObjectByPathString(String rootFolderName, String path, String type) throws ServiceException, RemoteException {

	    String pathName = null; // the lowest part of the path
	    // Splits at the last slash: "a/b/c" gives path "a/b" and name "c"; "c" gives a null path;
	    // "a/" gives an empty name.
	    int index = path.lastIndexOf("/");
	    if (index < 0) { // must be just a name without a path
	        pathName = path;
	        path = null;
	    } else {
	        pathName = path.substring(index + 1);
	        path = path.substring(0, index);
	    }
	    PathUrl purl = new PathUrl(getISName(), rootFolderName, path, pathName, type);
	    return getObjectByPath(purl);
	}
	
	/**
	* Search the tree starting at the top level folder.
	* @param rootFolderName not used; the search always starts at the top level folder
	* @param filter FilterInterface or subclass.
	* @return The FilteredFolderInterface result, or null if there is no top level folder.
	*/
	public FilteredFolderInterface searchTree(String rootFolderName, FilterInterface filter) throws ServiceException, RemoteException {
		String TOPLEVEL_FOLDER = "/type";
		MetadataInterface mi = fetch(TOPLEVEL_FOLDER);
		if (mi == null)
			return null;
		DAVFolderInterface folder = (DAVFolderInterface)mi.getRepositoryEntity();
		// A level count of -1 is passed for searches with no scope given.
		return searchTree(folder, filter, -1);
	}


	
	/**
	* Search the tree below a folder.
	* @param baseFolder folder to start searching at; null returns null
	* @param filter FilterInterface or subclass.
	* @return The FilteredFolderInterface result.
	*/
	public FilteredFolderInterface searchTree(FolderInterface baseFolder, FilterInterface filter) 
		throws ServiceException, RemoteException
	{
		return searchTreeFromBase(baseFolder, filter);
	}

	/**
	* Search the tree below a folder.
	* @param baseFolder folder to start searching at; null returns null
	* @param filter FilterInterface or subclass.
	* @return The FilteredFolderInterface result.
	*/
	public FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder, FilterInterface filter) 
		throws ServiceException, RemoteException 
	{
		if (baseFolder == null)
			return null;
		// The base folder's repository entity must be a DAVFolderInterface.
		DAVFolderInterface folder = (DAVFolderInterface)baseFolder.getRepositoryEntity();
		return searchTree(folder, filter, -1);
	}

	/**
	* Search the tree below a folder.
	* @param baseFolder folder to start searching at; null returns null
	* @param filter FilterInterface or subclass.
	* @param levels Search levels.
	* @return The FilteredFolderInterface result.
	*/
	public FilteredFolderInterface searchTreeFromBaseWithScope(FolderInterface baseFolder, FilterInterface filter, int levels) 
		throws ServiceException, RemoteException
	{
		if (baseFolder == null)
			return null;
		DAVFolderInterface folder = (DAVFolderInterface)baseFolder.getRepositoryEntity();
		return searchTree(folder, filter, levels);
	}

















  /**
   * Searches for resources in a repository given an entity and a filter.
   * Returns an instance of <code>FilteredFolderInterface</code> representing the search results.
   *
   * <p>If either the <code>folder</code> or <code>filter</code> argument is <code>null</code>, the method
   * will return <code>null</code>.
   * <p>The <code>levels</code> argument determines how deep into the repository tree to search:
   * <ul>
   *   <li><tt>0</tt> - no subfolders are searched</li>
   *   <li><tt>1</tt> - only immediate subfolders are searched</li>
   *   <li><tt>2</tt> or more - all levels are searched</li>
   * </ul>
   * <p>
   * If <code>levels</code> is less than <tt>0</tt>, all levels will be searched.
   *
   * @param folder		the entity to search
   * @param filter		the criteria to apply for the search
   * @param levels	the number of subfolder levels to search
   *
   * @return	a <code>FilteredFolderInterface</code> containing the search output
   *
   * @exception	RemoteException		any low-level RMI exception
   * @exception ServiceException	any exceptions from the Information Service
   *
   */
  public FilteredFolderInterface searchTree(DAVFolderInterface folder, FilterInterface filter, int levels)
      throws ServiceException, RemoteException  {

    // first find the actual folder
    Factory factory = new Factory();
    FolderInterface realFolder = (FolderInterface)factory.process(folder);
    realFolder.setRepository(this);

    FilteredFolder results = new FilteredFolder(null, realFolder);
	  results.setRepository(this);

	  if(folder == null)
	      return null;

	  if(filter == null)
      return null;

    // Negative levels and levels of 2 or more both map to scope 2, meaning all levels, as
    // documented above.
    if(levels < 0) {
      filter.setDAVScope(2);
	  }
    else if(levels == 0) {
      filter.setDAVScope(0);
	  }
    else if(levels == 1) {
      filter.setDAVScope(1);
	  }
    else {
      filter.setDAVScope(2);
	  }

    final String folderUrl = folder.getUrl();
    filter.setDAVBase(folderUrl);

    List searchCandidates = this.search(filter);

    // now iterate through the list and separate it by folders
    Map sortedCandidates = new TreeMap();
    Iterator it = searchCandidates.iterator();
	  String ridfolder = null;
    while(it.hasNext()) {
      MetadataInterface mi = (MetadataInterface)it.next();
      final String rid = mi.getReposId();

      // skip the folder itself
      final String itemUrl = ((DAVEntityInterface)mi.getRepositoryEntity()).getUrl();
      // The search can return the base folder itself, and it is not listed as one of its own
      // items.
      if(itemUrl != null && itemUrl.equals(folderUrl))
        continue;

      // Worked example: reposId "root/sub/report/item" gives ridpath "root/sub/report" and
      // ridfolder "root/sub". Every reposId must contain a '/', or substring throws here.
      String ridpath = rid.substring(0, rid.lastIndexOf('/'));
      int p = ridpath.lastIndexOf('/');
      // don't add root anchor items
      if(p > 0) {
        ridfolder = ridpath.substring(0, ridpath.lastIndexOf('/'));
        List scItems;
        if(sortedCandidates.containsKey(ridfolder)) {
          scItems = (List)sortedCandidates.get(ridfolder);
          scItems.add(mi);
        }
        else {
          scItems = new ArrayList();
          scItems.add(mi);
          sortedCandidates.put(ridfolder, scItems);
	      }
      }
    }

    // Start with the root folder; every other folder is attached to the
    // longest already known folder path that prefixes its own path.
    Map ffMap = new HashMap();
    String folderpath = realFolder.getReposId();
    folderpath = folderpath.substring(0, folderpath.lastIndexOf('/'));
    ffMap.put(folderpath, results);
    String resultsFolderPath = folderpath;

	  it = sortedCandidates.entrySet().iterator();
	  while(it.hasNext()) {

      Map.Entry me = (Map.Entry)it.next();
      folderpath = (String)me.getKey();

      // folderpath here is the folder's reposId path
      MetadataInterface mi = this.fetch(folderpath + "/" + "type");
      // Paths whose "type" entry is not a folder are skipped, together with all matches grouped
      // under them.
      if(!(mi instanceof FolderInterface)) {
        continue;
      }
      realFolder = (FolderInterface)mi;

      Iterator items = ffMap.keySet().iterator();
      int l = 0; // current length
      String keyfound = null;
      while(items.hasNext()) {
        String f = (String)items.next();
        // Picks the longest path in ffMap that prefixes folderpath by whole segments, which is the deepest
        // FilteredFolder already built above this one. Using >= means the last of equally long
        // keys wins.
        if(folderpath.startsWith(f) && (f.length() == 0 || f.endsWith("/") || folderpath.length() == f.length() || folderpath.charAt(f.length()) == '/') && f.length()>=l) {
	        l = f.length();
          keyfound = f;
        }
      }

      FilteredFolderInterface parent = (FilteredFolderInterface)ffMap.get(keyfound);
      FilteredFolderInterface ffi  = null;

      // The search root's own path reuses results, so matches directly in the root are added as
      // local items of the returned folder. They do not go into a new subfolder.
      if(!folderpath.equals(resultsFolderPath) ) {
        ffi  = new FilteredFolder(parent, realFolder);
        ffi.setRepository(this);
	      parent.addSubfolder(ffi);
        ffMap.put(folderpath, ffi);
      }
      else {
        ffi = results;
      }

      // now mark items in the given folder as matching locally
      List resultsInFolder = (List)me.getValue();

      Iterator resultItems = resultsInFolder.iterator();
      while(resultItems.hasNext())
        ffi.addLocalItem((MetadataInterface)resultItems.next());

    }

    return results;

  }

  /**
   * Returns the principal's personal anchor in the repository.
   * <p>
   * Creates the user's folder in the repository if necessary. The administrative
   * user and password used for that are read from the <code>sysadmin.&lt;name&gt;</code> and
   * <code>sysadminpw.&lt;name&gt;</code> properties, then from <code>sysadmin.dav</code> and
   * <code>sysadminpw.dav</code>, and otherwise the root id and password are used.
   *
   * @return		a <code>PersonInterface</code> that represents the personal anchor
   *
   * @exception ServiceException	any exceptions from the Information Service
   * @exception RemoteException		any low-level RMI exception
   *
   */
  public PersonInterface makePersonalAnchor()
	  throws ServiceException, RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    PersonInterface p = null;
    try {
    	
	p = getUser();
	if(p != null)
	    return p;
	
	MetadataInterface mi = null;
	// Without a root id no anchor is looked up or created, and null is returned.
	if(_rootid != null && _rootid.length() > 0) {
	    String rootidPath = getUserPath(_rootid);
	    // userBase is prefixed only when the user.home system property is empty.
	    if (userBase.length() > 0 && USERS_PATH.length() == 0) {
		rootidPath = Utils.addSegment(userBase, rootidPath);
	    }
	    String personReposId = rootidPath + "/person";
	    mi = this.fetch(personReposId);
	    if(mi == null) {
		
		// check if an administrative user name and password are configured
		String adminUser = null;
		String adminPW = null;
		
		if(_isName != null) {
		    adminUser = (String)AccessController.doPrivileged(
										    new GetPropertyAction("sysadmin." + _isName));
		    adminPW = (String)AccessController.doPrivileged(
										  new GetPropertyAction("sysadminpw." + _isName));
		}
		// The user and password are taken as a pair. sysadminpw.<name> is ignored unless
		// sysadmin.<name> is set.
		if(adminUser == null) {
		    adminUser =(String)AccessController.doPrivileged(
										   new GetPropertyAction("sysadmin.dav"));
		    adminPW = (String)AccessController.doPrivileged(
										  new GetPropertyAction("sysadminpw.dav"));
		}
		if(adminUser == null) {
		    adminUser = _rootid;
		    adminPW = _rootpw;
		}
		
		String usersUrl = Utils.addSegment(_url, rootidPath);
		DAVResourceInterface _t = null;
		try {
		    
		    // check if url is valid
		    try {
			new URL(usersUrl);
		    }
		    catch(MalformedURLException e) {
			throw new ServiceException(Message.format(RB.getResources(), "DAVRepository.badUrl.ex.fmt", usersUrl));
		    }
		    
		    ConnectionInfo host = new ConnectionInfo(hostInfo);
		    host.setUrl(usersUrl);
		    host.setUser(adminUser);
		    host.setPW(adminPW);
		    
		    // create users folder to store the user
		    _t = this.connectToResource(usersUrl);
		    // The folder is created only when the server answers 404. An existing folder is used
		    // as it is, with no type or ACL changes.
		    if(_t.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
			_t.makeCollection();
			if(!_t.SUCCEEDED())
			    throw new ServiceException(Message.format(RB.getResources(), "DAVRepository.createusers.ex.fmt.txt", new Integer(_t.getStatusCode()), usersUrl));
			
			        _t.setProperty(new PropertyName("type", "sas", "http://www.ralnoro.com/rnd/itech/WebDAV"), "person");
			        if(_supportsACL) {
					// add rootid to allow admin users group to manage the resource and its children
					// otherwise rootidPath will be owner protected
			            String PREFIX = "D:";
			            Document aclDoc = null;
			            try {
					DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
					documentBuilderFactory.setNamespaceAware(true);
					DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
					aclDoc = documentBuilder.newDocument();
			            }
			            catch(ParserConfigurationException e) {
				        throw new ServiceException(e, RB.getStringResource("DAVRepository.parsererr.ex.txt"));
			            }
				    
			            Element newacl = aclDoc.createElementNS("DAV:", PREFIX+"acl");
			            newacl.setAttribute("xmlns:D", "DAV:");
			            aclDoc.appendChild(newacl);
				    
			            // get user's urn
			            String principalID = getPrincipalID(_t, _rootid);
				    
			            // inherit the rest of aces
			            Property aclProperty = null;
			            // Depth 0 reads the acl of the users folder alone, not of its members.
			            _t.setDepth(0);
			            Property[] props = _t.getProperty(new PropertyName("acl", "D", "DAV:"));
			            if(props.length>0)
				        aclProperty = props[0];
				    
			            // If the server returns no acl property, no ACL is written at all, and the
			            // root id ACE is not added.
			            if(aclProperty != null) {
					Element acl = aclProperty.getElement();
					NodeList nl = acl.getElementsByTagNameNS("DAV:", "ace");
					if(nl.getLength() > 0) {
				            for(int i= 0; i<nl.getLength(); i++) {
							Element ace = (Element)nl.item(i);
							NodeList _n = ace.getElementsByTagNameNS("DAV:", "inherited");
							boolean isInherited = _n.getLength() > 0;
							_n = ace.getElementsByTagNameNS("DAV:", "protected");
							boolean isProtected = _n.getLength()>0;
							// Inherited and protected ACEs are kept by the server itself, so only
							// the folder's own ACEs are copied into the new ACL.
							if(! (isInherited || isProtected))
							    newacl.appendChild(aclDoc.importNode(ace, true));
			            }
					}
					
					// store rootid as grantor
					Element userACE = aclDoc.createElementNS("DAV:", PREFIX+"ace");
					Element hrefE = aclDoc.createElementNS("DAV:", PREFIX+"href");
					hrefE.appendChild(aclDoc.createTextNode(principalID));
					Element principalE =  aclDoc.createElementNS("DAV:", PREFIX+"principal");
					principalE.appendChild(hrefE);
					Element grant =  aclDoc.createElementNS("DAV:", PREFIX+"grant");
					Element privilegeE =  aclDoc.createElementNS("DAV:", PREFIX+"privilege");
					Element writePrivilegeE =  aclDoc.createElementNS("DAV:", PREFIX+"all");
					privilegeE.appendChild(writePrivilegeE);
					grant.appendChild(privilegeE);
					userACE.appendChild(principalE);
					userACE.appendChild(grant);
					newacl.appendChild(userACE);
					
					// The ACL sent here replaces the folder's whole ACL. That is why the existing
					// own ACEs are copied first; otherwise they would be lost.
					_t.setACL(XMLUtil.node2String(aclDoc));
				    } // end aclProperty != null
			        } // end _supportsACL == true
		    } // end 404 on get
		}
		catch(DAVException e) {
		    // Every DAVException is reported with status 500, whatever the server actually
		    // returned.
		    throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.createusers.ex.fmt.txt", new Integer(500), usersUrl));
		}
		finally {
		    // Runs even on exceptions, so every connectToResource above is matched by
		    // freeResource.
		    this.freeResource();
		}
		// Fetched again after creation. If it is still missing or not a PersonInterface, p stays
		// null and null is returned.
		mi = this.fetch(personReposId);
	    }  // end ptr null
	    if(mi instanceof PersonInterface) {
		this.setUser((PersonInterface)mi);
		p = (PersonInterface)mi;
	    }
	    if(logger != null && logger.isDebugEnabled()) {
		if(mi!=null)
		    logger.debug(Message.format(RB.getResources(), "DAVRepository.resourcetype.fmt.txt", mi.getClass().getName()));
	    }
	}
	else
	    if(logger != null && logger.isDebugEnabled())
		logger.debug(RB.getStringResource("DAVRepository.noperson.txt"));
    }
    finally {
		// A logger is obtained per call and destroyed when that call ends, on every path.
		if(logger!=null)
		    logger.destroy();
    }
	return p;
  }

  /**
   * Returns the user's personal repository <code>PersonalRepositoryInterface</code>.
   * By default, the personal repository is created as a subfolder of the personal anchor.
   *
   * @return the Personal Repository entity
   *
   * @exception ServiceException	any exceptions from the Information Service.
   * @exception RemoteException		any low-level RMI exception
   *
   * @see com.ralnoro.services.information.metadata.PersonalRepositoryInterface
   *
   */
  public PersonalRepositoryInterface getPersonalRepository()
	  throws ServiceException, RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try {

	// After the first successful lookup, the cached repository is returned without going back to
	// the server.
	if(_pr != null)
	    return _pr;
	
	PersonInterface p = this.getUser();
	if(p == null)
	    p = this.makePersonalAnchor();
	if(p == null)
	    return null;
	// personal anchor is <user folder>/person. We'll store personal repository in <user folder>/PR
	
	String reposId = p.getReposId();
	// Worked example: person reposId "users/u1/person" gives entityName "users/u1" and prId
	// "users/u1/PR".
	String entityName = reposId.substring(0, reposId.lastIndexOf("/"));
	String prId = Utils.addSegment(entityName, "PR");
	MetadataInterface mi = fetch(prId+"/personalrepository");
	if(mi == null) {
	    String prUrl = Utils.addSegment(_url, prId);
	    try {
		DAVResourceInterface r = this.connectToResource(prUrl);
		r.makeCollection();
		r.setProperty(new PropertyName("{http://www.ralnoro.com/rnd/itech/WebDAV}type"), "personalrepository");
		URL url = null;
		try {
		    url = new URL(prUrl);
		    // The same resource object is pointed at each subfolder in turn. All three are created
		    // under the PR collection.
		    r.setPath(Utils.addSegment(url.getPath(), "MyInbox"));
		    r.makeCollection();
		    r.setPath(Utils.addSegment(url.getPath(), "MyDocuments"));
		    r.makeCollection();
		    r.setPath(Utils.addSegment(url.getPath(), "MyResults"));
		    r.makeCollection();
		}
		catch(MalformedURLException e) {
		    url = null;
		}
	    }
	    catch (DAVException e) {
		// ignored; the fetch below finds no personal repository
	    }
	    finally {
		this.freeResource();
	    }
	    mi = fetch(prId+"/personalrepository");
	}
	// On failure _pr stays null, so the next call tries again to find or create the repository.
	if(!(mi instanceof PersonalRepositoryInterface)) {
	    if (logger != null) {
		logger.warn(Message.format(RB.getResources(), "DAVRepository.invalidpr.fmt.txt", mi != null ? mi.getEntityURL() : prId));
	    }
	    return null;
	}
	_pr = (PersonalRepositoryInterface)mi;
	return _pr;
    }
    finally {
	if(logger != null) {
	    logger.destroy();
	}
    }
  }

  /**
   * Adds a <code>RepositoryListenerInterface</code> object to the repository listener list.
   *
   * @param listener		the <code>RepositoryListenerInterface</code> to deliver events to
   *
   * @exception ServiceException	any exceptions from the Information Service.
   * @exception RemoteException		any low-level RMI exception
   *
   * @see com.ralnoro.services.information.RepositoryListenerInterface
   *
   */
  public void addListener(RepositoryListenerInterface listener)
    throws ServiceException, RemoteException {
      _listeners.add(listener);
  }

  /**
   * Removes a <code>RepositoryListenerInterface</code> object from the repository listener list.
   *
   * @param listener		the <code>RepositoryListenerInterface</code> to remove
   *
   * @exception ServiceException	any exceptions from the Information Service.
   * @exception RemoteException		any low-level RMI exception
   *
   * @see com.ralnoro.services.information.RepositoryListenerInterface
   *
   */
  public void removeListener(RepositoryListenerInterface listener)
    throws ServiceException, RemoteException {
      _listeners.remove(listener);
  }


  public boolean getHttps() {
    return https;
  }

  public void refreshEntity(MetadataInterface mi)
	  throws ServiceException, RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try {

	if(logger != null && logger.isDebugEnabled())
	    logger.debug(Message.format(RB.getResources(), "DAVRepository.refreshing.msg.txt", mi.getReposId()));

	DAVEntityInterface de = (DAVEntityInterface)mi.getRepositoryEntity();
	// The cache entry is dropped first, so the fetch below does not find the old copy in the
	// cache.
	this._cache.remove(mi.getReposId());

        // fetch a new one
	MetadataInterface _mi = fetch(mi.getReposId());
	// If the entity can no longer be fetched, mi is left as it was.
	if(_mi == null) {
            return;
	}
      
	if (de instanceof DAVFolderInterface) {
	    DAVFolderInterface def = (DAVFolderInterface)de;
	    def.refresh((DAVFolderInterface)_mi.getRepositoryEntity());
	} else {
	    DAVItemInterface dei = (DAVItemInterface)de;
	    dei.refresh((DAVItemInterface)_mi.getRepositoryEntity());
	    
	    // try to refresh contents
	    try {
		// The entity's own DAV resource is used when it has one; otherwise a shared connection is
		// taken.
		DAVResourceInterface _r = de.getDAVResource();
		if(_r == null)
		    _r = this.connectToResource(de.getURL());
		dei.setContentsfromStore(_r);
	    }
	    finally {
		this.freeResource();
	    }
	}
    }
    finally {
	if(logger != null)
	    logger.destroy();
    }

  }

  public DAVResourceInterface connectToResource(String entityUrl)
	  throws RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    DAVResourceInterface r = null;
    try {
	if(logger != null && logger.isDebugEnabled())
	    logger.debug("Acquiring connection to resource " + entityUrl);
	
	r = sharedResource.getConnection();
	if(r == null) {
	    if(logger != null)
		logger.warn(RB.getStringResource("DAVRepository.nocnctresource.txt"));
	    // Returns null when the shared resource hands out no connection.
	    return null;
	}
	
	String path = null;
	int p = entityUrl.indexOf("://");
	if(p > 0) {
	    // take the path after the host name
	    p = entityUrl.indexOf("/", p+3);
	    if(p > 0) {
		path = entityUrl.substring(p);
	    }
	    else {
		path = "";
	    }
	}
	else { // we were given a relative path only...assume nothing has changed as far as base
	    path = entityUrl;
	}
	
	r.setPath(path);
	
	return r;
    }
    finally {
	if(logger != null)
	    logger.destroy();
    }
  }

  /**
   * Fetches properties from given and all subordinate resources, combines them into
   * map as follows ('property map'): <entity url, <entity property's map>>, where each property map
   * contains <property name, property value>. The method will exit quietly if an exception occurs.
   *
   * @param _r	a connected WebDAV resource to use for Get Properties request. Property path
   *  will be used as a base URL
   * @param resourceMap	a Map to store property mapped by [resource url / mapped property list]
   * @param depth	0,1, or "infinity" - DAV depth
   *
   * @return	the entity URL, as returned by the server if it matches the resource URL
   */
  private String fetchProperties(DAVResourceInterface _r, Map resourceMap, int depth)
	  throws RemoteException {

    String entityUrl = null;
    // get properties of the resource at the given depth
    try {
        // If the request fails, the resource's own URL is returned and resourceMap may be left
        // partly filled.
        entityUrl = _r.getURL().toString();
	int savedDepth = _r.getDepth();
        _r.setDepth(depth);
        Property[] props = _r.getProperties();
        // Restores the caller's depth on the shared resource after the request.
        _r.setDepth(savedDepth);
        entityUrl = transformProperties(props, resourceMap, entityUrl);
    }
    catch(DAVException de) {
	// log and exit quietly
	de.printStackTrace();
    }
    return entityUrl;
  }

  private String transformProperties(Property[] props, Map rMap, String entityUrl) {
    for (int i = 0; i < props.length; i++) {
        String url = props[i].getOwningURL();

        // relative URLs get the protocol, host and port of the entity URL
        if(url.indexOf("://") == -1) {
            try {
                URL u = new URL(entityUrl);
                String tempurl = u.getProtocol()+"://"+u.getHost();
                if (u.getPort() != -1)
                    tempurl += ":" + u.getPort();
                url = tempurl + url;
            }
            catch(MalformedURLException e) {
                e.printStackTrace();
            }
        }
        
        // remove ending //
        if(url.endsWith("//")) {
            url = url.substring(0, url.length() - 1);
        }
        
        // entityUrl takes the server's spelling of the same URL, so the returned value matches the
        // keys of rMap.
        if(Utils.isSameUrl(entityUrl, url))
            entityUrl = url;
      
        Map o = (Map)rMap.get(url);
        if(o == null) {
            o = new PropertyMap();
            rMap.put(url, o);
        }
        
        // Keys have the form "{namespace}local", or "{}local" when there is no namespace. A later
        // property with the same key replaces an earlier one.
        if(props[i].getNamespaceURI() != null) {
            o.put("{" + props[i].getNamespaceURI() + "}" + props[i].getLocalName(), props[i]);
        } else {
            o.put("{}" + props[i].getLocalName(), props[i]);
        }
    }
    
    return entityUrl;
  }

  private String expand(String reposId) throws RemoteException {

    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    String fullId = null;
    try {
	fullId = new String(reposId);
	
	PersonInterface user = this.getUser();
	// Without a current user, the id is returned unchanged, prefixes included.
	if(user != null) {
	    if(reposId.startsWith("$PR")) {
		// Each prefix is replaced by the user's PR path, and substring skips exactly that prefix's
		// length. Worked example: "$DOCS/a" with userBase "users" and user "u1" gives
		// "users/u1/PR/MyDocuments/a".
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR" + reposId.substring(3);
	    }
	    else if(reposId.startsWith("$INBOX")) {
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR/MyInbox" + reposId.substring(6);
	    }
	    else if(reposId.startsWith("$DOCS")) {
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR/MyDocuments" + reposId.substring(5);
	    }    
	    else if(reposId.startsWith("$RESULTS")) {
		fullId = (userBase.length() > 0 ? userBase+"/" : "") + user.getName() + "/PR/MyResults" + reposId.substring(8);
	    }
	}
	else if(logger != null)
	    logger.warn(RB.getStringResource("DAVRepository.noperson.txt"));
    }
    finally {
	if(logger != null)
	    logger.destroy();
    }
    return fullId;
  }

  private void processChanges(DAVResourceInterface r, Map changesMap, boolean isUpdates)
      throws ServiceException, RemoteException {

    String url = null;
    Iterator changes = changesMap.entrySet().iterator();
    ArrayList pNameList = new ArrayList();
    ArrayList pValueList = new ArrayList();
    LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
    try {
	while (changes.hasNext()) {
	    Map.Entry me = (Map.Entry)changes.next();
	    String name = (String)me.getKey();
	    // For removals the value stays null. Values are only sent when isUpdates is true.
	    String value = (String)me.getValue(); // must remain null in case of removal of prop
	    // Entries with null or empty names are skipped. If none remain, no request is made.
	    if(name == null || name.length() == 0)
		continue;
	    
	    pNameList.add(new PropertyName(name));
	    pValueList.add(value);
	    
	    if(logger!=null && logger.isDebugEnabled())
		if(isUpdates)
		    logger.debug(Message.format(RB.getResources(), "DAVRepository.setprop.fmt.txt", name, value));
		else
		    logger.debug(Message.format(RB.getResources(), "DAVRepository.delprop.fmt.txt", name));
	    
	}
	
	// All changes go to the server in a single request.
	if(pNameList.size()>0) {
	    try {
		url = r.getURL().toString();
		PropertyName[] pNames = (PropertyName[])pNameList.toArray(new PropertyName[0]);
		if(isUpdates) {
		    String[] pValues = (String[])pValueList.toArray(new String[0]);
		    r.setProperties(pNames, pValues);
		}
		else
		    r.removeProperties(pNames);
	    }
	    catch(DAVException e) {
		if(isUpdates)
		    throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", url));
		else
		    throw new ServiceException(e, Message.format(RB.getResources(), "DAVRepository.updterr.ex.fmt.txt", url));
	    }
	}
    }
    finally {
	if(logger != null) {
	    logger.destroy();
	}
    }

  }













	public void metadataChange(MetadataChangeEvent event) throws RemoteException
	{
		LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");	
		if (_cache==null)
			return;
		try
		{
			// Evicts the changed entity from the cache so the next read refetches it.
			String id = event.getRepositoryId();
			_cache.remove(id);
		}
		finally 
		{
			if (logger != null) {
		   		logger.destroy();
			}
		}
		
	}

	
	/**
	 * Returns null when no logging service is set or the remote call fails, so callers must check
	 * for null.
	 */
	private LoggerInterface getLogger(String loggingContext)
	{
		LoggerInterface logger = null;
		if (_logService!=null)
		{
			try
			{
				logger = _logService.getLogger(loggingContext);
			}
			catch (RemoteException re)
			{
				System.out.println("DAVRepository - RemoteException when getting Logger.");
			}
		}
		return logger;
	}	

	public static String getUrlFromEntityKey(String entityKey)
	{
		try
		{
			String url = entityKey.substring(entityKey.indexOf("+")+1);
			
			if (url.substring(0,3).equalsIgnoreCase("dav"))
			{	    
				int ptr = url.lastIndexOf('/');
				url = "http" + url.substring(3,ptr);

				String reposUrl = null;
				String testUrl = url;
				String hostport = null; //authority

				try 
				{
					URI entityURI;
					entityURI = new URI(url);
					String authority = entityURI.getAuthority();
					// An authority may carry extra text after ";". Only the URL-decoded part
					// before it is the host:port used to look up the repository definition.
					int index = authority.indexOf(";");
					if (index > 0) {
						hostport = URLDecoder.decode(authority.substring(0,index),"UTF-8");
						testUrl = new String (new StringBuffer().append(entityURI.getScheme()).append("://").append(hostport).
															     append(entityURI.getPath()).toString()); 
					} else {
						hostport = URLDecoder.decode(authority,"UTF-8");
						testUrl = url;
					}
				} catch (Throwable t) {
					testUrl = url;
				}
				
				// When the host:port names a configured repository, the URL is rebuilt from that
				// repository's host, port and base path. Its scheme is https or http according to
				// the matching definition's secure flag.
				reposUrl = getInformationService().getRepositoryUrl(hostport);
				if (reposUrl != null) {
					List rdefs = getInformationService().getReposDefs();
					Iterator iter = rdefs.iterator();
					String scheme = null;
					boolean found = false;
					while ((!found) && (iter.hasNext())) {
						RepositoryDef rdef = (RepositoryDef) iter.next();
						if (hostport.equals(rdef.getName())) {
							found = true;
							scheme = ( rdef.getIsSecure() ? "https" : "http" ); 
						}
					}

					try 
					{
						URI entityURI;
						entityURI = new URI(url);
						URI repos = new URI(quoteURI(reposUrl));
						testUrl =  new String (new StringBuffer().append(scheme).append("://").append(repos.getHost()).append(":").append(repos.getPort()).toString()); 
						String base = repos.getPath();
						if ( base != null && base.length() > 0) 
							testUrl = URIUtil.addSegment(testUrl, base ) ; 
						String p = entityURI.getPath();
						if ( p != null && p.length() > 0) {
							testUrl = URIUtil.addSegment(testUrl, p ) ; 
						}

					} 
					catch (Throwable t) 
					{
						testUrl = url;
					}
				}
				return testUrl;
			}
			else
			{
				return null;
			}
		}
		catch (Throwable e)
		{
        	e.printStackTrace();
        	return null;
        }
        
	}
	
    public boolean supportsACL()
    {
    	return _supportsACL;
    }

    public boolean supportsSEARCH()
    {
    	return _supportsSEARCH;
    }

	private String URLEncode(String urlString) {
		try 
		{
        	// Splitting the URL and rebuilding it with the multi-argument URI constructor quotes
        	// characters that are illegal in a URI. Any fragment is dropped, and unparsable input
        	// gives null.
        	URL javaURL = new URL(urlString);
			URI javaURI = new URI(javaURL.getProtocol(), javaURL.getAuthority(),javaURL.getPath(),javaURL.getQuery(),null);
			return  javaURI.toString();
		} catch (URISyntaxException use) {
			return null;
		} catch (MalformedURLException mue) {
			return null;
		}
	}
    
	private String getPrincipalID(DAVResourceInterface r, String id) {
		String property = "<D:displayname/>";
		boolean acquired = (r == null) && (_rootURL != null);
		// Servers that send the Xythos-WFS-Version header are searched by userid. Other servers
		// are searched by displayname.
		if (_OptHdrs.get("Xythos-WFS-Version")!=null)
			property = "<Z:userid/>";
		//setup to find user
		String ppsReport = 	new StringBuffer().append(
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>")
        .append("<D:principal-property-search xmlns:D=\"DAV:\"")
        .append(" xmlns:Z=\"http://www.xythos.com/namespaces/StorageServer\">")
        .append("<D:property-search>")
        .append("<D:prop>")
        .append(property)
        .append("</D:prop>")
        .append("<D:caseless-substring>")
        .append(id)
        .append("</D:caseless-substring>")
        .append("</D:property-search>")
        .append("<D:prop>")
        .append("<D:displayname/>")
        .append("<D:resourcetype/>")
        .append("</D:prop>")
        .append("<D:apply-to-principal_collection-set/>")
        .append("</D:principal-property-search>").toString();
        
      try
      {
    	  try 
    	  {
        		Property[] pp = null;
        		if ((r==null) && (_rootURL!=null))
        		{
        			//create a resource for the report
            		r = connectToResource(_rootURL.getPath());
        		}
        		
        		if (r!=null)
        		{
    	    		// The report must run at depth 0, so the caller's depth is saved here and
    	    		// restored afterward.
    	    		int  savedDepth = r.getDepth();
    	    		r.setDepth(0);
    	    		pp = r.report(ppsReport);
    	    		r.setDepth(savedDepth);
    	    		if (pp.length > 0)
    	    		{
    	    			// Only the first matching principal is used. Its owning URL is re-encoded
    	    			// before it is returned.
    	    			String _url = pp[0].getOwningURL();
    	    			return URLEncode(_url);
    	    		}
        		}    		
        			
    	  }
    	  finally
    	  {
    		// freeResource runs only when r was acquired here.
    		if (acquired)
    			freeResource();
    	  }	  
      } catch (DAVException e) 
      {
    	  //OK - tried a best guess.  other implementations may be added here.
    	 
      } catch (RemoteException re)  {
    	 //same as above
      }
      
      return null;
	}		
		    
    public List getItems(DAVFolderInterface d) 
    {
    	LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");		
		List results = new ArrayList(); 
		
		try
		{
			DAVResourceInterface _r;
			Map resourceMap = new HashMap();		
			String url;
			
			try
			{
				_r = connectToResource(d.getUrl());
				if (_r == null) return results;
				url = fetchProperties(_r, resourceMap, 1);
			}
			finally
			{
				freeResource();
			}

			String reskey = null;
			DAVEntityInterface newEntity = null;
			
			// The depth-1 fetch includes the folder itself, so a map of size 1 means the folder
			// has no children.
			if (resourceMap.size() > 1)
			{
				Iterator reskeys = resourceMap.keySet().iterator();
				
				while(reskeys.hasNext())
				{
					reskey = (String)reskeys.next();
					// fetchProperties returns the folder's own URL as it is keyed in the map. That
					// key is skipped so the folder is not listed as its own child.
					if (reskey.equals(url))
					{
						// this is the current resource.
						//don't add it to the results
						continue;
					}
					
					String repositoryId = getReposIdwoTypeFromUrl(reskey);	
					Map _pm = (Map) resourceMap.get(reskey);
					Map _pm2 = new HashMap();
					
					
					Iterator _pmItems = _pm.entrySet().iterator();
					String pName, pVal;
		    		String resourcetype = "";
		    		while (_pmItems.hasNext())
		    		{
		    			Map.Entry me = (Map.Entry)_pmItems.next();
		    			pName = (String)me.getKey();
		    			pVal = ((Property)me.getValue()).getPropertyAsString();
		    			_pm2.put(pName, pVal);
	    				// The SAS type property is assigned unconditionally, so when present it
	    				// wins over DAV:resourcetype. An entity with neither property ends up
	    				// typed "item".
	    				if (pName.equals("{http://www.ralnoro.com/rnd/itech/WebDAV}type"))
	    					resourcetype=pVal; //SAS extension property for the resource type
	    				if (pName.equals("{DAV:}resourcetype") && (resourcetype.length()==0))
	    					resourcetype=pVal;
	    				if ("".equals(resourcetype))
	    					resourcetype="item";
		    		}
		    		
		    		RepositoryData tmpEntity = new RepositoryData(_pm2);
		    		// The entity id is the URL-derived id plus the resolved type as its last
		    		// segment. The copy and move methods strip this segment again.
		    		tmpEntity.setReposId(Utils.addSegment(repositoryId,resourcetype)); 
		    		tmpEntity.setRepository(this);
		    		newEntity = (DAVEntityInterface)DAVFactory.narrow(tmpEntity);

		    		// The ACL is kept as serialized XML rather than flattened to a string like the
		    		// other properties.
		    		Property aclProperty = (Property)_pm.get("{DAV:}acl");
		    		if (aclProperty!=null)
		    		{
		    			Element acl = aclProperty.getElement();
		    			newEntity.setACL(XMLUtil.node2String(acl));
		    		}
		    		
		    		results.add(newEntity);
				}
				
				
			}
			return results;
		}
		catch (Exception e)
		{
        	   	e.printStackTrace();
		}
		finally
		{
			if (logger != null) {
		   		logger.destroy();
			}
		}
		return results;
	}

    
	public ChildRepositoryInterface newChild() throws ServiceException, RemoteException 
    {
        // Child repositories share this repository's connection info and cache, and keep this
        // repository as their parent.
        return new DAVChildRepository(hostInfo,_cache, getISName(), this);
    }
    
	
	public RepositoryData fetchRepositoryData(String repositoryKey) throws ServiceException, RemoteException 
	{
		 // Keys starting with "$" are expanded before they are converted to a URL.
		 if (repositoryKey==null)
			 return null;
		 else if (repositoryKey.startsWith("$"))
			 repositoryKey = expand(repositoryKey);
		

		boolean badUrl = false;
		DAVResourceInterface _r = null;
		String entityUrl = reposId2EntityUrl(repositoryKey);
		
		// A malformed entity URL is rejected here, before any connection is attempted, and the
		// method returns null.
		try
		{
			new URL(entityUrl);
		}
		catch (MalformedURLException me)
		{
			me.printStackTrace();
			badUrl = true;
		}
		
		
		if (!badUrl)
		{
			Map resourceMap = new HashMap();
			
		    
			try 
			{
				_r = connectToResource(entityUrl);
				if (_r == null) return null;
				
				// The depth-0 fetch returns the URL under which the properties are keyed. That URL
				// may differ from the requested one, so it replaces entityUrl before the lookup.
				entityUrl = fetchProperties(_r, resourceMap, 0);
			}
			finally
			{
				freeResource();
			}
			
		    Map pmap = (Map) resourceMap.get(entityUrl);
		    if (pmap==null) return null;
		    
		    Map mpmap = new HashMap();
			
		    Iterator pmapItems = pmap.entrySet().iterator();
		    
		    while (pmapItems.hasNext())
		    {
		    	 Map.Entry me = (Map.Entry)pmapItems.next();
		    	 mpmap.put(me.getKey(), ((Property)me.getValue()).getPropertyAsString());
		    }
		
		    RepositoryData entity = new RepositoryData(mpmap);
		    // The entity keeps the expanded key as its id, not the URL.
		    entity.setReposId(repositoryKey);
		    entity.setRepository(this);
		    return entity;		
		}

		return null;
	}
	
      
    
    public void runInformationServiceTimer()
    {
    	// The periodic timer tick is passed to the cache.
    	_cache.run();
    	
    }
    
    public MetadataInterface copyTo(DAVEntityInterface de, DAVFolderInterface f) 
    throws ServiceException, RemoteException{
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	// Repository ids end in a type segment, and dropping it gives the entity path. Example:
    	// "/a/doc/item" gives "/a/doc". An id with no "/" throws StringIndexOutOfBoundsException.
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	reposId = f.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    	}
    	
    	String targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	// The source is addressed under _url and the target under _defaultBase.
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	
    	try {
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.copy(targetPath);
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt"));
    	}
    	finally
    	{
    		// Releases the connection opened by connectToResource even on an early return or an
    		// error.
    		freeResource();
    	}
    	
    	// The copied entity is fetched back by appending the type segment "type" to its new path,
    	// so the caller receives metadata for the copy.
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
    public MetadataInterface moveTo(DAVEntityInterface de, DAVFolderInterface f) 
    throws ServiceException, RemoteException {
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	reposId = f.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    	}
    	
    	String targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	try {
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.move(targetPath);
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt"));
    	} finally {
    		freeResource();
    	}
    	
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
    public MetadataInterface copyTo(DAVEntityInterface de, DAVFolderInterface f, String name) 
    throws ServiceException, RemoteException{
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	String targetPathOffset;
    	int p;
    	if (f != null){
	    	reposId = f.getReposId();
	    	if (reposId.startsWith("$")) {
	    		reposId = expand(reposId);
	    	}
	    	targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	}
    	else{
    		// With no target folder, the copy goes to the source's parent folder. Example:
    		// "/a/b/doc/item" gives "/a/b/doc" and then "/a/b". An id with no further "/" maps to
    		// the root "/".
    		reposId = de.getReposId();
    		targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    		if ((p = targetPathOffset.lastIndexOf("/")) > -1){
    			targetPathOffset = targetPathOffset.substring(0,p);
    		}
    		else{
    			targetPathOffset = "/";
    		}
    	}
    	
    	// A null or empty name keeps the entity's current name.
    	if ((name == null) || (name.length() == 0)){
    		targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	}
    	else{
    		targetPathOffset = Utils.addSegment(targetPathOffset,name);
    	}
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	
    	// The DAV copy target must be an absolute path, so a leading "/" is forced.
    	if (!targetPath.startsWith("/"))
    		targetPath= new StringBuffer().append("/").append(targetPath).toString();
    	
    	try {
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.copy(targetPath);
    		// 412 is tested before SUCCEEDED() so an existing target raises
    		// ItemAlreadyExistsException rather than the generic copy error.
    		if (_r.getStatusCode()==HttpStatus.SC_PRECONDITION_FAILED)       // DAV sends this error when resource already exists at target url
    		{
	    		ItemAlreadyExistsException ae = 
	    			new ItemAlreadyExistsException(RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt")); 
	    		throw ae;
    		}
    		else if (!_r.SUCCEEDED()) {
	    		ServiceException se = 
	    			new ServiceException(RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt")); 
	    		throw se;
    		}
    			
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.copyerr.ex.fmt.txt"));
    	} finally
    	{
    		freeResource();
    	}
    	
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }
    
    public MetadataInterface moveTo(DAVEntityInterface de, DAVFolderInterface f, String name) 
    throws ServiceException, RemoteException {
    	String reposId = de.getReposId();
    	if (reposId.startsWith("$")){
    		reposId = expand(reposId);
    		de.setReposId(reposId);
    	}
    	String entityPath = reposId.substring(0,reposId.lastIndexOf("/"));
    	String entityUrl = Utils.addSegment(_url,entityPath);
    	
    	String targetPathOffset;
    	int p;
    	
    	if (f != null){
    		//f represents the target as a folder 
	    	reposId = f.getReposId();
	    	if (reposId.startsWith("$")) {
	    		reposId = expand(reposId);
	    	}
	    	targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    	}
    	else
    	{
    		//the target folder is calculated by adjusting the source.
    		reposId = de.getReposId();
    		// With no target folder, the entity is moved within its own parent. This is
    		// effectively a rename when a name is given.
    		targetPathOffset = reposId.substring(0,reposId.lastIndexOf("/"));
    		if ((p = targetPathOffset.lastIndexOf("/")) > -1){
    			targetPathOffset = targetPathOffset.substring(0,p);
    		}
    		else{
    			targetPathOffset = "/";
    		}
    	}
    	
    	if ((name == null) || (name.length() == 0)){
    		targetPathOffset = Utils.addSegment(targetPathOffset,de.getName());
    	}
    	else{
    		targetPathOffset = Utils.addSegment(targetPathOffset,name);
    	}
    	String targetPath = Utils.addSegment(_defaultBase,targetPathOffset);
    	
    	if (!targetPath.startsWith("/"))
    		targetPath= new StringBuffer().append("/").append(targetPath).toString();

    	try 
    	{
    		DAVResourceInterface _r = connectToResource(entityUrl);
    		if (_r == null) return null;
    		_r.move(targetPath);
    		
    		// 412 is tested before SUCCEEDED() so an existing target raises
    		// ItemAlreadyExistsException rather than the generic move error.
    		if (_r.getStatusCode()==HttpStatus.SC_PRECONDITION_FAILED)       // DAV sends this error when resource already exists at target url
    		{
	    		ItemAlreadyExistsException ae = 
	    			new ItemAlreadyExistsException(RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt")); 
	    		throw ae;
    		}
    		else if (!_r.SUCCEEDED()) {
	    		ServiceException se = 
	    			new ServiceException(RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt")); 
	    		throw se;
    		}
    	} catch (DAVException davE) {
    		throw new ServiceException(davE,RB.getStringResource("DAVRepository.moveerr.ex.fmt.txt"));
    	} finally {
    		freeResource();
    	}
    	
    	String fetchUrl = Utils.addSegment(targetPathOffset,"/type");
    	return fetch(fetchUrl);
    }







    /**
     * Derives the personal-repository inbox of another user from the caller's own inbox path and
     * creates any missing pieces. Returns that inbox's entity URL, or null when the caller has no
     * global profile, personal repository or inbox, or when a step fails.
     */
    public static String getUserPRInbox(String userid, UserContextInterface uc) throws ServiceException,
              java.rmi.RemoteException
    {
      ProfileInterface prf = uc.getProfile();
      if(prf instanceof GlobalProfileInterface) {
        GlobalProfileInterface gp = (GlobalProfileInterface)prf;
        PersonalRepositoryInterface pr = gp.getPersonalRepository();
    /*
     *  The convention for the PR is that if it hasn't been created in the user path, then it can be created. So - if we know
     *  the current user path, then we can infer the PR path and either fetch or create the inbox
     */
        if(pr != null) {
          FolderInterface myInbox = pr.getApplicationManager(1);
          if(myInbox != null)
          {
            RepositoryInterface ri = myInbox.getRepository();
            // Only the last segment of the user path is kept; it replaces the caller's own segment
            // below.
            String userSegment = getUserPath(userid);
            int slashIndex;
            if((slashIndex = userSegment.lastIndexOf('/')) > -1) {
              userSegment = userSegment.substring(slashIndex + 1);
            }
            // Example: "Users/u1/PR/MyInbox" is cut to "Users/u1" and then becomes "Users/u2". A
            // path with no slash before "/PR/" is replaced by the segment alone.
            String userPath = myInbox.getPath();
            int prIndex = userPath.indexOf("/PR/");
            userPath = userPath.substring(0, prIndex);
            int lastSlash = userPath.lastIndexOf("/");
            if(lastSlash > -1) {
              userPath = userPath.substring(0, lastSlash) + "/" + userSegment;
            }
            else
              userPath = userSegment;
            String inboxPath = userPath + "/PR/" + myInbox.getName();

            // Grants the target user's principal {DAV:}all. With no principal ID, no access
            // control entry is added anywhere below.
            List permissions = new ArrayList();
            permissions.add(new Permission("GRANT", "{DAV:}all", null));
            String principalID = ((DAVRepository)ri).getPrincipalID(null, userid);
            AccessControlEntryInterface ace = null;
            if(principalID != null) {
              ace = new DAVAccessControlEntry(new ReferenceIdentity(principalID), permissions, false, false);
            }
            // The inbox path uses the caller's inbox name, while the creation steps below always
            // use "MyInbox".
            MetadataInterface mi =ri.fetch(inboxPath + "/folder");
            if(mi == null) {
              mi = ri.fetch(userPath + "/person");
              // No person entry exists: create person, PR, MyResults, MyDocuments and MyInbox in
              // that order. Each step runs only if the previous one returned non-null, so the
              // first failure stops the chain and leaves mi null.
              if(mi == null) {
                mi = make(ri, userPath + "/person", userPath, "person");
                if(mi != null) {
                  if(((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null) {
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/personalrepository", "PR", "personalrepository");
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyResults/folder", "MyResults", "folder");
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                }
                else {
                  userPath = "PR-Storage/" + userPath;
                    mi = ri.fetch(userPath + "/person");
                    if(mi == null) {
                      mi = make(ri, userPath + "/person", userPath, "person");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/personalrepository", "PR", "personalrepository");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyResults/folder", "MyResults", "folder");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                    }
                  else
                    mi = ri.fetch(userPath + "/PR/MyInbox/folder");
                }
              }
              else {
                mi = ri.fetch(userPath + "/PR/personalrepository");
                if(mi == null) {
                  mi = make(ri,userPath + "/PR/personalrepository", "PR", "personalrepository");
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null){
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  if(mi != null)
                    mi = make(ri, userPath + "/PR/MyResults/folder", "MyResults", "folder");
                    if(mi != null)
                      mi = make(ri, userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                      if(mi != null)
                        mi = make(ri, userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                }
                else {
                  mi = ri.fetch(userPath + "/PR/MyResults/folder");
                  if(mi == null) {
                    mi = make(ri,userPath + "/PR/MyResults/folder", "MyResults", "folder");
                  }
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null) {
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  mi = ri.fetch(userPath + "/PR/MyDocuments/folder");
                  if(mi == null) {
                    mi = make(ri,userPath + "/PR/MyDocuments/folder", "MyDocuments", "folder");
                  }
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()){
                    if(ace != null){
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                  mi = ri.fetch(userPath + "/PR/MyInbox/folder");
                  if(mi == null) {
                    mi = make(ri,userPath + "/PR/MyInbox/folder", "MyInbox", "folder");
                  }
                  if(mi != null && ((DAVRepositoryInterface)ri).supportsACL()) {
                    if(ace != null){
                      mi.addAccessControl(ace);
                      mi.update();
                    }
                  }
                }
              }
            }
            // mi is whatever the last fetch or create returned, so a null from any step makes the
            // method return null.
            if(mi != null)
              return mi.getEntityURL();
          }
        }
      }
      return null;
    }

    /**
     * Creates and stores one entity. A ServiceException yields null so that callers can chain
     * steps on non-null results. RemoteException still propagates.
     */
    private static MetadataInterface make(RepositoryInterface ri, String path, String name, String type)
              throws java.rmi.RemoteException
    {
      MetadataInterface mi = null;
      try
      {
        mi = ri.newMetadata(path, name, type);
        ri.addEntity(mi);
      }
      catch(ServiceException se)
      {
        mi = null;
      }
      return mi;
    }
/*
 *  InformationServiceTimerClient interface methods
 */
    public String getUniqueId() throws java.rmi.RemoteException
    {
      // Computed once and then reused: a VMID plus this object's hash code.
      if(_uniqueId != null) return _uniqueId;
      _uniqueId = new StringBuffer().append(new VMID())
                                .append(":")
                                .append(hashCode()).toString();
      return _uniqueId;
    }
    /**
     * Releases the shared connection after each connectToResource call. The logger is destroyed
     * even when the release throws.
     */
    public void freeResource() throws java.rmi.RemoteException
    {
        LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
        try
        {
            if(null != logger && logger.isDebugEnabled()) logger.debug("Freeing connection to resource");
            sharedResource.releaseConnection();
        }
        finally
        {
            if(null != logger) logger.destroy();
        }
    }
    /**
     * Either value null gives false, so null never counts as different.
     */
    private boolean isDifferentNotNull(String s1, String s2)
    {
        if(null == s1 || null == s2) return(false);

        return(!s1.equals(s2));
    }
    /**
     * Either value null gives false, so two nulls are not equal.
     */
    private boolean isEqualNotNull(String s1, String s2)
    {
        if(null == s1 || null == s2) return(false);

        return(s1.equals(s2));
    }

   public BrowseMetadataInterface browseFetch(String entityKey, FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        if(null == entityKey) return(null);

        BrowseMetadataInterface result=new BrowseMetadata(new java.util.HashMap());

        String path = null;
        String reposId = null;
        try
        {
            // A key that ISEntityKey rejects with IllegalArgumentException is used as a raw
            // repository ID. A key naming another repository fails with ServiceException, which
            // this catch does not handle.
            ISEntityKey iseKey = new ISEntityKey(entityKey);
 
            // Validate repository name specified against the IS being used
            String repository=iseKey.getRepository();
            if(!repository.equalsIgnoreCase(getISName()))
                throw new com.ralnoro.services.ServiceException(
                    com.ralnoro.text.Message.format(RB.getResources(), 
                        "DAVRepository.wrongrepos.ex.txt", entityKey));
              
            // Retrieve the internal key from entity key
            String reposKey=iseKey.getRepositoryKey();
            reposId = reposKey;
        }
        catch(IllegalArgumentException iaex) {
          reposId=entityKey;
        }
        path = reposId2EntityUrl(reposId);

        Map rMap = new java.util.HashMap();
        String realUrl = null;

        try
        {
            DAVResourceInterface r = connectToResource(path);
            // Depth 0 fetches only this resource. The returned URL is the one to look up in rMap,
            // because it can differ from the requested path.
            realUrl = fetchProperties(r, rMap, 0);         // Get 0 info
        }
        finally
        {
            freeResource();
        }

        Map rawData = extractPropertyStrings( (Map)rMap.get(realUrl));
        rawData.put("Url", realUrl);
        updateMap(rawData);

        result = new BrowseMetadata(rawData);

        return(result);
    }

    public List browseFolder(String folderISEntityKey, FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        String path = null;
        String reposId=null;
        if(null == folderISEntityKey) throw new IllegalArgumentException();

        // A null filter is replaced with a new Filter. A caller's filter has its DAV base and
        // scope overwritten.
        FilterInterface _filter=filter;
        if(null == _filter) _filter=new Filter();

        try {
          ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
          String repository=iseKey.getRepository();
          if(!repository.equalsIgnoreCase(getISName()))
              throw new com.ralnoro.services.ServiceException(
                  com.ralnoro.text.Message.format(RB.getResources(), 
                      "DAVRepository.wrongrepos.ex.txt", folderISEntityKey));
          // Retrieve the repository key from the entity key
          String reposKey=iseKey.getRepositoryKey();
          reposId = reposKey;
        }
        catch(IllegalArgumentException iaex) {
          reposId=folderISEntityKey;
        }

        path = reposId2EntityUrl(reposId);

        _filter.setDAVBase(path);
        _filter.setDAVScope(1);           // Get kids

        // Scope 1 returns the folder itself as well as its children. Only the first entry whose
        // URL matches the folder is removed.
        List results = browseSearch(_filter);

        Iterator _items=results.listIterator();
        while(_items.hasNext())
        {
            BrowseMetadataInterface b=(BrowseMetadataInterface)_items.next();
            if(Utils.isSameUrl((String)b.get("Url"), path))
            {
                _items.remove();
                break;
            }
        }

        return(results);
    }

    public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        String path = null;
        String reposId=null;

        if(null == folderISEntityKey) throw new IllegalArgumentException();

        FilterInterface _filter=filter;
        if(null == _filter) _filter=new Filter();

        try {
          ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
          String repository=iseKey.getRepository();
          if(!repository.equalsIgnoreCase(getISName()))
              throw new com.ralnoro.services.ServiceException(
                  com.ralnoro.text.Message.format(RB.getResources(), 
                      "DAVRepository.wrongrepos.ex.txt", folderISEntityKey));
          // Retrieve the repository key from the entity key
          String reposKey=iseKey.getRepositoryKey();
          reposId = reposKey;
        }
        catch(IllegalArgumentException iaex) {
          reposId=folderISEntityKey;
        }

        path = reposId2EntityUrl(reposId);

        _filter.setDAVBase(path);
        // Scope 2 reaches grandchildren as well. With no caller filter the flat results are nested
        // into a tree; with a filter they stay flat.
        _filter.setDAVScope(2);           // Get kids & grandkids

        List results = browseSearch(_filter);
        if (filter == null) {
          // Keyed by the repository ID minus its last segment. The TreeMap sorts the base folder
          // before anything below it, so the first entry is taken as the root. Two results with
          // the same key leave only the last one.
          Map treeMap = new TreeMap();
          for(int i = 0; i < results.size(); i++) {
            BrowseMetadataInterface bmi = (BrowseMetadataInterface)results.get(i);
            String _ek = bmi.getISEntityKey();
            String _reposId = new ISEntityKey(_ek).getRepositoryKey();
            String _reposPath = _reposId.substring(0, _reposId.lastIndexOf("/"));
            treeMap.put(_reposPath, bmi);
          }
          Iterator items = treeMap.entrySet().iterator();
          List _results = new ArrayList();
          if(items.hasNext()) {
            Map.Entry me = (Map.Entry)items.next();
            BrowseMetadataInterface bmi = (BrowseMetadataInterface)me.getValue();
            _results.add(bmi);
          }
          // Example: keys "/f", "/f/a" and "/f/a/b". "/f/a/b" is attached to "/f/a", and "/f/a" to
          // "/f". An empty parent becomes "/". Entries whose parent has no key are dropped.
          while(items.hasNext()) {
            Map.Entry me = (Map.Entry)items.next();
            String _reposId = (String)me.getKey();
            BrowseMetadataInterface bmiCurrent = (BrowseMetadataInterface)me.getValue();
            Map rawData = bmiCurrent.getRawData();
            String _parent = _reposId.substring(0, _reposId.lastIndexOf("/"));
            if(_parent.length() == 0)
              _parent = "/";
            if(treeMap.containsKey(_parent)) {
              // The raw data maps are shared, so adding a child to a parent that is itself a child
              // builds nested SubTrees and Members.
              if(bmiCurrent.isAFolder()) {
                BrowseMetadataInterface bmiParent = (BrowseMetadataInterface)treeMap.get(_parent);
                Map parent = bmiParent.getRawData();
                List folders = (List)(parent.containsKey("SubTrees") ? parent.get("SubTrees") : new ArrayList());
                if(!parent.containsKey("SubTrees"))
                  parent.put("SubTrees", folders);
                folders.add(rawData);
              }
              else {
                BrowseMetadataInterface bmiParent = (BrowseMetadataInterface)treeMap.get(_parent);
                Map parent = bmiParent.getRawData();
                List members = (List)(parent.containsKey("Members") ? parent.get("Members") : new ArrayList());
                if(!parent.containsKey("Members"))
                  parent.put("Members", members);
                members.add(rawData);
              }
            }
          }
          // Only the root's direct children are returned, members first and then subfolders.
          // Deeper levels are reached through their SubTrees and Members.
          BrowseMetadataInterface bmi = (BrowseMetadataInterface)_results.get(0);
          _results.clear();
          List entities = (List)bmi.get("Members");
          if(entities != null) {
            for(int i = 0; i < entities.size(); i++) {
              _results.add(entities.get(i));
            }
          }
          entities = (List)bmi.get("SubTrees");
          if(entities != null) {
            for(int i = 0; i < entities.size(); i++) {
              _results.add(entities.get(i));
            }
          }
          return _results;
        }
        else {
          Iterator _items=results.listIterator();
          while(_items.hasNext())
          {
              BrowseMetadataInterface b=(BrowseMetadataInterface)_items.next();
              if(Utils.isSameUrl((String)b.get("Url"), path))
              {
                  _items.remove();
                  break;
              }
          }

          return(results);
        }
    }

    public List browseSearch(FilterInterface filter)
              throws com.ralnoro.services.ServiceException, java.rmi.RemoteException
    {
        List result = new ArrayList();

        Map results = doSearch(filter);

        Iterator items = results.entrySet().iterator();
        while(items.hasNext())
        {
            Map.Entry me = (Map.Entry)items.next();
            String resultUrl = (String)me.getKey();
            Object o = me.getValue();
            Map rMap;
            if(o instanceof String)       // DAV doesn't return a recursive Props=all entity, so go fetch it...
            {
                if(-1 == resultUrl.indexOf("://")) resultUrl = (getHttps() ? "https://" : "http://") + getHost() + ":" + getPort() + resultUrl;
                Map _map = new java.util.HashMap();
                try
                {
                    DAVResourceInterface r = connectToResource(resultUrl);
                    // The map is read with the URL returned here, not the requested one.
                    resultUrl = fetchProperties(r, _map, 0);  // 0=Get just this resource
                }
                finally
                {
                    freeResource();
                }
                rMap = (Map)_map.get(resultUrl);
            }
            else
            {
                rMap = (Map)me.getValue();
            }
            Map rawData = extractPropertyStrings(rMap);

            rawData.put("Url", resultUrl);
            updateMap(rawData);

            result.add(new BrowseMetadata(rawData) );
        }
        return(result);
    }

    private String getSmartType(Map rawData)
    {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
      try
      {
        String result = "";
        // The factory key is "dav:" followed by the lower-cased Type. A missing Type throws here,
        // outside the catch below.
        String key = "dav:" + ((String)rawData.get("Type")).toLowerCase();
        try {
          String action = Factory.getAction(key, rawData);
          // With no action, "Metadata" is returned and neither smartclass nor isAFolder is set.
          if(action == null) {
            result = "Metadata";
            return result;
          }
          // The text after the last ':' of the action is loaded as a class name.
          String classString = action.substring(action.lastIndexOf(":") + 1);
          rawData.put("smartclass", classString);
          // One instance per action is cached and reused only for its type and its folder check.
          MetadataInterface mi = (MetadataInterface)_factoryMap.get(action);
          if(mi == null) {
            ClassLoader cl = getClass().getClassLoader();
            Class newClass = cl.loadClass(classString);
            Class [] ctorArgs = new Class[] {};
            Object[] ctorParms = new Object[] {};
            Constructor ctor = null;
            try {
              ctor = newClass.getConstructor(ctorArgs);
            }
            catch(NoSuchMethodException nsme) {
              logger.warn("There's no default constructor for " + classString);
            }
            Object obj = ctor.newInstance(ctorParms);
            mi = (MetadataInterface)obj;
            _factoryMap.put(action, mi);
          }
          String smartType = mi.getType();
          if (mi instanceof FolderInterface)
            rawData.put("isAFolder","True");
          else
            rawData.put("isAFolder","False");
          if (smartType == null)
            smartType = (String)rawData.get("Type");
          result = smartType;
        }
        catch(Exception e) {
          e.printStackTrace();
          logger.warn(RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"), "com.ralnoro.services.information.DAVRepository", e);
          result = "Metadata";
        }
        return result;
      }
      finally
      {
        // Also runs on the early return above, so the logger is destroyed on every path.
        if(null != logger) logger.destroy();
      }
    }








   private void updateMap (Map rawData) throws RemoteException {
      String resourcetype = null;

      String _type = (String) rawData.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
      // A missing or "unknown" SAS type is derived from the DAV resource type: COLLECTION becomes
      // "folder" and anything else becomes "item".
      if (_type == null || _type.equals("unknown")) {
         resourcetype = (String) rawData.get("{DAV:}resourcetype");
         if (resourcetype.equals("COLLECTION"))
            _type = "folder";
         else
            _type = "item";
      }
      rawData.put("Type", _type);

      String smartType = getSmartType(rawData);
      String reposIdwoType = getReposIdwoTypeFromUrl((String) rawData.get("Url"));
      // The type segment is appended to the path taken from Url. The same reposId is used in
      // ISEntityKey.
      String reposId = Utils.addSegment(reposIdwoType, _type);
      rawData.put("reposid", reposId);
      rawData.put("smarttype", smartType);
      // This unencoded key is the fallback. It is kept only if the URI constructor below throws.
      String isek = smartType
    		  	   + "+dav://" + getISName() + "/" + reposId;
      try {
    	  URI uri = new URI("dav", getISName(), "/" + reposId, null);
    	  isek = smartType
           + "+"
           + uri.toASCIIString();
      } catch (URISyntaxException use) {
      }
      rawData.put("ISEntityKey",isek);

      String name = (String)rawData.get("{DAV:}displayname");
      // Without a display name, the last path segment is used, ignoring one trailing slash. For
      // example, "/x/reports/" gives "reports", and a string with no slash is used whole.
      if (name == null || name.length() == 0) {
    	  int p = reposIdwoType.lastIndexOf("/");
    	  if (reposIdwoType.endsWith("/")) {
    		  reposIdwoType = reposIdwoType.substring(0, p);
    		  p = reposIdwoType.lastIndexOf("/");
    	  }
    	  if (p > -1) {
    		  name = reposIdwoType.substring(p+1);
    	  } else
    		  name = reposIdwoType;
      }
      rawData.put("Name", name);

      // The services.webdav-1.1 description takes precedence over the older namespace. Desc is ""
      // when neither is present.
      String descString = (String)rawData.get("{http://www.ralnoro.com/xml/namespace/services.webdav-1.1}description");
      if (descString == null) {
          descString = (String)rawData.get("{http://www.ralnoro.com/rnd/itech/WebDAV}description");
     	  if (descString == null) descString = "";
      }
      rawData.put("Desc", descString);

      ArrayList keywordList = new ArrayList();

      String keywords = (String)rawData.get("{http://www.ralnoro.com/rnd/itech/WebDAV}saskeyword");
      if (keywords != null) {
    	  StringTokenizer st = new StringTokenizer(keywords, " ");
    	  while (st.hasMoreTokens()) {
    		  String keyword = st.nextToken();
    		  Map m = new HashMap();
    		  m.put("Name", keyword);
    		  keywordList.add(m);
    	  }
      }
      // Keywords is space-separated, and each token becomes a map with a Name entry. The key is
      // set only when at least one token exists, so readers must allow it to be absent.
      if (keywordList.size() > 0) rawData.put("Keywords", keywordList);

      /*
       *  Metadata Created
       */
      long result = -1;

      String dateString = (String)rawData.get("{DAV:}creationdate");

      // These formats are created on each call and never shared, so they need no locking, unlike
      // the shared formats used below.
      SimpleDateFormat[] sdfs = {
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"),
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"),
    	     new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ"),
    	  };

      Date date = null;
      // Patterns 0 and 2 are set to UTC. Pattern 0 reads 'Z' as a literal with no zone, so without
      // this the parse would use the JVM default zone.
      sdfs[0].setTimeZone(TimeZone.getTimeZone("UTC"));
      sdfs[2].setTimeZone(TimeZone.getTimeZone("UTC"));
      // Patterns are tried in order and the first successful parse wins. If none parses,
      // MetadataCreated stays "-1". For example, "2010-01-02T03:04:05Z" matches pattern 0 and is
      // stored as its epoch milliseconds in decimal.
      for (int i = 0; date == null && dateString != null && i < sdfs.length; i++) {
    	  try {
    		  date = sdfs[i].parse(dateString);
    	  } catch (ParseException pe) {
    	  }
      }
      if (date != null) result = date.getTime();
      rawData.put("MetadataCreated", Long.toString(result));

      /*
       *  Last modified
       */
      result = -1;
      dateString = (String)rawData.get("{DAV:}getlastmodified");
      date = null;
      boolean parsedFine = false;
      // Each shared format is locked while it parses, so concurrent calls never use the same
      // instance at once.
      for (int i = 0; date == null && dateString != null && i < formats.length; i++) {
    	  try {
    		  synchronized(formats[i]) {
    			  date = formats[i].parse(dateString);
    			  parsedFine = true;
    		  }
    	  } catch (ParseException pe) {
    	  }
      }
      // parsedFine is set only after parse returns, so the -1 sentinel survives when every format
      // rejects the string.
      if (parsedFine) result = date.getTime();
      rawData.put("MetadataUpdated", Long.toString(result));
   }

   /**
    * Register the given metadata object for tracking. If the object is
    * not tracked yet, a new tracking id is assigned to it.
    * @param entity Metadata object to be tracked.
    * @return The tracking id of the object.
    */
   public synchronized int trackEntity (MetadataInterface entity)
       throws RemoteException {

       // The map holds two kinds of entries: reposId to Integer id, and Integer id to
       // TrackingEntry. An entity carrying -1 is looked up by reposId, and an existing entry takes
       // this entity as its metadata. A carried id that is not in the map is discarded, and a
       // fresh id is issued.
       int trackId = entity.getTrackingId();

       Object o = null;
       if (trackId == -1) {
           Integer id = (Integer) _trackedObjects.get(entity.getReposId());
           if (id != null) {
               trackId = id.intValue();
               o = _trackedObjects.get(id);
               if (o != null) {
                   TrackingEntry te = (TrackingEntry) o;
                   te.setMetadata(entity);
               }
          }
       }
       else {
         o = _trackedObjects.get(new Integer(trackId));
       }
       if (o == null) {
           trackId = TrackingId.getTrackingId();
           TrackingEntry te = new TrackingEntry(entity);
           Integer tid = new Integer(trackId);
           _trackedObjects.put(tid, te);
           // This overwrites any earlier reposId mapping, so later lookups by reposId resolve to
           // the newest id.
           _trackedObjects.put(entity.getReposId(), tid);
       }

       return trackId;
  }

  /**
   * Version an object, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference.
   * @param entity Metadata object identifying the object to be versioned.
   */
  public void version (MetadataInterface entity)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("VERSION-CONTROL for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           _r.doControl();
           // 404 is tested before the general success check so a missing resource gets the
           // localized not-found message rather than the generic status text.
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during VERSION-CONTROL";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during VERSION-CONTROL for"+tempUrl);
        }
     }
     finally {
        // The resource is freed and the logger destroyed on every exit path, including thrown
        // exceptions.
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  /**
   * Checkout an object, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference.
   * @param entity Metadata object identifying the object to be checked out.
   */
  public void checkout (MetadataInterface entity)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("CHECKOUT for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           _r.doCheckout();
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during CHECKOUT";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during CHECKOUT for"+tempUrl);
        }
     }
     finally {
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  /**
   * Check an object back in, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference. This method creates and uses a comment of the form:
   * DAVRepository update followed by the current date.
   * @param entity Metadata object identifying the object to be checked in.
   */
  public void checkin (MetadataInterface entity)
      throws ServiceException, RemoteException {
	  checkin(entity, null);
  }

  /**
   * Check an object back in, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference. If the specified comment is null or empty, it creates and uses
   * a comment of the form: DAVRepository update followed by the current date.
   * @param entity Metadata object identifying the object to be checked in.
   * @param comment a Comment to be associated with the check-in.
   */
  public void checkin (MetadataInterface entity, String comment)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("CHECKIN for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           // A null or empty comment is replaced with "DAVRepository update " followed by the
           // current Date's default string.
           if (comment == null || comment.length() == 0)
        	   comment = "DAVRepository update "+(new Date());
           // The comment property is set before doCheckin so it is sent with the check-in.
           _r.setProperty(new PropertyName("{DAV:}comment"), comment);
           _r.doCheckin();
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during CHECKIN";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during CHECKIN for "+tempUrl);
        }
     }
     finally {
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  private String getLastSegment (String path) {
	  // Only one trailing slash is removed. For example, "a/b/" gives "b", and "b" gives "b".
	  if (path.endsWith("/"))
		  path = path.substring(0, path.length()-1);
	  return path.substring(path.lastIndexOf("/") + 1);
  }

  /**
   * Uncheckout an object, identified by the input
   * Metadata object. The metadata object must contain a valid entity
   * reference.
   * @param entity Metadata object identifying the checked out object.
   */
  public void uncheckout (MetadataInterface entity)
      throws ServiceException, RemoteException {
     LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

     String reposId = entity.getReposId();
     String tempUrl = reposId2EntityUrl(reposId);
     try {
        if (logger != null && logger.isDebugEnabled())
           logger.debug("UNCHECKOUT for "+reposId);

        try {
           DAVResourceInterface _r = connectToResource(tempUrl);
           _r.doUncheckout();
           if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
              throw new ServiceException(Message.format(RB.getResources(),
                                                        "DAVRepository.notthere.ex.fmt.txt",
                                                        tempUrl));
           if (!_r.SUCCEEDED()) {
              int sc = _r.getStatusCode();
              String msg = sc +
         " (" + HttpStatus.getStatusText(sc) + ") Error during UNCHECKOUT";
              throw new ServiceException(msg);
           }
        }
        catch (DAVException e) {
           logger.debug(e.getMessage());
           throw new ServiceException(e, "Error during UNCHECKOUT for"+tempUrl);
        }
     }
     finally {
        freeResource();
        if (logger != null) {
           logger.destroy();
        }
     }
  }

  /**
   * Add this metadata object to the cache of known objects. Any
   * subsequent queries will get a pointer to this object from
   * the cache.
   * This method should be used with great care.
   */
    public void addToCache (MetadataInterface mi) throws RemoteException {
        // Cache writes here lock the cache object itself.
        synchronized (_cache) {
            _cache.put(mi);
        }
    }

    /**
     * If this repository has a SharedResource, get it.
     * @return The SharedResource or null if none.
     */
    public SharedResourceInterface getSharedResource()
        throws RemoteException {
        // This may be null when the repository has no shared resource.
        return sharedResource;
    }

   /**
    * Quote the given URL so that it forms a valid URI.
    * @param url URL to quote.
    * @return The quoted URL, or an empty string if it cannot be quoted.
    */
   private static String quoteURI (String url) {
      String scheme = null;
      String path = null;
      String authority = null;
      int p1 = url.indexOf("://");
      if (p1 != -1) {
         scheme = url.substring(0, p1);
         int p2 = url.indexOf("/", p1+3);
         if (p2 != -1) {
            authority = url.substring(p1+3, p2);
            path = url.substring(p2);
         }
         else {
        	authority = url.substring(p1+3);
        	path = "/";
         }
      }
      else
          path = url;
      URI _uri;
	  try {
		  _uri = new URI(scheme, authority, path, null, null);
		  return _uri.toString();
	  } catch (URISyntaxException use) {
		  // An empty string signals failure, so callers must check for "".
		  return "";
	  }
   }
   /**
    * List the previous versions of this object, identified by the input
    * Metadata object. The metadata object must contain a valid entity
    * reference.
    * @param entity Metadata object identifying the object to be examined.
    * @return A list of strings, each of which is the full name of a version
    * of the given object.
    */
   public List getPreviousVersionNames (MetadataInterface entity)
      throws ServiceException, RemoteException {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");

      List results = new ArrayList();

      String reposId = entity.getReposId();
      String tempUrl = reposId2EntityUrl(reposId);
      try {
         if (logger != null && logger.isDebugEnabled())
            logger.debug("GetPreviousVersionNames for " + reposId);

         try {
            DAVResourceInterface _r = connectToResource(tempUrl);
            // The server's list replaces the empty default. Any failure status throws, so an empty
            // list is returned only when the server reports none.
            results = _r.getPreviousVersionNames();
            if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND)
               throw new ServiceException(Message.format(RB.getResources(),
                                                         "DAVRepository.notthere.ex.fmt.txt",
                                                         tempUrl));
            if (!_r.SUCCEEDED()) {
               int sc = _r.getStatusCode();
               String msg = sc +
          " (" + HttpStatus.getStatusText(sc) + ") Error during getPreviousVersionNames";
               throw new ServiceException(msg);
            }
         }
         catch (DAVException e) {
            logger.debug(e.getMessage());
            throw new ServiceException(e, "Error during getPreviousVersionNames for"+tempUrl);
         }
      }
      finally {
         freeResource();
         if (logger != null) {
            logger.destroy();
         }
      }
      return results;
   }


   /**
    * Get a previous version of this object, identified by the input
    * Metadata object. The metadata object must contain a valid entity
    * reference. The output of this method is a new Metadata
    * representing the named version of the object.
    * @param entity Metadata object identifying the versioned object.
    * @param versionName Name of the version to retrieve.
    */
   public MetadataInterface getVersion (MetadataInterface entity,
                                String versionName)
       throws ServiceException, RemoteException {
      LoggerInterface logger =
          getLogger("com.ralnoro.services.information.DAVRepository");
      MetadataInterface result = null;
      String href = null;
      Map extraProperties = new HashMap();

      String reposId = entity.getReposId();
      String tempUrl = reposId2EntityUrl(reposId);
      try {
         if (logger != null && logger.isDebugEnabled()) {
            logger.debug("GetVersion for " + reposId);
         }
         try {
            DAVResourceInterface _r = connectToResource(tempUrl);
            Version version = _r.getVersion(versionName);
            href = version.getHref();
            // Version comment and creator are passed through so they override whatever the fetched
            // version resource reports.
            extraProperties.put("{DAV:}comment", version.getComment());
            extraProperties.put("{DAV:}creator-displayname",
                                version.getCreatorDisplayName());
            if (_r.getStatusCode() == HttpStatus.SC_NOT_FOUND) {
               throw new ServiceException(Message.format(RB.getResources(),
                          "DAVRepository.notthere.ex.fmt.txt",
                          tempUrl));
            }
            if (! _r.SUCCEEDED()) {
               int sc = _r.getStatusCode();
               String msg = sc +
                      " (" + HttpStatus.getStatusText(sc) + ") Error during getVersion";
               throw new ServiceException(msg);
            }
         }
         catch (DAVException e) {
            logger.debug(e.getMessage());
            throw new ServiceException(e, "Error during getVersion for"+tempUrl);
         }
      } finally {
         freeResource();
         if (logger != null) {
            logger.destroy();
         }
      }
      // The version is fetched only after the first resource has been freed, because fetchUsingUrl
      // opens its own connection. A null href returns null.
      if (href != null)
          result = fetchUsingUrl(href, extraProperties);
      return result;
   }

   /*
    * Given a url already in hand, fetch the object.
    */
   protected MetadataInterface fetchUsingUrl (String url, Map extraProperties)
       throws ServiceException, RemoteException {
      LoggerInterface logger = getLogger("com.ralnoro.services.information.DAVRepository");
      MetadataInterface result = null;

      try {
         if (logger != null && logger.isDebugEnabled()) {
            logger.debug(Message.format(RB.getResources(),
                                        "DAVRepository.fetchmsg.fmt.txt",
                                        url,
                                        getUrl()));
         }

         Map resourceMap = null;
         DAVResourceInterface _r = null;
         boolean badUrl = false;
         // A malformed URL skips the fetch entirely, and the method returns null.
         try {
            // make sure the URL is valid.
            new URL(url);
         } catch (MalformedURLException me) {
        	 me.printStackTrace();
        	 badUrl = true;

         }

         if (!badUrl) {

            resourceMap = new HashMap();
            Map pmap = null;
            try {
               _r = connectToResource(url);
               if (_r == null) return null;
               // From here on, url is the value fetchProperties returns, and that value is the key
               // looked up in resourceMap below.
               url = fetchProperties(_r, resourceMap, 0);
            }
            finally {
               // The connection is released before the properties are processed, whether or not
               // fetching succeeded.
               freeResource();
            }

            pmap = (Map) resourceMap.get(url);
            if (pmap == null) return null;

            Map mpmap = extractPropertyStrings(pmap);
            // Caller-supplied properties overwrite fetched ones with the same key.
            Iterator itemIter = extraProperties.entrySet().iterator();
            while (itemIter.hasNext()) {
                Map.Entry me = (Map.Entry) itemIter.next();
                mpmap.put(me.getKey(), me.getValue());
            }
            String resourceType = (String) mpmap.get("{http://www.ralnoro.com/rnd/itech/WebDAV}type");
            if (logger != null && logger.isDebugEnabled()) {
               logger.debug(Message.format(RB.getResources(),
                                           "DAVRepository.resourcetype.fmt.txt",
                                           resourceType));
            }
            RepositoryData tmpEntity = new RepositoryData(mpmap);
            tmpEntity.setReposId(getPath(url) + "/type");

            tmpEntity.setRepository(this);
            DAVEntityInterface entity = (DAVEntityInterface)
                  DAVFactory.narrow(tmpEntity);

            // Retrieve ACL from the raw properties
            Property aclProperty = (Property)pmap.get("{DAV:}acl");
            if (aclProperty != null) {
            	Element acl = aclProperty.getElement();
               entity.setACL("<?xml version=\"1.0\"?>"+XMLUtil.node2String(acl));
            }

            try {
               // A null result from the factory falls through to return null without caching. A
               // ServiceException instead yields a cached Folder built from the same entity.
               result = _factory.process(entity);
               if (result != null) {
                  // Normal case.
                  result.setRepository(this);
                  _cache.put(result);
                  return result;
               }
            } catch (ServiceException _e1) {
               // The factory could not build the object; fall back to a folder.
               if (logger != null) {
                  logger.info(_e1, RB.getStringResource("DAVRepository.facterr.ex.txt"));
               }
               result = new Folder(entity);
               result.setRepository(this);
               _cache.put(result);
               return result;
            }
         }
         return null;

      }
      finally {
         if (logger != null) {
            logger.destroy();
         }
      }
   }


   /**
    * Given a full URL or a REST path with
    * schema and server name removed, return just the remainder part
    * of the path.
    * Note that this method assumes that the path, if it starts with
    * a schema name and colon, has a double slash immediately after the
    * colon, so we can distinguish a path that starts with a drive letter
    * from a path that starts with a schema + server.
    * @param url URL to evaluate.
    * @return URL with schema and server removed.
    */
   private String getPath (String url) {
      String result = url;
      // Only "://" marks a scheme, so "C:/x" stays unchanged. A URL with no slash after the host
      // is also returned whole, and p > 0 excludes a leading "://".
      int p = url.indexOf("://");
      if (p > 0) {
         int p2 = url.indexOf("/", p+3);
         if (p2 != -1)
            result = url.substring(p2);
      }
      return result;
   }
}
