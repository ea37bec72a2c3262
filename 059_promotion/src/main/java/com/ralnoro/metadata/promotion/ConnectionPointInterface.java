package com.ralnoro.metadata.promotion;

import java.util.List;
import java.util.Map;

/**
 * Methods used by connection points created on an export operation and maintained by a connection manager.
 */
public interface ConnectionPointInterface {
	
	/** the default action associated with this connection */
	public static final int CONNECTION_ACTION_DEFAULT = 0;
	/** the generic "warn" action associated with this connection */
	public static final int CONNECTION_ACTION_WARN = 1;
	/** the generic "fail" action associated with this connection */
	public static final int CONNECTION_ACTION_FAIL = 2;
	
	/**
	 * Returns a list of {@link PromotionItemInterface} objects associated with this connection point.
	 * @return a list of {@link PromotionItemInterface} objects associated with this connection point.
	 */
	List<PromotionItemInterface> getAssociatedObjects();
	
	/**
	 * Associates a {@link PromotionItemInterface} object with this connection point. 
	 * @param targetList the {@link PromotionItemInterface} object to associate with this connection point.
	 */
	void addAssociatedObject(PromotionItemInterface targetList);
	
	/**
	 * Associates a list of {@link PromotionItemInterface} objects with this connection point. 
	 * @param targetList the list of {@link PromotionItemInterface} objects to associate with this connection point.
	 */
	void addAssociatedObjects(List<? extends PromotionItemInterface> targetList);
	
	/** 
	 * Returns the action that should be applied to this connection point during the import/promotion process and how it will affect the overall operation.
	 * @return the action that should be applied to this connection point 
	 */
	int getConnectionAction();
	
	/** 
	 * Returns true if this connection point is active on the source side.
	 * @return true if this connection point is active on the source side
	 */
	boolean isActive();
	
	/** 
	 * Returns true if this connection point will be automatically mapped during the import/promotion process.
	 * @return true if this connection point will be automatically mapped during the import/promotion process
	 */
	boolean isAutoMapped();
	
	/** 
	 * Returns true if this connection point was not read from a ConnectionAssociation file.
	 * @return true if this connection point was not read from a ConnectionAssociation file
	 */
	boolean isDirectConnection();
	
	/** 
	 * Returns true if this connection point has no associated source object.
	 * @return true if this connection point has no associated source object
	 */
	boolean isUnknown();

	/**
	 * Returns the name of the object associated with this connection point, if available.
	 * @return the name of the object associated with this connection point, if available
	 */
	String getName();
	
	/**
	 * Returns the metadata type of the object associated with this connection point.
	 * @return the metadata type of the object associated with this connection point
	 */
	String getMetadataType();
	
	/**
	 * Returns the public type of the object associated with this connection point, if known.
	 * @return the public type of the object associated with this connection point
	 */
	String getPublicType();
	
	/**
	 * Returns the ID of the object associated with this connection point, if available.
	 * @return the ID of the object associated with this connection point, if available
	 */
	String getSourceID();
	
	/**
	 * Returns the ID of the promoted object associated with this connection point, if known.
	 * @return the ID of the promoted object associated with this connection point, if known
	 */
	String getTargetID();
	
	/**
	 * Returns the path of the object associated with this connection point on the source.
	 * @return the path of the object associated with this connection point on the source
	 */
	String getSourcePath();
	
	/**
	 * Returns the path of the object associated with this connection point on the target, if known.
	 * @return the path of the object associated with this connection point on the target, if known
	 */
	String getTargetPath();
	
	/** 
	 * Returns the list of source search criteria for all searches associated with this connection point.
	 * @return the list of source search criteria for all searches associated with this connection point
	 */
	List<String> getSourceSearchList();
	
	/** 
	 * Returns the first search string in the list associated with this connection point on the source, or null if there is no search associated with this connection point.
	 * @return the first search string in the list associated with this connection point on the source, or null if there is no search associated with this connection point.
	 */
	String getSourceSearchString();
	
	/** 
	 * Returns the list of target search criteria for all searches associated with this connection point.
	 * @return the list of target search criteria for all searches associated with this connection point
	 */
	List<String> getTargetSearchList();
	
	/** 
	 * Returns the first search string in the list associated with this connection point on the target, or null if there is no search associated with this connection point.
	 * @return the first search string in the list associated with this connection point on the target, or null if there is no search associated with this connection point.
	 */
	String getTargetSearchString();
	
	/**
	 * Returns the description from the object associated with this connection point, if read directly from the origin deployment.
	 * @return the description from the object associated with this connection point, if read directly from the origin deployment 
	 */
	String getDescription();
	
	/** 
	 * Sets the public type of the object associated with this connection point.
	 * @param type the public type of the object associated with this connection point
	 */
	void setPublicType(String type);
	
	/** 
	 * Sets the activity status of this connection point.
	 * @param active the active status of this connection point
	 */
	void setActive(boolean active);
	
	/** 
	 * Sets the ID of the target object associated with this connection point.
	 * @param targetID the ID of the target object associated with this connection point
	 */
	void setTargetID(String targetID);
	
	/** 
	 * Sets the path of the source object associated with this connection point.
	 * @param path the path of the object associated with this connection point
	 */
	void setSourcePath(String path);
	
	/** 
	 * Sets the path of the target object associated with this connection point.
	 * @param path the path of the object associated with this connection point
	 */
	void setTargetPath(String path);
	
	/** 
	 * Adds a source search criteria to the list of searches associated with this connection point.
	 * @param search the source search criteria to the list of searches associated with this connection point
	 */
	void addSourceSearch(String search);
	
	/** 
	 * Adds a target search criteria to the list of searches associated with this connection point.
	 * @param search the target search criteria to the list of searches associated with this connection point
	 */
	void addTargetSearch(String search);
	
	/** 
	 * Sets the description on the source side of this connection point.
	 * @param desc the description for this connection point on the source machine.
	 */
	void setDescription(String desc);
	
	/**
	 * Returns a user-defined connection property for the temp key (no key), or null if no matching key exists in this connection point's user-defined properties.
	 * @return a user-defined connection property for the temp key (no key), or null if no matching key exists in this connection point's user-defined properties.
	 */
	String getUserDefinedProperty();
	
	/**
	 * Returns a user-defined connection property for the key using the key, or null if no matching key exists in this connection point's user-defined properties.
	 * @param propertyKey the key used to determine which user-defined connection property to return.
	 * @return a user-defined connection property for the key using the key, or null if no matching key exists in the connection's user-defined properties.
	 */
	String getUserDefinedProperty(String propertyKey);
	
	/**
	 * Sets the user-defined property value for the temp key (no key) on the connection point, replacing any previous value.
	 * @param property the user defined value for the temp key (no key) that should be added to the connection point's user-defined properties.
	 */
	void setUserDefinedProperty(String property);
	
	/**
	 * Adds a user-defined property value for the given key to the connection point, replacing any previous value for that key. This key must be used
	 * with {@link #getUserDefinedProperty(String)} to retrieve the correct user-defined property value for this key.
	 * @param propertyKey a user-defined key that is paired with the propertyValue and stored in the connection point's user-defined connection properties.
	 * @param propertyValue the user defined value for the given key that should be added to the connection point's user-defined properties.
	 */
	void addUserDefinedProperty(String propertyKey, String propertyValue);
	
	/**
	 * Removes a user-defined property from the connection point for the given key.
	 * @param propertyKey a user-defined key that is paired with the propertyValue and stored in the connection point's user-defined connection properties.
	 */
	void removeUserDefinedProperty(String propertyKey);
	
	/**
	 * Returns a mapping of user-defined property keys and their associated values.
	 * @return a mapping of user-defined property keys and their associated values.
	 */
	Map<String,String> getUserDefinedProperties();
	
	/**
	 * Within a connection type, determines if this connection point describes an import of the given public type or not. This method is
	 * primarily used to allow a prompterPropertiesInterface to determine whether a connection point requires a certain prompter type.
	 * @param publicType a public type (generally representing a connection type or other object that might be imported) 
	 * @return true if this connection point is for an import of the given public type; otherwise, false is returned.
	 */
	boolean isConnectionForImportType(String publicType);
	
	/**
	 * Returns true if this connection point represents an internal dependency, or false if it represents an external integration point 
	 * outside the promoted package.
	 * @return true if this connection point represents an internal dependency, or false if it represents an external integration point.
	 */
	boolean isInternalConnection();
	
}
