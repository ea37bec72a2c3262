package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * An index categorizes (or classifies) a collection of Columns by the
 * indexed columns.<br>
 * An index is owned by a physical table through the OwningPhysicalTable
 * association.<br>
 */

public interface Index extends PrimaryType {
	
	/**
	* Name of the attribute IsClustered
	*/
   public String ATTRIBUTE_ISCLUSTERED_NAME = "IsClustered";
	
	/**
	* Name of the attribute IsUnique
	*/
   public String ATTRIBUTE_ISUNIQUE_NAME = "IsUnique";
	
	/**
	* Name of the attribute IndexName
	*/
   public String ATTRIBUTE_INDEXNAME_NAME = "IndexName";
	
	/**
	* Name of the attribute IsNoMiss
	*/
   public String ATTRIBUTE_ISNOMISS_NAME = "IsNoMiss";
	
	/**
	* Name of the association Columns
	*/
   public String ASSOCIATION_COLUMNS_NAME = "Columns";
	
	/**
	* Name of the association OwningPhysicalTable
	*/
   public String ASSOCIATION_OWNINGPHYSICALTABLE_NAME = "OwningPhysicalTable";
	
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
	* Get the attribute IsClustered values.
	*/
   int getIsClustered()throws RemoteException;
	
	/**
	* Get the attribute IsClustered state.
	*/
   int getIsClusteredState()throws RemoteException;
	
	/**
	* Get the attribute IsUnique values.
	*/
   int getIsUnique()throws RemoteException;
	
	/**
	* Get the attribute IsUnique state.
	*/
   int getIsUniqueState()throws RemoteException;
	
	/**
	* Get the attribute IndexName values.
	*/
   String getIndexName()throws RemoteException;
	
	/**
	* Get the attribute IndexName state.
	*/
   int getIndexNameState()throws RemoteException;
	
	/**
	* Get the attribute IndexName maximum allowed length.
	*/
   int getIndexNameMaxLength()throws RemoteException;
	
	/**
	* Get the attribute IsNoMiss values.
	*/
   int getIsNoMiss()throws RemoteException;
	
	/**
	* Get the attribute IsNoMiss state.
	*/
   int getIsNoMissState()throws RemoteException;

	/**
	* Get the source side association values of Columns.
	*/
   AssociationList getColumns() throws RemoteException, MdException;
	
	/**
	* Get the target side association values of OwningPhysicalTable.
	*/
   AssociationList getOwningPhysicalTables() throws RemoteException, MdException;
	
	/**
	* Get the target side association value of OwningPhysicalTable.
	*/
   PhysicalTable getOwningPhysicalTable() throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of Columns.
	*/
   AssociationList getColumns(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of OwningPhysicalTable.
	*/
   AssociationList getOwningPhysicalTables(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the attribute IsClustered values.
	*/
   void setIsClustered(int valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsClustered.
	*/
   void setIsClustered(int valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsClustered values.
	*/
   void setIsClustered(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsClustered.
	*/
   void setIsClustered(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsClustered state.
	*/
   void setIsClusteredState(int state) throws RemoteException;
	
	/**
	* Sets the attribute IsUnique values.
	*/
   void setIsUnique(int valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsUnique.
	*/
   void setIsUnique(int valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsUnique values.
	*/
   void setIsUnique(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsUnique.
	*/
   void setIsUnique(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsUnique state.
	*/
   void setIsUniqueState(int state) throws RemoteException;
	
	/**
	* Sets the attribute IndexName values.
	*/
   void setIndexName(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IndexName.
	*/
   void setIndexName(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IndexName state.
	*/
   void setIndexNameState(int state) throws RemoteException;
	
	/**
	* Sets the attribute IsNoMiss values.
	*/
   void setIsNoMiss(int valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsNoMiss.
	*/
   void setIsNoMiss(int valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsNoMiss values.
	*/
   void setIsNoMiss(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsNoMiss.
	*/
   void setIsNoMiss(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsNoMiss state.
	*/
   void setIsNoMissState(int state) throws RemoteException;

	/**
	* Sets the source side association object contents.
	*/
   void setColumns(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setColumns(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOwningPhysicalTables(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOwningPhysicalTables(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setOwningPhysicalTable(PhysicalTable valueObj) throws RemoteException;

}
