package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A KeyAssociation maps a UniqueKeyColumn to a ForeignKeyColumn
 * and belongs to an owning ForeignKey.<br>
 */

public interface KeyAssociation extends Root {
	
	/**
	* Name of the association ForeignKeyColumn
	*/
   public String ASSOCIATION_FOREIGNKEYCOLUMN_NAME = "ForeignKeyColumn";
	
	/**
	* Name of the association UniqueKeyColumn
	*/
   public String ASSOCIATION_UNIQUEKEYCOLUMN_NAME = "UniqueKeyColumn";
	
	/**
	* Name of the association OwningForeignKey
	*/
   public String ASSOCIATION_OWNINGFOREIGNKEY_NAME = "OwningForeignKey";
	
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
	* Get the source side association values of ForeignKeyColumn.
	*/
   AssociationList getForeignKeyColumns() throws RemoteException, MdException;
	
	/**
	* Get the source side association value of ForeignKeyColumn.
	*/
   Column getForeignKeyColumn() throws RemoteException, MdException;
		
	/**
	* Get the source side association values of UniqueKeyColumn.
	*/
   AssociationList getUniqueKeyColumns() throws RemoteException, MdException;
	
	/**
	* Get the source side association value of UniqueKeyColumn.
	*/
   Column getUniqueKeyColumn() throws RemoteException, MdException;
		
	/**
	* Get the source side association values of OwningForeignKey.
	*/
   AssociationList getOwningForeignKeys() throws RemoteException, MdException;
	
	/**
	* Get the source side association value of OwningForeignKey.
	*/
   ForeignKey getOwningForeignKey() throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of ForeignKeyColumn.
	*/
   AssociationList getForeignKeyColumns(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of UniqueKeyColumn.
	*/
   AssociationList getUniqueKeyColumns(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of OwningForeignKey.
	*/
   AssociationList getOwningForeignKeys(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setForeignKeyColumns(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setForeignKeyColumns(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setForeignKeyColumn(Column valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setUniqueKeyColumns(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setUniqueKeyColumns(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setUniqueKeyColumn(Column valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOwningForeignKeys(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOwningForeignKeys(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setOwningForeignKey(ForeignKey valueObj) throws RemoteException;

}
