package com.ralnoro.services.deployment;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Is told when the platform services have been deployed or destroyed. A listener that fails with a
 * RemoteException is dropped.
 */
public interface ServicesDeploymentEventListenerInterface extends Remote
{
   void handleServicesDeploymentEvent(ServicesDeploymentEvent event) throws RemoteException;
}
