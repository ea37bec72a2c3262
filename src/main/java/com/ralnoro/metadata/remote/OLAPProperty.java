/*
 * Declares accessors for one String attribute, SASFormat, and two associations, Hierarchies and
 * AssociatedLevels. SASFormat has value, state and maximum-length getters plus setters with and
 * without a state. Each association has a list getter, an overload with a fromServer flag, and
 * setters with and without a state.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The OLAPProperty metadata type as its clients see it: the accessors of its own attributes and
 * associations. OLAPPropertyImpl implements it.
 */
public interface OLAPProperty extends Feature {
    String getSASFormat() throws RemoteException;
    int getSASFormatState() throws RemoteException;
    int getSASFormatMaxLength() throws RemoteException;
    void setSASFormat(String format) throws RemoteException;
    void setSASFormat(String format, int state) throws RemoteException;
    void setSASFormatState(int state) throws RemoteException;
    /**
     * Association getters declare MdException as well, while attribute accessors declare only
     * RemoteException.
     */
    AssociationList getHierarchies() throws RemoteException, MdException;
    AssociationList getAssociatedLevels() throws RemoteException, MdException;
    /**
     * AssociatedLevels has single-object forms typed Level; Hierarchies has list forms alone.
     */
    Level getAssociatedLevel() throws RemoteException, MdException;
    AssociationList getHierarchies(boolean fromServer) throws RemoteException, MdException;
    AssociationList getAssociatedLevels(boolean fromServer) throws RemoteException, MdException;
    void setHierarchies(AssociationList associationList) throws RemoteException;
    void setHierarchies(AssociationList associationList, int state) throws RemoteException;
    void setAssociatedLevels(AssociationList associationList) throws RemoteException;
    void setAssociatedLevels(AssociationList associationList, int state) throws RemoteException;
    void setAssociatedLevel(Level level) throws RemoteException;
}
