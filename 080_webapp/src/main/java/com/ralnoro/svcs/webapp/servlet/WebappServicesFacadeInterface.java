package com.ralnoro.svcs.webapp.servlet;

import com.ralnoro.framework.services.SASServicesException;
import com.ralnoro.framework.services.ServicesFacadeInterface;
import com.ralnoro.services.session.SessionContextInterface;
import com.ralnoro.services.user.ProfileInterface;
import com.ralnoro.services.user.UserContextInterface;

import javax.servlet.http.HttpServletRequest;

import java.rmi.RemoteException;

/**
 * Services facade interface, which provides a set of APIs to access the back-end SAS Platform services.
 * 
 */
public interface WebappServicesFacadeInterface extends ServicesFacadeInterface {

    /**
     * Obtains a session context handle for the current user.
     * 
     * @param request the servlet request to use to obtain a session context for the current user.
     * @return a session context for the current user
     */
    public SessionContextInterface getSessionContext(HttpServletRequest request)
            throws SASServicesException, RemoteException;

    /**
     * Obtains a user context handle for the current user.
     * 
     * @param request the servlet request to use to obtain a user context for the current user.
     * @return a user context for the current user
     */
    public UserContextInterface getUserContext(HttpServletRequest request) throws SASServicesException;

    /**
     * Obtains a user profile handle for the current user.
     * 
     * @param request the servlet request to use to obtain a profile for the current user.
     * @return a user profile for the current user.
     */
    public ProfileInterface getProfile(HttpServletRequest request) throws SASServicesException;

}
