package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * A localized value of a LocalizedType for one locale.
 * The IsURL attribute tells whether the value is a URL string.
 */

public interface LocalizedResource extends Root {
	
	/**
	* Name of the attribute Value
	*/
   public String ATTRIBUTE_VALUE_NAME = "Value";
	
	/**
	* Name of the attribute IsURL
	*/
   public String ATTRIBUTE_ISURL_NAME = "IsURL";
	
	/**
	* Name of the attribute LocaleID
	*/
   public String ATTRIBUTE_LOCALEID_NAME = "LocaleID";
	
	/**
	* Name of the association LocalizedObject
	*/
   public String ASSOCIATION_LOCALIZEDOBJECT_NAME = "LocalizedObject";
	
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
	* Get the attribute Value values.
	*/
   String getValue()throws RemoteException;
	
	/**
	* Get the attribute Value state.
	*/
   int getValueState()throws RemoteException;
	
	/**
	* Get the attribute Value maximum allowed length.
	*/
   int getValueMaxLength()throws RemoteException;
	
	/**
	* Get the attribute IsURL values.
	*/
   String getIsURL()throws RemoteException;
	
	/**
	* Get the attribute IsURL state.
	*/
   int getIsURLState()throws RemoteException;
	
	/**
	* Get the attribute IsURL maximum allowed length.
	*/
   int getIsURLMaxLength()throws RemoteException;
	
	/**
	* Get the attribute LocaleID values.
	*/
   String getLocaleID()throws RemoteException;
	
	/**
	* Get the attribute LocaleID state.
	*/
   int getLocaleIDState()throws RemoteException;
	
	/**
	* Get the attribute LocaleID maximum allowed length.
	*/
   int getLocaleIDMaxLength()throws RemoteException;

	/**
	* Get the source side association values of LocalizedObject.
	*/
   AssociationList getLocalizedObjects() throws RemoteException, MdException;
	
	/**
	* Get the source side association value of LocalizedObject.
	*/
   LocalizedType getLocalizedObject() throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of LocalizedObject.
	*/
   AssociationList getLocalizedObjects(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the attribute Value values.
	*/
   void setValue(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute Value.
	*/
   void setValue(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute Value state.
	*/
   void setValueState(int state) throws RemoteException;
	
	/**
	* Sets the attribute IsURL values.
	*/
   void setIsURL(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute IsURL.
	*/
   void setIsURL(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute IsURL state.
	*/
   void setIsURLState(int state) throws RemoteException;
	
	/**
	* Sets the attribute LocaleID values.
	*/
   void setLocaleID(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute LocaleID.
	*/
   void setLocaleID(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute LocaleID state.
	*/
   void setLocaleIDState(int state) throws RemoteException;

	/**
	* Sets the source side association object contents.
	*/
   void setLocalizedObjects(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setLocalizedObjects(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setLocalizedObject(LocalizedType valueObj) throws RemoteException;

}
