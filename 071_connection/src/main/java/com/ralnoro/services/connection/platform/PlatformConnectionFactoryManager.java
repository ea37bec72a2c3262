package com.ralnoro.services.connection.platform;

import com.ralnoro.net.util.VerySimpleFormatter;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.connection.ConnectionFactoryConfiguration;
import com.ralnoro.services.connection.ConnectionFactoryException;
import com.ralnoro.services.connection.ConnectionFactoryManager;
import com.ralnoro.services.connection.omr.OMRConnectionFactoryConfiguration;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerHandler;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>PlatformConnectionFactoryManager</code> is the management class responsible
 * for handing out platform connection factories.  Each time
 * getPlatformFactory is called, a new factory shell is created and activated
 * for the given configuration.
 */
public class PlatformConnectionFactoryManager extends ConnectionFactoryManager {

    //
    // Data members/variables
    //

    //
    // The default instance of the platform connection factory manager.
    //
    public static PlatformConnectionFactoryManager defaultManager =
        new PlatformConnectionFactoryManager();

    //
    // *** Constructors ***
    //

    /**
     * Creates a platform connection factory manager
     */
    public PlatformConnectionFactoryManager() {
    }

    /**
     * Returns the platform connection factory as specified by an unspecialized
     * configuration object
     * @param cxfConfig an unspecialized configuration object
     * @return the platform connection factory as specified by an unspecialized
     * configuration object
     */
    public PlatformConnectionFactoryInterface getPlatformFactory(
                ConnectionFactoryConfiguration cxfConfig)
                throws ConnectionFactoryException {
        // The shell is activated before it is marked as OMR. If activation throws, the exception
        // leaves the method and configIsInOMR never runs.
        PlatformConnectionFactory shell = new PlatformConnectionFactory();
        activateShell(shell, cxfConfig, this);

        //
        // We need to know whether the server to which this connection factory
        // is configured to connect is OMR or not.
        //
        if (cxfConfig instanceof PlatformConnectionFactoryConfiguration == true &&
                ((PlatformConnectionFactoryConfiguration)cxfConfig).getLDAPServerSet() == null ||
            cxfConfig instanceof OMRConnectionFactoryConfiguration == true) {
            // This runs for a platform configuration with no LDAP server set, or for any OMR
            // configuration. Because && binds tighter than ||, the LDAP check applies only to the
            // platform branch.
            shell.configIsInOMR();
        }
        return shell;
    }


    /**
     * Utility method to return the default name of the logger for the specified
     * platform connection factory configuration.
     * @return the default name of the logger for the specified
     * platform connection factory configuration
     */
    public static String getPlatformConnectionFactoryLoggerName(
                            ConnectionFactoryConfiguration cxfConfig) {
        // The name comes from the shared default manager, so it matches what that instance uses
        // for its own factories.
        return defaultManager.getFactoryLoggerName(cxfConfig);
    }

    /**
     * Utility method to obtain a platform connection factory from the
     * default instance
     * @param cxfConfig an unspecialized connection factory configuration object
     * @return the platform connection factory as specified by an unspecialized
     * configuration object
     * @see PlatformConnectionFactoryManager#getPlatformFactory
     */
    public static PlatformConnectionFactoryInterface getPlatformConnectionFactory(
                                ConnectionFactoryConfiguration cxfConfig)
                                throws ConnectionFactoryException {
        return defaultManager.getPlatformFactory(cxfConfig);
    }

    /**
     * Gets the Logger that corresponds to the specified cxfConfig
     * @return the Logger that corresponds to the specified cxfConfig
     * @param cxfConfig the ConnectionFactoryConfiguration object
     * @exception ConnectionFactoryException
     */
    protected Logger getLogger(ConnectionFactoryConfiguration cxfConfig)
                               throws ConnectionFactoryException {
        // cxfConfig must be a PlatformConnectionFactoryConfiguration. Any other type fails the
        // cast below with a ClassCastException.
        String loggingContext = getFactoryLoggerName(cxfConfig);
        PlatformConnectionFactoryConfiguration pcxfConfig =
            (PlatformConnectionFactoryConfiguration) cxfConfig;
        LoggerInterface bipLogger = null;
        // Service and remote failures are wrapped, so callers only ever see
        // ConnectionFactoryException.
        try {
            bipLogger = getBIPLogger(pcxfConfig);
        } catch (ServiceException se) {
            throw new ConnectionFactoryException(se);
        } catch (RemoteException re) {
            throw new ConnectionFactoryException(re);
        }

        // Each call returns a new logger that is not registered by name. With no BIP logger, it
        // keeps the default level and the root handlers.
        Logger javaLogger = Logger.getAnonymousLogger();
        if (bipLogger != null) {
            // ALL makes every record reach the handler instead of being dropped by this logger's
            // level.
            javaLogger.setLevel(Level.ALL);
            VerySimpleFormatter formatter = new VerySimpleFormatter(false);
            LoggerHandler handler =
                new LoggerHandler(bipLogger, formatter, loggingContext);
            javaLogger.addHandler(handler);

            //
            // Only use BIP logging.
            //
            javaLogger.setUseParentHandlers(false);
        }
        return javaLogger;
    }

    /*
     * Utility method to get the Foundation LoggerInterface, if any.
     * @return the Foundation LoggerInterface, if any.
     * @param cxfConfig platform config data, which might contain a Repos
     */
    private static LoggerInterface getBIPLogger(
                            PlatformConnectionFactoryConfiguration cxfConfig)
                            throws ServiceException, RemoteException,
                                    ConnectionFactoryException {
        // Lookup order: the privileged user, then the canonical repository's user context, then
        // that user's own logger, then the user's session context. If there is still no session
        // context, the root session context from the discovered session service is used.
        UserContextInterface user = cxfConfig.getPrivUser();
        if (user == null) {
            RepositoryInterface repos = cxfConfig.getCanonRepos();
            if (repos != null) {
                user = repos.getUserContext();
            }
        }
        SessionContextInterface sessionContext = null;
        LoggerInterface bipLogger = null;
        if (user != null) {
            bipLogger = user.getLogger();
            if (bipLogger != null) {
                return bipLogger;
            }
            sessionContext = user.getSessionContext();
        }

        // This covers both the case where no user was found and the case where the user has no
        // session context.
        if (sessionContext == null) {
            DiscoveryServiceInterface discoService =
                DiscoveryService.defaultInstance();
            // The interface class is looked up once and cached. Concurrent first calls may each
            // load it, but both store the same Class.
            Class[] desiredCapabilities = new Class[] {
                    (sessionServiceInterfaceClass == null) ?
                        (sessionServiceInterfaceClass = classForName("com.ralnoro.services.session.SessionServiceInterface")) : sessionServiceInterfaceClass};

            com.ralnoro.services.discovery.ServiceTemplate serviceTemplate =
                new com.ralnoro.services.discovery.ServiceTemplate(
                    desiredCapabilities, null);

            SessionServiceInterface sessionService =
                (SessionServiceInterface)discoService.findService(
                    serviceTemplate);
            // A temporary session context is created only to reach the root context. It is
            // destroyed straight away, and only the root is kept.
            SessionContextInterface tempSessionContext =
                sessionService.newSessionContext(null);
            sessionContext = tempSessionContext.getRootSessionContext();
            tempSessionContext.destroy();
            tempSessionContext = null;
        }
        bipLogger = sessionContext.getLogger();
        return bipLogger;
    }

    /**
     * Utility method to get a Logger for the given Context.
     * @param context the Context
     * @return the BIP Logger
     */
    protected static LoggerInterface getBIPLogger(String context)
                                     throws Exception {
        DiscoveryServiceInterface discoService =
            DiscoveryService.defaultInstance();
        // The logging service is found through the default discovery instance, using the same
        // cached-class pattern as the session lookup.
        Class[] desiredCapabilities = new Class[] {
                (loggingServiceInterfaceClass == null) ?
                    (loggingServiceInterfaceClass = classForName("com.ralnoro.services.logging.LoggingServiceInterface")) : loggingServiceInterfaceClass};

        com.ralnoro.services.discovery.ServiceTemplate serviceTemplate =
            new com.ralnoro.services.discovery.ServiceTemplate(
                desiredCapabilities, null);

        LoggingServiceInterface loggingService =
            (LoggingServiceInterface)discoService.findService(serviceTemplate);
        return loggingService.getLogger(context);
    }

    // cached class lookups
    static Class sessionServiceInterfaceClass;
    static Class loggingServiceInterfaceClass;

    /*
     * Loads a class by name, turning a missing class into an error
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked exception becomes an Error, so the cached-lookup expressions need no
            // throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
