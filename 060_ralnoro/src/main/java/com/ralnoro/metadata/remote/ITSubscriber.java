package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * Remote interface of the subscriber metadata type: its queue, delivery transport
 * and URL attributes and its associated channels, destination, owner and e-mail.
 */

public interface ITSubscriber extends PrimaryType {
	
	/**
	* Name of the attribute QueueName
	*/
   public String ATTRIBUTE_QUEUENAME_NAME = "QueueName";
	
	/**
	* Name of the attribute DeliveryTransport
	*/
   public String ATTRIBUTE_DELIVERYTRANSPORT_NAME = "DeliveryTransport";
	
	/**
	* Name of the attribute URL
	*/
   public String ATTRIBUTE_URL_NAME = "URL";
	
	/**
	* Name of the association ContentDestination
	*/
   public String ASSOCIATION_CONTENTDESTINATION_NAME = "ContentDestination";
	
	/**
	* Name of the association ProfileOwner
	*/
   public String ASSOCIATION_PROFILEOWNER_NAME = "ProfileOwner";
	
	/**
	* Name of the association SubscribedChannels
	*/
   public String ASSOCIATION_SUBSCRIBEDCHANNELS_NAME = "SubscribedChannels";
	
	/**
	* Name of the association SubscriberEmail
	*/
   public String ASSOCIATION_SUBSCRIBEREMAIL_NAME = "SubscriberEmail";
	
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
	* Get the attribute QueueName values.
	*/
   String getQueueName()throws RemoteException;
	
	/**
	* Get the attribute QueueName state.
	*/
   int getQueueNameState()throws RemoteException;
	
	/**
	* Get the attribute QueueName maximum allowed length.
	*/
   int getQueueNameMaxLength()throws RemoteException;
	
	/**
	* Get the attribute DeliveryTransport values.
	*/
   String getDeliveryTransport()throws RemoteException;
	
	/**
	* Get the attribute DeliveryTransport state.
	*/
   int getDeliveryTransportState()throws RemoteException;
	
	/**
	* Get the attribute DeliveryTransport maximum allowed length.
	*/
   int getDeliveryTransportMaxLength()throws RemoteException;
	
	/**
	* Get the attribute URL values.
	*/
   String getURL()throws RemoteException;
	
	/**
	* Get the attribute URL state.
	*/
   int getURLState()throws RemoteException;
	
	/**
	* Get the attribute URL maximum allowed length.
	*/
   int getURLMaxLength()throws RemoteException;

	/**
	* Get the target side association values of ContentDestination.
	*/
   AssociationList getContentDestinations() throws RemoteException, MdException;
	
	/**
	* Get the target side association value of ContentDestination.
	*/
   Directory getContentDestination() throws RemoteException, MdException;
		
	/**
	* Get the target side association values of ProfileOwner.
	*/
   AssociationList getProfileOwners() throws RemoteException, MdException;
	
	/**
	* Get the target side association value of ProfileOwner.
	*/
   Person getProfileOwner() throws RemoteException, MdException;
		
	/**
	* Get the target side association values of SubscribedChannels.
	*/
   AssociationList getSubscribedChannels() throws RemoteException, MdException;
		
	/**
	* Get the target side association values of SubscriberEmail.
	*/
   AssociationList getSubscriberEmails() throws RemoteException, MdException;
	
	/**
	* Get the target side association value of SubscriberEmail.
	*/
   Email getSubscriberEmail() throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of ContentDestination.
	*/
   AssociationList getContentDestinations(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of ProfileOwner.
	*/
   AssociationList getProfileOwners(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of SubscribedChannels.
	*/
   AssociationList getSubscribedChannels(boolean forceUpdate) throws RemoteException, MdException;
		
	/**
	* Get the refreshed target side association values of SubscriberEmail.
	*/
   AssociationList getSubscriberEmails(boolean forceUpdate) throws RemoteException, MdException;

	/**
	* Sets the attribute QueueName values.
	*/
   void setQueueName(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute QueueName.
	*/
   void setQueueName(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute QueueName state.
	*/
   void setQueueNameState(int state) throws RemoteException;
	
	/**
	* Sets the attribute DeliveryTransport values.
	*/
   void setDeliveryTransport(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute DeliveryTransport.
	*/
   void setDeliveryTransport(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute DeliveryTransport state.
	*/
   void setDeliveryTransportState(int state) throws RemoteException;
	
	/**
	* Sets the attribute URL values.
	*/
   void setURL(String valueObj) throws RemoteException;
	
	/**
	* Sets the attribute URL.
	*/
   void setURL(String valueObj, int state) throws RemoteException;
	
	/**
	* Sets the attribute URL state.
	*/
   void setURLState(int state) throws RemoteException;

	/**
	* Sets the source side association object contents.
	*/
   void setContentDestinations(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setContentDestinations(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setContentDestination(Directory valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setProfileOwners(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setProfileOwners(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setProfileOwner(Person valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setSubscribedChannels(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setSubscribedChannels(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setSubscriberEmails(AssociationList valueObj) throws RemoteException;
	
	/**
	* Sets the source side association object contents.
	*/
   void setSubscriberEmails(AssociationList valueObj, int state) throws RemoteException;
	
	/**
	* Sets the source side association object content.
	*/
   void setSubscriberEmail(Email valueObj) throws RemoteException;

}
