package com.ralnoro.svcs.commons.webservice.omrclient;

import com.ralnoro.services.ServiceException;
import com.ralnoro.services.user.UserContextInterface;

import java.rmi.RemoteException;

/**
 * Tells whether the credentials of the report repository (WebDAV) stay on the server: so it is
 * when the metadata registers the client access services of the web infrastructure, through
 * which clients then reach the report repository; otherwise clients open the repository
 * themselves with the user's own credentials.
 */
public class DAVCredentialsHelper {

    public static boolean credentialsSecured(UserContextInterface userContext) throws RemoteException, ServiceException {
        return ServiceRegistryHelper.getClientAccessURL(userContext) != null;
    }
}
