/*
 * Declares the calls that read and replace the prompt's four associations: prompt references,
 * value sources, prompt-enabled objects and referenced prompts. Each association has a list
 * getter, a list getter with a boolean, a list setter and a list setter with an int state. Value
 * sources and prompt-enabled objects also have a single-object getter and setter. Getters declare
 * MdException as well as RemoteException, while setters declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The AbstractPrompt metadata type as its clients see it: the accessors of its own attributes and
 * associations. AbstractPromptImpl implements it.
 */
public interface AbstractPrompt extends PrimaryType {
    com.ralnoro.metadata.remote.AssociationList getPromptReferences() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getValueSources() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Single-object form of the value-source association, typed as Transformation rather than
     * AssociationList.
     */
    Transformation getValueSource() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getPromptEnabledObjects() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Single-object form of the prompt-enabled association, typed as Root.
     */
    Root getPromptEnabledObject() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getReferencedPrompts() throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Boolean overloads of the four list getters; the flag is named fromServer and each return
     * type is unchanged.
     */
    com.ralnoro.metadata.remote.AssociationList getPromptReferences(boolean fromServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getValueSources(boolean fromServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getPromptEnabledObjects(boolean fromServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getReferencedPrompts(boolean fromServer) throws RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Each list setter comes alone or with an int state; none of the setters declares MdException.
     */
    void setPromptReferences(com.ralnoro.metadata.remote.AssociationList a) throws RemoteException;
    void setPromptReferences(com.ralnoro.metadata.remote.AssociationList a, int state) throws RemoteException;
    void setValueSources(com.ralnoro.metadata.remote.AssociationList a) throws RemoteException;
    void setValueSources(com.ralnoro.metadata.remote.AssociationList a, int state) throws RemoteException;
    /**
     * The single-object setters take no state argument.
     */
    void setValueSource(com.ralnoro.metadata.remote.Transformation newValueSource) throws RemoteException;
    void setPromptEnabledObjects(com.ralnoro.metadata.remote.AssociationList a) throws RemoteException;
    void setPromptEnabledObjects(com.ralnoro.metadata.remote.AssociationList a, int state) throws RemoteException;
    void setPromptEnabledObject(com.ralnoro.metadata.remote.Root newPromptEnabledObject) throws RemoteException;
    void setReferencedPrompts(com.ralnoro.metadata.remote.AssociationList a) throws RemoteException;
    void setReferencedPrompts(com.ralnoro.metadata.remote.AssociationList a, int state) throws RemoteException;
}
