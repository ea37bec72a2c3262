package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Keys group Columns together as keyed columns and display columns.
 */

public interface Key extends Root {
	
	/**
	* Name of the association DisplayColumns
	*/
   public String ASSOCIATION_DISPLAYCOLUMNS_NAME = "DisplayColumns";
	
	/**
	* Name of the association KeyedColumns
	*/
   public String ASSOCIATION_KEYEDCOLUMNS_NAME = "KeyedColumns";
	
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
	* Get the source side association values of DisplayColumns.
	*/
   AssociationList getDisplayColumns() throws RemoteException, MdException;
	
	/**
	* Get the source side association values of KeyedColumns.
	*/
   AssociationList getKeyedColumns() throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of DisplayColumns.
	*/
   AssociationList getDisplayColumns(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of KeyedColumns.
	*/
   AssociationList getKeyedColumns(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setDisplayColumns(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setDisplayColumns(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setKeyedColumns(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setKeyedColumns(AssociationList valueObj, int state) throws RemoteException;

}
