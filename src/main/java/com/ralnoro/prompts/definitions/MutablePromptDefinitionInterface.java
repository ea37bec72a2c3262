package com.ralnoro.prompts.definitions;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

/**
 * The mutable prompt definition: the members its callers use.
 */
public interface MutablePromptDefinitionInterface {
    void setDefaultValue(String value);
    void setPromptID(String value) throws RemoteException, ServiceException;
}
