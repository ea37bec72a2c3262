package com.ralnoro.services.information.sasfolders;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.PathUrl;
import com.ralnoro.services.information.publicobject.PublicObjectInterface;

import com.ralnoro.services.information.search.SearchFilter;
import com.ralnoro.services.information.search.SortOrder;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A tree of the folders of a metadata server and the public objects in them, read as it is
 * walked.
 */
public interface SASFoldersModelInterface extends FolderModelInterface {
    ModelConfiguration getConfiguration();
    FolderNodeInterface getRootFolder() throws ServiceException, RemoteException;
    /** The search filters that limit what the model shows. */
    List<SearchFilter> getSearchFilters();
    void setSearchFilters(List<SearchFilter> filters);
    /** The keys that the children of a container are sorted by. */
    SortOrder[] getSortOrder();
    /** The number of nodes in the folder (populating it first). */
    int getChildCount(FolderNodeInterface folder) throws ServiceException, RemoteException;
    PublicObjectNodeInterface getObject(PublicObjectInterface publicObject) throws ServiceException, RemoteException;
    PublicObjectNodeInterface getObject(String id, String publicType) throws ServiceException, RemoteException;
    PublicObjectNodeInterface getObjectByPath(PathUrl path) throws ServiceException, RemoteException;
    /** The object at the path, the path ending in its public type in parentheses: "/A/B(Report)". */
    PublicObjectNodeInterface getObjectByPath(String path) throws ServiceException, RemoteException;
    void populateContainer(ContainerNodeInterface container) throws ServiceException, RemoteException;
}
