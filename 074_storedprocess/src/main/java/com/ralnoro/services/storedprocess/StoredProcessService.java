package com.ralnoro.services.storedprocess;

import com.ralnoro.net.rmi.UnicastRemoteObjectExporter;
import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.AbstractRemoteService;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.TransportException;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.logging.util.LoggerMonitor;
import com.ralnoro.services.session.SessionContextInterface;

import java.rmi.RemoteException;

/*
 * Internally, StoredProcessService is an instance of this class.
 */

class StoredProcessService extends AbstractRemoteService implements StoredProcessServiceInterface {

	/**
	 * Each instance, including the stand-alone one, gets its own session map; destroy releases it
	 * and sets the field to null.
	 */
	SessionMap _sessionMap = new SessionMap( this );				// Holds the sessions used by this service.


	/*
	 * Protect the constructor so the client cannot instantiate the service directly.
	 */
	private StoredProcessService() {
		// Sets no exporter. This constructor is private and is called only from getInstance(), so
		// the stand-alone instance is never exported.
		super();
	}


	/*
	 * Creates a new service singleton.
	 *
	 * @param serviceConfiguration The service configuration.
	 * @throws RemoteException If the service cannot be exported.
	 * @throws ServiceException If the service cannot be configured.
	 */
	private StoredProcessService( ServiceConfigurationInterface serviceConfiguration ) throws RemoteException, ServiceException {
		super();

		// Socket factories are chosen for this class, so the exported service uses the SSL
		// factories registered for StoredProcessService.
		SSLRMISocketFactories sslRMISocketFactories = SSLRMISocketFactories.getInstance();					// Get the SSL factories.
		final Class theClass = this.getClass();

		setRemoteableExporter( new UnicastRemoteObjectExporter( this, 0, sslRMISocketFactories.getRMIClientSocketFactoryForClass( theClass ), sslRMISocketFactories.getRMIServerSocketFactoryForClass( theClass ), true ) );

		// Configuration is the last step, after the exporter is set.
		configure( serviceConfiguration );
	}


	/* (non-Javadoc)
	 * @see com.ralnoro.services.AbstractRemoteService#configure(ServiceConfigurationInterface)
	 */
	public void configure( final ServiceConfigurationInterface serviceConfiguration ) throws RemoteException, ServiceException {
		super.configure( serviceConfiguration );
	}


	/*
	 * @see com.ralnoro.services.ServiceInterface#destroy()
	 */
	public synchronized void destroy() throws ServiceException, RemoteException {
		// Once the service is deactivated this does nothing, so a second call is harmless. The
		// loggers and logging service are static, so destroying any instance releases the VM-wide
		// loggers. The next setService call looks them up again because _loggingService is then
		// null.
		if ( ! ServiceState.isStateDeactivated( this.getServiceState() ) ) {
			if ( _logger != null ) {
				_logger.destroy();
				_logger = null;
			}

			if ( _applicationMonitorLogger != null ) {
				_applicationMonitorLogger.destroy();
				_applicationMonitorLogger = null;
			}

			_loggingService = null;

			if ( _sessionMap != null ) {
				_sessionMap.destroy();
				_sessionMap = null;
			}

			// Only a static reference that points at this instance is cleared. Destroying the
			// stand-alone instance leaves the exported singleton in place, and the reverse.
			if ( _service == this ) {
				_service = null;
			}

			if ( _standAloneService == this ) {
				_standAloneService = null;
			}

			super.destroy();
		}
	}


	/*
	 * @return The single instance. It cannot be used remotely.
	 */
	static synchronized StoredProcessServiceInterface getInstance() {
		// The stand-alone instance is separate from _service. It is built without a configuration
		// and is never exported.
		if ( _standAloneService == null ) {
			_standAloneService = new StoredProcessService();
		}
		return _standAloneService;
	}


	static private StoredProcessService _service = null;		// The VM's singleton.

	static private StoredProcessService _standAloneService = null;	// A stand-alone service that is not exported.

	/*
	 * Returns the current singleton instance of this service. If one does not yet exist, creates one.
	 *
	 * @return The singleton instance of this service.
	 * @throws ServiceException If the service cannot be created.
	 */
	public static StoredProcessServiceInterface getInstance( ServiceConfigurationInterface serviceConfiguration ) throws ServiceException {
		// This check is not synchronized. setService repeats it under the class lock, so callers
		// that race here still create only one instance. If an instance already exists, the given
		// configuration is applied to it again on every call.
		if ( _service == null ) {
			setService( serviceConfiguration );
		} else {
			try {
				_service.configure( serviceConfiguration );
			} catch ( RemoteException e ) {
				throw new ServiceException( e, RB.getStringResource( "SPS.reconfigFailed.ex.txt" ) );
			}
		}

		return _service;
	}


	static private LoggingServiceInterface _loggingService = null;					// A reference to the logging service (to get loggers).

	static private LoggerInterface _logger = null;									// A logger for this service to use.

	static LoggerMonitor _applicationMonitorLogger = null;							// A monitor logger for this service to use.

	static Class loggingServiceInterfaceClass;										// Cached LoggingServiceInterface class.

	static Class storedProcessServiceClass;											// Cached StoredProcessService class.

	/*
	 * Creates the singleton instance of StoredProcessService.
	 */
	private static final synchronized void setService( ServiceConfigurationInterface serviceConfiguration ) throws ServiceException {
		// Start the logging.. find the logging service only if it hasn't been set.
		if ( _loggingService == null ) {
			// Lookup failures are swallowed, and the service is then created without logging.
			// _logger and the monitor stay null, and every use checks for null.
			try {
				// The class is loaded by name on first use and cached. loadClass turns a missing
				// class into NoClassDefFoundError.
				_loggingService = (LoggingServiceInterface) DiscoveryService.defaultInstance().findService( new ServiceTemplate( new Class []{ loggingServiceInterfaceClass != null ? loggingServiceInterfaceClass : ( loggingServiceInterfaceClass = loadClass( "com.ralnoro.services.logging.LoggingServiceInterface" ) ) }, null ) );

				if ( _loggingService != null ) {
					_logger = _loggingService.getLogger( ( storedProcessServiceClass != null ? storedProcessServiceClass : ( storedProcessServiceClass = loadClass( "com.ralnoro.services.storedprocess.StoredProcessService" ) ) ).getName() );
					_applicationMonitorLogger = new LoggerMonitor( _loggingService.getLogger( "ApplicationMonitor.StoredProcessService" ) );
				}
			} catch ( ServiceException se ) {
			} catch ( RemoteException re ) {
			}
		}

		// Set the VM-wide instance of this service if it has not already been set.
		if ( _service == null ) {
			try {
				_service = new StoredProcessService( serviceConfiguration );

				// The start event is logged only when a new instance was actually built here.
				if ( _applicationMonitorLogger != null && _applicationMonitorLogger.isLoggingEnabled() ) {
					_applicationMonitorLogger.log( AppMonitorResources.HDR_REQUEST, "", AppMonitorResources.HDR_EVENT, RB.getStringResource( "AM.ev.svcStrtd.txt" ), AppMonitorResources.HDR_OBJECT, "", AppMonitorResources.HDR_DESCRIPTION, "" );
				}

			} catch ( RemoteException e ) {
				if ( _logger != null ){
					_logger.fatal( RB.getStringResource( "SPS.initRem.ex.txt" ), e );
				}
				// _service stays null after this failure, so a later getInstance call tries to
				// create the service again.
				throw new ServiceException( e, RB.getStringResource( "SPS.cantCreat.ex.txt" ) );
			}
		}
	}


	/*
	 * Returns a stub or proxy for the remote service.
	 */
	public final RemoteServiceInterface getServiceProxy() {
		// Wraps the VM singleton _service, not necessarily this instance. If the proxy constructor
		// throws InitializationException, null is returned, so callers must check.
		RemoteServiceInterface proxy = null;
		try {
			proxy = new StoredProcessServiceProxy( _service );
		} catch ( InitializationException e ) {
			proxy = null;
		}
		return proxy;
	}


	/*
	 * @see com.ralnoro.services.storedprocess.StoredProcessServiceInterface#newStoredProcess()
	 */
	public StoredProcessInterface newStoredProcess( SessionContextInterface sessionContext, com.ralnoro.services.storedprocess.metadata.StoredProcessInterface storedProcessSmartObject ) throws IllegalArgumentException, InitializationException, TransportException, RemoteException {
		// A null session context is rejected before any stored process is built.
		if ( sessionContext == null ) {
			throw new IllegalArgumentException( RB.getStringResource( "SPS.noNulSessnCtxt.ex.txt" ) );
		}

		return new StoredProcess( sessionContext, storedProcessSmartObject, this );
	}


	/*
	 * @see com.ralnoro.services.storedprocess.StoredProcessServiceInterface#newStoredProcess()
	 */
	public StoredProcessInterface newStoredProcess( SessionContextInterface sessionContext, int serverType, int resultType ) throws IllegalArgumentException, RemoteException {
		return new StoredProcess( sessionContext, serverType, resultType, this );
	}


	// This is an indirect method that can be accessed from other classes in this package.
	LoggingServiceInterface getLoggingService() {
		// Returns null when discovery found no logging service or after destroy.
		return _loggingService;
	}


	/*
	 * Loads the named class.
	 */
	static Class loadClass( String className ) {
		try {
			// Turns the checked ClassNotFoundException into an error, so it can be used inside
			// field initializer expressions.
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
