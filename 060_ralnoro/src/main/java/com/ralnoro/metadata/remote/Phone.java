/*
 * Describes a remote secondary type with two String attributes, Number and PhoneType, and a list
 * association, Persons. Each attribute has value, state and maximum-length getters, and three
 * setters: value only, value with state, and state only. Every method throws RemoteException, and
 * reading Persons also declares MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

public interface Phone extends SecondaryType {
    public static final String ATTRIBUTE_NUMBER_NAME = "Number";
    public static final String ATTRIBUTE_PHONETYPE_NAME = "PhoneType";
    public static final String ASSOCIATION_PERSONS_NAME = "Persons";

    public void initializeRequiredObjects() throws RemoteException;

    public void initializePredObjects() throws RemoteException;

    /**
     * Number is typed as String rather than a numeric type, and its length limit is read from
     * getNumberMaxLength.
     */
    public String getNumber() throws RemoteException;

    public int getNumberState() throws RemoteException;

    public int getNumberMaxLength() throws RemoteException;

    public String getPhoneType() throws RemoteException;

    public int getPhoneTypeState() throws RemoteException;

    public int getPhoneTypeMaxLength() throws RemoteException;

    public AssociationList getPersons() throws RemoteException, MdException;

    public AssociationList getPersons(boolean useCache) throws RemoteException, MdException;

    public void setNumber(String value) throws RemoteException;

    public void setNumber(String value, int state) throws RemoteException;

    public void setNumberState(int state) throws RemoteException;

    public void setPhoneType(String value) throws RemoteException;

    public void setPhoneType(String value, int state) throws RemoteException;

    public void setPhoneTypeState(int state) throws RemoteException;

    /**
     * Replaces the Persons list; the overload below also takes an int position.
     */
    public void setPersons(AssociationList value) throws RemoteException;

    public void setPersons(AssociationList value, int pos) throws RemoteException;
}
