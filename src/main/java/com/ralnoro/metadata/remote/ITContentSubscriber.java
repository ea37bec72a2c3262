/*
 * Declares the remote accessors of a content subscriber: two string attributes, archive receive-by
 * and email format, and a filters association. Each attribute has value, state and max length
 * getters plus a value setter, a value-and-state setter and a state setter.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ITContentSubscriber metadata type as its clients see it: the accessors of its own attributes and
 * associations. ITContentSubscriberImpl implements it.
 */
public interface ITContentSubscriber extends ITSubscriber {
    /**
     * The attribute getters declare only RemoteException; only the filters getters add
     * MdException.
     */
    String getArchiveReceiveBy() throws RemoteException;
    int getArchiveReceiveByState() throws RemoteException;
    int getArchiveReceiveByMaxLength() throws RemoteException;
    String getEmailFormat() throws RemoteException;
    int getEmailFormatState() throws RemoteException;
    int getEmailFormatMaxLength() throws RemoteException;
    /**
     * Filters has no single-object getter or setter; it is read and written only as an
     * AssociationList.
     */
    AssociationList getFilters(boolean fGoToServer) throws RemoteException, MdException;
    AssociationList getFilters() throws RemoteException, MdException;
    void setArchiveReceiveBy(String inArchiveReceiveBy) throws RemoteException;
    void setArchiveReceiveBy(String inArchiveReceiveBy, int state) throws RemoteException;
    void setArchiveReceiveByState(int state) throws RemoteException;
    void setEmailFormat(String inEmailFormat) throws RemoteException;
    void setEmailFormat(String inEmailFormat, int state) throws RemoteException;
    void setEmailFormatState(int state) throws RemoteException;
    /**
     * Passes the list alone; the next overload also passes an int state.
     */
    void setFilters(AssociationList alist) throws RemoteException;
    void setFilters(AssociationList alist, int state) throws RemoteException;
}
