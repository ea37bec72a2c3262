/*
 * Metadata for a table: its name and the library holding it.
 */
package com.calmetix.sas.v920;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public interface TableMeta extends MetaBase
{
  String getTableName() throws ServiceException,RemoteException;
  LibraryMeta getLibrary() throws ServiceException,RemoteException;
}
