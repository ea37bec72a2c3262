/*
 * Declares the remote client view of a file reference, adding to DeployedDataPackage two string
 * attributes, Fileref and AccessMethod, and an int attribute, IsPreassigned. It also adds two
 * list-only associations, FileRefLocations and Reports.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The SASFileRef metadata type as its clients see it: the accessors of its own attributes and
 * associations. SASFileRefImpl implements it.
 */
public interface SASFileRef extends DeployedDataPackage {
    /**
     * Fileref and AccessMethod each expose their value, an int state and an int maximum length as
     * separate remote calls.
     */
    String getFileref() throws RemoteException;
    int getFilerefState() throws RemoteException;
    int getFilerefMaxLength() throws RemoteException;
    String getAccessMethod() throws RemoteException;
    int getAccessMethodState() throws RemoteException;
    int getAccessMethodMaxLength() throws RemoteException;
    /**
     * IsPreassigned is an int, so it has no maximum-length getter. The same getter pair is
     * declared again in SASLibrary, which does not extend this interface.
     */
    int getIsPreassigned() throws RemoteException;
    int getIsPreassignedState() throws RemoteException;
    void setFileref(String input) throws RemoteException;
    void setFileref(String input, int inputState) throws RemoteException;
    void setFilerefState(int inputState) throws RemoteException;
    void setAccessMethod(String input) throws RemoteException;
    void setAccessMethod(String input, int inputState) throws RemoteException;
    void setAccessMethodState(int inputState) throws RemoteException;
    void setIsPreassigned(int input) throws RemoteException;
    void setIsPreassigned(int input, int inputState) throws RemoteException;
    /**
     * The String overloads sit beside the int ones, so a null argument compiles only against
     * setIsPreassigned(String) or its two-argument form.
     */
    void setIsPreassigned(String input) throws RemoteException;
    void setIsPreassigned(String input, int inputState) throws RemoteException;
    void setIsPreassignedState(int inputState) throws RemoteException;
    /**
     * Neither association offers a single-object accessor, and both association reads declare
     * MdException.
     */
    AssociationList getFileRefLocations() throws RemoteException, MdException;
    AssociationList getReports() throws RemoteException, MdException;
    AssociationList getFileRefLocations(boolean inCheckFileRefLocations) throws RemoteException, MdException;
    AssociationList getReports(boolean inCheckReports) throws RemoteException, MdException;
    void setFileRefLocations(AssociationList associationList) throws RemoteException;
    void setFileRefLocations(AssociationList associationList, int inputState) throws RemoteException;
    void setReports(AssociationList associationList) throws RemoteException;
    void setReports(AssociationList associationList, int inputState) throws RemoteException;
}
