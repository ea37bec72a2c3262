package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;
import com.ralnoro.services.ServiceState;
import com.ralnoro.services.logging.LoggerInterface;
import com.ralnoro.text.Message;
import com.ralnoro.util.Strings;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * <P>
 * Cache of services. This is a facade to the set of locally-cached services
 * (local objects or proxies to them) and the set of remotely-cached services
 * (RMI stubs or proxies that reference remote services).</P>
 */
public class ServicesCache implements Serializable {

	/**
	 * Kept fixed so serialized caches stay readable as long as the fields are compatible.
	 */
	private static final long serialVersionUID = 8051223269771054636L;

	/**
	 * Typical number of services (out of many) that should be
	 * cached locally and remotely.
	 */
	private static final int TYPICAL_NUM_SERVICES = 10;

	/**
	 * Single collection of locally-cached services.
	 * Such services will reside in the same JVM.
	 */
	private final Set _localServices     =
		Collections.synchronizedSet(new HashSet(TYPICAL_NUM_SERVICES));


	/**
	 * Single collection of remotely-cached services. Such services are RMI
	 * stubs or proxies to remote services.
	 */
	private final Set _remoteServices    =
		Collections.synchronizedSet(new HashSet(TYPICAL_NUM_SERVICES));


	/**
	 * Get the services matching the service template up to the
	 * maximum number of matches. The matching services are added
	 * to the supplied services object, which is returned.
	 * Cached services that can no longer be reached are removed
	 * from the cache.
	 *
	 * @param serviceTemplate service template to match services by.
	 * @param maxNumMatches maximum number of matches that can be returned
	 * @param services non-null services object to which
	 *        matching services are added.
	 * @param isLocal true if searching for local/non-remote services
	 * @return the services object with the matching services added.
	 */
	public final Services getServices(ServiceTemplate serviceTemplate,
			                          int maxNumMatches,
															  Services services,
			                              boolean isLocal) {
		Set registeredServices = isLocal ? _localServices : _remoteServices;

		// The class is loaded once on first use and kept in servicesCacheClass. Later calls reuse
		// it.
		Class cl               = (servicesCacheClass == null)
			? (servicesCacheClass = loadClass("com.ralnoro.services.discovery.ServicesCache"))
			: servicesCacheClass;
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(cl.getName());


		Services noLongerAvailServices = new Services();

		/**
		 * Lock the set of cached services to ensure that other
		 * threads do not modify this set while we are accessing
		 * the set.
		 */
		synchronized(registeredServices) {
			// The lock is held only while reading. Removals are collected and made after the lock
			// is released, because removing from the set during this iteration would throw
			// ConcurrentModificationException.
			Iterator iterator               = registeredServices.iterator();
			Object object                   = null;
			RemoteServiceInterface  service = null;
			short svcState;
			int numServices                 = 0;

			// If maxNumMatches is zero or negative, nothing is added and nothing is removed. The
			// scan stops at the limit, so services after that point are not checked for
			// reachability on this call.
			while(iterator.hasNext() && (numServices < maxNumMatches)) {
				object = iterator.next();

				/**
				 * Ensure it is a remote service else skip/ignore
				 */
				if (!(object instanceof RemoteServiceInterface)) continue;

				if (serviceTemplate.isSatisfiedBy((RemoteServiceInterface)object)) {
					service = (RemoteServiceInterface)object;
					/**
					 * Determine if this service is available to the client:
					 * it must not be deactivated and must have a configuration.
					 */
					try {
						svcState       = service.getServiceState();
						ServiceConfigurationInterface  serviceConfiguration = service.getServiceConfiguration();
						if (!ServiceState.isStateDeactivated(svcState)
								&& (serviceConfiguration != null)) {
							services.add(service);
							numServices++;

						}
					} catch (ConnectException ce) {
						noLongerAvailServices.add(service);
					} catch (NoSuchObjectException nsoe) {
						noLongerAvailServices.add(service);
					} catch (RemoteException re) {
						/**
						 * Unrecoverable error. Do NOT remove
						 * service.
						 */
					} catch (IllegalStateException ise) {
						/**
						 * Unrecoverable error.  Do NOT remove
						 * service.
						 */
					}
				}
			}

		}

		/**
		 * Remove the services that are no longer available.
		 */
		Iterator iterator = noLongerAvailServices.iterator();
		while (iterator.hasNext() ) {
			Object object  = iterator.next();

			if (loggerIf != null) {
			    if (loggerIf.isDebugEnabled()) {
					// %1 -- service for which we were unable to obtain the state.
					loggerIf.debug(Message.format(RB.getResources(),
						"ServicesCache.removingUnavailableService.fmt.txt",
						object));
			    }
			}

			// Each removal takes the synchronized set's own lock. Running this outside the block
			// above keeps that lock from being held while logging.
			registeredServices.remove(object);
		}
		return services;
	}

	/**
	 * Adds a collection of cacheable services to the cache.
	 *
	 * @param services  collection of remote services to be cached.
	 */
	public final void add(Services services) {
		Object object = null;
		// A null collection is rejected before any lock is taken, since synchronizing on null
		// would throw NullPointerException.
		if (services == null) throw new IllegalArgumentException();

		try {

			/**
			 * Locks the services collection so that the caller cannot
			 * modify it as we iterate through and add the services
			 */
			synchronized (services) {
				Iterator iterator = services.iterator();
				RemoteServiceInterface service = null;

				while (iterator.hasNext()) {
					object = iterator.next();
					try {
						service = (RemoteServiceInterface)object;
						add(service);
					} catch (ServiceException se) {
						Class cl               = (servicesCacheClass == null)
							? (servicesCacheClass = loadClass("com.ralnoro.services.discovery.ServicesCache"))
							: servicesCacheClass;
						LoggerInterface loggerIf = DiscoveryLogger.getLogger(cl.getName());
						if (loggerIf != null) {
							/**
							 * Error trying to add service %1 to cache.
							 */
							loggerIf.error(getAddServiceErrorMessage(service), se);
						}
					}
				}
			}
		} catch (ClassCastException cce) {
			/**
			 * Irrecoverable error
			 */
			Class cl               = (servicesCacheClass == null)
				? (servicesCacheClass = loadClass("com.ralnoro.services.discovery.ServicesCache"))
				: servicesCacheClass;
			LoggerInterface loggerIf = DiscoveryLogger.getLogger(cl.getName());
			if (loggerIf != null) {
				/**
				 * Error trying to add service %1 to cache.
				 */
                loggerIf.error(getAddServiceErrorMessage(object), cce);
            }
		}
	}

	/**
	 * Obtain the formatted error message for a failure to add the
	 * specified service to the cache.
	 *
	 * @param service the service that could not be added.
	 * @return   formatted error message.
	 */
	private static final String getAddServiceErrorMessage(Object service) {

	    /**
		 * Exception adding service %1 to the cache.
		 */
		return Message.format(
		                      RB.getResources(),
						      "ServicesCache.exceptionAddingService.ex.fmt.txt",
						      service);

	}

	/**
	 * Add the remote service to the cache, whether the service
	 * is a remote service or a locally-held object (i.e. a Direct
	 * Local service that is not actually remote from the JVM
	 * in which caching is occurring).
	 *
	 * @param service remote service to be added.
	 */
	public final void add(RemoteServiceInterface service) throws ServiceException {
		boolean wasProcessed = false;

		Class cl               = (servicesCacheClass == null)
			? (servicesCacheClass = loadClass("com.ralnoro.services.discovery.ServicesCache"))
			: servicesCacheClass;
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(cl.getName());

		try {
		    if (service != null) {
			    // An existing ServiceProxy is used as is. Otherwise the service is asked for its
			    // proxy, and the service itself is cached unless that call returns a ServiceProxy.
			    RemoteServiceInterface serviceProxy = (service instanceof ServiceProxy) ? service : null;
			    if (serviceProxy == null) {
				    serviceProxy = service.getServiceProxy();
			    }
			    RemoteServiceInterface serviceToAdd = (serviceProxy instanceof ServiceProxy) ? serviceProxy : service;

			    boolean isProxyToRemoteService = (serviceToAdd instanceof ServiceProxy) ? ((ServiceProxy)serviceToAdd).isProxyToRemoteService() : false;
			    // RemoteObject stubs and proxies to remote services go to the remote cache.
			    // Everything else goes to the local cache.
			    if ((serviceToAdd instanceof RemoteObject) || isProxyToRemoteService) {
				    wasProcessed = addRemote(serviceToAdd);
			    }
				else {
				    wasProcessed = addLocal(serviceToAdd);
			    }
		    }
		    // A null service, or a false result from addLocal, ends here. addLocal returns false
		    // when the service has no service discovery configuration, is a RemoteObject, or fails
		    // the repository id check.
		    if (!wasProcessed) {
			    /**
				 * Service %1 cannot be or is not cacheable.
				 */
				throw new ServiceException(Message.format(
					                                      RB.getResources(),
									                      "ServicesCache.exceptionServiceNotCacheable.ex.fmt.txt",
									                      service));
		    }

		} catch(ServiceException se) {
			throw se;
		} catch(RemoteException re) {
            String msg = getAddServiceErrorMessage(service);
            if( loggerIf != null) {
                /**
				 * The service proxy or its state could not be obtained.
                 */
                loggerIf.error(msg, re);
            }
			throw new ServiceException(re, msg);
		}
	}


	/**
	 * Adds the specified local service to the local cache.
	 *
	 * @param service local service (non-remote service) to be added to the
	 *        cache.
	 * @return true if the service was added or is already cached.
	 * @exception ServiceException error if not able to obtain the service
	 *            discovery configuration information
	 */
	private final synchronized boolean addLocal(RemoteServiceInterface service)
		throws ServiceException {

		boolean wasAdded = false;

		Class cl               = (servicesCacheClass == null)
			? (servicesCacheClass = loadClass("com.ralnoro.services.discovery.ServicesCache"))
			: servicesCacheClass;
		LoggerInterface loggerIf = DiscoveryLogger.getLogger(cl.getName());


		String repositoryId;
		try {
			if (service != null) {
				// First obtain the service discovery configuration from the service itself
				ServiceConfigurationInterface config = service.getServiceConfiguration(
					ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

				// Without a service discovery configuration the service
				// is not added; this is only logged
				if (config instanceof ServiceDiscoveryConfigurationInterface) {
					ServiceDiscoveryConfigurationInterface sdci =
						(ServiceDiscoveryConfigurationInterface)config;
					repositoryId = sdci.getRepositoryId();

					// Ensure not added already and that there is no
					// service with the same repository id already in the cache
					if (!(service instanceof RemoteObject)) {
						// A service counts as already cached if it is in the set or shares a
						// repository id with a cached service. In the second case it returns true
						// even though this instance is not stored.
						boolean alreadyCached = isServiceInCollection(_localServices, service);

						if (alreadyCached) {
							wasAdded = true;
						} else {
							if (isOkToAdd(_localServices, service, repositoryId) ) {
								wasAdded = _localServices.add(service);
								if (loggerIf != null) {
									if (loggerIf.isDebugEnabled() && wasAdded) {
										// %1 %2 -- type of service (local or remote) and the service.
										loggerIf.debug (Message.format(
											RB.getResources(),
											"ServicesCache.addedServiceToCache.fmt.txt",
											RB.getStringResource("ServicesCache.local.txt"),
											service));
									}
								}
							}
						}
					}
				} else {
					if (loggerIf != null) {
						if (loggerIf.isDebugEnabled()) {
				            // %1 -- RemoteServiceInterface to be added as local service,
							// but for which the serviceDiscoveryConfiguration is missing.
					        loggerIf.debug(Message.format(
						        RB.getResources(),
						        "ServicesCache.noServiceDiscoveryConfiguration.fmt.ex.txt",
							service
						));
					    }
					}
				}
			}
		} catch (RemoteException re) {
			String msg = Message.format(
				RB.getResources(),
				"ServicesCache.exceptionAddingService.ex.fmt.txt",
				service);

			if (loggerIf != null) {
				loggerIf.error(msg, re);
			}
			throw new ServiceException(re, msg);
		}
		return (wasAdded);
	}



	/**
	 * Adds the specified remote service to the remote cache. The service must
     * be a RemoteObject or a proxy to a remote service.
	 *
	 * @param service remote service to be added to the cache
	 * @return true if the service was added or is already cached.
	 * @exception ServiceException if the service was not added to the cache
	 */
	private final synchronized boolean addRemote(RemoteServiceInterface service)
		throws ServiceException {

		boolean wasAdded = false;

		Class cl               =(servicesCacheClass == null)
			?(servicesCacheClass = loadClass("com.ralnoro.services.discovery.ServicesCache"))
			: servicesCacheClass;
		LoggerInterface loggerIf =DiscoveryLogger.getLogger(cl.getName());


	        String exceptionMsg     =  null;
		String repositoryId;
		try {

			// Whenever wasAdded is false, the finally block throws a ServiceException. That
			// includes this early return. So this method never actually returns false, and its
			// error message is logged before the throw.
			ServiceProxy serviceProxy = (service instanceof ServiceProxy) ? (ServiceProxy)service : null;
			if (!(service instanceof RemoteObject)
				&& !((serviceProxy != null) && serviceProxy.isProxyToRemoteService())) {
		                    exceptionMsg = Message.format(
					            RB.getResources(),
					            "ServicesCache.addRemoteNotRemote.ex.fmt.txt",
						    service);
				return wasAdded;
			}


		    // First obtain the service discovery configuration from the service itself
			ServiceConfigurationInterface config =
			    service.getServiceConfiguration(
				    ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);

			// A remote service without a service discovery configuration
			// is not cached and results in an exception.
			if (config instanceof ServiceDiscoveryConfigurationInterface) {
				ServiceDiscoveryConfigurationInterface sdci =
				    (ServiceDiscoveryConfigurationInterface)config;
				repositoryId = sdci.getRepositoryId();

				// Ensure not added already and that there is no
				// service with the same repository id already in the cache
				boolean alreadyCached = isServiceInCollection(_remoteServices, service);
				if (alreadyCached) {
					wasAdded = true;
				} else {
					if (isOkToAdd(_remoteServices, service, repositoryId) ) {
						wasAdded = _remoteServices.add(service);
						if (loggerIf != null) {
							if (loggerIf.isDebugEnabled() && wasAdded) {
								// %1 %2 -- type of service (local or remote) and the service.
								loggerIf.debug (Message.format(
									RB.getResources(),
									"ServicesCache.addedServiceToCache.fmt.txt",
									RB.getStringResource("ServicesCache.remoteStub.txt"),
									service));
							}
						}
					}
					else {
					    // Another cached service already has this repository id.
						exceptionMsg = Message.format(
							RB.getResources(),
							"ServicesCache.addRemoteDuplicateId.ex.fmt.txt",
							service,
							repositoryId);
					}

				}
			} else {
			        exceptionMsg = Message.format(
					                              RB.getResources(),
					                              "ServicesCache.addRemoteLacksServiceDiscoveryConfig.ex.fmt.txt",
					                              service);
			}
		} catch (RemoteException re) {
		        // The service configuration could not be obtained.
		        exceptionMsg = Message.format(
			                RB.getResources(),
			                "ServicesCache.addRemoteNoServiceConfig.ex.fmt.txt",
				    service);


		} catch (ClassCastException cce) {
		    if (loggerIf != null) {
			    loggerIf.error(getAddServiceErrorMessage(service), cce);
		    }
		} finally {
		        if (loggerIf != null && exceptionMsg != null) {
			        loggerIf.error(exceptionMsg);
			    }

			if (!wasAdded) {
			        if (exceptionMsg == null) {
				        exceptionMsg = getAddServiceErrorMessage(service);
				    }

				throw new ServiceException(exceptionMsg);
			}
		}
		return wasAdded;
	}

	/**
	 * Indicates if the service may be added to the specified set of
	 * services, i.e. no service in the set has the same repository id.
	 *
	 * @param services the collection of cached services to be checked.
	 * @param service the service to be added.
	 * @param serviceMetadataId the repository id of the service.
	 * @return boolean true if no entry for the same repository id is
	 *         found in the collection of cached services.
	 */
	private static final boolean isOkToAdd(Set services, RemoteServiceInterface service, String serviceMetadataId) {
		boolean isOkToAdd = false;

		try {
			if ((services == null) || (service == null) ) {
				return (isOkToAdd);
			}
			isOkToAdd = true;

			Iterator iter = services.iterator();
			Object o = null;
			RemoteServiceInterface registeredService = null;

			/**
			 * Search through the cached services looking for a matching
			 * repository id.
			 */
			while (iter.hasNext()) {
				o = iter.next();
				if (o instanceof RemoteServiceInterface) {
					registeredService = (RemoteServiceInterface)o;

					// The cast fails with ClassCastException if a cached service's configuration
					// is of another type. addRemote catches that; addLocal lets it reach the
					// caller. serviceMetadataId must be non-null whenever the set holds a service.
					ServiceDiscoveryConfigurationInterface sdci =
						(ServiceDiscoveryConfigurationInterface)
						registeredService.getServiceConfiguration(
							ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
					String metadataId = sdci.getRepositoryId();

					if (serviceMetadataId.equals(metadataId)) {
						/**
						 * If a duplicate metadata id, then
						 * cannot add the service.
						 */
						isOkToAdd = false;
						break;
					}
				}
			}
		} catch (RemoteException re) {
		    isOkToAdd = false;
		}
		return isOkToAdd;
	}

	/**
	 * Removes the specified remote service from the cache.
	 *
	 * @param service remote service to be removed from the cache
	 */
	public final void remove(RemoteServiceInterface service) {
	    if (service != null) {
			// RemoteObjects and proxies to remote services are kept in the
			// remote cache, all others in the local cache.

			boolean isRemoteService = (service instanceof RemoteObject);
			if (!isRemoteService) {
				// The cast serves as a type test. A non-proxy, non-RemoteObject service is looked
				// for in the local cache.
				try {
					ServiceProxy serviceProxy = (ServiceProxy)service;
					isRemoteService = serviceProxy.isProxyToRemoteService();
				} catch (ClassCastException cce) {
					// this means it isn't a remote service.
				}
			}
			Set services =  isRemoteService ? _remoteServices : _localServices;
			services.remove(service);
	    }
	}

	/**
	 * Returns an iterator over a copy of the locally-cached services
	 */
	public final Iterator getLocalServices() {
		Collection collection = null;

		synchronized (_localServices) {
			// The copy is made under the set's lock, so the returned iterator does not fail when
			// the cache changes later. Removing through it does not affect the cache.
			collection = new HashSet(_localServices);
		}
		return collection.iterator();
	}

	/**
	 * Returns an iterator over a copy of the remotely-cached services
	 */
	public final Iterator getRemoteServices() {
		Collection collection = null;

		synchronized (_remoteServices) {
			collection = new HashSet(_remoteServices);
		}
		return collection.iterator();
	}

	/**
	 * This returns the live synchronized set, not a copy. Code that iterates it must synchronize
	 * on the returned set.
	 */
	public final Set getLocalServicesSet() { return _localServices; }

	public final Set getRemoteServicesSet() { return _remoteServices; }


	/**
	 * Indicates if this remote service has an entry in the specified
	 * set of services. If the service has an entry in the set
	 * then this service is already cached and hence should not be
	 * added again.
	 *
	 * @param set the set of cached services to be checked
	 *        for an entry of this remote service.
	 * @param service remote service to check.
	 * @return boolean true if the service is in the specified set.
	 */
	public static final boolean isAlreadyCached(Set set,
				                    RemoteServiceInterface service)
	{
	    return isServiceInCollection(set, service);
	}

	/**
	 * Indicates if the service is in the collection of services.
	 *
	 * A service is considered to be in the collection if:
	 *
	 * <OL> the collection contains the service </OL>
	 * <OL> a service in the collection has the same repository id </OL>
	 *
	 *<P>
	 * @param collection collection of remote or local services to compare the service to.
	 * @param service remote service to check.
	 * @return <code>boolean</code> value indicating if the service is in the specified
	 * collection of services.
	 */
	static final boolean isServiceInCollection(Collection collection, RemoteServiceInterface service)
	{
		boolean isAlreadyCached = false;
		Set services = null;

		try {
			if ((collection == null) || (service == null)) {
				return (isAlreadyCached);
			}


			/**
			 * Locks for reading
			 */
			synchronized (collection) {
				services = new HashSet(collection);
			}
			isAlreadyCached = services.contains(service);

			// Repository ids are compared only when the exact service is absent and the copy is
			// non-empty. This avoids a remote call for an empty cache.
			if (!isAlreadyCached
					&& (services.size() > 0)) {

				ServiceConfigurationInterface sc =
					service.getServiceConfiguration(
						ServiceConfigurationInterface.CONFIGURATION_SERVICE_DISCOVERY);
				ServiceDiscoveryConfigurationInterface sdc = (sc instanceof ServiceDiscoveryConfigurationInterface)
					? (ServiceDiscoveryConfigurationInterface)sc
					: null;
				String serviceId = (sdc != null) ? sdc.getRepositoryId() : null;
				Iterator iter = services.iterator();
				Object o = null;
				RemoteServiceInterface aService = null;
				String aServiceId = null;

				while (iter.hasNext()) {
					o = iter.next();
					aServiceId = null;

					if (o instanceof RemoteServiceInterface) {

						aService = (RemoteServiceInterface)o;
						sc = aService.getServiceConfiguration(
							ServiceConfigurationInterface
							.CONFIGURATION_SERVICE_DISCOVERY);
						if (sc instanceof ServiceDiscoveryConfigurationInterface) {
							sdc = (ServiceDiscoveryConfigurationInterface)sc;
							aServiceId = sdc.getRepositoryId();
						}

						// Already cached if the repository ids match.
						isAlreadyCached = Strings.equal(serviceId, aServiceId, false, false);
						if (isAlreadyCached) {
							break;
						}
					}

				}
			}
		} catch (RemoteException re) {
			/**
			 * If the service discovery configuration cannot be obtained,
			 * treat the service as already cached so that it is not re-added.
			 */
			isAlreadyCached = true;
		} finally {
			// This clears only the local copy, never the collection that was passed in.
			if (services != null) {
				services.clear();
			}
		}

		return isAlreadyCached;
	}

	/**
	 * <p>Load a class by its fully-qualified name.</p>
	 *
	 * @param className the fully-qualified name of the desired class.
	 *
	 * @return the <code>Class</code> object for the desired class.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			// The checked ClassNotFoundException is turned into an Error, so callers need no
			// throws clause.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

	/**
	 * Static, so it is not part of the serialized form. It is reloaded lazily after
	 * deserialization.
	 */
	static Class servicesCacheClass;
}
