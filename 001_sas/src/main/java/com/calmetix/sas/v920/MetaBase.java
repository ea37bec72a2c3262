package com.calmetix.sas.v920;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * <p>
 * Base interface of the SAS metadata objects. Objects are comparable by name.
 * </p>
 */
public interface MetaBase extends Comparable
{
  /**
   * getName declares only RemoteException, so AbstractMetaBase.compareTo need not handle
   * ServiceException.
   */
  public String getAttribute(String id)
    throws RemoteException,ServiceException;

  public String getId() throws RemoteException,ServiceException;

  public String getName() throws RemoteException;

  public String getTypeName() throws RemoteException,ServiceException;

  public String getPath() throws RemoteException,ServiceException;

  public String getParentPath() throws RemoteException,ServiceException;

  public List getPathIDList() throws RemoteException,ServiceException;

}
