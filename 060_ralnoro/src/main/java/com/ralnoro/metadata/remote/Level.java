package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A level is a Feature owned by a Dimension that takes part in its
 * hierarchies, OLAP properties and aggregations.<br>
 */

public interface Level extends Feature {
	
	/**
	* Name of the attribute Cardinality
	*/
   public String ATTRIBUTE_CARDINALITY_NAME = "Cardinality";
	
	/**
	* Name of the attribute UniqueName
	*/
   public String ATTRIBUTE_UNIQUENAME_NAME = "UniqueName";
	
	/**
	* Name of the attribute LevelType
	*/
   public String ATTRIBUTE_LEVELTYPE_NAME = "LevelType";
	
	/**
	* Name of the attribute SortOrder
	*/
   public String ATTRIBUTE_SORTORDER_NAME = "SortOrder";
	
	/**
	* Name of the attribute SASFormat
	*/
   public String ATTRIBUTE_SASFORMAT_NAME = "SASFormat";
	
	/**
	* Name of the association Hierarchies
	*/
   public String ASSOCIATION_HIERARCHIES_NAME = "Hierarchies";
	
	/**
	* Name of the association OLAPProperties
	*/
   public String ASSOCIATION_OLAPPROPERTIES_NAME = "OLAPProperties";
	
	/**
	* Name of the association OwningDimension
	*/
   public String ASSOCIATION_OWNINGDIMENSION_NAME = "OwningDimension";
	
	/**
	* Name of the association Aggregations
	*/
   public String ASSOCIATION_AGGREGATIONS_NAME = "Aggregations";
	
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
	* Get the attribute Cardinality values.
	*/
   int getCardinality()throws RemoteException;
	
	/**
	* Get the attribute Cardinality state.
	*/
   int getCardinalityState()throws RemoteException;
	
	/**
	* Get the attribute UniqueName values.
	*/
   String getUniqueName()throws RemoteException;
	
	/**
	* Get the attribute UniqueName state.
	*/
   int getUniqueNameState()throws RemoteException;
	
	/**
	* Get the attribute UniqueName maximum allowed length.
	*/
   int getUniqueNameMaxLength()throws RemoteException;
	
	/**
	* Get the attribute LevelType values.
	*/
   int getLevelType()throws RemoteException;
	
	/**
	* Get the attribute LevelType state.
	*/
   int getLevelTypeState()throws RemoteException;
	
	/**
	* Get the attribute SortOrder values.
	*/
   String getSortOrder()throws RemoteException;
	
	/**
	* Get the attribute SortOrder state.
	*/
   int getSortOrderState()throws RemoteException;
	
	/**
	* Get the attribute SortOrder maximum allowed length.
	*/
   int getSortOrderMaxLength()throws RemoteException;
	
	/**
	* Get the attribute SASFormat values.
	*/
   String getSASFormat()throws RemoteException;
	
	/**
	* Get the attribute SASFormat state.
	*/
   int getSASFormatState()throws RemoteException;
	
	/**
	* Get the attribute SASFormat maximum allowed length.
	*/
   int getSASFormatMaxLength()throws RemoteException;

	/**
	* Get the target side association values of Hierarchies.
	*/
   AssociationList getHierarchies() throws RemoteException, MdException;
	
	/**
	* Get the target side association values of OLAPProperties.
	*/
   AssociationList getOLAPProperties() throws RemoteException, MdException;
	
	/**
	* Get the target side association values of OwningDimension.
	*/
   AssociationList getOwningDimensions() throws RemoteException, MdException;
	
	/**
	* Get the target side association value of OwningDimension.
	*/
   Dimension getOwningDimension() throws RemoteException, MdException;
	
	/**
	* Get the source side association values of Aggregations.
	*/
   AssociationList getAggregations() throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of Hierarchies.
	*/
   AssociationList getHierarchies(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of OLAPProperties.
	*/
   AssociationList getOLAPProperties(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of OwningDimension.
	*/
   AssociationList getOwningDimensions(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of Aggregations.
	*/
   AssociationList getAggregations(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the attribute Cardinality values.
	*/
   void setCardinality(int valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Cardinality.
	*/
   void setCardinality(int valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Cardinality values.
	*/
   void setCardinality(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Cardinality.
	*/
   void setCardinality(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Cardinality state.
	*/
   void setCardinalityState(int state) throws RemoteException;
	
	/**
	* Sets the attribute UniqueName values.
	*/
   void setUniqueName(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute UniqueName.
	*/
   void setUniqueName(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute UniqueName state.
	*/
   void setUniqueNameState(int state) throws RemoteException;
	
	/**
	* Sets the attribute LevelType values.
	*/
   void setLevelType(int valueObj) throws RemoteException;
	
	/**
	* Sets the attribute LevelType.
	*/
   void setLevelType(int valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute LevelType values.
	*/
   void setLevelType(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute LevelType.
	*/
   void setLevelType(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute LevelType state.
	*/
   void setLevelTypeState(int state) throws RemoteException;
	
	/**
	* Sets the attribute SortOrder values.
	*/
   void setSortOrder(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute SortOrder.
	*/
   void setSortOrder(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute SortOrder state.
	*/
   void setSortOrderState(int state) throws RemoteException;
	
	/**
	* Sets the attribute SASFormat values.
	*/
   void setSASFormat(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute SASFormat.
	*/
   void setSASFormat(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute SASFormat state.
	*/
   void setSASFormatState(int state) throws RemoteException;

	/**
	* Sets the source side association object contents.
	*/
   void setHierarchies(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setHierarchies(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOLAPProperties(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOLAPProperties(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOwningDimensions(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setOwningDimensions(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setOwningDimension(Dimension valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setAggregations(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setAggregations(AssociationList valueObj, int state) throws RemoteException;

}
