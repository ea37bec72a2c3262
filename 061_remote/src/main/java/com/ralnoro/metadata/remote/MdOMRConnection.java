/*
 * Declares the remote connection service for the metadata server and its related services. For
 * IOMI, ISecurity, IServer, ISecurityAdmin and IWorkspace there is a make method taking host,
 * port, user name and password, plus a UsingSecurityPackage variant that takes a security package
 * list and an SPN instead. Close and disconnect methods end these connections, while
 * IMetadataTransport is made only from an existing IOMI. Current IOMI and IWorkspace handles are
 * kept through paired getters and setters, and status and version queries come with and without an
 * explicit IServer. Every method declares RemoteException, as Remote interfaces require.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.iom.SAS.IWorkspace;
import com.ralnoro.meta.SASOMI.IMetadataTransport;
import com.ralnoro.meta.SASOMI.IOMI;
import com.ralnoro.meta.SASOMI.ISecurity;
import com.ralnoro.meta.SASOMI.ISecurityAdmin;
import com.ralnoro.meta.SASOMI.IServer;
import com.ralnoro.services.connection.ConnectionResources;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;

public abstract interface MdOMRConnection
  extends Remote
{
  /**
   * String keys named after the make-method parameters: user name, password, security package
   * list, SPN, host name and port.
   */
  public static final String USERNAME_KEY = "Username";
  public static final String PASSWORD_KEY = "Password";
  public static final String SECURITY_PACKAGE_LIST_KEY = "SecurityPackage";
  public static final String SPN_KEY = "SPN";
  public static final String HOST_KEY = "Hostname";
  public static final String PORT_KEY = "Port";
  /**
   * Status codes are -1 for error, 0 for OK and 1 for paused; the getServerStatus overloads return
   * the same int type.
   */
  public static final int SERVER_STATUS_ERROR = -1;
  public static final int SERVER_STATUS_OK = 0;
  public static final int SERVER_STATUS_PAUSED = 1;

  public abstract MdOMRConnection getConnection()
    throws RemoteException;

  /**
   * The IOMI handle is kept under the CMR name, and getCMRHandle and setCMRHandle read and replace
   * it.
   */
  public abstract IOMI getCMRHandle()
    throws RemoteException;

  public abstract void setCMRHandle(IOMI iomi)
    throws RemoteException;

  /**
   * IWorkspace handles can be stored and fetched by int index, and each indexed form has a form
   * without an index beside it.
   */
  public abstract IWorkspace getIOMHandle(int index)
    throws RemoteException;

  public abstract IWorkspace getIOMHandle()
    throws RemoteException;

  public abstract void setIOMHandle(IWorkspace iomWSpace)
    throws RemoteException;

  public abstract void setIOMHandle(IWorkspace iomWSpace, int index)
    throws RemoteException;

  public abstract DocumentBuilder getDocumentBuilder()
    throws RemoteException;

  public abstract void setupDocumentBuilder()
    throws RemoteException;

  public abstract void closeIOMHandle()
    throws RemoteException;

  /**
   * Every make method declares MdException as well as RemoteException, so a failed connection
   * attempt can surface as either.
   */
  public abstract IOMI makeOMRConnection(String host, String port, String userName, String password)
    throws RemoteException, MdException;

  public abstract IOMI makeOMRConnectionUsingSecurityPackage(String host, String port, String packages, String spn)
    throws RemoteException, MdException;

  public abstract ISecurity makeISecurityConnection(String host, String port, String userName, String password)
    throws RemoteException, MdException;

  public abstract ISecurity makeISecurityConnectionUsingSecurityPackage(String host, String port, String packages, String spn)
    throws RemoteException, MdException;

  public abstract IServer makeIServerConnection(String host, String port, String userName, String password)
    throws RemoteException, MdException;

  public abstract IServer makeIServerConnectionUsingSecurityPackage(String host, String port, String packages, String spn)
    throws RemoteException, MdException;

  /**
   * These capitalised Make overloads take no host or credentials, only nothing at all or an
   * existing IOMI to build on.
   */
  public abstract IServer MakeIServerConnection()
    throws RemoteException, MdException;

  public abstract IServer MakeIServerConnection(IOMI iomObj)
    throws RemoteException, MdException;

  /**
   * Each connection type has both a close and a disconnect method taking its handle; the interface
   * alone does not say how the two differ.
   */
  public abstract void closeIServerConnection(IServer iServer)
    throws RemoteException, MdException;

  public abstract void disconnectIServerConnection(IServer iServer)
    throws RemoteException, MdException;

  public abstract ISecurity MakeISecurityConnection()
    throws RemoteException, MdException;

  public abstract ISecurity MakeISecurityConnection(IOMI iomObj)
    throws RemoteException, MdException;

  public abstract void closeISecurityConnection(ISecurity iSecurity)
    throws RemoteException, MdException;

  public abstract void disconnectISecurityConnection(ISecurity iSecurity)
    throws RemoteException, MdException;

  /**
   * closeOMRConnection takes no argument, unlike disconnectOMRConnection, which is given the IOMI
   * to disconnect.
   */
  public abstract void closeOMRConnection()
    throws RemoteException;

  public abstract void disconnectOMRConnection(IOMI omi)
    throws RemoteException, MdException;

  public abstract IWorkspace makeIOMConnection(String host, String port, String userName, String password)
    throws RemoteException, MdException;

  public abstract IWorkspace makeIOMConnectionUsingSecurityPackage(String host, String port, String packages, String spn)
    throws RemoteException, MdException;

  public abstract void closeIOMConnection(IWorkspace iWorkspace)
    throws RemoteException, MdException;

  public abstract void disconnectIOMConnection(IWorkspace iWorkspace)
    throws RemoteException, MdException;

  public abstract ISecurityAdmin MakeISecurityAdminConnection(IOMI iomObj)
    throws RemoteException, MdException;

  public abstract ISecurityAdmin makeISecurityAdminConnection(String hostname, String port, String userName, String password)
    throws RemoteException, MdException;

  public abstract ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(String hostname, String port, String packages, String spn)
    throws RemoteException, MdException;

  public abstract void closeISecurityAdminConnection(ISecurityAdmin admin)
    throws RemoteException, MdException;

  public abstract void disconnectISecurityAdminConnection(ISecurityAdmin admin)
    throws RemoteException, MdException;

  public abstract IMetadataTransport makeIMetadataTransportConnection(IOMI iomObj)
    throws RemoteException, MdException;

  public abstract void closeIMetadataTransportConnection(IMetadataTransport transport)
    throws RemoteException, MdException;

  public abstract void dispose()
    throws RemoteException;

  public abstract Properties getCMRProperties()
    throws RemoteException, MdException;

  /**
   * Status, version compatibility, platform version and model version each come as a pair: one
   * form uses the connection's own server and the other takes an IServer.
   */
  public abstract int getServerStatus()
    throws MdException, RemoteException;

  public abstract int getServerStatus(IServer omrSrv)
    throws MdException, RemoteException;

  public abstract int getVersionCompatibility(IServer server)
    throws MdException, RemoteException;

  public abstract int getVersionCompatibility()
    throws MdException, RemoteException;

  public abstract String getServerModelVersion()
    throws MdException, RemoteException;

  public abstract String getServerModelVersion(IServer server)
    throws MdException, RemoteException;

  public abstract String getServerVersion(IServer server)
    throws MdException, RemoteException;

  /**
   * Returns the current server's version as a String, with no IServer argument, alongside
   * getServerVersion, which takes one.
   */
  public abstract String getCurrentServerVerion()
    throws MdException, RemoteException;

  public abstract int getPlatformVersion()
    throws MdException, RemoteException;

  public abstract int getPlatformVersion(IServer server)
    throws MdException, RemoteException;

  /**
   * Looks up the connected user's Identity from an MdStore and a repository FQID string.
   */
  public abstract Identity getIdentityOfUserConnected(MdStore objectStore, String repositoryFQID)
    throws MdException, RemoteException;

  public abstract Level getMessageLevel()
    throws RemoteException;

  public abstract void setMessageLevel(Level value)
    throws RemoteException;

  /**
   * Returns the credentials as a raw Map; its key and value types are not fixed by the interface.
   */
  public abstract Map getCredentialMap()
    throws RemoteException;

  public abstract void setConnectionResources(ConnectionResources cdoInfo)
    throws RemoteException;

  public abstract ConnectionResources getConnectionResources()
    throws RemoteException;
}
