/*
 * Supplies the user service to the service framework. getService asks UserService for the instance
 * for the given configuration and wraps any failure in a ServiceException.
 * getDependentServiceInterfaces names the logging and information service interfaces as its
 * dependencies.
 */
package com.ralnoro.services.user;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;

/**
 * Creates the user service for a deployment: the service configuration's initialization object
 * carries its UserService document (directory bases, users to sign in at start, profile domains).
 */
public class UserServiceFactory extends AbstractServiceFactory {

    /**
     * Stored as interface names in strings; the same array instance is handed to every caller.
     */
    private static final String[] DEPENDENT_SERVICE_INTERFACES = {
        "com.ralnoro.services.logging.LoggingServiceInterface",
        "com.ralnoro.services.information.InformationServiceInterface"
    };

    public UserServiceFactory() {
        super();
    }

    public final RemoteServiceInterface getService(ServiceConfigurationInterface serviceConfiguration)
            throws ServiceException {
        RemoteServiceInterface service = null;
        try {
            service = UserService.getInstance(serviceConfiguration);
        } catch (Exception e) {
            // Falls back to toString when the cause has no message, so the ServiceException always
            // carries some text.
            throw new ServiceException(e, e.getMessage() != null ? e.getMessage() : e.toString());
        }
        // A null instance also counts as a failure, and is reported with this class's name as the
        // message.
        if (service == null) {
            throw new ServiceException(UserServiceFactory.class.getName());
        }
        return service;
    }

    public String[] getDependentServiceInterfaces() {
        return DEPENDENT_SERVICE_INTERFACES;
    }
}
