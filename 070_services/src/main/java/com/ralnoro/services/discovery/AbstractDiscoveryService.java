/*
 * Implements single-service lookups on top of an abstract findServices that subclasses supply.
 * findServiceUsingId turns an id into a ServiceTemplate and hands it to findService. findService
 * asks findServices for at most one match and returns the first result only when it is a
 * RemoteServiceInterface, otherwise null. The Class object used in the template is cached lazily
 * in a static field.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.services.AbstractService;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceAttributeInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * Abstract impl that defines multiple variations of discovery service method. 
 *
 */
public abstract class AbstractDiscoveryService extends AbstractService implements FindServiceInterface
{
    private static final long  serialVersionUID = -3917034395058254571L;

    /**
     * Filled on the first findServiceUsingId call through classForName, then reused by later
     * calls.
     */
    static Class remoteServiceInterfaceClass;

    /*
     * @see com.ralnoro.services.discovery.FindServiceInterface#findServiceUsingId(java.lang.String)
     */
    public RemoteServiceInterface findServiceUsingId(String serviceId) throws RemoteException, ServiceException, ServiceNotAvailableException
    {
        // The template matches services that implement RemoteServiceInterface and carry a
        // MetadataAttribute built from serviceId, null, "ServiceComponent" and a fixed string.
        // Because it goes through findService, a miss yields null rather than an exception from
        // this method.
        return findService( new ServiceTemplate( new Class[] { remoteServiceInterfaceClass == null
                   ? ( remoteServiceInterfaceClass = classForName("com.ralnoro.services.RemoteServiceInterface") )
                   : remoteServiceInterfaceClass },
                                    new ServiceAttributeInterface[] { new MetadataAttribute(serviceId, null, "ServiceComponent", "ABC1212121212") }
        ));
    }

    /*
     * @see com.ralnoro.services.discovery.FindServiceInterface#findService(com.ralnoro.services.discovery.ServiceTemplate) 
     */
    public RemoteServiceInterface findService(ServiceTemplate serviceTemplate) throws RemoteException, ServiceException, ServiceNotAvailableException
    {
        RemoteServiceInterface serviceIf = null;
        // Passes a limit of 1 and a fresh Services. A null or empty result leaves serviceIf null.
        Services services = findServices( serviceTemplate, 1, new Services() );
        if ( services != null && services.size() > 0)
        {
            Object object = services.iterator().next();
            // A first element that is not a RemoteServiceInterface also ends in a null return.
            if ( object instanceof RemoteServiceInterface )
            {
                serviceIf = (RemoteServiceInterface)object;
            }
        }

        return serviceIf;
    }

    /*
     * @see com.ralnoro.services.discovery.FindServiceInterface#findServices(com.ralnoro.services.discovery.ServiceTemplate, int, com.ralnoro.services.discovery.Services) 
     */
    public abstract Services findServices(ServiceTemplate template, int maxNumMatches, Services discoveredServices)
      throws RemoteException, ServiceException, ServiceNotAvailableException;

    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch( ClassNotFoundException notFound )
        {
            // Turns the checked ClassNotFoundException into an Error, so callers catching
            // Exception will not see it.
            throw new NoClassDefFoundError( notFound.getMessage() );
        }
    }
}
