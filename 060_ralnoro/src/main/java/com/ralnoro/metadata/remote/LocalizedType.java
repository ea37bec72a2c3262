package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Defines the type of targets that can be localized.
 */

public interface LocalizedType extends SecondaryType {
	
	/**
	* Name of the association Resources
	*/
   public String ASSOCIATION_RESOURCES_NAME = "Resources";
	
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
	* Get the target side association values of Resources.
	*/
   AssociationList getResources() throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of Resources.
	*/
   AssociationList getResources(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setResources(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setResources(AssociationList valueObj, int state) throws RemoteException;

}
