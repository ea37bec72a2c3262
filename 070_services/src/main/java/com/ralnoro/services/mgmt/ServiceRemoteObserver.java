package com.ralnoro.services.mgmt;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * An abstract class that implements <code>ServiceRemoteObserverInterface</code>.
 * Refer to its documentation for details.
 */

public abstract class ServiceRemoteObserver extends UnicastRemoteObject
          implements ServiceRemoteObserverInterface
{
    /**
     * Exports this <code>Remote</code> object using the SSL-aware socket
     * factories configured for this class.
     */
    public ServiceRemoteObserver()
        throws java.rmi.RemoteException
    {
        // export on an anonymous port with socket factories based on the
        // current SSL config settings
        super (0,
                   SSLRMISocketFactories.getInstance()
                     .getRMIClientSocketFactoryForClass(ServiceRemoteObserver.serviceRemoteObserverClass == null ? (ServiceRemoteObserver.serviceRemoteObserverClass = ServiceRemoteObserver.classForName("com.ralnoro.services.mgmt.ServiceRemoteObserver")) : ServiceRemoteObserver.serviceRemoteObserverClass),
                         SSLRMISocketFactories.getInstance()
                           .getRMIServerSocketFactoryForClass(ServiceRemoteObserver.serviceRemoteObserverClass == null ? (ServiceRemoteObserver.serviceRemoteObserverClass = ServiceRemoteObserver.classForName("com.ralnoro.services.mgmt.ServiceRemoteObserver")) : ServiceRemoteObserver.serviceRemoteObserverClass)
                   );
    }


    /**
     * Called when the observed service publishes an event.  User logic
     * goes here.
     *
     * @param serviceEvent the data object encapsulating a service's
     *            configuration change notification type and data.
     *
     * @throws ServiceException : if anything's gone critically wrong with
     *            the service that had been observed.
     *
     * @throws java.rmi.RemoteException : if the remote call fails.
     */
    abstract public void handleServiceEvent(ServiceEvent serviceEvent)
         throws ServiceException, RemoteException;

  /**
   * The class is loaded on first use and cached here. The client and server factory lookups in the
   * constructor then share the same Class object.
   */
  static Class serviceRemoteObserverClass;

  /**
   * A missing class surfaces from the constructor as NoClassDefFoundError, not as RemoteException.
   */
  static Class classForName(String c) {
    try {
      return Class.forName(c);
    } catch (ClassNotFoundException t) {
      NoClassDefFoundError ne = new NoClassDefFoundError(t.getMessage());
      throw ne;
    }
  }

}
