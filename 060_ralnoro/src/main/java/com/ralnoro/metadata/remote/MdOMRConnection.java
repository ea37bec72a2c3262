/*
 * Declares the remote contract for a connection holder that opens and closes sessions to the
 * metadata server and to workspaces, gives access to the current handles through getters and
 * setters, and reports server and platform versions, identity, credentials and message level. The
 * make methods that take credentials need repository name, user name, password and an
 * autoConnectServers string, and they declare MdException.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.IServer;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;

public interface MdOMRConnection extends Remote {


    public MdOMRConnection getConnection() throws RemoteException;

    public IOMI getCMRHandle() throws RemoteException;

    public void setCMRHandle(IOMI newCMR) throws RemoteException;


    /**
     * Workspace handles can be read and set either with an int slot or without one.
     */
    public IWorkspace getIOMHandle(int i) throws RemoteException;

    public IWorkspace getIOMHandle() throws RemoteException;

    public void setIOMHandle(IWorkspace newIOM) throws RemoteException;

    public void setIOMHandle(IWorkspace newIOM, int i) throws RemoteException;

    public DocumentBuilder getDocumentBuilder() throws RemoteException;

    public void setupDocumentBuilder() throws RemoteException;

    public void closeIOMHandle() throws RemoteException;

    public IOMI makeOMRConnection(String repositoryName, String userName, String password, String autoConnectServers) throws RemoteException, MdException;

    public ISecurity makeISecurityConnection(String repositoryName, String userName, String password, String autoConnectServers) throws RemoteException, MdException;

    public IServer makeIServerConnection(String repositoryName, String userName, String password, String autoConnectServers) throws RemoteException, MdException;

    /**
     * MakeIServerConnection and MakeISecurityConnection take an existing IOMI handle, or nothing
     * at all, instead of credentials.
     */
    public IServer MakeIServerConnection(IOMI omi) throws RemoteException, MdException;

    public ISecurity MakeISecurityConnection() throws RemoteException, MdException;

    public ISecurity MakeISecurityConnection(IOMI omi) throws RemoteException, MdException;

    public void closeOMRConnection() throws RemoteException;

    public IWorkspace makeIOMConnection(String repositoryName, String userName, String password, String autoConnectServers) throws RemoteException, MdException;

    public void closeIOMConnection(IWorkspace myIOM) throws RemoteException, MdException;

    public void dispose() throws RemoteException;


    public Properties getCMRProperties() throws RemoteException, MdException;

    /**
     * The version queries come in pairs: one takes an explicit IServer and the other takes no
     * argument.
     */
    public int getVersionCompatibility(IServer server) throws MdException, RemoteException;

    public int getVersionCompatibility() throws MdException, RemoteException;

    public String getServerVersion(IServer server) throws MdException, RemoteException;


    public String getCurrentServerVerion() throws MdException, RemoteException;

    public int getPlatformVersion() throws MdException, RemoteException;


    public int getPlatformVersion(IServer server) throws MdException, RemoteException;



    public Identity getIdentityOfUserConnected(MdStore mdStore, String userName) throws MdException, RemoteException;


    /**
     * Level comes from java.util.logging and is Serializable, so it can cross an RMI call by
     * value.
     */
    public java.util.logging.Level getMessageLevel() throws RemoteException;


    public void setMessageLevel(java.util.logging.Level level) throws RemoteException;

    /**
     * Returns a raw Map, so the compiler checks neither key nor value types.
     */
    public Map getCredentialMap() throws RemoteException;


}
