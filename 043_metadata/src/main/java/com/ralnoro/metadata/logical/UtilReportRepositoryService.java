package com.ralnoro.metadata.logical;

import com.ralnoro.report.repository.UtilReportReposService;
import com.ralnoro.services.ServiceException;
import com.ralnoro.svcs.commons.webservice.omrclient.DAVCredentialsHelper;
import com.ralnoro.svcs.reportrepository.client.RepositoryFactoryServiceInterface;

import java.rmi.RemoteException;

/**
 * Utility class for handling Report Repository Service.
 */
public class UtilReportRepositoryService {

    /**
     * Cached result of whether the DAV credentials are secured.
     */
    private static Boolean davCredentialsSecured = null;

    /**
     * Report Repository Service instance.
     */
    private static RepositoryFactoryServiceInterface reposFactoryService = null;

    /**
     * Clears both caches so that the next call of either getter looks its value up again. It has
     * the same effect as destroy.
     */
    static void init() {
        davCredentialsSecured = null;
        reposFactoryService = null;
    }

    /**
     * Returns whether the DAV credentials are secured.
     * 
     * @return <b>true</b> if the credentials are to be secured in the report server.
     * @throws RemoteException
     * @throws ServiceException 
     */
    public static boolean davCredentialsSecured() throws RemoteException, ServiceException {
        // The cache is shared by every caller of this class. The user context that is current on
        // the first call decides the value, which is kept until init or destroy clears it.
        if (davCredentialsSecured == null) {
            // look up the value once and cache it
            boolean secured = DAVCredentialsHelper.credentialsSecured(UtilPlatformServices.getUserContext());
            davCredentialsSecured = new Boolean(secured);
        }
        // Never null here, since the branch above fills it, so unboxing cannot throw
        // NullPointerException.
        return davCredentialsSecured;
    }
    
    /**
     * Returns Report Repository Factory Service instance.
     * 
     * @return Report Repository Factory Service instance
     * @throws RemoteException
     * @throws ServiceException 
     */
    public static RepositoryFactoryServiceInterface getReposFactoryService() throws RemoteException, ServiceException {
        if (reposFactoryService == null) {
            // Created once with the user context current at that time, then reused for every later
            // caller until init or destroy clears it.
            reposFactoryService = UtilReportReposService.getRepositoryFactoryService(null, UtilPlatformServices
                    .getUserContext());
        }
        return reposFactoryService;
    }
    
    /**
     * Destroys the cached objects. 
     */
    public static void destroy() {
        davCredentialsSecured = null;
        reposFactoryService = null;
    }
}
