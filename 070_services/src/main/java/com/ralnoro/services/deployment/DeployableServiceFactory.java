package com.ralnoro.services.deployment;

import com.ralnoro.metadata.remote.AssociationList;
import com.ralnoro.metadata.remote.DeployedComponent;
import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.metadata.remote.NamedService;
import com.ralnoro.metadata.remote.Property;
import com.ralnoro.metadata.remote.ServiceComponent;
import com.ralnoro.metadata.remote.ServiceType;
import com.ralnoro.metadata.remote.SoftwareComponent;
import com.ralnoro.metadata.remote.TCPIPConnection;
import com.ralnoro.metadata.remote.Text;
import com.ralnoro.metadata.remote.TextStore;
import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceInitializationObject;
import com.ralnoro.services.discovery.DiscoveryLogger;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfiguration;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This class is responsible for constructing an instance of a 
 * {@link com.ralnoro.services.deployment.DeployableService DeployableService}
 * object. 
 */
public final class DeployableServiceFactory {
	/** Default constructor. */
	private DeployableServiceFactory() {}
	
	/** Property associated with the initialization data. */
	public static final String PROPERTYNAME_INITDATA = "INIT_DATA";
	
	/** Property Role associated with initialization data. */
	public static final String PROPERTYROLE_INITIALIZATION = "initialization";
	
	/** Base service interface that defines if a service is remotable or not. */
	private static final String BASE_SERVICE_INTERFACE;
	static {
		// Initialize the base service interface value.
		BASE_SERVICE_INTERFACE = classForName("com.ralnoro.services.RemoteServiceInterface").getName();
	}
	
	/** The "line.separator" System Property */
	private static final String NEW_LINE = (String) AccessController.doPrivileged(
			new GetPropertyAction("line.separator"));

	/** Initial size for service dependency string buffer. */
	private static final int STRING_LENGTH_DEPENDENCIES = 250;
	
	/**
	 * Returns an instance of a {@link com.ralnoro.services.deployment.DeployableService DeployableService}.
	 * The method validates the list of required ServiceTypes to verify that the DeployableService will
 	 * implement all the required ServiceTypes before the DeployableService is instantiated. 
	 *
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent}.
	 * @param requiredServiceTypes The array of fully-qualified ServiceType (i.e., com.ralnoro.data.DataService) names. 
	 * @param softwareComponent The {@link com.ralnoro.metadata.remote.SoftwareComponent SoftwareComponent} for the
	 * service component if it is being deployed to a platform. 
	 * @return An instance of a DeployableService object.
	 * @exception com.ralnoro.services.ServiceException if an error occurs.
	 */
	public static final DeployableService getDeployableService( ServiceComponent serviceComponent,
	                                                     String[] requiredServiceTypes,
	                                                     SoftwareComponent softwareComponent ) 
	throws ServiceException {
		// Passes no metadata source, so the resulting configuration has no metadata source entry.
		return DeployableServiceFactory.getDeployableService( serviceComponent,
		                                                      requiredServiceTypes,
		                                                      softwareComponent,
		                                                      null );
	}
	
	/**
	 * Returns an instance of a {@link com.ralnoro.services.deployment.DeployableService DeployableService}.
	 * The method validates the list of required ServiceTypes to verify that the DeployableService will
 	 * implement all the required ServiceTypes before the DeployableService is instantiated. 
	 *
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent}.
	 * @param requiredServiceTypes The array of fully-qualified ServiceType (i.e., com.ralnoro.data.DataService) names. 
	 * @param softwareComponent The {@link com.ralnoro.metadata.remote.SoftwareComponent SoftwareComponent} for the
	 * service component if it is being deployed to a platform. 
	 * @param metadataSource A com.ralnoro.services.deployment.MetadataSourceInterface implementation. If null, then
	 * metadata access is not available in the DeployableService configuration. 
	 * @return An instance of a DeployableService object.
	 * @exception com.ralnoro.services.ServiceException if an error occurs.
	 */
	public static final DeployableService getDeployableService( ServiceComponent serviceComponent,
	                                             String[] requiredServiceTypes,
	                                             SoftwareComponent softwareComponent,
	                                             MetadataSourceInterface metadataSource ) 
	throws ServiceException {
		LoggerInterface logger = DiscoveryLogger.getLogger(DeployableServiceFactory.class.getName());
		Exception ex = null;
		DeployableService deployableService = null;
		try {
			AssociationList implementedServiceTypes = serviceComponent.getServiceTypes();
			// If no service types were returned, query the service component again.
			if ( implementedServiceTypes.size() == 0 ) {
				// The component is queried once more when the first list is empty, and the second
				// result is used as is. If it is still empty and any type is required,
				// satisfiesServiceTypes returns false and this method returns null rather than
				// throwing.
				implementedServiceTypes = serviceComponent.getServiceTypes();
			}
			// If service component implements all of the required service types...
			if ( satisfiesServiceTypes( requiredServiceTypes, 
			                            implementedServiceTypes.iterator() ) ) {
				ServiceConfigurationInterface serviceConfiguration = getServiceConfiguration( serviceComponent, logger );
				// Without a metadata source no CONFIGURATION_METADATA_SOURCE entry is added, so
				// the service configuration carries no metadata access.
				if (metadataSource != null) {
					ServiceConfigurationInterface msf = new MetadataSourceConfiguration( metadataSource );
					serviceConfiguration.addServiceConfiguration( 
							ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE, msf );
				} 
				deployableService = getDeployableService( serviceComponent,
				                                          serviceConfiguration, 
				                                          softwareComponent, 
				                                          logger );
			} // end if...
		} // end try...
		catch ( MdException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		finally {
			if (ex != null) {
				// Only MdException and RemoteException assign ex, so only they are wrapped here. A
				// ServiceException from the helpers, or any unchecked exception, passes through
				// unchanged because ex stays null.
				throw new ServiceException( ex, ex.getLocalizedMessage() );
			} // end if (ex != null)...
		} // end finally...
		// Null when the required types are not all implemented, or when the component does not
		// list the base remote service interface among its types.
		return deployableService;
	} // end getDeployableService...
	
	/**
	 * Returns an instance of the basic {@link com.ralnoro.services.ServiceConfiguration ServiceConfiguration} 
	 * for the {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent} with the 
	 * {@link com.ralnoro.services.ServiceInitializationObject ServiceInitializationObject} and configuration data
	 * that describes the service component's behavior processed. This instance can then be used as a base
	 * to construct other objects, if needed.
	 * @param serviceComponent An instance of an object the implements the 
	 * {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent} interface.
	 * @param logger The {@link com.ralnoro.services.logging.LoggerInterface LoggerInterface} to log
	 * any messages.
	 * @return An instance of a {@link com.ralnoro.services.ServiceConfiguration ServiceConfiguration} 
	 * object.
	 * @throws com.ralnoro.services.ServiceException if unable to process the data.
	 */
	public static final ServiceConfigurationInterface getServiceConfiguration( ServiceComponent serviceComponent,
	                                                                LoggerInterface logger) 
	throws ServiceException {
	    // The configuration always starts with a new, empty ServiceInitializationObject. The
	    // INIT_DATA text is placed into it later by addInitializationDataToConfiguration.
	    ServiceConfigurationInterface serviceConfiguration = new ServiceConfiguration( new ServiceInitializationObject() );
			// Initialize the ServiceDiscoveryConfiguration instance.
			try {
			    ServiceDiscoveryConfiguration serviceDiscoveryConfiguration = new ServiceDiscoveryConfiguration();
			    serviceConfiguration.addServiceConfiguration( ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY, 
			                                                    serviceDiscoveryConfiguration );
				// With a null component the configuration still holds an empty discovery
				// configuration, which processProperties expects to find.
				if (serviceComponent != null) {
				    Class[] serviceTypes = getServiceTypes( serviceComponent );
				    serviceDiscoveryConfiguration.setServiceTypes( serviceTypes );
				    
				    String repositoryId = serviceComponent.getFQID();
				    serviceDiscoveryConfiguration.setRepositoryId( repositoryId );
				    
				    String serviceFactory = serviceComponent.getFactoryClassName();
				    serviceDiscoveryConfiguration.setServiceFactory( serviceFactory );
				    
				    int isRemoteEnabled = serviceComponent.getIsRemotelyAccessible();
					// Only the value 1 enables delegate registration; 0 and any other value
					// disable it.
					boolean isRemotelyAccessible = ( isRemoteEnabled == 1 ) ? true : false;
					serviceDiscoveryConfiguration.setDelegateRegistrationEnabled( isRemotelyAccessible );
					if (logger != null && logger.isDebugEnabled()) {
						String msg = Message.format( RB.getResources(), 
						"DeployableServiceFactory.serviceComponentNameId.fmt.txt",
							serviceComponent.getName(), serviceComponent.getFQID() );
						logger.debug( msg );
						
						msg = Message.format( RB.getResources(), 
						"DeployableServiceFactory.serviceComponentFactoryClass.fmt.txt", 
							serviceFactory );
						logger.debug( msg );

						msg = Message.format( RB.getResources(), 
						"DeployableServiceFactory.serviceComponentIsRemotelyAccessible.fmt.txt", 
							new Integer(isRemoteEnabled) );
						logger.debug( msg );
					}
				} // end if (serviceComponent != null)...
			} // end try...
			catch (RemoteException e) {
				// The InitializationException thrown here leaves the try statement directly; the
				// catch below does not see it, so it is not logged.
				throw new InitializationException( e, e.getLocalizedMessage() );
			}
			catch (InitializationException e) {
				// Reached for an InitializationException raised inside the try. It is logged at
				// error level and rethrown unchanged.
				if (logger != null) {
					logger.error( e.getLocalizedMessage() );
				}
				throw e;
			}
		return serviceConfiguration;
	} // end getServiceConfiguration...
	
	/**
	 * Returns an instance of a DeployableService.
	 *
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent}.
	 * @param serviceConfiguration The {@link com.ralnoro.services.ServiceConfiguration ServiceConfiguration}
	 * that describes the service component's behavior.
	 * @param softwareComponent The {@link com.ralnoro.metadata.remote.SoftwareComponent SoftwareComponent} for the
	 * service component if it is being deployed to a platform. 
	 * @param logger The {@link com.ralnoro.services.logging.LoggerInterface LoggerInterface} implementation
	 * that is used to log messages.
	 * 
	 * @return An instance of a DeployableService.
	 * @exception com.ralnoro.services.ServiceException if an error occurs.
	 */
	private static final DeployableService getDeployableService( ServiceComponent serviceComponent,
	                                                         ServiceConfigurationInterface serviceConfiguration,
	                                                         SoftwareComponent softwareComponent,
	                                                         LoggerInterface  logger ) 
	throws ServiceException {
		DeployableService deployableService = null;
		Exception ex = null;
		try {
			// Get the service component's FQID.
			String id = serviceComponent.getFQID();

			// Is this a "Service"? If it is not, then return null instance for
			// the DeployableService.
			Iterator iterServiceTypes = serviceComponent.getServiceTypes().iterator();
			// Only a component whose types include the base remote service interface is treated as
			// a service; otherwise the method returns null. The types come from a fresh
			// getServiceTypes() call, separate from the one the caller checked.
			boolean isService = false;
			ServiceType serviceType = null;
			while (iterServiceTypes.hasNext()) {
				serviceType = (ServiceType) iterServiceTypes.next();
				if ( BASE_SERVICE_INTERFACE.equals( serviceType.getInterfaceName() ) ) {
					isService = true;
					break;
				}
			}

			// If this component is a Service...
			if (isService) {
				// Get the configuration the describes the service component's behavior.
				processProperties( serviceComponent, serviceConfiguration, softwareComponent, logger );

				// Get the service dependencies (i.e., whom do we need to be able to access)...
				String[] serviceDependencies = getServiceDependencies( serviceComponent ); 
				// Logged after processProperties, so the initialization data from INIT_DATA, if
				// any, is already in the object.
				if (logger != null && logger.isDebugEnabled()) {
					ServiceInitializationObject serviceInitializationObject =
							(ServiceInitializationObject) serviceConfiguration.getInitializationObject();
					logger.debug( 
					Message.format(RB.getResources(), 
						"DeployableServiceFactory.serviceInitializationData.fmt.txt", 
						serviceInitializationObject) );
				}

				// Is service component remotely accessible?
				if ( 1 == serviceComponent.getIsRemotelyAccessible() ) {
					// RMIDeployableService is built only when the component is remotely accessible
					// and at least one usable registry binding was found. Otherwise a plain
					// DeployableService is built, even when remote access is enabled.
					Set rmiBindings = getRMIBindings( serviceComponent );
					if ( rmiBindings != null && rmiBindings.size() > 0 ) {
						deployableService = new RMIDeployableService( id, serviceConfiguration, 
																		  serviceDependencies, 
																		  rmiBindings );
					} // end if (rmiBindings != null && rmiBindings.size() > 0)...
					else {
						deployableService = new DeployableService( id, serviceConfiguration, serviceDependencies );
					}
				} // end if (1 == serviceComponent.getIsRemotelyAccessible())...
				
				//If service is not remotely accessible...
				else {
						deployableService = new DeployableService( id, serviceConfiguration, serviceDependencies );
				}
			} // end if (isService)...
		} // end try...
		catch ( MdException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		finally {
			if (ex != null) {
				throw new ServiceException( ex, ex.getLocalizedMessage() );
			} // end if (ex != null)...		
		} // end finally...
		return deployableService;
	} // end getDeployableService...

	/**
	 * Returns true if the required ServiceType Java classes are implemented by the ServiceType
	 * objects. This is used to validate if a service component implements the appropriate ServiceTypes
	 * before the DeployableService object is constructed.
	 * @param requiredServiceTypes The array of fully-qualified type names.
	 * @param iterServiceTypes An iterator instance for the com.ralnoro.metadata.remote.ServiceType objects.
	 * @return true if all of the  required ServiceType Java classes are implemented by the ServiceType
	 * 		   objects; otherwise, false.
	 * @exception com.ralnoro.services.ServiceException if an error occurs.
	 */
	private static final boolean satisfiesServiceTypes( String[] requiredServiceTypes,
	                                             Iterator iterServiceTypes )
	throws ServiceException {
		// A null or empty required list means any component qualifies, including one with no
		// types.
		boolean satisfiesServiceTypes = true;
		try {
			// If no required service types, return true.
			if ( requiredServiceTypes == null || 
				 requiredServiceTypes.length <= 0 ) {
				 return satisfiesServiceTypes;
			}
			
			// Verify that all of the required service types are in the list
			String requiredServiceType = null;
			ServiceType serviceType = null;
			String interfaceName = null;
			int numReqServiceTypes = requiredServiceTypes.length;
			int numMatches = 0;
			boolean okToContinue = true;
			// The implemented types are copied once and rescanned for each required type, so
			// the order of the required names does not matter.
			List implementedTypes = new ArrayList();
			while( iterServiceTypes.hasNext() ) {
				implementedTypes.add( iterServiceTypes.next() );
			}
			for(int i = 0; i < numReqServiceTypes; i++) {
				requiredServiceType = requiredServiceTypes[i];
				okToContinue = false;
				Iterator iterImplemented = implementedTypes.iterator();
				while( iterImplemented.hasNext() ) {
					serviceType = (ServiceType) iterImplemented.next();
					interfaceName = serviceType.getInterfaceName();
					// If we have a match for the currently required service type,
					// then check the next required service type.
					if ( requiredServiceType.equals(interfaceName) ) {
						numMatches++;
						okToContinue = true;
						break;
					} // end if (requiredServiceType.equals(interfaceName))...
				} // end while (iterServiceTypes.hasNext())...
				// If the current required service type was not matched then exit loop.
				if ( !okToContinue ) {
					break;
				} // end if (!okToContinue)...
			} // end for(int i = 0; i < numReqServiceTypes; i++)...

			// The loop stops at the first unmatched name, so a count below the required length
			// means at least one name was not found.
			if (numMatches != numReqServiceTypes) {
				satisfiesServiceTypes = false;
			} // end if (numMatches != numReqServiceTypes)...
		} // end try...
		catch (RemoteException e) {
			throw new ServiceException( e, e.getLocalizedMessage() );
		}
		return satisfiesServiceTypes;
	} // end satisfiesServiceTypes...

	/**
	 * Returns the Set of {@link com.ralnoro.services.deployment.RMIBinding RMIBinding} instances that describes 
	 * how the service must register itself with the RMI registry at the platform.
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent} from
	 * which we obtain the RMI binding information.
	 * @return The Set of RMIBinding instances that specify how the service registers itself with the RMI 
	 * registry. 
	 * @throws com.ralnoro.services.ServiceException if unable to process the RMI binding information.
	 */
	private static final Set getRMIBindings( ServiceComponent serviceComponent ) 
	throws ServiceException {
		// Initialize the default values.
		Set rmiBindings = new HashSet(5);
		Exception ex = null;
		try {
			// For each NamedService we want to bind to the RMI registry...
			Iterator iterServiceNames = serviceComponent.getServiceNames().iterator();
			if ( iterServiceNames.hasNext() ) {
				short rmiNamedServiceType = -1;
				Iterator iterNamingServices = null;
				NamedService namedService = null;
				String serviceName = null;
				DeployedComponent namingService = null;
				String namedServiceType = null;
				RMIBinding rmiBinding = null;
				while( iterServiceNames.hasNext() ) {
					// Initialize the default values.
					namedService = (NamedService) iterServiceNames.next();
					// Reset for each named service so a value from a previous entry is never
					// reused.
					rmiNamedServiceType = -1;
					serviceName = namedService.getServiceName();
					namedServiceType = namedService.getType();
					// Only RMI_BIND, RMI_REBIND and RMI_LOOKUP are recognized; named services of
					// any other type, or with a null type, are skipped without error.
					if ( namedServiceType != null && 
					     ( namedServiceType.equals("RMI_BIND") ||
					       namedServiceType.equals("RMI_REBIND") ||
					       namedServiceType.equals("RMI_LOOKUP") ) ) {
						// Get the RMI binding type.
						rmiNamedServiceType = RMIBinding.getBinding(namedServiceType);
						iterNamingServices = namedService.getNamingServices().iterator();
						// For each RMI registry...
						while( iterNamingServices.hasNext() ) {
							namingService = (DeployedComponent) iterNamingServices.next();
							// Does it implement a RMI registry?
							Iterator iterServiceTypes = namingService.getServiceTypes().iterator();
							ServiceType serviceType = null;
							boolean isRmiRegistry = false;
							while( iterServiceTypes.hasNext() ) {
								serviceType = (ServiceType) iterServiceTypes.next();
								// A naming service counts as a registry only if one of its service
								// types names java.rmi.registry.Registry; other naming services
								// are ignored.
								if ( serviceType.getInterfaceName()
								                .equals( classForName("java.rmi.registry.Registry").getName() ) ) {
									isRmiRegistry = true;
									break;
								} // end if (serviceType.getInterfaceName...)...
							} // end while( iterServiceTypes.hasNext() )...
                            
							// If this implements the Registry interface then...
							if (isRmiRegistry) {
								// At most one binding per registry component. A registry with no
								// usable TCP/IP connection yields null and adds nothing.
								rmiBinding = getRMIBinding( rmiNamedServiceType,
								                            serviceName,
								                            namingService );
								if (rmiBinding != null) {
									rmiBindings.add(rmiBinding);
								} // end if (rmiBinding != null)...
							} // end if (isRmiRegistry)...
						} // end while( iterNamingServices.hasNext() )...
					} // end if ( namedServiceType != null && ...)...
				} // end while( iterServiceNames.hasNext() )...
            } // end if ( iterServiceNames.hasNext() )...
		} // end try...
		catch ( MdException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		finally {
			if (ex != null) {
				throw new ServiceException( ex, ex.getLocalizedMessage() );
			} // end if (ex != null)...		
		} // end finally...
		
		// Never null. The set is empty when no named service yields a binding, and the caller then
		// builds a plain DeployableService.
		return rmiBindings;
	} // end getRMIBindings...

	/**
	 * Returns an RMIBinding instance specifying how the serviceName is registered with the 
	 * named service (RMI registry).
	 * @param rmiNamedServiceType short value specifying how the service is bound
	 * to the RMI registry.
	 * @param serviceName The String name of the service.
	 * @param namingService The DeployedComponent instance representing the RMI registry.
	 * @return The RMIBinding instance specifying how the service name is registered
	 * with the RMI registry at the host:port.
	 * @throws ServiceException if unable to access the host:port on which the RMI registry
	 * is listening and/or issues a remote exception.
	 */
	private static final RMIBinding getRMIBinding( short rmiNamedServiceType,
	                                         String serviceName,
	                                         DeployedComponent namingService ) 
	throws ServiceException {
		RMIBinding rmiBinding = null;
		Exception ex = null;
		String name = null;
		try {
			// Get the deployed component's name.
			name = namingService.getName();
			// Get the connection information for the naming service...
			Object sourceConnection = null;
			TCPIPConnection tcpipConnection = null;
			Iterator iterSourceConnections = namingService.getSourceConnections().iterator();
			while (iterSourceConnections.hasNext()) {
				// The first TCPIPConnection with a positive port and a non-blank host wins, and
				// later connections are ignored. The result is null when none qualifies.
				sourceConnection = iterSourceConnections.next();
				// Skip all but TCPIPConnection instances...
				if ( !(sourceConnection instanceof TCPIPConnection) ) {
					continue;
				}
				tcpipConnection = (TCPIPConnection) sourceConnection;
				int port = tcpipConnection.getPort();
				String hostName = tcpipConnection.getHostName();
				// A port of 0 or less, or a missing host, skips this connection rather than
				// failing.
				if ( port <= 0 || hostName == null ) {
					continue;
				}
				// Remove the leading and trailing spaces from the host name.
				hostName = hostName.trim();
				// Check for valid hostName (i.e., hostName is at least 1 character in length).
				if ( hostName.length() <= 0 ) {
					// The host was trimmed first, so a host of only spaces is skipped and " host "
					// becomes "host".
					continue;
				}
				rmiBinding = new RMIBinding( new RMIConfiguration(hostName, port),
				                             serviceName,
				                             rmiNamedServiceType );
				break;
			} // end while (iterSourceConnections.hasNext())...
		} // end try...
		catch ( MdException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		catch ( ClassCastException e ) {
			ex = e;
		}
		finally {
			if (ex != null) {
				throw new ServiceException( ex, ex.getLocalizedMessage() );
			} // end if (ex != null)...		
		} // end finally...
		return rmiBinding;
	} // end getRMIBinding...

	/**
	 * Process the {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent} instance properties 
	 * in order to add data to the <code>serviceConfiguration</code>.
	 * @param serviceComponent The DeployedComponent instance that we are processing the properties for.
	 * @param serviceConfiguration The {@link com.ralnoro.services.ServiceConfiguration ServiceConfiguration} that 
	 * we are adding data to.
	 * @param softwareComponent The {@link com.ralnoro.metadata.remote.SoftwareComponent SoftwareComponent} for the
	 * service component if it is running on a platform.
	 * @param logger The {@link com.ralnoro.services.logging.LoggerInterface LoggerInterface} implementation
	 * that is used to log messages.
	 * @throws com.ralnoro.services.ServiceException if unable to process the properties data.
	 */
	private static final void processProperties( ServiceComponent serviceComponent, 
												 ServiceConfigurationInterface serviceConfiguration,
												 SoftwareComponent softwareComponent,
	                                             LoggerInterface logger ) 
	throws ServiceException {
		try {
			boolean haveProcessedInitData = false;
			if (logger != null && logger.isDebugEnabled()) {
				logger.debug( 
				Message.format( RB.getResources(), 
				"DeployableServiceFactory.processingProperties.fmt.txt", 
				serviceComponent.getName() ) );
			}
			ServiceDiscoveryConfigurationInterface serviceDiscoveryConfiguration = (ServiceDiscoveryConfigurationInterface)
					serviceConfiguration.getServiceConfiguration( ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
			// getServiceConfiguration always registers a discovery configuration, so this only
			// triggers for configurations built some other way.
			if ( serviceDiscoveryConfiguration == null ) {
				String msg = RB.getStringResource( "DeployableServiceFactory.serviceDiscoveryConfigurationNotDefined.ex.txt" );
			    throw new ServiceException(msg);
			}
			haveProcessedInitData = addInitializationDataToConfiguration( serviceComponent, 
																serviceConfiguration, 
																logger );
			// Once the initialization data has been processed, add the ServiceAttribute
			// instances to our configuration settings.
			if ( haveProcessedInitData && serviceDiscoveryConfiguration != null ) {
				addServiceAttributes( serviceComponent, 
			                          softwareComponent,
					                  serviceDiscoveryConfiguration );
			}
		} // end try...
		catch ( RemoteException e ) {
			throw new ServiceException( e, e.getLocalizedMessage() );
		}
	} // end processProperties...

	/**
	 * Processes the {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent} Property instances in order to
	 * add the initialization data to the 
	 * {@link com.ralnoro.services.ServiceInitializationObject ServiceInitializationObject}
	 * of the {@link com.ralnoro.services.ServiceConfiguration ServiceConfiguration} object.
	 * 
	 * @param serviceComponent The DeployedComponent instance that we are processing the properties for.
	 * @param serviceConfiguration The {@link com.ralnoro.services.ServiceConfiguration ServiceConfiguration} that 
	 * we are adding data to.
	 * @param logger The {@link com.ralnoro.services.logging.LoggerInterface LoggerInterface} implementation
	 * that is used to log messages.
	 * @return true if have processed the initialization data; otherwise, false.
	 * @throws com.ralnoro.services.ServiceException if an error occurs that includes an MdException, a RemoteException
	 * and/or a ClassCastException.
	 */
	private static final boolean addInitializationDataToConfiguration( ServiceComponent serviceComponent, 
														   ServiceConfigurationInterface serviceConfiguration,
														   LoggerInterface logger ) 
	throws ServiceException {
		boolean haveProcessedInitData = false;
		Exception ex = null;
		try {
			AssociationList properties = serviceComponent.getProperties();
			int numProperties = properties.size();
			Iterator iterator = properties.iterator();
			Property property = null;
			Object o = null;
			String propertyName = null;
			while( iterator.hasNext() ) {
				o = iterator.next();
				property = (Property) o;
				propertyName = property.getPropertyName();
				// Only properties named INIT_DATA are considered. The first one whose stored text
				// has the role "initialization" and is a TextStore is used. An INIT_DATA property
				// with another role, no stored text, or a non-TextStore text is skipped, and the
				// search continues.
				if ( haveProcessedInitData || 
				     !propertyName.equals(PROPERTYNAME_INITDATA) )
				{
					// Skip if the intialization data attribute has already been processed or
					// if this property is not the initialization.
					continue;
				}
				// Get the Text instance for this property where we expect to find
				// the text with a role of "initialization".
				Text initializationText = property.getStoredConfiguration();
				if (initializationText != null) {
					String textRole = initializationText.getTextRole();
					if ( textRole != null && 
					     textRole.equals(PROPERTYROLE_INITIALIZATION) ) {
					     // If the initialization text is a TextStore instance...
					     if ( initializationText instanceof TextStore ) {
							 TextStore textStore = (TextStore) initializationText;
							 // The initialization object below is cast to
							 // ServiceInitializationObject, which holds for configurations from
							 // getServiceConfiguration. Any other type raises a
							 // ClassCastException, which is wrapped as a ServiceException below.
							 String initText = textStore.getStoredText();
							 // Get the ServiceInitializationObject from the serviceConfiguration
							 ServiceInitializationObject serviceInitializationObject = 
									 (ServiceInitializationObject) serviceConfiguration.getInitializationObject();
							 // added initialization data to the ServiceInitializationObject
							 serviceInitializationObject.setInitializationObject(initText);
							 haveProcessedInitData = true;
							 if (logger != null && logger.isDebugEnabled()) {
								logger.debug( 
								Message.format(RB.getResources(), 
									"DeployableServiceFactory.serviceInitData.fmt.txt", 
									initText) );
							 }
							 break;
						 } // end if (initializationText instanceof TextStore)...
					} // end if (textRole != null && ...)...
				} // end if (initializationText != null)...
			} // end while (iterator.hasNext())...
		} // end try...
		catch ( MdException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		catch ( ClassCastException e ) {
			ex = e;
		}
		finally {
			// The error is logged with a generic message and rethrown with that same message; the
			// original exception is kept as the cause.
			if (ex != null) {
			    String msg = RB.getStringResource("DeployableServiceFactory.unableToInitializeServiceConfigurationUsingProperties.ex.txt");
				if (logger != null) {
					logger.error(msg, ex);
				}
				throw new ServiceException(ex, msg);
			} // end if (ex != null)...		
		} // end finally...
		return haveProcessedInitData;	
	} // end addInitializationDataToConfiguration...


	/**
	 * Adds the ServiceAttribute instances to the ServiceDiscoveryConfigurationInterface instance.
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent} that
	 * must be added to the <code>serviceDiscoveryConfiguration</code>.
	 * @param softwareComponent The {@link com.ralnoro.metadata.remote.SoftwareComponent SoftwareComponent} for the
	 * service component if it is being deployed to a platform. 
	 * @param serviceDiscoveryConfiguration The {@link com.ralnoro.services.discovery.ServiceDiscoveryConfiguration ServiceDiscoveryConfiguration}
	 * that hold the {@link com.ralnoro.services.ServiceAttributeInterface ServiceAttributeInterface} instances.
	 * @throws com.ralnoro.services.ServiceException if error occurs that includes a RemoteException.
	 */
	private static final void addServiceAttributes( ServiceComponent serviceComponent, 
	                                                SoftwareComponent softwareComponent,
	                                                ServiceDiscoveryConfigurationInterface serviceDiscoveryConfiguration ) 
	throws ServiceException {
		try {
			// Add the metadata attribute for the service component to the configuration settings.
			ServiceAttributeInterface serviceAttribute = new MetadataAttribute( serviceComponent.getFQID(),
																serviceComponent.getName(), 
																"ServiceComponent",
																"ABC1212121212" ); 
			// Mirrors the value set from getIsRemotelyAccessible in getServiceConfiguration, so
			// this attribute agrees with delegate registration.
			Boolean isRemotelyAccessible = new Boolean( serviceDiscoveryConfiguration.isDelegateRegistrationEnabled() );
			IsRemotelyAccessibleAttribute isRemotelyAccessibleAttribute = new IsRemotelyAccessibleAttribute( isRemotelyAccessible );
			ServiceAttributeInterface [] serviceAttributes = null;
			// There are three attributes when the component is deployed to a platform, and two
			// when it runs on a server.
			if ( softwareComponent != null) {
				ServiceAttributeInterface applicationDeploymentAttribute = new MetadataAttribute( softwareComponent.getFQID(),
																	softwareComponent.getName(), 
													"SoftwareComponent",
													"ABC1234567890" ); 
				serviceAttributes = new ServiceAttributeInterface [] { serviceAttribute, 
					                                                   isRemotelyAccessibleAttribute,
					                                                   applicationDeploymentAttribute };
			} // end if (softwareComponent != null)...
			// Else the service component is running on a server...
			else {
				serviceAttributes = new ServiceAttributeInterface [] { serviceAttribute, 
				                                                       isRemotelyAccessibleAttribute };
			} // end else...
			
			// Set the service attributes in our configuration settings.
			serviceDiscoveryConfiguration.setServiceAttributes( serviceAttributes );
		} // end try...
		catch ( RemoteException e ) {
			throw new ServiceException( e, e.getLocalizedMessage() );
		}
	} // end addServiceAttributes...

	/**
	 * Returns an array of the Java classes that are the ServiceTypes implemented by this ServiceComponent.
	 *
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent}. 
	 *
	 * @return An array of the Java classes that are the ServiceTypes for the service component.
	 * @exception com.ralnoro.services.ServiceException if an error occurs.
	 */
	private static final Class[] getServiceTypes( ServiceComponent serviceComponent ) 
	throws ServiceException {
		LoggerInterface loggerIf = DiscoveryLogger.getLogger( DeployableServiceFactory.class.getName() );
		Class [] serviceTypes = null;
		Exception ex = null;
		try {
			if ( serviceComponent != null ) {
				// Get the service types for the service component...
				AssociationList serviceTypeList = serviceComponent.getServiceTypes();
				if (serviceTypeList != null ) {
					int numServiceTypes = serviceTypeList.size();
					serviceTypes = new Class[numServiceTypes];
					ServiceType serviceType = null;
					Iterator iterator = serviceComponent.getServiceTypes().iterator();
					String serviceClass = null;
					// While there are ServiceType instances with which can determine the Java class...
					if (iterator.hasNext() ) {
						Object o = null;
						while( iterator.hasNext() ) {
							o = iterator.next();
							serviceType = (ServiceType) o;
							serviceClass = serviceType.getInterfaceName();
							if (loggerIf != null && loggerIf.isDebugEnabled()) {
								loggerIf.debug( 
								Message.format(RB.getResources(), 
									"DeployableServiceFactory.serviceTypeClass.fmt.txt", 
									serviceClass) );
							}
							ClassLoader classLoader = DeployableServiceFactory.class.getClassLoader();
							// Entries are stored from the end backwards, so the array is in
							// reverse iteration order: three types T1, T2, T3 land at indices 2,
							// 1, 0. The length comes from the size read above, while the entries
							// come from a second getServiceTypes() call.
							serviceTypes[--numServiceTypes] = classLoader.loadClass(serviceClass);
					    } // end while( iterator.hasNext() )...
					} // end if (iterator.hasNext() )...
				} // end if (serviceTypeList != null )...
			} // end if ( serviceComponent != null )...
		} // end try...
		catch ( ClassNotFoundException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		catch ( MdException e ) {
			ex = e;
		}

		finally {
			if (ex != null) {
				String msg = Message.format( RB.getResources(), 
						"DeployableServiceFactory.unableToDetermineServiceTypes.ex.fmt.txt",
						serviceComponent );
				// Failures are logged only at debug level here, then thrown. The message names the
				// component.
				if ( loggerIf != null && loggerIf.isDebugEnabled() ) {
					loggerIf.debug( msg, ex );
				}
				throw new ServiceException( ex, msg );
			}
			else if ( loggerIf!= null && loggerIf.isDebugEnabled() &&
			          (serviceTypes == null || serviceTypes.length == 0) ) {
				loggerIf.debug( RB.getStringResource( "DeployableServiceFactory.serviceTypesNone.txt" ) );
			}
		} // end finally...
		return serviceTypes;
	} // end getServiceTypes...

	/**
	 * Returns an array of Strings that are the service components that the ServiceComponent depends upon. 
	 * @param serviceComponent The {@link com.ralnoro.metadata.remote.ServiceComponent ServiceComponent}. 
	 * @return An array of Strings that are the fully-qualified IDs (FQIDs) of the ServiceComponent instances
	 * on which the <code>serviceComponent</code> depends.
	 * @exception com.ralnoro.services.ServiceException if an error occurs.
	 */
	private static final String [] getServiceDependencies( ServiceComponent serviceComponent ) 
	throws ServiceException {
		LoggerInterface loggerIf = DiscoveryLogger.getLogger( DeployableServiceFactory.class.getName() );
		String [] serviceDependencies = null;
		// The buffer is filled only when debug logging is on, and it is used only for the log
		// message below.
		StringBuffer sbDependencies = new StringBuffer(STRING_LENGTH_DEPENDENCIES);
		Exception ex = null;
		try {
			if ( serviceComponent != null ) {
				// Get the service components this component uses...
				AssociationList usesList = serviceComponent.getUsingComponents();
				int numServiceDependencies = usesList.size();
				serviceDependencies = new String[numServiceDependencies];
				Iterator iterator = usesList.iterator();
				ServiceComponent usesServiceComponent = null;
				String repositoryId = null;
				// While there are ServiceComponent whose FQIDs we need to obtain...
				if (iterator.hasNext() ) {
					int serviceNumber = 1;
					// The leading line separator puts the first listed dependency on its own line.
					sbDependencies.append(NEW_LINE);
					Object o = null;
					while( iterator.hasNext() ) {
						o = iterator.next();
						usesServiceComponent = (ServiceComponent) o;
						repositoryId = usesServiceComponent.getFQID();
						// Stored from the end backwards, as in getServiceTypes: uses U1, U2 come
						// out as {U2, U1}. With no used components the result is an empty array;
						// it is null only when serviceComponent is null.
						serviceDependencies[--numServiceDependencies] = repositoryId;
						if (loggerIf != null && loggerIf.isDebugEnabled()) {
							// serviceNumber advances only here, so log entries are numbered 1, 2,
							// 3 in iteration order, the reverse of their positions in the array.
							sbDependencies.append( 
							Message.format(RB.getResources(), 
							"DeployableServiceFactory.serviceComponentUses.fmt.txt", 
							new Integer(serviceNumber++), usesServiceComponent.getName(), repositoryId, NEW_LINE) );
						}
					} // end while( iterator.hasNext() )...
				} // end if (iterator.hasNext() )...
			} // end if ( serviceComponent != null )...
		} // end try...
		catch ( MdException e ) {
			ex = e;
		}
		catch ( RemoteException e ) {
			ex = e;
		}
		catch ( ClassCastException e ) {
			// Raised when a used component is not a ServiceComponent.
			ex = e;
		}
		finally {
			if (ex != null) {
				String msg = Message.format( RB.getResources(), 
						"DeployableServiceFactory.unableToDetermineServiceDependencies.ex.fmt.txt",
						serviceComponent );
				if ( loggerIf != null && loggerIf.isDebugEnabled() ) {
					loggerIf.debug( msg, ex );
				}
				throw new ServiceException( ex, msg );
			}
			else if ( loggerIf!= null && loggerIf.isDebugEnabled() ) {
				StringBuffer sb = new StringBuffer( RB.getStringResource( "DeployableServiceFactory.serviceDependencies.txt" ) );
				if (serviceDependencies == null || serviceDependencies.length == 0) {
					sb.append( Message.format(RB.getResources(), 
							"DeployableServiceFactory.none.fmt.txt", 
						    NEW_LINE ) );
				}
				else {
					sb.append( sbDependencies.toString() );
				}
				loggerIf.debug( sb.toString() );
			} // end else if ( loggerIf!= null && loggerIf.isDebugEnabled() )...
		} // end finally...
		return serviceDependencies;
	} // end getServiceDependencies...

    /**
     * Facilitates reference to the associated class object.
     * @param className the class name.
     * @return the class.
     */
    static Class classForName(String className) {
        Class theClass = null;
        try {
            theClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Converted to an error so callers, including the static initializer, need not handle
            // a checked exception. A missing class makes class initialization fail.
            throw new NoClassDefFoundError( e.getMessage() );
        }
        return theClass;
    }

} // end DeployableServiceFactory class...
