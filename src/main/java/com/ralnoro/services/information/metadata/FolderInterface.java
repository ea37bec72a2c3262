/*
 * Declares a folder that holds metadata items and subfolders, serving them both as metadata and as
 * a public object container. Implementations supply the item and subfolder accessors, and the
 * default methods are built on those. isEmpty and the duplicate checks call getItems,
 * getSubfolders, getItemByType and getSubfolder. getChildren merges the subfolders, then the
 * items, into a new list, which getChildAt, getChildCount and getChildren(String) all read. Each
 * default call rebuilds that list, so an index from getChildAt holds only while the folder stays
 * unchanged.
 */
package com.ralnoro.services.information.metadata;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.ContentInfo;
import com.ralnoro.services.information.publicobject.PublicObjectContainerInterface;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * A folder of metadata objects: its members, subfolders and the searches that run below it.
 */
public interface FolderInterface extends MetadataInterface, PublicObjectContainerInterface {
    void addItem(MetadataInterface metadata) throws ServiceException, RemoteException;
    MetadataInterface addNewItem(String name, String type) throws ServiceException, RemoteException;
    void addSubfolder(FolderInterface folder) throws ServiceException, RemoteException;
    void deleteItem(MetadataInterface metadata) throws ServiceException, RemoteException;
    void deleteSubfolder(String value) throws ServiceException, RemoteException;
    String getFolderType() throws ServiceException, RemoteException;
    FolderInterface getParent() throws ServiceException, RemoteException;
    MetadataInterface getItem(String value) throws ServiceException, RemoteException;
    MetadataInterface getItemByClass(String value, Class type) throws ServiceException, RemoteException;
    MetadataInterface getItemByType(String name, String type) throws ServiceException, RemoteException;
    List getItems() throws ServiceException, RemoteException;
    List getItemsByClass(Class type) throws ServiceException, RemoteException;
    List getItemsByType(String value) throws ServiceException, RemoteException;
    String getPath() throws RemoteException;
    FolderInterface getSubfolder(String folderName) throws ServiceException, RemoteException;
    List getSubfolders() throws ServiceException, RemoteException;
    FolderInterface makeSubfolder(String name) throws ServiceException, RemoteException;
    void removeItem(MetadataInterface item) throws ServiceException, RemoteException;
    void removeSubfolder(String subfolder) throws ServiceException, RemoteException;
    void setFolderType(String folderType) throws ServiceException, RemoteException;

    /**
     * Whether the folder holds neither items nor subfolders.
     */
    default boolean isEmpty() throws ServiceException, RemoteException {
        // Because of &&, getSubfolders is called only when getItems returns an empty list.
        return getItems().isEmpty() && getSubfolders().isEmpty();
    }

    /**
     * Whether the folder holds an item of the type with the name.
     */
    default boolean hasDuplicate(String name, String type) throws ServiceException, RemoteException {
        // This relies on getItemByType returning null when nothing matches. If an implementation
        // throws instead, this check throws too.
        return getItemByType(name, type) != null;
    }

    /**
     * Whether the folder holds a subfolder with the name.
     */
    default boolean hasDuplicateSubfolder(String name) throws ServiceException, RemoteException {
        // This relies on getSubfolder returning null for a missing name, in the same way as
        // hasDuplicate.
        return getSubfolder(name) != null;
    }

    /**
     * The folder's subfolders, then its items.
     */
    default List getChildren() throws ServiceException, RemoteException {
        // The list is a new ArrayList copied from getSubfolders, so appending items leaves the
        // list returned by getSubfolders unchanged. For example, two subfolders and three items
        // give indexes 0 to 1 for the subfolders and 2 to 4 for the items.
        List children = new java.util.ArrayList(getSubfolders());
        children.addAll(getItems());
        return children;
    }

    /** The child at the index of getChildren. */
    default com.ralnoro.services.information.publicobject.PublicObjectInterface getChildAt(int index) throws ServiceException, RemoteException {
        // An index outside the range 0 to getChildCount()-1 throws IndexOutOfBoundsException. A
        // child that is not a PublicObjectInterface throws ClassCastException.
        return (com.ralnoro.services.information.publicobject.PublicObjectInterface) getChildren().get(index);
    }

    /** The number of subfolders and items. */
    default int getChildCount() throws ServiceException, RemoteException {
        // This builds the full child list only to count it, so its cost grows with the number of
        // subfolders and items.
        return getChildren().size();
    }

    /** The children of the public type (the type name of their descriptor). */
    default List getChildren(String publicType) throws ServiceException, RemoteException {
        List children = new java.util.ArrayList();
        // Every child is cast to PublicObjectInterface, so a child of another type throws
        // ClassCastException here.
        for (Object child : getChildren()) {
            com.ralnoro.services.information.publicobject.TypeDescriptorInterface type =
                ((com.ralnoro.services.information.publicobject.PublicObjectInterface) child).getTypeDescriptor();
            // Children with a null descriptor are skipped, and the name match is exact and
            // case-sensitive. A null publicType matches nothing, and a descriptor whose
            // getTypeName returns null throws NullPointerException.
            if (type != null && type.getTypeName().equals(publicType))
                children.add(child);
        }
        return children;
    }
}
