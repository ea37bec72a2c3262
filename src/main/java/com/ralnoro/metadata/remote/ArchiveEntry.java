/*
 * Gives clients read and write access to an archive entry: two string attributes, EntryName and
 * Path, each with a value, an int state and a maximum length, plus the owning-archive association,
 * whose single-object form is typed ArchiveFile. Every method throws the checked RemoteException,
 * so callers must catch or declare it. Only the association getters add MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ArchiveEntry metadata type as its clients see it: the accessors of its own attributes and
 * associations. ArchiveEntryImpl implements it.
 */
public interface ArchiveEntry extends Text {
    String getEntryName() throws RemoteException;
    int getEntryNameState() throws RemoteException;
    int getEntryNameMaxLength() throws RemoteException;
    String getPath() throws RemoteException;
    int getPathState() throws RemoteException;
    int getPathMaxLength() throws RemoteException;
    /**
     * Each string attribute has three setters: value only, value with an int state, and state
     * only.
     */
    void setEntryName(String value) throws RemoteException;
    void setEntryName(String value, int state) throws RemoteException;
    void setEntryNameState(int state) throws RemoteException;
    void setPath(String value) throws RemoteException;
    void setPath(String value, int state) throws RemoteException;
    void setPathState(int state) throws RemoteException;
    AssociationList getOwningArchives() throws RemoteException, MdException;
    ArchiveFile getOwningArchive() throws RemoteException, MdException;
    AssociationList getOwningArchives(boolean goToServer) throws RemoteException, MdException;
    void setOwningArchives(AssociationList value) throws RemoteException;
    void setOwningArchives(AssociationList value, int state) throws RemoteException;
    void setOwningArchive(ArchiveFile value) throws RemoteException;
}
