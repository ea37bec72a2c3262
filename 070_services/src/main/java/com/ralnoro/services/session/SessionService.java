package com.ralnoro.services.session;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.QuiesceException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.information.metadata.IdentityInterface;
import com.ralnoro.services.information.metadata.PersonInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.security.SecurityUtil;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.services.user.UserServiceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Implementation of the SessionService. This service maintains the root
 * SessionContext and the session contexts created through it.
 */
public class SessionService extends AbstractRemoteService
                            implements SessionServiceInterface,
                                       RemoteSessionContextStateChangedListener
{
    // Map maintaining all SessionContext objects created by the factory.
    private static HashMap _contexts = new HashMap();

    // The Session Service
    private static SessionServiceInterface _sessionService = null;

    // The root SessionContext
    private static SessionContextInterface _rootSessionContext = null;

    // The unique identifier for the root session context.
    private static String _rootSessionContextUniqueId = null;

    // Factories logger that warrants a destroy method
    private static LoggerInterface _logger = null;

    // lock object on root session context.
    private static Object _rootLockObject = null;

    // The logger for publishing monitoring events
    private static LoggerMonitor _applicationMonitorLogger = null;

    // The counter for creating sequential SessionContexts
    private int _monitorCounter = 1;

    // Quiesce flag
    private boolean _quiesce = false;

    // Destroy flag
    private boolean _destroying = false;

    // Logging service
    private static LoggingServiceInterface loggingService = null;


    /**
     * A map to track deferred destruction of sesssion contexts
     * that have been disconnected.
     */
    private static SessionContextDeferredMap _deferredMap = null;

    // The resource bundle referencing the SessionService properties file
    public static final String RB_KEY = "SessionService.";
    public static final long serialVersionUID = -4154413008328811671L;

    /**
     * An instance always needs a configuration, so this constructor always throws.
     */
    private SessionService() throws InitializationException
    {
        super();
        // We do not exist without a configuration object.
        throw new InitializationException();
    }

    /**
     * Constructor for the session service
     * @throws ServiceException 
     * @throws RemoteException 
     */
    private SessionService(ServiceConfigurationInterface serviceConfiguration) 
      throws  RemoteException, ServiceException
    {
        super();

        // Port 0 lets the RMI runtime pick any free port for the export. The socket factories are
        // selected for this class.
        SSLRMISocketFactories factories = 
      	    SSLRMISocketFactories.getInstance();
            
        // Initialize the exporting support
        setRemoteableExporter(new UnicastRemoteObjectExporter(this,
                                                              0,
                                                              factories.getRMIClientSocketFactoryForClass(getClass()),
                                                              factories.getRMIServerSocketFactoryForClass(getClass()),
                                                              true));

        // Configure this now, there is no service proxy at this point
        configure(serviceConfiguration);
    }

    /**
     * The constructor calls this before any service proxy exists.
     */
    public void configure(ServiceConfigurationInterface serviceConfiguration) 
      throws RemoteException, ServiceException
    {   
        super.configure(serviceConfiguration);
    }
    
    /**
     * Frees the resources associated with each SessionContext in the
     * factory. Further, the root SessionContext is destroyed.
     *
     * @exception ServiceException
     * @exception RemoteException
     */
    public void destroy() throws ServiceException, RemoteException
    {
        // Only destroy if not already stopped or deactivated.
        if(!ServiceState.isStateDeactivated(getServiceState()))
        {
            // This state check makes a second destroy, including the one from finalize, do nothing
            // once the service is deactivated.
            try
            {
                if (_logger != null)
                {
                    _logger.info(RB.getStringResource(RB_KEY, "destroy.txt"));
                }
                // clean up the deferred map.
                if (_deferredMap != null)
                {
                    // The deferred map is shut down first, so no timer can fire against contexts
                    // being destroyed below.
                    _deferredMap.destroy();
                    _deferredMap = null;
                }

                Iterator itor = null;
                // The copy and the clear happen under the same lock, so a context removing itself
                // through contextStateChanged during the loop finds nothing to remove. Contexts
                // are then destroyed outside the lock, which keeps a slow destroy from blocking
                // other callers.
                synchronized(this)
                {
                    // Return if already destroying
                    if (_destroying) return;

                    _destroying = true;

                    // collect the sessioncontext table contents for
                    // this sessionservice, create a copy of the collection to 
                    // minimize thread blocking and concurrent modification errors.
                    List values = new ArrayList(_contexts.values());
                    itor = values.iterator();

                    // Clear our contexts table
                    _contexts.clear();
                }

                // A failure in one context is logged and the remaining contexts are still
                // destroyed.
                while (itor.hasNext())
                {
                    SessionContextInterface sessCtx = (SessionContextInterface)itor.next();
                    try
                    {
                        sessCtx.destroy();
                    }
                    catch (Exception err)
                    {
                        if (_logger != null)
                        {
                            _logger.error(RB.getStringResource(RB_KEY, "destroyContextError.txt"), err);
                        }
                    }
                }


                // Remove the lock on the root SessionContext
                if(_rootSessionContext != null)
                {
                    try
                    {
                        // Child contexts are destroyed before the root is unlocked and destroyed.
                        // _rootLockObject is the token returned by lock() in
                        // createRootSessionContext, and the unlock has to present it.
                        _rootSessionContext.unlock(_rootLockObject);
                    }
                    catch (RemoteException err)
                    {
                        if (_logger != null)
                        {
                            _logger.error(RB.getStringResource(RB_KEY, "unlockContextError.txt"), err);
                        }
                    }
                    try
                    {
                        // Call the root session context to destroy
                        _rootSessionContext.destroy();
                    }
                    catch (Exception err)
                    {
                        if (_logger != null)
                        {
                            _logger.error(RB.getStringResource(RB_KEY, "rootDestructionException.txt"), err);
                        }
                    }
                    // The root reference is cleared even if its destroy failed.
                    _rootSessionContext = null;
                }

                // Set the session service to null.
                _sessionService = null;

                // destroy the session service logger.
                if (_logger != null)
                {
                    // The logger is torn down last, so that every earlier step in destroy can
                    // still report errors through it.
                    _logger.info(RB.getStringResource(RB_KEY, "destroyComplete.txt"));
                    // This cast holds because initLoggingService only ever assigns a SessionLogger
                    // to _logger.
                    SessionLogger sessionLogger = (SessionLogger)_logger;
                    sessionLogger.internalDestroy();
                    _logger = null;
                }

                if(_applicationMonitorLogger != null)
                {
                    // Destroy the application monitor logger
                    _applicationMonitorLogger.destroy();
                    _applicationMonitorLogger = null;
                }
            }
            catch (Throwable err)
            {
                // Ensure we catch all exceptions on destroy.
                try
                {
                    err.printStackTrace();
                }
                catch (Throwable atall)
                {
                    // Do nothing last attempt
                }
            }
			finally
			{
				// This runs even when the body above throws, so loggingService is always cleared
				// and the ancestor cleanup always runs once the state check has passed.
				loggingService = null;
        	    // Call ancestor class to complete cleanup.
	            super.destroy();
			}
        }
    }

    /**
     * Entry point gaining instance of this type and configuring new instance.
     *
     * @param  ServiceConfigurationInterface serviceConfiguration
     * @exception  ServiceException
     */
    public static SessionServiceInterface getInstance(ServiceConfigurationInterface serviceConfiguration)
     throws ServiceException
    {
        // All service state is static, so every call shares the single service, root context and
        // logger. The per-instance flags (_quiesce, _destroying) belong to that one service
        // object.
        UserServiceInterface userService = null;
        String defaultUser = null;

        try
        {
            // init object is expected to be a service initialization object
            Object initObject = serviceConfiguration.getInitializationObject();
			SessionServiceInitObject sessionServiceInitObject = null;

            // Pick up the service initialization object and create or
            // reference the user service for the default user.
            if(initObject instanceof ServiceInitializationObject)
            {		       
                ServiceInitializationObject serviceInitObject = (ServiceInitializationObject)initObject;
                
                // The init object can be a session service initialization object with a default user
				sessionServiceInitObject = SessionServiceInitializer.getInitObject(serviceInitObject.getInitializationObject());

                // ensure we have a logger as soon as possible.
                if (_logger == null)
                {
                    // The logger comes first so that failures while building the service can be
                    // logged. It also sets loggingService, which the root and child contexts need
                    // for their own loggers.
                    initLoggingService();
                }

                // create the session service if not yet defined
                if (_sessionService == null)
                {
                    initSessionService(serviceConfiguration);
                }

                // if we have a user currently defined
                if(sessionServiceInitObject != null)
                {
					// Get the Default User
					defaultUser = sessionServiceInitObject.getUserContextName();
	                // A null or empty default user skips the user service lookup, and the root
	                // context is then created with no user context.
	                if ((defaultUser != null) && (!defaultUser.equals("")))
	                {
                        // Get reference to the user service
                        userService = initUserService();
	                }
                }
            }
            // Create root session context now that service is defined.
            if (_rootSessionContext == null)
            {
                // The root is created only when the service object is a SessionService. If the
                // init object was not a ServiceInitializationObject, no service was created above
                // and nothing is created here either.
                if (_sessionService instanceof SessionService)
                {
                    SessionService sessionService = (SessionService)_sessionService;
                    sessionService.createRootSessionContext(userService, defaultUser);
                }
            }
			// The map is built after the root exists and uses the logger current at this point.
			// It is built only when no map exists yet.
			if (_deferredMap == null)
			{
				_deferredMap = new SessionContextDeferredMap(_logger);
			}
        }
        catch (Exception e)
        {
            // On any failure the partly built service is torn down and cleared, so a later call
            // starts from scratch. RemoteExceptions thrown by destroy are ignored here.
            if(_sessionService != null)
            {
                // destroy the session service
                try
                {
                    // Destroy the sessionService instance.
                    _sessionService.destroy();
                }
                catch (java.rmi.RemoteException remoteEx)
                {
                    // Ignore errors; we are getting rid of the associated
                    // service.
                }
                finally
                {
                    // set the session service to null
                    _sessionService = null;
                }
            }

            // Rethrow the exception
            if (e instanceof RuntimeException)
            {
                // Runtime exceptions pass through unchanged, while checked ones are wrapped in a
                // ServiceException.
                throw (RuntimeException)e;
            }
            throw new ServiceException(e, e.getLocalizedMessage());
        }

        // The result is null if no service was ever created.
        return _sessionService;
    }

    /**
     * Returns the root SessionContext.
     *
     * @return Root Session Context
     */
    public static final SessionContextInterface getRootSessionContext()
    {
        // Check to see if caller has permission to this method from the root.
        SessionContextPermission scp = new SessionContextPermission("read");
        
        SecurityUtil.checkPermission(null, scp);
        
        return _rootSessionContext;
    }

    /**
     * Returns the entity key of the root session context for this SessionService.
     *
     * @return the root session context's entity key, or null if there is no root session context
     */
    public static final String getRootSessionContextEntityKey() throws RemoteException
    {
        String key = null;
        
        if(_rootSessionContext != null)
        {
            key = _rootSessionContext.getEntityKey();
        }
        return key;
    }

    /**
     * Create a new SessionContext for a User Context.
     *
     * @param userContext
     */
    public SessionContextInterface newSessionContext(UserContextInterface userContext) throws InitializationException, RemoteException
    {
        // _monitorCounter hands out a sequence number per context. The root, created first by
        // getInstance, takes 1, so the first child gets 2, the next 3, and so on.
        SessionContextInterface sessCtx = null;

        // Check that we are not quiesced
        synchronized(this)
        {
            // Quiesce only refuses new contexts. Contexts that already exist keep working.
            if(_quiesce)
            {
                if(_logger != null)
                {
                    // Write to the log
                    _logger.warn(RB.getStringResource(RB_KEY, "quiesce.ex.txt"));
                }

                QuiesceException qe = new QuiesceException(RB.getStringResource(RB_KEY, "quiesce.ex.txt"));
                throw new InitializationException(qe, RB.getStringResource(RB_KEY, "quiesce.ex.txt"));
            }
        }

        // get the logger for a new session context
        LoggerInterface logger = loggingService.getLogger(com.ralnoro.services.session.SessionContext.class.getName());
        // loggingService is set by initLoggingService, which getInstance runs before any instance
        // can be handed out.
        if (logger == null)
        {
            throw new InitializationException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
        }

        // now have a new SessionContext
        sessCtx = new com.ralnoro.services.session.SessionContext(this, _rootSessionContext, userContext, logger, _applicationMonitorLogger, _monitorCounter++);
        // tell the logger about the new session context
        logger.setSessionContext(sessCtx);
        // getEntityKey throws IllegalStateException for a disconnected context. Such a context is
        // never put into the map, and the caller gets an InitializationException instead.
        try
        {
            // Place the session context on the session map
            String uniqueId = sessCtx.getEntityKey();
            synchronized (this)
            {
                _contexts.put(uniqueId, sessCtx);
            }
        }
        catch (IllegalStateException e)
        {
            // disconnected SessionContext, shutdown
            sessCtx = null;
            if (_logger != null)
                _logger.error(RB.getStringResource(RB_KEY, "sessionContextError.txt"), e);

            throw new InitializationException(RB.getStringResource(RB_KEY, "contextCreation.initializationException.ex.txt"));
        }

		// Return the SessionContext object created
        return sessCtx;
    }

    /**
     * Returns the SessionContext for a given unique ID of a
     * a child SessionContext to the root session context.
     * The permission check is done without a user context.
     * @param uniqueId
     * @return the session context, or null if none is found
     */
    public SessionContextInterface getSessionContext(String uniqueId) throws RemoteException
    {
        // With a null user context, the permission check is made without a user.
        return getSessionContext(null, uniqueId);
    }

    /**
     * Returns the SessionContext for a given unique ID, including the
     * root session context.
     *
     * @param userContext
     * @param uniqueId
     * @return the session context, or null if none is found
     */
    public SessionContextInterface getSessionContext(UserContextInterface userContext, String uniqueId) throws RemoteException
    {
        SessionContextInterface sessCtx = null;

        // Check to see if caller has permission to this method from the root.
        SessionContextPermission scp = new SessionContextPermission("read");
        
        SecurityUtil.checkPermission(userContext, scp);

        synchronized(this)
        {
            // _contexts holds only child contexts. The root is reached through the id comparison
            // below.
            sessCtx = (SessionContextInterface)_contexts.get(uniqueId);
        }

        // is the id the root session context?
        if(sessCtx == null)
        {
            // The map is tried first, so a child whose key equalled the root's key would shadow
            // the root.
            if(uniqueId.equals(_rootSessionContextUniqueId))
            {
                sessCtx = _rootSessionContext;
            }
        }

        return sessCtx;
    }

    /**
     * Handles the context state if logout occurs
     */
    public void contextStateChanged(SessionContextStateChangedEvent event)
    {
        // Only the logout change (2) is handled. Other state changes leave the map untouched.
        int state = event.getStateChange();

        // state 2 is the logout state
        if(state == 2)
        {
            String uniqueId = null;
            SessionContextInterface sessionContext = event.getSessionContext();

            // If the entity key cannot be read, the warning is logged and the context stays in
            // _contexts until destroySessions or destroy clears it.
            try
            {
                uniqueId = sessionContext.getEntityKey();

                // Write to the log
                if(_logger != null && _logger.isDebugEnabled())
                    _logger.debug(Message.format(RB.getResources(), "SessionService.sessionContextCleanup.fmt.txt", new Object[]{sessionContext.getEntityKey()}));

				// Remove from the map
                synchronized(this)
                {
                    _contexts.remove(uniqueId);
                }
            }
            catch (RemoteException e)
            {
                if (_logger != null)
                {
                    _logger.warn(RB.getStringResource(RB_KEY, "sessionContextCleanupFailed.txt"), e);
                }
            }
        }
    }

    /**
     * Method to add a disconnected session context to a deferred timer for
     * future clean up.
     * @param sessionContext
     */
    void addDeferredSessionContext(SessionContextInterface sessionContext, long duration) throws ServiceException
	{
        // This needs a completed getInstance and no destroy since, because _deferredMap is null
        // otherwise.
        _deferredMap.add(sessionContext, duration);
    }

    /**
     * Creates the session service if it does not exist yet.
     * Thread safe.
     * @param ServiceConfigurationInterface _serviceConfiguration
     * @exception  ServiceException
     */
    private static final synchronized void initSessionService(ServiceConfigurationInterface serviceConfiguration) throws ServiceException
    {
        // Checked again under the class lock, so concurrent getInstance calls create only one
        // service.
        if(_sessionService == null)
        {
            try
            {
                // Initialize the service
                _sessionService = new SessionService(serviceConfiguration);
            }
            catch (java.rmi.RemoteException e)
            {
                if (_logger != null)
                {
                    _logger.fatal(RB.getStringResource(RB_KEY, "initRemoteException.txt"), e);
                }
                throw new ServiceException(RB.getStringResource(RB_KEY, "serviceCreation.serviceProviderException.ex.txt"));
            }
        }
    }

    /**
     * Finds the logging service through the discovery service and creates
     * the session service and application monitor loggers.
     */
    private static final synchronized void initLoggingService() throws ServiceException
    {
        try
        {
            // If logger, we are already initialized.
            if (_logger != null)
                return;

            // create a template for the logging service
            ServiceTemplate serviceTemplate =
             new ServiceTemplate(new Class[] {
              com.ralnoro.services.logging.LoggingServiceInterface.class});
            // find out the service.
            loggingService =
             (LoggingServiceInterface)
              DiscoveryService.defaultInstance().findService(serviceTemplate);
            // Both loggers come from the discovered logging service. Any failure on this path ends
            // up as the same ServiceException, and _logger stays null so a later call retries.
            LoggerInterface logger =
              loggingService.getLogger(SessionService.class.getName());
            
            if (logger == null)
            {
                throw new ServiceException(
                  RB.getStringResource(RB_KEY, 
                  "loggingFailure.serviceProviderException.ex.txt"));
            }
            
            // The raw logger is wrapped in a SessionLogger so that destroy can call
            // internalDestroy on it.
            _logger = new SessionLogger(logger);
            if (_logger != null && _logger.isDebugEnabled())
            {
                _logger.debug(RB.getStringResource(
                  RB_KEY, "loggingServiceSuccessful.txt"));
            }
            
            // Create the application monitoring logger          
            _applicationMonitorLogger = 
              new LoggerMonitor(loggingService.getLogger("ApplicationMonitor.SessionService"));
        }
        catch (ServiceNotAvailableException e)
        {
            if (_logger != null)
            {
                _logger.fatal(RB.getStringResource(RB_KEY, "loggingServiceNotAvail.txt"), e);
            }
            throw new ServiceException(RB.getStringResource(RB_KEY, "loggingFailure.serviceProviderException.ex.txt"));
        }
        catch (ServiceException e)
        {
            if (_logger != null)
            {
                _logger.fatal(RB.getStringResource(RB_KEY, "loggingServiceError.txt"), e);
            }
            throw new ServiceException(RB.getStringResource(RB_KEY, "loggingFailure.serviceProviderException.ex.txt"));
        }
        catch (Exception e)
        {
            if (_logger != null)
            {
                _logger.fatal(RB.getStringResource(RB_KEY, "loggingServiceError.txt"), e);
            }
            throw new ServiceException(RB.getStringResource(RB_KEY, "loggingFailure.serviceProviderException.ex.txt"));
        }
    }

    /**
     * Obtain a UserService handle through the discovery service.
     * Returns null if the user service cannot be found.
     */
    private static final synchronized UserServiceInterface initUserService()
    {
        // Failures are logged rather than thrown, and a null result just means the root gets no
        // user context.
        UserServiceInterface userService = null;

        try
        {
            // create a template for the user service
            ServiceTemplate serviceTemplate =
              new ServiceTemplate(new Class[] {
              com.ralnoro.services.user.UserServiceInterface.class});
        
            // find the service
            userService = (UserServiceInterface)
                DiscoveryService.defaultInstance().findService(serviceTemplate);
        
            // write to the log
            if(_logger != null && _logger.isDebugEnabled())
            {
                _logger.debug(RB.getStringResource(RB_KEY, "userServiceSuccessful.txt"));
            }
        }
        catch (ServiceNotAvailableException e)
        {
            // write to the log
            if (_logger != null)
            {
                _logger.error(RB.getStringResource(RB_KEY, "userServiceNotAvail.txt"), e);
            }
        }
        catch (Exception e)
        {
            // write to the log
            if (_logger != null)
            {
                _logger.error(RB.getStringResource(RB_KEY, "userServiceError.txt"), e);
            }
        }
        // This is null when discovery failed.
        return userService;
   }

    /**
     * Create the root session context for this service.
     *
     * @param UserServiceInterface userService
     * @param String               defaultUser
     *
     * @exception ServiceException
     */
    private synchronized void createRootSessionContext(UserServiceInterface userService, String defaultUser) throws ServiceException
    {
        // This returns early if the root already exists, so repeated getInstance calls never
        // replace it.
        LoggerInterface logger = null;
        UserContextInterface userContext = null;

        // Check to see if the root session context is defined
        if (_rootSessionContext != null)
        {
            // The root session context is already defined for this service
            return;
        }

        try
        {
            // Get the default user from the user service
            if ((userService != null) && (defaultUser != null) && (!defaultUser.equals("")))
            {
                // Write to the log
                if(_logger != null && _logger.isDebugEnabled())
                    _logger.debug(Message.format(RB.getResources(), "SessionService.defaultUserContext.fmt.txt", new Object[]{defaultUser}));

                // The arguments are copied to final locals so the anonymous action can read them.
                final UserServiceInterface usi = userService;
                final String defUser = defaultUser;
                PrivilegedExceptionAction action;
                
                action = new PrivilegedExceptionAction()
                {
                    public Object run() throws Exception
                    {
                        return usi.getUser(defUser);
                    }
                };

                try
                {   // Create a user context for the defined default user.
                    // The lookup runs under this class's own permissions rather than those of
                    // whoever called getInstance.
                    userContext = (UserContextInterface)AccessController.doPrivileged(action);
                }
                catch (PrivilegedActionException pae)
                {
                    Throwable t = pae.getCause();
                    
                    // A RemoteException is unwrapped and rethrown to the outer catch. Every other
                    // failure is logged here. In both cases userContext stays null and the root is
                    // still created, just without a user.
                    if (t instanceof RemoteException)
                        throw (RemoteException)t;
                    // log the other exception
                    if(_logger != null)
                    {
                        _logger.error(Message.format(RB.getResources(), "SessionService.userException.fmt.txt",
                                                     new Object[]{defaultUser}), t);
                    }
                }

                // Write to the log
                if(_logger != null && _logger.isDebugEnabled())
                    _logger.debug(RB.getStringResource(RB_KEY, "userContextSuccessful.txt"));
            }
        }
        catch (RemoteException e)
        {
            if(_logger != null)
            {
                _logger.error(Message.format(RB.getResources(), "SessionService.userException.fmt.txt",
                                             new Object[]{defaultUser}), e);
            }
        }

        // get a handle to the logging service
        try 
        {
            // attain the logger
            logger = loggingService.getLogger(com.ralnoro.services.session.SessionContext.class.getName());
        	// A missing logger, unlike a missing user, aborts root creation with a
        	// ServiceException.
        	if (logger == null)
            	throw new ServiceException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
        } catch (RemoteException e) 
        {
            // rethrow as a ServiceException
            throw new ServiceException(RB.getStringResource(RB_KEY, "loggerErr.ex.txt"));
        }

        // The root has no owning service and no parent. Its entity key is cached so
        // getSessionContext can resolve it, because the root is never put into _contexts.
        try
        {
            // Create a root SessionContext object without a parent service
            // or parent session context
            _rootSessionContext = new com.ralnoro.services.session.SessionContext(null, null, userContext, logger, _applicationMonitorLogger, _monitorCounter++);
            // update the logger with the root session context.
            logger.setSessionContext(_rootSessionContext);

			// Set the root SessionContext id
			_rootSessionContextUniqueId = _rootSessionContext.getEntityKey();

            // Lock the new root context on behalf of this service.
            _rootLockObject = _rootSessionContext.lock(com.ralnoro.services.session.SessionService.class.getName());

        }
        catch (RemoteException e)
        {
            // Write to the log
            if (_logger != null)
            {
                _logger.fatal(RB.getStringResource(RB_KEY, "rootRemoteException.txt"), e);
            }
            throw new ServiceException(RB.getStringResource(RB_KEY, "rootFailure.serviceProviderException.ex.txt"));
        }
    }

    /* 
     * @see com.ralnoro.services.AbstractRemoteService#getServiceProxy()
     */
    public final RemoteServiceInterface getServiceProxy()
    {
        // The proxy wraps the static service. If the proxy cannot be built, this returns null
        // instead of throwing.
        RemoteServiceInterface proxy = null;

        try
        {
            proxy = new SessionServiceProxy(_sessionService);
        }
        catch (InitializationException e)
        {
			proxy = null;
        }

		return proxy;
    }

    /* 
     * @see com.ralnoro.services.session.SessionServiceInterface#quiesce(com.ralnoro.services.user.UserContextInterface)
     */
    public void quiesce(UserContextInterface userContext) throws ServiceException, QuiesceException
    {
        // Write to the standard log
        if (_logger != null)
        {
            _logger.info(RB.getStringResource(RB_KEY, "quiesce.txt"));
        }

        // Check security
        SessionPermission scp = new SessionPermission("quiesce");
        
        // The log entry is written before the permission check, so denied attempts are also
        // logged.
        SecurityUtil.checkPermission(userContext, scp);
        
        // Set the quiesce flag under synchronization
        synchronized(this)
        {
            _quiesce = true;
        }
    }

    /* 
     * @see com.ralnoro.services.session.SessionServiceInterface#isQuiesced()
     */
    public boolean isQuiesced() throws RemoteException
    {
        // Reading under the same lock as quiesce and resume guarantees the latest value is seen.
        boolean quiesced = false;
        
        synchronized(this)
        {
            quiesced = _quiesce;
        }

        return quiesced;
    }

    /* 
     * @see com.ralnoro.services.session.SessionServiceInterface#resume(com.ralnoro.services.user.UserContextInterface)
     */
    public void resume(UserContextInterface userContext) throws ServiceException, QuiesceException
    {
        // Write to the standard log
        if (_logger != null)
        {
            _logger.info(RB.getStringResource(RB_KEY, "resume.txt"));
        }

        // Check security
        SessionPermission scp = new SessionPermission("resume");
        
        SecurityUtil.checkPermission(userContext, scp);
        
        // Set the quiesce flag under synchronization
        synchronized(this)
        {
            _quiesce = false;
        }
    }

    /* (non-Javadoc)
     * @see com.ralnoro.services.session.SessionServiceInterface#destroySessions(com.ralnoro.services.user.UserContextInterface)
     */
    public void destroySessions(UserContextInterface userContext) throws RemoteException
    {
        // Tell everyone in the log
        if (_logger != null)
        {
            // Write to the standard log
            _logger.warn(RB.getStringResource(RB_KEY, "destroySessions.txt"));
        }

        // Check security
        SessionPermission scp = new SessionPermission("destroySessions");
        
        SecurityUtil.checkPermission(userContext, scp);

        // The map is emptied before the contexts are destroyed, so lookups made meanwhile find
        // nothing. The root is not in the map and survives.
        Iterator itor = null;
        synchronized(this)
        {
            // collect the sessioncontext table contents for
            // this sessionservice, create a copy of the collection to 
            // minimize thread blocking and concurrent modification errors.
            List values = new ArrayList(_contexts.values());
            itor = values.iterator();

            // Clear our contexts table
            _contexts.clear();
        }

        while (itor.hasNext())
        {
            SessionContextInterface sessCtx = (SessionContextInterface)itor.next();

            try
            {
                // Contexts built by this class are force-destroyed. Any other implementation gets
                // a normal destroy.
                if (sessCtx instanceof SessionContext)
                {
                    ((SessionContext)sessCtx).forceDestroy();
                }
                else
                {
                    sessCtx.destroy();
                }
            }
            catch (Exception e)
            {
                if (_logger != null)
                {
                    _logger.error(RB.getStringResource(RB_KEY, "haltContextError.txt"), e);
                }
            }
		}
    }

    /* 
     * @see com.ralnoro.services.session.SessionServiceInterface#destroySession(com.ralnoro.services.user.UserContextInterface, java.lang.String)
     */
    public boolean destroySession(UserContextInterface userContext, String sessionContextId) throws RemoteException
    {
        // Check security
        SessionPermission scp = new SessionPermission("destroySessions");
        // Destroying one session needs the same "destroySessions" permission as destroying all of
        // them.
        SecurityUtil.checkPermission(userContext, scp);

        // attempt to find the session context
        SessionContextInterface sc = null;
        synchronized(this)
        {
            sc = (SessionContextInterface)_contexts.get(sessionContextId);
        }
        // Only newSessionContext puts entries into _contexts, and it always puts a SessionContext,
        // so this cast holds.
        if(sc != null)
        {
            // dispatch the force destroy.
            ((SessionContext)sc).forceDestroy();
            return true;
        }
        if(_logger != null)
        {
            _logger.info("Session destroy failed; unable to find the session context identified by \'"+sessionContextId+"\'");
        }
        return false;
    }

    /* 
     * @see com.ralnoro.services.session.SessionServiceInterface#getSummaryData(com.ralnoro.services.user.UserContextInterface)
     */
    public List getSummaryData(UserContextInterface userContext) throws RemoteException
    {
        // Check security
        SessionPermission scp = new SessionPermission("getSummaryData");
        
        SecurityUtil.checkPermission(userContext, scp);

        // Create list for return information
        List list = new ArrayList();
        List emails = null;

        // Get summary data
        Iterator itor = null;
        // A snapshot is taken under the lock. The remote calls below then run unlocked.
        synchronized (this)
        {
            List values = new ArrayList(_contexts.values());
            itor = values.iterator();
        }
        while (itor.hasNext())
        {
            SessionContextInterface sc = (SessionContextInterface)itor.next();
            emails = null;

            try
            {
                // Not all session context have a user as root has none.
                UserContextInterface uc = sc.getUserContext();
                // Contexts without a user produce no summary entry.
                if (uc != null)
                {
                    IdentityInterface identity = uc.getPerson();
                    
                    // If the identity is not a PersonInterface, emails stay null in the summary.
                    if(identity instanceof PersonInterface)
                    {
                        PersonInterface pi = (PersonInterface) identity;
                        
                        if(pi != null)
                        {
                            emails = pi.getEmailAddresses();
                        }
                        else
                        {
                            emails = new ArrayList();
                        }
                    }
                    SummaryDataInterface sd = 
                        new com.ralnoro.services.session.SummaryData(uc.getProfile(),
                                                                 uc.getName(),
                                                                 emails,
                                                                 uc.getLoginTime(),
                                                                 uc.getUniqueId(), 
                                                                 sc.getEntityKey());
    
                    // Add session data to the list
                    list.add(sd);
                }
            }
            catch(Exception e)
            {
                // A context that fails is logged and left out of the list, and the other contexts
                // are still summarised.
                if (_logger != null)
                {
                    _logger.error(RB.getStringResource(RB_KEY, "sumError.txt"), e);
                }
            }
        }

        return list;
    }

    /**
     * Method finalize.
     * @throws Throwable
     */
    protected void finalize() throws Throwable
    {
        try
        {
            // Write to the log
            if(_logger != null && _logger.isDebugEnabled())
                _logger.debug(RB.getStringResource(RB_KEY, "garbageCollection.txt"));
            // This is a no-op when the service is already deactivated, because of the state check
            // in destroy.
            this.destroy();
        }
        finally
        {
            super.finalize();
        }
    }
}
