package com.ralnoro;

import java.rmi.RemoteException;
import java.rmi.server.RMIClientSocketFactory;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;

/**
 * Base class of the project's objects that are called through RMI: they are exported when
 * they are constructed.
 */
public class RemoteObject extends UnicastRemoteObject {

   private static final long serialVersionUID = 1L;

   /**
    * Exports the object on a port that the RMI runtime chooses.
    */
   protected RemoteObject() throws RemoteException {
      super();
   }

   /**
    * Exports the object on a port with the given socket factories.
    */
   protected RemoteObject(int port, RMIClientSocketFactory csf, RMIServerSocketFactory ssf) throws RemoteException {
      super(port, csf, ssf);
   }
}
