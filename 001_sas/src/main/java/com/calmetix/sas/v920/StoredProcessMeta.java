/*
 * Metadata entry that creates a stored-process proxy.
 */
package com.calmetix.sas.v920;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;

public interface StoredProcessMeta extends MetaBase
{
  StoredProcess createStoredProcess() throws ServiceException,RemoteException;
}
