package com.ralnoro.services.discovery;

import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationException;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceFactory;
import com.ralnoro.services.logging.LoggingServiceInitObject;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * This class is used as an internal facility by classes in 
 * <code>com.ralnoro.services.discovery</code>.   <code>DiscoveryLogger</code> 
 * isn't particularly thread safe.
 *
 */
public class DiscoveryLogger
{

    /**
     * Two slots. _loggingServiceIf holds a service set explicitly or created as the default.
     * _discoveredLoggingServiceIf holds one obtained through discovery, which takes precedence in
     * getLoggingService.
     */
    private static LoggingServiceInterface _loggingServiceIf = null;
    private static LoggingServiceInterface _discoveredLoggingServiceIf = null;

    private static final int MAX_CACHE_SIZE = 100;

    /**
     * Weak keys let an entry vanish once its category string is no longer referenced elsewhere. At
     * MAX_CACHE_SIZE (100) entries, new loggers are still returned but not cached.
     */
    private static final Map LOGGER_CACHE =
      Collections.synchronizedMap( new WeakHashMap(MAX_CACHE_SIZE) );
    
    private static boolean _isDisabled = false;

    static Class discoveryLoggerClass;
    
    /**
     * Sets the logging service inteface to be used.
     *
     * @param loggingService the interface of the desired logging service
     *                       implementation
     */
    public static final void setLoggingService( LoggingServiceInterface loggingService )
    {
        setLoggingService( loggingService, false );
    }

    /**
     * Sets the logging service inteface to be used. If the logger interface is
     * being obtained from a discovery service, set the 
     * <var>wasObtainedFromDiscoveryService</var> parameter to true. This
     * destroys the previously set logging service, if it differs.
     *
     * @param loggingService the interface of the desired logging service
     *                       implementation.
     * @param wasObtainedFromDiscoveryService whether or not the loggingService
     *                                        was obtained from a discovery 
     *                                        service.
     */
    public static final void setLoggingService( LoggingServiceInterface loggingService,
                                                boolean wasObtainedFromDiscoveryService )
    {   
        // Discovered path: records the discovered service and destroys the previous local one if
        // it differs. Cached loggers are cleared because they came from that local service.
        if (wasObtainedFromDiscoveryService == true)
        {
            _discoveredLoggingServiceIf = loggingService;
            try
            {
                if ((_loggingServiceIf != null) && 
                    !_loggingServiceIf.equals(loggingService))
                {
                    _loggingServiceIf.destroy();
                    synchronized (LOGGER_CACHE)
                    {
                        LOGGER_CACHE.clear();
                    }
                }
            }
            catch( ServiceException e )
            {
                // Pass by cause we're destroying
                ; 
            }
            catch( RemoteException e )
            {
                // Pass by cause we're destroying
                ;
            }
            finally
            {
                // The local slot is always cleared on this path, even when it equals the new
                // service and was not destroyed.
                _loggingServiceIf = null;
            }
        }
        else
        {
            // Replaces the local service, destroying the old one if it differs and clearing the
            // loggers cached from it.
            try
            {
                if ((_loggingServiceIf != null) && 
                    !_loggingServiceIf.equals(loggingService))
                {
                    synchronized (LOGGER_CACHE)
                    {
                        LOGGER_CACHE.clear();
                    }
                    _loggingServiceIf.destroy();
                }
            }
            catch( ServiceException e )
            {
                // Pass by cause we're destroying
                ; 
            }
            catch( RemoteException e )
            {
                // Pass by cause we're destroying
                ;
            }
            finally
            {
                _loggingServiceIf = loggingService;
            }
        }
    }

    /**
     * Gets the logging service interface.
     *
     * @return the interface of the logging service implementation
     */
    public static final LoggingServiceInterface getLoggingService()
    {
        LoggingServiceInterface loggingService = null;
        if ( _discoveredLoggingServiceIf != null )
        {
            loggingService = _discoveredLoggingServiceIf;
        }
        else
        {
            // May create the default logging service as a side effect.
            loggingService = getDefaultLoggingService();
        }
        return loggingService;
    }

    /**
     * This determines if a logger is/has been set (discovered), but
     * does not create a new default logger if none is set. Using this
     * method is ideal if you need to check if you should log,
     * but don't want to create the default logger if this is a 3rd party
     * application using only the DiscoveryService. 
     *
     * @return true if a logger has been set by the application,
     *          or is available in the local environment, 
     *          false otherwise. 
     */
    public static final boolean isLoggerAvailable()
    {
        // Checks both slots without creating a default, unlike getLoggingService.
        return (_loggingServiceIf != null) || 
                (_discoveredLoggingServiceIf != null);
    }

    /**
     * Discovered service first, otherwise the local one. Never creates a default, so this may
     * return null.
     */
    public static final LoggingServiceInterface getLoggingServiceIfDefined()
    {
        LoggingServiceInterface loggingService = null;
        if ( _discoveredLoggingServiceIf != null )
        {
            loggingService = _discoveredLoggingServiceIf;
        }
        else
        {               
            loggingService = _loggingServiceIf;
        }
        return loggingService;
    }
    
    /**
     * Gets the default logging service and creates one if necessary.
     *
     * @return the default logging service
     */
    private static final synchronized LoggingServiceInterface getDefaultLoggingService()
    {
        // Synchronized so that concurrent first callers create only one default service.
        if (_loggingServiceIf == null)
        {
            setDefaultLoggingService();
        }
        return _loggingServiceIf;
    }

    /**
     * Creates and sets a logging service with basic logging enabled.
     */
    private static final void setDefaultLoggingService()
    {
        try
        {
            LoggingServiceInitObject loggingServiceInitObject =
              new LoggingServiceInitObject();
            loggingServiceInitObject.setBasicLogging( true );
            loggingServiceInitObject.setBasicLoggingPriority( 30000 );
            
            LoggingServiceFactory loggingServiceFactory =
              new LoggingServiceFactory();
            ServiceConfigurationInterface serviceConfiguration =
              new ServiceConfiguration( loggingServiceInitObject );
            LoggingServiceInterface loggingService =
              (LoggingServiceInterface)loggingServiceFactory.getService(
              serviceConfiguration );
            // Stored through the one-argument setter, so it fills the local slot rather than the
            // discovered one.
            setLoggingService( loggingService );
        }
        catch( ServiceConfigurationException exception )
        {
            // On failure _loggingServiceIf stays null. This message then goes to System.err, and
            // the next getDefaultLoggingService call tries again.
            logException( exception );
        }
        catch( ServiceException exception )
        {
            logException( exception );
        }
    }

    /**
     * Logs an exception.
     *
     * @param exception the <code>Exception</code> to log
     */
    private static final void logException( Exception exception )
    {
        LoggerInterface logger = null;
        String msg = exception.toString();
        if ( _loggingServiceIf != null )
        {
            try
            {
                // A logger is obtained for each exception and destroyed after use; it is never
                // cached.
                logger = _loggingServiceIf.getLogger( 
                    (discoveryLoggerClass == null ?
                     (discoveryLoggerClass = classForName("com.ralnoro.services.discovery.DiscoveryLogger")) :
                     discoveryLoggerClass).getName() );
            }
            catch ( RemoteException re )
            {
                logger = null;
            }
        }
        if ( logger != null )
        {
            logger.error( msg );
            logger.destroy();
        }
        else
        {
            // Fallback when there is no local service or it could not supply a logger.
            System.err.println( msg );
        }
    }

    /**
	 * Obtains a LoggerInterface object for the specified category,
	 * caching it for later calls.
     *
	 * @param category String name of the category for the logger.  
	 *
     * @return a LoggerInterface object for the specified category, or null
     * if logging is disabled or no logger could be obtained.
	 */
    public static final LoggerInterface getLogger( String category )
    {
        LoggerInterface loggerIf = null;

        if ( !_isDisabled )
        {
            synchronized ( LOGGER_CACHE )
            {
                // A cached logger is returned without consulting the logging service again.
                loggerIf = (LoggerInterface)LOGGER_CACHE.get( category );
            }

            if ( loggerIf == null )
            {
                LoggingServiceInterface loggingServiceIf = getLoggingService();
                if ( loggingServiceIf != null )
                {
                    try
                    {
                        // Any failure is reported and leaves loggerIf null. Nothing is cached, so
                        // the next call for this category retries.
                        loggerIf = loggingServiceIf.getLogger( category );
                    }
                    catch ( Exception e )
                    {
                        String cause = e.getLocalizedMessage();
                        if ( cause == null )
                            cause = "";
                        System.err.println( Message.format(
                                    RB.getResources(), 
                                    "DiscoveryLogger.exceptionUnableToObtainLogger.ex.fmt.txt",
                                    cause ) );
                    }

                    // The size check runs outside the lock, so concurrent callers can push the
                    // cache slightly past MAX_CACHE_SIZE.
                    if( ( loggerIf != null ) && ( LOGGER_CACHE.size() < MAX_CACHE_SIZE ) )
                    {
                        synchronized ( LOGGER_CACHE )
                        {
                            LOGGER_CACHE.put( category, loggerIf );
                        }
                    }
                }
                else
                    System.err.println( RB.getStringResource( 
                                          "DiscoveryLogger.exceptionUnableToObtainLogger.ex.txt" ) );
            }
        }
        return loggerIf;
    }

    /**
     * Sets the internal mechanism to disabled state. 
     *
     * <p>Invoking this method with the <code>isDisabled</code> parameter set to true 
     *    makes {@link #getLogger(String)} return null.
     * 
     */
    public static final void setIsDisabled( boolean isDisabled )
    {
        _isDisabled = isDisabled;
    }

    /**
     * Frees all resources associated with this class and forces the disabled
     * state to true.
     */
    static final synchronized void destroy()
    {
        // Disabled first, so getLogger returns null from here on until setIsDisabled(false) is
        // called.
        setIsDisabled( true );
        try
        {
            // Only the local service is destroyed, and only if not already deactivated. The
            // discovered service is dropped without being destroyed.
            if (_loggingServiceIf != null &&
                !ServiceState.isStateDeactivated(_loggingServiceIf.getServiceState()))
            {
                _loggingServiceIf.destroy();
            }
        }
        catch( RemoteException e )
        {
            // Pass by cause we're destroying
            ;
        }
        catch( ServiceException e )
        {
            // Pass by cause we're destroying
            ;
        }
        // Both slots and the cache are cleared even when destroy() threw.
        _loggingServiceIf = null;
        _discoveredLoggingServiceIf = null;
        synchronized( LOGGER_CACHE )
        {
            LOGGER_CACHE.clear();
        }
    }

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch( ClassNotFoundException notFound )
        {
            throw new NoClassDefFoundError( notFound.getMessage() );
        }
    }
}
