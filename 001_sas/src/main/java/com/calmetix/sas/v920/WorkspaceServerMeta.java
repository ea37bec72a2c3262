/*
 * Metadata for a workspace server: its id and name, its authentication domains, and the libraries
 * defined for it.
 */
package com.calmetix.sas.v920;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface WorkspaceServerMeta extends MetaBase
{
  List<String> getAuthDomains() throws RemoteException,ServiceException;
  List<LibraryMeta> getMetaLibraries() throws ServiceException,RemoteException;
  String getWorkspaceServerId() throws RemoteException,ServiceException;
  String getWorkspaceServerName() throws RemoteException,ServiceException;
}
