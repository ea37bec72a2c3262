package com.ralnoro.services.storedprocess;

/**
 * The execution status listener: the members its callers use.
 */
public interface ExecutionStatusListenerInterface {
    /** The execution's status changed (it ended). */
    void executionStatusChanged(ExecutionInterface execution) throws java.rmi.RemoteException;

}
