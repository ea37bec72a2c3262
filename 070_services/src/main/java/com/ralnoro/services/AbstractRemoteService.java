package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.net.rmi.RemoteObjectExporterInterface;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfiguration;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcaster;
import com.ralnoro.services.mgmt.ServiceNotificationBroadcasterInterface;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.text.Message;

import java.rmi.RemoteException;

/**
 * Base implementation of a remote service.  It holds the service
 * configuration, the lifecycle state and the entity key of the service,
 * exports the service when discovery allows delegate registration and
 * manages the registered service observers.
 */
public abstract class AbstractRemoteService implements RemoteServiceInterface, ServiceNotificationBroadcasterInterface
{

	private static final long serialVersionUID = 487646172453068374L;

	/**
	 * Stores name-value pairs
	 */
	private ServiceConfigurationInterface _serviceConfiguration;

	/**
	 * Stores the state of the service object's lifecycle
	 */
	private final ServiceState _serviceState = new ServiceState();

	/**
	 * Uniquely identifies the service
	 */
	private EntityKeyInterface _entityKeyIf = new DefaultEntityKeyImpl();

	/**
	 * Holds all {@link ServiceRemoteObserverInterface}s.
	 */
	private transient ServiceNotificationBroadcasterInterface _notificationBroadcaster = new ServiceNotificationBroadcaster();

	/**
	 * Exports this service to a remote object repository when delegate
	 * registration is enabled in the discovery configuration.
	 */
	private transient RemoteObjectExporterInterface _remoteableExporter;

	/**
	 * Set to <code>true</code> when this service is successfully exported to the
	 * remote object repository.
	 */
	private boolean _isExported;

	/**
	 * Stores the creation time of this remote service.
	 */
	private final long _creationTime;

	/**
	 * Constructs this service.
	 */
	public AbstractRemoteService()
	{
		// Fixed once at construction, in milliseconds since the epoch; getCreationTime() returns
		// this value.
		_creationTime = System.currentTimeMillis();
	}

	/**
	 * Sets the exporter with which this remote service exports itself to the
	 * object repository.
	 * @param remoteableExporter an exporter that provides remotable services to
	 * remote clients
	 */
	public final void setRemoteableExporter( RemoteObjectExporterInterface remoteableExporter )
	{
		_remoteableExporter = remoteableExporter;
	}

	/**
	 * Returns a name/value pair holder object that contains configuration
	 * directives for <ul><li>this service, </li><li>other services, and </li><li>
	 * the environment</li><ul>
	 * An empty configuration is created if none was set.
	 * @return a name/value pair holder object
	 */
	public ServiceConfigurationInterface getServiceConfiguration() throws RemoteException
	{
		// Lazily creates an empty configuration, so this method never returns null. A destroyed
		// service gets a fresh empty configuration here.
		if( _serviceConfiguration == null )
		{
			_serviceConfiguration = new ServiceConfiguration();
		}

	    return _serviceConfiguration;
	}

	/**
	 * Returns all configuration values associated with the native object attributed to
	 * <code>attributeSource</code>.
	 * @param attributeSource  the object to which the configuration value applies,
	 * or <code>null</code> for the whole configuration
	 * @return all name/value pairs specifically associated with <code>attributeSource</code>,
	 * or <code>null</code> if no values match the passed-in argument.
	 */
	public ServiceConfigurationInterface getServiceConfiguration( Object attributeSource ) throws RemoteException
	{
		// This call dispatches to any override. The override in AbstractService returns null on a
		// RemoteException, which is why the null check below is needed.
		ServiceConfigurationInterface serviceConfiguration = getServiceConfiguration();
		ServiceConfigurationInterface configuration = null;

		// A null source means the whole configuration, not a filtered subset.
		if( attributeSource == null )
		{
			 configuration = serviceConfiguration;
		}
		else if( serviceConfiguration != null )
		{
			configuration = serviceConfiguration.getServiceConfiguration(attributeSource);
		}

		return configuration;
	 }


	/**
	 * Stores the configuration of this service.
	 * @param serviceConfiguration a name/value pair holder object
	 */
	private void setServiceConfiguration( ServiceConfigurationInterface serviceConfiguration )
	{
		_serviceConfiguration = serviceConfiguration;
	}


	/**
	 * Configures this service with the supplied properties.  When a discovery
	 * configuration is present, the entity key of this service is added as a
	 * service attribute and the service is exported if an exporter is set and
	 * delegate registration is enabled.  On success the service state becomes
	 * running.
	 *
	 * @param serviceConfiguration the properties used to configure this service.
	 * @throws InitializationException if the service could not be initialized
	 * with the passed-in parameters.
	 * @throws ServiceException if the discovery configuration could not be
	 * processed or the service could not be exported.
	 * @throws java.rmi.RemoteException if there is a runtime communications exception.
	 */
	public void configure( ServiceConfigurationInterface serviceConfiguration )
		throws InitializationException, RemoteException, ServiceException
	{
		// The configuration is stored before discovery is processed. If the steps below fail, it
		// stays set while the state stays unchanged. A null argument fails at the lookup below and
		// surfaces as a ServiceException.
		setServiceConfiguration( serviceConfiguration );

		ServiceDiscoveryConfigurationInterface svcDiscoveryConfig = null;

		try
		{
			// If the discovery entry is not a ServiceDiscoveryConfigurationInterface, the
			// ClassCastException is caught below and rethrown as a ServiceException.
			svcDiscoveryConfig = (ServiceDiscoveryConfigurationInterface) serviceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
			if( svcDiscoveryConfig != null )
			{
				//entity key is added as a metadata
				String entityID = getEntityKey();
				// The entity key may still be null here if none was set before configuring.
				svcDiscoveryConfig.addServiceAttribute( new MetadataAttribute(entityID,this.getClass().getName(),"ServiceComponent","ABC1212121212") );

				svcDiscoveryConfig.getDiscoveryId();

				//Export the service object via some protocol here
				if ( _remoteableExporter != null && svcDiscoveryConfig.isDelegateRegistrationEnabled() )
				{
					_remoteableExporter.exportObject();
					// Marked as exported only after exportObject() returns without throwing.
					_isExported=true;
				}
			}
		}
		catch( Exception e )
		{
			// Every failure in the block above is wrapped as a ServiceException, including runtime
			// ones such as a null configuration. The state is then not set to running.
			String msg = Message.format( RB.getResources(),
                                         "AbstractRemoteService.unableToExportService.ex.fmt.txt",
                                         this.getClass().getName());
			throw new ServiceException( e,msg);
		}

		// Reached only when discovery processing and export succeeded, or when there was no
		// discovery configuration.
		if( _serviceState != null)
		{
			// running
			_serviceState.setServiceState( (short) 1 );
		}

	}


	/**
	 * Returns the entity key that uniquely identifies this object or
	 * <code>null</code> if it has not been set.
	 * @see ServiceAttributeInterface
	 */

	public String getEntityKey() throws RemoteException
	{
		return _entityKeyIf.getEntityKey();
	}

	public void setEntityKey(String entityKey) throws RemoteException, IllegalStateException
	{
		_entityKeyIf.setEntityKey(entityKey);
	}

	public boolean sameEntity( EntityKeyInterface entity ) throws RemoteException
	{
		return _entityKeyIf.sameEntity(entity);
	}

	/**
	 * Returns the current lifecycle state of this service.
	 * <br/>
	 * @return <code>0</code> if it was instantiated but not configured,
	 * <code>1</code> after a successful call to
	 * {@link #configure(ServiceConfigurationInterface)} and <code>2</code>
	 * after {@link #destroy()} has been invoked.
	 * @see ServiceState for values.
	 */
	public short getServiceState() throws RemoteException
	{
		// 0, the not-configured value, is returned when no state object is held.
		short serviceState = 0;

		if( _serviceState != null )
		{
			serviceState = _serviceState.getServiceState();
		}

		return serviceState;
	}

	/**
	 * Sets the state of the service object's lifecycle.
	 @param serviceState the service object state to copy
	 * @throws IllegalArgumentException if <code>serviceState</code> is
	 * <code>null</code>.
	 * @throws ServiceException if this service holds no state
	 */
	public void setServiceState( ServiceState serviceState ) throws ServiceException, RemoteException
	{
		if( serviceState == null )
			throw new IllegalArgumentException();
		// Only the short value is copied. The passed object is not kept.
		if( this._serviceState != null )
			this._serviceState.setServiceState(serviceState.getServiceState());
		else
			throw new ServiceException();
	}


	/**
	 * Returns <code>true</code> if a stub is exported to a remote object repository
	 * for lookup by remote clients.  Otherwise, this returns <code>false</code>.
	 * @return <code>true</code> when a stub is exported to a remote naming repository
	 * for lookup by remote clients, or <code>false</code> if it is local and not
	 * visible outside the current JVM.
	 */
	public boolean isExported() throws ServiceException, RemoteException
	{
		return _isExported;
	}

	/**
	 * Returns <code>true</code> if the discovery configuration of this service
	 * enables delegate registration, which makes the service available to
	 * remote clients.
	 * @return <code>true</code> when delegate registration is enabled,
	 * <code>false</code> otherwise or if the service is not configured.
	 */
	public boolean isAccessibleToRemoteClients() throws ServiceException, RemoteException
	{
		boolean isAccesibleToRemoteClients = false;

		if( this._serviceConfiguration != null )
		{
			ServiceConfigurationInterface serviceDiscoveryConfig = _serviceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
			// The instanceof test lets a non-discovery entry yield false instead of throwing.
			if( serviceDiscoveryConfig != null && serviceDiscoveryConfig instanceof ServiceDiscoveryConfigurationInterface  )
			{
				isAccesibleToRemoteClients = ((ServiceDiscoveryConfigurationInterface)serviceDiscoveryConfig).isDelegateRegistrationEnabled();
			}
		}

		return isAccesibleToRemoteClients;
	}


	/**
	 * Performs cleanup operations to release all resources used by this
	 * service.
	 */
	public synchronized void destroy() throws ServiceException, RemoteException
	{
		// The state is marked destroyed first, so it reads 2 even if a later step throws.
		if( _serviceState != null )
		{
			// destroyed
			_serviceState.setServiceState( (short) 2 );
		}
		try
		{
			// Goes through getServiceConfiguration(Object), which creates an empty configuration
			// if none is set. An entry of another type raises ClassCastException, which is
			// ignored, so that entry is not destroyed.
			ServiceDiscoveryConfiguration	config  = (ServiceDiscoveryConfiguration) getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
			if( config != null )
			{
				config.destroy();
			}
		}
		catch( ClassCastException cce )
		{
		}
		// Cleared before unexporting. Later reads see a new empty configuration.
		_serviceConfiguration = null;

		if( _remoteableExporter != null )
		{
			try
			{
				// The exported flag is cleared only when the exporter reports success. On false
				// the flag stays true.
				if( _remoteableExporter.unexportObject() == true )
				{
					_isExported = false;
				}
			}
			catch( java.rmi.RemoteException rmex )
			{
				String cause = rmex.getLocalizedMessage();
				// An absent message is formatted as an empty string.
				if( cause == null )
				{
					cause = "";
				}
				// When unexporting throws, removeRegisteredListeners() is skipped and observers
				// stay registered.
				throw new ServiceException( rmex,
                                         Message.format( RB.getResources(),
                                                         "AbstractRemoteService.destroy.ex.fmt.txt",
                                                         this.getClass().getName(),cause));
			}
		}

		// Observers are told of the destruction only after configuration and export cleanup.
		removeRegisteredListeners();
	}


	/**
	 * Notifies the service observers that this service was destroyed and then
	 * removes all of them.  Illegal argument and remote exceptions raised while
	 * notifying or removing are ignored.
	 */
	private final void removeRegisteredListeners()
	{
		String msg = null;
		if( _notificationBroadcaster != null )
		{
			try
			{
				msg = RB.getStringResource( "AbstractRemoteService.serviceDestroyed.txt" );
				ServiceEvent serviceEvent = new ServiceEvent( "sas.java.service.destroyed", getEntityKey(),  msg, null );
				_notificationBroadcaster.notifyServiceObservers(serviceEvent);
			}
			catch( IllegalArgumentException iae ){} // NO-OP
			catch( RemoteException re ){}           // NO-OP
			finally
			{
				// Runs even if notification throws. Observers are then removed and the broadcaster
				// is dropped. Exceptions other than the two caught still propagate afterwards.
				try
				{
					_notificationBroadcaster.removeAllServiceObservers();
				}
				catch( RemoteException re ){}       // NO-OP
				finally
				{
					// With the broadcaster null, later add, remove and notify calls do nothing.
					_notificationBroadcaster = null;
				}
			}
		}
	}

	/**
	 * Registers a service observer.
	 * @param serviceObserver implementation
	 */
	public final void addServiceObserver( ServiceRemoteObserverInterface serviceObserver ) throws RemoteException
	{
		// After destroy() this silently does nothing.
		if( _notificationBroadcaster != null )
		{
			_notificationBroadcaster.addServiceObserver( serviceObserver );
		}
	}

	/**
	 * Removes the specified service observer if it is registered.
	 * @param serviceObserver implementation to remove
	 */
	public final void removeServiceObserver( ServiceRemoteObserverInterface serviceObserver ) throws RemoteException
	{
		if( _notificationBroadcaster != null )
		{
			_notificationBroadcaster.removeServiceObserver(serviceObserver);
		}
	}

	/**
	 * Removes all service observers.
	 */
	public final void removeAllServiceObservers() throws RemoteException
	{
		if( _notificationBroadcaster != null )
		{
			_notificationBroadcaster.removeAllServiceObservers();
		}
	}

	/**
	 * Notifies all current service observers of a service event.
	 * A <code>null</code> event is ignored.
	 *
	 * @param serviceEvent  the event to which observers are notified
	 * @throws RemoteException if there is a communication error
	 */
	public final void notifyServiceObservers( ServiceEvent serviceEvent ) throws RemoteException, IllegalArgumentException
	{
		if( serviceEvent != null && _notificationBroadcaster != null )
		{
			_notificationBroadcaster.notifyServiceObservers(serviceEvent);
		}
	}

	/**
	 * Returns the date and time when this service was created,
	 * represented as milliseconds.
	 * @return the creation time in milliseconds.
	 */
	public long getCreationTime() throws RemoteException
	{
		return _creationTime;
	}

	/**
	 * Not currently available.  Returns <code>null</code>
	 * @see #addServiceObserver( ServiceRemoteObserverInterface )
	 * @see #removeServiceObserver( ServiceRemoteObserverInterface )
	 * @see #removeAllServiceObservers()
	 */
	public RemoteServiceInterface getServiceProxy() throws RemoteException
	{
		// Always null. Observers are handled through the methods referenced above.
		return null;
	}
    public String toString()
    {
      String value = super.toString();

      try
      {
    	  // If the entity key cannot be read, only super.toString() is returned.
    	  String entityValue = Message.format(RB.getResources(), "AbstractRemoteServices.entry.fmt.txt", _entityKeyIf.getEntityKey());
    	  value = Message.format("{0}{1}", value, entityValue);

      }
      catch( RemoteException rmex ){}//NO-OP
      return value;
    }

}
