package com.ralnoro.services.discovery;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.AddShutdownHookPrivilegedAction;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.RemoveShutdownHookPrivilegedAction;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.ShutdownThread;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The default implementation of a service discovery service. Services
 * register with this discovery service, which may forward them to one or
 * more service discovery delegates. The default implementation of the
 * discovery service stores service references in memory in a cache.
 * @see ServicesCache
 */
public class DiscoveryService extends AbstractDiscoveryService implements LocalDiscoveryServiceInterface, Serializable {
  //
  //Our class's serial version id.
  //
  private static final long serialVersionUID = 4813220089500798364L;
  private static ShutdownThread _shutdownThread = null;
  private Set _discoveryDelegates = new HashSet(5);
  //
  //Holds all local (non-remoteable) services and all remote services that
  //have registered with this discovery service.
  //
  private ServicesCache _servicesCache = new ServicesCache();
  private boolean _isDiscoveryLoggerInitialized;
  private static LocalDiscoveryServiceInterface _singletonDiscoveryService = null;
  private LookupPolicyInterface _lookupPolicy;
  //
  //Lazily resolved class object, used to name the discovery logger.
  //
  static Class discoveryServiceClass;

  public DiscoveryService() {
  }

  public DiscoveryService(Set discoveryServices) {
    this();
    setDiscoveryDelegates(discoveryServices);
  }

  /**
   * Returns the process-wide instance, creating and configuring it on first use. It is
   * synchronized, so only one instance and one shutdown hook are ever made. If configure fails,
   * the method returns null and clears the field, so the next call starts over.
   */
  public final static synchronized LocalDiscoveryServiceInterface defaultInstance() {
    LocalDiscoveryServiceInterface discoveryService = _singletonDiscoveryService;

    if (_singletonDiscoveryService == null) {
      // destroy() of an earlier singleton may have stopped the discovery logger, so it is started
      // again before a new instance is built.
      DiscoveryLogger.setIsDisabled(false);
      _singletonDiscoveryService = new DiscoveryService();
      _shutdownThread = new ShutdownThread(_singletonDiscoveryService);

      AddShutdownHookPrivilegedAction addShutdownHookAction = new AddShutdownHookPrivilegedAction(_shutdownThread);

      try {
        // Registering the hook runs privileged so it also works under a security manager. Of the
        // wrapped exceptions, only IllegalStateException and IllegalArgumentException reach the
        // caller. Any other is dropped, and creation goes on.
        AccessController.doPrivileged(addShutdownHookAction);
      }
      catch (PrivilegedActionException pae) {
        Exception e = pae.getException();

        if (e instanceof IllegalStateException) {
          throw (IllegalStateException)e;
        }
        else if (e instanceof IllegalArgumentException) {
          throw (IllegalArgumentException)e;
        }
      }

      try {
        _singletonDiscoveryService.configure(null);
        discoveryService = _singletonDiscoveryService;
      }
      catch (ServiceException se) {
        // The hook thread stays registered with the runtime, so it is disabled rather than removed
        // before the instance is dropped.
        _singletonDiscoveryService = null;
        _shutdownThread.disable();
        _shutdownThread = null;
        discoveryService = null;
      }
      catch (RemoteException re) {
        _singletonDiscoveryService = null;
        _shutdownThread.disable();
        _shutdownThread = null;
        discoveryService = null;
      }
    }
    else {
      try {
        // An existing singleton that is not initialized, for example after destroy(), is
        // configured again. If that fails the caller gets null, but the instance is kept for the
        // next call.
        if (!ServiceState.isStateInitialized(_singletonDiscoveryService.getServiceState())) {
          _singletonDiscoveryService.configure(null);
        }
      }
      catch (RemoteException re) {
        discoveryService = null;
      }
      catch (ServiceException se) {
        discoveryService = null;
      }
    }

    return discoveryService;
  }

  /**
   * One GUID per public lookup lets the policy track all retries of that lookup as one request.
   * The terminated call sits in finally, so it is paired with the initiated call even when the
   * lookup throws.
   */
  public final Services findServices(ServiceTemplate template, int maxServices, Services foundServices)
  throws ServiceException, ServiceNotAvailableException, IllegalStateException, RemoteException {
    String lookupRequestId = GUID.newGUID();

    if (_lookupPolicy != null) {
      _lookupPolicy.serviceLookupInitiated(lookupRequestId);
    }

    Services services = null;

    try {
      services = findServices(template, maxServices, foundServices, lookupRequestId, 0);
    }
    finally {
      if (_lookupPolicy != null) {
        _lookupPolicy.serviceLookupTerminated(lookupRequestId);
      }
    }

    return services;
  }

  /**
   * Recursive worker behind the public overload; retries re-enter here with the same
   * lookupRequestId. It throws IllegalStateException once the service is deactivated. A null
   * foundServices starts an empty result. The local cache is searched first and delegates only
   * while the result is still short of maxServices. Any new finds are cached, and an empty result
   * ends in ServiceNotAvailableException.
   */
  public final Services findServices(ServiceTemplate template, int maxServices, Services foundServices, String lookupRequestId, int currentRetryIteration) throws ServiceException, ServiceNotAvailableException, RemoteException {
    if (ServiceState.isStateDeactivated(getServiceState())) {
      throw new IllegalStateException();
    }

    //
    //Keep track of how long it takes to search for services.
    //
    long startProcessingTime = System.currentTimeMillis();
    // The class lookup is not synchronized; concurrent callers can both resolve it, but they get
    // the same Class object.
    LoggerInterface logger = DiscoveryLogger.getLogger((discoveryServiceClass == null ? (discoveryServiceClass = classForName("com.ralnoro.services.discovery.DiscoveryService")) : discoveryServiceClass).getName());
    Services services = (foundServices == null ? new Services() : foundServices);

    try {
      if (!isOkToProcessRequest(getEntityKey(), template)) {
        throw new ServiceNotAvailableException();
      }

      if (logger != null && logger.isDebugEnabled()) {
        logger.debug(Message.format(RB.getResources(), "DiscoveryService.findingServices.fmt.txt", new Integer(maxServices), template));
      }
      //
      int startSize = services.size();
      int foundServicesSize = 0;

      // The search runs only if room is left. For example, 1 service passed in with maxServices 3
      // searches for 2 more; 3 passed in with maxServices 3 searches nothing.
      if (template != null && ((maxServices - startSize) > 0)) {
        //
        //FIRST, check our local cache to see if we have any services already.
        //
        findInCache(template, maxServices, services, logger);
        //
        if (logger != null && logger.isDebugEnabled()) {
          int serviceCount = services.size();
          int foundUsingCache = serviceCount - startSize;
          logger.debug(Message.format(RB.getResources(), "DiscoveryService.foundServices.fmt.txt", new Integer(foundUsingCache), template));
        }

        //
        //NOTE - We will try to find services with the delegates, only
        //       if we have not met the maxServices requirement. If we
        //       have already satisfied the maxServices requirement, we
        //       won't try the delegates since that might be an excessively
        //       time-consuming operation.
        //Then, try the discovery delegates.
        //
        if (maxServices > services.size()) {
          Set discoveryDelegates = getDiscoveryDelegates();
          //
          FindServiceInterface fsi = null;
          Iterator iterator = discoveryDelegates.iterator();

          // The size is checked again on each pass, so the remaining delegates are skipped once
          // one of them fills the request.
          while (iterator.hasNext() && maxServices > services.size()) {
            try {
              fsi = (FindServiceInterface)iterator.next();

              if (fsi != null) {
                if (logger != null && logger.isDebugEnabled()) {
                  logger.debug(Message.format(RB.getResources(), "DiscoveryService.findingServicesUsingDelegate.fmt.txt", fsi.getClass().getName()));
                }

                services.addAll(fsi.findServices(template, maxServices, services));
              }
            }
            catch (ServiceNotAvailableException snae) {
              if (logger != null && logger.isDebugEnabled()) {
                logger.debug(RB.getStringResource("DiscoveryService.exceptionUnableToFindService.ex.txt"));
              }
            }
            catch (Exception we) {
              if (logger != null) {
                logger.warn(RB.getStringResource("DiscoveryService.exceptionUnableToFindService.ex.txt"));
              }
            }
          }
        }

        foundServicesSize = services.size() - startSize;
      }

      // The whole result is cached, including any services the caller passed in.
      if (foundServicesSize > 0) {
        getServicesCache().add(services);
      }

      if (logger != null && logger.isDebugEnabled()) {
        logger.debug(Message.format(RB.getResources(), "DiscoveryService.timeToProcessRequest.fmt.txt", new Long(System.currentTimeMillis() - startProcessingTime)));
      }

      if (services == null || services.size() == 0) {
        throw new ServiceNotAvailableException(template);
      }
    }
    catch (Throwable t) {
      //
      int currentIteration = currentRetryIteration;

      if (_lookupPolicy != null) {
        //
        //Policy exists, so we can determine if we should retry this lookup or not.
        //
        while (isRetryLookup(services, lookupRequestId)) {
          currentIteration++;
          //
          try {
            services = findServices(template, maxServices, foundServices, lookupRequestId, currentIteration);

            if (!isRetryLookup(services, lookupRequestId)) {
              break;
            }
          }
          catch (ServiceNotAvailableException snae) {
            //
            //Rethrow only once the policy no longer allows a retry.
            //
            if (!isRetryLookup(services, lookupRequestId)) {
              throw snae;
            }
          }
        }

        if (currentIteration > currentRetryIteration && services != null && services.size() > 0) {
          return services;
        }
      }

      //
      //Throw the original exception to the caller.
      //
      throw t;
    }

    if (_lookupPolicy != null) {
      //
      int currentIteration = currentRetryIteration;

      while (isRetryLookup(services, lookupRequestId)) {
        currentIteration++;
        //
        try {
          services = findServices(template, maxServices, foundServices, lookupRequestId, currentIteration);

          if (!isRetryLookup(services, lookupRequestId)) {
            break;
          }
        }
        catch (ServiceNotAvailableException snae) {
          //
          //Rethrow only once the policy no longer allows a retry.
          //
          if (!isRetryLookup(services, lookupRequestId)) {
            throw snae;
          }
        }
      }
    }

    return services;
  }

  /**
   * Used to determine if a retry should be done or not based upon the search results.
   *
   * @param services
   *    the set of located services.
   * @param lookupRequestId
   *    a unique id representing this lookup request.
   * @return
   *    <code>true</code> if a retry should be done; otherwise, <code>false</code>.
   */
  private final boolean isRetryLookup(Services services, String lookupRequestId) {
    // A retry happens only with a policy set, a non-null empty result, and the policy's consent. A
    // null result is never retried.
    boolean retry = false;

    if (_lookupPolicy != null) {
      //
      //Policy exists, so we can determine if we should retry this lookup or not.
      //
      if (services != null && services.size() == 0) {
        //
        //Found nothing, should retry?
        //
        if (_lookupPolicy.isOKToRetryLookup(lookupRequestId)) {
          retry = true;
        }
      }
    }

    return retry;
  }

  /**
   * Returns an empty name when the resource lookup throws.
   */
  public String getServiceName() {
    String serviceName = "";

    try {
      serviceName = RB.getStringResource("DiscoveryService.serviceName.txt");
    }
    catch (Exception e) {
    }

    return serviceName;
  }

  /**
   * Local services are asked before remote ones, each for only the shortfall. For example,
   * maxServices 5 with 1 already held asks local for 4; if local adds 2, remote is asked for 2. An
   * exception is logged and the partial result is kept.
   */
  private final Services findInCache(ServiceTemplate template, int maxServices, Services services, LoggerInterface logger) {
    try {
      //
      //NOTE - Start looking through the list of local services, but only
      //        because they are faster to locate services for and they always
      //        have a reference to the actual service.
      //
      int services_needed = maxServices - services.size();
      ServicesCache servicesCache = getServicesCache();
      //
      servicesCache.getServices(template, services_needed, services, true);

      services_needed = maxServices - services.size();

      if (services_needed > 0) {
        //
        //NOTE - Start looking through the list of remote services, but only
        //       because they are slower to locate services for and may not yet
        //       have a connection to the service. In other words, services
        //       come and go pretty easily.
        //
        servicesCache.getServices(template, services_needed, services, false);
      }
    }
    catch (Exception e) {
      if (logger != null) {
        logger.error(e.getMessage());
      }
    }

    return services;
  }

  private final Set getDiscoveryDelegates() {
    // Keeps callers free of null checks on the delegate set.
    if (_discoveryDelegates == null) {
      _discoveryDelegates = new HashSet(5);
    }

    return _discoveryDelegates;
  }

  public final Iterator getDiscoverers() {
    Iterator iterator = getDiscoveryDelegates().iterator();

    return iterator;
  }

  /**
   * Will set the discovery delegate. The delegates contained
   * in the specified set should represent other discovery services. Only
   * those that expose {@link DiscoveryAdminInterface} will permit services
   * to register with them. This is the way that we control registrations
   * between multiple discovery delegates.
   */
  public final void setDiscoveryDelegates(Set discoveryDelegates) {
    // The set is copied, so later changes to the caller's set are not seen here. A null or empty
    // argument leaves an empty set.
    if (discoveryDelegates != null && discoveryDelegates.size() > 0) {
      _discoveryDelegates = new HashSet(discoveryDelegates);
    }
    else {
      _discoveryDelegates = new HashSet(5);
    }
  }

  /**
   * If the service hands out a proxy that is itself a FindServiceInterface, the proxy is stored
   * instead. Only RemoteServiceInterface delegates are added, and only when
   * ServicesCache.isAlreadyCached reports them absent.
   */
  public final void addDiscoveryDelegate(final FindServiceInterface _service) throws RemoteException {
    FindServiceInterface service = _service;
    RemoteServiceInterface rsi = null;

    if (service instanceof RemoteServiceInterface) {
      rsi = ((RemoteServiceInterface)service).getServiceProxy();

      if (rsi instanceof FindServiceInterface) {
        service = (FindServiceInterface)rsi;
      }
    }

    Set discoveryDelegates = getDiscoveryDelegates();
    //
    boolean isOK = false;

    if (service instanceof RemoteServiceInterface) {
      rsi = (RemoteServiceInterface)service;
      isOK = !ServicesCache.isAlreadyCached(discoveryDelegates, rsi);
    }

    if (isOK) {
      //
      FindServiceInterface remoteDelegate = (FindServiceInterface)service;

      discoveryDelegates.add(remoteDelegate);

      //
      //If this is a discovery admin interface, then immediately
      //register all non-remote and remoteable services we may be
      //currently managing with this delegate.
      //
      if (remoteDelegate instanceof DiscoveryAdminInterface) {
        DiscoveryAdminInterface admin = (DiscoveryAdminInterface)remoteDelegate;

        registerServices(admin, getRemoteServices());
        registerServices(admin, getLocalServices());
      }
    }
  }

  /**
   * Will use the specified discovery administrator (delegate) to register all of the non-local services and
   * services that expose a remoteable interface.
   * <p>
   * NOTE - This can be a long-running process. Be patient.
   */
  private final void registerServices(DiscoveryAdminInterface remoteDelegate, Iterator services) {
    // Only services whose discovery configuration enables delegate registration are sent. A
    // failure for one service is printed, and the rest still go. Any other throwable ends the pass
    // over the remaining services.
    try {
      //
      RemoteServiceInterface rsi = null;
      ServiceDiscoveryConfigurationInterface sdc = null;
      Object o = null;

      while (services.hasNext()) {
        if ((o = services.next()) instanceof RemoteServiceInterface) {
          //
          rsi = (RemoteServiceInterface)o;
          sdc = (ServiceDiscoveryConfigurationInterface)rsi.getServiceConfiguration().getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

          if (sdc.isDelegateRegistrationEnabled()) {
            try {
              remoteDelegate.addService(rsi);
            }
            catch (Exception e) {
              e.printStackTrace();
            }
          }
        }

        o = null;
        rsi = null;
        sdc = null;
      }
    }
    catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * NOTE - Nothing is unregistered, this simply removes the service from the
   *        list of known discoverers.
   */
  public final void removeDiscoveryDelegate(FindServiceInterface service) throws RemoteException {
    //
    //The delegate object itself is the key.
    //
    getDiscoveryDelegates().remove(service);
  }

  /**
   * Registers services that expose the remoteable interface and is
   * remotely reachable or a non-remoteable service that is LOCAL
   * to this server. Services that are discovery delegates are also
   * added through {@link #addDiscoveryDelegate(FindServiceInterface)}.
   */
  public final void addService(RemoteServiceInterface service) throws ServiceException, RemoteException {
    LoggerInterface logger = DiscoveryLogger.getLogger((discoveryServiceClass == null ? (discoveryServiceClass = classForName("com.ralnoro.services.discovery.DiscoveryService")) : discoveryServiceClass).getName());
    ServiceDiscoveryConfigurationInterface sdc = null;

    try {
      if (service != null) {
        sdc = (ServiceDiscoveryConfigurationInterface)service.getServiceConfiguration().getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
        //
        //Is this service a FindServiceInterface?
        //
        boolean addDelegate = (service instanceof FindServiceInterface);

        if (addDelegate) {
          //
          //Now, add this discovery delegate to the list of known
          //delegates.
          //
          addDiscoveryDelegate((FindServiceInterface)service);
        }

        if (sdc == null) {
          //
          //We can't allow a service into the discovery system if we don't
          //know how to configure the service discovery lifecycle.
          //
          String msg = Message.format(RB.getResources(), "DiscoveryService.serviceDiscoveryConfigNeeded.ex.fmt.txt", service);

          if (logger != null) {
            logger.warn(msg);
          }

          throw new ServiceException(msg);
        }

        //
        //This will cache the service in an instance of ServicesCache.
        //
        getServicesCache().add(service);
        //
        if (!addDelegate) {
          // Delegates are not forwarded to other delegates; only ordinary services are.
          registerWithDiscoveryDelegates(service);
        }

        // The first logging service registered backs the discovery logger; later ones are ignored
        // by this instance.
        if (!_isDiscoveryLoggerInitialized && service instanceof LoggingServiceInterface) {
          DiscoveryLogger.setLoggingService( (LoggingServiceInterface)service, true);
          _isDiscoveryLoggerInitialized = true;
        }
      }
    }
    catch (ServiceException se) {
      if (logger != null && logger.isDebugEnabled()) {
        logger.debug(Message.format(RB.getResources(), "DiscoveryService.unableToCacheService.ex.fmt.txt", service));
      }

      throw se;
    }
    catch (Exception e) {
      if (logger != null) {
        logger.error(Message.format(RB.getResources(), "DiscoveryService.unableToCacheService.ex.fmt.txt", service), e);
      }

      throw new ServiceException();
    }
  }

  private final void registerWithDiscoveryDelegates(RemoteServiceInterface service) {
    LoggerInterface logger = DiscoveryLogger.getLogger((discoveryServiceClass == null ? (discoveryServiceClass = classForName("com.ralnoro.services.discovery.DiscoveryService")) : discoveryServiceClass).getName());

    try {
      ServiceDiscoveryConfigurationInterface sdc = (ServiceDiscoveryConfigurationInterface)service.getServiceConfiguration().getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

      // A null configuration or disabled delegate registration keeps the service local to this
      // instance.
      if (sdc != null && sdc.isDelegateRegistrationEnabled()) {
        //
        //Register this LOCAL service with ALL discovery delegates
        //that have registered as DiscoveryAdminInterface delegates.
        //
        Iterator delegates = _discoveryDelegates.iterator();
        DiscoveryAdminInterface delegate = null;
        Object o = null;

        while (delegates.hasNext()) {
          //
          if ((o = delegates.next()) instanceof DiscoveryAdminInterface) {
            //
            delegate = (DiscoveryAdminInterface)o;

            //
            //Contact the delegate directly. This is a call INTO
            //a possible PROXY.
            //
            try {
              // A failing delegate is logged and skipped, so the remaining delegates still receive
              // the service.
              delegate.addService(service);
            }
            catch (Exception e) {
              //A failing delegate must not break the registration
              //with the remaining delegates.
              if (logger != null) {
                logger.error(e.getMessage());
              }
            }
          }

          o = null;
          delegate = null;
        }
      }
      else if (logger != null && logger.isDebugEnabled()) {
        logger.debug(Message.format(RB.getResources(), "DiscoveryService.doNotRegisterServiceWithDelegates.fmt.txt", service));
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }

  /**
   * Will remove a LOCAL service from {@link ServicesCache}.
   */
  public final void removeService(RemoteServiceInterface service) throws RemoteException {
    // A null service is ignored.
    if (service != null) {
      getServicesCache().remove(service);
    }
  }

  public Iterator getLocalServices() throws RemoteException {
    return (getServicesCache().getLocalServices());
  }

  public Iterator getRemoteServices() throws RemoteException {
    return (getServicesCache().getRemoteServices());
  }

  private final ServicesCache getServicesCache() {
    return _servicesCache;
  }

  public final String toString() {
    // Reads line.separator privileged so formatting works under a security manager.
    String lineSeparator = (String)java.security.AccessController.doPrivileged(new GetPropertyAction("line.separator"));
    String none = Message.format(RB.getResources(), "DiscoveryService.none.fmt.txt", lineSeparator);
    StringBuffer results = new StringBuffer(Message.format(RB.getResources(), "DiscoveryService.toString.fmt.txt", lineSeparator, lineSeparator));
    Message iterItem = new Message(RB.getResources(), "DiscoveryService.iterationItem.fmt.txt");

    try {
      int tabIteration = 1;
      Iterator services = getDiscoverers();
      results.append(Message.format(RB.getResources(), "DiscoveryService.discoveryDelegates.fmt.txt", lineSeparator));

      // Acts as an if: appends the "none" text once for an empty section.
      while (!(services.hasNext())) {
        results.append(none);
        break;
      }

      while (services.hasNext()) {
        results.append(iterItem.toString(new Integer(tabIteration++), services.next(), lineSeparator));
      }

      results.append(Message.format(RB.getResources(), "DiscoveryService.servicesNonRemoteable.fmt.txt", lineSeparator));
      tabIteration = 1;
      Iterator iterator = getLocalServices();

      while (!(iterator.hasNext())) {
        results.append(none);
        break;
      }

      while (iterator.hasNext()) {
        results.append(iterItem.toString(new Integer(tabIteration++), iterator.next(), lineSeparator));
      }

      results.append(Message.format(RB.getResources(), "DiscoveryService.servicesRemoteable.fmt.txt", lineSeparator));
      tabIteration = 1;
      iterator = getRemoteServices();

      while (!(iterator.hasNext())) {
        results.append(none);
        break;
      }

      while (iterator.hasNext()) {
        results.append(iterItem.toString(new Integer(tabIteration++), iterator.next(), lineSeparator));
      }
    }
    catch (Exception e) {
      // An exception cuts the listing short with a marker and still closes the brace.
      results.append(Message.format(RB.getResources(), "DiscoveryService.dotDotDotNewLine.fmt.txt", lineSeparator));
    }

    results.append("}");

    return results.toString();
  }

  public static final boolean isOkToProcessRequest(String lockKey, ServiceTemplate template) {
    boolean isNotOk = false;

    if (template != null) {
      isNotOk = ! template.isOkToProcess(lockKey, true);
    }

    return isNotOk;
  }

  /**
   * Does nothing once deactivated. The state is changed before any teardown, and the shutdown hook
   * is removed only for the singleton. Local services are destroyed in creation order, and local
   * services that are delegates are dropped from the delegate set. Remote entries and all
   * remaining delegates are then removed without being destroyed. Only after that does
   * super.destroy() run.
   */
  public void destroy() {
    short state = getServiceState();
    boolean isLocalService = isLocalDiscoveryService();

    if (!ServiceState.isStateDeactivated(state)) {
      try {
        setServiceState(new ServiceState((short) 2));

        if (isLocalService) {
          removeShutdownHook();
        }
        //
        Set localServices = _servicesCache.getLocalServicesSet();
        Iterator iterator = null;
        Object o = null;

        //
        //Destroy the local services in order of their creation time.
        //
        List list = new ArrayList(localServices);
        Collections.sort(list, new ServiceCreationTimeComparator());
        iterator = list.iterator();

        try {
          while (iterator.hasNext()) {
            RemoteServiceInterface service = (RemoteServiceInterface)iterator.next();
            iterator.remove();

            if (service instanceof FindServiceInterface && _discoveryDelegates.contains(service)) {
              _discoveryDelegates.remove(service);
            }

            // One service failing to destroy does not stop the others.
            try {
              if (!ServiceState.isStateDeactivated(service.getServiceState())) {
                service.destroy();
              }
            }
            catch (Exception e) {
              service = null;
            }
          }
        }
        finally {
          iterator = null;
          // Runs even when a destroy throws, so the local set is emptied either way.
          localServices.clear();
        }

        try {
          iterator = _servicesCache.getRemoteServices();

          while (iterator.hasNext()) {
            o = iterator.next();
            iterator.remove();

            if (o instanceof RemoteServiceInterface) {
              RemoteServiceInterface service = (RemoteServiceInterface)o;

              if (service instanceof FindServiceInterface) {
                _discoveryDelegates.remove(service);
              }

              service = null;
            }
          }
        }
        finally {
          iterator = null;
        }

        try {
          iterator = getDiscoveryDelegates().iterator();

          while (iterator.hasNext()) {
            o = iterator.next();
            iterator.remove();

            if (o instanceof RemoteServiceInterface) {
              RemoteServiceInterface service = (RemoteServiceInterface)o;

              service = null;
            }
          }
        }
        finally {
          iterator = null;
        }

      }
      catch (ServiceException se) {
      }
      catch (RemoteException re) {
      }

      try {
        super.destroy();
      }
      catch (ServiceException se) {
      }
      finally {
        // The discovery logger follows the state left by super.destroy(): it is restarted if still
        // initialized and stopped if deactivated.
        if (isLocalService) {
          state = getServiceState();

          if (isLocalDiscoveryService()) {
            if (ServiceState.isStateInitialized(state)) {
              //
              //NOTE - Restart the logger manager.
              //
              DiscoveryLogger.setIsDisabled(false);
            }
            else if (ServiceState.isStateDeactivated(state)) {
              //
              //NOTE - Stop the logger manager.
              //
              DiscoveryLogger.destroy();
            }
          }
          //
          //If we were the singleton, then we should try to do some cleanup.
          //
          System.gc();
        }
      }
    }
  }

  /**
   * Identity test: only the instance made by defaultInstance() counts as local.
   */
  private boolean isLocalDiscoveryService() {
    return this == _singletonDiscoveryService;
  }

  public void setServiceState(ServiceState serviceState) throws ServiceException, RemoteException {
    super.setServiceState(serviceState);
  }

  public final LookupPolicyInterface getLookupPolicy() {
    return _lookupPolicy;
  }

  public final void setLookupPolicy(LookupPolicyInterface lookupPolicy) {
    _lookupPolicy = lookupPolicy;
  }

  private final Boolean removeShutdownHook() throws ServiceException {
    Boolean callSucceeded = Boolean.FALSE;
    ShutdownThread shutdownThread = _shutdownThread;

    // Runtime refuses hook removal while shutdown is in progress, so the call is skipped on the
    // hook thread itself. FALSE means no hook was removed.
    if (_shutdownThread != null && !Thread.currentThread().equals(shutdownThread)) {
      try {
        RemoveShutdownHookPrivilegedAction action = new RemoveShutdownHookPrivilegedAction(shutdownThread);

        try {
          callSucceeded = (Boolean)AccessController.doPrivileged(action);
        }
        catch (PrivilegedActionException pae) {
          throw new ServiceException(pae, pae.getLocalizedMessage());
        }
      }
      catch (IllegalArgumentException iae) {
        throw new ServiceException(iae, iae.getLocalizedMessage());
      }
      finally {
        if (Boolean.FALSE.equals(callSucceeded)) {
          //Do nothing.
        }
      }
    }

    return callSucceeded;
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, so callers need no handler.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e) {
      //
      //This is very bad.
      //
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
