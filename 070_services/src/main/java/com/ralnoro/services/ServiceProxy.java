package com.ralnoro.services;

import com.ralnoro.entities.EntityKeyInterface;
import com.ralnoro.entities.GUID;
import com.ralnoro.services.deployment.MetadataSourceConfigurationInterface;
import com.ralnoro.services.deployment.MetadataSourceInterface;
import com.ralnoro.services.deployment.ServiceLoader;
import com.ralnoro.services.discovery.DiscoveryService;
import com.ralnoro.services.discovery.DiscoveryServiceInterface;
import com.ralnoro.services.discovery.IsRemotelyAccessibleAttribute;
import com.ralnoro.services.discovery.MetadataAttribute;
import com.ralnoro.services.discovery.ServiceDiscoveryConfigurationInterface;
import com.ralnoro.services.discovery.ServiceNotAvailableException;
import com.ralnoro.services.discovery.ServiceTemplate;
import com.ralnoro.services.discovery.ServiceTypes;
import com.ralnoro.services.mgmt.ServiceEvent;
import com.ralnoro.services.mgmt.ServiceRemoteObserverInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A <code>ServiceProxy</code> is an alias (or proxy) for a remote service.
 *
 * <p>When the proxy is initialized it searches the local services of the
 * default discovery service for a service with the same entity key as the
 * proxied service.  If one is found, the proxy acts as an alias for that
 * locally bound service and calls are delegated to it directly.</p>
 *
 * <p>Otherwise the proxy represents an actual remote service.  In that case
 * the creation time and the configuration of the remote service are cached
 * by the proxy, and values returned from methods such as
 * {@link #getCreationTime()} and {@link #getServiceConfiguration()} come from
 * that cache.  If the connection to the remote service is lost, the proxy
 * tries to locate the service again using the metadata source and service
 * template taken from the cached configuration.</p>
 *
 * @see ServiceEvent
 */
public class ServiceProxy implements RemoteServiceInterface, java.io.Serializable
{
   /**
    * Kept fixed so proxies serialized in one VM can still be read in another. Changing it breaks
    * that exchange.
    */
   private static final long serialVersionUID = 4813222389500798364L;
   /**
    * Generated once per load of this class, so every proxy created in this VM shares it. _id is
    * serialized, so a proxy read from another VM carries that VM's value. isProxyToRemoteService
    * uses this to tell foreign proxies from local ones.
    */
   private static final String ID = GUID.newGUID();
   /**
    * getServiceTemplate keeps a metadata attribute only when its id has exactly this many
    * characters.
    */
   private static final int METADATA_ID_LENGTH = 17;
   /**
    * A GUID that represents the identifier for this class.
    */
   private String _id = ID;
   /**
    * A reference to the actual service that this proxy represents.
    */
   private RemoteServiceInterface _service;
   /**
    * A reference to a locally bound remote service that is or represents
    * the actual remote service stored in <code>_service</code>.  If, when
    * initializing the service proxy, this reference is non-null then the
    * proxy is acting as a simple alias for a remotely bound service.
    */
   private transient RemoteServiceInterface _localService;
   /**
    * The identifier for the remote service.  This value is derived from the
    * value returned from <code>_service.getEntityKey()</code>.
    */
   private String _serviceId;
   /**
    * A flag indicating whether or not the service proxy has initialized itself.
    * The service proxy is "initialized" when it determines if the service is on
    * the local machine, or on a remote machine.  In the case of a service on a
    * remote machine, configuration information is cached by the service proxy.
    */
   private transient boolean _isProxyInitialized;
   /**
    * The creation time of the remote service this proxy represents.  If this
    * proxy is not a proxy for a locally bound service, this is the "cached"
    * creation time of the service.
    */
   private long _rmtServiceCreationTime;
   /**
    * The configuration information for the remote service this proxy represents.
    * If this proxy assumed to not be a proxy for a locally bound service, this
    * is a copy of the lightweight configuration information for the remote
    * service.
    */
   private ServiceConfigurationInterface _rmtServiceConfiguration;
   /**
    * The metadata source for where the remote service that this proxy
    * represents is registered in the metadata.
    */
   private MetadataSourceInterface _rmtMetadataSource;
   /**
    * Flag indicating if this service proxy has been destroyed.
    */
   private boolean _isDestroyed;
   /**
    * The service template used to look up independent services component and
    * machine identities in metadata.
    */
   private ServiceTemplate _serviceTemplate;

   /**
    * Constructs the service proxy for a particular remote service.  The
    * <code>service</code> parameter must not be <code>null</code>; otherwise,
    * an exception will be thrown.
    *
    * @param service The service that is being proxied.
    *
    * @throws InitializationException if an error occurs while trying to
    * initialize the service proxy.
    */
   public ServiceProxy(RemoteServiceInterface service) throws InitializationException
   {
      // Rejects null and runs initialize at once, so a constructed proxy has already chosen
      // between alias mode and remote mode.
      setService(service);
   }

   /**
    * Returns a reference to the service, regardless of whether or not this
    * proxy is acting as a proxy for a locally bound remote service or an actual
    * remote service.
    *
    * @return The service proxied by this service proxy implementation.
    *
    * @throws IllegalStateException if the service has previously been
    * destroyed.
    */
   protected final RemoteServiceInterface getService() throws IllegalStateException
   {
      // A local alias takes precedence over the stored service. Both are null only after destroy,
      // which is how a destroyed proxy is detected here.
      RemoteServiceInterface service = (_localService != null) ? _localService : _service;
      if (service == null)
         throw new IllegalStateException(RB.getStringResource("AbstractRemoteService.serviceDestroyed.txt"));
      return service;
   }

   /**
    * Configures this <code>Service</code> with configuration information
    * appropriate for this <code>Service</code>.  The passed configuration must
    * contain all configuration information required for this <code>Service</code>
    * and no other configuration information.  An example of <code>Service</code>
    * configuration information would be data source definitions.  The
    * <code>Service</code> is responsible for determining if it is configured
    * with valid information.<br><br>
    *
    * <p>Configuring a service in a client is not currently supported.</p>
    *
    * @param serviceConfiguration Configuration information with which this
    * <code>Service</code> is to be configured.
    *
    * @throws ServiceException if the <code>serviceConfiguration</code> is
    * invalid.
    * @throws RemoteException if a communication or other related RMI error occurs
    * while attempting to configure this service.
    */
   public final void configure(ServiceConfigurationInterface serviceConfiguration)
      throws ServiceException, RemoteException
   {
      // _localService and _isProxyInitialized are transient. After deserialization, initialize
      // runs again here and looks for a local alias in the new VM.
      if (!_isProxyInitialized)
         initialize();
      // Only a local alias can be reconfigured. A remote proxy throws an unchecked
      // IllegalStateException, not the declared ServiceException.
      if (_localService != null)
         _localService.configure(serviceConfiguration);
      else
         throw new IllegalStateException(RB.getStringResource("ServiceProxy.remoteReconfigurationNotSupported.ex.txt"));
   }

   /**
    * Returns information about whether this service is exported.  An "exported"
    * service has no associated reference to any containing Java Virtual Machine.
    * Generally, this means that either the service is not bound to an RMI
    * registry, or no clients have obtained a reference to the service.<br><br>
    *
    * If the invocation of this method on a {@link Service} reference throws a
    * {@link java.rmi.RemoteException}, try getting the Service again to see if
    * the service is available.
    *
    * @return <code>true</code> when this service is exported, which is
    * typically the case when the service is created, and <code>false</code> when
    * this service is not exported.
    *
    * @throws com.ralnoro.services.discovery.ServiceNotAvailableException if
    * the invocation of this method on a {@link Service} reference throws a
    * {@link java.rmi.RemoteException}, because whatever was holding that
    * reference is no longer available.
    */
   public boolean isExported() throws ServiceException
   {
      // Only ConnectException and NoSuchObjectException count as a lost connection and earn one
      // re-lookup. Any other RemoteException is reported as ServiceNotAvailableException without
      // retrying.
      RemoteException remoteException = null;
      boolean isExported = false;
      // After destroy this throws IllegalStateException before any remote call is made.
      RemoteServiceInterface service = getService();
      try
      {
         if (service != null)
            isExported = service.isExported();
      }
      catch (ConnectException e)
      {
         remoteException = e;
      }
      catch (NoSuchObjectException e)
      {
         remoteException = e;
      }
      catch (RemoteException e)
      {
         throw newServiceNotAvailableException(e);
      }
      finally
      {
         // The retry runs once, against the service found again. If that call also fails, the
         // failure is wrapped in ServiceNotAvailableException. A lookup that finds nothing throws
         // from findRemoteService, and that exception propagates.
         if (remoteException != null)
         {
            try
            {
               service = findRemoteService();
               if (service != null)
                  isExported = service.isExported();
               else
                  throw remoteException;
            }
            catch (RemoteException ex)
            {
               throw newServiceNotAvailableException(ex);
            }
         }
      }
      return isExported;
   }

   /**
    * Returns information about whether this service can be accessed
    * to remotely.<br><br>
    *
    * If the invocation of this method on a {@link Service} reference throws a
    * {@link java.rmi.RemoteException}, try getting the Service again to see if
    * the service is available.
    *
    * @return <code>true</code> when this service can be accessed remotely, and
    * <code>false</code> when this service is not remotely accessible.
    *
    * @throws com.ralnoro.services.discovery.ServiceNotAvailableException if
    * the invocation of this method on a {@link Service} reference throws a
    * {@link java.rmi.RemoteException}, because whatever was holding that
    * reference is no longer available.
    */
   public boolean isAccessibleToRemoteClients() throws ServiceException
   {
      // Same retry rule as isExported: one re-lookup for ConnectException or
      // NoSuchObjectException, and no retry for other remote failures.
      RemoteException remoteException = null;
      boolean isAccessibleToRemoteClients = false;
      RemoteServiceInterface service = getService();
      try
      {
         if (service != null)
            isAccessibleToRemoteClients = service.isAccessibleToRemoteClients();
      }
      catch (ConnectException e)
      {
         remoteException = e;
      }
      catch (NoSuchObjectException e)
      {
         remoteException = e;
      }
      catch (RemoteException e)
      {
         throw newServiceNotAvailableException(e);
      }
      finally
      {
         if (remoteException != null)
         {
            try
            {
               service = findRemoteService();
               if (service != null)
                  isAccessibleToRemoteClients = service.isAccessibleToRemoteClients();
               else
                  throw remoteException;
            }
            catch (RemoteException ex)
            {
               throw newServiceNotAvailableException(ex);
            }
         }
      }
      return isAccessibleToRemoteClients;
   }

   /**
    * Returns the time at which the actual service instance was created.
    * <p>
    * If this proxy represents a locally bound service, the local service is
    * consulted for its creation time; otherwise the cached creation time is
    * returned.  <code>0</code> is returned if an error occurs.</p>
    *
    * @return The time (on the service's VM) at which this service was created.
    */
   public final long getCreationTime()
   {
      // 0 doubles as the failure value, so callers cannot tell a failed lookup from a zero
      // creation time. After destroy, initialize fails and 0 is returned.
      long creationTime = 0;
      Exception ex = null;
      try
      {
         if (!_isProxyInitialized)
            initialize();
         // In remote mode this is the value cached by initialize. The remote service is not asked
         // again.
         creationTime = (_localService != null) ? _localService.getCreationTime() : _rmtServiceCreationTime;
      }
      catch (ServiceException e)
      {
         ex = e;
      }
      catch (RemoteException e)
      {
         ex = e;
      }
      finally
      {
         if (ex != null)
            creationTime = 0;
      }
      return creationTime;
   }

   /**
    * Returns the current state of the service.
    *
    * @return The state of the service, which can be
    * <code>ServiceState.SERVICE_STATE_UNINITIALIZED</code> or
    * <code>ServiceState.SERVICE_STATE_INITIALIZED</code>.
    * <p>
    * If this proxy is acting as a proxy for a locally bound remote service this
    * method will return the state returned from the local remote service; otherwise,
    * this method will query the actual remote service itself.</p>
    * <p>If this service proxy has been destroyed the
    * <code>ServiceState.SERVICE_STATE_DEACTIVATED</code> state is returned.
    */
   public final short getServiceState() throws RemoteException
   {
      // On a destroyed proxy getService throws and the state becomes DEACTIVATED. service stays
      // null, so no call is made on it below.
      RemoteException remoteException = null;
      short serviceState = ServiceState.SERVICE_STATE_UNINITIALIZED;
      RemoteServiceInterface service = null;
      try
      {
         // If _localService is used, then _isProxyInitialized is not required to be true.
         service = getService();
      }
      catch (IllegalStateException e)
      {
         serviceState = ServiceState.SERVICE_STATE_DEACTIVATED;
      }
      try
      {
         if (!_isProxyInitialized)
            initialize();
         if (service != null)
         {
            try
            {
               serviceState = service.getServiceState();
            }
            catch (IllegalStateException e)
            {
               // An IllegalStateException from the service means it has been destroyed.
               serviceState = ServiceState.SERVICE_STATE_DEACTIVATED;
            }
         }
      }
      catch (ServiceException e)
      {
         // A failed initialize is reported as a state value rather than thrown.
         if (serviceState != ServiceState.SERVICE_STATE_DEACTIVATED)
            serviceState = ServiceState.SERVICE_STATE_UNINITIALIZED;
      }
      catch (ConnectException e)
      {
         remoteException = e;
      }
      catch (NoSuchObjectException e)
      {
         remoteException = e;
      }
      finally
      {
         // One re-lookup after a lost connection. If the lookup fails with a ServiceException or
         // finds nothing, the original RemoteException is rethrown. The caller then sees the
         // connection failure, not the lookup failure.
         if (remoteException != null)
         {
            try
            {
               service = findRemoteService();
               if (service != null)
               {
                  try
                  {
                     serviceState = service.getServiceState();
                  }
                  catch (IllegalStateException e)
                  {
                     serviceState = ServiceState.SERVICE_STATE_DEACTIVATED;
                  }
               }
               else
                  throw remoteException;
            }
            catch (ServiceException e)
            {
               throw remoteException;
            }
         }
      }
      return serviceState;
   }

   /**
    * Sets the state of the service.
    * <p>
    * If this proxy is acting as a proxy for a locally bound remote service
    * the state is set on the local remote service; otherwise,
    * an exception is thrown.</p>
    *
    * @param serviceState The new state of the service.
    */
   public final void setServiceState(ServiceState serviceState) throws ServiceException
   {
      try
      {
         if (!_isProxyInitialized)
            initialize();
         // State can only be set on a local alias. A remote proxy always throws, and a
         // RemoteException from the alias is wrapped in a ServiceException.
         if (_localService != null)
            _localService.setServiceState(serviceState);
         else
            throw new ServiceException(RB.getStringResource("ServiceProxy.serviceStateNotUpdateableRemotely.ex.txt"));
      }
      catch (RemoteException e)
      {
         throw new ServiceException(e, RB.getStringResource("ServiceProxy.serviceStateNotUpdated.ex.txt"));
      }
   }

   /**
    * Returns the configuration currently used by this service.
    *
    * @return The currently configured configuration used by this service, or
    * <code>null</code> if the local service could not be obtained or if the
    * remote services configuration could not be obtained from the remote service.
    *
    * @see ServiceConfigurationInterface
    */
   public final ServiceConfigurationInterface getServiceConfiguration()
   {
      ServiceConfigurationInterface serviceConfiguration = null;
      try
      {
         if (!_isProxyInitialized)
            initialize();
         // In remote mode this is the configuration captured by initialize. Later changes on the
         // remote service are not seen until findRemoteService re-initializes the proxy.
         serviceConfiguration = (_localService != null) ? _localService.getServiceConfiguration() : _rmtServiceConfiguration;
      }
      catch (ServiceException e)
      {
         serviceConfiguration = null;
      }
      catch (RemoteException e)
      {
         serviceConfiguration = null;
      }
      return serviceConfiguration;
   }

   /**
    * Returns a service configuration for the specified configuration type that
    * the service should, at minimum, be able to handle.
    *
    * @param key Service configuration type for which a configuration is being
    * requested.
    *
    * @return A service configuration for the specified configuration type or
    * <code>null</code> if no configuration can be returned.
    *
    * @see ServiceConfigurationInterface
    */
   public final ServiceConfigurationInterface getServiceConfiguration(Object key)
   {
      ServiceConfigurationInterface serviceConfiguration = null;
      try
      {
         if (!_isProxyInitialized)
            initialize();
         // Same source as getServiceConfiguration(), then narrowed to the requested key. The
         // result is null when no configuration is available.
         serviceConfiguration = (_localService != null) ? _localService.getServiceConfiguration() : _rmtServiceConfiguration;
         if (serviceConfiguration != null)
            serviceConfiguration = serviceConfiguration.getServiceConfiguration(key);
      }
      catch (ServiceException e)
      {
         serviceConfiguration = null;
      }
      catch (RemoteException e)
      {
         serviceConfiguration = null;
      }
      return serviceConfiguration;
   }

   /**
    * Returns a reference to this {@link ServiceProxy}.
    *
    * @return A reference to this {@link ServiceProxy}.
    */
   public RemoteServiceInterface getServiceProxy()
   {
      return this;
   }

   /**
    * Initializes this service proxy by determining whether the proxied service
    * is bound locally or is an actual remote service, caching information
    * about the remote service in the latter case.
    */
   private final void initialize() throws ServiceException
   {
      // The flag is set only after every step has succeeded. A failed attempt therefore leaves the
      // proxy uninitialized and is retried on the next call.
      if (!_isProxyInitialized)
      {
         if (_service == null)
            throw new InitializationException(RB.getStringResource("ServiceProxy.nonNullServiceRequired.ex.txt"));
         // A service that is neither an RMI stub nor a proxy from another VM is used directly as
         // the local service.
         if (isProxyToRemoteService())
         {
            RemoteException remoteException = null;
            try
            {
               // The first local service with the same entity key becomes the alias. Later matches
               // are ignored.
               DiscoveryServiceInterface discoverySvc = DiscoveryService.defaultInstance();
               Iterator iter = discoverySvc.getLocalServices();
               Object objSvc = null;
               // Fetched before the scan and kept in _serviceId, which getEntityKey then returns
               // without another remote call.
               _serviceId = _service.getEntityKey();
               RemoteServiceInterface localService = null;
               while (iter.hasNext())
               {
                  objSvc = iter.next();
                  // Entries of other types cannot be aliases and are skipped.
                  if (!(objSvc instanceof RemoteServiceInterface)) continue;
                  localService = (RemoteServiceInterface) objSvc;
                  if (Strings.equal(localService.getEntityKey(), _serviceId, false, false))
                  {
                     // A local remote service is bound that matches this service -
                     // consider this service an "alias" then!!!
                     _localService = localService;
                     break;
                  }
               }
               if (_localService == null)
               {
                  // This must be a "real" remote service - initialize to reflect
                  // "remoteness".
                  _rmtServiceCreationTime = _service.getCreationTime();
                  // When the remote configuration is null, the metadata source and template stay
                  // null. findRemoteService can then never locate this service again.
                  _rmtServiceConfiguration = _service.getServiceConfiguration();
                  if (_rmtServiceConfiguration != null)
                  {
                     // Initialize from the standard service configuration.
                     // Get metadata source so the service can be re-registered
                     // if it gets unregistered from the local machine on which
                     // the client program is running.
                     MetadataSourceConfigurationInterface metadataSourceConfig = (MetadataSourceConfigurationInterface)
                        _rmtServiceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_METADATA_SOURCE);
                     // Each part of the configuration is optional. A missing part leaves the
                     // matching field null.
                     if (metadataSourceConfig != null)
                        _rmtMetadataSource = metadataSourceConfig.getMetadataSource();
                     // Get service template info from the discovery service configuration.
                     // This is used to re-register the service if it gets unregistered
                     // from the local machine on which the client program is running.
                     ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig = (ServiceDiscoveryConfigurationInterface)
                        _rmtServiceConfiguration.getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
                     // Types and attributes are kept as found. getServiceTemplate filters them
                     // when a lookup is actually needed.
                     if (serviceDiscoveryConfig != null)
                        _serviceTemplate = new ServiceTemplate(serviceDiscoveryConfig.getServiceTypes(), serviceDiscoveryConfig.getServiceAttributes());
                  }
               }
            }
            catch (ConnectException e)
            {
               // Connection-loss failures are reported in the finally block, with the service
               // named in the message. Other RemoteExceptions are reported at once.
               remoteException = e;
            }
            catch (NoSuchObjectException e)
            {
               remoteException = e;
            }
            catch (RemoteException e)
            {
               String cause = e.getLocalizedMessage();
               // Keeps null out of the formatted message when the exception has no text.
               if (cause == null) cause = "";
               throw new ServiceException(e, Message.format(RB.getResources(),
                  "ServiceProxy.unableToInitialize.ex.fmt.txt", cause));
            }
            finally
            {
               if (remoteException != null)
               {
                  // The wrapped cause's message is preferred because it names the underlying
                  // failure.
                  Throwable t = remoteException.getCause();
                  String cause = remoteException.getLocalizedMessage();
                  if (t != null)
                     cause = t.getLocalizedMessage();
                  throw new ServiceException(remoteException, Message.format(RB.getResources(),
                     "ServiceProxy.unableToConnectToRemoteService.ex.fmt.txt", _service, cause));
               }
            }
         }
         else // Not a proxy to a remote service - don't worry about the
            // other stuff...
            _localService = _service;
         // Reached only when no exception escaped above.
         _isProxyInitialized = true;
      }
   }

   /**
    * Adds a service observer to this proxy.  A service observer is notified
    * of service events on the remote (locally bound or not) service.
    *
    * @param serviceObserver The service observer to be added to this service
    * proxy.
    */
   public final void addServiceObserver(ServiceRemoteObserverInterface serviceObserver)
      throws RemoteException
   {
      RemoteServiceInterface service = getService();
      if (service != null)
         service.addServiceObserver(serviceObserver);
   }

   /**
    * Removes a service observer from this proxy.  A service observer is
    * notified of service events on the remote (locally bound or not)
    * service.
    *
    * @param serviceObserver The service observer to be removed from this
    * service proxy.
    */
   public final void removeServiceObserver(ServiceRemoteObserverInterface serviceObserver)
      throws RemoteException
   {
      RemoteServiceInterface service = getService();
      if (service != null)
         service.removeServiceObserver(serviceObserver);
   }

   /**
    * Removes all service observers from the locally bound service, if any.
    */
   public final void removeAllServiceObservers()
      throws RemoteException
   {
      // Only a local alias is affected. For a remote proxy this does nothing.
      if (_localService != null)
         _localService.removeAllServiceObservers();
   }

   /**
    * This is basically used internally to notify all service observers of a
    * specific service event.
    *
    * @param serviceEvent The service event that occurred on the service.
    */
   public final void notifyServiceObservers(ServiceEvent serviceEvent) throws RemoteException
   {
      RemoteServiceInterface service = getService();
      if (service != null)
         service.notifyServiceObservers(serviceEvent);
   }

   /**
    * Destroys the service proxy.  The {@link Service#destroy() destroy}
    * method of the proxied service is only invoked when this proxy does not
    * represent a remote service; the proxy's references are released in
    * any case.
    */
   public final void destroy()
   {
      // Repeated calls do nothing. The flag is never cleared, so the proxy stays destroyed.
      if (!_isDestroyed)
      {
         _isDestroyed = true;
         // The underlying service is destroyed only when this proxy is not a proxy to a remote
         // service. A proxy to a remote service never destroys it, even when a local alias was
         // found.
         if (_localService != null && !isProxyToRemoteService())
         {
            try
            {
               _localService.destroy();
            }
            catch (RemoteException e)
            {
               // Ignore...
            }
            catch (ServiceException e)
            {
               // Ignore...
            }
         }
         // Afterwards getService throws IllegalStateException, and initialize fails because
         // _service is null.
         _localService = null;
         _isProxyInitialized = false;
         _rmtServiceConfiguration = null;
         _rmtServiceCreationTime = 0;
         _service = null;
         _serviceId = null;
      }
   }

   /**
    * This is basically used internally to return the location identifier to use
    * when internally storing and retrieving an entity from some type of external
    * metadata source (i.e., LDAP or filesystem). Generally, this value is only
    * used for internal purposes, and can therefore be any value (i.e.,
    * <code>null</code>) as long as consistency is maintained.
    *
    * @return The identifier to use internally to store and retrieve this
    * entity in an external metadata source.
    */
   public final String getEntityKey()
   {
      // Fetched lazily and cached. On failure it stays null, so the next call tries again. After
      // destroy this returns null.
      if ((_serviceId == null) && (_service != null))
      {
         try
         {
            _serviceId = _service.getEntityKey();
         }
         catch (RemoteException e)
         {
            _serviceId = null;
         }
      }
      return _serviceId;
   }

   /**
    * This is basically used internally to set the location identifier for this
    * host or service.
    * <p>
    * If the service is a locally bound remote service, the entity key is set
    * on the local remote service; otherwise, nothing is done.</p>
    *
    * @param entityKey The location identifier to use internally to store and retrieve
    * this entity in an external metadata source.
    */
   public final void setEntityKey(String entityKey)
   {
      // A failed initialize is ignored. _localService then stays null and the call below does
      // nothing.
      if (!_isProxyInitialized)
      {
         try
         {
            initialize();
         }
         catch (ServiceException e)
         {
            // Ignore...
         }
      }
      // Only a local alias receives the new key. A remote proxy ignores it, and remote errors are
      // swallowed.
      if (_localService != null)
      {
         try
         {
        	 _localService.setEntityKey(entityKey);
         }
         catch (RemoteException e)
         {
            // Ignore...
         }
      }
   }

   /**
    * Determines if this host is the same entity represented by the specified
    * location identifier.
    *
    * @param entity The object with which to compare this object.
    *
    * @return <code>true</code> if <code>entity</code> is the same since
    * <code>entity</code> is an <code>EntityKeyInterface</code> and
    * <code>entity</code> equals <code>this</code> based on
    * comparing location identifiers; otherwise return <code>false</code>.
    */
   public final boolean sameEntity(EntityKeyInterface entity)
   {
      boolean isSame = false;
      try
      {
         if (!_isProxyInitialized)
            initialize();
         // Compares through the stored service even when a local alias exists.
         isSame = _service.sameEntity(entity);
      }
      catch (ServiceException e)
      {
         isSame = false;
      }
      catch (RemoteException e)
      {
         isSame = false;
      }
      return isSame;
   }

   /**
    * Determines if the specified location identifier is the same as this
    * location identifier.
    *
    * @param entityKey The location identifier to which to compare this
    * location identifier.
    *
    * @return <code>true</code> if and only if the specified object is
    * not <code>null</code> and denotes the actual string object contained
    * in this location identifier; otherwise return <code>false</code>.
    */
   public final boolean sameEnitityKey(String entityKey)
   {
      boolean isSame = false;
      try
      {
         if (!_isProxyInitialized)
            initialize();
         // Uses the same Strings.equal flags as the alias match in initialize.
         isSame = Strings.equal(getEntityKey(), entityKey, false, false);
      }
      catch (ServiceException e)
      {
         isSame = false;
      }
      return isSame;
   }

   /**
    * Null is rejected. A ServiceException from initialize is rewrapped as InitializationException
    * with the same message. For a replacement service to be examined again, _isProxyInitialized
    * must be cleared first, as findRemoteService does.
    */
   private final void setService(RemoteServiceInterface service)
      throws InitializationException, IllegalArgumentException
   {
      if (service != null)
      {
         _service = service;
         try
         {
            initialize();
         }
         catch (ServiceException e)
         {
            throw new InitializationException(e, e.getLocalizedMessage());
         }
      }
      else
         throw new InitializationException(RB.getStringResource("ServiceProxy.nonNullServiceRequired.ex.txt"));
   }

   /**
    * Determines if the service this proxy represents is not locally
    * bound. If <code>true</code> then this proxy represents an actual
    * remote service; otherwise, this proxy is acting as an alias
    * (proxy) for a remote service.
    *
    * @return <code>true</code> If this proxy represents an actual remote
    * service; <code>false</code> if this proxy is acting as an alias for
    * a remote service.
    */
   public final boolean isProxyToRemoteService()
   {
      boolean isProxyToRemoteService = false;
      try
      {
         // Any RMI stub counts as remote. A null _service passes the cast and yields false.
         isProxyToRemoteService = ((RemoteObject) _service) != null;
      }
      catch (ClassCastException e)
      {
         try
         {
            // Another ServiceProxy counts as remote only if it was created in a different VM,
            // which shows as a different ID. A proxy from this VM, or any other type, yields
            // false.
            ServiceProxy serviceProxy = (ServiceProxy) _service;
            isProxyToRemoteService = ((serviceProxy != null) && (!ID.equals(serviceProxy.getID())));
         }
         catch (ClassCastException ex)
         {
            // Ignore...
         }
      }
      return isProxyToRemoteService;
   }

   /**
    * Returns this instances identifier.
    *
    * @return This service proxy instance's identifier.
    */
   private final String getID()
   {
      return _id;
   }

   /**
    * Construct a new <code>ServiceNotAvailableException</code> instance
    * that wraps the specified exception that resulted in the service but now
    * not being reachable.
    *
    * @param ex The exception that results in the service being unavailable.
    */
   private static final ServiceNotAvailableException newServiceNotAvailableException(Exception ex)
   {
      // The exception is built without a message, and the original exception is attached with
      // initCause so callers can reach it through getCause.
      ServiceNotAvailableException exception = new ServiceNotAvailableException();
      exception.initCause(ex);
      return exception;
   }

   /**
    * Determines if the service represented by this service proxy is a locally
    * bound remote service or an actual service located on another machine.
    *
    * @return <code>true</code> if this proxy represents a locally bound
    * remote service and <code>false</code> if this proxy is not acting
    * as an alias for a local remote service, but and actual remote service.
    */
   public final boolean isLocalService()
   {
      return (_localService != null);
   }

   /**
    * Returns a service template used to locate a remote service orchestrated
    * in metadata.
    *
    * @return A service template containing the service type and attribute(s)
    * necessary for finding a remote service's SoftwareComponent orchestrated
    * in metadata.
    */
   private final ServiceTemplate getServiceTemplate()
   {
      // Builds a filtered copy of the cached template for a fresh lookup. The cached template
      // itself is not changed.
      ServiceTemplate serviceTemplate = null;
      try
      {
         if (_serviceTemplate != null)
         {
            ServiceTypes serviceTypes = _serviceTemplate.getServiceTypes();
            // Missing types become an empty array rather than null.
            Class[] serviceInterfaces = (serviceTypes != null) ? serviceTypes.getClasses() : new Class[0];
            ServiceAttributeInterface[] origServiceAttributes = _serviceTemplate.getServiceAttributes();
            int numItems = (origServiceAttributes != null) ? origServiceAttributes.length : 0;
            List attributes = new ArrayList(numItems);
            ServiceAttributeInterface serviceAttribute = null;
            // Keeps a MetadataAttribute only for the two listed classIdentifier/elementType pairs,
            // and only with an id of METADATA_ID_LENGTH characters. It also keeps
            // IsRemotelyAccessibleAttribute instances and drops everything else.
            for (int i = 0; i < numItems; i++)
            {
               serviceAttribute = origServiceAttributes[i];
               try
               {
                  // Filter for ServiceComponent and SoftwareComponent ids...
                  MetadataAttribute attribute = (MetadataAttribute) serviceAttribute;
                  // If found 'ServiceComponent'/'ABC1212121212' or 'SoftwareComponent'/'ABC1234567890'
                  // attributes, the attribute is added to the parameter used to create the new service
                  // template...
                  if (("ABC1212121212".equals(attribute.classIdentifier) &&
                       "ServiceComponent".equals(attribute.elementType)) &&
                      ((attribute.id != null) && (attribute.id.length() == METADATA_ID_LENGTH)))
                     attributes.add(attribute);
                  else if (("ABC1234567890".equals(attribute.classIdentifier) &&
                            "SoftwareComponent".equals(attribute.elementType)) &&
                           ((attribute.id != null) && (attribute.id.length() == METADATA_ID_LENGTH)))
                     attributes.add(attribute);
               }
               catch (ClassCastException e)
               {
                  // The following statements add IsRemotelyAccessibleAttribute instances to the
                  // parameter passed to create the new service template...
                  try
                  {
                     // A non-metadata attribute is kept only if it is an
                     // IsRemotelyAccessibleAttribute.
                     attributes.add((IsRemotelyAccessibleAttribute) serviceAttribute);
                  }
                  catch (ClassCastException cce)
                  {
                     // Ignore...
                  }
               }
            }
            // Example: from three attributes (one matching ServiceComponent, one
            // IsRemotelyAccessibleAttribute, one other), a two-element array results.
            ServiceAttributeInterface[] serviceAttributes = new ServiceAttributeInterface[attributes.size()];
            serviceAttributes = (ServiceAttributeInterface[]) attributes.toArray(serviceAttributes);
            serviceTemplate = new ServiceTemplate(serviceInterfaces, serviceAttributes);
         }
      }
      catch (InitializationException e)
      {
         // A template that cannot be built gives null, and findRemoteService then throws
         // ServiceNotAvailableException.
         serviceTemplate = null;
      }
      return serviceTemplate;
   }

   /**
    * Returns a string of information that identifies this Service Proxy.
    * If this is a non-local service proxy, the Proxy is different than the
    * service it is actually proxying therefore the Proxy cannot be
    * reliable compared to its internal Service using java equality methods.
    * We now override the toString method to identify that this is a
    * Service Proxy and also how to identify the actual service the proxy is
    * representing. This allows the combination of Class.getName() and this
    * methods output to be used to identify and compare Services.
    *
    * @return Returns a string of information that identifies this Service Proxy
    **/
   public String toString()
   {
      // Goes through getService, so after destroy this throws IllegalStateException.
      return Message.format(RB.getResources(), "ServiceProxy.toString.fmt.txt",
         super.toString(), getService());
   }

   /**
    * Finds the remote service again using the cached metadata source and
    * service template, and re-initializes this proxy with the service found.
    *
    * @return A reference to the service located through the discovery
    * service.
    *
    * @throws ServiceNotAvailableException if no service could be found.
    */
   protected synchronized RemoteServiceInterface findRemoteService() throws ServiceException, RemoteException
   {
      // synchronized so concurrent callers recovering from a lost connection run their lookups one
      // at a time. Each caller still performs its own lookup.
      RemoteServiceInterface service = null;
      ServiceTemplate serviceTemplate = null;
      DiscoveryServiceInterface discoveryService = DiscoveryService.defaultInstance();
      // Without a cached metadata source nothing is attempted, and the exception below carries a
      // null template.
      if (_rmtMetadataSource != null)
      {
         // Removes this stale proxy from the local discovery service before searching. Failure is
         // ignored because the removal is best effort.
         try
         {
            // Remove the service from the local discovery service.
            discoveryService.removeService(this);
         }
         catch (RemoteException e)
         {
            // Ignore - on purpose.
         }
         // Must precede findService so the discovery services named by the metadata source are
         // known when the template is matched.
         ServiceLoader.lookupRemoteDiscoveryServices(_rmtMetadataSource);
         serviceTemplate = getServiceTemplate();
         if (serviceTemplate != null)
         {
            service = discoveryService.findService(serviceTemplate);
            // The flag must be cleared before setService. Otherwise initialize returns at once and
            // keeps the old cached data for the new service.
            if (service != null)
            {
               // Found a new service to represent this remote service.
               // Re-initialize the service proxy...
               _isProxyInitialized = false;
               setService(service);
            }
         }
      }
      if (service == null)
         throw new ServiceNotAvailableException(serviceTemplate);
      return service;
   }
}
