package com.ralnoro.services;

/**
 * ServiceConfigurationException represents the exceptions which occur when attempting to parse service configuration properties.
 */
public class ServiceConfigurationException extends ServiceException {

     /**
     * The serialization version identifier.
     */
    private static final long serialVersionUID = 3617013052835181874L;

    
    /**
     * Construct a ServiceConfigurationException
     * <p>
     * 
     * @param msg
     *            explaining the exception
     * 
     */
    public ServiceConfigurationException(String msg) {
        // As a ServiceException, it passes through methods that declare only ServiceException and
        // is caught by any handler for that type.
        super(msg);
    }

    /**
     * Construct a ServiceConfigurationException.
     * 
     * @param cause
     *            lower-level exception
     * @param msg
     *            explaining the exception
     * 
     */
    public ServiceConfigurationException(Throwable cause, String msg) {
        super(cause, msg);
    }
}
