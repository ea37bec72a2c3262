package com.ralnoro.services.storedprocess;

import java.rmi.RemoteException;

/**
 * The execution status listener2: the members its callers use.
 */
public interface ExecutionStatusListener2Interface {
    void executionStatusChanged(Execution2Interface execution) throws RemoteException;

}
