/*
 * Declares the remote client view of a report type, adding to Classifier one string attribute,
 * ReportType, and two associations, ReportLocations and FileRefs. Attribute accessors declare only
 * RemoteException, while each association getter also declares MdException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The Report metadata type as its clients see it: the accessors of its own attributes and
 * associations. ReportImpl implements it.
 */
public interface Report extends Classifier {
    /**
     * ReportType is a string attribute, so besides its value and state it exposes a maximum
     * length. The two-argument setter writes the value and an int in one call.
     */
    String getReportType() throws RemoteException;
    int getReportTypeState() throws RemoteException;
    int getReportTypeMaxLength() throws RemoteException;
    void setReportType(String inValue) throws RemoteException;
    void setReportType(String inValue, int refreshFlag) throws RemoteException;
    void setReportTypeState(int inValue) throws RemoteException;
    AssociationList getReportLocations() throws RemoteException, MdException;
    /**
     * ReportLocations has both a list form and a single ContentLocation form for reading and
     * writing, while FileRefs is reached only as an AssociationList.
     */
    ContentLocation getReportLocation() throws RemoteException, MdException;
    AssociationList getFileRefs() throws RemoteException, MdException;
    AssociationList getReportLocations(boolean refreshAssociations) throws RemoteException, MdException;
    AssociationList getFileRefs(boolean refreshAssociations) throws RemoteException, MdException;
    void setReportLocations(AssociationList inValue) throws RemoteException;
    void setReportLocations(AssociationList inValue, int refreshFlag) throws RemoteException;
    void setReportLocation(ContentLocation cl) throws RemoteException;
    void setFileRefs(AssociationList inValue) throws RemoteException;
    void setFileRefs(AssociationList inValue, int refreshFlag) throws RemoteException;
}
