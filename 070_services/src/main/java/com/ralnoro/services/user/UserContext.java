/*
 * Implements a remotely exported, per-user login session. authenticate runs a JAAS login named
 * "PFS" through this context's LoginCallbackHandler. initializeFromSubject then turns the
 * subject's PFSCredential private credentials into SimpleUserIdentity entries, and its unprocessed
 * server principals into repository connections made through the information service. Identity
 * getters check that the caller runs as the login subject or holds the "readCredential"
 * CredentialPermission. A primary identity with no password is swapped for a generated one,
 * obtained over a lazily opened connection and tracked by weak reference. destroy tears down
 * profile, repositories, generated identities, connection, login and RMI export, in that order.
 */
package com.ralnoro.services.user;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.BridgeServer;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryInterface;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.ConnectionInterface;
import com.ralnoro.services.connection.ManualConnectionFactoryConfiguration;
import com.ralnoro.services.connection.Server;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.information.OMIRepository;
import com.ralnoro.services.information.RepositoryDef;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.ServerInterface;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.BadHostLoginServiceException;
import com.ralnoro.services.security.ConnectRefusedLoginServiceException;
import com.ralnoro.services.security.CredentialLoginServiceException;
import com.ralnoro.services.security.ExpiredPasswordLoginServiceException;
import com.ralnoro.services.security.LoginCallbackHandler;
import com.ralnoro.services.security.LoginServiceException;
import com.ralnoro.services.security.NetworkLoginServiceException;
import com.ralnoro.services.security.RemoteCallbackHandler;
import com.ralnoro.services.security.RemoteNameCallback;
import com.ralnoro.services.security.RemotePasswordCallback;
import com.ralnoro.services.security.login.BadHostException;
import com.ralnoro.services.security.login.ConnectRefusedException;
import com.ralnoro.services.security.login.CredentialException;
import com.ralnoro.services.security.login.NetworkException;
import com.ralnoro.services.security.login.OMIServerPrincipal;
import com.ralnoro.services.security.login.PFSCredential;
import com.ralnoro.services.security.login.PFSPrincipalInterface;
import com.ralnoro.services.security.login.ServerPrincipalInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.SasPasswordEncodingException;
import com.ralnoro.util.SasPasswordString;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.net.PasswordAuthentication;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.dgc.VMID;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.Configuration;
import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;

import org.omg.CORBA.StringHolder;

/**
 * User context object
 */
public class UserContext extends UnicastRemoteObject 
	implements UserContextInterface, 
			   Serializable		
{
	private static final long serialVersionUID = 898273214558577385L;
	/**
	 * Cached user service. It is static, so clearing it in destroy makes the next getUserService
	 * call from any context go back to discovery.
	 */
	private static UserServiceInterface _userService = null;
	/**
	 * Name of the profile definition asked of the user service, and the single String argument
	 * passed to the profile class constructor.
	 */
	private static final String PROFILE_GLOBAL = "global";
	private static long contextNum = 0;
	
	/**
	 * Asks the default DiscoveryService for a service matching a template built from the interface
	 * class. Any Throwable during lookup is turned into a null result, and null ends in
	 * ServiceException. A caller therefore gets either a non-null service or an exception.
	 */
	public static InformationServiceInterface 
		getInformationService() throws ServiceException 
	{
		InformationServiceInterface informationService = null;
		
		try {
			DiscoveryService discovery = (DiscoveryService) DiscoveryService.defaultInstance();
			
			// The interface Class is resolved by name on first use and kept in the static field,
			// so later lookups skip Class.forName.
			informationService = 
				(InformationServiceInterface)discovery.findService(
					new ServiceTemplate
						(new Class[]{
							informationServiceInterfaceClass==null?
							( informationServiceInterfaceClass =
								 classForName("com.ralnoro.services.information.InformationServiceInterface")): 
							informationServiceInterfaceClass
						}, null));
		}
		catch (Throwable t) {
			informationService = null;
		}
			
		if (informationService == null)
			throw new ServiceException(RB.getStringResource("UserContext.nostprserv.ex.txt"));
	
		return informationService;
	}
	
	/**
	 * Returns the current value, then increments it. The first context is numbered 0 and the next
	 * 1; the number appears in the destroy and create log messages.
	 */
	static long getNextContextNum() {
		return contextNum++;
	}
	
	/**
	 * Replaces the cached service only when none is cached or when the argument is null. With
	 * service S cached, a call with T is ignored, while a call with null clears S so a later call
	 * can set T.
	 */
	static void setUserService(UserServiceInterface userService) {
		if (_userService == null ||
			userService == null)
		{
			_userService = userService;
		}
	}
	
	/**
	 * A cached service is returned without discovery; otherwise lookup follows the same pattern as
	 * getInformationService, and the result is not stored in the cache.
	 */
	public static UserServiceInterface 
		getUserService() throws ServiceException 
	{
		if (_userService != null)
			return _userService;
		
		UserServiceInterface userService = null;
		
		try {
			DiscoveryService discovery = (DiscoveryService) DiscoveryService.defaultInstance();
			
			userService = 
				(UserServiceInterface)discovery.findService(
					new ServiceTemplate
						(new Class[]{
							userServiceInterfaceClass==null?
							( userServiceInterfaceClass =
								 classForName("com.ralnoro.services.user.UserServiceInterface")): 
							userServiceInterfaceClass
						}, null));
		}
		catch (Throwable t) {
			userService = null;
		}
				
		if (userService == null) {
			throw new ServiceException(RB.getStringResource("UserContext.nostprserv.ex.txt"));
		}
		return userService;
	}
	
	/**
	 * Connection used only to generate passwords. generateCredential opens it lazily under cxGate;
	 * it is closed when the last generated identity is removed, or on destroy.
	 */
	private ConnectionInterface cx = null;	
	/**
	 * Empty array that serves only as the lock guarding cx and _generatedCredentials.
	 */
	private int[] cxGate = new int[0];
	/**
	 * Holds WeakReferences to the GeneratedUserIdentity objects handed out, so this list does not
	 * keep them alive. Cleared referents are dropped whenever the list is walked.
	 */
	private List _generatedCredentials = new ArrayList(5); 
	
	/**
	 * Failures recorded by authenticate; null means none recorded, or cleared since.
	 */
	private List _exceptions;
	private String _name;
	private String _key;
	private IdentityInterface _person;
	/**
	 * Identities of this user, guarded by synchronizing on the list itself; addIdentity keeps it
	 * free of equal duplicates.
	 */
	private List _identities = new ArrayList(5);
	private ProfileInterface _profile;
	private List _repositories;
	private LoginContext _loginContext = null;
	/**
	 * Passed to every LoginContext this context creates; it carries the identity and options of
	 * the current authenticate call.
	 */
	private LoginCallbackHandler _handler;
	/**
	 * Optional challenge handler. getIdentityByDomain prefers it to the user service's handler.
	 */
	private RemoteCallbackHandler _challenger;
    private SessionContextInterface _session;
    private LoggerInterface _logger;
    /**
     * True once the logger comes from the session context; this context must then not destroy it.
     */
    private boolean _loggerFromSessionContext = false;
    private boolean _isDestroyed = false;
    private String _uniqueId = null;
    private String _description = null;
    /**
     * Milliseconds at the start of initializeFromSubject; 0 until that runs.
     */
    private long _authTime;
    private Map _sharedResources = new HashMap();
    /**
     * Instance number taken at construction; it appears in log messages only.
     */
    private long _myContextNum= getNextContextNum();
	/**
	 * Set only at the very end of initializeFromSubject. While it is null, every subject-match
	 * shortcut is skipped and getPrincipals returns null.
	 */
	private Subject _mySubject;
	private Locale _locale;

    /**
     * Builds a context from an existing subject. A ServiceException from initialization is logged
     * and swallowed, leaving a partly initialized context; a RemoteException propagates to the
     * caller.
     */
    public UserContext(Subject subject) throws RemoteException {
    	this();
    	try {
			initializeFromSubject(subject);
		}
		catch (ServiceException svcex) {
			if (_logger != null) _logger.error(RB.getStringResource("UserContext.initerror.txt"));
		}
    }
	
	/**
	 * Exports this object on port 0, meaning any free port, with SSL client and server socket
	 * factories chosen for this class. It then resolves the global profile and the logger.
	 */
	public UserContext() throws RemoteException {
		super(0, 
			  SSLRMISocketFactories.
				getInstance().
				getRMIClientSocketFactoryForClass(
					userContextClass==null?
					(userContextClass = classForName("com.ralnoro.services.user.UserContext")): 
					userContextClass
				), 
			  SSLRMISocketFactories.getInstance()
			    .getRMIServerSocketFactoryForClass(
			       userContextClass==null?
			       (userContextClass =  classForName("com.ralnoro.services.user.UserContext")): 
			       userContextClass
			    )
		);
		
		_exceptions = null;
		_name = null;
		_key = null;
		_session = null;
		
		// With no global profile definition, a GlobalProfile is used. Otherwise the class named in
		// the definition is loaded with this class's loader and built with its public String
		// constructor, passing "global".
		try {
			UserServiceInterface userService = getUserService();
			ProfileDomain pd = userService.getProfileDefinition(PROFILE_GLOBAL);
			
			if (pd == null) {
				if (_logger != null) {
					_logger.info(Message.format(RB.getResources(), "UserService.noprofileconfig.ex.fmt.txt", 
					                  PROFILE_GLOBAL), "com.ralnoro.services.user.UserContext");
				}
				_profile = new GlobalProfile(PROFILE_GLOBAL);
			}
			else {
				String classString = pd.getClassName();
				ClassLoader cl = getClass().getClassLoader();
				Class profileClass = cl.loadClass(classString);
				// classString.getClass() is String.class, so the constructor looked up is the one
				// taking a single String.
				Class[] args = new Class[] {classString.getClass()};
				Constructor ctor = profileClass.getConstructor(args);
				Object[] parms = new Object[] {new String(PROFILE_GLOBAL)};
				_profile = (ProfileInterface)ctor.newInstance(parms);
			}
		}
		catch (ServiceException sex) {
			_profile = new Profile();
		}
		catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace(System.out);
			_profile = new Profile();
		}
		catch (NoSuchMethodException nsme) {
			nsme.printStackTrace(System.out);
			_profile = new Profile();
		}
		catch (InstantiationException ie) {
			ie.printStackTrace(System.out);
			_profile = new Profile();
		}
		catch (RemoteException rex) {
			_profile = null;
		}
		catch (Throwable t) {
			t.printStackTrace(System.out);
			_profile = new Profile();
		}
		
		_repositories = new ArrayList();
		// The login callback handler is bound to this context until destroy detaches it.
		_handler = new LoginCallbackHandler(this, null, null);
		
		// Any lookup failure leaves _logger null, and every use of the logger in this class checks
		// for null first.
		try {
			LoggingServiceInterface logService = 
				(LoggingServiceInterface)DiscoveryService.defaultInstance().
					findService(
						new ServiceTemplate(
							new Class[]{
					loggingServiceInterfaceClass==null?
					( loggingServiceInterfaceClass =
						 classForName("com.ralnoro.services.logging.LoggingServiceInterface")): 
					loggingServiceInterfaceClass
								   }
							, null)
					);
					
			if (logService != null) 
				_logger = logService.getLogger("com.ralnoro.services.user.UserContext");
		}
		catch (Throwable t) {
			 _logger = null;
		}		
	}
	
	/**
	 * Because the name becomes non-empty here, a later setName on this context throws
	 * IllegalStateException.
	 */
	public UserContext(String name) throws RemoteException {
		this();
	    _name = name;
	}
	
	/**
	 * Returns immediately after the first call. Each resource is closed separately, so one failure
	 * does not stop the rest. Any Throwable escaping the steps is logged, or printed when no
	 * logger exists, rather than thrown.
	 */
	public void destroy() throws RemoteException {
		if (_isDestroyed) return;
		try {
			
			if (_logger != null) 
				_logger.info(Message.format(RB.getResources(), 
								"UserContext.destroy.txt", _name,
								Long.toString(_myContextNum)),
								"com.ralnoro.services.user.UserContext.destroy");
		
			// The flag is set before teardown, so a repeated call returns at once even if teardown
			// fails partway.
			_isDestroyed = true;
			
			if (_profile != null) {
				try {
					_profile.destroy();
					_profile = null;
				}
				catch (Throwable t) {
					if (_logger != null) _logger.error("", "com.ralnoro.services.user.UserContext", t);
					else t.printStackTrace(System.out);
				}
			}
			
			// Every repository gets its own try block, so a failing close does not keep the later
			// ones open.
			synchronized (_repositories) {
				RepositoryInterface ri;
			
				Iterator itor = _repositories.iterator();
				while (itor.hasNext()) {
					try {
						ri = (RepositoryInterface)itor.next();
						ri.close();
					}
					catch (Throwable t) {
						if (_logger != null) _logger.error("", "com.ralnoro.services.user.UserContext", t);
						else t.printStackTrace(System.out);
					}
				}
				_repositories.clear();
				_repositories = new ArrayList();
			}
			
			_person = null;
			
			synchronized(_identities) {
				_identities.clear();
			}
			
			// Each live generated identity is unlinked from this context with setUser(null);
			// entries whose referent was collected are simply removed.
			if (_generatedCredentials != null &&
					_generatedCredentials.size() > 0) {
				
				synchronized (cxGate) {
					UserIdentityInterface gi = null;
					Iterator it = _generatedCredentials.iterator();
					WeakReference wr;
					
					while (it.hasNext()) {
						wr = (WeakReference)it.next();
						if (wr.get() == null) {
							it.remove();
							continue;
						}
						
						gi = (UserIdentityInterface)wr.get();
						((GeneratedUserIdentity)gi).setUser(null);
						it.remove();
					}
				}
			}
			
			// Closed only after the generated identities are unlinked.
			if (cx != null) {
				cx.close();
				cx = null;
			}
			
			try {
				if (_loginContext != null) _loginContext.logout();
			}
			catch (LoginException le) {
				if (_logger != null) _logger.error("", "com.ralnoro.services.user.UserContext", le);
				else le.printStackTrace(System.out);
			}
			
			_session = null;
			
			// A logger obtained from the session context belongs to the session and is left alive.
			if (_logger != null && _loggerFromSessionContext == false) _logger.destroy();
			
			_challenger = null;
			_logger = null;
			_loginContext = null;
			_mySubject = null;			
			_profile = null;
				
			if (_handler != null) {
				_handler.setContext(null);
				_handler = null;
			}

			_userService = null;

			try {
				// Passing true unexports the object even while calls are in progress.
				UnicastRemoteObject.unexportObject(this, true);
			}
	        catch (NoSuchObjectException ex) {/*ignore - - being destroyed anyway*/}
		
		}
		catch (Throwable t) {
			if( _logger != null ) _logger.error("", "com.ralnoro.services.user.UserContext", t);
			else t.printStackTrace(System.out);			
		}
	}
	
	/**
	 * The person's name is used and cached only while no name has been set.
	 */
	public String getName() throws RemoteException {
		if (_name == null && _person != null)
			_name = _person.getName();
		
		return _name;
	}
	
	/**
	 * Tries, in order: a cached non-empty description, then the person's description (cached even
	 * if empty), then the user of the first repository, then "". A cached "" is not returned; the
	 * lookup simply runs again.
	 */
	public String getDescription() throws RemoteException {
		if ((_description != null) && (_description.length() > 0))
			return _description;
		
		// if person, use its description
		if (_person != null) {
			_description = _person.getDescription();
			return _description;
		}
			 
		// find something
		if (_repositories.size() > 0) {
			RepositoryInterface ri = (RepositoryInterface) _repositories.get(0);
			if (ri != null) {
				IdentityInterface person = ri.getUser();				
				if (person != null) {
					_description = person.getDescription();
					return _description;
				}
			}
		}
		
		return "";			
	}
		
	/**
	 * session must be non-null, since its logger replaces this context's own. The own logger is
	 * destroyed first unless it already came from a session.
	 */
	public void setSessionContext(SessionContextInterface session) 
		throws RemoteException 
	{	
		_session = session;

		if (_logger != null && _loggerFromSessionContext == false) _logger.destroy();
		
		_logger = _session.getLogger();
		_loggerFromSessionContext = true;
	}

	public SessionContextInterface getSessionContext() 
		throws RemoteException 
	{
		return _session;
	}
	
	/**
	 * A null or empty name may be replaced. Once the name is, say, "u1", any further call throws
	 * IllegalStateException.
	 */
	public void setName(String name) throws RemoteException {
	 	if (_name != null && _name.length() != 0)
	 		throw new IllegalStateException();
	 		
		_name = name;
	}
	
	/**
     * Returns the logger used by this context.
     */
	public LoggerInterface getLogger() throws RemoteException {
		return _logger;
	}
	
	/**
	 * Computed once: the session's entity key when a session is set, otherwise the unique id. The
	 * value is cached, so a later setSessionContext does not change it.
	 */
	public String getKey() throws RemoteException {
		if (_key == null) {
			if (_session != null)
				_key = _session.getEntityKey();
			else//fall back to the unique id
				_key = getUniqueId();
		}

		return _key;	
	}
	
	/**
	 * First assignment wins, and getKey's cached value counts as one, so later calls are ignored
	 * silently.
	 */
	public void setKey(String key) throws RemoteException {
		if (_key != null) return;
		_key = key;
	}
	
	public void addIdentity(UserIdentityInterface identity) 
		throws RemoteException 
	{
		synchronized (_identities) {		
			if (_identities.contains(identity)) return;
			_identities.add(identity);
		}
	}
	
	/**
	 * Removes the identity, then drops weak references to an equal generated identity along with
	 * cleared ones. When none remain, the connection is closed, so the next generation reopens it.
	 * The _identities lock is released before cxGate is taken.
	 */
	public void removeIdentity(UserIdentityInterface identity) {
		synchronized (_identities) {
			if (_identities.contains(identity))
				_identities.remove(identity);
		}
		
		synchronized (cxGate) {
			Iterator it = _generatedCredentials.iterator();
			WeakReference wr;
			
			while (it.hasNext()) {
				wr = (WeakReference)it.next();
				if (wr.get() == null) {
					it.remove();
					continue;
				}
			
				if (wr.get().equals(identity)) {
					it.remove();
				}
			}
		
			if (_generatedCredentials.size() == 0 &&
				cx != null) {
			
				cx.close();
				cx = null;
			}
		}
	}
	
	/**
	 * The Server process may have set the current Subject
	 * to the Client Subject, so if the current Subject 
	 * is a match then they already have permission to see the 
	 * credential.
     */
	public List getIdentities()
		throws RemoteException
	{
		
		List list = null;
		
		// determine if the current user has access
		AccessControlContext acc = AccessController.getContext();
		// Shortcut: a caller running as the login subject may read identities without the
		// permission. This needs _mySubject, so it applies only after initializeFromSubject.
		if ((_mySubject != null) && (acc != null)) {
			Subject theSubject = Subject.getSubject(acc);

			if ((theSubject != null) &&	(theSubject.equals(_mySubject))) {
				synchronized (_identities) {
					try {
						list = makeIdentityList();
					}
					catch (ServiceException svcex) {
						// The method declares only RemoteException, so a ServiceException from
						// credential generation is rethrown unchecked.
						throw new RuntimeException(svcex.getMessage());
					}
					return list;
				}
			}
		}
		
		// checkPermission throws an AccessControlException when the calling code lacks the
		// permission, and the identities are then not read.
		CredentialPermission readCred = new CredentialPermission("readCredential");
		AccessController.checkPermission(readCred);
		
		synchronized (_identities) {
			try {
				list = makeIdentityList();
			}
			catch (ServiceException sex) {
				throw new RuntimeException(sex.getMessage());
			}
		}
		
		return list;
	}
	
	/**
	 * Caller must hold the _identities lock. A primary identity with a null or empty credential is
	 * replaced by a generated one when generation succeeds; every other entry is copied as is.
	 * Example: [A (primary, ""), B ("x")] gives [generated A, B], or [A, B] when generation fails.
	 */
	private List makeIdentityList() 
		throws ServiceException, RemoteException
	{
		List results = new ArrayList();
		UserIdentityInterface ui;
		UserIdentityInterface gi;
		Iterator it = _identities.iterator();
		
		while (it.hasNext()) {
			ui = (UserIdentityInterface)it.next();
			if (ui != null &&
				(ui.getCredential() == null ||
				((String)ui.getCredential()).length() == 0) &&
				((SimpleUserIdentity)ui).isPrimary()) 
			{
				gi = generateCredential((String)ui.getPrincipal(), 
										ui.getDomain());
				
				if (gi != null) {
					results.add(gi);
				}
				else
					results.add(ui);
			}
			else
				results.add(ui);
		}
		
		return results;
		
	}
	
	/**
	 * Never prompts, and any exception, security failures included, becomes null.
	 */
	public UserIdentityInterface getIdentityByDomain(String domain) 
		throws RemoteException 
	{
		try {
			return getIdentityByDomain(domain, false);
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	public UserIdentityInterface getIdentityByDomain(String domain, 
													 boolean issueChallenge)
		throws RemoteException, ServiceException 
	{
		return getIdentityByDomain(domain, issueChallenge, null);
	}
	
	/**
	 * After the access check, returns the first identity whose domain matches ignoring case. With
	 * no match and issueChallenge set, it asks for a user id and password, adds a new "simple"
	 * identity, and returns it. Any result that is primary with an empty credential is then
	 * swapped for a generated one.
	 */
	public UserIdentityInterface getIdentityByDomain(String domain, 
													 boolean issueChallenge,
													 String prompt)
		throws RemoteException, ServiceException 
	{
		if (domain == null) return null;
		
		// determine if the current user has read access
		boolean subjectOK = false;
		
		AccessControlContext acc = AccessController.getContext();
		if ((_mySubject != null) && (acc != null)) {
			Subject theSubject = Subject.getSubject(acc);

			if ((theSubject != null) &&	(theSubject.equals(_mySubject))) {
				subjectOK = true;
			}
		}
		
		if (!subjectOK) {
			CredentialPermission readCred = new CredentialPermission("readCredential");
			AccessController.checkPermission(readCred);
		}
		
		UserIdentityInterface result = null;
		UserIdentityInterface id;
		Object[] ids;
		
		//first check whether we already have an identity for this domain
		synchronized (_identities) {
			// A snapshot is taken under the lock, so the getDomain calls in the loop run without
			// holding it.
			ids = _identities.toArray();
		}
		
		for (int i=0; i<ids.length; i++) {
			id = (UserIdentityInterface)ids[i];
		
			if (domain.equalsIgnoreCase(id.getDomain())) {
				result = id; break;
			}
		}
		
		//the above iteration runs outside of the sync block
		
		if (result == null && issueChallenge) {
			//need to make a new identity
			UserServiceInterface usi = null;
			
			try {
				usi = getUserService();
				
				if (usi != null) {
					// The context's own challenge handler takes precedence; with no handler from
					// either source, null is returned without prompting.
					CallbackHandler handler = _challenger;
					
					if (handler == null) {
						handler = usi.getChallengeCallbackHandler();
					}
					
					if (handler == null) {
						return null;
					}
					else {
						// A caller-supplied prompt is shown for both the user id and the password;
						// otherwise each gets its own message formatted with the domain.
						String promptString = 
							prompt == null?	
							Message.format(RB.getResources(), 
									"UserContext.usernameprmpt.ex.fmt", domain):
							prompt;						
											
						Callback[] callbacks = new Callback[2];
						callbacks[0] = new RemoteNameCallback(promptString);
						
						promptString = 
							prompt == null?	
							Message.format(RB.getResources(), 
									"UserContext.passwordprmpt.ex.fmt", domain):
							prompt;
							
						callbacks[1] = new RemotePasswordCallback(promptString, false);
						
						handler.handle(callbacks);
						String userid = ((RemoteNameCallback)callbacks[0]).getName();
						String password = null;
						char[] pwArray = ((RemotePasswordCallback)callbacks[1]).getPassword();
						
						// A null password from the callback becomes "", so the new identity always
						// has a String credential.
						if (pwArray == null)
							password = "";
						else
							password = new String(pwArray);//less secure
							
						// An empty or missing user id ends the challenge with a null result, and
						// nothing is added.
						if (userid == null || userid.length() == 0) {
							result = null;
						}
						else {
							result = usi.newUserIdentity
								(userid, password, domain, "simple");
								
							synchronized(_identities) {
								if (!_identities.contains(result))
									_identities.add(result);
							}
						}
					}
				}
			}
			catch (Throwable ex) {
				// Any failure, including one thrown by the handler, is printed and wrapped in a
				// ServiceException naming the user and the domain.
				ex.printStackTrace(System.err);
				throw new ServiceException(ex, 
											Message.format(RB.getResources(), 
												"UserContext.challengerr.ex.fmt", 
												getName(), domain));
			}
		}
		
		if (result != null &&
			(result.getCredential() == null ||
			((String)result.getCredential()).length() == 0) &&
			((SimpleUserIdentity)result).isPrimary()
		   ) 
		{
			UserIdentityInterface ui = generateCredential((String)result.getPrincipal(), 
														  domain);
			
			if (ui != null)
				result = ui;
		}
		
		return result;
	}
	
	/**
	 * Scans the "PFS" login configuration entries for the first whose domain or aliasdomain option
	 * matches, ignoring case. It asks the connection for a generated password for userid, then
	 * wraps the qualified name and password in a GeneratedUserIdentity bound to this context.
	 * Every failure is printed and yields null, so callers keep the original identity.
	 */
	private UserIdentityInterface 
		generateCredential(String userid, String domain)
		throws ServiceException, RemoteException 
	{
		try {
			//lookup configuration by domain
			Configuration loginConfig = Configuration.getConfiguration();
			
			AppConfigurationEntry[] entries = 
				loginConfig.getAppConfigurationEntry("PFS");
			
			AppConfigurationEntry entry;
				
			for (int i=0; i<entries.length; i++) {
				entry = entries[i];
				entry.getLoginModuleName();		
				Map map = entry.getOptions();		
				// Each entry is expected to carry a "domain" option; when one lacks it, the
				// resulting NullPointerException reaches the outer catch and the whole call
				// returns null.
				String mapDomain = (String)map.get("domain");
				String aliasDomain = (String)map.get("aliasdomain");
				
				if (mapDomain.equalsIgnoreCase(domain) ||
					(aliasDomain != null && aliasDomain.equalsIgnoreCase(domain))
				   ) 
				{
					String mapHost = (String)map.get("host");
					String mapPort = (String)map.get("port");
					
					// Once open, cx is reused for any matching entry, whatever that entry's host
					// and port options say. Trusted-user options are read only when a connection
					// must be opened.
					synchronized (cxGate) {
						if (cx == null) {
							String trustedUser = (String)map.get("trusteduser");
							String trustedpw = (String)map.get("trustedpw");
							
							// When no connection exists and the entry has no trusted user or
							// password, the scan moves on to the next matching entry.
							if (trustedUser == null || trustedpw == null)
								continue;//cx not possible
							
							String clsid = "2887e7d7-4780-11d4-879f-00c04f38f0db";
									
							Server server = new BridgeServer(clsid, mapHost, 
								                             Integer.valueOf(mapPort));
							ConnectionFactoryConfiguration cxfConfig =
								new ManualConnectionFactoryConfiguration(server);
							ConnectionFactoryInterface cxf = null;
						
							cxf = 
								ConnectionFactoryManager.getConnectionFactory( 
									cxfConfig);
						
							cx = cxf.getConnection(trustedUser, trustedpw);
						}
					
						StringHolder qualUserNameHolder = new StringHolder();
						StringHolder genrPasswordHolder = new StringHolder();
					
						// The qualified user name and generated password come back through the two
						// StringHolder out-parameters.
						cx.generatePassword(userid, qualUserNameHolder, genrPasswordHolder);
					
						UserIdentityInterface result =
							new GeneratedUserIdentity(qualUserNameHolder.value,
												  genrPasswordHolder.value, domain, this);
												
						// Recorded so that removeIdentity and destroy can find the identity and
						// close the connection when none remain.
						_generatedCredentials.add(new WeakReference(result));
					
						return result;
					}
				}
			}
		}
		catch (Throwable t) {
			t.printStackTrace(System.out);
		}
		
		return null;
	}
	
	/**
	 * Like the single-identity lookup, but returns every identity of the domain, each primary one
	 * with an empty credential swapped for a generated one. With none and issueChallenge set, it
	 * falls back to the single-identity challenge. A null domain returns null, not an empty list.
	 */
	public List getIdentitiesByDomain(String domain, 
									  boolean issueChallenge, 
									  String challengePrompt) 
			throws RemoteException, ServiceException 
	{
		List result = new ArrayList();
		
		if (domain == null) return null;
		
		// determine if the current user has read access
		boolean subjectOK = false;
		
		AccessControlContext acc = AccessController.getContext();
		if ((_mySubject != null) && (acc != null)) {
			Subject theSubject = Subject.getSubject(acc);

			if ((theSubject != null) &&	(theSubject.equals(_mySubject))) {
				subjectOK = true;
			}
		}
		
		if (!subjectOK) {
			CredentialPermission readCred = new CredentialPermission("readCredential");
			AccessController.checkPermission(readCred);
		}
		
		UserIdentityInterface id;
		Object[] ids;
		synchronized (_identities) {
			ids = _identities.toArray();
		}
		
		for (int i=0; i<ids.length; i++) {
			id = (UserIdentityInterface)ids[i];
		
			// An identity whose domain is null never matches, since equalsIgnoreCase(null) is
			// false.
			if (domain.equalsIgnoreCase(id.getDomain())) {
				// check to see if we have a real credential or if
				// we need to generate one here
				
				if ((id != null) &&	
					(id.getCredential() == null ||
					((String)id.getCredential()).length() == 0) &&
					((SimpleUserIdentity)id).isPrimary()
					) 
				{
					// generate the credential
					UserIdentityInterface gid = 
						generateCredential((String)id.getPrincipal(), domain);
					
					if (gid != null)
						id = gid;
				}
				
				if (id != null)
					result.add(id);
			}
		}
		
		if (result.size() == 0 && issueChallenge) {
			//need to make a new identity
			id = getIdentityByDomain(domain, issueChallenge, challengePrompt);
				
			if (id != null)
				result.add(id);
		}
		
		return result;
	}
	
	public ProfileInterface getProfile() throws RemoteException {
		return _profile;
	}
	
	/**
	 * Any object is accepted; getServers and getAuthServer skip entries of other types by
	 * instanceof.
	 */
	public void addRepository(Object repository) throws RemoteException {
		synchronized(_repositories) {
			_repositories.add(repository);
		}
	}
	
	public void removeRepository(Object repository) throws RemoteException {
		synchronized(_repositories) {
			_repositories.remove(repository);
		}
	}
	
	/**
	 * Returns the first repository whose name equals name exactly; entries with a null name are
	 * skipped. A null name matches nothing, so the result is null.
	 */
	public RepositoryInterface getRepository(String name) 
		throws ServiceException, RemoteException 
	{
		Iterator it = _repositories.iterator();
		RepositoryInterface ri;
		String riName;
		
		while (it.hasNext()) {
			ri = (RepositoryInterface)it.next();
			riName = ri.getISName();
			
			if (riName == null) continue;
			if (riName.equals(name)) return ri;
		}
		
		return null;
	}
	
	public List getRepositories() throws RemoteException {
		// A copy, so callers cannot change the context's own list.
		return new ArrayList(_repositories);
	}

	/**
	 * The servers of the user's repositories, in the order of the repositories, each once.
	 */
	public List getServers() throws RemoteException {
		List servers = new ArrayList();
		synchronized (_repositories) {
			Iterator it = _repositories.iterator();
			while (it.hasNext()) {
				Object repository = it.next();
				if (repository instanceof RepositoryInterface) {
					ServerInterface server;
					try {
						server = ((RepositoryInterface)repository).getServer();
					} catch (ServiceException e) {
						// The method declares only RemoteException, so a ServiceException is
						// wrapped; it ends the scan with no partial result.
						throw new RemoteException(e.getMessage(), e);
					}
					if (server != null && !servers.contains(server))
						servers.add(server);
				}
			}
		}
		return servers;
	}

	public void setLocale(Locale locale) throws ServiceException, RemoteException {
		_locale = locale;
	}
	
	/**
	 * The metadata server that the user signed in to: that of the first metadata server
	 * repository of the user (they are connected in the order of the login's server principals),
	 * or null when the user has none.
	 */
	public ServerInterface getAuthServer() throws ServiceException, RemoteException {
		synchronized (_repositories) {
			Iterator it = _repositories.iterator();
			while (it.hasNext()) {
				Object repository = it.next();
				if (repository instanceof OMIRepository)
					return ((OMIRepository)repository).getServer();
			}
		}
		return null;
	}
	
	/**
	 * The user id that the metadata server signed the user in as: that of the first metadata
	 * server principal of the login, or null when the login has none.
	 */
	public String getResolvedUserId() throws RemoteException {
		if (_mySubject == null)
			return null;
		Iterator it = _mySubject.getPrincipals().iterator();
		while (it.hasNext()) {
			Object next = it.next();
			if (next instanceof OMIServerPrincipal)
				return ((OMIServerPrincipal)next).getUserId();
		}
		return null;
	}
	
	/**
	 * Answers the metadata layer's request for the user's login of an authentication domain
	 * (the server's domain name): the identity of that domain, asked for through the challenge
	 * callback handler when the user has none and issueChallenge is set; null when there is none.
	 */
	public PasswordAuthentication requestCredentials(String domain, boolean issueChallenge, String prompt)
		throws RemoteException
	{
		UserIdentityInterface identity;
		try {
			identity = getIdentityByDomain(domain, issueChallenge, prompt);
		}
		catch (ServiceException svcex) {
			throw new RemoteException(svcex.getMessage(), svcex);
		}
		if (identity == null)
			return null;
		// A null credential becomes an empty char array, and the principal goes through
		// String.valueOf, so a null principal becomes "null". Example: principal "u1" with
		// credential "pw" gives PasswordAuthentication("u1", ['p','w']).
		Object credential = identity.getCredential();
		return new PasswordAuthentication(String.valueOf(identity.getPrincipal()),
			credential == null ? new char[0] : credential.toString().toCharArray());
	}
	
	/**
	 * Two contexts are equal when their unique ids match; a failing remote call counts as not
	 * equal.
	 */
	public boolean equals(Object o) {
		if (!(o instanceof UserContextInterface)) 
			return false;
				
		try {
			UserContextInterface uci = (UserContextInterface)o;
		
			if (uci.getUniqueId().equals(getUniqueId()))
				return true;
			else
				return false;		
		}
		catch (RemoteException rex) {
			return false;
		}
	}
	
	public Set getPrincipals() throws RemoteException {
		if (_mySubject == null)
			return null;

		// Copied into a LinkedHashSet, keeping the subject's iteration order while callers cannot
		// change the subject.
		return new LinkedHashSet(_mySubject.getPrincipals());
	}
	
	public Set getPublicCredentials() throws RemoteException {
		if (_mySubject == null)
			return null;
		
		return new LinkedHashSet(_mySubject.getPublicCredentials());
	}

	/**
	 * Uses the same subject-or-permission rule as the identity getters, but the shortcut needs
	 * only a current subject equal to the login subject.
	 */
	public Set getPrivateCredentials() throws RemoteException {
		if (_mySubject == null)
			return null;
		
		// determine if the current user has read access
		boolean subjectOK = false;
		
		AccessControlContext acc = AccessController.getContext();
		if (acc != null) {
			Subject theSubject = Subject.getSubject(acc);

			if ((theSubject != null) &&	(theSubject.equals(_mySubject))) {
				subjectOK = true;
			}
		}
		
		if (!subjectOK) {
			CredentialPermission readCred = new CredentialPermission("readCredential");
			AccessController.checkPermission(readCred);
		}
		
		return new LinkedHashSet(_mySubject.getPrivateCredentials());
	}
	
    public LoginCallbackHandler getLoginCallback() throws RemoteException {
        return _handler;	
    }
	
	/**
	 * @return true if login success, false otherwise
	 */
	public boolean authenticate(UserIdentityInterface ident, Map options) 
		throws RemoteException
	{	    								
		// Each call creates a new LoginContext, so a repeated authenticate replaces the previous
		// login. On success, the identity is marked authenticated and the subject processed. Login
		// failures are mapped to LoginServiceException subtypes, stored with addException, and
		// reported as false. Catches run from most specific to most general, so new ones belong
		// above LoginException.
		if (options == null)
			options = new HashMap();
		
		try {
			_loginContext = new LoginContext("PFS", _handler);
		}
		catch (SecurityException secex) {
			// A SecurityException here means the login configuration could not be obtained; it is
			// rethrown unchecked with a resource message.
			throw new RuntimeException(RB.getStringResource("UserService.nologinconf.msg.txt"));
		}
		catch (LoginException ex) {
			throw new RuntimeException(ex.getMessage());
		}
		
		// Must come after the LoginContext exists and before login(), because the login modules
		// read the identity and options through this handler.
		_handler.setIdentity(ident);
		_handler.setOptions(options);
		
		try {			
			if (_logger != null) 
				_logger.debug(Message.format(RB.getResources(), 
										"UserContext.authenticate.msg.fmt", 
										getName(), 
										ident.getDomain(), 
										ident.getPrincipal()),
										"com.ralnoro.services.user.UserContext");	
			
			long startTime = System.currentTimeMillis();
			_loginContext.login();
			long endTime = System.currentTimeMillis();
			
			if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing")) {
				_logger.
					debug("user login took: " +
						  	(endTime - startTime) + " milliseconds.", 
						  "com.ralnoro.services.user.UserContext.timing");	
			}
			
			ident.setAuthenticated(true);
			Subject subject = _loginContext.getSubject();//includes PrivateCredentials
			
			initializeFromSubject(subject);			

			if( _logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.create") )
				_logger.debug(Message.format(RB.getResources(), "UserContext.create.fmt.txt", 
			               Long.toString(_myContextNum),  _name),
			               "com.ralnoro.services.user.UserContext.create");
			
			List idents  = null;
			
			// Run privileged, so the read-credential check in getIdentities rests on this class's
			// own permissions rather than the caller's.
			PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
				public Object run() throws Exception {
					return getIdentities();
				}
			};
			
			try {
				idents = (List)AccessController.doPrivileged(action);
			}
			catch (PrivilegedActionException pae) {
				Throwable t = pae.getCause();
				if( t instanceof RemoteException )
					throw (RemoteException)t;
				else if( t instanceof SecurityException )
					throw (SecurityException)t;
				else
					throw new ServiceException(t, "");
			}			
			//if ident matches one of these exactly(and we just set it authd),
			// that one will be authd
			int index = idents.indexOf(ident);
			
			if (index >= 0) {
				UserIdentityInterface existing = (UserIdentityInterface)idents.get(index);
				existing.setAuthenticated(true);
			}
						
		}
		catch (AccountExpiredException aee) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.acctexpire.msg.txt"),
				"com.ralnoro.services.user.UserContext", aee);
			
			addException(aee);
			return false;
		}
		catch (CredentialExpiredException cee) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.pwdexpire.msg.txt"),
				"com.ralnoro.services.user.UserContext", cee);
				
			addException(new ExpiredPasswordLoginServiceException(cee.getMessage()));
			return false;
		}
		catch (FailedLoginException fee) {			
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.loginfail.msg.txt"),
				"com.ralnoro.services.user.UserContext", fee);
			
			addException(fee);
			return false;
		}
		catch (CredentialException credEx) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"), credEx);
			
			addException(new CredentialLoginServiceException(credEx.getMessage()));
			return false;
		}	
		catch (ConnectRefusedException cxEx) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"), cxEx);
			
			addException(new ConnectRefusedLoginServiceException(cxEx.getMessage()));
			return false;
		}
		catch (BadHostException bhEx) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"), bhEx);
			
			addException(new BadHostLoginServiceException(bhEx.getMessage()));
			return false;
		}
		catch (NetworkException netEx) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"), netEx);
			
			addException(new NetworkLoginServiceException(netEx.getMessage()));
			return false;
		}
		catch (LoginException le) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.loginexcept.txt"), "com.ralnoro.services.user.UserContext", le);
			
			addException(new LoginServiceException(le, le.getMessage()));
			return false;
		}
		catch (Exception e) {
			if( _logger != null )
				_logger.debug(RB.getStringResource("UserContext.authexcept.txt"), e);
							
			addException(e);
			return false;
		}
		catch (Throwable t) {
			// Errors are logged but not added to the exception list, so getExceptions may show
			// nothing for such a failure.
			if( _logger != null )
				_logger.error(RB.getStringResource("UserContext.authexcept.txt"), t);
			return false;
		}
		
		return true;
	}
	
	/**
	 * Records the login time, adds an identity for each PFSCredential, and connects a repository
	 * for each server principal not yet processed, storing the subject last. Processed principals
	 * are skipped on a second call with the same subject.
	 */
	void initializeFromSubject(Subject subject) 
		throws RemoteException, ServiceException 
	{
		long startTime = System.currentTimeMillis();
		
		_authTime = new Date().getTime();
		
		//get user's identities
		final Subject theSubject = subject;
		
		PrivilegedExceptionAction action = new PrivilegedExceptionAction() {
			public Object run() throws Exception {
				// Only the first PFSCredential gets the primary flag. If the first private
				// credential is of another type, its cast fails before first is cleared, so the
				// next PFSCredential becomes primary.
				boolean first = true;
				Iterator credIt = theSubject.getPrivateCredentials().iterator();
				while (credIt.hasNext()) {
					try {
						PFSCredential pc = (PFSCredential)credIt.next();
					
						String pw = null;
						
						try {
							// Encoded passwords are decoded; when decoding fails, the stored value
							// is used unchanged.
							pw = SasPasswordString.decode(pc.getPassword());             
						}
						catch (SasPasswordEncodingException spee) {
							pw = pc.getPassword();//for non-encoded passwords
						}
						
						SimpleUserIdentity sui = new SimpleUserIdentity(pc.getUserId(),
															pw, 
															pc.getDomain(), first);
						first = false;
					
						sui.setUserIdentity(pc.getUserId());
					
						addIdentity(sui);
					}
					catch (ClassCastException ccex) {
						//non-PFSCredential
					}
				}
			return null;
			}
		};
		
		try {
			AccessController.doPrivileged(action);
		}
		catch (PrivilegedActionException pae) {
			// RemoteException and SecurityException pass through unchanged; any other cause is
			// wrapped in a ServiceException with an empty message.
			Throwable t = pae.getCause();
			if( t instanceof RemoteException )
				throw (RemoteException)t;
			else if( t instanceof SecurityException )
				throw (SecurityException)t;
			else
				throw new ServiceException(t, "");
		}

		
		long endTime = System.currentTimeMillis();

		if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing")) {
			_logger.
				debug("processing credentials took: " +
					  	(endTime - startTime) + " milliseconds.", 
					  "com.ralnoro.services.user.UserContext.timing");	
		}

		//set up repositories and connect to them
		Iterator principalIt = subject.getPrincipals().iterator();
		
		while (principalIt.hasNext()) {
			Object next = principalIt.next();
				
			if (!(next instanceof PFSPrincipalInterface)) continue;
			PFSPrincipalInterface p = (PFSPrincipalInterface) next;
			if (p instanceof ServerPrincipalInterface &&
			    !p.isProcessed()) 
			{
				// Looked up for each server principal. A missing service throws ServiceException,
				// which ends the method before _mySubject is set.
				InformationServiceInterface informationService = getInformationService();
					
				ServerPrincipalInterface sp = (ServerPrincipalInterface)p;
				
				//user name taken from the first server principal processed
				if( _name == null )
					_name = sp.getName();
				
				// Overwritten by every server principal, so the last one's description is kept; a
				// failure clears it.
				try {
					_description = sp.getDescription();
				}
				catch (Throwable t) { 
					//ignore
					_description = null; 
				}
			
				String host = sp.getHost();
				String port = String.valueOf(sp.getPort());
				String domain = sp.getDomain();							
				String protocol = sp.getProtocol();
				String base = sp.getBase();
				
				RepositoryDef rd = new RepositoryDef(host, port, domain);
				rd.setProtocol(protocol);
				
				if (base != null)
					rd.setBase(base);
					
				if( _logger != null )
					_logger.debug(Message.format(RB.getResources(),
						"UserContext.cnctrepos.msg.fmt",
						getName(),
						new StringBuffer().append(protocol).append("://").append(host).append(":").append(port).toString()));
											
				startTime = System.currentTimeMillis();
				informationService.connect(this, rd);
				endTime = System.currentTimeMillis();

				if (_logger != null && _logger.isDebugEnabled("com.ralnoro.services.user.UserContext.timing")) {
					_logger.
						debug("Connecting to repository " + 
							  protocol + "://" + host + ":" + port + 
							  		" took " + 
							  		(endTime - startTime) + " milliseconds", 
						   "com.ralnoro.services.user.UserContext.timing");	
				}
				
				// Marked only after a successful connect, so a principal whose connect threw is
				// tried again on a later call.
				p.setProcessed();				
			}
		}
		
		_mySubject = subject;
	}

	
	/**
	 * The list is created on first use; calls are not synchronized.
	 */
	public void addException(Exception exception) throws RemoteException {
		if (_exceptions == null)
			_exceptions = new ArrayList();
			
		_exceptions.add(exception);
	}
	
	/**
	 * After clearing, getExceptions returns null again rather than an empty array.
	 */
	public void clearExceptions() throws RemoteException {
		if (_exceptions != null)
			_exceptions.clear();
		_exceptions = null;
	}
	
	/**
	 * Returns a copy in insertion order, or null when nothing has been recorded.
	 */
	public Exception[] getExceptions() throws RemoteException {
		if (_exceptions == null) return null;
		Exception[] exceptions = new Exception[_exceptions.size()];
					
		for (int i=0; i<_exceptions.size(); i++)
			exceptions[i] = (Exception)_exceptions.get(i);
					
		return exceptions;		
	}
	
	public void setChallengeCallbackHandler(RemoteCallbackHandler handler) 
		throws RemoteException 
	{
		_challenger = handler;
	}
	
	public RemoteCallbackHandler getChallengeCallbackHandler() 
		throws RemoteException 
	{
		return _challenger;
	}
	
	public IdentityInterface getPerson() throws RemoteException {	
		return _person;
	}
	
	/**
     * Sets the person for this context. A non-null person can only be set once.
     */
	public void setPerson(IdentityInterface identity) 
		throws RemoteException, IllegalStateException 
	{
		if (identity == null) return;

		if (_person != null)
			throw new IllegalStateException();
		
		_person = identity;
	}         


    /**
	 * Unique id built from a new VMID and this object's hash code; computed once.
     */
    public String getUniqueId() throws RemoteException {
		if (_uniqueId != null) return _uniqueId;
		
		_uniqueId = new StringBuffer(new VMID().toString()).append(":").append(hashCode()).toString();
		return _uniqueId;
    }
    
    public boolean isDestroyed() throws RemoteException {
    	return _isDestroyed;
    }
    
    /**
     * Stays 0 until initializeFromSubject has run.
     */
    public long getLoginTime() throws RemoteException {
    	return _authTime;
    }
    
	// allows shared resources to be associated with this context
    public Object getSharedResource(String key) throws RemoteException {
    	return _sharedResources.get(key);
    }
    
    public Object putSharedResource(String key, Object value) throws RemoteException {
    	// Returns the value previously stored under key, or null; the map is not synchronized.
    	return _sharedResources.put(key, value);
    }
    
    // class references, resolved lazily by name
    static Class informationServiceInterfaceClass;
    static Class userServiceInterfaceClass;
    static Class userContextClass;
    static Class loggingServiceInterfaceClass;
    
    /**
     * A ClassNotFoundException becomes NoClassDefFoundError. In the constructor's super call it
     * propagates out, while the service lookups catch it as a Throwable and report a missing
     * service instead.
     */
    static Class classForName(String className) {
	
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}	
	}
}
