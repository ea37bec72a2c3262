package com.ralnoro.services;

import java.security.PrivilegedExceptionAction;

/**
 * This class implements PrivilegedExceptionAction to add a Shutdown Hook
 * to the JVM.
 * <br>
 *
 * <br>Note: Since this class does not communicate with a PAS server, it does not
 * throw a RemoteException back to the RemoteService caller
 *
 * @see      java.security.PrivilegedExceptionAction
 */

public final class AddShutdownHookPrivilegedAction implements PrivilegedExceptionAction {

     private ShutdownThread _theShutdownThread;

     /**
     * Construct a privileged action targeted for adding
     * a Shutdown Hook
     *
     * @param  theShutdownThread Must not be null.
     *
     * @throws IllegalArgumentException if theShutdownThread is null.
     */
     public AddShutdownHookPrivilegedAction(ShutdownThread theShutdownThread)
     throws IllegalArgumentException {

         if (theShutdownThread == null)  {
            throw new IllegalArgumentException();
         }
         _theShutdownThread  = theShutdownThread;
     }

 /**
	 * Adds a shutdown hook in a privileged operation.
	 *
	 * @return null - JVM does not return a result on addShutdownHook, so just return null.
	 */
	public Object run() {

      if (_theShutdownThread != null) {
         // Runtime.addShutdownHook throws IllegalArgumentException for a thread already
         // registered. Clearing the field makes any later run a no-op that returns null.
         Runtime.getRuntime().addShutdownHook(_theShutdownThread);
         _theShutdownThread = null;  // used
      }
      return null;   // required by interface
	}
}
