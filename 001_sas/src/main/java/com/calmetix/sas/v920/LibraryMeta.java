/*
 * Describes a library in metadata: its libref, engine, path and connection options, its LIBNAME
 * statement, the servers it belongs to, and its assign and login modes.
 */
package com.calmetix.sas.v920;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface LibraryMeta extends MetaBase
{
  int getAssignMode();
  String getConnectionOptions() throws ServiceException,RemoteException;
  String getEngine() throws ServiceException,RemoteException;
  String getLibnameStatement() throws ServiceException,RemoteException;
  String getLibref() throws ServiceException,RemoteException;
  int getLoginMode();
  @Override
  String getPath() throws ServiceException,RemoteException;
  List<String> getSASServerNames() throws ServiceException,RemoteException;
  boolean isDBMSLibname() throws ServiceException,RemoteException;
  boolean isPreassigned() throws ServiceException,RemoteException;
}
