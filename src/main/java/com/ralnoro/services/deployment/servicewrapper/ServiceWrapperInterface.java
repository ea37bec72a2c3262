package com.ralnoro.services.deployment.servicewrapper;

import com.ralnoro.services.InitializationException;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * A service run by the Java service wrapper: started with init and stopped with destroy.
 */
public interface ServiceWrapperInterface
{
   /**
    * Starts the service with the wrapper's arguments.
    */
   void init(String[] args) throws InitializationException, ServiceException;

   /**
    * Stops the service.
    */
   void destroy() throws ServiceException, RemoteException;
}
