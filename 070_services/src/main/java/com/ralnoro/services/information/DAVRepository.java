package com.ralnoro.services.information;

import EDU.oswego.cs.dl.util.concurrent.Mutex;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.PersonalRepositoryInterface;
import com.ralnoro.services.information.metadata.dav.DAVEntityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.services.webdav.ConnectionInfo;
import com.ralnoro.services.webdav.DAVException;
import com.ralnoro.services.webdav.DAVResource;
import com.ralnoro.services.webdav.DAVResourceInterface;
import com.ralnoro.services.webdav.SharedResource;
import com.ralnoro.services.webdav.SharedResourceInterface;
import com.ralnoro.services.webdav.Utils;
import com.ralnoro.text.Message;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TimeZone;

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
	new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.sss'Z'", java.util.Locale.US)
	};
    private static final String DAV_COMMENT = "{DAV:}comment";
    private static final String DAV_CREATOR_DISPLAYNAME = "{DAV:}creator-displayname";
	static Class class$com$sas$services$information$InformationServiceInterface;
	static Class class$com$sas$services$information$DAVRepository;
	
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
						.findService(new ServiceTemplate(new Class[] { class$com$sas$services$information$InformationServiceInterface == null ? (class$com$sas$services$information$InformationServiceInterface = class$("com.ralnoro.services.information.InformationServiceInterface")) : class$com$sas$services$information$InformationServiceInterface }));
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
		this(class$com$sas$services$information$DAVRepository == null ? (class$com$sas$services$information$DAVRepository = class$("com.ralnoro.services.information.DAVRepository")) : class$com$sas$services$information$DAVRepository);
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
				// On a DAVException the stack trace is printed and the code goes on with whatever
				// _OptHdrs holds.
				davEx.printStackTrace();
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
		return connectWithProxy(host,port,id,password,forcedBase,(String) null,(boolean) false);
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
	
}
