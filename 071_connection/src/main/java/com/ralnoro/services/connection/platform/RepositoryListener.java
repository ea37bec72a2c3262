package com.ralnoro.services.connection.platform;

import com.ralnoro.net.ssl.SSLRMISocketFactories;
import com.ralnoro.services.connection.ConnectionFactoryKernel;
import com.ralnoro.services.information.RepositoryEvent;
import com.ralnoro.services.information.RepositoryInterface;
import com.ralnoro.services.information.RepositoryListenerInterface;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

/**
 * <code>RepositoryListener</code> is an RMI listener registered with a
 * repository to which a factory connection is open.  When the repository
 * notifies this listener of a close event, the listener shuts down the
 * kernel of the corresponding factory connection.
 * The kernel is held through a weak reference so that this remote
 * object does not keep the kernel alive.
 */

public final class RepositoryListener
    extends UnicastRemoteObject
    implements RepositoryListenerInterface  {

    /***************************************************************
     *  Member variables
     **************************************************************/
    WeakReference kernelRef;
    RepositoryInterface repository;
    boolean called;

    /***************************************************************
     * Constructors
     **************************************************************/
    protected RepositoryListener(ConnectionFactoryKernel kernel,
                                 RepositoryInterface repository)
        throws RemoteException {
        // Port 0 lets RMI choose the export port. Client and server socket factories are both
        // chosen for this class; the class is looked up once, and the second argument reuses the
        // cached value.
        super(0,
            SSLRMISocketFactories.getInstance().
                getRMIClientSocketFactoryForClass((
                    repositoryListenerClass == null) ?
                        ((repositoryListenerClass = classForName("com.ralnoro.services.connection.platform.RepositoryListener")) ) : repositoryListenerClass),
                SSLRMISocketFactories.getInstance().
                getRMIServerSocketFactoryForClass((
                    repositoryListenerClass == null) ?
                        ((repositoryListenerClass = classForName("com.ralnoro.services.connection.platform.RepositoryListener")) ) : repositoryListenerClass));
        // The weak reference keeps this exported remote object from keeping the kernel alive.
        kernelRef = new WeakReference(kernel);
        this.repository = repository;

    }

    /***************************************************************
     * Instance methods
     **************************************************************/


    /**
     * Called by the repository when a repository event occurs.  For event
     * types 1 and 3 the kernel, if still reachable, is shut down.
     */
    public void repositoryCallback(RepositoryEvent repositoryEvent)
        throws RemoteException   {

        /*
         * null events are ignored
         */
        if (repositoryEvent == null)   {
            // A null event leaves both the kernel and the called flag unchanged.
            return;
        }
        // The result is null once the kernel has been garbage collected.
        ConnectionFactoryKernel kernel = (ConnectionFactoryKernel)kernelRef.get();
        int eventType = repositoryEvent.getEvent();
        if (eventType == 3 ||
            eventType == 1) {

            // The flag is set even when the kernel is already gone, so wasCalled reports that the
            // event arrived whether or not a shutdown happened.
            called = true;
            if (kernel != null) {
                kernel.shutdown();
            }
        }
    }


    /*
     * Returns the repository instance to which this instance is listening
     */
    protected RepositoryInterface getRepository()   {
        return(repository);
    }


    /*
     * Returns whether a close event has been received
     */
    protected boolean wasCalled()   {
        // This stays false until an event of type 1 or 3 arrives, and it is never reset
        // afterwards.
        return(called);
    }

    // cached class lookup
    static Class repositoryListenerClass;


    /*
     * Loads a class by name, turning a missing class into an error
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
