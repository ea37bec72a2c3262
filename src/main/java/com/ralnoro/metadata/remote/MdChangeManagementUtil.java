/*
 * Declares remote change management operations on metadata against a project repository given as a
 * CMetadata: check out, add, fetch, copy, lock, undo check out, check in and destroy. It also
 * declares tests for whether an object can be grouped or checked out. Listeners of type
 * MdChangeManagementEventListener are added and removed here. Each fire method passes a
 * ChangeEvent and a List to one listener callback. The operations declare MdException as well as
 * RemoteException, while the listener and fire methods declare only RemoteException.
 */
package com.ralnoro.metadata.remote;

import java.rmi.RemoteException;
import java.util.List;
import javax.swing.event.ChangeEvent;
import org.w3c.dom.Document;

/**
 * Change management of metadata in project repositories: check out, check in, fetch, copy,
 * lock, undo and destroy, with listeners told of each. MdChangeManagementUtilImpl implements it.
 */
public interface MdChangeManagementUtil extends java.rmi.Remote {
    /**
     * The object list comes first and the project repository second, the same order used by fetch,
     * undoCheckout and destroy.
     */
    void checkOut(List omiList, CMetadata projectRepos) throws MdException, RemoteException;
    /**
     * Takes a whole MdObjectStore rather than a List of objects.
     */
    void addObjects(MdObjectStore store, CMetadata projectRepos) throws MdException, RemoteException;
    void newObjectsAdded(com.ralnoro.metadata.remote.CMetadata mdCriteria, java.util.List objects) throws MdException, java.rmi.RemoteException;
    boolean isGroupableObject(CMetadata mdObject) throws RemoteException;
    boolean isCheckoutableObject(CMetadata mdObject) throws RemoteException;
    /**
     * Overload that tests by a type name String instead of by an object.
     */
    boolean isCheckoutableObject(String type) throws RemoteException;
    /**
     * Takes an MdObjectStore and a DOM Document and returns a List. createDestroyedObjects, below,
     * takes only the Document and does not declare MdException.
     */
    List createAllObjects(MdObjectStore objectStore, Document doc) throws MdException, RemoteException;
    List createDestroyedObjects(Document doc) throws RemoteException;
    /**
     * The only operation here that returns a List; it takes the project repository first, then a
     * change name and a change description as Strings.
     */
    List checkIn(CMetadata projectRepos, String changeName, String changeDesc) throws MdException, RemoteException;
    void fetch(List Objs, CMetadata projectRepos) throws MdException, RemoteException;
    /**
     * The second argument is named as a target project, not as the repository the objects come
     * from.
     */
    void copyObjects(List sourceObjects, CMetadata targetProject) throws MdException, RemoteException;
    void undoCheckout(List omiList, CMetadata projectRepos) throws MdException, RemoteException;
    void destroy(List mdObjects, CMetadata projectRepos) throws MdException, RemoteException;
    /**
     * The order of arguments differs from checkOut: the repository first, then the objects, then a
     * second CMetadata.
     */
    void lockObjects(CMetadata projectRepos, List mdObjects, CMetadata mdCriteria) throws MdException, RemoteException;
    /**
     * Adds a listener of the type that receives the nine callbacks matched by the fire methods
     * below.
     */
    void addMdChangeManagementEventListener(MdChangeManagementEventListener listener) throws java.rmi.RemoteException;
    void removeMdChangeManagementEventListener(MdChangeManagementEventListener listener) throws java.rmi.RemoteException;
    /**
     * Each fire method matches one listener callback: CheckOut with objectsCheckedOut,
     * NewObjectsAdded with objectsNewAdded, and so on through UndoCheckout with
     * objectsUndoCheckout.
     */
    void fireMetadataCheckOut(ChangeEvent event, List mdObjects) throws java.rmi.RemoteException;
    void fireNewObjectsAdded(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataFetched(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataCopied(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataLocked(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataUnLocked(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataCheckIn(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataDestroyed(ChangeEvent event, List objects) throws java.rmi.RemoteException;
    void fireMetadataUndoCheckout(ChangeEvent event, List objects) throws java.rmi.RemoteException;
}
