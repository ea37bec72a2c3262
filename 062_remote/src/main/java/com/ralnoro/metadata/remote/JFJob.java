/*
 * Remote interface extending AbstractJob with the AssociatedJob association, read either as an
 * AssociationList or as a single Job; every method declares RemoteException, so any call can fail
 * remotely.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface JFJob extends AbstractJob {
  String ASSOCIATION_ASSOCIATEDJOB_NAME = "AssociatedJob";
  
  @Override
  void initializeRequiredObjects() throws RemoteException;
  
  @Override
  void initializePredObjects() throws RemoteException;
  
  AssociationList getAssociatedJobs() throws RemoteException, MdException;
  
  /**
   * Getters also declare MdException; setters do not.
   */
  Job getAssociatedJob() throws RemoteException, MdException;
  
  AssociationList getAssociatedJobs(boolean flag) throws RemoteException, MdException;
  
  void setAssociatedJobs(AssociationList associations) throws RemoteException;
  
  void setAssociatedJobs(AssociationList associations, int state) throws RemoteException;
  
  void setAssociatedJob(Job job) throws RemoteException;
}
