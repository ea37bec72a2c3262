package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.Services;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.security.AuthenticationServiceInterface;
import com.ralnoro.services.session.SessionServiceInterface;
import com.ralnoro.services.user.UserServiceInterface;

/**
 * This is the implementation for the core platform services
 * and acts as a facade to the other Platform Services.
 */
public class CorePlatformServices {
	
	//
	// ServicesInterface for the individual, fundamental
	// platform services...
	//
    private static AuthenticationServiceInterface _authenticationService = null;
    /**
     * These static references are shared across the whole VM. They are set by discoverServices,
     * cleared by terminateServices, and stay null before start or after a failed lookup.
     */
    private static InformationServiceInterface _informationService = null;
    private static LoggingServiceInterface _loggingService = null;
    private static SessionServiceInterface _sessionService = null;
    private static UserServiceInterface _userService = null;

	
	/**
	 * Prevents direct construction.
	 */
	protected CorePlatformServices() {
		// Protected rather than private, so subclasses can exist even though every member is
		// static.
		super();
	}
	
	/**
	 * Sets the configuration information that controls the Platform Services. 
	 * 
	 * @param servicesConfiguration The configuration used to configure the platform services. 
	 * @throws       ServiceException if this method fails.
	 * @see #startServices()
	 * @see #terminateServices()
	 */
	public static final void setServicesConfiguration(
		PlatformServicesConfiguration servicesConfiguration) throws ServiceException {
		// Only the configuration is passed on. The cached references stay as they are until the
		// next start or lookup.
		PlatformServices.setServicesConfiguration(servicesConfiguration);
	}

	/**
	 * Starts the Platform Services and looks up the core services.
	 * 
	 * @throws	ServiceException if an error occurs.
	 * @throws	ServiceLookupFailedException if it is not possible to lookup 
	 * a service.
	 * @see		#terminateServices()
	 * @see		PlatformServices#findService(ServiceTemplate)
	 */
	/**
	 * Sets the environment the services run in (see PlatformServices.setEnvironment).
	 */
	public static final void setEnvironment(Environment environment) {
		PlatformServices.setEnvironment(environment);
	}

	public static void startServices() 
		throws ServiceException, ServiceLookupFailedException {
						
		// Start the services...
		PlatformServices.startServices();

		// Create the shortcuts to the services...
		discoverServices();
	}

	/**
	 * Starts the local services and looks up the core services.
	 * @throws   ServiceException if the local services cannot be started.
	 * @see	#terminateServices()
	 */
	public static void startLocalServices() throws ServiceException {
		// If starting throws, discovery is skipped and the references keep their previous values.
		PlatformServices.startLocalServices();
		
		// Create the shortcuts to the services...
		discoverServices();
	}
	
	/**
	 * Lookup all the remote Platform Services only. 
	 * @throws	ServiceException if an error occurs.
	 * @throws	ServiceLookupFailedException if it is not possible to lookup 
	 * a service.
	 */
	public static void lookupRemoteServices() 
		throws ServiceException, ServiceLookupFailedException {
		// Only the remote services are looked up here, but all five shortcuts are still refreshed.
		PlatformServices.lookupRemoteServices();
		
		// Create the shortcuts to the services...
		discoverServices();
	}
	

	/**
	 * Checks that the core services (information, user and session services) are started.
	 * @throws ServiceException naming the first service that is not available.
	 */
	public static void validateServices() throws ServiceException {
		if (_informationService == null) {
			throw new ServiceException("The information service is not available.");
		}
		if (_userService == null) {
			throw new ServiceException("The user service is not available.");
		}
		if (_sessionService == null) {
			throw new ServiceException("The session service is not available.");
		}
	}

	/**
	 * Stops all the Platform Services and removes all references 
	 * to those services.
	 * @throws ServiceException if there are problems terminating the services.
	 * @see	#startServices()
	 */
	public static void terminateServices() throws ServiceException {
		// The references are cleared before termination, so the getters return null even if
		// terminateServices throws.
		_loggingService = null;
		_sessionService = null;
		_informationService = null;
		_authenticationService = null;
		_userService = null;

		PlatformServices.terminateServices();
	}
	
	/**
	 * Returns a Discovery Service that can be used to locate other services,
	 * or <code>null</code> if the service is not available.
	 */
	public static DiscoveryServiceInterface getDiscoveryService() {
		// Not cached here; the discovery service is fetched from PlatformServices on every call.
		return PlatformServices.getDiscoveryService();
	}
	
	/**
	 * Returns the Logging Service,
	 * or <code>null</code> if the service is not available.
	 */
	public static LoggingServiceInterface getLoggingService() {
		return _loggingService;
	}

	/**
	 * Returns the Information Service,
	 * or <code>null</code> if the service is not available.
	 */
	public static InformationServiceInterface getInformationService() {
		return _informationService;
	}
	
	/**
	 * Returns a Session Service that can be used to register and query for 
	 * sessions.
	 * @return a reference to the session service,
	 *         or <code>null</code> if the service is not available.
	 */
	public static SessionServiceInterface getSessionService() {
		return _sessionService;
	}

	/**
	 * Returns a User Service that can be used to find user specific information.
	 * @return a reference to the user service, 
	 *         or <code>null</code> if the service is not available.
	 */
	public static UserServiceInterface getUserService() {
		return _userService;
	}

	/**
	 * Returns an Authentication Service that can be used to authenticate users.
	 * @return a reference to the service,
	 *		  or <code>null</code> if the service is not available.
	 */
	public static AuthenticationServiceInterface getAuthenticationService() {
		return _authenticationService;
	}
	
	/**
	 * Discover the core services and make them available.
	 */
	private static final void discoverServices() {

		// Each lookup is independent: a ServiceException leaves only that service null and the
		// next lookup still runs. Unchecked exceptions, such as a failed cast, are not caught and
		// skip the remaining lookups.
		ServiceTemplate serviceTemplate = null;
		
		//
		// Find and record the logging service...
		//
		try {
			serviceTemplate = new ServiceTemplate(
				new Class[]{ LoggingServiceInterface.class });
			_loggingService = (LoggingServiceInterface)
				PlatformServices.findService(serviceTemplate);
		}
		catch (ServiceException e) {
			_loggingService = null; // Ok, we'll run without this service available.
		}
		
		//
		// Find and record the authentication service...
		//
		try {
			serviceTemplate = new ServiceTemplate(new Class[]{
				AuthenticationServiceInterface.class });
			_authenticationService = 
				(AuthenticationServiceInterface)
					PlatformServices.findService(serviceTemplate);
		}
		catch (ServiceException e) {
			_authenticationService = null; // Ok, we'll run without this service available.
		}
		
		//
		// Find and record the user service...
		//
		try {
			serviceTemplate = new ServiceTemplate(new Class[]{UserServiceInterface.class });
			_userService = 
				(UserServiceInterface)PlatformServices.findService(serviceTemplate);
		}
		catch (ServiceException e) {
			_userService = null; // Ok, we'll run without this service available.
		}
		
		//
		// Find and record the information service...
		//
		try {
			serviceTemplate = new ServiceTemplate(new Class[]{
				InformationServiceInterface.class });
			_informationService = 
				(InformationServiceInterface)PlatformServices.findService(serviceTemplate);
		}
		catch (ServiceException e) {
			_informationService = null; // Ok, we'll run without this service available.
		}
		
		//
		// Find and record the session service...
		//
		try {
			serviceTemplate = new ServiceTemplate(new Class[]{SessionServiceInterface.class });
			_sessionService = (SessionServiceInterface)PlatformServices.findService(serviceTemplate);
		}
		catch (ServiceException e) {
			_sessionService = null; // Ok, we'll run without this service available.
		}

		// Notify the deployment listeners once the core service lookups
		// have been attempted.
		try {
			// Listeners are told once all five lookups have been attempted, whether or not any
			// succeeded. A notification failure is ignored so that startup still completes.
			PlatformServices.notifyServicesDeploymentListeners(
				new ServicesDeploymentEvent(32));
		} 
		catch (ServiceException e) {
			// Notification failures are ignored.
		}		
	}
	
	/**
	 * Add a Services Deployment Listener.
	 * @param listener to be added. Ignored if <code>null</code>.
	 * @throws	ServiceException if the listener cannot be added.
	 * @see #removeServicesDeploymentListener(ServicesDeploymentEventListenerInterface)
	 */
	public static final void addServicesDeploymentListener(
		ServicesDeploymentEventListenerInterface listener) 
		throws ServiceException {
		// A null listener is ignored silently rather than rejected.
		if (listener != null) {
			PlatformServices.addServicesDeploymentListener(listener);
		}
	}
	
	/**
	 * Remove a Services Deployment Listener.
	 * Removing a listener will stop the listener from receiving notifications.
	 * @param listener the listener to be removed.
	 * @see #addServicesDeploymentListener(ServicesDeploymentEventListenerInterface)
	 */
	public static final void removeServicesDeploymentListener(
		ServicesDeploymentEventListenerInterface listener) {
		if (listener != null) {
			PlatformServices.removeServicesDeploymentListener(listener);
		}
	}
	
	/**
	 * Return all the services.
	 * @return Services The Services that have been discovered.
	 * @throws   ServiceException if the services cannot be obtained.
	 */
	public static final Services getServices() throws ServiceException {
		return PlatformServices.getServices();
	}

}
