package com.ralnoro.services.discovery;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.ServiceProxy;

import java.io.Serializable;
import java.rmi.ConnectException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Defines the overall behavior of a Discovery Service proxy to be enlisted by
 * service clients.
 */
public class RemoteDiscoveryServiceProxy
    extends ServiceProxy
    implements DiscoveryServiceInterface, Serializable
{
  private static final long serialVersionUID = 1453316715494895240L;

  /**
   * Instantiates a new instance of the object.
   *
   * @param discoveryService the DiscoveryServiceInterface to be proxied
   * @throws com.ralnoro.services.InitializationException if the proxy cannot
   *      be initialized
   */
  public RemoteDiscoveryServiceProxy(DiscoveryServiceInterface discoveryService)
      throws InitializationException {
    super(discoveryService);
  }
  
  /**
   * Wraps this proxy in a new proxy. An initialization failure yields null rather than an
   * exception.
   */
  public final RemoteServiceInterface getServiceProxy() {
      RemoteServiceInterface proxy = null;
      
      try {
          proxy = new RemoteDiscoveryServiceProxy(this);
      } catch (InitializationException ie) {
          proxy = null;
      }
      
      return proxy;
  }    
  
  /**
   * Discovers the service object that is specified by ServiceId
   *
   * @param serviceId The ID of the service to retrieve
   *
   * @return The service object
   *
   * @throws RemoteException if a remote connection is lost during the
   *      discovery process
   * @throws ServiceNotAvailableException if another instance of the
   *      service is not available
   */
  public RemoteServiceInterface findServiceUsingId(String serviceId)
      throws RemoteException, ServiceException, ServiceNotAvailableException {
    RemoteServiceInterface discoveredService = null;
    // Only ConnectException and NoSuchObjectException lead to a retry. Other RemoteExceptions and
    // all ServiceExceptions propagate unchanged.
    FindServiceInterface service = getDiscoveryService();

    RemoteException remoteException = null;
    
    if (service == null) {
        // There is no service at all, so there is nothing more we can do.
        throw new ServiceNotAvailableException();
    } else {
        try {
            discoveredService = service.findServiceUsingId(serviceId);
        } catch (ConnectException ce) {
            remoteException = ce;
        } catch (NoSuchObjectException nsoe) {
            remoteException = nsoe;
        } finally {
            // This runs in finally, but only when one of the two connection exceptions was caught.
            // The lookup is retried once against a newly found discovery service, and any failure
            // of that retry propagates.
            if (remoteException != null) {
                // Obtain a new instance of the service
                service = findDiscoveryService();
                
                if (service != null) {
                    FindServiceInterface referredService = findDiscoveryService();
                    discoveredService = referredService.findServiceUsingId(serviceId);
                }
            }
        }
    }
    
    // A null result ends here, as does a connection failure where no replacement service was
    // found.
    if (discoveredService == null)
        throw new ServiceNotAvailableException();
    
    return discoveredService;
  }

  /**
   * Discovers a service object which conforms to the specified template.
   *
   * @param serviceTemplate describes the service needed
   *
   * @return a service object which matches the service template
   *
   * @throws RemoteException if a remote connection is lost during the
   *      discovery process
   * @throws ServiceNotAvailableException if another instance of the
   *      service is not available
   * @throws ServiceException if an error occurs getting the service
   */
  public final RemoteServiceInterface findService(ServiceTemplate serviceTemplate)
      throws ServiceException, ServiceNotAvailableException, RemoteException {
    RemoteServiceInterface discoveredService = null;
    FindServiceInterface service = getDiscoveryService();
    
    RemoteException remoteException = null;
    
    if (service == null) {
        // There is no service at all, so there is nothing more we can do.
        throw new ServiceNotAvailableException();        
    } else {
        try {
            // A ConnectException or NoSuchObjectException from this call triggers one retry
            // against a newly found service.
            discoveredService = service.findService(serviceTemplate);
        } catch (ConnectException ce) {
            remoteException = ce;
        } catch (NoSuchObjectException nsoe) {
            remoteException = nsoe;
        } finally {
            if (remoteException != null) {
                // Obtain a new instance of the service
                FindServiceInterface referredService = findDiscoveryService();
                if (referredService != null)
                    discoveredService = referredService.findService(serviceTemplate);
            }
        }
    }
    
    // The template is passed to the exception so the caller can see which request went unmatched.
    if (discoveredService == null)
        throw new ServiceNotAvailableException(serviceTemplate);
    
    return discoveredService;
  }

  /**
   * Discovers a set of services that match the service template.
   *
   * @param serviceTemplate Describes the services needed
   *
   * @param maxNumMatches The maximum number of matching services to return.
   *      Specify <code> FindServiceInterface.MATCH_ALL</code> to return all
   *      matching services.
   *
   * @param discoveredServices the collection to receive the matching services
   *
   * @return <code>discoveredServices</code>, appended with any matching
   *      services found in this scan
   * 
   * @throws RemoteException if a remote connection is lost during the
   *      discovery process
   * @throws ServiceNotAvailableException if another instance of the
   *      service is not available
   * @throws ServiceException if an error occurs getting the service
   */
  public final Services findServices(
      ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices)
  throws ServiceException, ServiceNotAvailableException, RemoteException {
    DiscoveryServiceInterface service = getDiscoveryService();
    
    if (service == null) {
        // There is no service at all, so there is nothing more we can do.
        throw new ServiceNotAvailableException();        
    }
    
    Services referredServices = null;
    
    // The remote call is skipped when discoveredServices is null or already holds at least
    // maxNumMatches entries. Both cases end in ServiceNotAvailableException below. Example: with
    // maxNumMatches 3 and 3 already collected, nothing is queried.
    if ((discoveredServices != null) && (maxNumMatches > discoveredServices.size())) {
        RemoteException remoteException = null;

        try {
            // Results go into a fresh Services, so only this scan's matches are tested for
            // emptiness before they are appended to the caller's collection.
            referredServices = service.findServices(serviceTemplate, maxNumMatches, new Services()); 
        } catch (ConnectException ce) {
            remoteException = ce;
        } catch (NoSuchObjectException nsoe) {
            remoteException = nsoe;
        } finally {
            if (remoteException != null) {
                // Obtain a new instance of the service
                service = findDiscoveryService();
                
                if (service != null) {
                    // The service reference was updated successfully, so we'll
                    // give the service another try.
                    DiscoveryServiceInterface referredService = findDiscoveryService();
                    referredServices = referredService.findServices(serviceTemplate, maxNumMatches, new Services());
                }
            }
        }
    }

    // An empty scan counts as no service available, even when the caller's collection already
    // holds earlier matches.
    if ((referredServices == null) || (referredServices.size() <= 0))
        throw new ServiceNotAvailableException(serviceTemplate);
    
    // The caller's collection is changed in place and then returned.
    discoveredServices.addAll(referredServices);

    return discoveredServices;
  }

  /**
   * Adds a discovery delegate to the proxied discovery service.
   */
  public void addDiscoveryDelegate(FindServiceInterface serviceFinder) 
      throws RemoteException {
    // If no service is being proxied, the call does nothing.
    DiscoveryServiceInterface service = getDiscoveryService();
    RemoteException remoteException = null;
    
    if (service != null) {
        try {
            service.addDiscoveryDelegate(serviceFinder);
        } catch (ConnectException ce) {
            remoteException = ce;
        } catch (NoSuchObjectException nsoe) {
            remoteException = nsoe;
        } finally {
            // After a lost connection, the call is retried once against a replacement service. If
            // no replacement is found, or finding one throws ServiceException, the original
            // RemoteException is rethrown so the caller sees the connection failure.
            if (remoteException != null) {
                // Obtain a new instance of the service
                try {
                    service = findDiscoveryService();
                    if (service != null)
                        service.addDiscoveryDelegate(serviceFinder);
                    else
                        throw remoteException;
                } catch (ServiceException se) {
                    // We can't create the service, so report the original
                    // exception
                    throw remoteException;
                }
            }
        }
    }
  }

  /**
   * Removes a discovery delegate from the proxied discovery service.
   */
  public void removeDiscoveryDelegate(FindServiceInterface serviceFinder) 
      throws RemoteException {
    DiscoveryServiceInterface service = getDiscoveryService();
    RemoteException remoteException = null;
    
    if (service != null) {
        try {
            service.removeDiscoveryDelegate(serviceFinder);
        } catch (ConnectException ce) {
            remoteException = ce;
        } catch (NoSuchObjectException nsoe) {
            remoteException = nsoe;
        } finally {
            // Follows the same retry and rethrow rules as addDiscoveryDelegate.
            if (remoteException != null) {
                // Obtain a new instance of the service
                try {
                    service = findDiscoveryService();
                    if (service != null)
                        service.removeDiscoveryDelegate(serviceFinder);
                    else
                        throw remoteException;
                } catch (ServiceException se) {
                    // We can't create the service, so report the original
                    // exception
                    throw remoteException;
                }
            }
        }
    }
  }

  /**
   * Retrieves an iterator of the registered remote services.
   *
   * @return the <code> Iterator </code> of the remote services.
   *
   * @throws RemoteException if a remote connection is lost during the
   *      call.
   */
  public Iterator getRemoteServices()
      throws RemoteException {
    Iterator proxies = null;
    DiscoveryServiceInterface service = getDiscoveryService();

    if (service != null) {
        try {
            // When this proxy refers to a remote service, an empty iterator is returned without
            // querying it. The service itself is queried only if isProxyToRemoteService throws
            // ClassCastException.
            boolean refersToRemoteService = isProxyToRemoteService();
            if (refersToRemoteService == true)
                proxies = new ArrayList(0).iterator(); // empty Iterator
        } catch (ClassCastException cce) {
            proxies = service.getRemoteServices();
        }
    }

    // This method never returns null.
    if (proxies == null)
        proxies = new ArrayList(0).iterator(); // empty Iterator, otherwise
    
    return proxies;
  }

  /**
   * Retrieves an enumeration of the registered local services.
   *
   * @return the <code> Iterator </code> of the local services.
   *
   * @throws RemoteException if a remote connection is lost during the
   *      call.
   */
  public final Iterator getLocalServices()
      throws RemoteException {
    Iterator proxies = null;
    DiscoveryServiceInterface service = getDiscoveryService();

    if (service != null) {
        try {
            // A service that is a RemoteObject yields an empty iterator. Only when the cast fails
            // is the service asked for its local services.
            RemoteObject ro = (RemoteObject)service;
            if (ro != null)
                proxies = new ArrayList(0).iterator(); // empty Iterator
        } catch (ClassCastException cce) {
            proxies = service.getLocalServices();
        }
    }

    // This method never returns null.
    if (proxies == null)
        proxies = new ArrayList(0).iterator(); // empty Iterator
    
    return proxies;
  }

  /**
   * Allows a service to specifically remove its interface from the
   * discovery service.
   *
   * @param serviceIf The service reference.
   *
   * @throws RemoteException if a remote connection is lost during the
   *      call.
   */
  public void removeService(RemoteServiceInterface serviceIf)
      throws RemoteException {
    DiscoveryServiceInterface discoveryService = getDiscoveryService();

    if (discoveryService != null) {
        // Removal is forwarded only when this proxy does not refer to a remote service; otherwise
        // the call does nothing.
        boolean refersToRemoteService = isProxyToRemoteService();
        if (refersToRemoteService == false)
            discoveryService.removeService(serviceIf);
    }
  }

  /**
   * Returns an enumeration of the registered discoverers.
   *
   * @return Enumeration of the  <code> DiscoveryMechanismInterface<code>
   *      objects, the discoverers.
   *
   * @throws RemoteException if a remote connection is lost during the
   *      call.
   */
  public final Iterator getDiscoverers()
      throws RemoteException {
    Iterator proxies = null;
    DiscoveryServiceInterface service = getDiscoveryService();

    if (service != null) {
        try {
            // Follows the same cast rule as getLocalServices: only a service that is not a
            // RemoteObject is queried.
            RemoteObject ro = (RemoteObject)service;
            if (ro != null) 
                proxies = new ArrayList(0).iterator(); // empty Iterator
        } catch (ClassCastException cce) {
            proxies = service.getDiscoverers();
        }
    }

    if (proxies == null)
        proxies = new ArrayList(0).iterator(); // empty Iterator
    
    return proxies;
  }

  /**
   * Registers a service with the Discovery Service.
   *
   * @param serviceIf The remote service proxy object that will be
   *      registered with the DiscoveryService.
   *
   * @throws ServiceException if the specified service factory could not
   * be found or instantiated
   * @throws RemoteException if a remote connection is lost during the
   *      call.
   */
  public void addService(RemoteServiceInterface serviceIf)
      throws ServiceException, RemoteException {
    DiscoveryServiceInterface service = getDiscoveryService();

    if (service != null) {
        // Registration is forwarded only when this proxy does not refer to a remote service;
        // otherwise the call does nothing.
        boolean refersToRemoteService = isProxyToRemoteService();
        if (refersToRemoteService == false)
            service.addService(serviceIf);
    }
  }

  private final DiscoveryServiceInterface getDiscoveryService() {
      // The cast relies on the proxied object being the DiscoveryServiceInterface passed to the
      // constructor.
      return (DiscoveryServiceInterface)getService();
  }
  
  private final DiscoveryServiceInterface findDiscoveryService()
      throws ServiceException, RemoteException {
      // Looks up a new reference through the base class. It is used only after a connection
      // failure.
      return (DiscoveryServiceInterface)findRemoteService();
  }
}
