/*
 * Remote interface extending AbstractJob with the JFJobs association, read and replaced only as an
 * AssociationList; getters also declare MdException, setters only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Job extends AbstractJob {
  String ASSOCIATION_JFJOBS_NAME = "JFJobs";
  
  @Override
  void initializeRequiredObjects() throws RemoteException;
  
  @Override
  void initializePredObjects() throws RemoteException;
  
  AssociationList getJFJobs() throws RemoteException, MdException;
  
  AssociationList getJFJobs(boolean flag) throws RemoteException, MdException;
  
  void setJFJobs(AssociationList associations) throws RemoteException;
  
  void setJFJobs(AssociationList associations, int state) throws RemoteException;
}
