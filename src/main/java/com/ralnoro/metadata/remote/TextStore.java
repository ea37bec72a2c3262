/*
 * Declares the remote contract of a text location that stores its text: it adds a bounded
 * StoredText String with a state, and owning-mining-result and objects associations. It extends
 * Text and inherits its attributes and associations. Owning mining results can be read and written
 * as a list or as one MiningResult; objects is list-only.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TextStore metadata type as its clients see it: the accessors of its own attributes and
 * associations. TextStoreImpl implements it.
 */
public interface TextStore extends Text {
    /**
     * StoredText has a maximum length, read separately, which callers can query before setting
     * long text.
     */
    String getStoredText() throws RemoteException;
    int getStoredTextState() throws RemoteException;
    int getStoredTextMaxLength() throws RemoteException;
    void setStoredText(String value) throws RemoteException;
    void setStoredText(String value, int stateFlag) throws RemoteException;
    void setStoredTextState(int state) throws RemoteException;
    /**
     * The plural getter returns an AssociationList; getOwningMiningResult returns one
     * MiningResult.
     */
    AssociationList getOwningMiningResults() throws RemoteException, MdException;
    MiningResult getOwningMiningResult() throws RemoteException, MdException;
    AssociationList getObjects() throws RemoteException, MdException;
    AssociationList getOwningMiningResults(boolean goToServerAssociation) throws RemoteException, MdException;
    AssociationList getObjects(boolean goToServerAssociation) throws RemoteException, MdException;
    void setOwningMiningResults(AssociationList value) throws RemoteException;
    void setOwningMiningResults(AssociationList value, int stateFlag) throws RemoteException;
    /**
     * Sets one MiningResult directly, without a state argument.
     */
    void setOwningMiningResult(MiningResult item) throws RemoteException;
    void setObjects(AssociationList value) throws RemoteException;
    void setObjects(AssociationList value, int stateFlag) throws RemoteException;
}
