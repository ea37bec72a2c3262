package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote interface of the transport alias metadata type, holding a transport name.
 */

public interface ITTransportAlias extends Root {
	
	/**
	* Name of the attribute TransportName
	*/
   public String ATTRIBUTE_TRANSPORTNAME_NAME = "TransportName";
	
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
	* Get the attribute TransportName values.
	*/
   String getTransportName()throws RemoteException;
	
	/**
	* Get the attribute TransportName state.
	*/
   int getTransportNameState()throws RemoteException;
	
	/**
	* Get the attribute TransportName maximum allowed length.
	*/
   int getTransportNameMaxLength()throws RemoteException;

	/**
	* Sets the attribute TransportName values.
	*/
   void setTransportName(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute TransportName.
	*/
   void setTransportName(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute TransportName state.
	*/
   void setTransportNameState(int state) throws RemoteException;

}
