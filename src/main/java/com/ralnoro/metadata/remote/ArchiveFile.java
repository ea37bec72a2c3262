/*
 * Extends File with three associations of an archive file: its archive entries, its associated
 * mining results and its owning channels. Each association has a list getter, a boolean overload
 * of that getter, and list setters with and without an int state. Mining results and channels also
 * have a single-object getter and setter. Getters declare MdException besides RemoteException,
 * while setters declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ArchiveFile metadata type as its clients see it: the accessors of its own attributes and
 * associations. ArchiveFileImpl implements it.
 */
public interface ArchiveFile extends File {
    /**
     * ArchiveEntry.getOwningArchive returns this type, but archive entries have no single-object
     * getter here, only the AssociationList forms.
     */
    AssociationList getArchiveEntries() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getAssociatedMiningResults() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    MiningResult getAssociatedMiningResult() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getOwningChannels() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    ITChannel getOwningChannel() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getArchiveEntries(boolean asServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getAssociatedMiningResults(boolean asServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    AssociationList getOwningChannels(boolean asServer) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setArchiveEntries(AssociationList role) throws java.rmi.RemoteException;
    void setArchiveEntries(AssociationList role, int state) throws java.rmi.RemoteException;
    void setAssociatedMiningResults(AssociationList role) throws java.rmi.RemoteException;
    void setAssociatedMiningResults(AssociationList role, int state) throws java.rmi.RemoteException;
    void setAssociatedMiningResult(MiningResult role) throws java.rmi.RemoteException;
    void setOwningChannels(AssociationList role) throws java.rmi.RemoteException;
    void setOwningChannels(AssociationList role, int state) throws java.rmi.RemoteException;
    void setOwningChannel(ITChannel role) throws java.rmi.RemoteException;
}
