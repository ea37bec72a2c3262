/*
 * Declares the remote accessors of a login: two string attributes, user ID and password, and four
 * associations, to identities, data sources, domains and libraries. Each attribute has value,
 * state and max length getters and three setters. Identities and domains can also be read and set
 * as one object, an Identity or an AuthenticationDomain. Data sources and libraries come only as
 * lists.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Login metadata type as its clients see it: the accessors of its own attributes and
 * associations. LoginImpl implements it.
 */
public interface Login extends SecondaryType {
    /**
     * The attribute accessors declare only RemoteException; the association getters from
     * getAssociatedIdentitys on also declare MdException.
     */
    String getUserID() throws RemoteException;
    int getUserIDState() throws RemoteException;
    int getUserIDMaxLength() throws RemoteException;
    /**
     * The password is an ordinary string attribute here, with the same value, state and max length
     * getters as the user ID.
     */
    String getPassword() throws RemoteException;
    int getPasswordState() throws RemoteException;
    int getPasswordMaxLength() throws RemoteException;
    void setUserID(String mUserID) throws RemoteException;
    void setUserID(String mUserID, int state) throws RemoteException;
    void setUserIDState(int state) throws RemoteException;
    void setPassword(String mPassword) throws RemoteException;
    void setPassword(String mPassword, int state) throws RemoteException;
    void setPasswordState(int state) throws RemoteException;
    AssociationList getAssociatedIdentitys() throws RemoteException, MdException;
    /**
     * Returns one Identity, where getAssociatedIdentitys returns an AssociationList.
     */
    Identity getAssociatedIdentity() throws RemoteException, MdException;
    AssociationList getDataSources() throws RemoteException, MdException;
    AssociationList getDomains() throws RemoteException, MdException;
    /**
     * Returns one AuthenticationDomain, where getDomains returns an AssociationList.
     */
    AuthenticationDomain getDomain() throws RemoteException, MdException;
    /**
     * Like getDataSources, it has no single-object counterpart.
     */
    AssociationList getLibraries() throws RemoteException, MdException;
    /**
     * The boolean overloads come together here, one for each of the four associations.
     */
    AssociationList getAssociatedIdentitys(boolean forceGoToServer) throws RemoteException, MdException;
    AssociationList getDataSources(boolean forceGoToServer) throws RemoteException, MdException;
    AssociationList getDomains(boolean forceGoToServer) throws RemoteException, MdException;
    AssociationList getLibraries(boolean forceGoToServer) throws RemoteException, MdException;
    /**
     * The setters follow the same association order as the getters: identities, data sources,
     * domains, libraries.
     */
    void setAssociatedIdentitys(AssociationList associationList) throws RemoteException;
    void setAssociatedIdentitys(AssociationList associationList, int state) throws RemoteException;
    void setAssociatedIdentity(Identity mdObject) throws RemoteException;
    void setDataSources(AssociationList associationList) throws RemoteException;
    void setDataSources(AssociationList associationList, int state) throws RemoteException;
    void setDomains(AssociationList associationList) throws RemoteException;
    void setDomains(AssociationList associationList, int state) throws RemoteException;
    void setDomain(AuthenticationDomain mdObject) throws RemoteException;
    /**
     * Libraries, like data sources, has only the list setter and the list-with-state setter.
     */
    void setLibraries(AssociationList associationList) throws RemoteException;
    void setLibraries(AssociationList associationList, int state) throws RemoteException;
}
