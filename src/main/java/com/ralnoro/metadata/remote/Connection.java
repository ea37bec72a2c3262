/*
 * Extends ContentLocation, so every connection also carries the content types, file refs, reports,
 * namespaces and units of time declared there. It adds three string attributes
 * (AuthenticationType, CommunicationProtocol, ApplicationProtocol) and six list associations:
 * domains, pass-through passwords, providers, SAPWs, data sources and sources. Each association
 * has a list getter, a boolean overload and list setters with and without state. RemoteException
 * is declared throughout, and MdException only on association getters.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Connection metadata type as its clients see it: the accessors of its own attributes and
 * associations. ConnectionImpl implements it.
 */
public interface Connection extends ContentLocation {
    /**
     * The three string attributes share one pattern: value, int state and maximum length to read,
     * and value, value with state, and state alone to write.
     */
    String getAuthenticationType() throws java.rmi.RemoteException;
    int getAuthenticationTypeState() throws java.rmi.RemoteException;
    int getAuthenticationTypeMaxLength() throws java.rmi.RemoteException;
    String getCommunicationProtocol() throws java.rmi.RemoteException;
    int getCommunicationProtocolState() throws java.rmi.RemoteException;
    int getCommunicationProtocolMaxLength() throws java.rmi.RemoteException;
    String getApplicationProtocol() throws java.rmi.RemoteException;
    int getApplicationProtocolState() throws java.rmi.RemoteException;
    int getApplicationProtocolMaxLength() throws java.rmi.RemoteException;
    void setAuthenticationType(String param) throws java.rmi.RemoteException;
    void setAuthenticationType(String param, int state) throws java.rmi.RemoteException;
    void setAuthenticationTypeState(int state) throws java.rmi.RemoteException;
    void setCommunicationProtocol(String param) throws java.rmi.RemoteException;
    void setCommunicationProtocol(String param, int state) throws java.rmi.RemoteException;
    void setCommunicationProtocolState(int state) throws java.rmi.RemoteException;
    void setApplicationProtocol(String param) throws java.rmi.RemoteException;
    void setApplicationProtocol(String param, int state) throws java.rmi.RemoteException;
    void setApplicationProtocolState(int state) throws java.rmi.RemoteException;
    com.ralnoro.metadata.remote.AssociationList getDomains() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * getDomain returns one AuthenticationDomain, next to the getDomains list of the same
     * association name.
     */
    com.ralnoro.metadata.remote.AuthenticationDomain getDomain() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getPassthruPasswords() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * PassthruPasswords and SAPWs both have single-object getters returning SASPassword. A caller
     * must therefore pick the method by association, not by result type.
     */
    com.ralnoro.metadata.remote.SASPassword getPassthruPassword() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Providers and DataSources have only list forms. This interface declares no single-object
     * getter or setter for them.
     */
    com.ralnoro.metadata.remote.AssociationList getProviders() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getSAPWs() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.SASPassword getSAPW() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getDataSources() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getSources() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * getSource returns a DeployedComponent, and ConfiguredComponent is one subtype of
     * DeployedComponent shown alongside.
     */
    com.ralnoro.metadata.remote.DeployedComponent getSource() throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    /**
     * Every boolean overload keeps the return type and exceptions of its no-argument counterpart.
     * What the flag changes is not fixed by this interface.
     */
    com.ralnoro.metadata.remote.AssociationList getDomains(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getPassthruPasswords(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getProviders(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getSAPWs(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getDataSources(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    com.ralnoro.metadata.remote.AssociationList getSources(boolean resolve) throws java.rmi.RemoteException, com.ralnoro.metadata.remote.MdException;
    void setDomains(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException;
    void setDomains(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException;
    /**
     * Single-object setters such as setDomain take one object and no state, while the list setters
     * beside them accept an optional int state.
     */
    void setDomain(com.ralnoro.metadata.remote.AuthenticationDomain md) throws java.rmi.RemoteException;
    void setPassthruPasswords(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException;
    void setPassthruPasswords(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException;
    void setPassthruPassword(com.ralnoro.metadata.remote.SASPassword md) throws java.rmi.RemoteException;
    void setProviders(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException;
    void setProviders(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException;
    void setSAPWs(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException;
    void setSAPWs(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException;
    /**
     * setSAPW and setPassthruPassword both accept a SASPassword, so passing an object to the wrong
     * one still compiles.
     */
    void setSAPW(com.ralnoro.metadata.remote.SASPassword md) throws java.rmi.RemoteException;
    void setDataSources(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException;
    void setDataSources(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException;
    void setSources(com.ralnoro.metadata.remote.AssociationList list) throws java.rmi.RemoteException;
    void setSources(com.ralnoro.metadata.remote.AssociationList list, int state) throws java.rmi.RemoteException;
    void setSource(com.ralnoro.metadata.remote.DeployedComponent md) throws java.rmi.RemoteException;
}
