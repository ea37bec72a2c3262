/*
 * Describes a remote person type that extends Identity with a String attribute, Title, and five
 * list associations: EmailAddresses, Locations, PhoneNumbers, Responsibilities and
 * SubscriberIdentities. Every association follows one pattern: a list getter, an overload taking a
 * boolean flag, and setters taking the list alone or with an int position. None of them has a
 * single-object accessor. Every method throws RemoteException, and association reads also declare
 * MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Person extends Identity {
    public static final String ATTRIBUTE_TITLE_NAME = "Title";
    /**
     * Association names as strings; each matches the stem of its getter and setter names, e.g.
     * PhoneNumbers for getPhoneNumbers and setPhoneNumbers.
     */
    public static final String ASSOCIATION_EMAILADDRESSES_NAME = "EmailAddresses";
    public static final String ASSOCIATION_LOCATIONS_NAME = "Locations";
    public static final String ASSOCIATION_PHONENUMBERS_NAME = "PhoneNumbers";
    public static final String ASSOCIATION_RESPONSIBILITIES_NAME = "Responsibilities";
    public static final String ASSOCIATION_SUBSCRIBERIDENTITIES_NAME = "SubscriberIdentities";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Title is the only attribute added here. It has value, state and maximum-length getters, and
     * its state can be read and written apart from the value.
     */
    public String getTitle() throws RemoteException;

    public int getTitleState() throws RemoteException;

    public int getTitleMaxLength() throws RemoteException;

    public AssociationList getEmailAddresses() throws RemoteException, MdException;

    public AssociationList getLocations() throws RemoteException, MdException;

    public AssociationList getPhoneNumbers() throws RemoteException, MdException;

    public AssociationList getResponsibilities() throws RemoteException, MdException;

    public AssociationList getSubscriberIdentities() throws RemoteException, MdException;

    /**
     * Overloads that take a boolean flag; they declare the same exceptions as the no-argument
     * getters above.
     */
    public AssociationList getEmailAddresses(boolean useCache) throws RemoteException, MdException;

    public AssociationList getLocations(boolean useCache) throws RemoteException, MdException;

    public AssociationList getPhoneNumbers(boolean useCache) throws RemoteException, MdException;

    public AssociationList getResponsibilities(boolean useCache) throws RemoteException, MdException;

    public AssociationList getSubscriberIdentities(boolean useCache) throws RemoteException, MdException;

    public void setTitle(String value) throws RemoteException;

    public void setTitle(String value, int state) throws RemoteException;

    public void setTitleState(int state) throws RemoteException;

    public void setEmailAddresses(AssociationList value) throws RemoteException;

    public void setEmailAddresses(AssociationList value, int pos) throws RemoteException;

    public void setLocations(AssociationList value) throws RemoteException;

    public void setLocations(AssociationList value, int pos) throws RemoteException;

    public void setPhoneNumbers(AssociationList value) throws RemoteException;

    public void setPhoneNumbers(AssociationList value, int pos) throws RemoteException;

    public void setResponsibilities(AssociationList value) throws RemoteException;

    public void setResponsibilities(AssociationList value, int pos) throws RemoteException;

    public void setSubscriberIdentities(AssociationList value) throws RemoteException;

    public void setSubscriberIdentities(AssociationList value, int pos) throws RemoteException;
}
