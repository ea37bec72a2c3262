package com.ralnoro.report.repository;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.information.InformationServiceInterface;
import com.ralnoro.services.user.UserContextInterface;
import com.ralnoro.svcs.commons.webservice.omrclient.ServiceRegistryHelper;
import com.ralnoro.svcs.reportrepository.client.RepositoryFactoryServiceInterface;
import com.ralnoro.svcs.reportrepository.proxy.RepositoryFactoryServiceInterfaceProxy;

import java.rmi.RemoteException;

/**
 * Reaches the report repository service of the web infrastructure that the metadata registers.
 */
public class UtilReportReposService {

    /**
     * The report repository factory service, found through the service registry that the
     * metadata names (searched through the information service, or without one through the
     * user's metadata server).
     */
    public static RepositoryFactoryServiceInterface getRepositoryFactoryService(InformationServiceInterface infoService,
            UserContextInterface userContext) throws RemoteException, ServiceException {
        return new RepositoryFactoryServiceInterfaceProxy(ServiceRegistryHelper.getURL(infoService, userContext));
    }

    /**
     * The report repository of the given name, opened with the user's identity (the
     * information service is not needed for it).
     */
    public static Repository getRepositoryAdapter(InformationServiceInterface infoService,
            UserContextInterface userContext, String repositoryName) throws RepositoryException {
        try {
            return new RepositoryFactory(userContext).getRepository(repositoryName);
        } catch (java.io.IOException e) {
            throw new RepositoryException(e, e.getMessage());
        }
    }

    /**
     * The identity of the metadata object (a folder) that describes the repository folder, or
     * null when none does.
     */
    public static OMRID getOMRID(DirectoryInterface dir) {
        Object metadata = dir.getMetadataObject();
        try {
            if (metadata instanceof com.ralnoro.services.information.metadata.MetadataInterface)
                return new OMRID(((com.ralnoro.services.information.metadata.MetadataInterface) metadata).getReposId());
        } catch (RemoteException e) {
            // the object cannot be reached: no identity
        }
        return null;
    }
}
