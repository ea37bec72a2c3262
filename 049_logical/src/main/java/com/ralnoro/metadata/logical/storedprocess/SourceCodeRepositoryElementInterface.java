/*
 * Read-only accessors for a directory and description; each call may throw RemoteException.
 */
package com.ralnoro.metadata.logical.storedprocess;

import java.rmi.RemoteException;

interface SourceCodeRepositoryElementInterface
{
  public String getDirectory() throws RemoteException;

  public String getDescription() throws RemoteException;
}
