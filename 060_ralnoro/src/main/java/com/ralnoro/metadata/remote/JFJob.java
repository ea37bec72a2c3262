package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A JFJob is an AbstractJob that is associated with a Job
 * through the AssociatedJob association.
 */

public interface JFJob extends AbstractJob {
	
	/**
	* Name of the association AssociatedJob
	*/
   public String ASSOCIATION_ASSOCIATEDJOB_NAME = "AssociatedJob";
	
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
	* Get the target side association values of AssociatedJob.
	*/
   AssociationList getAssociatedJobs() throws RemoteException, MdException;
	
	/**
	* Get the target side association value of AssociatedJob.
	*/
   Job getAssociatedJob() throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of AssociatedJob.
	*/
   AssociationList getAssociatedJobs(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setAssociatedJobs(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setAssociatedJobs(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setAssociatedJob(Job valueObj) throws RemoteException;

}
