package com.ralnoro.services.storedprocess;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/*
 * Defines a factory that creates storedProcess services.
 */

public class StoredProcessServiceFactory extends AbstractServiceFactory {

	/*
	 * Cached LoggingServiceInterface class.
	 */
	static Class loggingServiceInterfaceClass;

	/**
	 * An array of interface names, in this case it only contains 1 interface name
	 */
	private static final String[] DEPENDENT_SERVICE_INTERFACES = new String[] {
																				( loggingServiceInterfaceClass != null ? loggingServiceInterfaceClass :
																					( loggingServiceInterfaceClass = loadClass( "com.ralnoro.services.logging.LoggingServiceInterface" ) ) ).getName()
																															  };
	/*
	 * Creates the factory.
	 */
	public StoredProcessServiceFactory() {
		// DEPENDENT_SERVICE_INTERFACES holds only the logging service interface name. It is
		// resolved during class initialization, so a missing logging class makes loading this
		// factory fail with NoClassDefFoundError.
		super();
	}


	/**
	 * Gets the stand-alone stored process service.
	 */
	public final StoredProcessServiceInterface getStoredProcessService() {
		// Returns the stand-alone, unexported instance. It is a different object from the one
		// getService returns.
		return StoredProcessService.getInstance();
	}
	

	/**
	 * @see com.ralnoro.services.AbstractServiceFactory#getService(ServiceConfigurationInterface)
	 */
	public final RemoteServiceInterface getService( ServiceConfigurationInterface serviceConfiguration ) throws ServiceException {
		RemoteServiceInterface service = null;
		try {
			service = StoredProcessService.getInstance( serviceConfiguration );
		} catch ( ServiceException e ) {
			// A ServiceException passes through unchanged; any other exception is wrapped, so
			// callers see only ServiceException. A null result is also reported as
			// ServiceException.
			throw e;
		} catch( Exception e ) {
			throw new ServiceException( e, RB.getStringResource( "SPSF.cantGetSvc.txt" ) );
		}
		if(service == null) {
			throw new ServiceException( RB.getStringResource( "SPSF.cantGetSvc.txt" ) );
		}
		return service;
	}
	
	
	/**
	 * Gets an array of the names of the dependent service interfaces.
	 *
	 * @see com.ralnoro.services.ServiceFactoryInterface#getDependentServiceInterfaces()
	 */
	public final String[] getDependentServiceInterfaces() {
		// Returns the shared static array itself, not a copy.
		return DEPENDENT_SERVICE_INTERFACES;
	}


	/*
	 * Loads the named class.
	 */
	static Class loadClass( String className ) {
		try {
			return Class.forName( className );
		}
		catch ( ClassNotFoundException e ) {
			throw new NoClassDefFoundError( e.getMessage() );
		}
	}
}
