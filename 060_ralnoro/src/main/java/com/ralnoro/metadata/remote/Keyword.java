package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A Keyword stores a keyword that is attached to metadata objects
 * through the Objects association.
 */

public interface Keyword extends SecondaryType {
	
	/**
	* Name of the association Objects
	*/
   public String ASSOCIATION_OBJECTS_NAME = "Objects";
	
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
	* Get the target side association values of Objects.
	*/
   AssociationList getObjects() throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of Objects.
	*/
   AssociationList getObjects(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setObjects(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setObjects(AssociationList valueObj, int state) throws RemoteException;

}
