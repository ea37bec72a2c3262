package com.ralnoro.services.session;

import com.ralnoro.services.AbstractServiceFactory;
import com.ralnoro.services.RemoteServiceInterface;
import com.ralnoro.services.ServiceConfigurationInterface;
import com.ralnoro.services.ServiceException;
import com.ralnoro.text.Message;

/**
 * This class is used to create a SessionService.
 * 
 */
public class SessionServiceFactory extends AbstractServiceFactory {
    
    /**
     * Built during class initialization. Each entry loads its interface by name and caches the
     * Class in the static fields below. Those fields have no initializers, so the values set here
     * are not reset later. A missing interface class raises NoClassDefFoundError, and this factory
     * class then fails to initialize.
     */
    private static final String[] DEPENDENT_SERVICE_INTERFACES =
    {   /* 
         * All dependent services for a SessionService are included below.
         */
        (SessionServiceFactory.loggingServiceInterfaceClass == null
            ? (SessionServiceFactory.loggingServiceInterfaceClass = loadClass(
                "com.ralnoro.services.logging.LoggingServiceInterface"))
            : SessionServiceFactory.loggingServiceInterfaceClass).getName(),
        (SessionServiceFactory.authenticationServiceInterfaceClass == null
            ? (SessionServiceFactory.authenticationServiceInterfaceClass = loadClass(
                "com.ralnoro.services.security.AuthenticationServiceInterface"))
            : SessionServiceFactory.authenticationServiceInterfaceClass).getName(),
        (SessionServiceFactory.userServiceInterfaceClass == null
            ? (SessionServiceFactory.userServiceInterfaceClass = loadClass(
                "com.ralnoro.services.user.UserServiceInterface"))
            : SessionServiceFactory.userServiceInterfaceClass).getName()
    };

    /**
     * Creates the factory with a default SessionService configuration.
     */
    public SessionServiceFactory() {
        super(new SessionServiceInitObject());    
    }
    
    /**
     * Retrieve the SessionService for the specified ServiceConfiguration.
     * 
     * @param serviceConfiguration The service configuration.
     * @return SessionService for the specified ServiceConfiguration.
     * @throws ServiceException Thrown if an exception occurs during construction
     * of the service, or if no service could be obtained.
     */
    public final RemoteServiceInterface getService(
        ServiceConfigurationInterface serviceConfiguration) 
            throws ServiceException {
    
        RemoteServiceInterface service = null;
        
        try {
            // Any exception from getInstance, checked or runtime, is wrapped in a
            // ServiceException. The message includes the cause's own message only when it is
            // non-null.
            service = SessionService.getInstance(serviceConfiguration);
        } catch (Exception e) {
            String exceptionMsg = e.getMessage();
            String msg = (exceptionMsg != null) ? 
                Message.format(
                    RB.getResources(), 
                    "SessionServiceFactory.unableToObtainServiceBecause.ex.fmt" 
                        + ".txt", 
                    exceptionMsg) 
                : 
                RB.getStringResource(
                    "SessionServiceFactory.unableToObtainService.ex.txt");
            
            throw new ServiceException(e, msg);                                            
        }
        
        // A null instance is also reported as a failure, so this method never returns null.
        if (service == null) {
            // Should never happen.
            String msg = RB.getStringResource(
                "SessionServiceFactory.unableToObtainService.ex.txt");
            throw new ServiceException(msg);                                            
            
        } 
        
        return service;
    }
    
    /**
     * Return an array of service interface class names that this service
     * will call.
     * 
     * @return An array of service interface class names.
     */
    public final String[] getDependentServiceInterfaces() {
        return DEPENDENT_SERVICE_INTERFACES;
    }

    // ---- Class reflection. -------------------------------------------
    static Class loggingServiceInterfaceClass;
    static Class authenticationServiceInterfaceClass;
    static Class userServiceInterfaceClass;
    /**
     * Equivalent to the static X.class expressions, but without requiring that 
     * class literals of unknown classes be available when compiling.
     * @param className the name of the class.
     * @return the Class object.
     */
    static Class loadClass(String className) {
        try {
            // loadClass is called from field initializers, which cannot throw checked exceptions.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error, so it needs no catch at the
            // call sites.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
}
