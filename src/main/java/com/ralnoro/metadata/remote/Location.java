/*
 * Declares the remote accessors of a location: six string attributes (location type, address,
 * city, post code, area and country) and a persons association. Each attribute has three getters,
 * for value, state and max length, and three setters, for value, value with state, and state
 * alone. Persons is read and written only as an AssociationList, with no single-object form.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Location metadata type as its clients see it: the accessors of its own attributes and
 * associations. LocationImpl implements it.
 */
public interface Location extends SecondaryType {
    /**
     * The getters of all six attributes come first, three for each attribute, in the order the
     * setters repeat below.
     */
    String getLocationType() throws RemoteException;
    int getLocationTypeState() throws RemoteException;
    /**
     * The max length is an int read separately from the String value and from its int state.
     */
    int getLocationTypeMaxLength() throws RemoteException;
    String getAddress() throws RemoteException;
    int getAddressState() throws RemoteException;
    int getAddressMaxLength() throws RemoteException;
    String getCity() throws RemoteException;
    int getCityState() throws RemoteException;
    int getCityMaxLength() throws RemoteException;
    String getPostCode() throws RemoteException;
    int getPostCodeState() throws RemoteException;
    int getPostCodeMaxLength() throws RemoteException;
    String getArea() throws RemoteException;
    int getAreaState() throws RemoteException;
    int getAreaMaxLength() throws RemoteException;
    String getCountry() throws RemoteException;
    int getCountryState() throws RemoteException;
    int getCountryMaxLength() throws RemoteException;
    /**
     * The setters keep the attribute order of the getters: location type, address, city, post
     * code, area, then country.
     */
    void setLocationType(String strLocationType) throws RemoteException;
    /**
     * Passes value and state in one call; setLocationTypeState passes the state alone.
     */
    void setLocationType(String strLocationType, int state) throws RemoteException;
    void setLocationTypeState(int state) throws RemoteException;
    void setAddress(String strAddress) throws RemoteException;
    void setAddress(String strAddress, int state) throws RemoteException;
    void setAddressState(int state) throws RemoteException;
    void setCity(String strCity) throws RemoteException;
    void setCity(String strCity, int state) throws RemoteException;
    void setCityState(int state) throws RemoteException;
    void setPostCode(String strPostCode) throws RemoteException;
    void setPostCode(String strPostCode, int state) throws RemoteException;
    void setPostCodeState(int state) throws RemoteException;
    void setArea(String strArea) throws RemoteException;
    void setArea(String strArea, int state) throws RemoteException;
    void setAreaState(int state) throws RemoteException;
    void setCountry(String strCountry) throws RemoteException;
    void setCountry(String strCountry, int state) throws RemoteException;
    void setCountryState(int state) throws RemoteException;
    /**
     * Only the persons getters declare MdException; the attribute accessors above declare just
     * RemoteException.
     */
    AssociationList getPersons() throws RemoteException, MdException;
    AssociationList getPersons(boolean isPredPopulated) throws RemoteException, MdException;
    /**
     * Passes the list alone; the next overload also passes an int state.
     */
    void setPersons(AssociationList Persons) throws RemoteException;
    void setPersons(AssociationList Persons, int state) throws RemoteException;
}
