package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Identity represents a metadata identity.<br>
 * An Identity has AccessControlEntries, can be a member of
 * identity groups, records identity changes and owns logins.
 */

public interface Identity extends PrimaryType {
	
	/**
	* Name of the association AccessControlEntries
	*/
   public String ASSOCIATION_ACCESSCONTROLENTRIES_NAME = "AccessControlEntries";
	
	/**
	* Name of the association IdentityChanges
	*/
   public String ASSOCIATION_IDENTITYCHANGES_NAME = "IdentityChanges";
	
	/**
	* Name of the association IdentityGroups
	*/
   public String ASSOCIATION_IDENTITYGROUPS_NAME = "IdentityGroups";
	
	/**
	* Name of the association Logins
	*/
   public String ASSOCIATION_LOGINS_NAME = "Logins";
	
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
	* Get the source side association values of AccessControlEntries.
	*/
   AssociationList getAccessControlEntries() throws RemoteException, MdException;
	
	/**
	* Get the target side association values of IdentityChanges.
	*/
   AssociationList getIdentityChanges() throws RemoteException, MdException;
		
	/**
	* Get the source side association values of IdentityGroups.
	*/
   AssociationList getIdentityGroups() throws RemoteException, MdException;
	
	/**
	* Get the source side association values of Logins.
	*/
   AssociationList getLogins() throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of AccessControlEntries.
	*/
   AssociationList getAccessControlEntries(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of IdentityChanges.
	*/
   AssociationList getIdentityChanges(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of IdentityGroups.
	*/
   AssociationList getIdentityGroups(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed source side association values of Logins.
	*/
   AssociationList getLogins(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the source side association object contents.
	*/
   void setAccessControlEntries(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setAccessControlEntries(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setIdentityChanges(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setIdentityChanges(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setIdentityGroups(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setIdentityGroups(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setLogins(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setLogins(AssociationList valueObj, int state) throws RemoteException;

   // Attribute DisplayName
   String getDisplayName() throws RemoteException;
   int getDisplayNameState() throws RemoteException;
   int getDisplayNameMaxLength() throws RemoteException;
   void setDisplayName(String value) throws RemoteException;
   void setDisplayName(String value, int state) throws RemoteException;
   void setDisplayNameState(int state) throws RemoteException;
}
