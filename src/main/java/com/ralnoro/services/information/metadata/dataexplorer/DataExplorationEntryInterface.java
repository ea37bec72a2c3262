package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.metadata.MetadataInterface;

import java.rmi.RemoteException;
import java.util.List;

/**
 * A data exploration (a Transformation): the information map it explores and its bookmarks.
 */
public interface DataExplorationEntryInterface extends MetadataInterface {
    /** The bookmarks (BookmarkEntryInterface): the TextStores among the object's notes. */
    List getBookmarks() throws RemoteException, ServiceException;
    /** The metadata id of the information map (its property "informationMapId"), or null. */
    String getInformationMapId() throws RemoteException, ServiceException;
    /**
     * The SBIP URL of the information map: its property "informationMapURL" (an SBIP URL or an
     * absolute path), else the path of the map that informationMapId names; null with neither.
     */
    String getInformationMapPath() throws RemoteException, ServiceException;
    /** Sets the property "informationMapId" (written by update). */
    void setInformationMapId(String value) throws RemoteException, ServiceException;
}
