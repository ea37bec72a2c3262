/*
 * Describes a server as a software component reached through a host, a TCP port and an application
 * protocol, each with a getter and a setter. It also manages properties, servers and served
 * servers, each with add, remove and list calls. Read-only lists give its connection properties,
 * data packages, domains and service types. Every method may throw both ServiceException and
 * RemoteException.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A server component: host, port and protocol it is reached on.
 */
public interface ServerInterface extends SoftwareComponentInterface {
    void addProperty(PropertyInterface property) throws ServiceException, RemoteException;
    void addServed(ServerInterface server) throws ServiceException, RemoteException;
    void addServer(ServerInterface server) throws ServiceException, RemoteException;
    String getApplicationProtocol() throws ServiceException, RemoteException;
    List getConnectionProperties() throws ServiceException, RemoteException;
    List getDataPackages() throws ServiceException, RemoteException;
    List getDomains() throws ServiceException, RemoteException;
    String getHost() throws ServiceException, RemoteException;
    List getProperties() throws ServiceException, RemoteException;
    List getProperties(String value) throws ServiceException, RemoteException;
    PropertyInterface getProperty(String value) throws ServiceException, RemoteException;
    List getServed() throws ServiceException, RemoteException;
    List getServers() throws ServiceException, RemoteException;
    List getServiceTypes() throws ServiceException, RemoteException;
    /**
     * The port is a primitive int, so neither this getter nor setTcpPort can show a missing port
     * as null.
     */
    int getTcpPort() throws ServiceException, RemoteException;
    void removeProperty(PropertyInterface property) throws ServiceException, RemoteException;
    void removeServed(ServerInterface server) throws ServiceException, RemoteException;
    void removeServer(ServerInterface server) throws ServiceException, RemoteException;
    void setApplicationProtocol(String protocol) throws ServiceException, RemoteException;
    void setHost(String host) throws ServiceException, RemoteException;
    void setTcpPort(int tcpPort) throws ServiceException, RemoteException;
}
