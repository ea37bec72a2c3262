/*
 * Extends DeployedDataPackage with five list associations of a content location: content types,
 * file refs, reports, namespaces and units of time. It declares no attributes of its own.
 * Connection extends it, so each of these methods is also available on every Connection.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;

/**
 * The ContentLocation metadata type as its clients see it: the accessors of its own attributes and
 * associations. ContentLocationImpl implements it.
 */
public interface ContentLocation extends DeployedDataPackage {
    AssociationList getAssociatedContentTypes() throws RemoteException, MdException;
    /**
     * Content types and namespaces have single-object getters and setters, typed ContentType and
     * TSNamespace. File refs, reports and units of time have only list forms.
     */
    ContentType getAssociatedContentType() throws RemoteException, MdException;
    AssociationList getFileRefs() throws RemoteException, MdException;
    AssociationList getReports() throws RemoteException, MdException;
    AssociationList getTSAssociatedNamespaces() throws RemoteException, MdException;
    TSNamespace getTSAssociatedNamespace() throws RemoteException, MdException;
    AssociationList getUnitofTimes() throws RemoteException, MdException;
    /**
     * The boolean overloads return the same AssociationList type as the no-argument getters and,
     * like them, declare MdException besides RemoteException.
     */
    AssociationList getAssociatedContentTypes(boolean bRefresh) throws RemoteException, MdException;
    AssociationList getFileRefs(boolean bRefresh) throws RemoteException, MdException;
    AssociationList getReports(boolean bRefresh) throws RemoteException, MdException;
    AssociationList getTSAssociatedNamespaces(boolean bRefresh) throws RemoteException, MdException;
    AssociationList getUnitofTimes(boolean bRefresh) throws RemoteException, MdException;
    void setAssociatedContentTypes(AssociationList setAssociatedContentTypes) throws RemoteException;
    void setAssociatedContentTypes(AssociationList setAssociatedContentTypes, int iState) throws RemoteException;
    /**
     * The single-object setters take no state argument, unlike the list setters, which accept an
     * int state.
     */
    void setAssociatedContentType(ContentType AssociatedObject) throws RemoteException;
    void setFileRefs(AssociationList setFileRefs) throws RemoteException;
    void setFileRefs(AssociationList setFileRefs, int iState) throws RemoteException;
    void setReports(AssociationList setReports) throws RemoteException;
    void setReports(AssociationList setReports, int iState) throws RemoteException;
    void setTSAssociatedNamespaces(AssociationList setTSAssociatedNamespaces) throws RemoteException;
    void setTSAssociatedNamespaces(AssociationList setTSAssociatedNamespaces, int iState) throws RemoteException;
    void setTSAssociatedNamespace(TSNamespace AssociatedObject) throws RemoteException;
    void setUnitofTimes(AssociationList setUnitofTimes) throws RemoteException;
    void setUnitofTimes(AssociationList setUnitofTimes, int iState) throws RemoteException;
}
