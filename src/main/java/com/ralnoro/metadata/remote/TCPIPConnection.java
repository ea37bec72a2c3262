/*
 * Declares the remote contract of a TCP/IP client connection: host name and service as bounded
 * Strings and port as an int, each paired with an int state. Callers read a value, its state and,
 * for Strings, a maximum length, and write through setters that may also set the state in the same
 * call.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The TCPIPConnection metadata type as its clients see it: the accessors of its own attributes and
 * associations. TCPIPConnectionImpl implements it.
 */
public interface TCPIPConnection extends OpenClientConnection {
    String getHostName() throws RemoteException;
    int getHostNameState() throws RemoteException;
    int getHostNameMaxLength() throws RemoteException;
    String getService() throws RemoteException;
    int getServiceState() throws RemoteException;
    int getServiceMaxLength() throws RemoteException;
    /**
     * Port is an int; no maximum length getter exists for it, only a state getter.
     */
    int getPort() throws RemoteException;
    int getPortState() throws RemoteException;
    void setHostName(String HostNameBinding) throws RemoteException;
    void setHostName(String HostNameBinding, int state) throws RemoteException;
    void setHostNameState(int val) throws RemoteException;
    void setService(String ServiceBinding) throws RemoteException;
    void setService(String ServiceBinding, int state) throws RemoteException;
    void setServiceState(int val) throws RemoteException;
    /**
     * The String overloads accept the port as text; how that text is converted to an int is up to
     * the implementation.
     */
    void setPort(int PortBinding) throws RemoteException;
    void setPort(int PortBinding, int state) throws RemoteException;
    void setPort(String PortBinding) throws RemoteException;
    void setPort(String PortBinding, int state) throws RemoteException;
    void setPortState(int val) throws RemoteException;
}
