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

/**
 * Remote connection contract. Every method can throw RemoteException, so callers must handle it
 * even for plain getters.
 */
public abstract interface MdOMRConnection
  extends Remote
{
  /**
   * Key names for connection settings. Note that SECURITY_PACKAGE_LIST_KEY has the value
   * "SecurityPackage".
   */
  public static final String USERNAME_KEY = "Username";
  public static final String PASSWORD_KEY = "Password";
  public static final String SECURITY_PACKAGE_LIST_KEY = "SecurityPackage";
  public static final String SPN_KEY = "SPN";
  public static final String HOST_KEY = "Hostname";
  public static final String PORT_KEY = "Port";
  /**
   * Status codes: -1 error, 0 OK, 1 paused. They share the SERVER_STATUS prefix with the int
   * returned by getServerStatus.
   */
  public static final int SERVER_STATUS_ERROR = -1;
  public static final int SERVER_STATUS_OK = 0;
  public static final int SERVER_STATUS_PAUSED = 1;

  public abstract MdOMRConnection getConnection()
    throws RemoteException;

  public abstract IOMI getCMRHandle()
    throws RemoteException;

  public abstract void setCMRHandle(IOMI paramIOMI)
    throws RemoteException;

  /**
   * Overloads with an int select among IOM handles. The no-argument forms take none.
   */
  public abstract IWorkspace getIOMHandle(int paramInt)
    throws RemoteException;

  public abstract IWorkspace getIOMHandle()
    throws RemoteException;

  public abstract void setIOMHandle(IWorkspace paramIWorkspace)
    throws RemoteException;

  public abstract void setIOMHandle(IWorkspace paramIWorkspace, int paramInt)
    throws RemoteException;

  public abstract DocumentBuilder getDocumentBuilder()
    throws RemoteException;

  public abstract void setupDocumentBuilder()
    throws RemoteException;

  public abstract void closeIOMHandle()
    throws RemoteException;

  /**
   * Each make...Connection method has a UsingSecurityPackage twin with the same four String
   * parameters.
   */
  public abstract IOMI makeOMRConnection(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract IOMI makeOMRConnectionUsingSecurityPackage(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract ISecurity makeISecurityConnection(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract ISecurity makeISecurityConnectionUsingSecurityPackage(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract IServer makeIServerConnection(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract IServer makeIServerConnectionUsingSecurityPackage(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  /**
   * MakeIServerConnection with a capital M is a separate method from makeIServerConnection. It
   * takes no arguments or an existing IOMI handle.
   */
  public abstract IServer MakeIServerConnection()
    throws RemoteException, MdException;

  public abstract IServer MakeIServerConnection(IOMI paramIOMI)
    throws RemoteException, MdException;

  /**
   * Every handle type has both a close and a disconnect method. They are distinct operations and
   * both are part of the contract.
   */
  public abstract void closeIServerConnection(IServer paramIServer)
    throws RemoteException, MdException;

  public abstract void disconnectIServerConnection(IServer paramIServer)
    throws RemoteException, MdException;

  public abstract ISecurity MakeISecurityConnection()
    throws RemoteException, MdException;

  public abstract ISecurity MakeISecurityConnection(IOMI paramIOMI)
    throws RemoteException, MdException;

  public abstract void closeISecurityConnection(ISecurity paramISecurity)
    throws RemoteException, MdException;

  public abstract void disconnectISecurityConnection(ISecurity paramISecurity)
    throws RemoteException, MdException;

  public abstract void closeOMRConnection()
    throws RemoteException;

  public abstract void disconnectOMRConnection(IOMI paramIOMI)
    throws RemoteException, MdException;

  public abstract IWorkspace makeIOMConnection(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract IWorkspace makeIOMConnectionUsingSecurityPackage(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract void closeIOMConnection(IWorkspace paramIWorkspace)
    throws RemoteException, MdException;

  public abstract void disconnectIOMConnection(IWorkspace paramIWorkspace)
    throws RemoteException, MdException;

  /**
   * MakeISecurityAdminConnection exists only in the IOMI form; there is no no-argument overload.
   */
  public abstract ISecurityAdmin MakeISecurityAdminConnection(IOMI paramIOMI)
    throws RemoteException, MdException;

  public abstract ISecurityAdmin makeISecurityAdminConnection(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract ISecurityAdmin makeISecurityAdminConnectionUsingSecurityPackage(String paramString1, String paramString2, String paramString3, String paramString4)
    throws RemoteException, MdException;

  public abstract void closeISecurityAdminConnection(ISecurityAdmin paramISecurityAdmin)
    throws RemoteException, MdException;

  public abstract void disconnectISecurityAdminConnection(ISecurityAdmin paramISecurityAdmin)
    throws RemoteException, MdException;

  public abstract IMetadataTransport makeIMetadataTransportConnection(IOMI paramIOMI)
    throws RemoteException, MdException;

  public abstract void closeIMetadataTransportConnection(IMetadataTransport paramIMetadataTransport)
    throws RemoteException, MdException;

  public abstract void dispose()
    throws RemoteException;

  public abstract Properties getCMRProperties()
    throws RemoteException, MdException;

  public abstract int getServerStatus()
    throws MdException, RemoteException;

  public abstract int getServerStatus(IServer paramIServer)
    throws MdException, RemoteException;

  /**
   * Version queries come in pairs: one without arguments and one against a given IServer.
   */
  public abstract int getVersionCompatibility(IServer paramIServer)
    throws MdException, RemoteException;

  public abstract int getVersionCompatibility()
    throws MdException, RemoteException;

  public abstract String getServerModelVersion()
    throws MdException, RemoteException;

  public abstract String getServerModelVersion(IServer paramIServer)
    throws MdException, RemoteException;

  public abstract String getServerVersion(IServer paramIServer)
    throws MdException, RemoteException;

  /**
   * The name is spelled getCurrentServerVerion. Implementations and callers must use it exactly as
   * declared.
   */
  public abstract String getCurrentServerVerion()
    throws MdException, RemoteException;

  public abstract int getPlatformVersion()
    throws MdException, RemoteException;

  public abstract int getPlatformVersion(IServer paramIServer)
    throws MdException, RemoteException;

  /**
   * Needs an MdStore and a String to resolve the identity.
   */
  public abstract Identity getIdentityOfUserConnected(MdStore paramMdStore, String paramString)
    throws MdException, RemoteException;

  public abstract Level getMessageLevel()
    throws RemoteException;

  public abstract void setMessageLevel(Level paramLevel)
    throws RemoteException;

  public abstract Map getCredentialMap()
    throws RemoteException;

  public abstract void setConnectionResources(ConnectionResources paramConnectionResources)
    throws RemoteException;

  public abstract ConnectionResources getConnectionResources()
    throws RemoteException;
}
