/*
 * Declares the remote calls that move metadata between the server and local MdStore objects. Reads
 * either fill a store or return maps and lists, and updates and deletes go out as XML request
 * strings. Refreshes work on stores or objects already held. Some methods take an IOMI handle
 * explicitly and others take none, so the connection those others use is chosen by the
 * implementation. Every method declares RemoteException because the interface extends
 * java.rmi.Remote, and all but updateObjectIds and dispose also declare MdException.
 */
package com.ralnoro.metadata.remote;

import com.ralnoro.meta.SASOMI.IOMI;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Map;

/**
 * A wrapper around the metadata server's IOMI interface that logs and times each call.
 * MdOMIWrapperImpl implements it.
 */
public interface MdOMIWrapper extends java.rmi.Remote {
    /**
     * Returns nothing; its results go into the two lists the caller passes in, so both must be
     * mutable.
     */
    void getTypes(IOMI omi, List objectTypes, List objectDescriptions) throws MdException, RemoteException;
    int updateMetadata(String requestBuffer, int flags) throws MdException, RemoteException;
    AssociationList getAssociatedObjects(CMetadata obj, String associationXPath, String ns, boolean overrideLocalAssociations) throws MdException, RemoteException;
    /**
     * This overload names the object by store, type and fqid, and is the only getMetadataAllDepths
     * form with an overrideLocalAttributes switch.
     */
    CMetadata getMetadataAllDepths(MdStore objectStore, String objectType, String fqid, List attribs, List assocs, String ns, int flags, boolean overrideLocalAssociations, boolean overrideLocalAttributes) throws MdException, RemoteException;
    /**
     * This overload takes the object itself in place of store, type and fqid, and has only the
     * associations override.
     */
    CMetadata getMetadataAllDepths(CMetadata obj, List attribs, List assocs, String ns, int flags, boolean overrideLocalAssociations) throws MdException, RemoteException;
    List getMetadata(IOMI handle, MdStore objStore, Map xmlRequest, String ns, int flags, boolean overrideLocalAssociations, boolean overrideLocalAttributes) throws MdException, RemoteException;
    List getMetadataObjectsSubset(IOMI handle, MdStore objectStore, String reposID, String objectType, int flags, String ns, boolean overrideLocal) throws MdException, RemoteException;
    String DoRequest(IOMI handle, String requestString, boolean updateIds) throws MdException, RemoteException;
    void processDeletedObjects(String deletedResults) throws MdException, RemoteException;
    /**
     * Takes no MdStore, unlike the store-based reads, and returns one object's data as a Map keyed
     * by type and fqid.
     */
    Map getMetadataNoCache(String objectType, String fqid, String ns, int flags) throws MdException, RemoteException;
    /**
     * The request-map form of the no-cache read returns a List rather than a Map.
     */
    List getMetadataNoCache(Map request, String ns, int flags) throws MdException, RemoteException;
    List getMetadataObjectsNoCache(String objectType, String repositoryID, String ns, int flags) throws MdException, RemoteException;
    List getMetadataObjects(IOMI handle, String reposID, String objectType, int flags, String ns) throws MdException, RemoteException;
    /**
     * Same parameters as the InputStream form below except for the source of the XML.
     */
    void populateStoreFromString(MdStore store, String xml, int state, boolean updateIds) throws MdException, RemoteException;
    void populateStoreFromInputStream(MdStore store, InputStream inputStream, int state, boolean updateIds) throws MdException, RemoteException;
    List getMetadataObjectsSubsetList(IOMI handle, MdStore objectStore, String reposID, String objectType, int flags, String ns, boolean overrideLocal) throws MdException, RemoteException;
    List getMetadataObjects(IOMI handle, MdStore objectStore, String xmlRequest, String ns, int flags, boolean overrideLocalAssociations) throws MdException, RemoteException;
    void refreshStoreFromServer(MdStore dirtyStore, boolean associations, boolean attributes) throws MdException, RemoteException;
    void refreshObjectFromServer(CMetadata dirty, boolean associations, boolean attributes, boolean refreshAll) throws MdException, RemoteException;
    /**
     * Declares no MdException, so callers need to handle only RemoteException.
     */
    void updateObjectIds(String updateOrAdd, String omiResults) throws RemoteException;
    List deleteObjectsFromServer(String xmlMetadata) throws MdException, RemoteException;
    /**
     * Same as the one-argument form plus an options string passed with the delete.
     */
    List deleteObjectsFromServer(String xmlMetadata, String options) throws MdException, RemoteException;
    void dispose() throws RemoteException;
}
