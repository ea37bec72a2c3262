/*
 * Metadata folder node: expands along path ids, lists members and subfolders, and creates, renames
 * or deletes folders, with canRename and canDelete to ask first.
 */
package com.calmetix.sas.v920;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

public interface FolderMeta extends MetaBase
{
  void expand(List<String> pathIds) throws ServiceException,RemoteException;
  List getMembers() throws ServiceException,RemoteException;
  List getSubFolders() throws ServiceException,RemoteException;
  boolean isMyFolder() throws RemoteException,ServiceException;
  FolderMeta addFolder(String folderName) throws RemoteException,ServiceException;
  boolean canRename() throws RemoteException,ServiceException;
  boolean rename(String newName) throws RemoteException,ServiceException;
  boolean canDelete() throws RemoteException,ServiceException;
  boolean delete() throws RemoteException,ServiceException;
}
