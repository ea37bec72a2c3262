package com.ralnoro.services.user;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.Filter;
import com.ralnoro.services.information.FilterComponent;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepositoryInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.metadata.GroupInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.LoginInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.Authenticator;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.util.URIUtil;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.rmi.server.RemoteStub;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.security.auth.Subject;

/**
 * <p> Service provides an interface for managing users and profiles.
 * {@linkplain UserServiceInterface}
 */
public class UserService extends AbstractRemoteService implements UserServiceInterface{

    private static final String REPOS_URL_LDAP         = "ldap:";
    private static final String REPOS_URL_OMI          = "omi:";

    private final String MONITOR_LABEL_TYPE = RB.getStringResource("UserService.monitorlabeltype.txt");
    private final String MONITOR_LABEL_STATUS = RB.getStringResource("UserService.monitorlabelstatus.txt");
    private final String MONITOR_LABEL_UID = RB.getStringResource("UserService.monitorlabeluid.txt");
    private final String MONITOR_LABEL_DOMAIN = RB.getStringResource("UserService.monitorlabeldomain.txt");
    private final String MONITOR_LABEL_MESSAGE = RB.getStringResource("UserService.monitorlabelmessage.txt");
    private final String MONITOR_VALUE_LOGIN = RB.getStringResource("UserService.monitorvaluelogin.txt");
    private final String MONITOR_VALUE_FAILURE = RB.getStringResource("UserService.monitorvaluefailure.txt");
    private final String MONITOR_VALUE_SUCCESS = RB.getStringResource("UserService.monitorvaluesuccess.txt");

    private static LoggingServiceInterface logService     = null;

    private String                      _groupBase;
    private String                      _credBase;
    private LoggerInterface             _logger;
    private LoggerMonitor               _systemMonitorLogger;
    private HashMap                     _users       = new HashMap(5);
    private HashMap                     _name2Key    = new HashMap(5);
    private HashMap                     _profDefs;
    private static UserServiceInterface _service     = null;
    private RemoteCallbackHandler       _handler;
    private String                      _domain;
    private HashMap                     _userMap     = new HashMap();   // keyed on getUniqueId()
    private long                        _profileRefresh;
    private boolean                     _destroyed   = false;
    /** Whether users may sign in with the logins of their groups. */
    private boolean                     _groupLoginEnabled = false;
    // service interface classes, resolved by name on first use
    static Class informationServiceInterfaceClass;
    static Class loggingServiceInterfaceClass;

    /**
     * Gets Information Service.
     * @return Information Service
     * @throws ServiceException
     */
    public static InformationServiceInterface getInformationService()
        throws ServiceException{

        InformationServiceInterface informationService = null;

        try{
            informationService =
                (InformationServiceInterface)DiscoveryService.defaultInstance().findService(
                    new ServiceTemplate(new Class[]{
                                            (informationServiceInterfaceClass == null ?
                                            informationServiceInterfaceClass=classForName("com.ralnoro.services.information.InformationServiceInterface") :
                                            informationServiceInterfaceClass)},
                                        null));
        }catch (Throwable t){
            informationService = null;
        }

        if ( informationService == null ) {
            throw new ServiceException(RB.getStringResource("UserContext.nostprserv.ex.txt"));
        }

        return (informationService);
    }

    /**
     * Sets whether users may sign in with the logins of the groups they belong to (for example a
     * domain group such as "Domain Users").
     */
    public void setGroupLoginEnabled(boolean enabled) throws RemoteException {
        _groupLoginEnabled = enabled;
    }

    /**
     * Initializes this service from the User Service specific parameter object.
     * @param initObject
     */
    public void initialize(UserServiceInitObject initObject){
        _destroyed = false;
        _profDefs    = new HashMap(initObject.getProfiles());
        _groupBase   = initObject.getGroupBase();
        _credBase    = initObject.getCredentialBase();
        _domain      = initObject.getDomain();

        UserContext.setUserService(this);

        Iterator it = initObject.getUsers();
        while ( it.hasNext() ) {
            UserIdentityInterface ident = (UserIdentityInterface)it.next();

            try{
                String uid = (String)ident.getPrincipal();
                String password = (String)ident.getCredential();
                String domain   = ident.getDomain();

                UserContextInterface userContext = null;

                try{
                    userContext = newUser(uid, password, domain);
                }catch (UserInitializationException uiex){
                    userContext = uiex.getUser();
                }catch(Throwable t){
                    t.printStackTrace(System.out);
                }

                if ( userContext != null ) {
                    userContext.setKey(uid);
                    setUser(userContext);
                }
            } catch ( RemoteException ex ) {
            }
        }

		PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			public Object run() throws Exception {
				return System
						.getProperty("com.ralnoro.services.user.ProfileRefresh");
			}
		};

		try {
			String refreshString = (String) AccessController
					.doPrivileged(action);

			try {
				_profileRefresh = java.lang.Long.parseLong(refreshString);
			} catch (NumberFormatException nfex) {
				_profileRefresh = -1;
			}
		} catch (PrivilegedActionException pae) {
			// get the exception and log it
			Throwable t = pae.getCause();
			if (_logger != null) {
				_logger
						.warn(
								"An exception was thrown getting the profile refresh"
										+ " property.",
								"com.ralnoro.services.user.UserService", t);
			}
		}

    }

	/**
	 * Service lifecycle method that accepts and handles service configuration
	 * feedback.
	 * 
	 * @param serviceConfiguration
	 *            configuration for this service
	 * @throws RemoteException
	 *             if remote communication fails
	 * @throws ServiceException
	 *             if a library service error occurs
	 */
	public void configure(ServiceConfigurationInterface serviceConfiguration)
			throws RemoteException, ServiceException {
		super.configure(serviceConfiguration);

		// Attempt to parse the initialization object that should have come
		// with the service configuration
		Object initObject = serviceConfiguration.getInitializationObject();

		// did the service locate the required initialization object?
		if (initObject instanceof ServiceInitializationObject) {
			// Convert the initialization object into the user service init object
			ServiceInitializationObject serviceInitObject = (ServiceInitializationObject) initObject;
			UserServiceInitObject userServiceInitObject = UserServiceInitializer
					.initialize(serviceInitObject.getInitializationObject());

			initialize(userServiceInitObject);
		} else {
			throw new InitializationException();
		}
	}

    /**
     * Services lifecycle method that destroys an initialized service.
     */
    public void destroy() throws ServiceException, RemoteException{

        if ( _destroyed ) {
            return;
        }
        _destroyed = true;

        UserContext.setUserService(null);

        try{
	    	// Get state of this service and determine whether this service is in an
	        // activated state. Bailing out if the service is already deactivated.
	        short serviceState = getServiceState();
	        if (ServiceState.isStateDeactivated(serviceState)){
	        	return;
	        }

	        _service = null;
	        _credBase = null;
	        _handler = null;
	        _domain = null;
	        _groupBase = null;

	        if ( _users != null ) {
	            _users.clear();
	        }

	        // go through and properly destroy all the user contexts.
	        try{
	            synchronized ( _userMap ) {
	                Collection users = _userMap.values();
	                Object[] userArray = users.toArray();
	                for ( int i=0; i<userArray.length; i++ ) {
	                    UserContextInterface uci = (UserContextInterface)userArray[i];
	                    if ( !uci.isDestroyed() ){
	                    	uci.destroy();
	                    }
	                }
	            }
	        }catch ( Exception ex ) {
	        }finally{
	            _userMap.clear();
	        }

	        if ( _name2Key != null ) {
	            _name2Key.clear();
	        }

	        if ( _profDefs != null ) {
	            _profDefs.clear();
	        }

	        if(_logger != null){
	            _logger.destroy();
	            _logger = null;
	        }

	        if(_systemMonitorLogger != null){
	            _systemMonitorLogger.destroy();
	            _systemMonitorLogger = null;
	        }

	        logService = null;
        }finally{
        	super.destroy();
        }
    }

    /**
     * Constructs an instance of this object. Instances will not be created
     * directly, but with a call to getInstance().
     *
     * @see com.ralnoro.services.user.UserService#getInstance(ServiceConfigurationInterface)
     */
    private UserService()
        throws RemoteException, ServiceException{
        this( null );
    }

    /**
     * Constructor of this object.
     * @param serviceConfiguration
     */
    private UserService( ServiceConfigurationInterface serviceConfiguration )
        throws RemoteException, ServiceException{

        if (serviceConfiguration == null) {
            throw new IllegalArgumentException();
        }

		// construct the service remote object exporter
		SSLRMISocketFactories sslRMISocketFactories = 
				SSLRMISocketFactories.getInstance();
		Class theClass = this.getClass();
		setRemoteableExporter(new UnicastRemoteObjectExporter(this,
				0,
				sslRMISocketFactories.getRMIClientSocketFactoryForClass(theClass),
				sslRMISocketFactories.getRMIServerSocketFactoryForClass(theClass), 
				true));

        if(logService != null){
            _logger = logService.getLogger("com.ralnoro.services.user.UserService");
            _systemMonitorLogger = new LoggerMonitor(logService.getLogger("ApplicationMonitor.UserService"));
        }

        // Configure this service
        configure(serviceConfiguration);
    }

    /**
     * Creates and returns a remote proxy for this service.
     *
     * @return The proxy for this service
     */
    public final RemoteServiceInterface getServiceProxy() {

        RemoteServiceInterface proxy = null;
        try {
            proxy = new UserServiceProxy( _service );
        } catch (InitializationException e) {
            proxy = null;
        }
        return proxy;
    }

    /**
     * <p> Creates a new instance of this service, replacing any existing one,
     * and returns it.
     */
    public static UserServiceInterface getInstance(ServiceConfigurationInterface serviceConfiguration)
        throws ServiceException{

        setService(serviceConfiguration);

        if ( _service == null ) {
            String msg = RB.getStringResource("UserService.unableToObtainService.ex.txt");
            throw new ServiceException(msg);
        }

        return _service;
    }

    /**
     * <p> This method sets the UserService instance for this vm.
     */
    private final static synchronized void setService( ServiceConfigurationInterface serviceConfiguration )
        throws ServiceException{

        if ( _service != null ) {
            try{
                _service.destroy();
            }catch(ServiceException ex){
            }catch(RemoteException rex){
            }
        }

        // get the logging service
        if(logService == null){
            try {
                logService = (LoggingServiceInterface)DiscoveryService.defaultInstance().findService(
                    new ServiceTemplate(new Class[]{
                                            (loggingServiceInterfaceClass == null ?
                                            loggingServiceInterfaceClass=classForName("com.ralnoro.services.logging.LoggingServiceInterface") :
                                            loggingServiceInterfaceClass)}));
            }catch (RemoteException rex){
                throw new InitializationException(RB.getStringResource("UserService.nologgingservice.ex.txt"));
            }catch (ServiceException ex){
                throw new InitializationException(RB.getStringResource("UserService.nologgingservice.ex.txt"));
            }
        }

        // create an instance of this service.
        try{
            _service = (UserServiceInterface)new UserService(serviceConfiguration);
        }catch (ServiceException svcex){
            throw new ServiceException(svcex, RB.getStringResource("UserService.unabletocreate.ex.txt"));
        }catch (RemoteException rex){
            throw new ServiceException(rex, RB.getStringResource("UserService.unabletocreate.ex.txt"));
        }
    }

    public void setUser( UserContextInterface user )
        throws RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        // Ensure that if this is from a local vm, we use an existing usercontext
        //      if one exists.
        UserContextInterface uci = user;
        if ( user instanceof RemoteStub ) {
            String uid = user.getUniqueId();
            UserContextInterface u = (UserContextInterface)_userMap.get(uid);
            if ( u != null ) {
                uci = u;
            }
        }

        synchronized ( _users ) {
            _users.put(uci.getKey(), uci);
        }

        String name = uci.getName();

        if ( name == null ) {
            return;
        }

        Object keyValue = null;

        synchronized ( _name2Key ) {
            keyValue = _name2Key.get(name);
            if ( keyValue == null ) {
                _name2Key.put(name, uci.getKey());
            } else {
                if ( keyValue instanceof ArrayList ) {
                    synchronized ( keyValue ) {
                        ((ArrayList)keyValue).add(uci.getKey());
                    }
                } else {
                    List keys = new ArrayList();
                    keys.add(keyValue);
                    keys.add(uci.getKey());
                    _name2Key.put(name, keys);
                }
            }
        }
    }

    public boolean removeUser( UserContextInterface user )
        throws RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        String key = user.getKey();
        String name = user.getName();

        synchronized ( _name2Key ) {
            Object keyValue = _name2Key.get(name);
            if ( keyValue != null ) {
                if ( keyValue instanceof ArrayList ) {
                    synchronized ( keyValue ) {
                        ((ArrayList)keyValue).remove(key);
                    }
                } else {
                    _name2Key.remove(name);
                }
            }
        }

        Object remo = null;
        synchronized ( _users ) {
            remo = _users.remove(key);
        }

        if ( remo != null ) {
            return true;
        } else {
            return false;
        }
    }

    public UserContextInterface getUser( String user )
        throws RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        return getUser(null, user);
    }

    public UserContextInterface getUser(UserContextInterface privUser, String user )
        throws RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        UserContextPermission ucp = new UserContextPermission(user, "read");
        SecurityUtil.checkPermission(privUser, ucp);

        UserContextInterface uci = null;
        synchronized ( _users ) {
            uci = (UserContextInterface)_users.get(user);
        }

        if ( uci != null ) {
            return uci;
        }

        Object keyValue = null;
        synchronized ( _name2Key ) {
            keyValue = _name2Key.get(user);
        }

        if ( keyValue != null ) {
            if ( keyValue instanceof ArrayList ) {
                Iterator i = ((ArrayList)keyValue).iterator();

                if ( i.hasNext() ) {
                    String key = (String)i.next();
                    synchronized ( _users ) {
                        uci = (UserContextInterface)_users.get(key);
                    }
                }
            } else {
                String key = (String)keyValue;
                synchronized ( _users ) {
                    uci = (UserContextInterface)_users.get(key);
                }
            }

            return uci;
        }

        // Last effort: look the user context up by its unique identifier,
        //   which identifies any user context in this JVM.
        uci = (UserContextInterface)_userMap.get(user);
        return uci;
    }

    /**
     * <p>
     *
     * @param principal
     * @param credential
     * @param domain
     * @param mechanism
     *
     * @return
     *
     * @throws RemoteException
     * @throws ServiceException
     */
    public UserIdentityInterface newUserIdentity( Object principal, Object credential,
        String domain, String mechanism )
        throws RemoteException, ServiceException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( mechanism.equalsIgnoreCase("simple") ) {
            UserIdentityInterface id = new SimpleUserIdentity((String)principal, (String)credential, domain);
            return id;
        } else {
            return null;
        }
    }

    /**
     * <p>
     *
     * @param application
     *
     * @return
     *
     * @throws ServiceException
     * @throws RemoteException
     */
    public ProfileDomain getProfileDefinition( String application )
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        return (ProfileDomain)_profDefs.get(application);
    }

    /**
     * <p>
     *
     * @param user
     * @param application
     *
     * @return
     *
     * @throws RemoteException
     * @throws ServiceException
     */
    public ProfileInterface loadProfile( UserContextInterface user, String application )
        throws RemoteException, ServiceException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        return loadProfile(null, user, application);
    }

    /**
     * <p>
     *
     * @param searchContext
     * @param user
     * @param application
     *
     * @return
     *
     * @throws RemoteException
     * @throws ServiceException
     */
    public ProfileInterface loadProfile(UserContextInterface searchContext, UserContextInterface user, String application)
        throws RemoteException, ServiceException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        ProfileInterface poi = null;

        if ( user == null ) {
            return null;
        }

        if (searchContext == null) {
            searchContext = user;
        }

        // return the user's already loaded profile if it exists; any
        // exception here is ignored
        try{
            poi = user.getProfile().getProfile(application);
            if ( (poi != null) && poi.isLoaded() ){
                return poi;
            }
        }catch (Throwable t){
        }

        String applicationName = application;
        if ( applicationName == null ) {
            applicationName = "global";
        }

        if(_logger != null){
            Iterator keys = _profDefs.keySet().iterator();
            while(keys.hasNext()){
                _logger.debug(Message.format(RB.getResources(), "UserService.profdef.ex.fmt", keys.next()));
            }
        }

        ProfileDomain pd = (ProfileDomain)_profDefs.get(applicationName);

        if ( pd == null ) {
            pd = (ProfileDomain)_profDefs.get("default");
            if ( pd == null ) {
                throw new ServiceException(Message.format(RB.getResources(), "UserService.noprofileconfig.ex.fmt.txt", application));
            }
        }

        if(_logger != null){
            _logger.debug(Message.format(RB.getResources(), "UserService.profload.ex.fmt", user.getName(), applicationName, pd.getClassName()));
        }

        // Load the profile class using the class loader that loaded this service
        try{
            ClassLoader cl = this.getClass().getClassLoader();
            Class objectClass = cl.loadClass(pd.getClassName());

            Constructor ctor = null;

            Class [] ctorArgs = {applicationName.getClass()};
            ctor = objectClass.getConstructor(ctorArgs);

            if(ctor != null){
                Object [] ctorParms = {applicationName};
                poi = (ProfileInterface)ctor.newInstance(ctorParms);
            }
        }catch (Throwable t){
            throw new ServiceException(t, Message.format(RB.getResources(), "UserService.errorcreatingprofile.ex.fmt.txt", pd.getClassName()));
        }

        Iterator reps = searchContext.getRepositories().iterator();
        boolean found_repos = false;

        while ( reps.hasNext() ) {
            RepositoryInterface rep = (RepositoryInterface)reps.next();
            if ( URIUtil.url1StartsWithUrl2(rep.getUrl(), pd.getUrl()) != null ) {
                found_repos = true;
                poi.load(rep.getUser(), user, rep, pd);
            }
        }

        if ( !found_repos ) {
            if(_logger != null){
                _logger.info(Message.format(RB.getResources(), "UserService.profres.ex.fmt",
                    searchContext.getName(), pd.getUrl(), applicationName));
            }
            throw new ServiceException(Message.format(RB.getResources(), "UserService.profres.ex.fmt",
                searchContext.getName(), pd.getUrl(), applicationName));
        }

        // register the profile with the user's profile; this does not
        // force the saving of the profile. The global profile (null
        // application) is the user's profile itself and is not registered.
        ProfileInterface p = user.getProfile();
        if ( application != null ) {
            p.addProfile(application, poi, false);
        }

        return poi;
    }

    /**
     * <p>
     *
     * @param person
     * @param application
     *
     * @return
     *
     * @throws RemoteException
     * @throws ServiceException
     */
    public ProfileInterface getProfile( PersonInterface person, String application )
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( person == null ) {
            return null;
        }

        if ( application == null ) {
            application = "global";
        }

        ProfileDomain pd = (ProfileDomain)_profDefs.get(application);
        if ( pd == null ) {
            pd = (ProfileDomain)_profDefs.get("default");
            if ( pd == null ) {
                throw new ServiceException(Message.format(RB.getResources(), "UserService.noprofileconfig.ex.fmt.txt", application));
            }
        }

        // Load the profile class using the class loader that loaded this service
        ProfileInterface poi = null;

        try{
            ClassLoader cl = this.getClass().getClassLoader();
            Class objectClass = cl.loadClass(pd.getClassName());

            Constructor ctor = null;

            Class [] ctorArgs = {application.getClass()};
            ctor = objectClass.getConstructor(ctorArgs);

            if(ctor != null){
                Object [] ctorParms = {application};
                poi = (ProfileInterface)ctor.newInstance(ctorParms);
            }
        }catch (Throwable t){
            throw new ServiceException(t, Message.format(RB.getResources(), "UserService.errorcreatingprofile.ex.fmt.txt", pd.getClassName()));
        }

        if(poi == null){
            return null;
        }

        poi.load(person, person.getRepository().getUserContext(), person.getRepository(), pd);

        return poi;
    }

    /**
     * <p>
     *
     * @param user
     * @param application
     *
     * @return
     *
     * @throws RemoteException
     * @throws ServiceException
     */
    public ProfileInterface createProfile( UserContextInterface user, String application )
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( user == null ) {
            throw new ServiceException(RB.getStringResource("UserService.nullctx.ex.txt"));
        }

        if ( application == null ) {
            throw new ServiceException(RB.getStringResource("UserService.invalidapp.ex.txt"));
        }

        return createProfile(null, user, application);
    }

    /**
     * <p>
     *
     * @param privUser
     * @param user
     * @param application
     *
     * @return
     *
     * @throws RemoteException
     * @throws ServiceException
     */
    public ProfileInterface createProfile( UserContextInterface privUser, UserContextInterface user, String application )
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( user == null ) {
            throw new ServiceException(RB.getStringResource("UserService.nullctx.ex.txt"));
        }

        if ( application == null ) {
            throw new ServiceException(RB.getStringResource("UserService.invalidapp.ex.txt"));
        }

        if(_logger != null){
            _logger.debug(Message.format(RB.getResources(), "UserService.creatprofile.msg.fmt.txt", user.getName(), application));
        }

        if (privUser == null) {
            privUser = user;
        }

        String applicationName = application;
        if ( applicationName == null ) {
            applicationName = "global";
        }

        ProfileDomain pd = (ProfileDomain)_profDefs.get(applicationName);
        if ( pd == null ) {
            pd = (ProfileDomain)_profDefs.get("default");
            if ( pd == null ) {
                throw new ServiceException(Message.format(RB.getResources(), "UserService.noprofileconfig.ex.fmt.txt", applicationName));
            }
        }

        if(_logger != null){
            _logger.debug(Message.format(RB.getResources(), "UserService.fndprofdef.msg.fmt.txt", applicationName));
        }

        ProfileInterface poi = null;

        // Load the profile class using the class loader that loaded this service
        try{
            ClassLoader cl = this.getClass().getClassLoader();
            Class objectClass = cl.loadClass(pd.getClassName());

            Constructor ctor = null;

            Class [] ctorArgs = {application.getClass()};
            ctor = objectClass.getConstructor(ctorArgs);

            if(ctor != null){
                Object [] ctorParms = {application};
                poi = (ProfileInterface)ctor.newInstance(ctorParms);
            }
        }catch (Throwable t){
            throw new ServiceException(t, Message.format(RB.getResources(), "UserService.errorcreatingprofile.ex.fmt.txt", pd.getClassName()));
        }


        boolean found_repos          = false;

        Iterator reps = privUser.getRepositories().iterator();

        while ( reps.hasNext() ) {
            RepositoryInterface rep = (RepositoryInterface) reps.next();
            if ( rep.getUrl().equals(pd.getUrl()) ) {
                found_repos     = true;
                if(_logger != null){
                    _logger.debug(Message.format(RB.getResources(), "UserService.profcrtinrepos.msg.fmt.txt", rep.getUrl(), applicationName));
                }
                poi.create( rep.getUser(), user, rep, pd);
            }
        }

        if ( !found_repos ) {
            if(_logger != null){
                _logger.info(Message.format(RB.getResources(), "UserService.profres.ex.fmt",
                    privUser.getName(), pd.getUrl(), applicationName));
            }
            throw new ServiceException(Message.format(RB.getResources(), "UserService.profres.ex.fmt",
                privUser.getName(), pd.getUrl(), applicationName));
        }

        ProfileInterface p = user.getProfile();
        p.addProfile(application, poi, false);

        return poi;
    }

    /**
     * The <code>loadUserCredentials</code> method looks at the repositories
     * associated with the specified <code>UserContextInterface</code> and
     * based on the repository URL, loads the required
     * login ids and passwords for the user.
     *
     * @param user the UserContext to retrieve creds from
     * @exception ServiceException if an error occurs
     * @exception RemoteException if an error occurs
     */
    public void loadUserCredentials( UserContextInterface user )
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        loadUserCredentials(null, user);
    }

    /**
     * The <code>loadUserCredentials</code> method looks at the repositories
     * associated with the specified <code>UserContextInterface</code> and
     * based on the repository URL, loads the required
     * login ids and passwords for the user.
     *
     * @param searchContext the UserContext to search with (may be null)
     * @param user the UserContext to retrieve creds from
     * @exception ServiceException if an error occurs
     * @exception RemoteException if an error occurs
     */
    public void loadUserCredentials(UserContextInterface searchContext, UserContextInterface user)
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( user == null ) {
            return;
        }

        if (searchContext == null) {
            searchContext = user;
        }

        ProfileInterface profile     = user.getProfile();
        String            userDn      = null;

        try{
            userDn = profile.getAttribute(null,"dn");
        } catch (ServiceException svcex){
            userDn = null;
        }

        List groupDns = new ArrayList();

        if ( userDn != null ) {
            Iterator repos = searchContext.getRepositories().iterator();

            while ( repos.hasNext() ) {
                RepositoryInterface repo = (RepositoryInterface) repos.next();
                String repoUrl = repo.getUrl();

                if (!repoUrl.startsWith(REPOS_URL_LDAP)) {
                    continue;
                }

                // the search context's principal is the user's only when it is the user's own context
                if (searchContext == user) {
                    userDn = repo.getPrincipal();
                }

                try{
                    getGroups(repo, userDn, groupDns);
                    Iterator grpItor = groupDns.iterator();

                    Filter loginFilter     = new Filter();
                    FilterComponent comp   = new FilterComponent();
                    comp.addComponent(new FilterComponent("sasreferencedn", FilterComponent.EQUALS, userDn));
                    comp.addComponent(new FilterComponent("sasallowedclientdn", FilterComponent.EQUALS, userDn));

                    while ( _groupLoginEnabled && grpItor.hasNext() ) {
                        String nextGroup = (String)grpItor.next();
                        comp.addComponent(new FilterComponent("sasreferencedn", FilterComponent.EQUALS, nextGroup));
                        comp.addComponent(new FilterComponent("sasallowedclientdn", FilterComponent.EQUALS, nextGroup));
                    }

                    comp.setAggregation(FilterComponent.ANY_OF);

                    loginFilter.setType("saslogin");
                    loginFilter.setLdapBase(_credBase);

                    loginFilter.setFilterComponent(comp);
                    Iterator loginItor = repo.search(loginFilter).iterator();

                    while ( loginItor.hasNext() ) {
                        LoginInterface entity = (LoginInterface) loginItor.next();

                        String uid = entity.getUserId();
                        String pw = entity.getPassword();
                        String plainPw = null;
                        try {
                            plainPw = SasPasswordString.decode(pw);
                        } catch (SasPasswordEncodingException spee) {
                            // probably not an encoded password
                            plainPw = pw;
                        }
                        String domain = entity.getDomain();

                        SimpleUserIdentity ident = new SimpleUserIdentity(uid, plainPw, domain);
                        user.addIdentity(ident);
                    }
                }catch(ServiceException svcex){
                }
            }
        }

        Iterator repos = searchContext.getRepositories().iterator();

        while ( repos.hasNext() ) {
            RepositoryInterface repo = (RepositoryInterface) repos.next();
            String repoUrl = repo.getUrl();

            if (!repoUrl.startsWith(REPOS_URL_OMI)) {
                continue;
            }

            try{
                // the search context's principal is the user's only when it is the user's own context
                String uid = searchContext == user ? repo.getPrincipal() : user.getResolvedUserId();

                Filter  loginFilter = new Filter("UserID", 0, uid);
                loginFilter.setType("login");

                Iterator loginItor = repo.search(loginFilter).iterator();

                while ( loginItor.hasNext() ) {
                    LoginInterface login = (LoginInterface) loginItor.next();

                    String pw = login.getPassword();
                    String domainName = null;
                    try {
                        domainName = login.getDomain();
                    } catch (Exception ex) {
                        // the domain is optional; leave it null on failure
                    }

                    SimpleUserIdentity ident = new SimpleUserIdentity(uid, pw, domainName);
                    user.addIdentity(ident);
                }

            }catch(ServiceException svcex){
            }
        }
    }

    /**
     * This method tries to find the groups the user is a member of by querying info service
     * on the identity group object with a filter that has the users DN in the member or uniquemember
     * attributes.
     *
     * @param user
     *
     * @return
     */
    public List getGroups(UserContextInterface user)
        throws ServiceException, RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( user == null ) {
            return (new ArrayList());
        }

        List result = new ArrayList();

        ProfileInterface profile   = user.getProfile();
        String            userDn   = profile.getAttribute(null,"dn");
        Iterator          repos    = user.getRepositories().iterator();

        while ( repos.hasNext() ){
            RepositoryInterface repo = (RepositoryInterface) repos.next();
            String repoUrl = repo.getUrl();

            if ( repoUrl.startsWith(REPOS_URL_LDAP) ) {
                userDn = repo.getPrincipal();
                List groupDns = new ArrayList();
                getGroups(repo, userDn, groupDns);
                Iterator grpItor = groupDns.iterator();

                while ( grpItor.hasNext() ){
                    result.add(repo.fetch((String)grpItor.next()));
                }
            }
            if ( repoUrl.startsWith(REPOS_URL_OMI) ) {
                PersonInterface person = repo.getUser();
                if ( person != null ) {
                    List groups = person.getIdentityGroups();
                    result.addAll(groups);
                }
            }
        }

        return (result);
    }

    /**
     * This method executes the grouper query to get all of the groups the user is
     * a member of.
     *
     * @param repo
     * @param dn
     * @param groups the list that the groups are added to
     */
    private void getGroups(RepositoryInterface repo, String dn, List groups)
        throws RemoteException, ServiceException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        Iterator grpItor = grouper(repo, dn);
        while ( grpItor.hasNext() ) {
            String nextGroup = (String)grpItor.next();

            if (!groups.contains(nextGroup)) {
                groups.add(nextGroup);
                getGroups(repo, nextGroup, groups);
            }
        }
    }

    /**
     * The method used by the getGroups method.  It searches for all
     * groups that have a member or uniquemember equal to the specified dn.
     *
     * @param repo
     * @param dn
     *
     * @return Iterator
     */
    private Iterator grouper(RepositoryInterface repo, String dn)
        throws RemoteException, ServiceException{

        List list                    = new ArrayList();
        FilterComponent classes      = new FilterComponent();

        classes.addComponent(new FilterComponent("objectclass", FilterComponent.EQUALS, "group"));
        classes.addComponent(new FilterComponent("objectclass", FilterComponent.EQUALS, "groupofuniquenames"));
        classes.setAggregation(FilterComponent.ANY_OF);

        FilterComponent members      = new FilterComponent();
        members.addComponent(new FilterComponent("member", FilterComponent.EQUALS, dn));
        members.addComponent(new FilterComponent("uniquemember", FilterComponent.EQUALS, dn));
        members.setAggregation(FilterComponent.ANY_OF);

        FilterComponent aggr         = new FilterComponent();
        aggr.addComponent(classes);
        aggr.addComponent(members);
        aggr.setAggregation(FilterComponent.ALL_OF);

        Filter            filter     = new Filter();
        filter.setLdapBase(_groupBase);
        filter.setFilterComponent(aggr);

        Iterator grpItor = repo.search(filter).iterator();

        while (grpItor.hasNext()) {
            String nextGroup = ((GroupInterface)grpItor.next()).getReposId();
            list.add(nextGroup);
        }

        return (list.iterator());
    }

    /**
     * This method creates a new UserContext from the information passed.
     * It performs a simple authentication and then loads the repositories
     * and profile.
     *
     * @param uid
     * @param password
     * @param domain
     *
     * @return
     *
     * @throws UserInitializationException
     */
    public UserContextInterface newUser( String uid, String password, String domain )
        throws RemoteException, ServiceException, UserInitializationException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        return newUser(null, uid, password, domain);
    }

    /**
     * This method creates a new UserContext from the information passed.
     * It performs a simple authentication and then loads the repositories
     * and profile.
     *
     * @param privUser
     * @param uid
     * @param password
     * @param domain
     *
     * @return
     *
     * @throws UserInitializationException
     */
    public UserContextInterface newUser(UserContext privUser, String uid, String password, String domain)
        throws RemoteException, ServiceException, UserInitializationException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        return newUserWithInfoService(privUser,uid,password, domain, null);
    }

    /**
     * This method creates a new UserContext from the information passed.
     * It performs a simple authentication, loads credentials through privUser
     * if one is given, and then loads the repositories and profile.
     *
     * @param privUser
     * @param uid
     * @param password
     * @param domain
     * @param infoService
     *
     * @return
     *
     * @throws UserInitializationException
     */
    public UserContextInterface newUserWithInfoService(UserContext privUser, String uid, String password,
        String domain, InformationServiceInterface infoService)
        throws RemoteException, ServiceException, UserInitializationException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        if ( uid == null ){
            throw new ServiceException(RB.getStringResource("UserService.nulluid.ex.txt"));
        }

        long startTime = System.currentTimeMillis();

        List exceptions = new ArrayList();

        if ( domain == null || domain.length() == 0 ) {
            if ( _domain == null ) {
                throw new ServiceException(RB.getStringResource("UserService.domainmissing.ex.txt"));
            }
            domain = _domain;
        }

        UserContext uc = new UserContext();

        String plainPw = null;
        if (password != null) {
            try {
                plainPw = SasPasswordString.decode(password);
            } catch (SasPasswordEncodingException spee) {
                // probably not an encoded password
                plainPw = password;
            }
        }

        UserIdentityInterface ui = newUserIdentity((Object)uid, (Object)plainPw, domain, "simple");

        Authenticator auth = new Authenticator();
        auth.authenticate(uc, ui, null);

        if ( !ui.isAuthenticated() ) {
            if(_systemMonitorLogger != null && _systemMonitorLogger.isLoggingEnabled()){
                _systemMonitorLogger.log(
                    MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGIN,
                    MONITOR_LABEL_STATUS, MONITOR_VALUE_FAILURE,
                    MONITOR_LABEL_UID, uid,
                    MONITOR_LABEL_DOMAIN, domain,
                    MONITOR_LABEL_MESSAGE, ((uc.getExceptions() != null && uc.getExceptions().length > 0) && uc.getExceptions()[0].getMessage() != null) ?
                        uc.getExceptions()[0].getMessage() : "");
            }
            String message = Message.format(RB.getResources(), "UserService.authenticationerror.ex.fmt.txt", uid);

            // preserve exceptions on context, clean up uc, and pass along
            Exception[] ucExceptions = uc.getExceptions();
            try {
                uc.destroy();
            } catch (RemoteException e) {
            }

            if (ucExceptions.length == 0) { // no exception being passed, just create; shouldn't happen
                throw new ServiceException(message);
            } else {
                Exception ex = ucExceptions[0];
                if (ex instanceof ServiceException) {
                    throw (ServiceException)ex;
                } else {
                    throw new ServiceException(ex, ex.getMessage());
                }
            }
        }
        else{
            if(_systemMonitorLogger != null && _systemMonitorLogger.isLoggingEnabled()){
                _systemMonitorLogger.log(
                   MONITOR_LABEL_TYPE, MONITOR_VALUE_LOGIN,
                   MONITOR_LABEL_STATUS, MONITOR_VALUE_SUCCESS,
                   MONITOR_LABEL_UID, uid,
                   MONITOR_LABEL_DOMAIN, domain,
                   MONITOR_LABEL_MESSAGE, "");
            }
		}

        if (privUser != null) {
            loadUserCredentials(privUser, uc);
        }

        initializeUserContext(uc, exceptions);

        cleanUsers();

        synchronized ( _userMap ) {
            _userMap.put(uc.getUniqueId(), uc);
        }

        if ( exceptions.size() > 0 ) {
            UserInitializationException uiex = new UserInitializationException(uc);

            Iterator it = exceptions.iterator();

            if(_logger != null){
                _logger.info(RB.getStringResource("UserService.usrinitexc.msg.txt"));
            }else{
                System.out.println(RB.getStringResource("UserService.usrinitexc.msg.txt"));
            }

            while ( it.hasNext() )
                uiex.addException((Exception) it.next());

            throw uiex;
        }

        long endTime = System.currentTimeMillis();
        if(_logger != null){
            _logger.debug(new StringBuffer("newUser call took ").append(endTime - startTime).append(" milliseconds").toString(), "com.ralnoro.services.user.UserService.timing");
        }

        return uc;
	}

    /**
     * This method initializes an UserContext object for a user given a valid
     * authentication UserContext.
     *
     * @param uc
     * @param exceptions
     *
     * @throws RemoteException, ServiceException
     */
    private void initializeUserContext(UserContextInterface uc, List exceptions)
        throws RemoteException, ServiceException {

        InformationServiceInterface isi = null;

        isi = getInformationService();

        // auto connect to the user's repositories.
        long startTime, endTime;
        try {
        	startTime = System.currentTimeMillis();
            isi.connectAuto(uc);
		    endTime = System.currentTimeMillis();

            if(_logger != null &&
               _logger.isDebugEnabled("com.ralnoro.services.user.UserService.timing"))
		    {
			     _logger.debug(new StringBuffer("Connecting to autoconnect repositories took: ")
		                                      .append(endTime - startTime)
		                                      .append(" milliseconds")
		                                      .toString(),
		         "com.ralnoro.services.user.UserService.timing");
			}
        } catch (ServiceException svcex) {
            exceptions.add(svcex);
        }

        String userName = uc.getName();
        // if user is registered as unknown, then this is as far as we can take it.
        if ( (userName != null) && userName.equals("unknown") ) {
            exceptions.add(new UserUnknownException(RB.getStringResource("UserService.userunknown.ex.txt")));
            return;
        }

        startTime = System.currentTimeMillis();

        Profile profile = (Profile) uc.getProfile();
        ProfileDomain pd = (ProfileDomain) _profDefs.get("global");
        if ( pd == null ) {
            // use default
            pd = (ProfileDomain) _profDefs.get("default");
            if ( pd == null ) {
                if(_logger != null){
                    _logger.warn(Message.format(RB.getResources(), "UserService.noprofileconfig.ex.fmt.txt", "global"));
                }
                return;    //   ok
            }
        }

        if(_logger != null){
            _logger.debug(Message.format(RB.getResources(), "UserService.lookprof.msg.fmt.txt", pd.getUrl()));
        }

        // Stored repository is insufficient - person must match default
        // repository

        // Try to load the profile for this user

        Iterator reps = uc.getRepositories().iterator();
        RepositoryInterface possible = null;
        RepositoryInterface best = null;

        while (reps.hasNext()) {
            RepositoryInterface rep = (RepositoryInterface) reps.next();

			try {
                if(_logger != null)
                    _logger.debug(Message.format(RB.getResources(), "UserService.checkprofrepos.msg.fmt.txt", rep.getUrl()));

	            	if (URIUtil.url1StartsWithUrl2(pd.getUrl(), rep.getUrl()) != null) {
						if (possible == null) {
							possible = rep;
						}
						try {
							OMIRepositoryInterface orep = (OMIRepositoryInterface) rep;
							String personId = orep.getUser().getReposId();
							String reposId = orep.getDefaultRepositoryId();
							if (personId.substring(0, 8).equals(reposId
									.substring(9))) {
								best = rep;
								break;
							}
						} catch (ClassCastException ccex) {
						}
					}
            }
		catch (Exception ex) {
                exceptions.add(ex);
            }
        }

        try {
            RepositoryInterface rep = null;

            if (possible != null) {
					rep = possible;
				}
            if (best != null) {
					rep = best;
				}

            if (rep != null) {
				long profStart = System.currentTimeMillis();
            IdentityInterface identity = rep.getUser();
				try{
					uc.setPerson(identity);
				}catch(Exception ex){
					if(uc != null){
						LoggerInterface logger = uc.getLogger();
						if(logger != null){
							logger.warn(RB.getStringResource("UserService.settingperson.ex.txt"),
											"com.ralnoro.services.user.GlobalProfile", ex);
						}
					}
				}
            profile.setLoadParameters(identity, uc, rep, pd);
				long profEnd = System.currentTimeMillis();

				if(_logger != null &&
				   _logger.isDebugEnabled("com.ralnoro.services.user.UserService.timing"))
				{
					_logger.debug(new StringBuffer("Loading global profile took")
													.append(profEnd - profStart)
													.append(" milliseconds")
													.toString(),
								  "com.ralnoro.services.user.UserService.timing");
				}

			}else {
                exceptions.add(new ServiceException(Message.format(RB.getResources(),
                    "UserService.profres.ex.fmt",
                    userName, pd.getUrl(), "global")));
            }
		} catch (Exception ex) {
            exceptions.add(ex);
        }

        if (_profileRefresh >= 0) {
            profile.setRefreshCycle(_profileRefresh);
        }

		endTime = System.currentTimeMillis();

		if(_logger != null &&
           _logger.isDebugEnabled("com.ralnoro.services.user.UserService.timing"))
		{
			 _logger.debug(new StringBuffer("Loading profile took: ")
		                                      .append(endTime - startTime)
		                                      .append(" milliseconds")
		                                      .toString(),
		                   "com.ralnoro.services.user.UserService.timing");
		}

		uc.getProfile();
		endTime = System.currentTimeMillis();

		if(_logger != null &&
           _logger.isDebugEnabled("com.ralnoro.services.user.UserService.timing"))
		{
			 _logger.debug(new StringBuffer("Personal autoconnections took: ")
		                                      .append(endTime - startTime)
		                                      .append(" milliseconds.")
		                                      .toString(),
		                   "com.ralnoro.services.user.UserService.timing");
		}
    }

	/**
	 * Method to create a UserContext on the server based on credentials that
	 * were authenticated on the client.
	 * 
	 * @param subject
	 *            UserInformation from client
	 * 
	 * @return UserContextInterface created on server
	 * 
	 * @throws RemoteException
	 * @throws ServiceException
	 * @throws UserInitializationException
	 */
	public UserContextInterface newRemoteUser(SubjectMatter subject)
			throws RemoteException, ServiceException,
			UserInitializationException {

		Subject newSubject = new Subject();
		newSubject.getPrincipals().addAll(subject.getPrincipals());
		newSubject.getPrivateCredentials().addAll(
				subject.getPrivateCredentials());
		newSubject.getPublicCredentials().addAll(
				subject.getPublicCredentials());

		return newAuthenticatedUser(newSubject);
	}

	/**
	 * 
	 * <p>
	 * This method will create a new <code>UserContext</code> from a
	 * preauthenticated <code>Subject</code>. It will create the
	 * <code>UserContext</code> by calling
	 * <code>initializeUserContext(UserContextInterface, List)</code> method.
	 * </p>
	 * 
	 * @param subject
	 *            the client based <code>Subject</code>, or null if the
	 *            <code>Subject</code> is to obtain from the current calling
	 *            context.
	 * 
	 * @return a new <code>UserContext</code>
	 * 
	 * @throws ServiceException
	 *             if an error occurs
	 * @throws RemoteException
	 *             if an error occurs
	 */
	public UserContextInterface newAuthenticatedUser(Subject subject)
			throws RemoteException, ServiceException,
			UserInitializationException {

		if (_destroyed == true) {
			throw new IllegalStateException(RB
					.getStringResource("UserService.servicedestroyed.ex.txt"));
		}

		List exceptions = new ArrayList();

		// cannot create anything if the subject provided is null
		if (subject == null) {

			// see if a subject has already be instantiated
			subject = Subject.getSubject(AccessController.getContext());

			// if it is still null, then throw an exception
			if (subject == null) {
				throw new ServiceException(RB
						.getStringResource("UserService.nullsubject.ex.txt"));
			}

		}

		UserContext uc = new UserContext(subject);
		initializeUserContext(uc, exceptions);

		if (exceptions.size() > 0) {

			// list of exceptions occurred - throw them back to caller
			UserInitializationException uiex = new UserInitializationException(
					uc);

			Iterator it = exceptions.iterator();
			while (it.hasNext()) {
				uiex.addException((Exception) it.next());
			}

			throw uiex;
		}

		cleanUsers();

		synchronized (_userMap) {
			_userMap.put(uc.getUniqueId(), uc);
		}

		return uc;
	}

    public void setChallengeCallbackHandler( RemoteCallbackHandler handler )
        throws RemoteException{

        if(_destroyed == true){
            throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
        }

        _handler = handler;
    }

    public RemoteCallbackHandler getChallengeCallbackHandler()
        throws RemoteException{

        if(_destroyed == true){
                throw new IllegalStateException(RB.getStringResource("UserService.servicedestroyed.ex.txt"));
            }

            return _handler;
    }

    /**
     * This method removes destroyed user contexts from the user map.
     */
    private void cleanUsers()
        throws RemoteException{

        if ( _destroyed ) {
            return;
        }

        synchronized ( _userMap ) {
            Collection users = _userMap.values();
            Iterator it = users.iterator();

            while (it.hasNext()) {
                UserContextInterface uci = (UserContextInterface)it.next();
                if (uci.isDestroyed()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * <p>
     * Take a String and return a Class object by calling
     * <code>Class.forName()</code>.
     * 
     * @param className
     *            the fully qualified Class name
     * 
     * @return the Class corresponding to <code>className</code>
     * 
     * @exception NoClassDefFoundError
     *            wrapper of the ClassNotFoundException thrown by
     *            <code>Class.forName()</code>
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

}
