package com.ralnoro.services;

import java.security.PrivilegedExceptionAction;

/**
 * This class implements PrivilegedExceptionAction
 * to remove a Shutdown Hook from the JVM.
 * <br>
 *
 * @see      java.security.PrivilegedExceptionAction
 */

public final class RemoveShutdownHookPrivilegedAction implements PrivilegedExceptionAction {

     private ShutdownThread _theShutdownThread;

     /**
     * Construct a privileged action targeted for removing
     * a Shutdown Hook
     *
     * @param  theShutdownThread Must not be null.
     *
     * @throws IllegalArgumentException if theShutdownThread is null.
     */
     public RemoveShutdownHookPrivilegedAction(ShutdownThread theShutdownThread)
     throws IllegalArgumentException {

         if (theShutdownThread == null)  {
            throw new IllegalArgumentException();
         }
         _theShutdownThread  = theShutdownThread;
     }

     /**
      * Removes the shutdown hook in a privileged operation.
      *
      * @return whether the shutdown hook was removed
      */
      public Object run()
      throws Exception {
          boolean wasRemoved = false;
         if (_theShutdownThread != null) {
            // Disable the Shutdown thread before removing it
            _theShutdownThread.disable();
            // The thread is disabled even when removal returns false or throws, and the field is
            // kept. Repeated runs disable it again, and later removals return false. Runtime
            // throws IllegalStateException once shutdown has begun.
            wasRemoved = Runtime.getRuntime().removeShutdownHook(_theShutdownThread);
         }
         return wasRemoved;
      }
}
