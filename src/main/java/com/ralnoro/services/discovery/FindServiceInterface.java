package com.ralnoro.services.discovery;

import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Finds services that match a service template, or the service with a given id.
 */
public interface FindServiceInterface extends Remote
{
   /**
    * Returns the first service that matches the template.
    *
    * @throws ServiceNotAvailableException when no service matches
    */
   RemoteServiceInterface findService(ServiceTemplate serviceTemplate)
      throws ServiceException, ServiceNotAvailableException, RemoteException;

   /**
    * Returns the service whose entity key is the given id.
    *
    * @throws ServiceNotAvailableException when there is no such service
    */
   RemoteServiceInterface findServiceUsingId(String serviceId)
      throws ServiceException, ServiceNotAvailableException, RemoteException;

   /**
    * Adds up to maxNumMatches services that match the template to discoveredServices and returns
    * it.
    */
   Services findServices(ServiceTemplate serviceTemplate, int maxNumMatches, Services discoveredServices)
      throws ServiceException, ServiceNotAvailableException, RemoteException;
}
