/*
 * Serves metadata from a metadata server to remote callers through an RMI-exported repository
 * object. One of the connect methods builds the state that the other methods read: an
 * MdFactoryImpl with its object store, a two-way map between repository names and ids, the default
 * repository id, the user's person, and registrations with the information service. fetch, search
 * and the folder methods turn server CMetadata into MetadataInterface objects through
 * Factory.process and keep them in a RepositoryCache, while the browse methods return maps wrapped
 * as BrowseMetadata and skip that cache. Calls that fail with a connection-type MdException log in
 * again through doReconnect() and retry, and a timer flag makes the next fetch or search refresh
 * the cache first.
 */
package com.ralnoro.services.information;

import com.ralnoro.iom.SASIOMDefs.VariableArray2dOfStringHolder;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityHelper;
import com.ralnoro.metadata.MdObjectFactory;
import com.ralnoro.metadata.MdObjectFactoryListener;
import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.CMetadata;
import com.ralnoro.metadata.remote.MdEvent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.MdFactoryImpl;
import com.ralnoro.metadata.remote.MdObjectListener;
import com.ralnoro.metadata.remote.MdObjectStore;
import com.ralnoro.metadata.remote.Root;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.Tree;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.browse.BrowseMetadata;
import com.ralnoro.services.information.browse.BrowseMetadataInterface;
import com.ralnoro.services.information.metadata.FilteredFolder;
import com.ralnoro.services.information.metadata.FilteredFolderInterface;
import com.ralnoro.services.information.metadata.Folder;
import com.ralnoro.services.information.metadata.FolderInterface;
import com.ralnoro.services.information.metadata.Metadata;
import com.ralnoro.services.information.metadata.MetadataInterface;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.information.metadata.TrackingId;
import com.ralnoro.services.information.util.ISEntityKey;
import com.ralnoro.services.information.util.OMRFactoryManager;
import com.ralnoro.services.information.util.OMRRepositoryKey;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerStream;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserIdentityInterface;
import com.ralnoro.services.util.DateUtil;
import com.ralnoro.services.util.Names;
import com.ralnoro.text.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.StringHolder;

/**
* Implements the RepositoryInterface over an OMI connection to
* an object server.
*/
public class OMIRepository extends UnicastRemoteObject
            implements	OMIRepositoryInterface, MdObjectListener, MetadataChangeListener,
                        InformationServiceTimerClient
{
    /**
     * Class identifier that getBipRoot() puts in its search filter, together with
     * BIP_COMPONENTNAME, to find the software component whose software trees are this repository's
     * root folders.
     */
    public static final String ROOT_CLASSIDENTIFIER = "E5F27790-2149-11D6-8828-AA0004006D06";
    /**
     * Name of the software component that holds the root folder trees; getBipRoot() matches it
     * exactly, and browseObjectByPath() writes the same name into its XMLSelect string as a
     * literal.
     */
    public static final String BIP_COMPONENTNAME = "BIP Service";
    /**
     * Root folder name used by getRootFolder(), getObjectByPath(), getObjectByPathString() and
     * searchTree() whenever the caller passes a null root folder name.
     */
    public static final String BIP_ROOTNAME = "BIP Tree";
    /**
     * getCreateDate() and getModifiedDate() subtract this from a server time in seconds and
     * multiply by 1000 to get Java milliseconds; a server value of 315619200.0 therefore becomes 0
     * ms, the Java epoch, before the GMT raw offset of zero is taken off.
     */
    private static final double SecondsInTheSixties = 3.156192E08;  /* # seconds between 1960-01-01 */
                                                                    /* (SAS base date) and 1970-01-01 */
                                                                    /* (java base date) */
    private static InformationServiceInterface _is = null;

    /**
     * The three EX_MSG_ strings are substrings that isConnectionException() looks for in an
     * exception message; a match marks the failure as a lost connection, which makes the calling
     * method try doReconnect() and then retry.
     */
    private static final String EX_MSG_CONNECTIONABORT = "connection abort";
    private static final String EX_MSG_EOFEXCEPTION = "EOFException";
    private static final String EX_MSG_SOCKETEXCEPTION = "SocketException";

    /**
     * Domain used by doReconnect() to pick the user's identity from the user context, and added as
     * ";domain=" to entity keys built by getBrowseEntityKey() when the information service has no
     * name for this server.
     */
    private String _domain;
    private String _url;
    /**
     * _host, _portInt, _principal and _password are the login parameters; doReconnect() reuses the
     * principal and password when there is no user context.
     */
    private String _host;
    private String _principal;
    private String _password;
    /**
     * Default repository id, 17 characters with a dot at index 8; connect() turns a repository
     * name given as base into that id through _repositories, and many methods fall back to it when
     * the caller names no repository.
     */
    protected String _defaultRepository;
    /**
     * Display name of the default repository, looked up from _repositories by id;
     * getBrowseEntityKey() adds it as "reposname=".
     */
    protected String _defaultName;
    /**
     * Cache for getISName(); once found, the information service's name for this server is not
     * looked up again.
     */
    private String _isName = null;
    private int _portInt;
    /**
     * Factory for server objects; in connect(host, ...) it may come from an OMRFactoryManager
     * shared through the user context, and close() then disposes it only when no other user still
     * holds it.
     */
    protected MdFactoryImpl _mdfactory = null;
    protected MdObjectStore _mdstore = null;
    /**
     * Security interface from the last getISecurity() call; each new call releases it and makes a
     * fresh one.
     */
    private ISecurity _iSecurity = null;
    protected LoggerInterface _logger;
    /**
     * The person matching the login identity; setUser() accepts it only while it is still null,
     * and close() clears it.
     */
    protected PersonInterface _person;
    /**
     * Turns server objects into typed MetadataInterface objects; every caller falls back to a
     * plain Metadata or Folder when process() returns null.
     */
    private Factory _factory = new Factory();   // server specific factory
    /**
     * Holds two kinds of entries: an Integer tracking id mapped to its TrackingEntry, and an
     * entity's repository id mapped to that Integer, so trackEntity() can find an existing id from
     * either side.
     */
    private HashMap _trackedObjects = new HashMap();
    private RepositoryCache _cache = null;
    private UserContextInterface _user = null;
    /**
     * True between a successful connect or reconnect and close() or a failed reconnect;
     * isConnected() tries to log in again when it is false but a factory exists.
     */
    protected boolean _isConnected = false;
    /**
     * False when the server handle came from the caller through connect(IOMI, String); close()
     * then detaches that handle before disposing the factory.
     */
    private boolean _connectionIsMine;
    /**
     * Two-way lookup built at connect time: the upper-cased repository name maps to its id and the
     * id maps back to the name as the server gave it.
     */
    private HashMap _repositories = null;
    /**
     * The BIP Service software component found by getBipRoot(); once set it is reused for every
     * later call until close() clears it.
     */
    private SoftwareComponent _bipRoot = null;
    /**
     * Listeners told about reconnects and closes; null after close(), which makes addListener()
     * and removeListener() do nothing.
     */
    private ArrayList _listeners = new ArrayList();
    /**
     * Counter used by newChild() to name each child's object store and number the child.
     */
    private int _childnum = 0;
    /**
     * Set first thing in close(); every public method that checks it throws a ServiceException
     * once it is true, and closePrevious() clears it again.
     */
    protected boolean _isDestroyed = false;
    /**
     * Server view made and exported by getServer(); close() unexports it and drops it.
     */
    private transient OMIServer _server;
    /**
     * Suffix added to the logger names used for this object's log messages.
     */
    protected String _subNum = new String("0");
    /**
     * True while the logger came from the logging service in the constructor; setUserContext()
     * switches to the user's logger and clears this, so close() then leaves that logger alive.
     */
    private boolean _loggerIsMine = true;
    /**
     * True only while doReconnect() or closePrevious() runs. connect() and close() then skip the
     * one-time setup and teardown.
     */
    private boolean _reconnecting = false;
    /**
     * Set by runInformationServiceTimer(); fetch() and search() see it and run doRefresh() before
     * doing their own work.
     */
    private boolean _refreshCache = false;
    /**
     * RepositoryType attribute of the default repository, read by getRepositoryData().
     */
    private String _myType = null;
    /**
     * children, parents and projectRepositories hold repository ids that getRepositoryData() reads
     * from the default repository's dependency lists; isChild(), isParent() and isInProject()
     * search them.
     */
    private List children = new ArrayList();
    private List parents = new ArrayList();
    private List projectRepositories = new ArrayList();
    /**
     * Listener registered with MdObjectFactory for the current factory; close() removes it.
     */
    private MdObjectFactoryListener _mdObjectFactoryListener = null;
    /**
     * Built once by getUniqueId() and then returned unchanged.
     */
    private String _uniqueId = null;
    
    /**
     * The three refresh intervals default to -1; in this class they are only stored by the setters
     * and returned by the getters.
     */
    private long _folderItemRefreshInterval = -1;
    private long _folderSubfolderRefreshInterval = -1;
    private long _metadataParentRefreshInterval = -1;

    /**
     * Maps implementation class names to smart types for getSmartType(), with "Metadata" as the
     * fallback type.
     */
    private SmartTypeHelper _myHelper = new SmartTypeHelper("Metadata");




    /**
     * Finds the information service through the discovery service the first time and keeps it in a
     * static field shared by all instances; a failed lookup is swallowed and returns null, and the
     * next call tries again because the field stays null.
     */
    public static InformationServiceInterface getInformationService()
    {
        if (_is == null)
        {
            DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();

            try
            {
               	_is = (InformationServiceInterface)
                      discoveryService.findService(
                          new ServiceTemplate(new Class[] {InformationServiceInterface.class}, null));
            }    
            catch (Throwable t) {}    
        }

        return _is;
    }
    
    /**
     * Drops the shared reference so the next getInformationService() call looks the service up
     * again.
     */
    public static void clearInformationService()
    {
    	_is = null;
    }
    
    public OMIRepository() throws RemoteException
    {
        this(OMIRepository.class);
    }
    
    /**
     * Exports the object on an anonymous RMI port (0) with the SSL socket factories chosen for
     * theClass, so subclasses get factories for their own class. It also configures the static
     * Factory once per process from the information service, creates an empty cache and finds a
     * logger.
     */
    protected OMIRepository(Class theClass) throws RemoteException
    {
    	super(0,  SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass( theClass ),
                  SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass( theClass )  );
        _url = new String("omi://");
        		
        // Factory configuration is global; it is done only when not yet configured and only if the
        // information service could be found.
        if (!Factory.isConfigured())
        {
            InformationServiceInterface is = getInformationService();
            
            if(is != null)
            {
            	Factory.configure(is.getFactoryConfig());
            }
        }

        _cache = new RepositoryCache(this);
        
        try
        {
            // Any failure to find the logging service leaves _logger null; every log call in this
            // class checks for null first.
            LoggingServiceInterface logService = (LoggingServiceInterface)
                    DiscoveryService.defaultInstance().
                        findService(new ServiceTemplate(new Class[] {LoggingServiceInterface.class}, null));
                        
            if (logService != null)
                _logger = logService.getLogger("com.ralnoro.services.information.OMIRepository." +
                                                _subNum);
        }
        catch (Throwable t)
        {
            _logger = null;
        }
    }



    /**
     * A null context is ignored. Otherwise the object's own logger is destroyed and replaced by
     * the context's logger, and debug output of the factory is switched on or off to match that
     * logger's levels.
     */
    public void setUserContext(UserContextInterface user) throws RemoteException
    {
        if (user == null)
        {
            return;
        }
        
        _user = user;

        if (_logger != null && _loggerIsMine)
        {
            _logger.destroy();
        }
        
        _logger = user.getLogger();

        try
        {
            
            // The factory exists only after a connect; before that the streams are set up by
            // connect() itself from whatever logger is current.
            if (_logger != null && _mdfactory != null &&
                (_logger.isDebugEnabled("com.ralnoro.metadata") ||
                _logger.isDebugEnabled("com.ralnoro.metadata.xml") ||
                _logger.isDebugEnabled("com.ralnoro.metadata.perf")) )
            {
                LoggerStream ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
                _mdfactory.setDebug(true);
                _mdfactory.setLoggingEnabled(true);
                _mdfactory.getUtil().setOutputStream(ls);

                ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
                _mdfactory.getUtil().setLogStream(ls);

                ls = new LoggerStream(_logger, "com.ralnoro.metadata.perf", 10000);
                _mdfactory.setPerf(true);
                _mdfactory.getUtil().setPerfStream(ls);
            }
            else if (_mdfactory != null)
            {
                _mdfactory.setDebug(false);
                _mdfactory.setLoggingEnabled(false);
            }
        }
        catch (Throwable t) {}

        // From here on the logger belongs to the user context, so close() will not destroy it.
        _loggerIsMine = false;
    }
    
    public UserContextInterface getUserContext() throws RemoteException
    {
        return _user;
    }

    /**
    * This method should typically not be called by application
    * level code.  The person is set automatically in connect().
    * newChild() uses it to hand the person on to a child repository.
    * The person can only be set once.
    * @param	person		The person that interfaces with this
    *						repository
    */
    public void setUser(PersonInterface person) throws RemoteException
    {
        if (_person != null)
        {
            throw new IllegalStateException(
                    RB.getStringResource("OMIRepository.persnset.ex.txt"));
        }
        
        _person = person;
    }
    
    public void setISName(String name) throws RemoteException
    {
        if (name != null && name.length() > 0)
        {
            _isName = name;
        }
    }

    /**
     * Finds the information service's name for this server. An entry equal by isEqual() wins at
     * once; otherwise an "omi" entry with the same host and port is taken, and when there is a
     * default repository its base must equal that id or the repository's name, ignoring case.
     * Returns null when no entry fits; a found name is cached.
     */
    public String getISName() throws RemoteException
    {
        if (_isName != null)
        {
            return _isName;
        }
                
        InformationServiceInterface is = getInformationService();
        List defs = is.getReposDefs();
        
        Iterator it = defs.iterator();
        
        while (it.hasNext())
        {
            RepositoryDef rd = (RepositoryDef) it.next();
            
            if (isEqual(rd))
            {
                _isName = rd.getName();
                return rd.getName();
            }
            else
            {
                boolean host_match = false;
                
                try
                {
                    // Hosts are compared by resolved address, so a host name and its IP address
                    // match; when either cannot be resolved the code falls back to a
                    // case-insensitive text comparison.
                    InetAddress myAddress = InetAddress.getByName(_host);
                    InetAddress hisAddress = InetAddress.getByName(rd.getHost());
                    host_match = myAddress.equals(hisAddress);
                }
                catch(UnknownHostException uhe)
                {
                    host_match = _host.equalsIgnoreCase(rd.getHost());
                }
                
                if (rd.getProtocol().equalsIgnoreCase("omi") &&
                        host_match &&
                        rd.getPort().equals(String.valueOf(_portInt)))
                {
                    if (_defaultRepository == null)
                    {
                        _isName = rd.getName();
                        return rd.getName();
                    }
                    else
                    {
                        // The definition's base may hold the repository id or its name, so both
                        // are tried: the id "A1234567.B7654321" and the name stored for it in
                        // _repositories.
                        String defaultName = (String) _repositories.get(_defaultRepository);
                        
                        if (rd.getBase().equalsIgnoreCase(_defaultRepository) ||
                            (defaultName != null && rd.getBase().equalsIgnoreCase(defaultName)))
                        {
                            _isName = rd.getName();
                            return rd.getName();
                        }
                    }
                }
            }
        }
        
        return null;
    }


	public PersonInterface getUser() throws RemoteException
	{
		return _person;
	}
	
	/**
	 * isConnected() may itself log in again, so a dropped connection can be restored by this call;
	 * the returned handle is the factory's own connection.
	 */
	public IOMI getIOMI() throws IllegalStateException, RemoteException
	{
	    if (!isConnected())
	    {
	        throw new IllegalStateException(
	                RB.getStringResource("OMIRepository.noconnection.ex.txt"));
	    }
	    
	    return _mdfactory.getConnection().getCMRHandle();
	}
	
	/**
	 * Each call releases the previously handed-out ISecurity and narrows a new one, so a caller
	 * must not keep a reference from an earlier call.
	 */
	public ISecurity getISecurity() throws IllegalStateException, RemoteException 
	{
	    if (!isConnected())
	    {
	        throw new IllegalStateException(
	                RB.getStringResource("OMIRepository.noconnection.ex.txt"));
	    }

		if (_mdfactory == null)
		{
		    throw new IllegalStateException(
		            RB.getStringResource("OMIRepository.iomnotset.ex.txt"));
		}
		
	    if (_iSecurity != null)
	    {
	        try
	        {
	            _iSecurity._release();
	        }
	        catch(Throwable ignore)
	        {
	        }
	        finally
	        {
	            _iSecurity = null;
	        }
	    }
	    
	    IOMI cnxn = _mdfactory.getConnection().getCMRHandle();

	    // A duplicated CORBA reference is narrowed, so releasing the ISecurity later drops only
	    // that duplicate and not the handle the factory keeps.
	    org.omg.CORBA.Object obj = cnxn._duplicate();	                                               
	                                                           
	    _iSecurity = ISecurityHelper.narrow(obj);
	    
	    return _iSecurity;
	}
	
	/**
	 * Connects over a server handle the caller already owns. It always makes a new factory and
	 * object store, marks the handle as not owned, builds the repository map, and on a first
	 * connect resolves base, loads repository data and looks up the person. Returns false for a
	 * null handle and throws once the object is closed.
	 */
	public boolean connect(IOMI connection, String base) throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

	    if (connection == null)
	    {
	        return false;
	    }
	    
	    // Closing the earlier connection through closePrevious() keeps listeners, logger and user
	    // context for the new one.
	    if (isConnected())
	    {
	        closePrevious();
	    }
	    
        InformationServiceInterface is = getInformationService();
	    _connectionIsMine = false;
	    try
		{
  		   _mdfactory = new MdFactoryImpl();
  		   // The listener is registered with MdObjectFactory; close() removes it again, so the two
  		   // must stay paired.
  		   _mdObjectFactoryListener = new mdObjectFactoryListener(_mdfactory);
  		   MdObjectFactory.addMdObjectFactoryListener(_mdObjectFactoryListener);
  		}
		catch(MdException mdex)
		{
		   throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
		}

		_mdstore = _mdfactory.createObjectStore();
		
        try
        {
            if (_logger != null &&
                (_logger.isDebugEnabled("com.ralnoro.metadata") ||
                _logger.isDebugEnabled("com.ralnoro.metadata.xml")) )
            {
                LoggerStream ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
                _mdfactory.setDebug(true);
                _mdfactory.setLoggingEnabled(true);
                _mdfactory.getUtil().setOutputStream(ls);

                ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
                _mdfactory.getUtil().setLogStream(ls);
            }
            else
            {
                _mdfactory.setDebug(false);
                _mdfactory.setLoggingEnabled(false);
            }
        }
        catch (Throwable t) {}

		// The handle is set on the factory's connection before _isConnected is set, since
		// getISecurity() and fetch() below depend on both.
		_mdfactory.getConnection().setCMRHandle(connection);
		_isConnected = true;

    	_repositories = new HashMap();
		
		try
		{
		   List reposList = _mdfactory.getOMIUtil().getRepositories();
		   Iterator reposIt = reposList.iterator();
		   
		   while (reposIt.hasNext())
		   {
		       CMetadata mi = (CMetadata) reposIt.next();
		       // Each repository gets two entries; a repository named "Main" with id
		       // "A1234567.B7654321" gives "MAIN" to the id and the id to "Main", so lookups by
		       // name ignore case.
		       _repositories.put(mi.getName().toUpperCase(), mi.getFQID());
		       _repositories.put(mi.getFQID(), mi.getName());
		   }       
		}
		catch (MdException mex)
		{
	        throw new ServiceException(mex,
	            RB.getStringResource("OMIRepository.retrreposlist.ex.txt"));
		}




	    if (!_reconnecting)
	    {
	        _defaultRepository = base;

		    // A value 17 characters long with a dot at index 8 is taken as an id; anything else is
		    // looked up as a name, so base "main" becomes "A1234567.B7654321", and an unknown name
		    // throws.
		    if (_defaultRepository != null &&
		        (_defaultRepository.length() != 17 ||
		        _defaultRepository.charAt(8) != '.'))
		    {
		        String reposId = (String) _repositories.get(_defaultRepository.toUpperCase());
		        
		        if (reposId == null)
		        {
		            throw new ServiceException(
		                    Message.format(RB.getResources(), 
		                            "OMIRepository.wrongrepos.ex.txt",new Object[] {_defaultRepository}));
		        }
		        
		        _defaultRepository = reposId;
		    }



		    if (_defaultRepository != null)
		    {
		        _defaultName = (String) _repositories.get(_defaultRepository);
		        // Reads the repository type and dependency lists of the default repository into
		        // _myType, parents, children and projectRepositories.
		        getRepositoryData();
		    }
		}

		ISecurity isec = getISecurity();

		    // try to establish a person.  If that fails, we just leave
		    // the person field null.

	    if (!_reconnecting)
	    {
		    try
		    {
		        StringHolder identHolder = new StringHolder();
		        // An empty argument asks for the identity of the connected login.
		        isec.GetIdentity("", identHolder);
		        
		        String identString = identHolder.value;
		        
		        // An unknown identity still counts as a connection: true is returned at once with
		        // no person set, and the steps after the try block are skipped as well.
		        if (identString.equals("UNKNOWN:"))
		        {
		            return true;
		        }
		        
		        // The identity has the form "prefix:Type/Id" and is fetched as "Id/Type".
		        int index = identString.indexOf(":");
		        // For an identity "P:Person/A1234567.B7654321", the colon is at index 1 and the
		        // slash at 8, so the key becomes "A1234567.B7654321/Person", the "Id/Type" form
		        // that fetch() accepts.
		        int index2 = identString.indexOf("/");
		        identString = identString.substring(index2 + 1) + "/" +
		                identString.substring(index + 1, index2);
		        
		        // fetch() caches the result, and the person is only set when the object really
		        // implements PersonInterface.
		        MetadataInterface mi = fetch(identString);
		        
		        if (mi != null && mi instanceof PersonInterface)
		        {
		            setUser((PersonInterface) mi);
		        }
		    }
		    catch(Exception ex)
		    {
    		    if (_logger != null)
    	        {
    		        _logger.debug(
    		                RB.getStringResource("OMIRepository.persretexcept.ex.txt"),
    	                    "com.ralnoro.services.information.OMIRepository." +
    	                    _subNum, ex);
    	        }
    	        
		        // nothing else to do other than leave the person
		        // null
		    }
		    
		    _url = new String("");
		    
            // Registering as a timer client makes the information service call
            // runInformationServiceTimer() later, which flags the cache for refresh.
            is.addInformationServiceTimerClient(this);
	    }
        
		return true;
	}
	
	public synchronized boolean connectWithProxy(String host,
                                    int port,
                                    String id,
                                    String password,
                                    String base,
                                    String proxy,
                                    boolean isSecure) 
        throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        // proxy and isSecure are not used.

        return connect(host, port, id, password, base);
	}

	/**
	 * Logs in to host and port and builds the state the other methods need. Repositories under one
	 * user context share a factory through the shared resource "OMIREPOSITORY:host:port". Returns
	 * false for a null id, throws when closed, when login fails or when base names an unknown
	 * repository, and otherwise returns true with _url set to the full repository URL.
	 */
	public synchronized boolean connect(String host,
                                    int port,
                                    String id,
                                    String password,
                                    String base)
        throws ServiceException, RemoteException
	{
	    // The key must be built the same way in close(), which uses it to release the shared
	    // factory; for host "metahost" and port 8561 it is "OMIREPOSITORY:metahost:8561".
	    String urkey = new StringBuffer("OMIREPOSITORY:").append(host).
	                                        append(":").append(port).toString();
		ConnectionInterface cx = null;
		
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        if (id == null)
        {
            return false;
        }
        
        // A set host means this object was connected before; the old connection is closed while
        // listeners, logger and user context are kept, and host and person are cleared so they are
        // taken from this call.
        if (_host != null)
        {
            if (_logger != null)
            {
                _logger.warn(Message.format(RB.getResources(), 
                        "OMIRepository.reconnecting.msg.fmt", new Object[] {getUrl(), 
                                new StringBuffer("omi://").append(host).append(":").
                                    append(port).append("/").append(base).toString()}),
                        "com.ralnoro.services.information.OMIRepository." +
                            _subNum);
                
            }

            closePrevious();
            _host = null;
            _person = null;
        }

        
        if (_user != null)
        {
            // Another repository of the same user context already holds a factory for this host
            // and port; it is adopted with its login, and lock() is paired with unlock() in
            // close(), which drops the shared entry only when unlock() returns true.
            Object o = _user.getSharedResource(urkey);

	        if (o != null)
	        {
	            OMRFactoryManager ofm = (OMRFactoryManager) o;
	            _mdfactory = ofm.getFactory();
	            _host = ofm.getHost();
	            _portInt = ofm.getPort();
	            _principal = ofm.getUser();
	            _password = ofm.getPassword();
	            ofm.lock();
	            _user.putSharedResource(urkey, ofm);
	        }
	    }

		InformationServiceInterface is = getInformationService();

        // A connection opened here belongs to this object, so close() does not detach the handle
        // before disposing the factory.
        _connectionIsMine = true;
		_host = host;
		_portInt = port;
        // base may still be a name here; it is turned into an id after the repository list is
        // loaded.
        _defaultRepository = base;
        
        if (_logger != null)
        {
            _logger.info(Message.format(RB.getResources(), 
                "OMIRepository.cncntohst.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}),
                "com.ralnoro.services.information.OMIRepository." +
                        _subNum);
        }

        // The whole set-up block runs only when no reconnect or close of an earlier connection is
        // in progress.
        if (!_reconnecting)
        {
            _cache = new RepositoryCache(this);
            _refreshCache = false;
    		// A new factory is made and logged in only when no shared one was found above.
    		if (_mdfactory == null)
    		{
    		    try
    			{
    
         		   _mdfactory = new MdFactoryImpl();
         		   
                   try
          		   {
         		       	_mdfactory.makeConnection("bridge", _host, String.valueOf(_portInt), id, password);
         		            
         		       	if (_logger != null)
         		       	{
         		       	    _logger.debug("Connected to omi://" + _host + ":" + _portInt +
         		       	            "  for user " + id,
         		       	       "com.ralnoro.services.information.OMIRepository.connection");
         		       	}

         		       	// The credentials are kept only after a successful login; doReconnect()
         		       	// uses them when there is no user context.
         		       	_principal = id;
         		       	_password = password;
         		       	                   
          		   }
          		   catch(Exception e)
          		   {
          		       if (_logger != null)
          		       {
          		            _logger.info(Message.format(RB.getResources(), 
          		               "OMIRepository.cnctfail.ex.fmt", new Object[] { _host, String.valueOf(_portInt) }),
          		               "com.ralnoro.services.information.OMIRepository." +
    		                       _subNum, e);
          		       }
          		       
          		       if (cx != null)
          		       {
          		           cx.close();
          		       }

            		   // Dropping the factory on failure keeps isConnected() from trying
            		   // doReconnect() on a factory that never logged in.
            		   _mdfactory = null;
            		   _mdstore = null;
	                   MdObjectFactory.removeMdObjectFactoryListener(_mdObjectFactoryListener);
	                   _mdObjectFactoryListener = null;		               

          		       throw new ServiceException(e,
          		       	Message.format(RB.getResources(),
                            "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
          		   }

         		   _mdObjectFactoryListener = new mdObjectFactoryListener(_mdfactory);
         		   MdObjectFactory.addMdObjectFactoryListener(_mdObjectFactoryListener);

                   // A new factory is published for sharing only when there is a user context to
                   // hold it.
                   if (_user != null)
                   {
                        OMRFactoryManager ofm = new OMRFactoryManager(_mdfactory);
                        ofm.setListener(_mdObjectFactoryListener);
                        ofm.setConnectionParams(_host, _portInt, _principal, _password);
                        _user.putSharedResource(urkey, ofm);
                    }
    			}
    			catch(MdException mdex)
    			{
              	    throw new RuntimeException(RB.getStringResource("OMIReposiotyr.crtfactexcept.ex.txt"));
    			}
    		}

    		// Each repository gets its own object store, even on a shared factory.
    		_mdstore = _mdfactory.createObjectStore();
    		
            try
            {
                if (_logger != null &&
                    (_logger.isDebugEnabled("com.ralnoro.metadata") ||
                    _logger.isDebugEnabled("com.ralnoro.metadata.xml") ||
                    _logger.isDebugEnabled("com.ralnoro.metadata.perf")) )
                {
                    LoggerStream ls = new LoggerStream(_logger, "com.ralnoro.metadata", 10000);
                    _mdfactory.setDebug(true);
                    _mdfactory.setLoggingEnabled(true);
                    _mdfactory.getUtil().setOutputStream(ls);

                    ls = new LoggerStream(_logger, "com.ralnoro.metadata.xml", 10000);
                    _mdfactory.getUtil().setLogStream(ls);

                    ls = new LoggerStream(_logger, "com.ralnoro.metadata.perf", 10000);
                    _mdfactory.setPerf(true);
                    _mdfactory.getUtil().setPerfStream(ls);
                }
                else
                {
                    _mdfactory.setDebug(false);
                    _mdfactory.setLoggingEnabled(false);
                }
            }
            catch (Throwable t) {}
        }

    	if (cx != null)
	    {
	        cx.close();
	    }

		// Set before the repository list is read because getISecurity() and fetch() below check
		// isConnected().
		_isConnected = true;

		// build the name <-> id lookup of the server's repositories
		
        _repositories = new HashMap();
		
		try
		{
		   List reposList = _mdfactory.getOMIUtil().getRepositories();
		   Iterator reposIt = reposList.iterator();
		   
		   while (reposIt.hasNext())
		   {
		       CMetadata mi = (CMetadata) reposIt.next();
		       String reposName = mi.getName();
		       
		       if (reposName == null)
		       {
		           if (_logger != null)
		           {
		               _logger.error(
		                   RB.getStringResource(
		                           "OMIRepository.nullreposname.ex.txt"),
		                   "com.ralnoro.services.information.OMIRepository." +
		                   _subNum);
		           }

		           close();
		           throw new ServiceException(
		                   RB.getStringResource(
	                           "OMIRepository.nullreposname.ex.txt"));
		       }

		       _repositories.put(reposName.toUpperCase(), mi.getFQID());
		       _repositories.put(mi.getFQID(), reposName);
		       
		       // With no base, the first repository the server lists becomes the default; the
		       // condition is tested on each pass but only the first pass changes it.
		       if (_defaultRepository == null &&
		           reposList.size() > 0)
		       {
		           mi = (CMetadata) reposList.get(0);
		           _defaultRepository = mi.getFQID();
		       }
		   }       
		}
		catch (MdException mex)
		{
	        throw new ServiceException(mex,
	                RB.getStringResource("OMIRepository.retrreposlist.ex.txt"));
		}

	    // Same rule as in connect(IOMI, String): a 17-character value with a dot at index 8 is an
	    // id, anything else a name looked up without regard to case.
	    if (_defaultRepository != null &&
	        (_defaultRepository.length() != 17 ||
	        _defaultRepository.charAt(8) != '.'))
	    {
	        String reposId = (String) _repositories.get(_defaultRepository.toUpperCase());
	        
	        if (reposId == null)
	        {
	            throw new ServiceException(
	                    Message.format(RB.getResources(), 
	                            "OMIRepository.wrongrepos.ex.txt",new Object[] {_defaultRepository}));
	        }
	        
	        _defaultRepository = reposId;
	    }

	    if (_defaultRepository != null)
	    {
	        _defaultName = (String) _repositories.get(_defaultRepository);
	        getRepositoryData();
	    }

		ISecurity isec = getISecurity();
		
		// A missing security interface only logs a warning, and the repository stays connected
		// without a person.
		if (isec == null)
		{
		    if (_logger != null)
		    {
		        _logger.warn(
		                RB.getStringResource("OMIRepository.isecuritynull.ex.txt"));
		    }
		}
		else
		{
		    // try to establish a person.  If there is no person with this
		    // identity, leave the person field null
	
		    try
			{
		        StringHolder identHolder = new StringHolder();
		        isec.GetIdentity("", identHolder);
		        
		        String identString = identHolder.value;
		        
		        // Only an identity other than "UNKNOWN:" is parsed, in the same "prefix:Type/Id"
		        // form; the key is rebuilt as "Id/Type" for fetch().
		        if (!identString.equals("UNKNOWN:"))
		        {
		            int index = identString.indexOf(":");
		            int index2 = identString.indexOf("/");
		            String type = identString.substring(index + 1, index2);
		            String personId = identString.substring(index2 + 1);
		            
		            MetadataInterface mi =
		                fetch(new StringBuffer(personId).append("/").append(type).toString());
		            
		            if (mi != null && mi instanceof PersonInterface)
		            {
		                setUser((PersonInterface) mi);
		            }
		            else
		            {
		                // Two separate warnings tell apart no object for the identity and an
		                // object of a type other than person.
		                if (mi == null)
		                {
        	                if (_logger != null)
        	                {
        	                    _logger.warn(
        	                        Message.format(RB.getResources(),
        	                            "OMIRepository.noperson.ex.txt",
        	                                new Object[] {_principal}),
        	                            "com.ralnoro.services.information.OMIRepository");
        	                }
		                }
		                else
		                {
        	                if (_logger != null)
        	                {
        	                    _logger.warn(
        	                        Message.format(RB.getResources(),
        	                            "OMIRepository.userbadclass.ex.txt",
        	                                new Object[] {_principal,mi.getType()}) ,
        	                            "com.ralnoro.services.information.OMIRepository");
        	                }
		                }
		            }
		        }
		        else
		        {
		            if (_logger != null)
		            {
		                _logger.warn(Message.format(RB.getResources(),
		                        "OMIRepository.noperson.ex.txt",
		                            new Object[] {_principal}),
		                        "com.ralnoro.services.information.OMIRepository");
		            }
		        }
		        
			}
			catch(Exception ex)
			{
			    if (_logger != null)
			    {
			        _logger.error(
			             Message.format(RB.getResources(),
	                            "OMIRepository.authnologin.msg.fmt",
	                         new Object[] {new StringBuffer("omi:").append(_host).
									append(":").append(port).
									append((_defaultRepository == null) ? "" :
												"/" + _defaultRepository).toString(),
								id}),

	                    "com.ralnoro.services.information.OMIRepository." +
	                    _subNum, ex);
			    }
			    else
			    {
			        // Without a logger the failure is printed to standard output; either way
			        // connect() goes on and returns true.
			        ex.printStackTrace(System.out);
			    }
			}
		}

		_url = new String(new StringBuffer("omi://").append(_host).
				append(":").append(port).
				append((_defaultRepository == null) ? "" :
							"/" + _defaultRepository).toString());
							
		// The change listener is keyed by _url, and close() removes it with the same key, so _url
		// must not change while connected.
		is.addMetadataChangeListener(this, _url);
		is.addInformationServiceTimerClient(this);
		
		return true;
	}

    /**
    * Frees up resources associated with the RepositoryInterface.
    */
	public void finalize() throws RemoteException
	{
        // Closing here catches objects dropped without close(); errors are ignored since nothing
        // can handle them during finalization.
        if (!_isDestroyed)
        {
            try
            {
                close();
            }
            catch(Throwable ignore) {}
        }

        try
        {
            super.finalize();
        }
        catch(Throwable ignore) {}
	}

	public String toString()
	{
	    return _url;
	}
	
	/**
	 * A close that listeners hear about (event 3) and that also unexports this object and its
	 * server view.
	 */
	public void close() throws RemoteException
	{
	    close(true);
	}

	/**
	 * Closes the current connection while keeping this object in use, with its listeners, logger
	 * and user context.
	 */
	private void closePrevious() throws RemoteException
	{
	    // Listeners, logger and user context are copied first because close() clears them; they
	    // are put back once close(false) returns.
	    ArrayList listeners = (_listeners == null) ? new ArrayList() : new ArrayList(_listeners);
	    LoggerInterface logger = _logger;
	    UserContextInterface user = _user;
	    // With the flag set, close() leaves the logger undestroyed, keeps the user context and
	    // does not unexport this object.
	    _reconnecting = true;
	    try
	    {
	        close(false);
	    }
	    finally
	    {
	        _reconnecting = false;
	    }
	    // The object must be usable again for the new connection, so the closed flag is cleared
	    // and a new cache and tracking map replace the ones close() dropped.
	    _isDestroyed = false;
	    _cache = new RepositoryCache(this);
	    _trackedObjects = new HashMap();
	    _listeners = listeners;
	    _logger = logger;
	    _user = user;
	}
	    
	/**
	 * Closes at most once. _isDestroyed is set before any cleanup, so a second call, or the call
	 * from finalize(), returns at once, and every method that checks the flag fails from then on.
	 * notify is false only when closePrevious() closes a previous connection for a connect method,
	 * so listeners do not hear about that close; that path clears the flag again afterwards.
	 */
	private synchronized void close(boolean notify) throws RemoteException
	{
        if (_isDestroyed)
        {
            return;
        }

	    _isDestroyed = true;
	    
	    // Built from the host and port of the connection being closed, the same way connect()
	    // built it, so the right shared factory entry is found.
	    String urkey = new StringBuffer("OMIREPOSITORY:").append(_host).
	                                        append(":").append(_portInt).toString();
	                                        
        if (_logger != null &&
            _logger.isInfoEnabled("com.ralnoro.services.information.OMIRepository"))
        {
            _logger.info(Message.format(RB.getResources(),
               "OMIRepository.closing.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}),
               "com.ralnoro.services.information.OMIRepository." +
                    _subNum);
        }
        
        // want to make sure these are done in all cases.
        
        try
        {
            // The timer client is removed first so no refresh flag is set while the rest is torn
            // down; a failure here is logged and teardown goes on.
            InformationServiceInterface is = getInformationService();
            
            if (is != null)
            {
                is.removeInformationServiceTimerClient(this);
            }
        }
        catch(Throwable t)
        {
            if (_logger != null)
            {
                _logger.error("", "com.ralnoro.services.information.OMIRepository", t);
            }
        }

        if (_cache != null)
        {
            _cache.clear();
        }
        
        _cache = null;

        if (_mdstore != null)
        {
            try
            {
                _mdstore.dispose();
            }
            catch(Throwable t)
            {
                if (_logger != null)
                {
                    _logger.error("", "com.ralnoro.services.information.OMIRepository", t);
                }
            }
            finally
            {
                _mdstore = null;
            }
        }

        // Releasing a shared factory: when unlock() returns false other repositories still use it,
        // so the entry is put back and the local reference nulled, which keeps the factory from
        // being disposed below.
        if (_user != null)
        {
            try
            {
                Object o = _user.getSharedResource(urkey);
                
                if (o != null)
                {
                    OMRFactoryManager ofm = (OMRFactoryManager) o;

                    if (!ofm.unlock())
                    {
                        _user.putSharedResource(urkey, ofm);
                        _mdfactory = null;
                    }
                    else
                    {
                        // When this was the last user the entry is cleared and the listener stored
                        // with the factory is taken over, so it is removed together with the
                        // factory below.
                        _user.putSharedResource(urkey, null);
                        _mdObjectFactoryListener = ofm.getListener();
                    }
                }
            }
            catch(Throwable t)
            {
                if (_logger != null && _logger.isInfoEnabled())
                {
                    _logger.info("", t);
                }
            }
            
            _user = null;
        }

        if (_mdfactory != null)
        {
            try
            {
                _mdfactory.getUtil().setOutputStream(null);
                _mdfactory.getUtil().setLogStream(null);
                _mdfactory.getUtil().setPerfStream(null);

                // A caller-supplied handle is detached from the factory before dispose(), leaving
                // it to the caller.
                if (!_connectionIsMine)
                {
                    _mdfactory.getConnection().setCMRHandle(null);
                }
                
                if (_logger != null)
                {
                    _logger.debug("Closing connection to omi://" + _host +
                                ':' + _portInt + "  for user " + _principal,
                                "com.ralnoro.services.information.OMIRepository.connection");
                }
                
          		_mdfactory.dispose();
            }
            catch(Throwable t)
            {
                t.printStackTrace(System.out);
            }

            _mdfactory = null;
            MdObjectFactory.removeMdObjectFactoryListener(_mdObjectFactoryListener);
        }
        
        _mdObjectFactoryListener = null;
        
        if (_iSecurity != null)
        {
            try
            {
                _iSecurity._release();
                _iSecurity = null;
            }
            catch(Throwable ignore)
            {
            }
            finally
            {
                _iSecurity = null;
            }
        }
                
	    // The logger is destroyed only on a final close and only while this object still owns it;
	    // in both cases the field is cleared afterwards.
	    if (!_reconnecting && _logger != null && _loggerIsMine)
	    {
	        _logger.destroy();
    	}
	    
	    _logger = null;
    	_person = null;
    	
    	if (!_reconnecting)
    	{
    	   _user = null;
    	}
        _bipRoot = null;

        if (_trackedObjects != null)
        {
            _trackedObjects.clear();
        }
        
        _trackedObjects = null;

        if (_repositories != null)
        {
            _repositories.clear();
        	_repositories = null;
    	}

        InformationServiceInterface is = getInformationService();
        is.removeMetadataChangeListener(this, _url);

		_isConnected = false;

        _bipRoot = null;

        if (_listeners != null)
        {
            // Listeners get event 3 before the list is cleared; a close made by closePrevious()
            // skips the event.
            if (notify)
            {
                notifyListeners(3);
            }
            
            synchronized(_listeners)
            {
                _listeners.clear();
                _listeners = null;
            }
        }

        // Only a final close unexports; during closePrevious() the same exported object keeps
        // serving its remote callers.
        if (!_reconnecting)
        {
            try
            {
                UnicastRemoteObject.unexportObject(this, true);
            }
            catch(NoSuchObjectException ignore) {}
            // The server view that getServer() exported goes with its connection.
            if (_server != null)
            {
                try
                {
                    UnicastRemoteObject.unexportObject(_server, true);
                }
                catch(NoSuchObjectException ignore) {}
                _server = null;
            }
    	}
	}

	/*
	* _reposId is the repository where you want to create
	* the new entity.  name is the name you want to give it.
	* type is the CMetadata type you want to create.  You should
	* check a pre-existing entity to determine the correct type
	* to create.
	*/
	public MetadataInterface newMetadata(String reposId, String name, String type)
				throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
		MetadataInterface mi = null;

		if (reposId == null)
		{
		    if (_defaultRepository == null)
		    {
		        throw new ServiceException(
		                RB.getStringResource("OMIRepository.reposidreq.ex.txt"));
		    }
		    
			reposId = _defaultRepository.substring(_defaultRepository.indexOf(".") + 1);
		}

		if (reposId.indexOf(".") > 0)
		{
			int index = reposId.indexOf(".");
			reposId = reposId.substring(0, index);
		}

		if (_logger != null)
		{
		    _logger.debug(Message.format(RB.getResources(),
		        "OMIRepository.newmetadata.msg.fmt", new Object[] {reposId, name, type}),
		        "com.ralnoro.services.information.OMIRepository." +
                                                            _subNum);
		}
        try
         {
			Root newRoot = (Root) _mdfactory.createComplexMetadataObject(
					_mdstore, null, name, type, reposId);
			// Factory.process picks a typed wrapper; a null result means no mapping, and a plain
			// Metadata wrapper is used instead.
			mi = _factory.process(newRoot);

			if (mi == null)
			{
				mi = new Metadata(newRoot);
			}

			mi.setRepository(this);
			return mi;
		}
		catch(Throwable t)
		{
			throw new ServiceException(t, 
			    RB.getStringResource("OMIRepository.newmetadataex.ex.txt"));
		}
	}

	public MetadataInterface newMetadata(MetadataInterface model, String name)
				throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        return newMetadataByModel(model, name);
	}
	
	/**
	 * Makes an object of the same type and in the same repository as the model, by reading both
	 * from the model's repository entity.
	 */
	public MetadataInterface newMetadataByModel(MetadataInterface model, String name)
				throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
		try
		{
		    // The model's entity is tried as com.ralnoro.metadata.Root, then as the remote Root.
		    // Anything else fails with the wrong-type message.
		    com.ralnoro.metadata.Root root = (com.ralnoro.metadata.Root) model.getRepositoryEntity();
			return newMetadata(root.getRepositoryID(), name, root.getCMetadataType());
		}
		catch(ClassCastException cce1)
		{
			try
			{
				Root root = (Root) model.getRepositoryEntity();
				return newMetadata(root.getRepositoryID(), name, root.getCMetadataType());
			}
			catch(ClassCastException cce2)
			{
			    throw new ServiceException(
			            RB.getStringResource("OMIRepository.newwrongtyp.ex.txt"));
			}
		}
		catch(Throwable t)
		{
		    // Any other failure, including a ServiceException thrown by newMetadata(), is wrapped
		    // again with the generic message.
		    throw new ServiceException(t,
		            RB.getStringResource("OMIRepository.newmetadataex.ex.txt"));
		}
	}




	/* generic version of getMetadata.  Type is required! */
	/* does not support XML Select or OMR Template filtering */
	/* repositoryKey is omr or ISEntityKey: version  */
	public synchronized MetadataInterface fetch(String repositoryKey)
			throws ServiceException, RemoteException
	{
	    return fetch(repositoryKey, false);
	}
	
	/**
	 * Fetches one object by key. The key may be an ISEntityKey or "Id/Type", URL-decoded first;
	 * the type part is required. Unless bypassCache is true, the cache and then the object store
	 * are tried before a full server request, and each server result is wrapped, cached and
	 * returned. Returns null when the server has no such object.
	 */
	public MetadataInterface fetch(String repositoryKey,
										boolean bypassCache)
			throws ServiceException, RemoteException
	{
        Filter filter = null;
        String originalKey = repositoryKey;
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }
        
        // A pending timer refresh runs first, on the caller's thread.
        if (_refreshCache)
        {
            doRefresh();
        }
        
        // in the case that a template is included with this filter,
        // we need to rearrange the flags a little.
        
        String template = null;
        
        if (filter != null && filter.getOMRTemplate() != null)
        {
            template = filter.getOMRTemplate();
        }
        
        int flags = 2056;

        if (template != null)
        {
            flags |= 4;
        }
        else
        {
            template = "";
        }

        if (filter != null && filter.getOMRFlags() != 0)
        {
            int fflags = filter.getOMRFlags();
            
            if ((fflags & 0x80000000) != 0)
            {
                flags = fflags & 0x7fffffff;
            }
            else
            {           
                flags |= fflags;
            }
        }
        
		try
		{
		    // Keys may arrive URL-encoded; "A1234567.B7654321%2FPerson" becomes
		    // "A1234567.B7654321/Person" before it is parsed.
		    repositoryKey = URLDecoder.decode(repositoryKey, "UTF-8");
        }
        catch(Exception ex)
        {
		    throw new ServiceException(ex, ex.getMessage());
        }
        
		if (_logger != null)
		{
		    _logger.debug(Message.format(RB.getResources(),
		        "OMIRepository.fetchdata.msg.txt", new Object[] {repositoryKey}),
		        "com.ralnoro.services.information.OMIRepository." +
                                                            _subNum);
		}
		
		CMetadata cm = null;
		MetadataInterface mi = null;
		String type = null;
		
		try   // ISEntityKey: first :-)
		{
		    // An ISEntityKey is tried first; an IllegalArgumentException means the text is not
		    // one, and it is parsed as a plain "Id/Type" string instead.
		    ISEntityKey iseKey = new ISEntityKey(repositoryKey);
		    String reposKey = iseKey.getRepositoryKey();
		    OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
		    type = omrKey.getType();
		    repositoryKey = omrKey.getId();
	    }
	    catch(IllegalArgumentException iaex)
	    {
	            // might be a string of the form ID/Type

	        OMRRepositoryKey omrKey = new OMRRepositoryKey(repositoryKey);
		    type = omrKey.getType();
		    repositoryKey = omrKey.getId();
	    }

        // An id part that is not 17 characters with a dot at index 8 is taken as a repository
        // name, so a key naming a repository resolves to that repository's id, and an unknown name
        // throws.
        if (repositoryKey != null &&
            (repositoryKey.length() != 17 ||
            repositoryKey.charAt(8) != '.'))
        {
            String reposId = (String) _repositories.get(repositoryKey.toUpperCase());
            
            if (reposId == null)
            {
                throw new ServiceException(
                        Message.format(RB.getResources(), 
                                "OMIRepository.wrongrepos.ex.txt",new Object[] {repositoryKey}));
            }
            
            repositoryKey = reposId;
        }
			
		// if no type, throw ServiceException(typereqd)
		
		if (type == null)
		{
		    throw new ServiceException(
		            RB.getStringResource("OMIRepository.typereq.ex.txt"));
		}
		
		// if bypassCache is false, look for object first in local cache.  If found,
		// return it.
		
		if (!bypassCache)
		{
		    // A cache hit returns the same instance every caller gets, without a server call.
		    mi = _cache.get(repositoryKey);
		    
		    if (mi != null)
		    {
		        return mi;
		    }
		}

        // The first eight characters name the repository that holds the object; keys shorter than
        // eight characters fail here.
        String reposPart = repositoryKey.substring(0, 8);

		try // get from server
		{
		    long start = System.currentTimeMillis();

			// The object store is asked only for objects of the default repository: with default
			// "A1234567.B7654321" a key "B7654321.C0000001" has reposPart "B7654321", which the
			// default ends with.
			if (!bypassCache && _defaultRepository != null &&
					_defaultRepository.endsWith(reposPart))
			{
		        cm = _mdstore.getObject(repositoryKey, true);
		    }

			if (cm == null)
			{
                // Not in the store, or another repository: the object is read from the server with
                // all its associations.
                cm = _mdfactory.getOMIUtil().getMetadataAllDepths(_mdstore, type, repositoryKey, new Vector(), new Vector(), template, flags);
            }
		    long stop = System.currentTimeMillis();
		    long diff = stop - start;
		}
		catch(MdException mex)
		{
		    String fail_message = mex.getMessage();
 		    // On a lost connection the fetch is redone with the original, still encoded key once
 		    // doReconnect() succeeds; the retry reads through the cache again.
 		    if (isConnectionException(mex) && doReconnect())
		    {
		        return fetch(originalKey);
		    }
		    
	        throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}

		if (cm == null)
		{
			return null;
		}

		mi = _factory.process(cm);
		
		if (mi == null)
		{
		    mi = new Metadata(cm);
		}
		
		mi.setRepository(this);
        // Every object read from the server is cached, so later fetch() and search() calls reuse
        // the instance.
        _cache.put(mi);
        return mi;
	}


	/**
	 * Runs the filter's XMLSelect on the server and returns cached or newly wrapped objects. It
	 * resolves a repository name to an id, then searches the filter's repository, the default one,
	 * or every repository, one request per repository. A failure on single objects does not stop
	 * the loop; all partial failures end in one PartialListResultsException thrown after the last
	 * search.
	 */
	public List search(FilterInterface filter)
				throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        PartialListResultsException pre = null;
		if (_logger != null &&
		    _logger.isDebugEnabled("com.ralnoro.services.information.OMIRepository"))
		{
		    _logger.debug(Message.format(RB.getResources(),
                "OMIRepository.srchparam.ex.fmt", new Object[] {_defaultName, 
		               String.valueOf(_portInt),
		               filter.getXMLSelectString() }),
		             "com.ralnoro.services.information.OMIRepository." +
                                                _subNum);
		}
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }
        
        if (_refreshCache)
        {
            doRefresh();
        }


		ArrayList result;
		result = new ArrayList();

		int flags = filter.getOMRFlags();
        // The request text is the select string with the filter's template, if any, appended
        // directly after it.
        String filterString = new StringBuffer().append(filter.getXMLSelectString()).
                                    append((filter.getOMRTemplate() == null) ? "" :
                                                        filter.getOMRTemplate()).toString();
		String type = filter.getOMRType();
		String repository = filter.getOMRRepository();
        ArrayList repositoryList = new ArrayList();
        ArrayList typeList = new ArrayList();

        
        if (repository != null &&
            (repository.length() != 17 ||
            repository.charAt(8) != '.'))
        {
            // The name lookup may be empty, so it is rebuilt from getRepositories() before a
            // repository name is resolved.
            if (_repositories == null || _repositories.size() == 0)
            {
            	_repositories = new HashMap();
        		
        		try
        		{
                    List reposList = getRepositories();
          		   Iterator reposIt = reposList.iterator();
          		   
          		   while (reposIt.hasNext())
          		   {
          		       MetadataInterface mi = (MetadataInterface) reposIt.next();
          		       _repositories.put(mi.getName().toUpperCase(), mi.getReposId());
          		       _repositories.put(mi.getReposId(), mi.getName());
          		   }               
          		}
          		catch(ServiceException svcex)
          		{
          		    throw svcex;
        		}
        		catch(Exception ex)
        		{
        		    throw new ServiceException(ex, "");
        		}
            }
        
            String reposId = (String) _repositories.get(repository.toUpperCase());
            
            if (reposId == null)
            {
                if (_logger != null)
                {
                    try
                    {
                        // The debug lines list the names this server does know, to help find a
                        // misspelled repository.
                        _logger.debug("repository " + repository + " wasn't found in the list for this server",
                        "com.ralnoro.services.information.OMIRepository");
                    
                        Iterator coll = _repositories.values().iterator();
                
                        while (coll.hasNext())
                        {
                            _logger.debug("It does have: " + (String) coll.next(),
                            "com.ralnoro.services.information.OMIRepository");
                        }                   
                    }
                    catch(Throwable t) {}
                }

                throw new ServiceException(
                        Message.format(RB.getResources(), 
                                "OMIRepository.wrongrepos.ex.txt",new Object[] {repository}));
            }
            
            repository = reposId;
        }
        
        // if both repository and default repository are null, search
        // in all repositories.  Otherwise, narrow
        // the search by _defaultRepository.

        if (repository == null)
        {

            // Neither the filter nor the object names a repository, so the search runs once in
            // each repository of the server.
            if (_defaultRepository == null)
            {
                Iterator reposItor = (getRepositories()).iterator();

                while (reposItor.hasNext())
                {
                    MetadataInterface mi = (MetadataInterface) reposItor.next();
                    repositoryList.add(mi.getReposId());
                }
            }
            else
            {
                repositoryList.add(_defaultRepository);
            }
        }
        else
        {
            repositoryList.add(repository);
        }
        
        // one search per repository and type.
        
        if (type == null)
		{
            // With no type, the search runs on type "Root" and bit 0x10 is added to the flags.
            typeList.add("Root");
		    flags |= 0x10;
		}
		else
		{
            typeList.add(type);
        }


        Iterator reposItor = repositoryList.iterator();

        while (reposItor.hasNext())
        {
            String nextRepos = (String) reposItor.next();
            Iterator typeItor = typeList.iterator();
            
            while (typeItor.hasNext())
            {
                String nextType = (String) typeItor.next();
                
        		if (_logger != null && _logger.isInfoEnabled())
        		{
        		    _logger.info(Message.format(RB.getResources(),
                        "OMIRepository.srchrepos.ex.fmt", new Object[] {nextRepos, nextType,filterString}),
        		             "com.ralnoro.services.information.OMIRepository." +
            		                                _subNum);
        		}

                try
                {
                    ArrayList nextResult = doSearch(nextType, nextRepos, filterString, flags);
                    
                    if(nextResult != null)
                    {
                        result.addAll(nextResult);
                    }
                }
                catch(PartialListResultsException plre)
                {
                    // The first partial failure creates the combined exception; the exceptions of
                    // every later failure are added to it.
                    if (pre == null)
                    {
                         pre = new PartialListResultsException(result, plre.getMessage());
                    }
                    
                    Throwable[] exceptions = plre.getExceptions();
                    
                    for (int i = 0; i < exceptions.length; i++)
                    {
                        pre.addException(exceptions[i]);
                    }
                    
                    List list = plre.getResults();
                    // Objects that did load in a partly failed search are still added to the
                    // result.
                    result.addAll(list);
                }
            }
        }
        
        if (pre != null)
        {
            throw pre;
        }
        
        return result;
    }
            
		        
    /**
     * Runs one server search for a type in a repository. Each returned object is taken from the
     * cache when present and otherwise wrapped and cached; objects that fail to wrap are skipped
     * and collected into a PartialListResultsException thrown at the end.
     */
    private synchronized ArrayList doSearch(String type,
                                String repository, String filter, int flags)
            throws ServiceException, RemoteException
	{
        PartialListResultsException pre = null;
     		ArrayList result = new ArrayList();
     		
     		try
     		{
     		    // The caller's flags are ORed into the fixed value 396, unless their top bit is
     		    // set, which means they replace it: flags 0x10 give 412, while 0x80000010 gives
     		    // 16.
     		    int my_flags = 396;
                   
                if ((flags & 0x80000000) != 0)
                {
                    flags &= 0x7fffffff;
                    my_flags = 0;
                }

        		long start = System.currentTimeMillis();
        		List list = _mdfactory.getOMIUtil()
						 .getMetadataObjectsSubset(			
										   _mdstore,
                                           repository,
                                           type,
                                           my_flags | flags,
                                           filter);

        		long stop = System.currentTimeMillis();
        		long diff = stop - start;

        		Iterator it = list.iterator();

        		while (it.hasNext())
        		{
        			CMetadata cm2 = (CMetadata) it.next();
        			// The cache is keyed by id, so the same object found by two searches is the
        			// same instance.
        			MetadataInterface mi2 = _cache.get(cm2.getFQID());
        			
        			if (mi2 == null)
        			{
        		        try
        		        {
            				mi2 = _factory.process(cm2);

            				if (mi2 == null)
            				{
            					mi2 = new Metadata(cm2);
            				}
            				
            				mi2.setRepository(this);
                            _cache.put(mi2);
                            result.add(mi2);
        		        }
        		        catch(Throwable t2)
        		        {
        		            if (_logger != null)
        		            {
            		            _logger.info(RB.getStringResource("OMIRepository.geterror.ex.txt"),
                                    "com.ralnoro.services.information.OMIRepository." + _subNum, t2);
        		            }
                            
                            if (pre == null)
                            {
                                pre = new PartialListResultsException(result,
            	                   RB.getStringResource("OMIRepository.geterror.ex.txt"));
                            }
                            
                            pre.addException(t2);
        		            
        		        }
        			}
                    else
                    {
                        result.add(mi2);
                    }
        		}



     		}
     		catch(MdException mex)
     		{
     		    String fail_message = mex.getMessage();
     		    
      		    if (isConnectionException(mex) && doReconnect())
     		    {
     		        // A lost connection is retried with the same arguments once doReconnect()
     		        // succeeds.
     		        return doSearch(type, repository, filter, flags);
     		    }
     		    
     	        throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
     		}
     		catch(Exception ex)
     		{
      		    if (_logger != null)
     		    {
         		    _logger.warn(
         		            RB.getStringResource("OMIRepository.geterror.ex.txt"),
     		   				"com.ralnoro.services.information.OMIRepository." +
     		   					_subNum, ex);
     		    }

     	        throw new ServiceException(ex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
    	 	}
  
     		 
  		   if (pre != null)
           {
                throw pre;
            }

		    return result;
  		 
  }

    /* 
    	Lists the repositories on the server as metadata objects.
    	Unlike doSearch, the results are not put in the cache.
    */
    public synchronized List getRepositories() throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }

     		ArrayList result = new ArrayList();
     		CMetadata cm;
     		MetadataInterface mi;

     		try
     		{
        		List list = _mdfactory.getOMIUtil()
						 .getRepositories();
						 
        		Iterator it = list.iterator();

        		while (it.hasNext())
        		{
        			cm = (CMetadata) it.next();
        			
        			if (cm.getName() == null && _logger != null)
        			{
	    	            _logger.warn(
	    	                    RB.getStringResource("OMIRepository.nullreposname.ex.txt"),
	    	                    "com.ralnoro.services.information.OMIRepository." +
	    	                   _subNum);
	    	           _logger.warn("Id: " + cm.getFQID(),
	    	                    "com.ralnoro.services.information.OMIRepository." +
	    	                   _subNum);
        			}
        			
    				mi = _factory.process(cm);

    				if (mi == null)
    				{
    					mi = new Metadata(cm);
    				}
    				
    				mi.setRepository(this);
        			result.add(mi);
        		}

                return result;
     		}
     		catch(MdException mex)
     		{
     		    String fail_message = mex.getMessage();
     		    
      		    if (isConnectionException(mex) && doReconnect())
     		    {
     		        // A lost connection is retried once doReconnect() succeeds.
     		        return getRepositories();
     		    }
     		    
      		    throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
     		}
     		catch(Exception ex)
     		{
     		    if (_logger != null)
     		    {
     		        _logger.debug("", ex);
     		    }

     		    throw new ServiceException(ex, "");
    	 	}
  		 
    }

	/**
	 * Writes the object and its associations back to the server; input must be a CMetadata, and a
	 * wrong type fails as a wrapped ClassCastException.
	 */
	public void updateEntity(Object reposId, Object input)
            throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
	    try
	    {
	        CMetadata cm = (CMetadata) input;
 	        cm.updateMetadataAll();
	    }
	    catch(Exception ex)
	    {
	        throw new ServiceException(ex,
	                RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
	    }
	}
        
    /*
    * Only entities backed by a CMetadata object can be deleted.
    */
    public void deleteEntity(MetadataInterface input) throws ServiceException, RemoteException
    {
        Object o = input.getRepositoryEntity();
        
        // Only a CMetadata can be handed to the factory's delete.
        if (o instanceof CMetadata)
        {
            deleteEntity((CMetadata) o);
            return;
        }
        else
        {
            throw new ServiceException(
                    RB.getStringResource("OMIRepository.deletebadcls.ex.txt"));
        }
    }

    /**
     * Deletes the object on the server and then drops it from the cache; when the delete fails the
     * cache is left as it was.
     */
    public void deleteEntity(CMetadata metadata) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
         try
         {
             _mdfactory.deleteMetadataObject(metadata);
             _cache.remove(metadata.getFQID());
         }
         catch(Exception ex)
         {
             throw new ServiceException(ex,             
                 Message.format(RB.getResources(), 
                     "OMIRepository.deleteerror.ex.txt",new Object[] {
                     new StringBuffer().append(metadata.getName()).append(":").
                     append(metadata.getFQID()).toString()}));
         }
    }

    /**
     * Deletes the objects on the server in one call; the cache is not updated here, unlike in
     * deleteEntity(CMetadata).
     */
    public void deleteEntities(List metadataObjects) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
         try
         {
             _mdfactory.deleteMetadataObjects(metadataObjects);
         }
         catch(Exception ex)
         {
             throw new ServiceException(ex,
                     RB.getStringResource("OMIRepository.deleteerlst.ex.txt"));
         }
    }

    public void addEntity(MetadataInterface input) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        // An added object is written the same way as an update, through its repository entity.
        updateEntity(input.getReposId(), input.getRepositoryEntity());
    }


	public String getUrl() throws RemoteException
	{
		return _url;
	}

	public String getDomain() throws RemoteException
	{
		return _domain;
	}

	public void setDomain(String domain) throws RemoteException
	{
		_domain = domain;
	}

	/**
	 * Tells whether o refers to the same server. Another OMIRepository matches on host address and
	 * port; a RepositoryDef must also name the same default repository by id or name, or have no
	 * base when this object has none. Any exception, including a port that is not a number, gives
	 * false.
	 */
	public boolean isEqual(Object o) throws RemoteException
	{
		if (o == null)
		{
			return false;
		}
		
		if (this == o)
		{
			return true;
		}
		
		try
		{
			if (o instanceof OMIRepository)
			{
				OMIRepository l = (OMIRepository) o;
				
				try
				{
					InetAddress myAddress = InetAddress.getByName(_host);
					InetAddress hisAddress = InetAddress.getByName(l.getHost());
					
					if (!myAddress.equals(hisAddress))
					{
						return false;
					}
					else if (_portInt != l.getPort())
					{
						return false;
					}
				}
				catch(UnknownHostException uhe)
				{
					if (!_host.equalsIgnoreCase(l.getHost()))
					{
						return false;
					}
					else if (_portInt != l.getPort())
					{
						return false;
					}
				}

			    return true;
			}
			else if (o instanceof RepositoryDef)
			{
			    RepositoryDef r = (RepositoryDef) o;
				
				try
				{
					InetAddress myAddress = InetAddress.getByName(_host);
					InetAddress hisAddress = InetAddress.getByName(r.getHost());
					
					if (!myAddress.equals(hisAddress))
					{
						return false;
					}
					
					// The definition keeps its port as text; a value such as "8561" is parsed and
					// compared with the int port.
					if (_portInt != Integer.valueOf(r.getPort()).intValue())
					{
						return false;
					}
					
		             if(_defaultRepository == null)
		             {
		                 if (r.getBase() != null)
		                 {
		                     return false;
		                 }
		             }
		             else
		             {
		                 String otherBase = r.getBase();
		                 
                         // A base that is not an id is looked up as a repository name; a name this
                         // server does not have makes the two unequal.
                         if (otherBase.length() != 17 ||
                         	otherBase.charAt(8) != '.')
		                 {
            		        String baseId = (String) _repositories.get(otherBase.toUpperCase());
		        
		                    if (baseId == null)
		                    {
		                        return false;
		                    }
		        
		                    otherBase = baseId;
		                }
		                
	                     if(!_defaultRepository.equalsIgnoreCase(otherBase))
	                     {
	                         return false;
                     	}
                     }
				}
				catch(UnknownHostException uhe)
				{
					return false;
				}
			}
			else
			{
				return false;
			}

		}
		catch(RemoteException ex)
		{
			return false;
		}
        catch(Throwable t)
        {return false;}
        return true;
    }


    public String getHost() throws RemoteException
	{
        return _host;
    }
    
    public int getPort() throws RemoteException
	{
    	    return _portInt;
	}
	
	public String getBase() throws RemoteException
	{
	    return _defaultRepository;
	}

	public String getPrincipal() throws RemoteException
	{
		return _principal;
	}
	
	/** The metadata server as seen over this connection. */
	public ServerInterface getServer() throws ServiceException, RemoteException
	{
		// Created once per connection; close() unexports and drops it, so the next call after a
		// reconnect makes a new one.
		if (_server == null) {
			_server = new OMIServer(this);
			// Exported like this repository, so that a remote user context hands its caller a
			// reference to the server rather than a copy.
			UnicastRemoteObject.exportObject(_server, 0,
					SSLRMISocketFactories.getInstance().getRMIClientSocketFactoryForClass(getClass()),
					SSLRMISocketFactories.getInstance().getRMIServerSocketFactoryForClass(getClass()));
		}
		return _server;
	}
	
	/**
	 * Returns the object tracked under the id, or null when the id is unknown or its object is
	 * gone; a gone object's id entry is removed then.
	 */
	public MetadataInterface getTrackedObject(int trackingId) throws RemoteException
	{
		if (_logger != null)
		{
			_logger.debug(Message.format(RB.getResources(), 
			    "OMIRepository.trackmsg.msg.fmt", new Object[] { String.valueOf(trackingId) }),
		        "com.ralnoro.services.information.OMIRepository." +
                                                _subNum);
		}
                                                
		TrackingEntry te = (TrackingEntry) _trackedObjects.get(new Integer(trackingId));
		MetadataInterface trackedObject = null;
		
		if (te == null)
		{
			if (_logger != null)
			{
				_logger.debug(Message.format(RB.getResources(), 
				    "OMIRepository.tracknosuch.msg.fmt", new Object[] { String.valueOf(trackingId) }),
		        "com.ralnoro.services.information.OMIRepository." +
	                                                            _subNum);
			}
			return null;
		}
		
		trackedObject = te.getMetadata();

		if (trackedObject == null)
		{
			if (_logger != null)
			{
				_logger.debug(Message.format(RB.getResources(), "OMIRepository.tracknull.msg.fmt", new Object[] { String.valueOf(trackingId) }),
			        "com.ralnoro.services.information.OMIRepository." +
                                                                _subNum);
			}

			_trackedObjects.remove(new Integer(trackingId));
		}

		return trackedObject;
    }
    
    /**
     * No conversion is needed here; the entity is returned unchanged.
     */
    public Object narrow(RepositoryData entity) throws ServiceException, RemoteException
    {
        return entity;
    }

    public void addRootFolder(FolderInterface folder) throws ServiceException, RemoteException
    {
        // the folder's tree is detached from its parent trees and
        // associated with the BIP Service software component.
        
        try
        {
            Tree tree = (Tree) folder.getRepositoryEntity();
            // Clearing the parent trees makes the tree a top-level one before it is attached to
            // the component.
            tree.getParentTrees().clear();
            SoftwareComponent sc = getBipRoot(null);

            if (sc != null)
            {
                tree.getSoftwareComponents().add(sc);
            }

            tree.updateMetadataAll();
        }
        catch(MdException mex)
        {
            throw new ServiceException(
                    RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
        }
    }

	/**
	 * Detaches the named root folder from the BIP Service component and returns it, or returns
	 * null when no such folder exists.
	 */
	public FolderInterface removeRootFolder(String folderName)
			throws ServiceException, RemoteException
	{
        FolderInterface fi = getRootFolder(folderName);
        
        if (fi == null)
        {
            return null;
        }
        
        SoftwareComponent sc = getBipRoot(null);
        
        if (sc != null)
        {
            try
            {
                sc.getSoftwareTrees().remove(fi.getRepositoryEntity());
                sc.updateMetadataAll();
                return fi;
            }
            catch(MdException mex)
            {
                throw new ServiceException(
                        RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
            }
        }

		return null;
	}

	/**
	 * Finds or creates a root folder with this name in the default repository. The name is checked
	 * first; an existing tree of that name under the BIP Service component is reused, otherwise a
	 * new tree is created, added to the component and written to the server.
	 */
	public FolderInterface makeRootFolder(String name) throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
		FolderInterface mi = null;

		if (_defaultRepository == null)
		{
			throw new ServiceException(
			        RB.getStringResource("OMIRepository.nodfltrepos.msg.txt"));
		}
		
		try
        {
			if (!Names.validateOMRObjectName(name, true))
			{
				throw new ServiceException(
				        RB.getStringResource("OMIRepository.invalidName.msg.txt"));
			}
		}
		catch(IllegalArgumentException e)
		{
			throw new ServiceException(e.getMessage());
		}

		String reposId = _defaultRepository;

        try
        {
            SoftwareComponent bipRoot = getBipRoot(reposId);
            
            if (bipRoot == null)
			{
                throw new ServiceException(
                        RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
            }

			AssociationList treeAss = bipRoot.getSoftwareTrees();

			Iterator treeIt = treeAss.iterator();
			Tree newTree = null;

			while (treeIt.hasNext())
			{
				Tree nextTree = (Tree) treeIt.next();
				
				// Names compare exactly, with case; when several trees share the name, the last
				// one found is used.
				if (nextTree.getName().equals(name))
				{
					newTree = nextTree;
				}
			}
			
			if (newTree == null)
			{
                // substring(9) keeps the part of the default id after its dot, so
                // "A1234567.B7654321" creates the tree in "B7654321".
                newTree = (Tree) _mdfactory.createComplexMetadataObject(
                        _mdstore, null, name, "Tree", reposId.substring(9));
                newTree.setTreeType("Repository");
                newTree.setPublicType("Folder");

				try
				{
					treeAss.add(newTree);
				 	bipRoot.updateMetadataAll();
				}
				catch(Exception ex)
				{
					throw new ServiceException(ex,
					        RB.getStringResource("OMIRepository.treeadderr.msg.txt"));
				}
            }
            
			mi = (FolderInterface) _factory.process(newTree);

			if (mi == null)
			{
			    mi = new Folder(newTree);
			}
			
			mi.setRepository(this);
            return mi;
        }
        catch(Throwable t)
        {
            // Any failure, including the ServiceExceptions thrown above, is wrapped with the
            // create-error message.
            throw new ServiceException(t,
                RB.getStringResource("OMIRepository.treecreaterr.ex.txt"));
        }
    }

	// defaults to "BIP Tree"
    public FolderInterface getRootFolder(String name)
                throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        return getRootFolder(name, _defaultRepository);
    }


    /**
     * Root folders are compared by exact name; a null name means BIP_ROOTNAME. Returns null when
     * no root folder has the name.
     */
    public FolderInterface getRootFolder(String name, String repository)
                throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (name == null)
        {
            name = BIP_ROOTNAME;
        }

        List roots = getRootFolders(repository);
        
        if (roots == null)
        {
            return null;
        }
        
        Iterator it = roots.iterator();
        
        FolderInterface folder = null;
        
        while (it.hasNext())
        {
            folder = (FolderInterface) it.next();
            
            if (name.equals(folder.getName()))
            {
                return folder;
            }
        }

        return null;
    }

	public List getRootFolders() throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        return getRootFolders(_defaultRepository);
    }

	/**
	 * Lists the trees of the BIP Service component that belong to one repository. A name is turned
	 * into an id first; a tree is kept when its id starts with the part of the repository id after
	 * the dot, so for "A1234567.B7654321" a tree "B7654321.C0000001" is kept.
	 */
	public List getRootFolders(String repository) throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if(repository.length() != 17 || repository.charAt(8) != '.')
        {
            repository = (String)_repositories.get(repository.toUpperCase());
        }
        
		String reposId = repository.substring(9);
        List roots = new ArrayList();
        SoftwareComponent bipRoot = getBipRoot(repository);
		
		if (bipRoot == null)
		{
		    return roots;
		}
		
		try
		{
			AssociationList treeAss = bipRoot.getSoftwareTrees();
			Iterator treeIt = treeAss.iterator();

			while (treeIt.hasNext())
			{
				Root root = (Root) treeIt.next();
				
				if (root.getFQID().startsWith(reposId))
				{
				    // Unlike other methods here, the result of process() is used without a
				    // fallback for null.
				    MetadataInterface mi = _factory.process(root);
				    mi.setRepository(this);
					roots.add(mi);
				}
			}
			
        	return roots;
        }
        catch (Exception ex)
        {
            throw new ServiceException(ex,
            RB.getStringResource("OMIRepository.rtndexcept.ex.txt"));
        }
    }
    
    /*
    * This method is responsible for finding the "BIP Service" software component
    * in a particular OM repository.
    */
    
    private SoftwareComponent getBipRoot(String repository) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
		if (_bipRoot == null)
		{
            Filter f = new Filter();
            // Both filter parts must hold (ALL_OF): the fixed class identifier and the component
            // name.
            FilterComponent fc = new FilterComponent("ClassIdentifier", FilterComponent.EQUALS,
                                        ROOT_CLASSIDENTIFIER);
            fc.addComponent(new FilterComponent("Name", FilterComponent.EQUALS, BIP_COMPONENTNAME));
            fc.setAggregation(FilterComponent.ALL_OF);
            f.setFilterComponent(fc);
            f.setOMRRepository(repository);
            f.setType("SoftwareComponent");
			List rootComponents = search(f);
			Iterator rootIt = rootComponents.iterator();
			
			while (rootIt.hasNext())
			{
			    MetadataInterface folder = (MetadataInterface) rootIt.next();
				
				// The search result is filtered again by exact name; when several match, the last
				// one is kept.
				if (folder.getName().equals(BIP_COMPONENTNAME))
				{
				    try
				    {
    					SoftwareComponent sc = (SoftwareComponent) folder.getRepositoryEntity();
    					_bipRoot = sc;
    				}
    		        catch (Exception ex)
                    {
			           	throw new ServiceException(ex,
                            RB.getStringResource("OMIRepository.rtndexcept.ex.txt"));
                    }
                }
            }
        }
		
		if (_bipRoot == null)
		{
		    throw new ServiceException(
		            RB.getStringResource("OMIRepository.norootfnd.msg.txt"));
		}

        return _bipRoot;
    }

    /**
     * Walks a path from a root folder down through subfolders by exact name, then returns the
     * named item. A type of "Folder" (any case) looks the name up among subfolders; any other type
     * goes to getItemByType(). Returns null when a folder on the way is missing, and the folder
     * itself when the URL has no name.
     */
    public MetadataInterface getObjectByPath(PathUrl url)
            throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        if (url == null)
        {
            return null;
        }
        
        String itemType = url.getType();
        String rootFolderName = url.getRootTree();
        
        FolderInterface folder = getRootFolder(rootFolderName);
        
        if (folder == null)
        {
            return null;
        }
        
        String path = url.getPath();

		if (_logger != null)
		{
			_logger.debug(Message.format(RB.getResources(), 
            "OMIRepository.getbypath.msg.txt", new Object[] {path, url.getName(), url.getType()}),
			"com.ralnoro.services.information.OMIRepository." +
                                                            _subNum);
		}

		if (path != null)
		{
			// Empty parts are skipped: "Reports//Sales" walks "Reports" then "Sales".
			StringTokenizer st = new StringTokenizer(path, "/", false);
			String name;

			while (st.hasMoreTokens())
			{
				name = st.nextToken();
				List subfolders = folder.getSubfolders();
				boolean gotFolder = false;
				Iterator it = subfolders.iterator();


				while (it.hasNext())
				{
					MetadataInterface mi = (MetadataInterface) it.next();
					if (mi instanceof FolderInterface &&
							mi.getName().equals(name))
					{
						folder = (FolderInterface) mi;
						gotFolder = true;
						break;
					}
				}

				if (!gotFolder)
				{
                    if (_logger != null)
                    {
                        _logger.debug(Message.format(RB.getResources(),
                            "OMIRepository.nofolder.msg.fmt", new Object[] {name, path}),
                        "com.ralnoro.services.information.OMIRepository." +
                                    _subNum);
                    }
                    
					return null;
				}
			}
		}
		
        String itemName = url.getName();

        if (itemName != null)
        {
            if (itemType != null && itemType.equalsIgnoreCase("Folder"))
            {
				List subfolders = folder.getSubfolders();
				Iterator it = subfolders.iterator();
				MetadataInterface mi;

				while (it.hasNext())
				{
					mi = (MetadataInterface) it.next();
					if (mi instanceof FolderInterface &&
							mi.getName().equals(itemName))
					{
						folder = (FolderInterface) mi;
						return folder;
					}
				}
				
				if (_logger != null)
				{
					_logger.debug(Message.format(RB.getResources(),
					    "OMIRepository.nofolder.msg.fmt", new Object[] {itemName,path}),
					        "com.ralnoro.services.information.OMIRepository." +
                                _subNum);
				}
				
				return null;
			}

			return folder.getItemByType(itemName, itemType);
        }

        return folder;
    }
    
    // when we search for entities by path, we'll use Class, since it should generally
    // be easier for people to get and use.

    public MetadataInterface getObjectByPath(String rootFolderName,
        String path, Class type) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (rootFolderName == null)
        {
            rootFolderName = BIP_ROOTNAME;
        }
        
        if (path == null)
        {
            return null;
        }
        
        String pathName = null;
        // With no slash, the whole path is the item name and it is looked for directly in the root
        // folder.
        int index = path.lastIndexOf("/");
        
        if (index < 0)
        {
            pathName = path;
            path = null;
        }
        else
        {
            pathName = path.substring(index + 1);
            path = path.substring(0, index);
        }
        
        String className = type.getName();
        index = className.lastIndexOf(".");
        className = className.substring(index + 1);
        PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, 
                                          path, pathName, className);
        return getObjectByPath(pathurl);
    }

    public MetadataInterface getObjectByPath(String rootFolderName,
        String path, String type) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        return getObjectByPathString(rootFolderName, path, type);
    }
    
    /**
     * Same split as the Class version, with the type given as text.
     */
    public MetadataInterface getObjectByPathString(String rootFolderName,
        String path, String type) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (rootFolderName == null)
        {
            rootFolderName = BIP_ROOTNAME;
        }
        
        if (path == null)
        {
            return null;
        }
        
        String pathName = null;
        int index = path.lastIndexOf("/");
        
        if (index < 0)
        {
            pathName = path;
            path = null;
        }
        else
        {
            pathName = path.substring(index + 1);
            path = path.substring(0, index);
        }
        
        PathUrl pathurl = new PathUrl(_defaultRepository, rootFolderName, 
                                          path, pathName, type);
        return getObjectByPath(pathurl);
    }

    /**
     * Searches all levels below the named root folder, or below BIP_ROOTNAME when no name is
     * given; returns null when that folder does not exist.
     */
    public FilteredFolderInterface searchTree(String rootFolderName,
            FilterInterface filter)
            throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (rootFolderName == null)
        {
            rootFolderName = BIP_ROOTNAME;
        }
        
        FolderInterface folder = getRootFolder(rootFolderName);
        
        if (folder == null)
        {
            return null;
        }

        // use the default value, which is -1 (all levels)
        
        return searchTreeFromBaseWithScope(folder, filter, -1);
    }

    public FilteredFolderInterface searchTree(FolderInterface baseFolder,
            FilterInterface filter)
            throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        // use the default value which is -1 (all levels)

        return searchTreeFromBaseWithScope(baseFolder, filter, -1);
    }

    // search from base through the subfolders

    public FilteredFolderInterface searchTreeFromBase(FolderInterface baseFolder,
            FilterInterface filter) throws ServiceException, RemoteException
    {
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (baseFolder == null)
        {
            return null;
        }
        
        // default value is to search all levels from base.

        return searchTreeFromBaseWithScope(baseFolder, filter, -1);
    }

    /**
     * Returns a FilteredFolder tree holding only the folders that lead to objects matching the
     * filter. The folders are walked first, up to levels deep, into a map by id and an ordered id
     * list; one search limited to those trees is run, and each hit is added to its parent's node,
     * which is then linked up to the base. Returns null when nothing matches.
     */
    public FilteredFolderInterface searchTreeFromBaseWithScope(
        FolderInterface baseFolder, FilterInterface filter, int levels) 
            throws ServiceException, RemoteException
    {
        PartialFolderResultsException pfre = null;
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

        if (baseFolder == null)
        {
            return null;
        }
        
        // recurses baseFolder's subfolders to build data structure
        // to hold the filtered structure.  An additional map is built
        // to eliminate duplicative searching.
        
        List treeList = new ArrayList();    // we need them in ordered form.
        
        Map map = new HashMap();    // FilteredFolderInterface objects
                                    // keyed on the FQID of their folder.
                                    // this is where we keep track of the parentage as we
                                    // build the filteredfolder thing.
        
        FilteredFolderInterface ffi = new FilteredFolder(null, baseFolder);
        ffi.setRepository(this);

        map.put(baseFolder.getReposId(), ffi);
        treeList.add(baseFolder.getReposId());
        
        // levels -1 walks every level, 0 keeps only the base folder, 1 adds its direct subfolders.
        buildChildStructure(ffi, levels, treeList, map);
        
        String[] treeArray = new String[treeList.size()];
        
        for (int i = 0; i < treeList.size(); i++)
        {
            treeArray[i] = (String) treeList.get(i);
        }
        
        String origTemplate = filter.getOMRTemplate();

        // Rewrites the filter's select so that only objects in one of the collected trees match.
        TreeSearchFilter myFilter = new TreeSearchFilter(filter, treeArray);
        myFilter.setOMRTemplate(origTemplate);
        
        boolean has_candidates = false;
        List searchCandidates = null;
        
        try
        {
            searchCandidates = search(myFilter);
        }
        catch(PartialListResultsException plre)
        {
             // A partly failed search still builds the tree from the objects that loaded, and the
             // combined exception is thrown after the tree is built.
             if (pfre == null)
             {
                pfre = new PartialFolderResultsException(ffi,
                    RB.getStringResource("OMIRepository.geterror.ex.txt"));
             }
             
             Throwable[] exceptions = plre.getExceptions();
             
             for (int i = 0; i < exceptions.length; i++)
             {
                pfre.addException(exceptions[i]);
             }
             
             searchCandidates = plre.getResults();
        }
        
        if (searchCandidates == null || searchCandidates.size() == 0)
        {
            if (pfre != null)
            {
                throw pfre;
            }
            
            return null;
        }
            
        Iterator it = searchCandidates.iterator();
        
        while (it.hasNext())
        {
            MetadataInterface mi = (MetadataInterface) it.next();
            List plist = mi.getParents();
            Iterator pit = plist.iterator();
            
            while (pit.hasNext())
            {
                FolderInterface parent = (FolderInterface) pit.next();
                String fqid = parent.getReposId();
                FilteredFolderInterface filteredParent =
                    (FilteredFolderInterface) map.get(fqid);
                
                // Parents outside the walked tree have no node and are ignored.
                if (filteredParent != null)
                {
                    filteredParent.addLocalItem(mi);
                    
                    // we have to go up the tree until we can't go any further
                    
                    FilteredFolderInterface grandParent =
                        (FilteredFolderInterface) filteredParent.getParent();
                    
                    // Each node up to the base gets the child on the path as a subfolder, so the
                    // base leads down to every hit.
                    while (grandParent != null)
                    {
                        grandParent.addSubfolder(filteredParent);
                        filteredParent = grandParent;
                        grandParent =
                            (FilteredFolderInterface) filteredParent.getParent();
                    }
                }
            }
        }
        
        if (pfre != null)
        {
            throw pfre;
        }
        
        return ffi;        
    }
    
    /**
     * Adds a node for each subfolder and recurses. With levels 1, the subfolders are added and the
     * next call gets 0 and returns; -1 stays -1 at every depth. Errors while reading subfolders
     * are swallowed, leaving that part of the tree empty.
     */
    private void buildChildStructure(FilteredFolderInterface ffi, 
                    int levels, List treeList, Map map)
    {
        if (levels == 0)
        {
            return;
        }
        
        try
        {
            FolderInterface folder = ffi.getFolder();
            List subfolders = folder.getSubfolders();
            Iterator it = subfolders.iterator();
            
            while (it.hasNext())
            {
                FolderInterface subfolder = (FolderInterface) it.next();
                FilteredFolderInterface sfi = new FilteredFolder(ffi, subfolder);
                sfi.setRepository(this);
                map.put(subfolder.getReposId(), sfi);
                treeList.add(subfolder.getReposId());
                
                if (levels > 0 || levels == -1)
                {
                    buildChildStructure(sfi, 
                        (levels == -1) ? -1 : levels - 1, treeList, map);
                }
            }
        }
        catch(RemoteException rex) {}
        catch(ServiceException svcex) {}
    }

    public void addListener(RepositoryListenerInterface listener)
        throws ServiceException, RemoteException
    {
        if (_listeners != null)
        {
            synchronized(_listeners)
            {
                _listeners.add(listener);
            }
        }
    }
    
    public void removeListener(RepositoryListenerInterface listener)
        throws ServiceException, RemoteException
    {
	    if (_listeners != null)
	    {
	        synchronized(_listeners)
	        {
                _listeners.remove(listener);
            }
	    }
    }
    
    /**
     * Listeners are copied under the lock and called outside it, so a callback may add or remove
     * listeners. Event 2 is sent after a successful reconnect, 1 after a failed one, 3 on close().
     */
    private void notifyListeners(int event)
            throws RemoteException
    {
	    RepositoryEvent repEvent = new RepositoryEvent(this, event);
    	List list = null;

        synchronized(_listeners)
        {
			list = new ArrayList(_listeners);
		}

        Iterator it = list.iterator();

        while (it.hasNext())
        {
            RepositoryListenerInterface next = (RepositoryListenerInterface) it.next();
            next.repositoryCallback(repEvent);
        }
    }
    
    /**
     * Refreshes the object only when it is in the cache; a failed refresh is logged as a warning,
     * not thrown.
     */
    public void metadataChange(MetadataChangeEvent event)
        throws RemoteException
    {
        String id = event.getRepositoryId();
		MetadataInterface mi = _cache.get(id);
		
		if (mi != null)
		{
		    try
		    {
    			refreshEntity(mi);
    		}
    		catch(ServiceException svcex)
    		{
    		    if (_logger != null)
    		    {
        		    _logger.warn(Message.format(RB.getResources(),
                            "OMIRepository.refrshfail.ex.txt", new Object[] {id}),
        		            "com.ralnoro.services.information.OMIRepository." +
        		                                     _subNum, svcex);
    		    }
    		}
    	}
    }

	/**
	 * Reloads the object's state from the server through the object store; a null object is
	 * ignored, and the repository entity must be a CMetadata.
	 */
	public void refreshEntity(MetadataInterface mi)
					throws ServiceException, RemoteException
	{
	    if (_isDestroyed)
	    {
	        throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
	    }

		if (mi == null)
		{
			return;
		}
		
		if (_logger != null)
		{
		    _logger.debug(Message.format(RB.getResources(), 
		        "OMIRepository.refreshing.msg.txt", new Object[] {mi}),
		        "com.ralnoro.services.information.OMIRepository." +
                                _subNum);
		}

		CMetadata cm = (CMetadata) mi.getRepositoryEntity();

		try
		{
			_mdstore.refreshObjectFromServer(cm, false, true);
		}
		catch(MdException mdex)
		{
			throw new ServiceException(mdex,
			    Message.format(RB.getResources(), 
			        "OMIRepository.refrshfail.ex.txt", new Object[] {cm.getFQID()}));
		}
	}
	
	/**
	 * A changed object that is cached is announced to the information service as a change event
	 * for this URL and id; one that is not cached is wrapped and cached instead, and a failure
	 * there is ignored.
	 */
	public void MdObjectModified(MdEvent e) throws RemoteException
	{
		CMetadata cm = (CMetadata) e.getSource();
		MetadataInterface mi = _cache.get(cm.getFQID());

		if (mi != null)
		{
		    InformationServiceInterface is = getInformationService();
		    MetadataChangeEvent event = new MetadataChangeEvent(_url, cm.getFQID());
		    is.metadataChange(event);
		}
		else
		{
		    try
		    {
			    mi = _factory.process(cm);
			    mi.setRepository(this);
	            _cache.put(mi);
	        }
	        catch(ServiceException svcex) {}
		}
	}

	/**
	 * Returns a tracking id for the object. An id of -1 means untracked, so the id stored for its
	 * repository id is tried and its entry pointed at this object. When no entry is found a new id
	 * from TrackingId is stored under both keys.
	 */
	public synchronized int trackEntity(MetadataInterface entity) throws RemoteException
	{
		int trackId = entity.getTrackingId();
		Object o = null;

		if (trackId == -1)
		{
			Integer id = (Integer) _trackedObjects.get(entity.getReposId());
			
			if (id != null)
			{
			    trackId = id.intValue();
        		o = _trackedObjects.get(id);
        		
        		if (o != null)
        		{
        			TrackingEntry te = (TrackingEntry) o;

        			te.setMetadata(entity);
        		}
        	}
		}
		else
		{
			o = _trackedObjects.get(new Integer(trackId));
		}
		
		if (o == null)
		{
			trackId = TrackingId.getTrackingId();
			TrackingEntry te = new TrackingEntry(entity);
			Integer tid = new Integer(trackId);
			_trackedObjects.put(tid, te);
			_trackedObjects.put(entity.getReposId(), tid);
		}

		return trackId;
	}
	
	public String getDefaultRepositoryName() throws RemoteException
	{
	    return _defaultName;
	}

	public String getDefaultRepositoryId() throws RemoteException
	{
	    return _defaultRepository;
	}
	
	/**
	 * Makes a child repository on a new store derived from this one; the first call names its
	 * store "child0" but numbers the child 1, since the counter is raised in between. The child
	 * gets the same person and user context.
	 */
	public synchronized ChildRepositoryInterface newChild() throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
	    MdObjectStore newstore = _mdfactory.createObjectStore(_mdstore, 
	                                        new StringBuffer("child").
	                                            append(_childnum).toString());
		_childnum++;
		ChildRepositoryInterface ri = new OMIChildRepository(_mdfactory,
			    newstore, this, _childnum);
		ri.setUser(getUser());
		ri.setUserContext(getUserContext());
		return ri;
	}
	
	/**
	 * Writes every changed object in the store back to the server; a failure is logged at debug
	 * level and thrown.
	 */
	protected synchronized void flush() throws ServiceException, RemoteException
	{
		try
		{
  			_mdstore.updatedMetadataAll();
		}
		catch(Throwable t)
		{
			if (_logger != null)
			{
			    _logger.debug(RB.getStringResource("OMIRepository.updateexcept.msg.txt"),
			        "com.ralnoro.services.information.OMIRepository." +
                                                        _subNum, t);
			}

			throw new ServiceException(t,
			        RB.getStringResource("OMIRepository.updateexcept.msg.txt"));
		}
	}
	
	protected String getSubNum() throws RemoteException
	{
		return _subNum;
	}

	/**
	 * Gives the "Id/Type" key that fetch() accepts, such as "B7654321.C0000001/Tree".
	 */
	public String getReposKey(Root reposObject) throws ServiceException, RemoteException
	{
		return new String(new StringBuffer().append(reposObject.getFQID()).append("/").
				append(reposObject.getCMetadataType()).toString());
	}
	
	/**
	 * Creates an object in the default repository, using the part of its id after the dot, and
	 * returns the raw Root without wrapping or caching it.
	 */
	public Root createMetadata(String name, String type)
		throws RemoteException, ServiceException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }

	   String reposId = _defaultRepository;

	    if (reposId == null)
	    {
	        throw new ServiceException(RB.getStringResource("OMIRepository.nodefaultrepos.msg.txt"));
		}
	   

	    int index = reposId.indexOf('.');
		reposId = reposId.substring(index + 1);
         Root root = (Root) _mdfactory.createComplexMetadataObject(
                  _mdstore, null, name, type, reposId);
		 
		 return root;
	}

	/**
	 * Searches like search() but returns BrowseMetadata built from raw maps, without the cache.
	 * Only the filter's repository or the default one is searched, and with no template a default
	 * one adds keywords, responsible parties, their persons and email addresses.
	 */
	public List browseSearch(FilterInterface filter)
				throws ServiceException, RemoteException
	{
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }

		List result = new ArrayList();
		int flags = filter.getOMRFlags();
		String type = filter.getOMRType();
		
		if (type == null)
		{
		    type = "Root";
		    flags |= 0x10;
        }


        // The filter's type, or "Root", is written into the default template.
        String defaultTemplate =
                                "<Templates>\n" +
                                "  <" + type + ">\n" +
                                "    <Keywords/>\n" +
                                "    <ResponsibleParties/>\n" +
                                "  </" + type + ">\n" +
                                "  <ResponsibleParty>\n" +
                                "    <Persons/>\n" +
                                "  </ResponsibleParty>\n" +
                                "  <Person>\n" +
                                "    <EmailAddresses/>\n" +
                                "  </Person>\n" +
                                "</Templates>";

		String filterString = new StringBuffer().append(filter.getXMLSelectString()).
                                    append((filter.getOMRTemplate() == null) ? defaultTemplate :
                                                        filter.getOMRTemplate()).toString();
		String repository = filter.getOMRRepository();
		
		if (repository == null)
		{
		    repository = _defaultRepository;
        }

        // Same rule as doSearch(): the caller's flags are ORed into 67109260 unless their top bit
        // is set, which makes them replace it.
        int my_flags = 67109260;
                    
        if ((flags & 0x80000000) != 0)
        {
            flags &= 0x7fffffff;
            my_flags = 0;
        }
        
		try
		{
            long start = System.currentTimeMillis();
            List list = _mdfactory.getOMIUtil()
                                 .getMetadataObjectsNoCache(type, repository, filterString, my_flags | flags);
            long stop = System.currentTimeMillis();
            long diff = stop - start;
    		 
    		 
    		 Iterator it = list.iterator();


    		while (it.hasNext())
    		{
    			Map nextMap = (Map) it.next();
    			// updateMap() adds type, smart type, entity key and converted dates before the map
    			// is wrapped.
    			updateMap(nextMap);
    			BrowseMetadata bm = new BrowseMetadata(nextMap);
    			result.add(bm);
    			
    		}
    		
            return result;
		}
  		catch(MdException mex)
  		{
  		    String fail_message = mex.getMessage();
  		    
              if (isConnectionException(mex) && doReconnect())
  		    {
  		        // A lost connection reruns the whole browse once doReconnect() succeeds.
  		        return browseSearch(filter);
  		    }
  		    
           throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
  		}
  		catch(Exception ex)
  		{
  		    if (_logger != null)
  		    {
    		    _logger.warn(
    		      RB.getStringResource("OMIRepository.geterror.ex.txt"),
  			   	"com.ralnoro.services.information.OMIRepository." +
  		   		_subNum, ex);
  		    }

  	        throw new ServiceException(ex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
 	 	}
    }
		        

	/**
	 * Reads one object as a BrowseMetadata without the cache. The key is parsed like in fetch(),
	 * and a type is required. With no template the lowest flag bit is set and the default template
	 * is used; filter flags merge or replace like elsewhere.
	 */
	public BrowseMetadataInterface browseFetch(String entityKey,
												 FilterInterface filter)
			throws ServiceException, RemoteException
	{
        if (entityKey == null)
        {
            return null;
        }
        
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }


        BrowseMetadataInterface result = new BrowseMetadata(new HashMap());
        String originalKey = entityKey;


        String type = null;
		
		try   // ISEntityKey: first :-)
		{
		    ISEntityKey iseKey = new ISEntityKey(entityKey);
		    String reposKey = iseKey.getRepositoryKey();
		    OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
		    type = omrKey.getType();
		    entityKey = omrKey.getId();
	    }
	    catch(IllegalArgumentException iaex)
	    {
	            // might be a string of the form ID/Type

	        OMRRepositoryKey omrKey = new OMRRepositoryKey(entityKey);
		    type = omrKey.getType();
		    entityKey = omrKey.getId();
	    }

        if (entityKey != null &&
            (entityKey.length() != 17 ||
            entityKey.charAt(8) != '.'))
        {
            String reposId = (String) _repositories.get(entityKey.toUpperCase());
            
            if (reposId == null)
            {
                throw new ServiceException(
                        Message.format(RB.getResources(), 
                                "OMIRepository.wrongrepos.ex.txt",new Object[] {entityKey}));
            }
            
            entityKey = reposId;
        }
        
        // if no type, throw ServiceException(typereqd)
            
        if (type == null)
        {
            throw new ServiceException(
                    RB.getStringResource("OMIRepository.typereq.ex.txt"));
        }



        String defaultTemplate =
                                "<Templates>\n" +
                                "  <" + type + ">\n" +
                                "    <Keywords/>\n" +
                                "    <ResponsibleParties/>\n" +
                                "  </" + type + ">\n" +
                                "  <ResponsibleParty>\n" +
                                "    <Persons/>\n" +
                                "  </ResponsibleParty>\n" +
                                "  <Person>\n" +
                                "    <EmailAddresses/>\n" +
                                "  </Person>\n" +
                                "</Templates>";

		String template = null;
		
		if (filter != null && filter.getOMRTemplate() != null)
		{
		    template = filter.getOMRTemplate();
		}
        
        // Base flags 67110924; the filter's flags are ORed in, or replace them when their top bit
        // is set.
        int flags = 67110924;

        if (filter != null && filter.getOMRFlags() != 0)
        {
            int fflags = filter.getOMRFlags();
            
            if ((fflags & 0x80000000) != 0)
            {
                flags = fflags & 0x7fffffff;
            }
            else
            {           
                flags |= fflags;
            }
        }

        if (template == null || template.length() == 0)
        {
            flags |= 1;
            template = defaultTemplate;
        }


		try
		{
            Map objectMap = _mdfactory.getOMIUtil()
                                  .getMetadataNoCache(type, entityKey, template, flags);
			updateMap(objectMap);
			result = new BrowseMetadata(objectMap);
			            
            return result;
        }
        catch(MdException mex)
        {
            String fail_message = mex.getMessage();
             if (isConnectionException(mex) && doReconnect())
            {
                // The retry uses the original, unparsed key.
                return browseFetch(originalKey, filter);
            }

            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }
    }




	/**
	 * Lists the members and then the subfolders of one folder as BrowseMetadata. A filter with a
	 * type or a select string turns this into browseSearch() limited to this folder; otherwise the
	 * folder is read with a template and its lists are wrapped.
	 */
	public List browseFolder(String folderISEntityKey, FilterInterface filter)
            throws ServiceException, RemoteException
    {
        String type = null;
        String template = null;
        
        if (folderISEntityKey == null)
        {
            throw new IllegalArgumentException();
        }
        
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }

		try   // ISEntityKey: first :-)
		{
		    ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
		    String reposKey = iseKey.getRepositoryKey();
		    OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
		    type = omrKey.getType();
		    folderISEntityKey = omrKey.getId();
	    }
	    catch(IllegalArgumentException iaex)
	    {
	            // might be a string of the form ID/Type

	        OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
		    type = omrKey.getType();
		    folderISEntityKey = omrKey.getId();
	    }
        
        // in the case that a type or xml filter is present, then
        // we will do a search restricted to this folder instead
        // of a GetMetadata with a template.
        
        if (filter != null && (filter.getOMRType() != null ||
                            (filter.getXMLSelectString() != null && filter.getXMLSelectString().length() != 0)))
        {
            TreeSearchFilter tFilter = new TreeSearchFilter(filter, folderISEntityKey);
            return browseSearch(tFilter);
        }
        
        // get the template straight or construct a default template.

        if (filter != null && filter.getOMRTemplate() != null)
        {
            template = filter.getOMRTemplate();
        }
		else
		{
			template = "<Templates>\n" +
						"  <Transformation>\n" +
						"    <Keywords/>\n" +
						"    <ResponsibleParties/>\n"+
						"  </Transformation>\n" +
						"  <ClassifierMap>\n" +
						"    <Keywords/>\n" +
						"    <ResponsibleParties/>\n" +
				  		"  </ClassifierMap>\n" +
				  		"  <ResponsibleParty>\n" +
				  		"    <Persons/>\n" +
				  		"  </ResponsibleParty>\n" +
				  		"  <Person>\n" +
				  		"    <EmailAddresses/>\n" +
				  		"  </Person>\n" +
						"</Templates>";
		}

        // Base flags 67110925; the filter's flags merge in, or replace them when their top bit is
        // set.
        int flags = 67110925;

        if (filter != null && filter.getOMRFlags() != 0)
        {
            int more_flags = filter.getOMRFlags();
            
            if ((more_flags & 0x80000000) != 0)
            {
                flags = more_flags & 0x7fffffff;
            }
            else
            {           
                flags |= more_flags;
            }
        }

		try
		{
            List result = new ArrayList();

            Map objectMap = _mdfactory.getOMIUtil()
                                  .getMetadataNoCache(type, folderISEntityKey, template, flags);
            // Members and SubTrees are lists of maps in the server's answer; either may be
            // missing, which adds nothing.
            List memberList = (List) objectMap.get("Members");
			
			if (memberList != null)
			{
			    Iterator memberIt = memberList.iterator();
			
			    while (memberIt.hasNext())
    			{
    				Map nextMember = (Map) memberIt.next();
    				updateMap(nextMember);
    				BrowseMetadata bm = new BrowseMetadata(nextMember);
    				result.add(bm);
    			}
    		}

			List subfolderList = (List) objectMap.get("SubTrees");
			
			if (subfolderList != null)
			{
			    Iterator subfolderIt = subfolderList.iterator();

        		while (subfolderIt.hasNext())
			    {
	    			Map nextsubfolder = (Map) subfolderIt.next();
	    			updateMap(nextsubfolder);
					BrowseMetadata bm = new BrowseMetadata(nextsubfolder);
					result.add(bm);
    			}
            }
            
            return result;
        }
  		catch(MdException mex)
  		{
  		    String fail_message = mex.getMessage();
              if (isConnectionException(mex) && doReconnect())
  		    {
  		        return browseFolder(folderISEntityKey, filter);
  		    }
  		    
           throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
  		}
	}
	
	/**
	 * Browses below a folder. Without a type or select string in the filter, only the folder's
	 * direct members and subtrees are read, as in browseFolder(). Otherwise every subtree id is
	 * collected and browseSearch() runs once over all of them.
	 */
	public List browseFolderRecursive(String folderISEntityKey, FilterInterface filter)
	    throws ServiceException, RemoteException
    {
        if (folderISEntityKey == null)
        {
            throw new IllegalArgumentException();
        }
        
        if (_isDestroyed)
        {
            throw new ServiceException(RB.getStringResource("Repository.isdestroyed.ex.txt"));
        }
        
        if (!isConnected())
        {
		    throw new ServiceException(Message.format(RB.getResources(),
	        "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}));
        }

        // A null filter becomes an empty Filter so the checks below need no null tests.
        if (filter == null)
        {
            filter = new Filter();
        }
        
        String type = null;
        String keyType = null;
        
		try   // ISEntityKey: first :-)
		{
		    ISEntityKey iseKey = new ISEntityKey(folderISEntityKey);
		    String reposKey = iseKey.getRepositoryKey();
		    OMRRepositoryKey omrKey = new OMRRepositoryKey(reposKey);
		    keyType = omrKey.getType();
		    folderISEntityKey = omrKey.getId();
	    }
	    catch(IllegalArgumentException iaex)
	    {
	            // might be a string of the form ID/Type

	        OMRRepositoryKey omrKey = new OMRRepositoryKey(folderISEntityKey);
		    keyType = omrKey.getType();
		    folderISEntityKey = omrKey.getId();
	    }

        String template = "<Templates>\n" +
                          "  <Tree>\n" +
                          "    <SubTrees/>\n" +
                          "    <Members/>\n" +
                          "  </Tree>\n" +
                          "  <Transformation>\n" +
                          "    <Keywords/>\n" +
                          "    <ResponsibleParties/>\n"+
                          "  </Transformation>\n" +
                          "  <ClassifierMap>\n" +
                          "    <Keywords/>\n" +
                          "    <ResponsibleParties/>\n" +
                          "  </ClassifierMap>\n" +
                          "  <ResponsibleParty>\n" +
                          "    <Persons/>\n" +
                          "  </ResponsibleParty>\n" +
                          "  <Person>\n" +
                          "    <EmailAddresses/>\n" +
                          "  </Person>\n" +
                          "</Templates>";

        type = filter.getOMRType();

        if (type == null)
        {
            type = keyType;
            
            String select = filter.getXMLSelectString();
            
            if (select == null || select.length() == 0)
            {
                int flags = 67110924;
                    
                if (filter.getOMRFlags() != 0)
                {
                    int fflags = filter.getOMRFlags();

                    if ((fflags & 0x80000000) != 0)
                    {
                        flags = fflags & 0x7fffffff;
                    }
                    else
                    {
                        flags |= fflags;
                    }
                }
                                  
                
                if (filter.getOMRTemplate() != null)
                {
                    template = filter.getOMRTemplate();
                }
                
                try
                {
                    List result = new ArrayList();

                    Map objectMap = _mdfactory.getOMIUtil()
                                          .getMetadataNoCache("Tree", folderISEntityKey, template, flags);

                    List memberList = (List) objectMap.get("Members");

                    if (memberList != null)
                    {
                        Iterator memberIt = memberList.iterator();

                        while (memberIt.hasNext())
                        {
                            Map nextMember = (Map) memberIt.next();
                            updateMap(nextMember);
                            BrowseMetadata bm = new BrowseMetadata(nextMember);
                            result.add(bm);
                        }
                    }

                    List subfolderList = (List) objectMap.get("SubTrees");
					
                    if (subfolderList != null)
                    {
                        Iterator subfolderIt = subfolderList.iterator();

                        while (subfolderIt.hasNext())
                        {
                            Map nextsubfolder = (Map) subfolderIt.next();
                            updateMap(nextsubfolder);
                            BrowseMetadata bm = new BrowseMetadata(nextsubfolder);
                            result.add(bm);
                        }

                    }
                    return result;
                }
                catch(MdException mex)
                {
                    String fail_message = mex.getMessage();
                    
                    if (isConnectionException(mex) && doReconnect())
                    {
                        return browseFolderRecursive(folderISEntityKey, filter);
                    }
                    
                    throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
                }
            }
        }
        
        // The filter passed in gets the full template when it has none, so browseSearch() returns
        // the same detail as the direct read.
        if (filter.getOMRTemplate() == null || filter.getOMRTemplate().length() == 0)
        {
            filter.setOMRTemplate(template);
        }
        
        // we get down here because there is a type or an xml string.  So let's
        // construct a request for the subtrees only.
        
        template = "<Templates>\n" +
                   "  <Tree>\n" +
                   "    <SubTrees/>\n" +
                   "  </Tree>\n" +
                   "</Templates>";

        // Only the subtree ids are needed here, read with the fixed flag value 4.
        int flags = 4;
                    
        try
        {
            List treeList = new ArrayList();

            Map objectMap = _mdfactory.getOMIUtil()
                                  .getMetadataNoCache("Tree", folderISEntityKey, template, flags);
                                  
            // The folder's own id comes first, followed by each subtree depth-first.
            getSubtreesFromMap(objectMap, treeList);
            
            if (treeList.size() > 0)
            {
                String[] trees = (String[]) treeList.toArray(new String[0]);
                TreeSearchFilter tFilter = new TreeSearchFilter(filter, trees);
                return browseSearch(tFilter);
            }
        }
        catch(MdException mex)
        {
            String fail_message = mex.getMessage();
          
            if (isConnectionException(mex) && doReconnect())
            {
                return browseFolderRecursive(folderISEntityKey, filter);
          }
            
            throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }
        
        // An empty list is returned when no tree ids were collected.
        return new ArrayList();
    }
	
	
	public BrowseMetadataInterface browseObjectByPath(PathUrl pathurl,
														FilterInterface filter)
				throws ServiceException, RemoteException
	{
	    // pathurl must not be null, and path, name, type can't be null.
	    // root tree can't be null.
	    
		boolean folderMode = false;
		StringBuffer buffer = new StringBuffer();
		buffer.append("<XMLSelect search=\"Tree");
		String path = pathurl.getPath();
		String type = pathurl.getType();
		String name = pathurl.getName();	// may be null if type is Folder

		List pathList = null;
		String[] pathArray = null;

		String rootFolder = pathurl.getRootTree();
		String container = null;

		if (filter == null)
		{
		    filter = new Filter();
		}

		if (type.equalsIgnoreCase("Folder"))
		{
		    folderMode = true;
		}

		if (path != null)
		{
			StringTokenizer st = new StringTokenizer(path, "/", false);
			int k = st.countTokens();
			pathList = new ArrayList();
			
			while (st.hasMoreTokens())
			{
				String token = st.nextToken();
				pathList.add(token);
			}
		}
		
		// For a folder the target is the named folder itself: with a name the whole path plus the
		// root leads to it, and without a name the root folder is the target.
		if (folderMode)
		{
			// target is the last folder.  name is folder name name/path is path to it.
		    
			if (name == null)
			{
				container = rootFolder;
			}
			else
			{
				if (pathList == null)
				{
					pathList = new ArrayList();
				}
			
				container = name;
				pathList.add(0, rootFolder);
			}
		}
		else
		{	    
			// look at container.  The last object left in the pathList.  remove it,
			// add root.
			if (pathList != null && pathList.size() > 0)
			{
				container = (String) pathList.get(pathList.size() - 1);
				pathList.remove(container);
				pathList.add(0, rootFolder);
			}
			else
			{
				container = rootFolder;
			}
		}

		// container is derived from pathlist if present
		buffer.append("[@Name=" + quoteSelectValue(String.valueOf(container)) + "]");

		// The chain is written from the innermost parent outwards, which is why the list is read
		// backwards.
		buffer.append("[");
		// path is derived from pathlist if present
		if (pathList != null && pathList.size() > 0)
		{
			for (int i = pathList.size() - 1; i >= 0; i--)
			{
				buffer.append("ParentTree/Tree[@Name=" + 
								quoteSelectValue(String.valueOf(pathList.get(i))) + "]/");
			}
		}

		buffer.append("SoftwareComponents/SoftwareComponent[@Name='BIP Service']]\" />");

        int my_flags = 67109260;

		int flags = filter.getOMRFlags();


        String defaultTemplate = "<Templates>\n" +
                                "  <Tree>\n" +
                                "    <Members/>\n" +
                                "  </Tree>\n" +
                                   "  <Transformation>\n" +
						   		   "    <Keywords/>\n" +
                                   "    <ResponsibleParties/>\n"+
		                           "  </Transformation>\n" +
								   "  <ClassifierMap>\n" +
                                   "    <Keywords/>\n" +
                                   "    <ResponsibleParties/>\n" +
                                   "  </ClassifierMap>\n" +
                                   "  <ResponsibleParty>\n" +
                                   "    <Persons/>\n" +
                                   "  </ResponsibleParty>\n" +
                                   "  <Person>\n" +
                                   "    <EmailAddresses/>\n" +
                                   "  </Person>\n" +
		                           "</Templates>";

		String filterTemplate = filter.getOMRTemplate();

		if (filterTemplate != null)
		{
			// A filter template without a Tree entry gets one for Members inserted after its
			// opening tag; 11 is the length of "<Templates>", so the entry goes right after that
			// tag.
			int index = filterTemplate.indexOf("<Tree>");
			
			if (index < 0)
			{

				String ttemplate = filterTemplate.toLowerCase();
				index = ttemplate.indexOf("<templates>");

				String part1 = filterTemplate.substring(0, index + 11);
				String part2 = filterTemplate.substring(index + 11);

				filterTemplate = new StringBuffer().
							append(part1).
							append("\n  <Tree>\n").
							append("    <Members/>\n").
							append("  </Tree>").
							append(part2).toString();
			}
		}
		
		String filterString = new StringBuffer().
				append(buffer.toString()).
                append((filterTemplate == null) ? defaultTemplate : filterTemplate).
				toString();

        if ((flags & 0x80000000) != 0)
        {
            flags &= 0x7fffffff;
            my_flags = 0;
        }

		String repository = filter.getOMRRepository();

		if (repository == null)
		{
		    repository = _defaultRepository;
        }

        BrowseMetadata containerBM = null;
        
		try
		{
            List list;
            long start = System.currentTimeMillis();
            list = _mdfactory.getOMIUtil()
                                  .getMetadataObjectsNoCache(	"Tree",
                                                                            repository,
                                                                            filterString,
                                                                            my_flags | flags);
            long stop = System.currentTimeMillis();
            long diff = stop - start;
            
            // No tree matched the path, so there is no object.
            if (list.size() == 0)
            {
                return null;
            }
                                                                            
        	Map nextMap = (Map) list.get(0);
        	updateMap(nextMap);
			containerBM = new BrowseMetadata(nextMap);
		}
		catch(MdException mex)
		{
		    String fail_message = mex.getMessage();
		    
		    if (isConnectionException(mex) && doReconnect())
		    {
		        return browseObjectByPath(pathurl, filter);
		    }
		    
	        throw new ServiceException(mex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
		}
		catch(Exception ex)
		{
		    if (_logger != null)
		    {
    		    _logger.warn(RB.getStringResource("OMIRepository.geterror.ex.txt"),
		   		"com.ralnoro.services.information.OMIRepository." +
		   		_subNum, ex);
    	    }

	        throw new ServiceException(ex, RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }

		if (folderMode)
		{
			return containerBM;
		}

		// Members are compared by name and smart type, both ignoring case; the first match is
		// returned.
		List members = (List) containerBM.get("Members");
		Iterator it = members.iterator();
		BrowseMetadataInterface next;
		
		while (it.hasNext())
		{
			next = (BrowseMetadataInterface) it.next();
			
			if (name.equalsIgnoreCase(next.getName()) &&
				type.equalsIgnoreCase(next.getSmartType()))
			{
				return next;
			}
		}

		return null;		// entity not in this tree       
    }
    
    // quotes a name for use as a literal inside the search attribute of an XMLSelect.

    private static String quoteSelectValue(String value) throws ServiceException
    {
        // A name containing an apostrophe is delimited with an encoded double quote. The whole
        // expression sits inside search="...", so a literal '"' would end that attribute. O'Neil
        // becomes &quot;O'Neil&quot; and a<b becomes 'a&lt;b'.
        boolean hasApos = value.indexOf('\'') >= 0;

        // A value with both quote kinds cannot be delimited either way and is rejected.
        if (hasApos && value.indexOf('"') >= 0)
        {
            throw new ServiceException(
                    RB.getStringResource("OMIRepository.geterror.ex.txt"));
        }

        String delimiter = hasApos ? "&quot;" : "'";
        StringBuffer sb = new StringBuffer(delimiter);

        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);

            switch (c)
            {
                case '&':  sb.append("&amp;"); break;
                case '<':  sb.append("&lt;"); break;
                case '>':  sb.append("&gt;"); break;
                case '"':  sb.append("&quot;"); break;
                default:   sb.append(c);
            }
        }

        return sb.append(delimiter).toString();
    }

    // data from the object server is passed back as Maps or Lists of maps.


    private void updateMap(Map rawData) throws RemoteException
    {
	    // the metadata server's answers name each object's type under MdFactory.METADATA_TYPE
	    if (rawData.get("Type") == null)
	        rawData.put("Type", rawData.get(com.ralnoro.metadata.remote.MdFactory.METADATA_TYPE));
	    String smartType = getSmartType(rawData);
	    rawData.put("smarttype", smartType);

	    try
	    {
	    	String isek = getBrowseEntityKey(smartType,
	    									 (String) rawData.get("Type"),
	    									 (String) rawData.get("Id"));
	    	rawData.put("ISEntityKey", isek);
	    }
	    catch(ServiceException svcEx)
	    {
	    	// A failed key leaves a fixed text in place of the key, so the map can still be shown.
	    	rawData.put("ISEntityKey", "Error getting entity key");
	    }


	    // convert create and mod dates to java style longs.

	    String dateString = (String) rawData.get("MetadataCreated");

	    // A date that is not a number throws NumberFormatException out of updateMap().
	    if (dateString != null)
	    {
	        double sasDate = Double.valueOf(dateString).doubleValue();
	        long result = DateUtil.SASDateTimeToJavaDate(sasDate, 
		        TimeZone.getTimeZone("GMT"));
    	    rawData.put("MetadataCreated", Long.toString(result));
	    }


	    dateString = (String) rawData.get("MetadataUpdated");

	    if (dateString != null)
	    {
	        double sasDate = Double.valueOf(dateString).doubleValue();
	        long result = DateUtil.SASDateTimeToJavaDate(sasDate, 
		        TimeZone.getTimeZone("GMT"));
    	    rawData.put("MetadataUpdated", Long.toString(result));
	    }

		String idString = (String) rawData.get("Id");

		if (idString != null)
		{
		    rawData.put("reposid", idString);
		}
		
		// walk the map; if you find a list, spin through the list, updating each map.
		
		Collection valueCollection = rawData.values();
		// Lists of maps are associations; items that are not maps are skipped.
		Iterator it = valueCollection.iterator();
		
		while (it.hasNext())
		{
		    Object o = it.next();
		    
		    if (o instanceof List)
		    {
		        List nextList = (List) o;
		        Iterator listIt = nextList.iterator();
		        
                while (listIt.hasNext())
                {
                	try
                	{
                    	Map nextMap = (Map) listIt.next();
                		updateMap(nextMap);
                	}
                	catch(ClassCastException ccex)
                	{
                		// not a map -- continue.
                	}
                }
    		}
        }
    }

	private String getBrowseEntityKey(	String smartType,
										String nativeType,
										String reposId)
	    throws ServiceException
	{
		StringBuffer buffer = new StringBuffer();

		buffer.append(smartType);
		buffer.append("+");

		String reposName = null;

		try
		{
			reposName = getISName();
		}
		catch(RemoteException rex)
		{
			// A remote failure is not fatal; the literal text "RemoteException" is used as the
			// name.
			reposName = "RemoteException";
		}

		if (reposName == null)
		{
			String reposUrl = null;
			String domain = null;
			
			try
			{
				reposUrl = getUrl();
	    		domain = getDomain();
			}
    		catch(RemoteException rex)
    		{
    		    throw new ServiceException(rex,
    		            RB.getStringResource("Metadata.geturlerror.ex.txt"));
    	    }

			try
			{
			    URI uri = new URI(reposUrl);
			    reposUrl = new String(new StringBuffer().append(uri.getScheme()).
    			    append("://").append(uri.getAuthority()).
    			        append((domain != null) ?
    			            ";domain=" + domain : "").toString());
    			    
    			if (uri.getRawPath().length() > 1)
    			{
    			    reposUrl = new StringBuffer().append(reposUrl).append(uri.getRawPath()).toString();
                }
			}
			catch(URISyntaxException ex)
			{
                _logger.warn("Bad repository URL format.", "com.ralnoro.services.information.metadata.Metadata", ex);
		    }
			
			buffer.append(reposUrl);
		}
		else
		{
			String reposUrl = _url;
			int index = reposUrl.indexOf(":");
			String protocol = reposUrl.substring(0, index);

			try
			{
				buffer.append(new StringBuffer().append(protocol).append("://").
						append(URLEncoder.encode(reposName, "UTF-8")).toString());
			}
			catch(Exception ex)
			{
				buffer.append(new StringBuffer().append(protocol).append("://").
						append(reposName).toString());
			}
		}

		buffer.append("/");
		
		// the repository name is left out when there is no default
		// repository name.

		reposName = _defaultName;

		if (reposName != null)
		{
			try
			{
				buffer.append(new StringBuffer().append("reposname=").
					append(URLEncoder.encode(reposName, "UTF-8")).append("/").toString());
			}
			catch(Exception ex)
			{
		        throw new ServiceException(ex,
				    RB.getStringResource("Metadata.geturlerror.ex.txt"));
			}
		}

		buffer.append(new StringBuffer().append(nativeType).
			append(";id=").toString());
		buffer.append(reposId);
		
		return buffer.toString();
	}
	
	/**
	 * Collects the tree's id and then each subtree's id depth-first; a tree T with subtrees A
	 * (holding A1) and B gives T, A, A1, B.
	 */
	private void getSubtreesFromMap(Map treeMap, List treeList)
	{
	    	
		treeList.add((String) treeMap.get("Id"));
		
		List list = (List) treeMap.get("SubTrees");
		
		if (list != null)
		{
			Iterator it = list.iterator();
			
			while (it.hasNext())
			{
                try
                {
                	Map nextMap = (Map) it.next();
            		getSubtreesFromMap(nextMap, treeList);
                }
            	catch(ClassCastException ccex)
            	{
            		// not a map -- continue.
            	}
            }
        }
	}
	
	/**
	 * Finds the smart type for a raw map. The type is lower-cased into a key, so "Tree" gives
	 * "omi:tree"; the Factory action names a class after its last colon, and that class gives the
	 * smart type and folder flag, which are also stored in the map. Any failure is logged and
	 * "Metadata" returned.
	 */
	private String getSmartType(Map rawData)
	{
		String key = new StringBuffer().append("omi:").append(
				((String) rawData.get("Type")).toLowerCase()).toString();

		try
		{
		    String action = Factory.getAction(key, rawData);
		    
		    if(action == null)
		    {
		        return "Metadata";
		    }

		    String classString = action.substring(action.lastIndexOf(":") + 1);

            SmartTypeHelper.Result smartResult = _myHelper.lookup(classString);

		    rawData.put("isAFolder", smartResult.isFolderStr());
		    rawData.put("smartclass", classString);

		    return smartResult.getSmartType();
	    }
		catch(Exception ex)
		{
		    _logger.warn(
		            RB.getStringResource("OMIRepository.smrttypeerr.ex.txt"),
	   	            "com.ralnoro.services.information.OMIRepository",
	   	            ex);
	    }

	    return "Metadata"; 	            
	}

    /**
     * Caches, per implementation class name, the smart type and whether the class is a folder.
     */
    static class SmartTypeHelper
    {
        static class Result
        {
            private String _smartType;
            private boolean _isFolder;

            public Result(String smartType, boolean isFolder)
            {
                _smartType = smartType;
                _isFolder = isFolder;
            }

            public String getSmartType()
            {
                return _smartType;
            }

            public boolean isFolder()
            {
                return _isFolder;
            }

            public String isFolderStr()
            {
                return _isFolder ? TRUE : FALSE;
            }
        }

        /**
         * The texts "true" and "false" stored in each raw map as "isAFolder".
         */
        private static String TRUE = Boolean.TRUE.toString();
        private static String FALSE = Boolean.FALSE.toString();

        private Map _results = Collections.synchronizedMap(new HashMap());
        private Result _defaultResult;

        SmartTypeHelper(String defaultSmartType)
        {
            _defaultResult = new Result(defaultSmartType, false);
        }

        Result getDefaultResult()
        {
            return _defaultResult;
        }

        /**
         * Loads and instantiates the class once, which needs an accessible no-argument
         * constructor. A failure caches the default result and still throws, so the first lookup
         * of a bad class falls back in getSmartType() and later ones get "Metadata" quietly.
         */
        Result lookup(String className) throws Exception
        {
            Result rval = (Result)_results.get(className);

            if(rval == null)
            {
                try
                {
                    Class targetClass = getClass().getClassLoader().loadClass(className);
                    Object obj = targetClass.newInstance();
                    MetadataInterface emptyMd = (MetadataInterface)obj;

                    String smartType = emptyMd.getType();
                    boolean isFolder = (emptyMd instanceof FolderInterface);

                    rval = new Result(smartType, isFolder);
                    _results.put(className, rval);
                }
                catch(Exception e)
                {
                    _results.put(className, getDefaultResult());
                    throw e;
                }
            }

            return rval;
        }
    }

    /**
     * Only raises the flag; the refresh itself runs inside the next fetch() or search() call.
     */
    public void runInformationServiceTimer() throws RemoteException
    {
        _refreshCache = true;
    }

    /**
     * Runs the cache's own refresh, then drops tracking entries whose object was collected more
     * than 20 minutes (1,200,000 ms) after tracking; one tracked at time 0 and checked at
     * 1,300,000 ms is removed. The flag is cleared even when this fails.
     */
    private synchronized void doRefresh() throws RemoteException
    {
        try
        {
            _cache.run();

            // Keys are copied first because entries are removed while iterating; only Integer keys
            // are checked, and the repository-id entries are left in the map.
            ArrayList keys = new ArrayList(_trackedObjects.keySet());
            Iterator it = keys.iterator();

            while (it.hasNext())
            {
                Object o = it.next();

                if (o instanceof Integer)
                {
                    Integer nextKey = (Integer) o;
                    TrackingEntry te = (TrackingEntry) _trackedObjects.get(nextKey);
                    WeakReference wr = te.getReference();

                    if (wr.get() == null)
                    {
                        long trackTime = te.getTime();
                        long sysTime = System.currentTimeMillis();

                        if (sysTime - trackTime > 20 * 60 * 1000)
                        {
                            _trackedObjects.remove(nextKey);
                        }
                    }
                }
            }
        }
        catch(Throwable t)
        {
            if (_logger != null)
            {
                _logger.warn(RB.getStringResource("OMIRepository.cacherefresh.ex.txt"),
                        "com.ralnoro.services.information.OMIRepository."
                                + _subNum, t);
            }
        }

        _refreshCache = false;
    }
    
    /**
    * @see com.ralnoro.services.information.OMIRepositoryInterface#getCredentials(String)
    */
    public String getCredentials(String subject)
                        throws ServiceException, RemoteException
    {
        try
        {
            ISecurity is = getISecurity();
            StringHolder stringHolder = new StringHolder();
            is.GetCredentials(subject, stringHolder);
            return stringHolder.value;
        }
        catch(Exception ex)
        {
            throw new ServiceException(ex, "");
        }
    }
	
	
    /**
    * @see com.ralnoro.services.information.OMIRepositoryInterface#freeCredentials(String)
    */
    public void freeCredentials(String credential)
                throws ServiceException, RemoteException
    {
        try
        {
            ISecurity is = getISecurity();
            is.FreeCredentials(credential);
        }
        catch(Exception ex)
        {
            throw new ServiceException(ex, "");
        }
    }

    /**
    * @see com.ralnoro.services.information.OMIRepositoryInterface#isAuthorized(String, String, String)
    */
    public boolean isAuthorized(String credential, String resource, String permission)
                        throws ServiceException, RemoteException
    {
        try
        {
            StringHolder stringHolder = new StringHolder();
            BooleanHolder booleanHolder = new BooleanHolder();
            
			if(_logger != null)
			{
				_logger.debug("checking authorization for " + credential +
					" to " + permission + " on " + resource,
					"com.ralnoro.services.information.OMIRepository");
			}
            
            ISecurity is = getISecurity();
            is.IsAuthorized(credential, resource, permission,
                stringHolder, booleanHolder);
			
			if(_logger != null)
			{
				_logger.debug("Authorization check result is " + stringHolder.value + " " + booleanHolder.value,
					"com.ralnoro.services.information.OMIRepository");
			}
							
            return booleanHolder.value;
        }
        catch(Exception ex)
        {
            throw new ServiceException(ex, ex.getMessage());
        }
    }

    /**
     * Whether the connected user (the empty credential) holds the permission on this repository.
     */
    public boolean isUserAuthorizedInRepository(String permission) throws ServiceException, RemoteException
    {
        // The resource names the default repository, such as "REPOSID:A1234567.B7654321", and the
        // empty credential stands for the connected user.
        return isAuthorized("", "REPOSID:" + getDefaultRepositoryId(), permission);
    }

	/**
	 * Returns both the answer and the server's reason text; a null resource or permission gives
	 * null, and a null credential is sent as empty, meaning the connected user.
	 */
	public AuthResult isAuthorizedWithConditions(String credential, String resource, String permission)
						throws ServiceException, RemoteException
	{
		if(resource == null)
		{
			return null;
		}
		
		if(permission == null)
		{
			return null;
		}

		try
		{
			if(credential == null)
			{
				credential = new String("");
			}
			
			StringHolder stringHolder = new StringHolder();
			BooleanHolder booleanHolder = new BooleanHolder();

			if(_logger != null)
			{
				_logger.debug("checking authorization for " + credential +
					" to " + permission + " on " + resource,
					"com.ralnoro.services.information.OMIRepository");
			}

			ISecurity is = getISecurity();
			is.IsAuthorized(credential, resource, permission,
				stringHolder, booleanHolder);

			if(_logger != null)
			{
				_logger.debug("Authorization check result is " + stringHolder.value + " " + booleanHolder.value,
					"com.ralnoro.services.information.OMIRepository");
			}

			return new AuthResult(booleanHolder.value, stringHolder.value);
		}
		catch(Exception ex)
		{
			throw new ServiceException(ex, ex.getMessage());
		}
	}	
	
	/**
	 * Returns the server's authorization table for the resource, or null when authType, resource
	 * or permission is null.
	 */
	public String[][] getAuthorizations(String authType, String credHandle,
											String resource, String permission)
											throws ServiceException, RemoteException
	{
		if(authType == null || resource == null || permission == null)
		{
			return null;
		}

		if(credHandle == null)
		{
			credHandle = new String("");
		}

		try
		{
			ISecurity is = getISecurity();
			VariableArray2dOfStringHolder returnAuthorizations = new VariableArray2dOfStringHolder();
            is.GetAuthorizations(authType, credHandle, resource, permission, returnAuthorizations);
			return returnAuthorizations.value;    
		}
		catch(Throwable t)
		{
			if(t instanceof ServiceException)
			{
				throw (ServiceException) t;
			}

			throw new ServiceException(t, t.getMessage());
        }
    }
    


    /**
     * Reads the created time by sending a raw GetMetadata request and searching the reply as text.
     * Returns null with no factory, when the request fails or when the attribute is missing; a
     * value that is not a number is thrown as a wrapped exception.
     */
    public java.util.Date getCreateDate(MetadataInterface mi)
                        throws ServiceException, RemoteException
    {
        try
        {
            CMetadata cm = (CMetadata) mi.getRepositoryEntity();

            if(_mdfactory == null)
            {
           		return null;
           	}
           
           	String xml = new StringBuffer().append("<GetMetadata><Metadata><").
           			append(cm.getCMetadataType()).append(" Id=\"").
           			append(cm.getFQID()).append("\"").
           			append(" Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>").
           			append("</Metadata>").append("<ns>SAS</ns>").
           			append("<Flags>67108864</Flags>").append("<options/>").
           			append("</GetMetadata>").toString();

		    if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		    {
		        _logger.debug(xml, "com.ralnoro.metadata.xml");
		    }

           	StringHolder outXml = new StringHolder();
           
           	try
           	{
           		IOMI cnxn = _mdfactory.getConnection().getCMRHandle();
           		cnxn.DoRequest(xml, outXml);
           	}
           	catch(Throwable ex)
           	{
           		return null;
           	}
           
           	String xmlOut = outXml.value;

		    if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		    {
		        String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
		        _logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		    }

           	int index = xmlOut.indexOf("MetadataCreated");

           	if (index < 0)
           	{
           		return null;
           	}
           
           	// 17 is the length of MetadataCreated=" (15 letters, the equals sign and the quote),
           	// so the index lands on the value's first character.
           	index += 17;
           	int index2 = xmlOut.indexOf("\"", index);
           	String sasCreateString = xmlOut.substring(index, index2);
           	double time = Double.parseDouble(sasCreateString);
           
            TimeZone timezone = TimeZone.getTimeZone("GMT");

           	// The GMT raw offset is zero, so only the epoch shift and the scale to milliseconds
           	// change the value.
           	long javaDate =
           			  (long) (((time - SecondsInTheSixties) * 1000.0) -
           			timezone.getRawOffset());
           
           	return new Date(javaDate);
        }
        catch(Exception ex)
        {
            throw new ServiceException(ex, "");
        }
    }
    

    /**
     * Same request and parsing as getCreateDate(), reading MetadataUpdated, whose name is also 15
     * letters long, hence the same 17.
     */
    public Date getModifiedDate(MetadataInterface mi)
                        throws ServiceException, RemoteException
    {
        try
        {
            CMetadata cm = (CMetadata) mi.getRepositoryEntity();

            if(_mdfactory == null)
            {
           		return null;
           	}
           
           	String xml = new StringBuffer().append("<GetMetadata><Metadata><").
           			append(cm.getCMetadataType()).append(" Id=\"").
           			append(cm.getFQID()).append("\"").
           			append(" Name=\"\" MetadataCreated=\"\" MetadataUpdated=\"\"/>").
           			append("</Metadata>").append("<ns>SAS</ns>").
           			append("<Flags>67108864</Flags>").append("<options/>").
           			append("</GetMetadata>").toString();
           
           
		    if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		    {
		        _logger.debug(xml, "com.ralnoro.metadata.xml");
		    }

           	StringHolder outXml = new StringHolder();
           
           	try
           	{
           		_mdfactory.getConnection().getCMRHandle().
                                DoRequest(xml, outXml);
           	}
           	catch(Throwable ex)
           	{
           		return null;
           	}
           
           	String xmlOut = outXml.value;

		    if (_logger != null && _logger.isDebugEnabled("com.ralnoro.metadata.xml"))
		    {
		        String xmlFout = _mdfactory.getOMIUtil().formatXML(xmlOut);
		        _logger.debug(xmlFout, "com.ralnoro.metadata.xml");
		    }

           	int index = xmlOut.indexOf("MetadataUpdated");

           	if (index < 0)
           	{
           		return null;
           	}
           
           	index += 17;
           	int index2 = xmlOut.indexOf("\"", index);
           	String sasCreateString = xmlOut.substring(index, index2);
           	double time = Double.parseDouble(sasCreateString);
           
            TimeZone timezone = TimeZone.getTimeZone("GMT");

           	long javaDate =
           			  (long) (((time - SecondsInTheSixties) * 1000.0) -
           			timezone.getRawOffset());
           
           	return new Date(javaDate);
        }
        catch(Exception ex)
        {
            throw new ServiceException(ex, "");
        }
    }
    
    public String getRepositoryType() throws RemoteException
    {
        return _myType;
    }
    
    public boolean isChild(String repositoryID) throws RemoteException
    {
        return children.contains(repositoryID);
    }


    public boolean isChild(RepositoryInterface repos) throws RemoteException
    {
        if (repos instanceof OMIRepositoryInterface)
        {
            String id = ((OMIRepositoryInterface) repos).getDefaultRepositoryId();
            return isChild(id);
        }
        
        return false;
    }
    
    public boolean isInChild(MetadataInterface metadata) throws RemoteException
    {
        RepositoryInterface ri = metadata.getRepository();
        
        if (ri instanceof OMIRepositoryInterface)
        {
            String id = ((OMIRepositoryInterface) ri).getDefaultRepositoryId();
            
            return isChild(id);
        }

        return false;
    }

    public boolean isParent(String repositoryID) throws RemoteException
    {
        return parents.contains(repositoryID);
    }

    public boolean isParent(RepositoryInterface repos) throws RemoteException
    {
        if (repos instanceof OMIRepositoryInterface)
        {
            String id = ((OMIRepositoryInterface) repos).getDefaultRepositoryId();
            return isParent(id);
        }

        return false;
    }

    public boolean isInParent(MetadataInterface metadata) throws RemoteException
    {
        RepositoryInterface ri = metadata.getRepository();
        
        if (ri instanceof OMIRepositoryInterface)
        {
            String id = ((OMIRepositoryInterface) ri).getDefaultRepositoryId();
            return isParent(id);
        }

        return false;
    }
    
    public boolean isInProject(MetadataInterface metadata) throws RemoteException
    {
        // The lookup key is a fixed prefix followed by the part of the object id before its first
        // dot. It is compared with the project ids collected in getRepositoryData().
        String id = metadata.getReposId();
        // For an object id "B7654321.C0000001" the key is the fixed prefix followed by "B7654321".
        String reposId = new StringBuffer().append("A0000001.").
                            append(id.substring(0, id.indexOf("."))).toString();
        return projectRepositories.contains(reposId);
    }
    
    public List getParents() throws RemoteException
    {
        return new ArrayList(parents);
    }

    public List getChildren() throws RemoteException
    {
        return new ArrayList(children);
    }
    
    /**
     * Built from a VMID and this object's hash code, so it differs between JVMs and between
     * instances.
     */
    public String getUniqueId() throws RemoteException
    {
        if (_uniqueId != null)
        {
            return _uniqueId;
        }
        
        _uniqueId = new StringBuffer(new VMID().toString()).
                            append(":").append(hashCode()).toString();
        return _uniqueId;
    }
    
    /**
     * Reads the default repository's type and dependencies by sending a raw request and cutting
     * the reply apart as text. Any failure ends the method quietly, leaving the fields as far as
     * they were filled.
     */
    private void getRepositoryData()
    {
        try
        {
            if (_defaultRepository == null)
            {
                return;
            }

            String xml = new StringBuffer().append("<GetMetadata>\n").
                            append("  <Metadata>\n").append("    <RepositoryBase Id=\"").
                            append(_defaultRepository).append("\">\n").
                            append("      <DependencyUses/>\n").
                            append("      <DependencyUsedBy/>\n").
                            append("    </RepositoryBase>\n").
                            append("  </Metadata>\n").
                            append("  <ns>REPOS</ns>\n").
                            append("  <Flags>8</Flags>\n").
                            append("  <options/>\n").
                            append("</GetMetadata>").toString();        


           StringHolder outXml = new StringHolder();
           
           try
           {
                _mdfactory.getConnection().getCMRHandle().
                                DoRequest(xml, outXml);
           }
           catch(Throwable ex)
           {
               return;
           }
           
           String xmlOut = outXml.value;
           
           int index = xmlOut.indexOf("<Metadata>");

           // 10 is the length of "<Metadata>", so the index moves past that tag before whitespace
           // is skipped.
           index += 10;
           
           while (xmlOut.charAt(index) == '\n' ||
                   xmlOut.charAt(index) == '\r' ||
                   xmlOut.charAt(index) == ' ')
            {
                index++;
            }
           
           int index2 = xmlOut.indexOf("</Metadata>");
           String metadata = xmlOut.substring(index, index2);
           
           index = metadata.indexOf("<RepositoryBase");
           index2 = metadata.indexOf(">");
           String myData = metadata.substring(index, index2 + 1);

           // The RepositoryType value is the text between the first two quotes after that
           // attribute name in the opening RepositoryBase tag.
           index2 = myData.indexOf("RepositoryType");
           index = myData.indexOf("\"", index2);
           index2 = myData.indexOf("\"", index + 1);
           
           _myType = myData.substring(index + 1, index2);
           
           
           index = metadata.indexOf("<DependencyUses>");
           // 16 is the length of "<DependencyUses>". A self-closing <DependencyUses/> is not
           // found, giving index 15 and index2 -1, so the check below skips the list.
           index += 16;
           index2 = metadata.indexOf("</DependencyUses>");
           String uses = null;
           
           if (index2 > index + 1)
           {
                uses = metadata.substring(index, index2);
                index = uses.indexOf("<RepositoryBase");
           
                while (index > -1)
                {
                    // Each RepositoryBase in the list gives the value of its Id attribute; the
                    // search then goes on after that value.
                    index2 = uses.indexOf("Id=", index);
                    index = uses.indexOf("\"", index2);
                    index2 = uses.indexOf("\"", index + 1);
                    String usesRepository = uses.substring(index + 1, index2);
                    parents.add(usesRepository);
                    index = uses.indexOf("<RepositoryBase", index2);
                }
            }

           index = metadata.indexOf("<DependencyUsedBy>");
           // 18 is the length of "<DependencyUsedBy>".
           index += 18;
           index2 = metadata.indexOf("</DependencyUsedBy>");
           String usedBy = null;
           
           if (index2 > index + 1)
           {
                usedBy = metadata.substring(index, index2);

                index = usedBy.indexOf("<RepositoryBase");
           
                while (index > -1)
                {
                    index2 = usedBy.indexOf("Id=", index);
                    index = usedBy.indexOf("\"", index2);
                    index2 = usedBy.indexOf("\"", index + 1);
                    String usedByRepository = usedBy.substring(index + 1, index2);
                    children.add(usedByRepository);

                    // A dependent repository whose type is "project", in any case, is also listed
                    // as a project; a failure reading the type is logged and the loop goes on.
                    try
                    {
                        index2 = usedBy.indexOf("RepositoryType", index);
                        index = usedBy.indexOf("\"", index2);
                        index2 = usedBy.indexOf("\"", index + 1);
                        String reposType = usedBy.substring(index + 1, index2);
                        
                        if (reposType.equalsIgnoreCase("project"))
                        {
                            projectRepositories.add(usedByRepository);
                        }
                    }
                    catch(Throwable t)
                    {
                        if (_logger != null)
                        {
                            _logger.warn("", "com.ralnoro.services.information.OMIRepository", t);
                        }
                    }

                    index = usedBy.indexOf("<RepositoryBase", index2);
                }
            }
       }
       catch(Exception ex) {}
    }
    
    /**
     * Not only a check: when the flag is false but a factory exists, a fresh login is tried, and
     * its failure reads as not connected.
     */
    private boolean isConnected() throws RemoteException
    {
        if (_isConnected)
        {
            return true;
        }
        
        else if (_mdfactory != null)
        {
            try
            {
                return doReconnect();
            }
            catch(ServiceException svcex)
            {
                // just means we can't reconnect, or couldn't do it
                // for some reason.
                
                return false;
            }
        }
        
        return false;
    }

    /**
     * Logs in again on the existing factory (the metadata server view's reconnect).
     */
    public boolean reconnect() throws ServiceException, RemoteException
    {
        return doReconnect();
    }

    /**
     * Logs in again on the current factory, so the object store and cache stay. The principal and
     * credential come from the user context identity for _domain, or else from the stored login.
     * Listeners get event 2 on success and 1 on failure, and _reconnecting is always cleared
     * again.
     */
    private boolean doReconnect() throws ServiceException, RemoteException
    {
        _isConnected = false;
        _reconnecting = true;
        boolean result = false;
        
        try
        {
            String user = null;
            String password = null;

            if (_user != null)
            {
                UserIdentityInterface ident = _user.getIdentityByDomain(_domain);
                user = (String) ident.getPrincipal();
                password = (String) ident.getCredential();
            }
            else
            {
                user = _principal;
                password = _password;
            }

            // The old connection is closed first so the new login replaces it on the same factory.
            _mdfactory.closeConnection();
            _mdfactory.makeConnection("bridge", _host, String.valueOf(_portInt), user, password);
           _isConnected = true;
           
           if (_logger != null)
           {
               _logger.debug("Connected to omi://" + _host + ":" + _portInt +
                       "  for user " + _principal,
                       "com.ralnoro.services.information.OMIRepository.connection");
           }

            notifyListeners(2);
            result = true;
        }
        catch(Exception e)
        {
            notifyListeners(1);
            
            if (_logger != null)
            {
                _logger.info(Message.format(RB.getResources(),
            "OMIRepository.cnctfail.ex.fmt", new Object[] {_host, String.valueOf(_portInt)}),
       	           "com.ralnoro.services.information.OMIRepository." +
                           _subNum, e);
            }
                                    
            result = false;
        }
        finally
        {
            _reconnecting = false;
        }

        return result;
    }

    /*
     There are any number of exception messages that need to flag a reconnect.
     This seems to cover them for now:
     
     MdException: java.io.EOFException
     MdException: java.net.SocketException: Software caused connection abort: broken pipe
     MdException: java.net.SocketException: Connection reset
    */
      
    private boolean isConnectionException(Throwable ex)
    {
        // A message such as "java.net.SocketException: Connection reset" matches by substring;
        // otherwise any IOException in the cause chain counts.
        String mexMessage = ex.getMessage();
        
        if (((mexMessage != null &&
             (mexMessage.indexOf(EX_MSG_EOFEXCEPTION) > -1 ||
                mexMessage.indexOf(EX_MSG_SOCKETEXCEPTION) > -1 ||
                mexMessage.indexOf(EX_MSG_CONNECTIONABORT) > -1)) ||
                ioExceptionInChain(ex)))
        {
            return true;
        }
        
        return false;
    }
    
    /**
     * Follows getCause() until an IOException is found, the chain ends, or a throwable names
     * itself as its cause.
     */
    private boolean ioExceptionInChain(Throwable ex)
    {
        Throwable t;
        
        for(; ex != null; ex = t)
        {
            if(ex instanceof IOException)
            {
                return true;
            }
            
            t = ex.getCause();
            
            if(t == ex)
            {
                break;
            }
        }
        
        return false;
    }

    /**
     * These setters and getters only store and return the intervals; nothing else in this class
     * reads them.
     */
    public void setFolderItemRefreshInterval(long msecInterval) throws RemoteException
    {
    	_folderItemRefreshInterval = msecInterval;
    }
    
    public long getFolderItemRefreshInterval() throws RemoteException
    {
    	return _folderItemRefreshInterval;
    }

    public void setFolderSubfolderRefreshInterval(long msecInterval) throws RemoteException
    {
    	_folderSubfolderRefreshInterval = msecInterval;
    }
    
    public long getFolderSubfolderRefreshInterval() throws RemoteException
    {
    	return _folderSubfolderRefreshInterval;
    }

    public void setParentRefreshInterval(long msecInterval) throws RemoteException
    {
    	_metadataParentRefreshInterval = msecInterval;
    }
    
    public long getParentRefreshInterval() throws RemoteException
    {
    	return _metadataParentRefreshInterval;
    }

	/**
	 * Listener for object factory events; when an object is deleted, its detail object is deleted
	 * from this repository's factory too, with errors ignored. Create events are ignored.
	 */
	class mdObjectFactoryListener implements MdObjectFactoryListener
	{
		private MdFactoryImpl _mdfactory;
		
		public mdObjectFactoryListener(MdFactoryImpl mdfactory)
			throws IllegalArgumentException
		{
			if (mdfactory == null)
			{
				throw new IllegalArgumentException();
			}
			
			_mdfactory = mdfactory;
		}
		
		public void MdObjectCreated(com.ralnoro.metadata.MdEvent e, String id) {}
		
		public void MdObjectDeleted(com.ralnoro.metadata.MdEvent e, String id)
		{
			try
			{
				_mdfactory.deleteDetailMetadataObject(id);
			}
			catch (Throwable t)
			{}
		}
		
		public void MdObjectsCreated(com.ralnoro.metadata.MdEvent e, List ids)
		{
		}
	}
            

    private class TreeSearchFilter extends Filter
    {
        String _selectString;
        String _type;
        String _template;

        public TreeSearchFilter(FilterInterface oldFilter, String treeId)
        {
            this(oldFilter, new String[] {treeId});
        }


    	public TreeSearchFilter(FilterInterface oldFilter, String[] trees)
    	{
            String oldSelect = oldFilter.getXMLSelectString();
            
            if (oldSelect == null || oldSelect.length() == 0)
            {
                StringBuffer buffer = new StringBuffer("    <XMLSelect search=\"" +
                	"*[Trees/Tree[");
                
                for (int i = 0; i < trees.length; i++)
                {
                    if (i > 0)
                    {
                        buffer.append(" or ");
                    }
                    
                    buffer.append(new StringBuffer(" @Id='").append(trees[i]).append("'").toString());
                }

                buffer.append("]]\" />");
                _selectString = buffer.toString();
            }
            else
            {
                // The select text begins after the first quote, the start of the search
                // attribute's value.
                int index = oldSelect.indexOf("\"");
                index++;
                
                if (oldSelect.charAt(index) == '@')
                {
                    int index2 = oldSelect.lastIndexOf('\"');
                    StringBuffer buffer = new StringBuffer(new StringBuffer().append(oldSelect.substring(0, index)).
                    	append("*[").append(oldSelect.substring(index, index2)).
                    	append("][Trees/Tree[").toString());
                	
                	for (int i = 0; i < trees.length; i++)
                    {
                        if (i > 0)
                        {
                            buffer.append(" or ");
                        }
                        
                        buffer.append(new StringBuffer(" @Id='").append(trees[i]).append("'").toString());
                    }

                	buffer.append(new StringBuffer("]]").append(oldSelect.substring(index2)).toString());
               	    _selectString = buffer.toString();
               	}
            	else if (oldSelect.charAt(index) == '*' && oldSelect.charAt(index + 1) == '[')
            	{
            	    // A *[@...] select with no further bracket gets a separate tree test:
            	    // *[@Name='x'] becomes *[@Name='x'][Trees/Tree[@Id='T1']].
            	    if (oldSelect.charAt(index + 2) == '@')
            	    {
            	        int indexValueStart = oldSelect.indexOf('\'', index);
            	        int indexValueEnd = oldSelect.indexOf('\'', indexValueStart + 1);
            	        int indexAttrEnd = oldSelect.indexOf("]", indexValueEnd);
            	        int indexAssnStart = oldSelect.indexOf('[', indexAttrEnd);
            	        
            	        if (indexAssnStart == -1)
            	        {
                	        StringBuffer buffer = new StringBuffer(new StringBuffer().
                	            append(oldSelect.substring(0, indexAttrEnd + 1)).
                	            append("[Trees/Tree[").
                	                toString());
                	            
                	        for (int i = 0; i < trees.length; i++)
                        	{
                            	if (i > 0)
                            	{
                            	    buffer.append(" or ");
                            	}
                            
                            	buffer.append(new StringBuffer("@Id='").
                                                        append(trees[i]).append("'").toString());
                        	}
                        
                            buffer.append(new StringBuffer("]]").append(oldSelect.substring(indexAttrEnd + 1)).toString());
                            _selectString = buffer.toString();
                        }
                        else
                        {
                            int indexAssnEnd = oldSelect.lastIndexOf(']');
                            
                            String keywordFix = null;
                            
                            if (oldSelect.indexOf("Keywords") > 0)
                            {
                                keywordFix = "/Objects/*";
                            }
                        	
                            StringBuffer buffer = new StringBuffer(new StringBuffer().
                                                       	            append(oldSelect.substring(0, indexAssnEnd)).
                                                       	            append((keywordFix == null) ? "" : keywordFix).
                                                       	            append("/Trees/Tree[").toString());
                                                       	            
                    	    for (int i = 0; i < trees.length; i++)
                    	    {
                            	if (i > 0)
                            	{
                            	    buffer.append(" or ");
                            	}

                            	buffer.append(new StringBuffer("@Id='").
                            	            append(trees[i]).append("'").toString());
                        	}

                        	buffer.append(new StringBuffer("]").
                        	                append(oldSelect.substring(indexAssnEnd)).toString());

                        	_selectString = buffer.toString();
                        }
                    }
                    else
                    {
                        int indexAssnEnd = oldSelect.lastIndexOf(']');
                        
                        String keywordFix = null;
                        
                        if (oldSelect.indexOf("Keywords") > 0)
                        {
                            keywordFix = "/Objects/*";
                        }
                    	
                        StringBuffer buffer = new StringBuffer(new StringBuffer().
                        	            append(oldSelect.substring(0, indexAssnEnd)).
                        	            append((keywordFix == null) ? "" : keywordFix).
                        	            append("/Trees/Tree[").toString());
                        	            
                	    for (int i = 0; i < trees.length; i++)
                	    {
                        	if (i > 0)
                        	{
                        	    buffer.append(" or ");
                        	}

                        	buffer.append(new StringBuffer("@Id='").
                        	            append(trees[i]).append("'").toString());
                    	}

                    	buffer.append(new StringBuffer("]").
                    	                append(oldSelect.substring(indexAssnEnd)).toString());
                    	                

                    	_selectString = buffer.toString();
                    }
                }

            }
            
            // Type and template come from the wrapped filter, and the getters below return these
            // copies in place of Filter's own fields.
            _type = oldFilter.getOMRType();
            _template = oldFilter.getOMRTemplate();
        }
        
        public String getType()
        {
            return _type;
        }

        public String getOMRType()
        {
            return _type;
        }
        
        public String getOMRTemplate()
        {
            return _template;
        }
        
        public String getXMLSelectString()
        {
            return _selectString;
        }
    }
}
