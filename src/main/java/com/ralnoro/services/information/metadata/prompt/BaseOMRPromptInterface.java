/*
 * Declares the associations that prompt smart objects expose; calls can fail remotely or with a
 * ServiceException.
 */
package com.ralnoro.services.information.metadata.prompt;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A base OMR prompt metadata object.
 */
public interface BaseOMRPromptInterface extends MetadataInterface {
    /**
     * The owning object as a smart object, or null when there is none.
     */
    Object getPromptEnabledObject() throws RemoteException, ServiceException;
    List getPromptReferences() throws RemoteException, ServiceException;
    List getReferencedPrompts() throws RemoteException, ServiceException;
    List getValueSources() throws RemoteException, ServiceException;
}
