/*
 * Answers service lookups by matching a ServiceTemplate first against its own ServicesCache and
 * then, while fewer than the requested number of matches are found, against registered finder
 * delegates. Remote delegates sit in an ordered list that doubles as its own lock, while
 * non-remote finders go in a separate set. Lookups copy both into arrays so that delegate calls
 * run without holding either lock. Adding a service caches it and, when the service's discovery
 * configuration allows, registers it with every admin-capable delegate. A static singleton built
 * by defaultInstance may install a JVM shutdown hook, and destroy tears down in order: hook, local
 * services, remote services, delegates, then the superclass.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.entities.GUID;
import com.ralnoro.services.AddShutdownHookPrivilegedAction;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.RemoveShutdownHookPrivilegedAction;
import com.ralnoro.services.ServiceConfiguration;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.ShutdownThread;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.services.logging.LoggingServiceInterface;
import com.ralnoro.services.util.GetPropertyAction;
import com.ralnoro.text.Message;

import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DiscoveryService extends AbstractDiscoveryService implements LocalDiscoveryServiceInterface {
	/**
	 * Hook thread registered by defaultInstance for the singleton; shared across instances, and
	 * reset to null when configuration fails or the hook is removed.
	 */
	private static ShutdownThread _shutdownThread = null;

	/**
	 * Ordered list of delegates consulted first on each lookup; the list object itself is the lock
	 * for every read or write, and unreachable delegates are moved to its end.
	 */
	private final List _discoveryDelegates = new ArrayList(5);
	/**
	 * Finders that are not RemoteServiceInterface instances; consulted only after the delegate
	 * list leaves the result short, and guarded by synchronizing on the set.
	 */
	private final transient Set _serviceFinders = new HashSet(5);
	/**
	 * Cache consulted before any delegate; lookups that add at least one new match write the
	 * result back into it.
	 */
	private final ServicesCache _servicesCache = new ServicesCache();
	/**
	 * Set once the singleton has handed its first LoggingServiceInterface to DiscoveryLogger, so
	 * later logging services do not replace it; cleared by destroy.
	 */
	private boolean _isDiscoveryLoggerInitialized;

	/**
	 * Lazily created by defaultInstance; nulled when its configuration fails or when the singleton
	 * is destroyed.
	 */
	private static LocalDiscoveryServiceInterface _singletonDiscoveryService = null;
	/**
	 * Read only when the singleton is created, so changing it afterwards affects only a later
	 * instance, apart from the removal done in setIsUsingShutdownHook.
	 */
	private static boolean _isUsingShutdownHook = true;
	/**
	 * Optional; when null, lookups are neither traced nor retried.
	 */
	private transient LookupPolicyInterface _lookupPolicy;
	/**
	 * Read by clearLocalServicesCache to decide whether cached local services are destroyed as
	 * well as dropped.
	 */
	private boolean _isOKToDestroyCachedServices = true;

	public DiscoveryService() {
		super();
	}
	
	/**
	 * 构造函数，用指定的发现代理来构造发现服务。
	 *
	 * @param discoveryDelegates
	 *          一个提供 FindServiceInterface 的集合。
	 * @exception IllegalArgumentException
	 *              如果 discoveryDelegates 为空。
	 */

	public DiscoveryService(Set discoveryDelegates) throws IllegalArgumentException {
		// Runs the no-argument constructor first so fields are set up before the delegates are
		// copied in; the set's iteration order becomes the initial delegate order.
		this();

		if (discoveryDelegates != null) {
			synchronized (_discoveryDelegates) {
				_discoveryDelegates.addAll(discoveryDelegates);
			}
		}
		else
			throw new IllegalArgumentException();
	}

	/**
	 * 获取本地实例的缺省发现服务。
	 */
	public static final synchronized LocalDiscoveryServiceInterface defaultInstance() {
		// Starts as the current singleton, so the existing-instance branch returns it unless its
		// reconfiguration fails.
		LocalDiscoveryServiceInterface localDiscoveryService = _singletonDiscoveryService;

		//需要创建本地服务的一个实例吗？
		if (_singletonDiscoveryService == null) {
			//需要初始化缺省服务吗？
			_singletonDiscoveryService = new DiscoveryService();

			//需要装载关闭钩子吗，如果服务没有初始化
			if (_isUsingShutdownHook) {
				// The hook thread is given the singleton so that JVM shutdown can destroy it.
				_shutdownThread = new ShutdownThread(_singletonDiscoveryService);

				PrivilegedExceptionAction privilegedAction = new AddShutdownHookPrivilegedAction(_shutdownThread);

				try {
					// Registration runs inside AccessController.doPrivileged. Of the exceptions
					// carried by a PrivilegedActionException, only IllegalStateException and
					// IllegalArgumentException are rethrown, via the casts below; any other is
					// ignored and creation continues.
					AccessController.doPrivileged(privilegedAction);
				}
				catch (PrivilegedActionException pae) {
					Exception e = pae.getException();

					try {
						throw (IllegalStateException) e;
					}
					catch (ClassCastException cce) {
						try {
							throw (IllegalArgumentException) e;
						}
						catch (ClassCastException cce2) {
							;
						}
					}
				}
			}

			//配置服务
			Exception ex = null;

			try {
				// Configuration errors are collected in ex so the finally block can undo creation
				// in one place.
				_singletonDiscoveryService.configure(new ServiceConfiguration());
				localDiscoveryService = _singletonDiscoveryService;
			}
			catch (ServiceException e) {
				ex = e;
			}
			catch (RemoteException e) {
				ex = e;
			}
			finally {
				// On failure the half-built singleton is dropped and its hook thread disabled, so
				// the next call starts over and this caller receives null.
				if (ex != null) {
					_singletonDiscoveryService = null;
					if (_shutdownThread != null)
						_shutdownThread.disable();
					_shutdownThread = null;

					localDiscoveryService = null;
				}
			}
		}
		else {
			try {
				// An existing singleton that is not in the initialized state is configured again;
				// a failure returns null but leaves the singleton in place.
				if (!ServiceState.isStateInitialized(_singletonDiscoveryService.getServiceState()))
					_singletonDiscoveryService.configure(new ServiceConfiguration());
			}
			catch (RemoteException re) {
				localDiscoveryService = null;
			}
			catch (ServiceException se) {
				localDiscoveryService = null;
			}
		}

		return localDiscoveryService;
	}

	public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices)
			throws ServiceException, ServiceNotAvailableException, IllegalStateException, RemoteException {
		// A fresh GUID ties together the policy's start and end notifications and every retry of
		// this request.
		String serviceRequestId = GUID.newGUID();

		//调用追踪
		if (_lookupPolicy != null)
			_lookupPolicy.serviceLookupInitiated(serviceRequestId);

		Services services = null;

		try {
			// Attempt number 0 marks the first try; the finally below reports termination to the
			// policy even when the lookup throws.
			services = findServices(serviceTemplate, maxNumMatches, discoveredServices, serviceRequestId, 0);
		}
		finally {
			if (_lookupPolicy != null)
				_lookupPolicy.serviceLookupTerminated(serviceRequestId);
		}

		return services;
	}

	/**
	 * 查找服务。
	 */
	public final Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices, String serviceRequestId, int attemptNumber)
			throws ServiceException, ServiceNotAvailableException, RemoteException {
		// The elapsed time is logged only when debug logging is on.
		long startTime = System.currentTimeMillis();

		// 初始化日志记录器
		LoggerInterface logger = DiscoveryLogger.getLogger(DiscoveryService.getDiscoveryServiceClass().getName());

		// Matches already in discoveredServices count toward maxNumMatches and are added to rather
		// than replaced.
		Services services = (discoveredServices != null ? discoveredServices : new Services());

		try {
			boolean isDebugLogEnabled = (logger != null && logger.isDebugEnabled());
			String discoveryServiceId = getEntityKey();

			// A request rejected by isOkToProcessRequest fails with ServiceNotAvailableException
			// before the cache or any delegate is searched.
			if (!isOkToProcessRequest(discoveryServiceId, serviceTemplate))
				throw new ServiceNotAvailableException();
			else {
				if (isDebugLogEnabled)
					logger.debug(Message.format(RB.getResources(), "DiscoveryService.findingServices.fmt.txt", new Integer(maxNumMatches), serviceTemplate));

	    		//首先检查发现服务本地缓存中的服务
				int origNumElements = services.size();

				findServicesInCache(serviceTemplate, services, maxNumMatches, origNumElements, logger);
				
				if (isDebugLogEnabled)
					logger.debug(Message.format(RB.getResources(), "DiscoveryService.timeToProcessRequest.fmt.txt", new Long(System.currentTimeMillis() - startTime)));

				// An empty result is reported as an exception naming the template rather than
				// returned.
				if (services.size() == 0)
					throw new ServiceNotAvailableException(serviceTemplate);
			}
		}
		catch (ClassCastException cce) {
			// Cast failures while matching are rethrown as ServiceException so callers see only
			// the declared exception types.
			throw new com.ralnoro.services.ServiceException(cce, cce.getLocalizedMessage());
		}
		finally {
			//如果检索服务导致错误，那么确定是否应该重试该服务检索
			if (_lookupPolicy != null) {
				// With a lookup policy, an empty result triggers further attempts, each a
				// recursive call with the attempt number raised by one, until the policy declines
				// or a match is found. During retries a ServiceNotAvailableException is rethrown
				// only once the policy no longer allows another attempt.
				int numAttempts = attemptNumber;
				boolean isFailedLookup = isRetryLookup(services, serviceRequestId);

				while (isFailedLookup) {
					//更新检索尝试次数
					++numAttempts;

					try {
						//尝试检索服务
						services = findServices(serviceTemplate, maxNumMatches, discoveredServices, serviceRequestId, numAttempts);

						//更新检索状态编号
						isFailedLookup = isRetryLookup(services, serviceRequestId);
					}
					catch (ServiceNotAvailableException eServiceNotAvailable2) {
						isFailedLookup = isRetryLookup(services, serviceRequestId);

						if (!isFailedLookup)
							throw eServiceNotAvailable2;
					}
				}
			}
		}

		return services;
	}

	/**
	 * Returns how many matches this call added beyond origNumElements. The search runs only when
	 * there is room: with maxNumMatches 5 and 2 entries present the gap is 3; if the set then
	 * holds 4 entries, numFinds is 2 and the set is cached. A null template or a full set gives 0.
	 */
	private final int findServicesInCache(ServiceTemplate serviceTemplate, Services services, int maxNumMatches, int origNumElements, LoggerInterface logger) {
		int numFinds = 0;
		
		if (serviceTemplate != null && (maxNumMatches - origNumElements) > 0) {
			// The cache is searched before delegates, and the delegate search below is skipped
			// once the set reaches maxNumMatches.
			Services cachedServices = DiscoveryService.this.findInCache(serviceTemplate, services, maxNumMatches);
			numFinds = (cachedServices.size() - origNumElements);

			if (logger != null && logger.isDebugEnabled())
				logger.debug(Message.format(RB.getResources(), "DiscoveryService.foundServices.fmt.txt", new Integer(numFinds), serviceTemplate));

			if (maxNumMatches > services.size())
				findServices(serviceTemplate, services, maxNumMatches, logger);
			
			// Recounted from services itself, so the final count covers both cache and delegate
			// matches.
			numFinds = services.size() - origNumElements;
		}
		
		// Only results with new matches are written back into the cache.
		if (numFinds > 0)
			_servicesCache.add(services);
		
		return numFinds;
	}

	
	private void findServices(ServiceTemplate serviceTemplate, Services services, int maxNumMatches, LoggerInterface logger) {
		FindServiceInterface[] delegates = null; 

		// The list is copied under its lock so that remote calls to delegates do not block other
		// threads adding or removing delegates.
		synchronized (_discoveryDelegates) {
				delegates = new FindServiceInterface[_discoveryDelegates.size()];
				delegates = (FindServiceInterface[]) _discoveryDelegates.toArray(delegates);
		}
		
		//通过发现代理查找服务（如果有）
		findServicesUsingDelegates(delegates, serviceTemplate, services, maxNumMatches, logger);

		//通过服务查找器查找服务（如果有）
		if (maxNumMatches > services.size()) {
		  // Finders are copied under the set's lock for the same reason, and asked only when the
		  // delegates left the result short.
		  synchronized (_serviceFinders) {
			delegates = new FindServiceInterface[_serviceFinders.size()];
			delegates = (FindServiceInterface[]) _serviceFinders.toArray(delegates);
		  }
			findServicesUsingDelegates(delegates, serviceTemplate, services, maxNumMatches, logger);
		}
	}
	
	/**
	 * Asks each delegate in array order, stopping as soon as the set reaches maxNumMatches; each
	 * delegate receives the set found so far and its results are merged into it. A failing
	 * delegate is skipped so the rest are still asked.
	 */
	private void findServicesUsingDelegates(FindServiceInterface[] delegates, ServiceTemplate serviceTemplate, Services services, int maxNumMatches, LoggerInterface logger) {
		int numItems = delegates.length;
		FindServiceInterface findServiceIf = null;
		Services servicesFromDelegate = null;
		boolean isDebugLogEnabled = (logger != null && logger.isDebugEnabled());
		
		for (int i = 0; i < numItems && (maxNumMatches > services.size()); ++i) {
			Exception ex = null;
			String details = "";

			try {
		        findServiceIf = delegates[i];

		        // Null array entries are skipped.
		        if (findServiceIf != null) {
		          if (isDebugLogEnabled)
		            logger.debug(Message.format(RB.getResources(), "DiscoveryService.findingServicesUsingDelegate.fmt.txt", findServiceIf.getClass().getName()));

		          servicesFromDelegate = findServiceIf.findServices(serviceTemplate, maxNumMatches, services);
		          services.addAll(servicesFromDelegate);
		        }
			}
			catch (ServiceException se) {
			    ex = se;
			}
			catch (ConnectException ce) {
				// If the delegate is not available, move it to the end of the delegate list.
		        	synchronized (_discoveryDelegates) {
					// ConnectException and NoSuchObjectException are subclasses of
					// RemoteException, so they must be caught before it. Removing then adding
					// appends the delegate to the list's end; the current loop works on a copy, so
					// the new order applies from the next lookup.
					_discoveryDelegates.remove(findServiceIf);
					_discoveryDelegates.add(findServiceIf);
				}
			}
			catch (NoSuchObjectException nsoe) {
				// The delegate's remote object no longer exists, so move the
			    // unavailable delegate to the end of the delegate list.
			      synchronized (_discoveryDelegates) {
					// Same move to the end as above, for a delegate whose remote object no longer
					// exists.
					_discoveryDelegates.remove(findServiceIf);
					_discoveryDelegates.add(findServiceIf);
				}
			}
			catch (java.rmi.RemoteException re) {
			    ex = re;
			}
			catch (ClassCastException cce) {
			    ex = cce;
			}
			finally {
				// Other failures are logged at debug level, with an empty string used when the
				// message is null; they do not end the loop.
				if (ex != null && isDebugLogEnabled) {
				    details = ex.getLocalizedMessage();
				    
				    if (details == null) 
				    		details = "";
				    
				    logger.debug(Message.format(RB.getResources(), "DiscoveryService.exceptionUnableToFindService.ex.fmt.txt", details));
				}
			}
		}
	}

	/**
	 * 确定在未找到服务时是否应重试该检索。
	 */
	private final boolean isRetryLookup(Services discoveredServices, String serviceRequestId) {
		// True only when a policy is set, a result set exists, it is empty and the policy allows
		// another attempt for this request id.
		return (_lookupPolicy != null && discoveredServices != null && discoveredServices.size() == 0 && _lookupPolicy.isOKToRetryLookup(serviceRequestId));
	}

	public String getServiceName() {
	    return RB.getStringResource("DiscoveryService.serviceName.txt");
	}

	/**
	 * 在缓存中查找服务。
	 * 
	 * @param serviceTemplate 一个用于匹配服务的类型和属性的模板
	 * @param maxNumMatches 要返回的最大匹配数
	 */
	private final Services findInCache(ServiceTemplate serviceTemplate, Services services, int maxNumMatches) {
		// The first pass asks the cache, with flag true, for the number still missing; the second
		// pass, with flag false, runs only if the set is still short and builds on the first
		// result.
		int numServicesToFind = (maxNumMatches - services.size());
		Services discoveredServices = _servicesCache.getServices(serviceTemplate, numServicesToFind, services, true);

		numServicesToFind = (maxNumMatches - services.size());

		if (numServicesToFind > 0)
			discoveredServices = _servicesCache.getServices(serviceTemplate, numServicesToFind, discoveredServices, false);

		return discoveredServices;
	}
	
	
	/**
	 * 获取容器的发现者。
	 * 
	 * @return 包含一个或多个发现者（它们提供
	 * {@link com.ralnoro.services.discovery.FindServiceInterface}）
	 * 的集合。
	 * @see com.ralnoro.services.discovery.FindServiceInterface
	 */
	public final Iterator getDiscoverers() {
		Iterator iter = null;
		
		synchronized (_discoveryDelegates) {
		    // Returns an iterator over a copy made under the lock, so callers can walk it while
		    // the list changes.
		    iter = new ArrayList(_discoveryDelegates).iterator();
		}
		
		return iter;
	}

	/**
	 * 设置一个指定的发现代理（它们实现了
	 * {@link com.ralnoro.services.discovery.FindServiceInterface}）
	 * 的集合。
	 *
	 * @param discoveryDelegates
	 */
	public final void setDiscoveryDelegates(Set discoveryDelegates) {
		// Replaces the whole delegate list under its lock, so a lookup's snapshot sees either the
		// old or the new list; a null set is rejected with IllegalArgumentException.
		if (discoveryDelegates != null) {
			synchronized (_discoveryDelegates) {
					_discoveryDelegates.clear();
					_discoveryDelegates.addAll(discoveryDelegates);
			}
		}
		else
			throw new IllegalArgumentException();
	}

	/**
	 * 向为该服务定义的发现代理中增加一个代理。
	 *
	 * @param discoveryDelegate 一个必须实现
	 * {@link com.ralnoro.services.discovery.FindServiceInterface}的对象。
	 * @see com.ralnoro.services.discovery.FindServiceInterface
	 */
	public final void addDiscoveryDelegate(FindServiceInterface discoveryDelegate) throws RemoteException {
	    // A remote delegate is swapped for its service proxy when that proxy is itself a
	    // FindServiceInterface, so the proxy is what gets stored.
	    FindServiceInterface discoverySvc = discoveryDelegate;
	    RemoteServiceInterface remoteService = null;

		//需要获取服务吗?
		if (discoveryDelegate instanceof RemoteServiceInterface) {
			remoteService = (RemoteServiceInterface) discoveryDelegate;
			remoteService = remoteService.getServiceProxy();

			if (remoteService instanceof FindServiceInterface)
				discoverySvc = (FindServiceInterface) remoteService;
		}

		//将实体增加到服务集合中吗?
		boolean wasAdded = false;

		// Remote delegates go into the ordered list without duplicates, as checked by
		// ServicesCache.isServiceInCollection; any other finder goes into the finder set, where
		// HashSet's equality check drops duplicates.
		if (discoverySvc instanceof RemoteServiceInterface) {
			remoteService = (RemoteServiceInterface) discoverySvc;

			synchronized (_discoveryDelegates) {
				if (!ServicesCache.isServiceInCollection(_discoveryDelegates, remoteService)) {
					wasAdded = _discoveryDelegates.add(discoverySvc);

					// A newly added delegate that is also a DiscoveryAdminInterface is told about
					// each cached remote and local service whose configuration allows it; other
					// delegates fail the cast and are only stored. This runs while the list lock
					// is held.
					if (wasAdded) {
						//尝试向该实体注册本地和远程服务，如果正确的话
						try {
							DiscoveryAdminInterface discoveryAdmin = (DiscoveryAdminInterface) discoverySvc;

							//注册远程服务
							registerServices(discoveryAdmin, getRemoteServices());

							//注册本地服务
							registerServices(discoveryAdmin, getLocalServices());
						}
						catch (ClassCastException cce) {
							;
						}
					}
				}
			}
		}
		else {
		  synchronized (_serviceFinders) {
			_serviceFinders.add(discoverySvc);
		  }
		}
	}

	/**
	 * Registers each service whose discovery configuration enables delegate registration. Errors
	 * are caught per item, so one failing or non-remote entry does not stop the rest.
	 */
	private static final void registerServices(DiscoveryAdminInterface discoveryAdmin, Iterator iterator) {
		RemoteServiceInterface service = null;
		ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig = null;

		while (iterator.hasNext()) {
			try {
				service = (RemoteServiceInterface) iterator.next();
				serviceDiscoveryConfig = (ServiceDiscoveryConfigurationInterface)service.getServiceConfiguration().getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

				//需要为该服务注册发现者吗？
				if ((serviceDiscoveryConfig != null) && serviceDiscoveryConfig.isDelegateRegistrationEnabled())
					discoveryAdmin.addService(service);
			}
			catch (ServiceException se) {
			    // Exception thrown if the delegate cannot be added.
			}
			catch (RemoteException re) {
			    ;
			}
			catch (ClassCastException cce) {
			    ;
			}
		}
	}

	/**
	 * 将指定的发现代理从为该服务定义的发现代理中移除。
	 *
	 * @param findServiceIf
	 * @see com.ralnoro.services.discovery.FindServiceInterface
	 */
	public final void removeDiscoveryDelegate(FindServiceInterface findServiceIf) {
		// Only the delegate list is changed; a finder held in the finder set stays there.
		synchronized (_discoveryDelegates) {
			_discoveryDelegates.remove(findServiceIf);
		}
	}

	/**
	  向服务缓存中增加一个服务。
	 *
	 * @param service 要缓存的服务。
	 *
	 */
	public final void addService(RemoteServiceInterface service) throws ServiceException {
		//向服务缓存增加服务
		//向为该服务定义的发现代理增加服务并进行注册
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(DiscoveryService.getDiscoveryServiceClass().getName());

		// Order matters: a service that is itself a finder is added as a delegate before caching,
		// and only services that are not finders are registered with the delegates. A
		// RemoteException is logged as an error and rethrown wrapped in ServiceException; a
		// ServiceException is logged at debug level and rethrown unchanged.
		try {
			if (service != null) {
				boolean isDiscoveryDelegate = service instanceof FindServiceInterface;

				if (isDiscoveryDelegate)
					addDiscoveryDelegate((FindServiceInterface) service);

				_servicesCache.add(service);

				if (!isDiscoveryDelegate) {
					// 如果服务没有发现代理接口，那么需要尝试将此服务向发现代理进行注册。
					registerWithDiscoveryDelegates(service);
				}

				//需要初始化该发现服务的本地日志记录器吗?
				if (isLocalDiscoveryService() && !_isDiscoveryLoggerInitialized && (service instanceof LoggingServiceInterface)) {
					// Only the singleton adopts a logging service, and only the first one it is
					// given.
					DiscoveryLogger.setLoggingService((LoggingServiceInterface) service, true);
					_isDiscoveryLoggerInitialized = true;
				}
			}
		}
		catch (ServiceException cse) {
			if (loggerIf != null && loggerIf.isDebugEnabled())
				loggerIf.debug(Message.format(RB.getResources(), "DiscoveryService.unableToCacheService.ex.fmt.txt", service));

			throw cse;
		}
		catch (java.rmi.RemoteException re) {
			String msg = Message.format(RB.getResources(), "DiscoveryService.unableToCacheService.ex.fmt.txt", service);

			if (loggerIf != null)
			    loggerIf.error(msg, re);

			throw new ServiceException(re, msg);
		}
	}

	/**
	 * 如果服务的配置允许，将服务注册到所有发现代理。
	 */
	private final void registerWithDiscoveryDelegates(RemoteServiceInterface service) {
	    //初始化日志记录器
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(DiscoveryService.getDiscoveryServiceClass().getName());
		
		// Registration is attempted only when the service's discovery configuration enables it;
		// otherwise a debug message records the skip. The list is iterated under its lock, each
		// DiscoveryAdminInterface delegate receives addService, and one delegate's error is logged
		// without stopping the loop.
		try {
			ServiceDiscoveryConfigurationInterface serviceDiscoveryConfig = (ServiceDiscoveryConfigurationInterface)service.getServiceConfiguration().getServiceConfiguration(ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

			if (serviceDiscoveryConfig != null && serviceDiscoveryConfig.isDelegateRegistrationEnabled()) {
	            synchronized (_discoveryDelegates) {
	                for (Iterator iterator = _discoveryDelegates.iterator(); iterator.hasNext();) {
	                    try {
	                        ((DiscoveryAdminInterface) iterator.next()).addService(service);
	                    }
	                    catch (ServiceException cse) {
	                        if (loggerIf != null)
	                            loggerIf.error(cse, cse.getMessage());
	                    }
	                    catch (java.rmi.RemoteException re) {
	                        if (loggerIf != null)
	                            loggerIf.error(re.getMessage());
	                    }
	                    catch (ClassCastException cce) {
	                        ;
	                    }
	                }
	            }
			}
			else {
		          if (loggerIf != null && loggerIf.isDebugEnabled())
		              loggerIf.debug(Message.format(RB.getResources(), "DiscoveryService.doNotRegisterServiceWithDelegates.fmt.txt", service));
			}
		}
		catch (java.rmi.RemoteException re) {
			if (loggerIf != null)
				loggerIf.error(re.getMessage());
		}
	}

	/**
	 * 从服务缓存中将指定的服务移除。
	 *
	 * @param service 要移除的服务
	 */
	public final void removeService(RemoteServiceInterface service) {
		// A null service is ignored.
		if (service != null)
			_servicesCache.remove(service);
	}

	public Iterator getLocalServices() {
		return _servicesCache.getLocalServices();
	}

	public Iterator getRemoteServices() {
		return _servicesCache.getRemoteServices();
	}

	public final String toString() {

		// The line separator is read through a privileged action, since reading a system property
		// may need permission.
		final String NEW_LINE = (String) AccessController.doPrivileged(new GetPropertyAction("line.separator"));
		final String none = Message.format(RB.getResources(), "DiscoveryService.none.fmt.txt", NEW_LINE);

		// Builds three sections, delegates, non-remoteable services and remoteable services,
		// numbering each from 1 and writing the none text for an empty one.
		StringBuffer sb = new StringBuffer(Message.format(RB.getResources(), "DiscoveryService.toString.fmt.txt", NEW_LINE, NEW_LINE));
		Message messageIterationItem = new Message(RB.getResources(), "DiscoveryService.iterationItem.fmt.txt");

		Exception ex = null;

		try {
			RemoteServiceInterface service = null;
			Iterator iterator = getDiscoverers();
			int i = 1;

			sb.append(Message.format(RB.getResources(), "DiscoveryService.discoveryDelegates.fmt.txt", NEW_LINE));
			
			if (!iterator.hasNext())
			    sb.append(none);
			
			while (iterator.hasNext()) {
				service = (RemoteServiceInterface) iterator.next();
				sb.append(
					messageIterationItem.toString(
						new Integer(i++),
						new StringBuffer(service.getClass().getName()).append(" [").append(service.getEntityKey()).append(']').toString(),
						NEW_LINE));
			}

			sb.append(Message.format(RB.getResources(), "DiscoveryService.servicesNonRemoteable.fmt.txt", NEW_LINE));
			i = 1;
			iterator = getLocalServices();
			
			if (!iterator.hasNext())
			    sb.append(none);
			
			while (iterator.hasNext()) {
				service = (RemoteServiceInterface) iterator.next();
				sb.append(
					messageIterationItem.toString(
						new Integer(i++),
						new StringBuffer(service.getClass().getName()).append(" [").append(service.getEntityKey()).append(']').toString(),
						NEW_LINE));
			}

			sb.append(Message.format(RB.getResources(), "DiscoveryService.servicesRemoteable.fmt.txt", NEW_LINE));
			i = 1;
			iterator = getRemoteServices();
			
			if (!iterator.hasNext())
			    sb.append(none);

			while (iterator.hasNext()) {
				service = (RemoteServiceInterface) iterator.next();
				sb.append(
					messageIterationItem.toString(
						new Integer(i++),
						new StringBuffer(service.getClass().getName()).append(" [").append(service.getEntityKey()).append(']').toString(),
						NEW_LINE));
			}
		}
		catch (java.rmi.RemoteException re) {
			ex = re;
		}
		catch (ClassCastException cce) {
			ex = cce;
		}
		finally {
			// If a remote call or cast fails partway, its message is appended after whatever was
			// built, and the closing brace is always added.
			if (ex != null)
				sb.append(ex.getLocalizedMessage());

			sb.append("}");
		}
		
		return sb.toString();
	}

	/**
	 * @param discoveryServiceId
	 * @param serviceTemplate
	 */
	public static final boolean isOkToProcessRequest(String discoveryServiceId, ServiceTemplate serviceTemplate) {
		// True only when the template is non-null and its isOkToProcess call for this service id
		// returns false; a null template always rejects the request.
		return (serviceTemplate != null && !serviceTemplate.isOkToProcess(discoveryServiceId, true));
	}

	/**
	 * 销毁一个发现服务。
	 */
	public void destroy() {
		// Captured before teardown because the finally clears the singleton reference this test
		// compares against.
		boolean isLocalDiscoveryService = isLocalDiscoveryService();

		try {
			// 需要移除关闭钩子吗？
			if (isLocalDiscoveryService && _shutdownThread != null)
				// 如果关闭线程与运行该关闭钩子的线程是同一个线程的话，而且如果是关闭线程的一个方法从关闭钩子中调用“销毁服务”它就将继续抛出一个java.lang.IllegalStateException
				removeShutdownHook();
		}
		catch (ServiceException se) {
			// 即使无法移除关闭钩子，也继续清除
			;
		}
		finally {
			//查看清除缓存的服务
			clearLocalServicesCache();
			// Local and remote cache clearing both remove their finders from the delegate list, so
			// clearDiscoveryDelegates afterwards destroys only delegates that were not cached
			// services; remote services themselves are dropped, not destroyed.
			clearRemoteServicesCache();
			clearDiscoveryDelegates();

			try {
				// Superclass teardown errors are ignored so the singleton reset below still
				// happens.
				super.destroy();
			}
			catch (com.ralnoro.services.ServiceException se2) {
				;
			}
			finally {
				// Only the singleton resets the shared logger state and the singleton reference,
				// letting defaultInstance build a fresh one.
				if (isLocalDiscoveryService) {
					_isDiscoveryLoggerInitialized = false;
					_singletonDiscoveryService = null;
					DiscoveryLogger.destroy();
				}

				// This lets the the garbage collector, (this time wisely) know of our intentions.
				System.gc();
			}
		}
	}

	/**
	 * The list is copied and emptied under its lock, then each remote delegate that is not
	 * deactivated and is not this service is destroyed outside the lock; failures are ignored so
	 * every delegate gets its turn. Non-remote entries are only dropped.
	 */
	private void clearDiscoveryDelegates() {
		Object[] delegates = null;

		synchronized (_discoveryDelegates) {
			delegates = _discoveryDelegates.toArray();
			_discoveryDelegates.clear();
		}

		Object o = null;
		RemoteServiceInterface service = null;
		int numDelegates = delegates.length;

		for (int i = 0; i < numDelegates; i++) {
			//销毁服务，如果服务尚未停用且不是此服务
			o = delegates[i];

			//如果委托不是远程服务，那就跳过销毁
			if (o instanceof RemoteServiceInterface) {
				service = (RemoteServiceInterface) o;
				
				try {
					if (!ServiceState.isStateDeactivated(service.getServiceState()) && !service.equals(this))
						service.destroy();
				}
				catch (RemoteException re) {
					;
				}
				catch (ServiceException se) {
					;
				}	
			}
		}

		delegates = null;		
	}

	/**
	 * Copies and empties the cache's remote set under the cache lock, then drops each entry that
	 * is also a finder from the delegate list. Entries that are not finders fail the cast and are
	 * skipped.
	 */
	private void clearRemoteServicesCache() {
		//移除所有远程（可远程处理的）实体，并将其从发现代理中移除。
		Object[] services = null;

	  synchronized (_servicesCache) {
		Set remoteServices = _servicesCache.getRemoteServicesSet();
		services = remoteServices.toArray();
		remoteServices.clear();
		remoteServices = null;
	  }

		int numServices = (services != null ? services.length : 0);
		FindServiceInterface serviceFinder = null;

		if (numServices > 0) {
			for (int i = 0; i < numServices; ++i) {
				try {
					serviceFinder = (FindServiceInterface) services[i];
					synchronized (_discoveryDelegates) {
						_discoveryDelegates.remove(serviceFinder);
					}
				}
				catch (ClassCastException cce) {
					;
				}
			}
		}

		services = null;
	}

	/**
	 * Copies and empties the cache's local set under the cache lock and sorts the copy with
	 * ServiceCreationTimeComparator. Each entry is removed from the delegate list if it is a
	 * finder, then destroyed if destruction is enabled and it is not deactivated;
	 * non-RemoteServiceInterface entries are skipped and destroy failures ignored.
	 */
	private void clearLocalServicesCache() {
		//如果服务被定义为该此实例的发现者，那么从为该服务定义的发现者集合中移除该服务
		List list = null;

		// Read once so every service in this pass gets the same decision.
		boolean isDestroyingCachedServices = _isOKToDestroyCachedServices;
		
	  synchronized (_servicesCache) {
		//移除所有本地（不可远程处理的）实体
		Set localServices = _servicesCache.getLocalServicesSet();
		list = new ArrayList(localServices);
		localServices.clear();
		localServices = null;
	  }
	
		Object o = null;
		RemoteServiceInterface service = null;
		
		//按服务创建时间移除服务(按发现服务离开依赖模型的层次)
		Collections.sort(list, new ServiceCreationTimeComparator());
					
		Iterator iter = list.iterator();
		FindServiceInterface serviceFinder = null;

		while (iter.hasNext()) {
			try {
				o = iter.next();
				service = (RemoteServiceInterface) o;

				try {
					serviceFinder = (FindServiceInterface) service;
					synchronized (_discoveryDelegates) {
						_discoveryDelegates.remove(serviceFinder);
					}
				}
				catch (ClassCastException cce) {
					;
				}
				finally {
					//销毁服务，如果服务尚未停用
					try {
						if (isDestroyingCachedServices &&  (!ServiceState.isStateDeactivated(service.getServiceState())))
							service.destroy();
					}
					catch (ServiceException se) {				
						;
					}
					catch (java.rmi.RemoteException re) {
						;
					}
					finally {
						service = null;
					}
				}
			}
			catch (ClassCastException cce) {
				;
			}
		}

		if (list != null)
			list.clear();
	}

	/**
	 * @return a boolean indicating whether or not the discovery service is the local instance.
	 */
	private boolean isLocalDiscoveryService() {
		// Identity with the singleton decides whether destroy also resets shared static state.
		return equals(_singletonDiscoveryService);
	}

	/**
	 * @return the lookup policy.
	 */
	public final LookupPolicyInterface getLookupPolicy() {
		return _lookupPolicy;
	}

	/**
	 * @param lookupPolicy 为服务定义的查询策略。
	 */
	public final void setLookupPolicy(LookupPolicyInterface lookupPolicy) {
		_lookupPolicy = lookupPolicy;
	}

	/**
	 * Returns the result of the privileged removal, or FALSE when there is no hook or the call
	 * runs on the hook thread itself. Removing a JVM shutdown hook once shutdown has begun raises
	 * IllegalStateException, so nothing is attempted on the hook thread.
	 */
	private static final Boolean removeShutdownHook() throws ServiceException {
		Boolean returnCode = Boolean.FALSE;

		ShutdownThread shutdownThread = _shutdownThread;

		//需要移除为该服务初始化的关闭钩子吗？
		if (shutdownThread != null) {
			//确定该关闭线程是否已经注销，如果已经注销，它就会失效。
			Thread currentThread = Thread.currentThread();
			
			/*
			 * 如果关闭线程与运行该关闭钩子的线程是同一个线程的话，而且如果是关闭线程的一个方法从关闭钩子中调用“销毁服务”
			 * 它就将继续抛出一个java.lang.IllegalStateException。
			 */
			if (!(currentThread.equals(shutdownThread))) {
				// Cleared before removal is attempted, so a failed removal leaves no stale
				// reference for a later call.
				_shutdownThread = null;

				try {
					PrivilegedExceptionAction privilegedAction = new RemoveShutdownHookPrivilegedAction(shutdownThread);

					try {
						returnCode = (Boolean) AccessController.doPrivileged(privilegedAction);
					}
					catch (PrivilegedActionException pae) {
						// Checked failures of the privileged action and an
						// IllegalArgumentException are both rethrown as ServiceException.
						throw new ServiceException(pae, pae.getLocalizedMessage());
					}
				}
				catch (IllegalArgumentException iae) {
					throw new ServiceException(iae, iae.getLocalizedMessage());
				}
			}
		}

		return returnCode;
	}

	/**
	 * 设置是否使用关闭钩子。缺省情况为 true。
	 */
	public static void setIsUsingShutdownHook(boolean isUsingShutdownHook) {
		// Turning the hook off also removes any hook already installed, ignoring removal errors;
		// turning it on only affects a singleton created later.
		_isUsingShutdownHook = isUsingShutdownHook;

		//如果已经注册了方法 destroy的关闭钩子，但现在不需要它，则将其移除。
		if (!isUsingShutdownHook && _shutdownThread != null) {
			try {
				removeShutdownHook();
			}
			catch (ServiceException se) {
				;
			}
		}
	}
	
	static Class discoveryServiceClass;

	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
	 * checked-exception handling.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Loads the class by name once and keeps it in discoveryServiceClass; the logger name used by
	 * lookups and addService comes from it.
	 */
	private static Class getDiscoveryServiceClass() {
		return discoveryServiceClass == null ?
				discoveryServiceClass = classForName("com.ralnoro.services.discovery.DiscoveryService") :
				discoveryServiceClass;
	}
}
