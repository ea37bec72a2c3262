package com.ralnoro.services.information.metadata.dataexplorer;

import com.ralnoro.services.ServiceException;

import java.rmi.RemoteException;
import java.util.List;

/**
 * The data exploration entry: the members its callers use.
 */
public interface DataExplorationEntryInterface {
    void delete();
    List getBookmarks();
    String getInformationMapId();
    String getInformationMapPath() throws RemoteException, ServiceException;
    List getParents();
    String getReposId();
    com.ralnoro.services.information.RepositoryInterface getRepository();
    Object getRepositoryEntity();
    void setInformationMapId(String value);
    void update();
}
