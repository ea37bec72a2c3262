package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A Job is an AbstractJob that can be referenced by JFJob objects
 * through the JFJobs association.<br>
 */

public interface Job extends AbstractJob {
	
	/**
	* Name of the association JFJobs
	*/
   public String ASSOCIATION_JFJOBS_NAME = "JFJobs";
	
	/**
	* Initialize all the required attributes and/or associations for a object to
	* be put into the remote object space.  This method should be called
	* before putting the object into the remote object space.
	*/
   void initializeRequiredObjects() throws RemoteException;
	
	/**
	* Initialize some predetermined attributes and/or associations for a object to
	* be put into the remote object space.  This method should be called
	* before putting the object into the remote object space.
	*/
   void initializePredObjects() throws RemoteException;

	/**
	* Get the source side association values of JFJobs.
	*/
   AssociationList getJFJobs() throws RemoteException, MdException;
	
	/**
	* Get the refreshed source side association values of JFJobs.
	*/
   AssociationList getJFJobs(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setJFJobs(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setJFJobs(AssociationList valueObj, int state) throws RemoteException;

	/**
	* Marks the job as changed, so that the next updateMetadataAll writes it.
	*/
   void touch() throws RemoteException;

}
