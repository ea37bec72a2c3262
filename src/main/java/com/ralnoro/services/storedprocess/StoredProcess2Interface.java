/*
 * Declares the remote operations callers use on a stored process: reading its name, prompt values
 * and logical server, checking whether it can package or stream results, setting the client name
 * and parameters, and starting an execution with a status listener. Every method can throw
 * RemoteException, so each call may fail at the remote boundary.
 */
package com.ralnoro.services.storedprocess;

import com.ralnoro.prompts.PromptValuesInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.LogicalServerInterface;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The stored process2: the members its callers use.
 */
public interface StoredProcess2Interface {
    Execution2Interface execute(boolean flag, ExecutionStatusListener2Interface listener, boolean flag2, Object value) throws RemoteException;
    String getName() throws RemoteException;
    PromptValuesInterface getPromptValues() throws RemoteException;
    LogicalServerInterface getServer() throws RemoteException;
    boolean isPackageCapable() throws RemoteException;
    boolean isStreamCapable() throws RemoteException;
    void setClientName(String value) throws RemoteException;
    void setParameterValue(String name, Object value) throws RemoteException, ServiceException;
    void setParameterValues(Map map) throws RemoteException, ServiceException;
}
