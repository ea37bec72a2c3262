/*
 * Declares what clients can do with a unit of time. It has two string attributes, UnitofTimeRole
 * and Unit, one int attribute, NumberofUnits, and one association to content locations with a
 * singular accessor. Each attribute's state code can be read and set on its own. The two string
 * attributes also report a maximum length.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The UnitofTime metadata type as its clients see it: the accessors of its own attributes and
 * associations. UnitofTimeImpl implements it.
 */
public interface UnitofTime extends SecondaryType {
    String getUnitofTimeRole() throws java.rmi.RemoteException;
    int getUnitofTimeRoleState() throws java.rmi.RemoteException;
    int getUnitofTimeRoleMaxLength() throws java.rmi.RemoteException;
    String getUnit() throws java.rmi.RemoteException;
    int getUnitState() throws java.rmi.RemoteException;
    int getUnitMaxLength() throws java.rmi.RemoteException;
    /**
     * NumberofUnits is an int, so it has no maximum-length accessor. It can be set from an int or
     * from a String, each with or without a state.
     */
    int getNumberofUnits() throws java.rmi.RemoteException;
    int getNumberofUnitsState() throws java.rmi.RemoteException;
    void setUnitofTimeRole(String s) throws java.rmi.RemoteException;
    void setUnitofTimeRole(String s, int state) throws java.rmi.RemoteException;
    void setUnitofTimeRoleState(int state) throws java.rmi.RemoteException;
    void setUnit(String s) throws java.rmi.RemoteException;
    void setUnit(String s, int state) throws java.rmi.RemoteException;
    void setUnitState(int state) throws java.rmi.RemoteException;
    void setNumberofUnits(int i) throws java.rmi.RemoteException;
    void setNumberofUnits(int i, int state) throws java.rmi.RemoteException;
    void setNumberofUnits(String i) throws java.rmi.RemoteException;
    void setNumberofUnits(String i, int state) throws java.rmi.RemoteException;
    void setNumberofUnitsState(int state) throws java.rmi.RemoteException;
    /**
     * In this interface only the association readers declare MdException; the attribute accessors
     * and every setter declare only RemoteException.
     */
    AssociationList getAssociatedContentLocations() throws java.rmi.RemoteException, MdException;
    ContentLocation getAssociatedContentLocation() throws java.rmi.RemoteException, MdException;
    /**
     * Here the boolean is named fromServer. Its effect is up to the implementation.
     */
    AssociationList getAssociatedContentLocations(boolean fromServer) throws java.rmi.RemoteException, MdException;
    void setAssociatedContentLocations(AssociationList associatedContentLocation) throws java.rmi.RemoteException;
    void setAssociatedContentLocations(AssociationList associatedContentLocations, int state) throws java.rmi.RemoteException;
    void setAssociatedContentLocation(ContentLocation m) throws java.rmi.RemoteException;
}
